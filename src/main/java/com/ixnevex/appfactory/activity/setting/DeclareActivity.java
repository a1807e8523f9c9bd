package com.ixnevex.appfactory.activity.setting;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.fragment.setting.DeclareFragment;
import com.ixnevex.newsmodule.activity.WebViewPageActivity;
import com.ixnevex.newsmodule.fragment.webview.WebViewFragment;

/**
 * 功能描述: 免责声明
 */
public class DeclareActivity extends WebViewPageActivity {
    @Override
    protected void initPage() {
        setTitle(R.string.declare);
        // The disclaimer page is a DeclareFragment placed in R.id.webFragment.
        WebViewFragment fragment = new DeclareFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", articleItem);
        // The catalog is forwarded unchanged from the launching intent and may be null if the
        // caller gave none.
        bundle.putParcelable("catalog", getIntent().getParcelableExtra("catalog"));
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container, so a repeated initPage still leaves
        // a single page.
        fragmentTransaction.replace(R.id.webFragment, fragment);
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }
    /**
     * The statement page has no history to walk back through, so the title bar's back arrow closes the
     * screen (initPage sets no back handler of WebViewPageActivity, which this package cannot reach).
     */
    @Override
    protected void backHandle() {
        finish();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}

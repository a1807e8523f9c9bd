/*
 * Hosts a UserCommentListFragment in the commentContent container. The launching intent's "data"
 * parcelable is forwarded into the fragment arguments along with a "tag" flag fixed to true. The
 * transaction is committed during onCreate, before the title is set.
 */
package com.ixnevex.appfactory.activity.collection;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.fragment.collection.UserCommentListFragment;
import com.cydelio.model.activity.BaseBackActivity;

/**
 * 用户评论列表
 */
public class UserCommentListActivity extends BaseBackActivity {
    /**
     * 用户评论列表界面
     */
    private UserCommentListFragment userCommentListActivity;

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCommentListActivity = new UserCommentListFragment();
        Bundle bundle = new Bundle();
        // If the intent carries no "data" extra, null is forwarded and the fragment receives no
        // data object.
        bundle.putParcelable("data", getIntent().getParcelableExtra("data"));
        // This activity always passes true for "tag".
        bundle.putBoolean("tag", true);
        userCommentListActivity.setArguments(bundle);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.commentContent, userCommentListActivity);
        transaction.show(userCommentListActivity);
        transaction.commit();
        this.setTitle(R.string.comment);
    }

    @Override
    public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {

    }
}

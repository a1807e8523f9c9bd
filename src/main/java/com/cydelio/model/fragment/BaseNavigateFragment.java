/*
 * Lets the inflated layout be wrapped in a RelativeLayout with a TopActionBar above it. The
 * needTitleBar flag decides whether this happens; it is set through setNeedTitileBar before the
 * view is created and is kept across recreation by onSaveInstanceState and onCreate. The bar's
 * title comes from the fragment arguments first, then from the activity intent, and otherwise
 * falls back to the app name. The frame value from the server config, together with navigateIndex,
 * decides which title setter is used.
 */
package com.cydelio.model.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.view.TopActionBar;
import com.cydelio.model.R;

/**
 * fragment基类
 */
public abstract class BaseNavigateFragment extends BaseFragment {


    private TopActionBar mTopActionBar;
    private RelativeLayout mTitileBarContainer;
    /**
     * Position of this fragment in its navigation. It is only consulted for frames "3" and "5",
     * where index 0 is treated the same as the other frames.
     */
    public int navigateIndex = 0;
    private String title;
    private boolean needTitleBar = false;

    /**
     * Bundle key under which needTitleBar is saved and restored.
     */
    final String NeedTitileBar = "NeedTitileBar";

    public void setNeedTitileBar(boolean value) {
        this.needTitleBar = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate. A saved value overrides any value that was set through
        // setNeedTitileBar before onCreate.
        if (savedInstanceState != null) {
            needTitleBar = savedInstanceState.getBoolean(NeedTitileBar, false);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建view
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Repeats BaseFragment's order of inflate, initView and initOther. The method is final, so
        // subclasses supply only the layout and the init hooks.
        mRootView = (ViewGroup) inflater.inflate(getLayoutResID(), null);
        initView();
        initOther();
        if (needTitleBar) {


            mTitileBarContainer = new RelativeLayout(getActivity());
            RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mTitileBarContainer.setLayoutParams(containerLayoutParams);
            mTopActionBar = new TopActionBar(getActivity());
            mTopActionBar.setBackgroundColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getMainColor());
            mTitileBarContainer.addView(mTopActionBar);
            mTitileBarContainer.addView(mRootView);
            // The cast holds because addView gave the parentless mRootView default RelativeLayout
            // params.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRootView.getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            // The bar takes the id R.id.root_view, and the rule below places mRootView under the
            // bar instead of overlapping it.
            mTopActionBar.setId(R.id.root_view);
            lp.addRule(RelativeLayout.BELOW, R.id.root_view);
            mRootView.setLayoutParams(lp);
            if (getArguments() != null) {

                // Bundle's default applies only when the key is missing or its value is null; an
                // empty title string is kept as it is.
                title = getArguments().getString("title", getActivity().getString(R.string.app_name));
            } else if (getActivity().getIntent() != null) {
                title = getActivity().getIntent().getStringExtra("title");
                // An empty or missing intent extra falls back to the app name. When there are
                // neither arguments nor an intent, title stays null.
                if (TextUtils.isEmpty(title)) {
                    title = getActivity().getString(R.string.app_name);
                }
            }
            String frame = AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getFrame();
            // For frames other than "3" and "5", setTopBarTitile is tried first, and setTitle is
            // used only when it returns false.
            if (!"3".equals(frame) && !"5".equals(frame)) {

                if (!mTopActionBar.setTopBarTitile(title)) {
                    mTopActionBar.setTitle(title);
                }
            } else if (navigateIndex == 0) {
                if (!mTopActionBar.setTopBarTitile(title)) {
                    mTopActionBar.setTitle(title);
                }
            } else {
                // In frames "3" and "5" with a non-zero navigateIndex, only setTitle is used.
                mTopActionBar.setTitle(title);
            }
            // Returns the wrapper, so the fragment's view is the container and not mRootView.
            return mTitileBarContainer;
        }


        return mRootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Saved under the same key that onCreate reads back.
            outState.putBoolean(NeedTitileBar, needTitleBar);
        }
        super.onSaveInstanceState(outState);
    }
}

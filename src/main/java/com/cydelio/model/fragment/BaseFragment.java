/*
 * Supplies a base for fragments that inflate one layout resource and then let subclasses bind
 * their views. onCreateView sets mRootView before it calls initView and then initOther, so
 * findViewById only works from that point on. Nested fragments look up their topmost ancestor, and
 * startActivityForResult is then issued from that ancestor rather than from the nested fragment.
 */
package com.cydelio.model.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Holds the runtime class name, so log lines from a subclass carry the subclass's name.
     */
    protected final String TAG = getClass().getName();
    protected ViewGroup mRootView;

    public BaseFragment() {
        super();
        Log.d(TAG, this + "newInstance");
    }

    public abstract int getLayoutResID();

    public abstract void initView();

    protected void initOther() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view gets no layout params from container and a
        // subclass that wraps it can assign its own.
        mRootView = (ViewGroup) inflater.inflate(getLayoutResID(), null);
        initView();
        initOther();
        return mRootView;
    }


    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // Returns null until onCreateView has set mRootView. The cast is unchecked, so asking for
        // the wrong view type fails at the caller's assignment.
        return mRootView == null ? null : (T) Utility.findViewById(mRootView, id);
    }

    protected int getThemeColor() {
        // Needs an attached activity, because the colour comes from the server config looked up
        // through getActivity().
        return AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getMainColor();
    }


    /**
     * 获取跟fragment
     */
    public Fragment getRootFragment() {
        // Walks up getParentFragment until it reaches a fragment with no parent, and returns this
        // fragment when there is no parent at all. For a chain where A holds B and B holds this
        // fragment, the result is A.
        Fragment fragment = this;
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            while (parentFragment != null) {
                if (parentFragment.getParentFragment() == null) {
                    fragment = parentFragment;
                    break;
                }
                parentFragment = parentFragment.getParentFragment();
            }
        }
        return fragment;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A nested fragment forwards the request to the root fragment, so only the root calls the
        // framework method.
        if (getRootFragment() != this) {
            getRootFragment().startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }
}

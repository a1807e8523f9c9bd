/*
 * Gives home-screen fragments a shared toolbar and a loading dialog. initView stores the activity
 * as mContext, looks up each toolbar child by id, hides the toolbar container, then creates the
 * progress dialog. The loading helpers, isLogin and intentToTarget all depend on initView having
 * run first. Most setters check their view for null, so layouts that lack a given toolbar piece
 * are tolerated. The two setToolbarText overloads require a toolbar_title view.
 */
package com.ixnevex.baoliao;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.views.MyProcessDialog;
import com.cydelio.model.fragment.BaseNavigateFragment;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.user.UserInfo;

public abstract class BaseHomeFragment extends BaseNavigateFragment implements InterfaceLayout {

	protected LinearLayout	mNavLayout;
	protected ImageButton	mNavigationImage;
	protected TextView mNavigationText;
	
	protected MyProcessDialog mProgressDialog;
	protected Context mContext;
	
	protected LinearLayout mNavigationMenuLayout;
	protected TextView     mNavigationMenu;
	protected ImageView    mNavigationImageMenu;
	protected ImageView    mNavigationSettingMenu;
	protected ImageView    mUserHeader;
	protected RelativeLayout toolbar;
 	protected TextView mToolbarText;
	
	@Override
	public void initView() {
		// getActivity() returns null while the fragment is detached; mContext is read later by the
		// dialog, isLogin and intentToTarget.
		mContext = getActivity();
		initToolbar();
		// Created after the toolbar lookup. showLoadingProgress and hideLoadingProgress throw
		// NullPointerException if they are called before initView has run.
		mProgressDialog = new MyProcessDialog(mContext);
	}
	
	protected void showLoadingProgress() {
		mProgressDialog.show();
	}
	
	protected void hideLoadingProgress() {
		mProgressDialog.dismiss();
	}
	
	/**
	 * Each lookup yields null when the inflated layout has no view with that id, which is why most
	 * setters below check for null.
	 */
	private void initToolbar() {
        toolbar = (RelativeLayout) findViewById(R.id.toolbar);
        mNavLayout = (LinearLayout) findViewById(R.id.toolbar_navigation_layout);
        mNavigationText = (TextView) findViewById(R.id.toolbar_navigation_text);
        mNavigationImage = (ImageButton) findViewById(R.id.toolbar_navigation_image);
        mToolbarText = (TextView) findViewById(R.id.toolbar_title);
        
        mUserHeader = (ImageView) findViewById(R.id.toolbar_navigation_head);
        mNavigationMenu = (TextView) findViewById(R.id.toolbar_single_menu);
        mNavigationMenuLayout = (LinearLayout) findViewById(R.id.toolbar_navigation_menu_layout);
        
        mNavigationImageMenu = (ImageView) findViewById(R.id.toolbar_navigation_login_flag);
        mNavigationSettingMenu = (ImageView) findViewById(R.id.toolbar_navigation_setting_flag);
        
        // The toolbar container starts hidden, so subclasses show no toolbar unless they make it
        // visible again.
        if(toolbar!=null) {
        	toolbar.setVisibility(View.GONE);
        }
	}
	
	/**
	 * Unlike the other setters, this one and its int overload need the layout to contain a
	 * toolbar_title view.
	 */
	protected void setToolbarText(String title) {
		mToolbarText.setText(title);
	}
	
	protected void setToolbarText(int resid) {
		mToolbarText.setText(resid);
	}
	
	/**
	 * Uses GONE rather than INVISIBLE, so a hidden image gives up its space in the toolbar row.
	 */
	protected void setDisplayNavigationImage(boolean isShow) {
		if(mNavigationImage != null) {
			if(isShow) {
				mNavigationImage.setVisibility(View.VISIBLE);
			} else {
				mNavigationImage.setVisibility(View.GONE);
			}
		}
	}
	
	protected void setDisplayNavigationText(boolean isShow) {
		if(mNavigationText != null) {
			if(isShow) {
				mNavigationText.setVisibility(View.VISIBLE);
			} else {
				mNavigationText.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Toggles the menu container layout as a whole rather than the mNavigationMenu text view.
	 */
	protected void setDisplayNavigationMenu(boolean isShow) {
		if(mNavigationMenuLayout != null) {
			if(isShow) {
				mNavigationMenuLayout.setVisibility(View.VISIBLE);
			} else {
				mNavigationMenuLayout.setVisibility(View.GONE);
			}
		}
	}
	
	protected void setNavigationText(CharSequence text) {
		if(mNavigationText != null) {
			mNavigationText.setText(text);
		}
	}
	
	protected void setNavigationText(int resId) {
		if(mNavigationText != null) {
			mNavigationText.setText(resId);
		}
	}
	
	protected void setNavigationImage(int resId) {
		if(mNavigationImage !=null) {
			mNavigationImage.setImageResource(resId);
		}
	}
	
	protected void setNavigationImage(Drawable drawable) {
		if(mNavigationImage !=null) {
			mNavigationImage.setImageDrawable(drawable);
		}
	}
	
	protected void setNavigationMenuText(CharSequence text) {
		if(mNavigationMenu != null) {
			mNavigationMenu.setText(text);
		}
	}
	
	protected void setNavigationMenuText(int resId) {
		if(mNavigationMenu != null) {
			mNavigationMenu.setText(resId);
		}
	}
	
	/**
	 * A user counts as logged in when the stored auth value is non-empty; TextUtils.isEmpty treats
	 * null and "" alike, so both mean logged out. This needs mContext from initView.
	 */
	protected boolean isLogin() {
		UserInfo userInfo = UserInfo.getUserInfo(mContext);
		return !TextUtils.isEmpty(userInfo.getUserauth());
	}
	
	protected void showNavUser() {
	}

	protected void hideNavUser() {
	}
	
	/**
	 * A listener is attached only when the layout has a navigation container; a click just writes
	 * a log line.
	 */
	protected void initNavListener() {
		if (mNavLayout != null) {
			mNavLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.e("", "toolbar========setNavigationOnClickListener=====");
				}
			});
		}
	}
	
	/**
	 * Starts an explicit intent for the given activity class from mContext, adding no extras or
	 * flags.
	 */
	protected void intentToTarget(Class<?> clas) {
		Intent intent = new Intent(mContext, clas);
		startActivity(intent);
	}
	
	/**
	 * Passes every result straight to the superclass without handling any request code here.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}

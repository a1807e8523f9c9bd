/*
 * Colours the status and navigation bars of windows that draw behind them. The constructor reads
 * the window's translucent-status and translucent-navigation flags once. For each flag that is
 * set, it adds a hidden full-width View to the decor view, pinned to the top or bottom and as tall
 * as the platform's bar dimension. The enable and colour setters then show, hide or recolour those
 * views, and do nothing for a bar whose flag was not set at construction.
 */
package com.ixnevex.assembly.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏/虚拟按键栏着色: 窗口为半透明状态栏(或半透明虚拟按键栏)时, 在DecorView上方(下方)
 * 加一条与系统栏等高的View, 其背景色即栏的颜色。须在设置了半透明标志和setContentView之后创建。
 */
public class SystemBarTintManager {

	/**
	 * These two views stay null unless the matching translucent flag was on the window at
	 * construction; every setter checks for null.
	 */
	private View mStatusBarTintView;
	private View mNavBarTintView;

	public SystemBarTintManager(Activity activity) {
		Window win = activity.getWindow();
		ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
		int flags = win.getAttributes().flags;
		if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
			mStatusBarTintView = addTintView(activity, decorViewGroup,
					getInternalDimension(activity.getResources(), "status_bar_height"), Gravity.TOP);
		}
		if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
			mNavBarTintView = addTintView(activity, decorViewGroup,
					getInternalDimension(activity.getResources(), "navigation_bar_height"), Gravity.BOTTOM);
		}
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		setVisible(mStatusBarTintView, enabled);
	}

	public void setNavigationBarTintEnabled(boolean enabled) {
		setVisible(mNavBarTintView, enabled);
	}

	public void setStatusBarTintColor(int color) {
		if (mStatusBarTintView != null) {
			mStatusBarTintView.setBackgroundColor(color);
		}
	}

	public void setNavigationBarTintColor(int color) {
		if (mNavBarTintView != null) {
			mNavBarTintView.setBackgroundColor(color);
		}
	}

	private static View addTintView(Activity activity, ViewGroup decorViewGroup, int height, int gravity) {
		View view = new View(activity);
		// The FrameLayout params carry the gravity that pins the strip to the top or bottom edge
		// of the decor view.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
		params.gravity = gravity;
		view.setLayoutParams(params);
		// The views start GONE, so a bar stays uncoloured until setStatusBarTintEnabled(true) or
		// setNavigationBarTintEnabled(true) is called.
		view.setVisibility(View.GONE);
		decorViewGroup.addView(view);
		return view;
	}

	private static void setVisible(View view, boolean visible) {
		if (view != null) {
			view.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	private static int getInternalDimension(Resources res, String name) {
		// The dimension is looked up by name among the platform's own resources; an id of 0 means
		// not found, and the height then falls back to 0, which gives a strip with no height.
		int id = Resources.getSystem().getIdentifier(name, "dimen", "android");
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}
}

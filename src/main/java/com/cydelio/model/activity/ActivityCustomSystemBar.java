/*
 * Base activity that inflates the subclass layout itself. On API 19 and up it makes the status bar
 * translucent and wraps the layout in a full-screen transparent RelativeLayout, so a
 * SystemBarTintManager can paint the bars. A main-thread Handler then reapplies getStatusBarColor
 * every 20 ms and keeps a black navigation bar tint only while the display height is below the
 * real screen height. finish and onDestroy stop that loop, and finish also hides the soft
 * keyboard.
 */
package com.cydelio.model.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.ixnevex.assembly.util.SystemBarTintManager;

/**
 * 
 * 继承此基类用于沉浸式主题进行布局
 * 
 */
@SuppressLint("HandlerLeak")
public abstract class ActivityCustomSystemBar extends ActivityBase {

	protected View mRootView;
	protected SystemBarTintManager tintManager;
	protected final String TAG = this.getClass().getSimpleName();
	private Handler systemNavigateBarHandle;
	/**
	 * Set by finish; once it is true, the polling handler no longer disables the navigation bar
	 * tint.
	 */
	protected boolean isFinish = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which both branches below call, because window features
		// cannot be requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mRootView = getView();
		// With the default of true, the layout is padded clear of the system bars instead of
		// drawing under the translucent status bar.
		mRootView.setFitsSystemWindows(getFitSystemWindow());
		setRootViewBackground();
		if (Build.VERSION.SDK_INT >= 19) {
			setTranslucentStatus(true);

			RelativeLayout rootViewContainer = new RelativeLayout(this);
			rootViewContainer.setBackgroundColor(Color.TRANSPARENT);
			RelativeLayout.LayoutParams rootViewLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			rootViewContainer.setLayoutParams(rootViewLayoutParams);
			rootViewContainer.setFitsSystemWindows(getFitSystemWindow());
			rootViewContainer.addView(mRootView, rootViewLayoutParams);

			setContentView(rootViewContainer);

			tintManager = new SystemBarTintManager(this);
			// 沉浸式状态栏
			tintManager.setStatusBarTintEnabled(true);
			// 设置状态栏的颜色资源
			tintManager.setStatusBarTintColor(getStatusBarColor());

			// 监听虚拟按键条变化
			tintManager.setNavigationBarTintEnabled(true);
			tintManager.setNavigationBarTintColor(Color.BLACK);
			// Reschedules itself: each tick posts the next one 20 ms later before the height check
			// runs, so the loop continues until finish or onDestroy removes message 0.
			systemNavigateBarHandle = new Handler() {
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					tintManager.setStatusBarTintEnabled(true);
					tintManager.setStatusBarTintColor(getStatusBarColor());

					systemNavigateBarHandle.sendEmptyMessageDelayed(0, 20);

					// The default display height leaves out a software navigation bar, while the
					// real metrics include it; for example, 1794 < 1920 means such a bar is
					// showing.
					if (getScreenContentHeight() < getScreenHeightPixels()) {
						// 说明有底栏
						tintManager.setNavigationBarTintEnabled(true);
						tintManager.setNavigationBarTintColor(Color.BLACK);
					} else {
						if (!isFinish) {
							tintManager.setNavigationBarTintEnabled(false);
						}
					}
				}
			};
			systemNavigateBarHandle.sendEmptyMessage(0);

		} else {
			setContentView(mRootView);
		}
	}

	public int getStatusBarColor() {
		return Color.TRANSPARENT;
	}

	/**
	 * Final and empty because onCreate here already sets the content view from getLayoutResID.
	 */
	@Override
	protected final void setActivityContentView() {

	}

	protected boolean getFitSystemWindow() {
		return true;
	}

	private int getScreenContentHeight() {
		return getWindow().getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * 获取屏幕高度(px)
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private int getScreenHeightPixels() {
		DisplayMetrics dm = new DisplayMetrics();
		// Real metrics cover the full panel including any navigation bar; the other branch uses
		// the usable-area metrics instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			getWindowManager().getDefaultDisplay().getRealMetrics(dm);
		} else {
			getWindowManager().getDefaultDisplay().getMetrics(dm);
		}
		return dm.heightPixels;
	}

	private View getView() {
		return LayoutInflater.from(this).inflate(getLayoutResID(), null);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	protected void onDestroy() {
		if (systemNavigateBarHandle != null) {
			systemNavigateBarHandle.removeMessages(0);
		}
		super.onDestroy();
	};

	@Override
	public void finish() {
		if (systemNavigateBarHandle != null) {
			systemNavigateBarHandle.removeMessages(0);
		}
		isFinish = true;
		super.finish();

		// 隐藏输入法
		InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses mRootView's window token to dismiss any open soft keyboard after super.finish() has
		// run.
		inputmanger.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
	}

	protected void setRootViewBackground() {
		// A background set in the layout XML is kept; only a view without one is given white.
		if (mRootView.getBackground() == null) {
			mRootView.setBackgroundColor(Color.WHITE);
		}
	}

}

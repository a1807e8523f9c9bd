/*
 * Fragment-activity base that switches themes. onCreate registers a CHANGED_THEME receiver,
 * applies the last theme id kept in the static themeID, and runs refreshTheme. refreshTheme takes
 * colors from the server config color when one is set, otherwise from the current theme's
 * attributes, and hands them to changedTheme. A broadcast with a positive resID switches the theme
 * and stores it for activities created later. finish and onDestroy both release the receiver, and
 * a flag plus a caught exception limit the unregister to a single attempt.
 */
package com.cydelio.model.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ixnevex.assembly.broadcast.ChangedThemeBroadcast;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.R;
import com.cydelio.model.interfaces.IChangeTheme;

/**
 * 
 * 继承此基类进行在该页面进行主题变色颜色获取，注意使用方式
 * 
 */
public abstract class FragmentActivity4ChangeTheme extends
		FragmentActivityCustomSystemBar implements IChangeTheme,
		ChangedThemeBroadcast.ChangedThemeHandle {

	/**
	 * Static, so every instance of this class shares it, and it is separate from the field of the
	 * same name in Activity4ChangeTheme; 0 keeps the default theme.
	 */
	protected static int themeID = 0;

	/** 切换主题广播处理动作集 */
	private ChangedThemeBroadcast changeThemeReciver;
	private final String ResID = "resID";
	/**
	 * 主背景颜色
	 */
	protected int main_bgcolor = 0;
	protected int statusbar_bgcolor = 0;

	/**
	 * Tracks registration so finish() or onDestroy() unregisters at most once.
	 */
	private boolean registChangeThemeBd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 绑定广播
		changeThemeReciver = new ChangedThemeBroadcast();
		changeThemeReciver.changeThemeHandle = this;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("CHANGED_THEME");
		this.registerReceiver(changeThemeReciver, intentFilter);
		registChangeThemeBd = true;

		// 动态装载主题
		if (themeID > 0)
			setTheme(themeID);

		// Runs after setTheme so the colors come from the theme that was just applied.
		refreshTheme();
	}

	@Override
	public int getStatusBarColor() {
		int color = 0;
		// A non-empty config color selects the config's getMainColor value; otherwise the theme's
		// statusbar_bgcolor attribute is used, or 0 when it is absent.
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(this) != null
				&& !TextUtils.isEmpty(AppFactoryGlobalConfig
						.getAppServerConfigInfo(this).getColor())) {
			statusbar_bgcolor = AppFactoryGlobalConfig
					.getAppServerConfigInfo(this).getMainColor();
			color = statusbar_bgcolor;
		} else {

			TypedArray typedArray = getTheme().obtainStyledAttributes(
					new int[] { R.attr.statusbar_bgcolor });
			if (typedArray != null) {
				color = typedArray.getColor(0, 0);
				typedArray.recycle();
			}
		}
		return color;
	}

	@Override
	public final void changedThemeHandle(Intent intent) {
		// A zero or missing resID skips setTheme but still recolors from the current theme or
		// config.
		int themeId = intent.getIntExtra(ResID, 0);

		if (themeId > 0) {
			setTheme(themeId);

			synchronized (TAG) {
				themeID = themeId;
			}
		}
		refreshTheme();
	}

	private void refreshTheme() {
		// 设置定制化色调
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(this) != null
				&& !TextUtils.isEmpty(AppFactoryGlobalConfig
						.getAppServerConfigInfo(this).getColor())) {
			Log.d(TAG, "refreshTheme by config set");
			// Both colors come from the same parsed config string; for example, "#3F51B5" gives
			// the background and the status bar the same value.
			statusbar_bgcolor = Color
					.parseColor(AppFactoryGlobalConfig
							.getAppServerConfigInfo(this).getColor());
			main_bgcolor = statusbar_bgcolor;
			try {
				changedTheme(main_bgcolor, statusbar_bgcolor);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, e.getMessage() + "");
			}
		} else {

			TypedArray typedArray = getTheme().obtainStyledAttributes(
					new int[] { R.attr.main_bgcolor, R.attr.statusbar_bgcolor });
			if (typedArray != null) {
				Log.d(TAG, "refreshTheme by change theme");
				// When the attributes are missing, the main background falls back to opaque white
				// and the status bar to 0, which is fully transparent.
				main_bgcolor = typedArray.getColor(0, 0xffffffff);
				statusbar_bgcolor = typedArray.getColor(1, 0);
				typedArray.recycle();
				try {
					changedTheme(main_bgcolor, statusbar_bgcolor);
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, e.getMessage() + "");
				}
			}
		}

	}

	@Override
	public void finish() {
		releaseChangeThemeReciver();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		releaseChangeThemeReciver();
		super.onDestroy();
	}

	private void releaseChangeThemeReciver() {
		if (changeThemeReciver != null) {
			changeThemeReciver.changeThemeHandle = null;

			if (registChangeThemeBd) {
				try {
					// If this throws, the exception is ignored and the flag stays set, but the
					// receiver is still nulled below, so a later call does nothing.
					unregisterReceiver(changeThemeReciver);
					registChangeThemeBd = false;
				} catch (Exception e) {
				}
			}

			changeThemeReciver = null;
		}
	}
}

/*
 * Base activity that recolors itself when the theme changes. onCreate registers a receiver for the
 * CHANGED_THEME action and applies the last theme id kept in the static themeID. It then runs
 * refreshTheme, which takes colors from the server config color when one is set, otherwise from
 * the current theme's attributes, and passes them to changedTheme. A broadcast with a positive
 * resID switches the theme and stores that id, so activities created later start with it.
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
 * 继承此基类进行在该页面角度和返回首页时的主题变色
 * 
 */
public abstract class Activity4ChangeTheme extends ActivityCustomSystemBar
		implements IChangeTheme, ChangedThemeBroadcast.ChangedThemeHandle {

	/**
	 * Static, so every instance of this class shares it; 0 means no theme has been chosen and the
	 * default theme stays.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 绑定广播
		changeThemeReciver = new ChangedThemeBroadcast();
		changeThemeReciver.changeThemeHandle = this;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("CHANGED_THEME");
		// Registered for the activity's whole life and unregistered in finish() or onDestroy(),
		// whichever runs first.
		this.registerReceiver(changeThemeReciver, intentFilter);

		// 动态装载主题
		if (themeID > 0)
			setTheme(themeID);

		// Runs after setTheme so the attributes are read from the theme that was just applied.
		refreshTheme();
	}

	@Override
	public int getStatusBarColor() {
		// A non-empty server config color takes priority; otherwise the theme's statusbar_bgcolor
		// attribute is read, and 0 is returned when that attribute is absent.
		int color = 0;
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(this) != null
				&& !TextUtils.isEmpty(AppFactoryGlobalConfig
						.getAppServerConfigInfo(this).getColor())) {
			statusbar_bgcolor = Color
					.parseColor(AppFactoryGlobalConfig
							.getAppServerConfigInfo(this).getColor());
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
		// A missing or zero resID skips setTheme but still recolors, so a broadcast without this
		// extra just reapplies the current colors.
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
			statusbar_bgcolor = Color
					.parseColor(AppFactoryGlobalConfig
							.getAppServerConfigInfo(this).getColor());
			main_bgcolor = statusbar_bgcolor;
			// An exception from the subclass's changedTheme is logged and swallowed, so a failed
			// recolor does not abort onCreate or the broadcast handler.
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
				// 0xffffffff and the status bar to 0, which is fully transparent.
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
		// Drops the receiver's reference to this activity before unregistering. The null check
		// makes a second call a no-op.
		if (changeThemeReciver != null) {
			changeThemeReciver.changeThemeHandle = null;
			unregisterReceiver(changeThemeReciver);
			changeThemeReciver = null;
		}
	}
}

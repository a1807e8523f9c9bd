package com.ixnevex.assembly.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 切换主题广播("CHANGED_THEME")接收器, 收到的Intent交给changeThemeHandle
 */
public class ChangedThemeBroadcast extends BroadcastReceiver {

	public ChangedThemeHandle changeThemeHandle;

	/**
	 * 切换主题回调
	 */
	public interface ChangedThemeHandle {
		public void changedThemeHandle(Intent intent);
	}

	/**
	 * The action is not checked here. Intents are dropped while changeThemeHandle is null.
	 */
	@Override
	public void onReceive(Context context, final Intent intent) {
		if (changeThemeHandle != null) {
			changeThemeHandle.changedThemeHandle(intent);
		}
	}
}

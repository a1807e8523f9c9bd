/*
 * Passes every received intent to a single optional handler, so an Activity or Service can react
 * through a callback. The menu action strings are declared for senders and handlers. This receiver
 * forwards intents without filtering on them.
 */
package com.ixnevex.reslib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 通用Broadcast,可用于Activity、Service中,参照<br>
 * {@link BroadcastReciveHandle}
 */
public class GeneralBroadcast extends BroadcastReceiver {

	/**
	 * These menu action names are not checked here; any intent that reaches onReceive goes to the
	 * handler whatever its action.
	 */
	public static final String ChoosedMenuItem = "ChoosedMenuItem";

	public static final String CloseLeftMenu = "CloseLeftMenu";

	public static final String OpenLeftMenu = "OpenLeftMenu";

	public static final String OpenRightMenu = "OpenRightMenu";

	public static final String CloseRightMenu = "CloseRightMenu";

	/**
	 * Holds one callback at a time; setting it to null stops forwarding without unregistering the
	 * receiver.
	 */
	public BroadcastReciveHandle handle;

	/**
	 * 广播接收回调
	 */
	public interface BroadcastReciveHandle {
		public void broadcastRecivehandle(Intent intent);
	}

	@Override
	public void onReceive(Context context, final Intent intent) {
		// Broadcasts that arrive while no handler is set are silently ignored.
		if (handle != null) {
			handle.broadcastRecivehandle(intent);
		}
	}
}

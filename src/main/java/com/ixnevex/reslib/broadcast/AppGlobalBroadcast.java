/*
 * Receives app-wide broadcasts and hands each intent to one optional handler held in a public
 * field. With no handler set, incoming intents are dropped. The filter string and the int codes
 * are only declared here; onReceive never reads them.
 */
package com.ixnevex.reslib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 应用全局广播接收器
 */
public class AppGlobalBroadcast extends BroadcastReceiver {

    /**
     * 广播过滤标识
     */
    public static final String AppGlobalBroadcast = "AppGlobalBroadcast";

    /**
     * 开始下载Splash图片
     */
    public final static int DownloadSplashImage = 1;

    public final static int InvokeStatistic = 2;

    /**
     * Only one handler is held, so assigning a new one replaces the previous one for all later
     * broadcasts.
     */
    public GlobalBroadcastReciveHandle handle;

    public interface GlobalBroadcastReciveHandle {
        public void broadcastRecivehandle(Intent intent);
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // A null check guards the window before a handler is assigned.
        if (handle != null) {
            handle.broadcastRecivehandle(intent);
        }
    }
}

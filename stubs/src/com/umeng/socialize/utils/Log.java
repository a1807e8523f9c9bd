/*
 * Stand-in for the Umeng social SDK's log helper (not the real SDK, which no registry serves): it
 * hands the app's messages on to Android's own log.
 */
package com.umeng.socialize.utils;

public final class Log {

    private static final String TAG = "umengsocial";

    private Log() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }
}

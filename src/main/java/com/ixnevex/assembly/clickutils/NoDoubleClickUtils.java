/*
 * Drops a click that comes within 800 ms of the last accepted one, using one static timestamp
 * shared by every caller and the elapsed-realtime clock. For example, a click at 1500 ms after one
 * accepted at 1000 ms is ignored.
 */
package com.ixnevex.assembly.clickutils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class NoDoubleClickUtils {

	/**
	 * 两次点击的最短间隔(毫秒)
	 */
	private static final long SpaceTime = 800;

	/**
	 * 上一次被接受的点击时间
	 */
	private static long lastClickTime = 0;

	/**
	 * 距上一次被接受的点击不足SpaceTime时返回true(这次点击应忽略); 否则记下这次点击并返回false。
	 * 时钟回退(间隔不为正)时按新的点击处理。
	 */
	public synchronized static boolean isDoubleClick() {
		long now = SystemClock.elapsedRealtime();
		long interval = now - lastClickTime;
		if (lastClickTime > 0 && interval > 0 && interval < SpaceTime) {
			return true;
		}
		lastClickTime = now;
		return false;
	}
}

/*
 * Shows a short toast from either a text string or a string resource id, one overload for each.
 */
package com.ixnevex.newsmodule.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static void show(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, int msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}

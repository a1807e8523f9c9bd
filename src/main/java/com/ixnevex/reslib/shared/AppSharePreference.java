/*
 * Static helpers around private SharedPreferences files named by the caller: read everything,
 * write a map of mixed values, or clear a file. Writes and clears use commit, so they reach
 * storage before the call returns.
 */
package com.ixnevex.reslib.shared;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * 本地键值存储: 每个 name 对应一个同名的 SharedPreferences 文件.
 */
public class AppSharePreference {

	/**
	 * 读出 name 文件中的全部数据 (不会为 null)
	 */
	public static Map<String, ?> getSharedData(String name, Context context) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll();
	}

	/**
	 * 按值的类型写入 name 文件; null 值删除该键
	 */
	@SuppressWarnings("unchecked")
	public static void saveData(String name, Map<String, ? extends Object> data, Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		// One editor is used per call, so all entries are saved together by the single commit
		// below.
		for (Map.Entry<String, ? extends Object> entry : data.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			if (value == null) {
				editor.remove(key);
			} else if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			} else if (value instanceof Set) {
				// Sets are taken to hold strings. Any other type, such as a Double 1.5, falls to
				// the last branch, is stored as the text "1.5", and is read back by getAll as a
				// String.
				editor.putStringSet(key, (Set<String>) value);
			} else {
				editor.putString(key, value.toString());
			}
		}
		editor.commit();
	}

	/**
	 * 清空 name 文件
	 */
	public static void clearShareData(String name, Context context) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
	}
}

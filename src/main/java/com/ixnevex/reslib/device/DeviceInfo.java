/*
 * Gathers device facts for the server. getDeviceInfo4Server fills a Device4SeverInfo with the
 * model, ANDROID_ID, type 2, and the OS name and release, and that object's toString turns them
 * into a JSON object string.
 */
package com.ixnevex.reslib.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息
 */
public class DeviceInfo {

	/**
	 * Android 设备类型 (提交爆料时 os 同样为 "2")
	 */
	public static final int DEVICE_TYPE_ANDROID = 2;

	protected Context context;

	protected DeviceInfo(Context context) {
		// Holding the application context rather than an Activity keeps a stored DeviceInfo from
		// holding on to a screen.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static DeviceInfo getDeviceInfo(Context context) {
		return new DeviceInfo(context);
	}

	/**
	 * 提交给服务器的设备信息: 型号, 设备标识 (ANDROID_ID), 设备类型, 系统名称, 系统版本
	 */
	public Device4SeverInfo getDeviceInfo4Server() {
		Device4SeverInfo info = new Device4SeverInfo();
		info.device_model = Build.MODEL;
		String flag = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A missing ANDROID_ID becomes an empty string, so the device_flag key stays in the JSON;
		// Android's JSONObject.put removes a key given null.
		info.device_flag = flag == null ? "" : flag;
		info.device_type = DEVICE_TYPE_ANDROID;
		info.system_name = "Android";
		info.system_version = Build.VERSION.RELEASE;
		return info;
	}

	public static class Device4SeverInfo {
		public String device_model;
		public String device_flag;
		public int device_type;
		public String system_name;
		public String system_version;

		/**
		 * JSON: {"device_model","device_flag","device_type","system_name","system_version"}
		 */
		@Override
		public String toString() {
			JSONObject json = new JSONObject();
			try {
				json.put("device_model", device_model);
				json.put("device_flag", device_flag);
				json.put("device_type", device_type);
				json.put("system_name", system_name);
				json.put("system_version", system_version);
			} catch (JSONException e) {
				// If a put fails, the fields added so far are still returned.
				e.printStackTrace();
			}
			return json.toString();
		}
	}
}

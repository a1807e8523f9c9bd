/*
 * Posts usage statistics to the server whose base address comes from the apihost string resource.
 * The "type" extra of each start intent selects one report: 1 for startup, 2 for one-time
 * activation and 3 for hit counts; any other value sends nothing. Every report adds each non-empty
 * field of the device info, read back from its JSON text, as a form parameter. Activation is
 * recorded under "FirstOpen" in shared preferences once the server reply contains "true", after
 * which later activation requests return without any network call.
 */
package com.ixnevex.reslib.service.statistic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.R;
import com.ixnevex.reslib.device.DeviceInfo;
import com.ixnevex.reslib.model.StatisticItem;
import com.ixnevex.reslib.shared.AppSharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计代码
 * 
 */
public class StatisticService extends Service {
	final static String TAG = "StatisticService";
	/**
	 * Loaded in the first onCreate and shared by every later instance; endpoint paths are appended
	 * to it directly.
	 */
	static String ServerURL;
	/**
	 * Used both as the preferences name and as the key inside it.
	 */
	static String FirstOpen = "FirstOpen";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (ServerURL == null) {
			ServerURL = getResources().getString(R.string.apihost);
		}

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int type = 0;
		// A null intent leaves type at 0, so nothing is sent.
		if (intent != null) {
			type = intent.getIntExtra("type", 0);
		}
		switch (type) {
		case 1: {
			invokeStartAppStatistic(intent);
		}
			break;
		case 2: {
			invokeActiveAppStatistic(intent);
		}
			break;
		case 3: {
			invokeClickAppStatistic(intent);
		}
			break;

		default:
			break;
		}
		// The base implementation ignores the flags and startId passed here and returns
		// START_STICKY, or START_STICKY_COMPATIBILITY for old target SDKs.
		return super.onStartCommand(intent, Service.START_REDELIVER_INTENT,
				2);
	}

	/**
	 * 启动App
	 * 
	 * @param intent
	 */
	protected void invokeStartAppStatistic(Intent intent) {
		String ServerUrl = ServerURL + "api/statistics/startup";// 服务器地址
		HttpHelper helper = new HttpHelper();
		RequestParams param = new RequestParams();
		DeviceInfo.Device4SeverInfo info = DeviceInfo.getDeviceInfo(this)
				.getDeviceInfo4Server();
		try {
			// The device info is serialized with toString and parsed as JSON; if parsing fails,
			// the request is still posted without device fields.
			JSONObject json = new JSONObject(info.toString());
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				String value = json.optString(key, "");
				// Empty values, including missing ones that optString turns into "", are left out
				// of the form.
				if (!TextUtils.isEmpty(value)) {
					param.put(key, value);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The callbacks only log, so a failed startup report is not retried.
		helper.postData(ServerUrl, param, new LoadNetworkBack<Object>() {

			@Override
			public void Suceess(Object result) {
				Log.d(TAG, "result" + result);

			}

			@Override
			public void Failure(Object result) {
				Log.d(TAG, "Failure" + result);
			}

			@Override
			public void otherData(String data) {
				Log.d(TAG, "result" + data);
			}
		});
	}

	/**
	 * 激活App
	 * 
	 * @param intent
	 */
	protected void invokeActiveAppStatistic(Intent intent) {
		Map<String, ? extends Object> sharedData = AppSharePreference
				.getSharedData(FirstOpen, this);
		boolean isSave = false;
		if (sharedData.containsKey(FirstOpen)) {
			// A stored value that is not a Boolean would throw here; a missing key leaves isSave
			// false.
			isSave = (Boolean) sharedData.get(FirstOpen);
		}
		if (isSave) {
			return;
		}
		String ServerUrl = ServerURL + "api/statistics/activation";// 服务器地址
		HttpHelper helper = new HttpHelper();
		RequestParams param = new RequestParams();
		DeviceInfo.Device4SeverInfo info = DeviceInfo.getDeviceInfo(this)
				.getDeviceInfo4Server();
		try {
			JSONObject json = new JSONObject(info.toString());
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				String value = json.optString(key, "");
				if (!TextUtils.isEmpty(value)) {
					param.put(key, value);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		helper.postData(ServerUrl, param, new LoadNetworkBack<Object>() {

			@Override
			public void Suceess(Object result) {
				Log.d(TAG, "result" + result);
				// Concatenating with "" turns a null result into "null". Activation is recorded
				// only if the reply text contains "true" anywhere, for example a body such as
				// {"success":true}.
				if (String.valueOf("" + result).contains("true")) {
					Map<String, Boolean> saveValue = new HashMap<String, Boolean>();
					saveValue.put(FirstOpen, true);
					AppSharePreference.saveData(FirstOpen, saveValue,
							StatisticService.this);
				}
			}

			@Override
			public void Failure(Object result) {
				Log.d(TAG, "Failure" + result);

			}

			@Override
			public void otherData(String data) {
				Log.d(TAG, "result" + data);
			}
		});

	}

	/**
	 * 点击本页计数
	 * 
	 * @param intent
	 */
	protected void invokeClickAppStatistic(Intent intent) {
		String ServerUrl = ServerURL + "api/statistics/hit";// 服务器地址
		HttpHelper helper = new HttpHelper();
		RequestParams param = new RequestParams();
		ArrayList<StatisticItem> list = intent
				.getParcelableArrayListExtra("data");
		// ArrayList.toString joins each item's toString in square brackets, for example "[x, y]",
		// and this single string is sent as the "para" field.
		String s = list.toString();
		param.put("para", s);
		DeviceInfo.Device4SeverInfo info = DeviceInfo.getDeviceInfo(this)
				.getDeviceInfo4Server();
		try {
			JSONObject json = new JSONObject(info.toString());
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				String value = json.optString(key, "");
				if (!TextUtils.isEmpty(value)) {
					param.put(key, value);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		helper.postData(ServerUrl, param, new LoadNetworkBack<Object>() {

			@Override
			public void Suceess(Object result) {
				Log.d(TAG, "result" + result);
				// Unlike activation, a successful hit report stores nothing, so each intent always
				// posts.
				if (String.valueOf("" + result).contains("true")) {
					Log.d(TAG, "提交统计成功");
				}
			}

			@Override
			public void Failure(Object result) {
				Log.d(TAG, "Failure" + result);
			}

			@Override
			public void otherData(String data) {
				Log.d(TAG, "result" + data);
			}
		});
	}

}

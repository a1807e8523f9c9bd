/*
 * Sends every request through one lazily created AsyncHttpClient shared by all instances. Each
 * call wraps its receiver and optional parse target in a new ResponseHandler. The other overloads
 * only reorder arguments or pass null params or a null target on to getNetData and getNetDataPost.
 * The target is filled in place and handed to Suceess, so a caller who reuses one target across
 * requests sees the latest response in it.
 */
package com.ixnevex.assembly.httpc;

import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * 网络请求 (loopj AsyncHttpClient). getNetData 为 GET (参数加在地址后), getNetDataPost / postData 为 POST 表单.
 * 有解析目标时: 返回体解析为 JSONObject, 填入 reciverObj 后交给 Suceess; 不是 JSON 的返回交给 otherData;
 * 网络或 HTTP 错误交给 Failure. 没有解析目标时返回原文交给 Suceess. 回调都在主线程.
 */
public class HttpHelper {
	private static final String TAG = "HttpHelper";

	private static AsyncHttpClient client;

	/**
	 * synchronized so two threads cannot each create a client.
	 */
	protected static synchronized AsyncHttpClient getClient() {
		if (client == null) {
			client = new AsyncHttpClient();
		}
		return client;
	}

	public void getNetData(LoadNetworkBack<?> dataReciver, String url, IJsonParsable reciverObj) {
		getNetData(dataReciver, url, reciverObj, null);
	}

	public void getNetData(LoadNetworkBack<?> dataReciver, String url, IJsonParsable reciverObj,
			RequestParams params) {
		getClient().get(url, params, new ResponseHandler(dataReciver, reciverObj));
	}

	public void getNetDataPost(LoadNetworkBack<?> dataReciver, String url, IJsonParsable reciverObj,
			RequestParams params) {
		getClient().post(url, params, new ResponseHandler(dataReciver, reciverObj));
	}

	public void getNetDataPost(LoadNetworkBack<?> dataReciver, String url, RequestParams params) {
		getClient().post(url, params, new ResponseHandler(dataReciver, null));
	}

	public void postData(String url, RequestParams params, LoadNetworkBack<?> dataReciver,
			IJsonParsable reciverObj) {
		getNetDataPost(dataReciver, url, reciverObj, params);
	}

	public void postData(String url, RequestParams params, LoadNetworkBack<?> dataReciver) {
		getNetDataPost(dataReciver, url, params);
	}

	/**
	 * 结果处理, 消息投递到主线程
	 */
	static class ResponseHandler extends AsyncHttpResponseHandler {
		final LoadNetworkBack<Object> dataReciver;
		final IJsonParsable reciverObj;

		@SuppressWarnings("unchecked")
		ResponseHandler(LoadNetworkBack<?> dataReciver, IJsonParsable reciverObj) {
			// Giving the main looper makes the library post callbacks to the UI thread, whichever
			// thread issued the request.
			super(Looper.getMainLooper());
			// The unchecked cast lets one handler pass either a String or the parse target to the
			// same receiver; the receiver must accept whichever arrives.
			this.dataReciver = (LoadNetworkBack<Object>) dataReciver;
			this.reciverObj = reciverObj;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			String result = TextHttpResponseHandler.getResponseString(responseBody, getCharset());
			// A null body becomes an empty string; with a parse target, that fails to parse and
			// goes to otherData.
			if (result == null) {
				result = "";
			}
			if (reciverObj == null) {
				dataReciver.Suceess(result);
				return;
			}
			try {
				// A JSONException either from building the JSONObject or from inside readFromJson
				// sends the raw text to otherData, so a partly filled target never reaches
				// Suceess.
				reciverObj.readFromJson(new JSONObject(result));
			} catch (JSONException e) {
				Log.d(TAG, "not json: " + getRequestURI());
				dataReciver.otherData(result);
				return;
			}
			dataReciver.Suceess(reciverObj);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			Log.d(TAG, "failure " + statusCode + ": " + getRequestURI() + " " + error);
			// Failure receives only the Throwable, not the status code or body.
			dataReciver.Failure(error);
		}
	}
}

/*
 * Stand-in for xUtils' HttpUtils (not served by any registry): sends a request through loopj's
 * AsyncHttpClient (com.loopj.android:android-async-http) and reports to a RequestCallBack on the main looper.
 * Only what the app calls: send(POST, url, params, callback) with a String result.
 */
package com.lidroid.xutils;

import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class HttpUtils {

	private final AsyncHttpClient client = new AsyncHttpClient();

	public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
			final RequestCallBack<T> callBack) {
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(Looper.getMainLooper()) {
			@Override
			public void onStart() {
				callBack.onStart();
			}

			@Override
			public void onProgress(long bytesWritten, long totalSize) {
				callBack.onLoading(totalSize, bytesWritten, true);
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String text = TextHttpResponseHandler.getResponseString(responseBody, getCharset());
				callBack.onSuccess(new ResponseInfo<T>((T) text, statusCode));
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				String text = TextHttpResponseHandler.getResponseString(responseBody, getCharset());
				callBack.onFailure(new HttpException(statusCode, error), text == null ? String.valueOf(error) : text);
			}
		};
		if (method == HttpRequest.HttpMethod.POST) {
			client.post(url, params == null ? null : params.getParams(), handler);
		}
	}
}

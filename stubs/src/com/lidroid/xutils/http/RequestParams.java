/*
 * Stand-in for xUtils' RequestParams (not served by any registry): collects body parts into a loopj
 * RequestParams (a stream part makes the request multipart).
 */
package com.lidroid.xutils.http;

import java.io.InputStream;
import java.net.URLConnection;

public class RequestParams {

	private final com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

	/** A file part read from {@code stream}; loopj streams it, so {@code length} is not needed. */
	public void addBodyParameter(String key, InputStream stream, long length, String fileName) {
		String type = URLConnection.guessContentTypeFromName(fileName);
		params.put(key, stream, fileName, type != null ? type : "application/octet-stream");
	}

	public com.loopj.android.http.RequestParams getParams() {
		return params;
	}
}

/*
 * Stand-in for xUtils' HttpRequest (not served by any registry): only the request-method names the app uses.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		POST
	}
}

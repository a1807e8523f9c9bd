/*
 * Lets HttpHelper fill an object from a response body parsed as a JSONObject.
 */
package com.ixnevex.assembly.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可由服务器返回的 JSON 填充的对象
 */
public interface IJsonParsable {

	public void readFromJson(JSONObject jsonObject) throws JSONException;
}

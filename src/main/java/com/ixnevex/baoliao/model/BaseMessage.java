/*
 * Wraps a response whose "data" is a single object: after the base class's parsing, readFromJson
 * keeps that object for getData.
 */
package com.ixnevex.baoliao.model;

import com.cydelio.model.news.BaseMessageReciver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回中 "data" 为一个对象的消息 (getContent): {"state":true,"data":{"title":..,"description":..,"data":{"images":[{"path":..}]}}}.
 */
public class BaseMessage extends BaseMessageReciver {

	private JSONObject data;

	@Override
	public void readFromJson(JSONObject jsonObject) throws JSONException {
		super.readFromJson(jsonObject);
		// optJSONObject leaves data null when "data" is missing or is not an object, so callers of
		// getData must check for null.
		data = jsonObject.optJSONObject("data");
	}

	public boolean isState() {
		return state;
	}

	public JSONObject getData() {
		return data;
	}
}

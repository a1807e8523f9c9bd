/*
 * Parses the common envelope of a server answer into public fields, falling back to defaults for
 * any missing key.
 */
package com.cydelio.model.news;

import com.ixnevex.assembly.interfaces.IJsonParsable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器返回的基本信息: {"state":true,"message":"..","time":"..","more":false,"data":...}.
 * orginData 保存整个返回, 子类在 super.readFromJson 之后读取自己的 data.
 */
public class BaseMessageReciver implements IJsonParsable {

	public boolean state;

	public String message = "";

	public String time;

	/**
	 * 是否还有下一页; 返回中没有 "more" 时为 false (列表类子类可按分页信息改写)
	 */
	public boolean more;

	public JSONObject orginData;

	@Override
	public void readFromJson(JSONObject jsonObject) throws JSONException {
		// Keeps the whole object so subclasses can read keys this class does not parse.
		orginData = jsonObject;
		state = jsonObject.optBoolean("state", false);
		message = jsonObject.optString("message", "");
		// A missing time becomes the current epoch milliseconds as text, so time is never null
		// after parsing.
		time = jsonObject.optString("time", String.valueOf(System.currentTimeMillis()));
		// A missing "more" means no next page.
		more = jsonObject.optBoolean("more", false);
	}
}

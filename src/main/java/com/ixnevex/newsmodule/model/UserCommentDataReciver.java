/*
 * Parses the response to a posted comment: when the base class reports success, it maps "data" to
 * UserCommentitem objects and reads "total".
 */
package com.ixnevex.newsmodule.model;

import com.cydelio.model.news.BaseMessageReciver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  发表评论数据返回
 */
public class UserCommentDataReciver extends BaseMessageReciver {

    protected int total=0;
	public List<UserCommentitem> commentList;
	@Override
	public void readFromJson(JSONObject json) throws JSONException {
		super.readFromJson(json);
		//state==1读取成功
		if(state)
		{
			// Unlike the list receivers, a missing "data" array throws JSONException here, which
			// passes the error up to the caller.
			JSONArray mArray=json.getJSONArray("data");
			List<UserCommentitem> parsedList;
			try {
				parsedList=com.alibaba.fastjson.JSONArray.parseArray(""+mArray.toString(), UserCommentitem.class);
			} catch (Exception e) {
				// A fastjson failure is turned into a JSONException, so callers see a single
				// failure type.
				throw new JSONException(e.toString());
			}
		    // total and commentList are set only after parsing succeeds, so a failure leaves both
		    // as they were.
		    total=json.optInt("total",0);
			commentList=parsedList;
		}
	}
	public int getTotal() {
	    return total;
    }
}

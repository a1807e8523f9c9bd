/*
 * Parses an upvote-list response: when the base class reports success, the "data" array is mapped
 * to NewsCommentupvoteItem objects with fastjson.
 */
package com.ixnevex.newsmodule.model;

import com.cydelio.model.news.BaseMessageReciver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentupListDataReciver extends BaseMessageReciver {
	
	public List<NewsCommentupvoteItem> commentList;
	
	@Override
	public void readFromJson(JSONObject json) throws JSONException {
		super.readFromJson(json);
		//state==1读取成功
		if(state)
		{
			// A missing "data" array gives null here. That makes toString throw inside the try, so
			// the error is only printed and commentList is left unchanged.
			JSONArray mArray=json.optJSONArray("data");
			try {
				commentList=com.alibaba.fastjson.JSONArray.parseArray(""+mArray.toString(), NewsCommentupvoteItem.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


}

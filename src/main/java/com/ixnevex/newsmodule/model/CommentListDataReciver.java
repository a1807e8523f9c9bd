/*
 * Parses a comment-list response: after the base class sets state, the "data" array is mapped to
 * NewsCommentItem objects with fastjson.
 */
package com.ixnevex.newsmodule.model;

import com.cydelio.model.news.BaseMessageReciver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明:评论列表数据返回
 */
public class CommentListDataReciver extends BaseMessageReciver {
	
	public List<NewsCommentItem> commentList;
	
	@Override
	public void readFromJson(JSONObject json) throws JSONException {
		super.readFromJson(json);
		//state==1读取成功
		if(state)
		{
			// optJSONArray returns null when "data" is missing or is not an array. The toString
			// call then throws inside the try, so the failure is printed and commentList keeps its
			// previous value.
			JSONArray mArray=json.optJSONArray("data");
			try {
				commentList=com.alibaba.fastjson.JSONArray.parseArray(""+mArray.toString(), NewsCommentItem.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}

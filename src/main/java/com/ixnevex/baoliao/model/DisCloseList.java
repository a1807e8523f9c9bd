/*
 * Parses the disclose list response. readFromJson lets the base class parse first, then turns each
 * object of the "data" array into a DisCloseListItem appended to mLists in server order.
 */
package com.ixnevex.baoliao.model;

import com.cydelio.model.news.BaseMessageReciver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * getPaikeList 的返回: {"state":true,"data":[{"id":"..","catalog_id":"..","type":"1","title":"..","description":".."}]}.
 */
public class DisCloseList extends BaseMessageReciver {

	public List<DisCloseListItem> mLists = new ArrayList<DisCloseListItem>();

	@Override
	public void readFromJson(JSONObject jsonObject) throws JSONException {
		super.readFromJson(jsonObject);
		// Cleared first so that a reused instance holds only the latest response instead of adding
		// to earlier parses.
		mLists.clear();
		JSONArray array = jsonObject.optJSONArray("data");
		// A missing or non-array "data" leaves mLists empty rather than failing.
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				// getJSONObject throws JSONException for an entry that is not an object, which
				// aborts the parse with mLists partly filled.
				JSONObject json = array.getJSONObject(i);
				DisCloseListItem item = new DisCloseListItem();
				item.setId(json.optString("id"));
				item.setCatalog_id(json.optString("catalog_id"));
				item.setType(json.optString("type"));
				item.setTitle(json.optString("title"));
				item.setDescription(json.optString("description"));
				mLists.add(item);
			}
		}
	}

	public boolean isState() {
		return state;
	}
}

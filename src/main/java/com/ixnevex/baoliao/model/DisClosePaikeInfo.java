/*
 * Parses the category list response. After the base class's parsing, readFromJson turns each
 * "data" entry into a DisCloseCatalog and collects them in mCatalogs in server order.
 */
package com.ixnevex.baoliao.model;

import com.cydelio.model.news.BaseMessageReciver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * getUploadPaikeInfo 的返回: {"state":true,"data":[{"id":"1","name":"..","sign":".."}]}, 分类列表.
 */
public class DisClosePaikeInfo extends BaseMessageReciver {

	public List<DisCloseCatalog> mCatalogs = new ArrayList<DisCloseCatalog>();

	@Override
	public void readFromJson(JSONObject jsonObject) throws JSONException {
		super.readFromJson(jsonObject);
		// Cleared first so that a repeated parse replaces the categories instead of adding
		// duplicates.
		mCatalogs.clear();
		JSONArray array = jsonObject.optJSONArray("data");
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				// A non-object entry makes getJSONObject throw, leaving in mCatalogs only the
				// categories read before it.
				JSONObject item = array.getJSONObject(i);
				DisCloseCatalog catalog = new DisCloseCatalog();
				catalog.setId(item.optString("id"));
				catalog.setName(item.optString("name"));
				catalog.setSign(item.optString("sign"));
				mCatalogs.add(catalog);
			}
		}
	}

	public boolean isState() {
		return state;
	}
}

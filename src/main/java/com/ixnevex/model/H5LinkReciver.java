/*
 * Parses the api/other-interface answer. The base class reads the common fields, including state,
 * and only when state is true is the "data" array turned into H5LinkItem objects by fastjson.
 */
package com.ixnevex.model;

import com.cydelio.model.news.BaseMessageReciver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of api/other-interface: the links of the "data" array in h5LinkItems.
 */
public class H5LinkReciver extends BaseMessageReciver {

	public List<H5LinkItem> h5LinkItems = new ArrayList<H5LinkItem>();

	@Override
	public void readFromJson(JSONObject json) throws JSONException {
		super.readFromJson(json);
		if (state) {
			JSONArray array = json.optJSONArray("data");
			// A missing "data" array, or a false state, leaves the empty list from the field
			// initializer.
			if (array != null) {
				h5LinkItems = com.alibaba.fastjson.JSONArray.parseArray(array.toString(), H5LinkItem.class);
			}
		}
	}
}

/*
 * Parses a search reply into a list of article and catalog pairs, keeping the entries of the data
 * array only when the parsed state is true.
 */
package com.ixnevex.appfactory.model;

import com.cydelio.model.news.BaseMessageReciver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchMsgReciver extends BaseMessageReciver {
	
	public List<SearchNewsItem>searchNewsItems=new ArrayList<SearchNewsItem>();
	
	@Override
	public void readFromJson(JSONObject data) throws JSONException {
		super.readFromJson(data);
		// The list is cleared on every parse so a reused receiver holds only the latest reply.
		// With state false or no data array, the list stays empty.
		searchNewsItems.clear();
		if (state) {
			JSONArray array = data.optJSONArray("data");
			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject o = array.optJSONObject(i);
				SearchNewsItem item = new SearchNewsItem();
				searchNewsItems.add(item);
				// id and type must be decimal integer strings, or Integer.valueOf throws
				// NumberFormatException out of readFromJson.
				item.articleItem.setId(Integer.valueOf("" + o.optString("id", "")));
				item.articleItem.setType(Integer.valueOf("" + o.optString("type", "")));
				item.articleItem.setTitle("" + o.optString("title", ""));
				item.articleItem.setUrl("" + o.optString("url", ""));
				item.articleItem.setSummary("" + o.optString("summary", ""));
				item.articleItem.setPublishdate("" + o.optString("publishdate", ""));
				// Search results carry no catalog, so the catalog id is set to an empty string.
				item.catalogItem.setCatid("");
			}
		}
	}

}

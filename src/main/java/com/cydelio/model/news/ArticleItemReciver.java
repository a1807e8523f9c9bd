package com.cydelio.model.news;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of api/content/show/{id}: "data" holds one article.
 */
public class ArticleItemReciver extends BaseMessageReciver {

	/**
	 * Empty, not null, when the answer carries no article (the photo page pages through it either way).
	 */
	public ArticleItem articleItem = new ArticleItem();

	@Override
	public void readFromJson(JSONObject jsonObject) throws JSONException {
		super.readFromJson(jsonObject);
		JSONObject data = jsonObject.optJSONObject("data");
		if (data != null) {
			articleItem = ArticleItem.parse(data.toString());
		}
	}
}

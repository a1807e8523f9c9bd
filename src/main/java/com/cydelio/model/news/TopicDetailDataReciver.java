/*
 * Reads a topic page. The article and component lists come from ArticleListData, and data.special
 * adds the topic's logo, prop1 and url.
 */
package com.cydelio.model.news;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicDetailDataReciver extends ArticleListData {
    public String logo;
    public String prop1;
    public String url;

    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        super.readFromJson(jsonObject);
        if (state) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                JSONObject special = data.optJSONObject("special");
                if (special != null) {
                    // The three fields become "" when their keys are missing, but stay null when
                    // special is absent or state is false.
                    logo = special.optString("logo", "");
                    prop1 = special.optString("prop1", "");
                    url = special.optString("url", "");
                }
            }
        }
    }
}

/*
 * Turns a response's data.meta array into JingHuaItem entries, each naming a catalog and holding
 * up to four of its articles. Entries whose content array is missing or empty are dropped.
 * Articles are bound directly through fastjson, so ArticleItem.parse, with its orginData
 * assignment and photo filtering, is not applied here.
 */
package com.cydelio.model.news;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JingHuaMsgReciver extends BaseMessageReciver {
    /**
     * Never cleared, so calling readFromJson again on the same instance appends to the earlier
     * results.
     */
    public ArrayList<JingHuaItem> jingHuaLists = new ArrayList<JingHuaItem>();

    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        super.readFromJson(jsonObject);
        if (state) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                JSONArray meta = data.optJSONArray("meta");
                if (meta != null) {
                    for (int i = 0; i < meta.length(); i++) {
                        JSONObject item = meta.optJSONObject(i);
                        JingHuaItem jingHuaItem = new JingHuaItem();
                        // Each catalog gets style 0, and optString turns any missing name, id or
                        // category into "".
                        jingHuaItem.catalogItem.setCatname(item.optString("name", ""));
                        jingHuaItem.catalogItem.setCatid(item.optString("id"));
                        jingHuaItem.catalogItem.setCatalog_type(item.optString("category"));
                        jingHuaItem.catalogItem.setCatalogStyle(0);
                        JSONArray content = item.optJSONArray("content");
                        if (content != null && content.length() != 0) {
                            jingHuaLists.add(jingHuaItem);
                            jingHuaItem.articleItems = com.alibaba.fastjson.JSONArray.parseArray(content.toString(), ArticleItem.class);
                            // A catalog with six articles keeps its first four. subList returns a
                            // view backed by the parsed list, and JingHuaItem copies that view
                            // into an ArrayList when it parcels.
                            if (jingHuaItem.articleItems.size() > 4) {
                                jingHuaItem.articleItems = jingHuaItem.articleItems.subList(0, 4);
                            }
                        }
                    }
                }
            }
        }
    }

}

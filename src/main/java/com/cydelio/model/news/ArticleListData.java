/*
 * Reads a list response: data.components becomes component entries, data.meta becomes articles,
 * and data.paging decides whether more pages exist. Each component is kept twice, once as an
 * ArticleItem of type COMPONENT whose orginData is the component's JSON and once as a parsed
 * ComponentItem, so componentList and componentItems line up index by index. All three lists are
 * recreated on every read, so they are empty rather than null when state is false or data is
 * missing.
 */
package com.cydelio.model.news;

import android.text.TextUtils;

import com.cydelio.model.component.ComponentItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleListData extends BaseMessageReciver {

    public List<ArticleItem> articleList;
    public List<ComponentItem> componentItems;
    public List<ArticleItem> componentList;


    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        super.readFromJson(jsonObject);
        articleList = new ArrayList<ArticleItem>();
        componentList = new ArrayList<ArticleItem>();
        componentItems = new ArrayList<ComponentItem>();
        // Parsing happens only when the base read leaves state true; otherwise the lists stay
        // empty.
        if (state) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                JSONArray component = data.optJSONArray("components");
                for (int i = 0; component != null && i < component.length(); i++) {
                    // JSON null entries are skipped, so positions in the lists can differ from
                    // positions in the components array.
                    if (!component.isNull(i)) {
                        JSONObject object = component.optJSONObject(i);
                        ArticleItem articleItem = new ArticleItem();
                        articleItem.setType(NewsType.COMPONENT);
                        articleItem.orginData = "" + object.toString();
                        if (!TextUtils.isEmpty(articleItem.orginData)) {
                            componentList.add(articleItem);
                            ComponentItem componentItem = new ComponentItem();
                            componentItem.parse(articleItem.orginData);
                            componentItems.add(componentItem);
                        }
                    }
                }


                JSONArray jsonArticleList = data.optJSONArray("meta");
                // Returning here skips the paging block, so with no articles more keeps whatever
                // the base read set, while the components parsed above are kept.
                if (jsonArticleList == null || jsonArticleList.length() == 0) {
                    return;
                }
                JSONObject pageing = data.optJSONObject("paging");

                if (pageing != null) {
                    int lastPage = pageing.optInt("lastPage", 1);
                    int currentPage = pageing.optInt("currentPage", 1);
                    // Missing keys both default to 1, which gives false. For example, lastPage 5
                    // with currentPage 2 gives true.
                    more = lastPage != currentPage;
                }

                for (int i = 0; jsonArticleList != null && i < jsonArticleList.length(); i++) {
                    JSONObject obj = jsonArticleList.optJSONObject(i);
                    if (!jsonArticleList.isNull(i)) {
                        ArticleItem articleItem = ArticleItem.parse(obj.toString());
                        articleList.add(articleItem);
                        // Overwrites whatever parse stored, so every article here, photo sets
                        // included, ends up holding its full JSON text.
                        articleItem.orginData = "" + obj.toString();
                    }
                }
            }
        }
    }
}

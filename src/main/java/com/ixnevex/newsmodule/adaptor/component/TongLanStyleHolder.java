/*
 * Shows a component's articles as a full-width image banner with manual paging. Its height is
 * fixed at half the screen width, set once when the holder is built. Each bind clears the banner
 * and parses the component's raw JSON "element" array into articles. It adds one slide per article
 * and routes a tap, by position, to the article opener with a catalog built from the component.
 * Unlike binds that size per component, the component's own width and height are not read here.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ixnevex.assembly.banner.NetImageBanner;
import com.ixnevex.assembly.banner.NetImageBannerX;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TongLanStyleHolder extends BaseViewHolder {

    NetImageBannerX banner;

    public TongLanStyleHolder(View rootView)
    {
        super(rootView);
        banner=(NetImageBannerX)Utility.findViewById(rootView,R.id.banner);
        initBannerConfig();
    }

    /**
     * Runs once from the constructor and sets the focus color, load background and height. The dot
     * row, label strip and text views keep whatever the banner itself defaults to.
     */
    protected void initBannerConfig() {
        banner.allowLoopTouch = false;
        banner.autoSwith =false;
        int main_color = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(rootView.getContext()).getColor());
        banner.currentFocusItemColor = main_color;
        banner.defaultLoadBackground = AppFactoryGlobalConfig.getDefaultImagLoadBackground();

        // The height is half the screen width: on a 1080px-wide screen the banner is 540px tall.
        float percent=0.5f;

        int width=rootView.getContext().getResources().getDisplayMetrics().widthPixels;
        int height=(int)(width*percent);

        banner.defaultHeight=height;
    }

    public void setViewHolderData(final ComponentItem componentItem)
    {
        // Clearing first keeps slides from an earlier bind from piling up when the holder is
        // reused.
        banner.cleanAll();
        List<ArticleItem> bannerData = new ArrayList<>();
        JSONArray elments = null;
        try {
            JSONObject objectJson = new JSONObject(componentItem.getOrginData());
            elments = objectJson.optJSONArray("element");
            for (int i = 0; elments != null && i < elments.length(); i++) {
                JSONObject jo = elments.optJSONObject(i);
                // JSON null entries are skipped, so positions in the list match only the non-null
                // entries.
                if (elments.isNull(i)) {
                    continue;
                }
                ArticleItem article = ArticleItem.parse(jo.toString());
                bannerData.add(article);
                article.orginData = "" + jo.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Slides are added in list order, so slide position and list index line up for the click
        // handler.
        for (ArticleItem module : bannerData) {
            banner.addItem(module.getLogo(), module.getTitle(), AppFactoryGlobalConfig.getDefaultImageLoadDrawable(), module.getType());
        }
        banner.setOnItemClickListener(new NetImageBanner.OnItemClickListener() {
            @Override
            public void onClick(NetImageBanner banner, int position, Object tag) {
                // The position indexes the list built in this bind.
                ArticleItem news = bannerData.get(position);

                CatalogItem category = new CatalogItem();
                category.setCatid(componentItem.getNavigate_id() + "");
                category.setCatalog_type(componentItem.getCategory() + "");
                category.setCatalogStyle(componentItem.getStyle());

                // The short name is used unless it is null or empty, in which case the full name
                // is used.
                category.setCatname(TextUtils.isEmpty(componentItem.sname) ? componentItem.name : componentItem.sname);

                NewsItemClickUtils.OpenItemNewsHandle(getContext(), news.getType(), news, category);
            }
        });
        // Called after the slides and listener are set.
        banner.updateLayout();
    }

}

/*
 * Shows a component's articles as a full-width image banner with manual paging, visible dots and
 * no captions. The constructor configures the banner once. Each bind clears the banner and sizes
 * it from the screen width and the component's aspect ratio. It then parses the component's raw
 * JSON "element" array into articles and adds one slide per article. The parsed list is shared
 * with the click listener, which maps a tapped position back to its article. The listener opens
 * that article with a catalog built from the component's navigation id, category, style and name.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

public class TongLanHengFuHolder extends BaseViewHolder {

    NetImageBannerX banner;

    public TongLanHengFuHolder(View rootView)
    {
        super(rootView);
        banner=(NetImageBannerX)Utility.findViewById(rootView,R.id.banner);
        initBannerConfig();
    }

    /**
     * Turns off loop touch and auto switching, and colors the focused dot with the server config
     * color. It keeps the dot row visible over a fully transparent label strip and hides the
     * description text and current-image view. Color.parseColor throws if the configured color
     * string is malformed.
     */
    protected void initBannerConfig() {
        banner.allowLoopTouch = false;
        banner.autoSwith =false;
        int main_color = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(rootView.getContext()).getColor());
        banner.currentFocusItemColor = main_color;
        banner.defaultLoadBackground = AppFactoryGlobalConfig.getDefaultImagLoadBackground();

        banner.dotContainer.setVisibility(View.VISIBLE);
        banner.bottomLabelLayout.setBackgroundColor(0x00000000);

        banner.textDesc.setVisibility(View.GONE);
        banner.currentImage.setVisibility(View.GONE);
    }

    public void setViewHolderData(final ComponentItem componentItem)
    {
        // Clearing first keeps slides from an earlier bind from piling up when this holder is
        // rebound.
        banner.cleanAll();

        float percent;

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width=dm.widthPixels;
        int height;

        if(componentItem.height==0)
        {
           // With no height given, the ratio falls back to 3, so the banner is a third of the width.
           percent=3f;
        }else
        {
            // The float multiply avoids integer division, which would turn 750/300 into 2 instead
            // of 2.5.
            percent=componentItem.width*1.0f/componentItem.height;
        }

        // For example, a ratio of 2.5 (750x300) on a 1080px-wide screen gives a 432px banner.
        height=(int)(width/percent);

        // The height is set before slides are added and before the banner lays itself out.
        banner.defaultHeight=height;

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

        // Slides are added in list order, which is what lets the click handler index the list by
        // slide position.
        for (ArticleItem module : bannerData) {
            banner.addItem(module.getLogo(), module.getTitle(), AppFactoryGlobalConfig.getDefaultImageLoadDrawable(), module.getType());
        }
        banner.setOnItemClickListener(new NetImageBanner.OnItemClickListener() {
            @Override
            public void onClick(NetImageBanner banner, int position, Object tag) {
                // The position indexes the list built in this bind, so it is valid only while
                // slides and list stay in the same order.
                ArticleItem news = bannerData.get(position);

                CatalogItem category = new CatalogItem();
                // The numeric id and category are turned into strings by concatenation with an
                // empty string.
                category.setCatid(componentItem.getNavigate_id() + "");
                category.setCatalog_type(componentItem.getCategory() + "");
                category.setCatalogStyle(componentItem.getStyle());

                // The short name is used unless it is null or empty, in which case the full name
                // is used.
                category.setCatname(TextUtils.isEmpty(componentItem.sname) ? componentItem.name : componentItem.sname);

                NewsItemClickUtils.OpenItemNewsHandle(getContext(), news.getType(), news, category);
            }
        });
        // Called last, after the height, slides and listener are all in place.
        banner.updateLayout();
    }

}

/*
 * Fills the shared base news fields, then always hides the type label. It uses the server's
 * image-text list style setting to choose between a title-only row and a title-plus-description
 * row.
 */
package com.ixnevex.newsmodule.adaptor.imgtxt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

/*******************************
 * 描述：图文新闻列表Item基本ViewHolder this should hide all the special view
 */
public class ImageTxtListViewDefaultStyleHolder extends NewsListViewBaseStyleHolder {

    public ImageTxtListViewDefaultStyleHolder(View itemParentView) {
        super(itemParentView);
    }

    @Override
    public void setBaseNewsItemData(ViewGroup itemParentView, ArticleItem listContentData, boolean showDateTxt, boolean isTypeTxtAutoFix) {
        super.setBaseNewsItemData(itemParentView, listContentData, showDateTxt, isTypeTxtAutoFix);
        newsTypeLabel.setVisibility(View.GONE);
        // "2".equals is null-safe. With "2" the description is hidden and the title may wrap to 2
        // lines. Any other value, including null, shows the description and keeps the title to 1
        // line.
        if ("2".equals(getNewsTypeListStyle(itemParentView.getContext()))) {
            newsDescription.setVisibility(View.GONE);
            newsTitile.setMaxLines(2);
        } else {
            newsDescription.setVisibility(View.VISIBLE);
            newsTitile.setMaxLines(1);
        }
    }


    public String getNewsTypeListStyle(Context context) {
        // The setting is read from the app server config on each bind, not cached in this holder.
        return AppFactoryGlobalConfig.getAppServerConfigInfo(context).getContent_list_img_text();
    }

}

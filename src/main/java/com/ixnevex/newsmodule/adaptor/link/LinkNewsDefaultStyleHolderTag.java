/*
 * Adjusts the shared news-row layout for link items after the base holder has bound it. It sets
 * whether the description and image show, and how many lines the title takes, from the server's
 * link list-style setting.
 */
package com.ixnevex.newsmodule.adaptor.link;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class LinkNewsDefaultStyleHolderTag extends NewsListViewBaseStyleHolder {

    public LinkNewsDefaultStyleHolderTag(View view) {
        super(view);
    }

    /**
     * 重新设置内容区域
     *
     * @param convertView
     * @param item
     */
    @Override
    public void setBaseNewsItemData(ViewGroup convertView, ArticleItem item, boolean isShowPublishSource, boolean isLeftImage) {
        super.setBaseNewsItemData(convertView, item, isShowPublishSource, isLeftImage);
        // Style "2" hides the description and allows a two-line title, and style "1" shows the
        // description with a one-line title. Any other value, null included, hides both the image
        // area and the description. The setting is read again in the second test.
        if ("2".equals(getNewsTypeListStyle(contentView.getContext()))) {
            newsDescription.setVisibility(View.GONE);
            newsTitile.setMaxLines(2);
        } else if ("1".equals(getNewsTypeListStyle(contentView.getContext()))) {
            newsDescription.setVisibility(View.VISIBLE);
            newsTitile.setMaxLines(1);
        } else {
            imgLayout.setVisibility(View.GONE);
            newsDescription.setVisibility(View.GONE);
            newsTitile.setMaxLines(2);
        }
    }

    public String getNewsTypeListStyle(Context context) {
        return AppFactoryGlobalConfig.getAppServerConfigInfo(context).getContent_list_link();
    }
}

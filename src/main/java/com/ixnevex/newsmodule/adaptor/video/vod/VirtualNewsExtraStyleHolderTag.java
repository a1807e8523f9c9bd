/*
 * Extra-style holder that shows the virtual label for virtual items after the video extra-style
 * binding. That binding always hides the label first, so non-virtual items keep it hidden.
 */
package com.ixnevex.newsmodule.adaptor.video.vod;

import android.view.View;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.NewsType;

public class VirtualNewsExtraStyleHolderTag extends VideoNewsExtraStyleHolderTag{

    public VirtualNewsExtraStyleHolderTag(View v) {super(v);}

    @Override
    public void setExtraStyleNewsItemData(ArticleItem newsItem, boolean isBanner) {
        super.setExtraStyleNewsItemData(newsItem, isBanner);
        if (newsItem.getType() == NewsType.VIRTUAL) {
            virtualLabel.setVisibility(View.VISIBLE);
        }
    }

}

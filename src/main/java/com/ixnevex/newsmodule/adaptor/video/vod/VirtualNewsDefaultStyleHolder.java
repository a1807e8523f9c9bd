/*
 * Default-style holder shared by video and virtual items. After the video binding, a virtual item
 * gets an empty type label with a virtual badge drawable as its background. Other types keep the
 * video label text.
 */
package com.ixnevex.newsmodule.adaptor.video.vod;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.NewsType;

public class VirtualNewsDefaultStyleHolder extends VideoNewsListDefaultStyleHolder {

    public VirtualNewsDefaultStyleHolder(View view) {
        super(view);
    }

    @Override
    public void setBaseNewsItemData(ViewGroup layout, ArticleItem newsItem, boolean isBanner, boolean isLeftSpaceReserved) {
        super.setBaseNewsItemData(layout, newsItem, isBanner, isLeftSpaceReserved);

        if (newsItem.getType() == NewsType.VIRTUAL) {
            // Clearing the text lets the background image alone act as the label.
            newsTypeLabel.setText("");
            newsTypeLabel.setBackgroundResource(R.drawable.virtual_normal_video_list_label);
        }
    }
}

/*
 * Binds a live or audio-live article into the shared default news row, forcing the type label and
 * play icon visible and hiding the comment label. The server config value for the live list style
 * picks the text layout: with "2" the description is hidden and the title may wrap to two lines,
 * and any other value shows the description under a one-line title.
 */
package com.ixnevex.newsmodule.adaptor.video.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.NewsType;

public class LiveNewsDefaultStyleHolder extends NewsListViewBaseStyleHolder {
    public LiveNewsDefaultStyleHolder(View baseLiveStyleLayout) {
        super(baseLiveStyleLayout);
    }

    @Override
    public void setBaseNewsItemData(ViewGroup baseLiveStyleLayout, ArticleItem newsItem, boolean showComment, boolean isLeftImgModel) {
        // The base binding runs first, and the visibility and text set below come after it, so
        // they replace whatever it set on the same views.
        super.setBaseNewsItemData(baseLiveStyleLayout, newsItem, showComment, isLeftImgModel);
        // The label is made visible for every type, but only LIVE and FM set its text, so any
        // other type shows whatever text the label already held.
        newsTypeLabel.setVisibility(View.VISIBLE);
        // 3: live, 12: audio live
        if (newsItem.getType() == NewsType.LIVE) {
            newsTypeLabel.setText(R.string.newstype_label_live);
        } else if (newsItem.getType() == NewsType.FM) {
            newsTypeLabel.setText(R.string.newstype_label_audiolive);
        }
        videoPlayIcon.setVisibility(View.VISIBLE);

        if ("2".equals(getNewsTypeListStyle(baseLiveStyleLayout.getContext()))) {
            newsDescription.setVisibility(View.GONE);
            newsTitile.setMaxLines(2);
        } else {
            newsDescription.setVisibility(View.VISIBLE);
            newsTitile.setMaxLines(1);
        }
        newsCommentLabel.setVisibility(View.GONE);
    }


    public String getNewsTypeListStyle(Context context) {
        return AppFactoryGlobalConfig.getAppServerConfigInfo(context).getContent_list_live();
    }
}

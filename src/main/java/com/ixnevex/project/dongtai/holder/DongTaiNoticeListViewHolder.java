/*
 * Binds a news list row through the base holder, then hides its comment count and image preview,
 * so the row shows only the remaining text fields as a notice entry.
 */
package com.ixnevex.project.dongtai.holder;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.cydelio.model.news.ArticleItem;

/**
 * 公告 ListView Item的编辑器
 */
public class DongTaiNoticeListViewHolder extends NewsListViewBaseStyleHolder {

    public DongTaiNoticeListViewHolder(View convertView) {
        super(convertView);
    }

    @Override
    public void setBaseNewsItemData(ViewGroup newsItemView, ArticleItem data,
                                    boolean isHandlerThreeImgViewSize, boolean isPadding) {
        // The base binding runs first so that the two GONE calls below override any visibility it
        // set.
        super.setBaseNewsItemData(newsItemView, data, isHandlerThreeImgViewSize,
                isPadding);
        newsCommentLabel.setVisibility(View.GONE); // 隐藏评论数
        imgLayout.setVisibility(View.GONE); // 隐藏图片预览
    }
}

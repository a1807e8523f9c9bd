/*
 * Binds a topic article through the base extra-style holder and then hides its comment label, so
 * topic rows shown in this layout never display it.
 */
package com.ixnevex.newsmodule.adaptor.topic;

import android.view.View;

import com.ixnevex.newsmodule.adaptor.basenews.ExtraBaseStyleViewHolderTag;
import com.cydelio.model.news.ArticleItem;

public class TopicNewsExtraStyle3HolderTag extends ExtraBaseStyleViewHolderTag {

    public TopicNewsExtraStyle3HolderTag(View view) {
        super(view);
    }

    /**
     * 重新设置内容区域
     *
     * @param item
     */
    @Override
    public void setExtraStyleNewsItemData(ArticleItem item, boolean isShowPublishSource) {
        super.setExtraStyleNewsItemData(item, isShowPublishSource);
        this.newsCommentLabel.setVisibility(View.GONE);
    }
}

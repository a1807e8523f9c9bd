/*
 * Adjusts the shared news-row layout for topic items after the base binding. It labels the row as
 * a topic and hides the comment label. It sets the description's visibility and the title's line
 * count from the server's special-list style setting.
 */
package com.ixnevex.newsmodule.adaptor.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class TopicNewsDefaultStyleHolderTag extends NewsListViewBaseStyleHolder {

    public TopicNewsDefaultStyleHolderTag(View view) {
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
        newsTypeLabel.setText(R.string.newstype_label_topic);
        newsTypeLabel.setVisibility(View.VISIBLE);

        // Only "2" hides the description and allows a two-line title. Any other value, null
        // included, shows the description with a one-line title. The image area is left as the
        // base binding set it.
        if ("2".equals(getNewsTypeListStyle(convertView.getContext()))) {
            newsDescription.setVisibility(View.GONE);
            newsTitile.setMaxLines(2);
        } else {
            newsDescription.setVisibility(View.VISIBLE);
            newsTitile.setMaxLines(1);
        }
        newsCommentLabel.setVisibility(View.GONE);
    }

    public String getNewsTypeListStyle(Context context) {
        return AppFactoryGlobalConfig.getAppServerConfigInfo(context).getContent_list_special();
    }
}

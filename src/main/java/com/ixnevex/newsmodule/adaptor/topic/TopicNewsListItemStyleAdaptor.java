/*
 * Binds topic news rows and picks their layouts. setNewsTypeViewHolderData overrides a
 * base-adaptor hook: it gets or creates a TopicNewsViewHolder tagged on the row. It then picks an
 * area from the catalog style: style 1 uses the extra area's style-3 layout, any other style uses
 * the default area. Each area's ViewStub is inflated on first use, and its holder is set up then.
 * Component items take the parent's layout; all others take the topic layout.
 */
package com.ixnevex.newsmodule.adaptor.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

public class TopicNewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {

    public TopicNewsListItemStyleAdaptor() {
    }

    public TopicNewsListItemStyleAdaptor(Context context) {
        super(context);
    }

    public TopicNewsListItemStyleAdaptor(Context context, CatalogItem catalogItem) {
        super(context, catalogItem);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Adds nothing to the base getView; topic-specific binding happens in
        // setNewsTypeViewHolderData.
        return super.getView(position, convertView, parent);
    }

    @Override
    protected void setNewsTypeViewHolderData(ViewGroup convertView, ArticleItem articleItem) {
        // A row without a tag gets a new holder stored on it, so later binds reuse it. Any
        // existing tag must be a TopicNewsViewHolder, or the cast throws.
        TopicNewsViewHolder holder = (TopicNewsViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new TopicNewsViewHolder(convertView);
            convertView.setTag(holder);
        }
        setViewHolderData(convertView, holder, articleItem);
    }

    public void setViewHolderData(View convertView, TopicNewsViewHolder holder, final int position) {
        ArticleItem articleItem = getItem(position);
        setViewHolderData(convertView, holder, articleItem);
    }

    public void setViewHolderData(View convertView, TopicNewsViewHolder holder, final ArticleItem articleItem) {
        // With no catalog the style stays 0, so the default area is used.
        int extraStyle = 0;
        if (catalogItem != null) {
            extraStyle = catalogItem.getCatalogStyle();
        }
        // Catalog style 1 shows the extra area and hides the default one; other styles use the
        // default area. Style 1 binds through the layout named style 3.
        if (extraStyle == 1) {
            // Both areas are set explicitly because a recycled row may last have shown the other
            // one.
            holder.extraTopicStyle.setVisibility(View.VISIBLE);
            holder.defaultTopicStyle.setVisibility(View.GONE);
            holder.hideExtraStyleAllChildView();
            if (extraStyle == 1) {
                // Replacing the stub field with the inflated view makes this branch run once per
                // row. initExtraTopicStyle3Holder is called only after the field holds the
                // inflated layout.
                if (holder.extraStyleHolder.extraTopicStyleLayout3 instanceof ViewStub) {
                    holder.extraStyleHolder.extraTopicStyleLayout3 = ((ViewStub) holder.extraStyleHolder.extraTopicStyleLayout3).inflate();
                    holder.extraStyleHolder.initExtraTopicStyle3Holder();
                }
                setExtraStyleNewsItemData((ViewGroup) holder.extraStyleHolder.extraTopicStyleLayout3, holder.extraStyleHolder.extraTopicStyle3Holder, articleItem);
            }
        } else {
            holder.extraTopicStyle.setVisibility(View.GONE);
            holder.defaultTopicStyle.setVisibility(View.VISIBLE);
            holder.hideDefaultStyleAllChildView();
            // Same one-time inflation for the default area. initDefaultStyleHolder then attaches a
            // TopicNewsDefaultStyleHolderTag to the inflated layout, or reuses one already tagged
            // there.
            if (holder.baseTopicStyleLayout instanceof ViewStub) {
                holder.baseTopicStyleLayout = ((ViewStub) holder.baseTopicStyleLayout).inflate();
                holder.initDefaultStyleHolder();
            }
            setBaseNewsItemData((ViewGroup) holder.baseTopicStyleLayout, holder.defaultStyleHolder, articleItem);
        }
    }

    /**
     * Layout used when no item is given; it matches the topic layout chosen per item.
     */
    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_itemliststyle_topic_collection;
    }

    @Override
    public int getLayoutResID(ArticleItem mArticleItem) {
        int layoutResId = R.layout.aappfactory_itemliststyle_topic_collection;
        // Type 8 and unknown types use the topic layout; 10086 defers to the parent's choice.
        switch (mArticleItem.getType()) {
            case NewsType.TOPIC:
                layoutResId = R.layout.aappfactory_itemliststyle_topic_collection;
                break;
            case NewsType.COMPONENT: {
                // 此类型使用父类的布局
                layoutResId = super.getLayoutResID(mArticleItem);
                break;
            }
            default:
                layoutResId = R.layout.aappfactory_itemliststyle_topic_collection;
                break;
        }
        return layoutResId;
    }
}

/*
 * Holds the views of a topic list row, a default area and an extra area, each with its own holder.
 * The extra holder is created or taken from the view's tag in the constructor. The default holder
 * stays null until initDefaultStyleHolder runs after the adaptor inflates the default stub. The
 * two hide methods clear every child of an area before a layout inside it is bound.
 */
package com.ixnevex.newsmodule.adaptor.topic;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;

public class TopicNewsViewHolder {

    public View defaultTopicStyle;//默认视图
    public View baseTopicStyleLayout;//默认视图
    public NewsListViewBaseStyleHolder defaultStyleHolder;//默认的holder
    public View extraTopicStyle;//特殊视图
    public TopicNewsExtraStyleHolder extraStyleHolder;//特殊的holder


    public TopicNewsViewHolder(View view) {
        defaultTopicStyle = view.findViewById(R.id.defaultTopicStyle);
        baseTopicStyleLayout = view.findViewById(R.id.baseTopicStyleLayout);
        extraTopicStyle = view.findViewById(R.id.extraTopicStyle);
        // Taking the holder from the tag keeps a single holder per extra view, even when a new
        // TopicNewsViewHolder wraps the same row.
        if (extraTopicStyle.getTag() == null) {
            extraStyleHolder = new TopicNewsExtraStyleHolder(extraTopicStyle);
            extraTopicStyle.setTag(extraStyleHolder);
        }
        extraStyleHolder = (TopicNewsExtraStyleHolder) extraTopicStyle.getTag();
    }

    public void initDefaultStyleHolder() {
        // Must run once baseTopicStyleLayout holds the inflated view. A tag of another type would
        // fail the cast below.
        if (baseTopicStyleLayout.getTag() == null) {
            defaultStyleHolder = new TopicNewsDefaultStyleHolderTag(baseTopicStyleLayout);
            baseTopicStyleLayout.setTag(defaultStyleHolder);
        }
        defaultStyleHolder = (TopicNewsDefaultStyleHolderTag) baseTopicStyleLayout.getTag();
    }

    /**
     * 隐藏默认视图
     */
    public void hideDefaultStyleAllChildView() {
        // Hides every direct child of the default area, which must be a ViewGroup. This clears
        // children left visible by an earlier bind of a recycled row.
        for (int i = 0; i < ((ViewGroup) defaultTopicStyle).getChildCount(); i++) {
            ((ViewGroup) defaultTopicStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏特殊样式视图
     */
    public void hideExtraStyleAllChildView() {
        // Does the same for the extra area, which must also be a ViewGroup.
        for (int i = 0; i < ((ViewGroup) extraTopicStyle).getChildCount(); i++) {
            ((ViewGroup) extraTopicStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }


}

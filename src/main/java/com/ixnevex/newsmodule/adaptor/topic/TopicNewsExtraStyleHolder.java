/*
 * Holds a topic row's extra-style view. The constructor looks up extraTopicStyleLayout3. Only
 * after that layout is inflated does initExtraTopicStyle3Holder wrap it in a
 * TopicNewsExtraStyle3HolderTag and store that holder as its tag.
 */
package com.ixnevex.newsmodule.adaptor.topic;

import android.view.View;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;

/**
 * 专题的扩展样式容器：extraTopicStyleLayout3 先是 ViewStub，由适配器 inflate 后再调用
 * initExtraTopicStyle3Holder。
 */
public class TopicNewsExtraStyleHolder extends BaseExtraStyleViewHolder {

    public View extraTopicStyleLayout3;
    public TopicNewsExtraStyle3HolderTag extraTopicStyle3Holder;

    public TopicNewsExtraStyleHolder(View extraTopicStyle) {
        super(extraTopicStyle);
        extraTopicStyleLayout3 = extraTopicStyle.findViewById(R.id.extraTopicStyleLayout3);
    }

    /**
     * must invoke this method by manual, after extraTopicStyleLayout3 is inflated.
     */
    public void initExtraTopicStyle3Holder() {
        extraTopicStyle3Holder = new TopicNewsExtraStyle3HolderTag(extraTopicStyleLayout3);
        // The tag lets a reused row get its style-3 holder back without another lookup.
        extraTopicStyleLayout3.setTag(extraTopicStyle3Holder);
    }
}

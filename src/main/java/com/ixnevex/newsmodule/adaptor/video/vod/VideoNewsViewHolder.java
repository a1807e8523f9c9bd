/*
 * Holds the two style containers of a video row and the sub-holders bound to them. Each sub-holder
 * is stored as the tag of its view, so a view that already carries a tag reuses that holder
 * instead of getting a new one. The extra-style holder is built in the constructor. The
 * default-style holder is built only by initDefaultStyleHolder, after its layout has been
 * inflated.
 */
package com.ixnevex.newsmodule.adaptor.video.vod;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;

public class VideoNewsViewHolder {
    public NewsListViewBaseStyleHolder defaultStyleHolder;
    public VideoNewsExtraStyleHolder extraStyleHolder;

    public View defaultVideoStyle;
    public View extraVideoStyle;
    public View baseVideoStyleLayout;

    public VideoNewsViewHolder(View v) {

        this.defaultVideoStyle = v.findViewById(R.id.defaultVideoStyle);
        this.baseVideoStyleLayout = v.findViewById(R.id.baseVideoStyleLayout);

        //fill extra holder
        this.extraVideoStyle = v.findViewById(R.id.extraVideoStyle);
        // If the extra container already carries a tag, no new holder is made and the existing tag
        // is read back below.
        if (extraVideoStyle.getTag() == null) {
            extraStyleHolder = new VideoNewsExtraStyleHolder(extraVideoStyle);
            extraVideoStyle.setTag(extraStyleHolder);
        }
        extraStyleHolder = (VideoNewsExtraStyleHolder) extraVideoStyle.getTag();
    }

    public void initDefaultStyleHolder() {
        if (baseVideoStyleLayout.getTag() == null) {
            // The default style uses the virtual-news subclass, so one holder type serves both
            // plain video items and virtual items.
            defaultStyleHolder = new VirtualNewsDefaultStyleHolder(baseVideoStyleLayout);
            baseVideoStyleLayout.setTag(defaultStyleHolder);
        }

        this.defaultStyleHolder = (VirtualNewsDefaultStyleHolder) baseVideoStyleLayout.getTag();
    }

    /**
     * Only direct children of the container are hidden; deeper views keep their own visibility.
     */
    public void hideDefaultStyleAllChildView() {
        for (int i = 0; i < ((ViewGroup) this.defaultVideoStyle).getChildCount(); i++) {
            ((ViewGroup) this.defaultVideoStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }

    public void hideExtraStyleAllChildView() {
        for (int i = 0; i < ((ViewGroup) this.extraVideoStyle).getChildCount(); i++) {
            ((ViewGroup) this.extraVideoStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }


}

/*
 * Holds the views of a link list row and the style holders for its two areas. The extra-area
 * holder is created in the constructor. The default-area holder stays null until
 * initBaseLinkStyleLayout runs on the inflated default layout.
 */
package com.ixnevex.newsmodule.adaptor.link;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;

public class LinkNewsViewHolder {

    public View defaultLinkStyle;//默认视图
    public View baseLinkStyleLayout;//默认视图
    public NewsListViewBaseStyleHolder defaultStyleHolder;//默认的holder
    public View extraLinkStyle;//特殊视图
    public LinkNewsExtraStyleHolder extraStyleHolder;//特殊的holder


    public LinkNewsViewHolder(View view) {
        defaultLinkStyle = view.findViewById(R.id.defaultLinkStyle);
        baseLinkStyleLayout = view.findViewById(R.id.baseLinkStyleLayout);
        extraLinkStyle = view.findViewById(R.id.extraLinkStyle);
        // A holder already tagged on the extra view is reused, so one view never gets two holders.
        if (extraLinkStyle.getTag() == null) {
            extraStyleHolder = new LinkNewsExtraStyleHolder(extraLinkStyle);
            extraLinkStyle.setTag(extraStyleHolder);
        }
        extraStyleHolder = (LinkNewsExtraStyleHolder) extraLinkStyle.getTag();
    }

    /**
     * Must run after baseLinkStyleLayout holds the inflated view. Any existing tag must be a
     * LinkNewsDefaultStyleHolderTag, or the cast below throws.
     */
    public void initBaseLinkStyleLayout() {
        if (baseLinkStyleLayout.getTag() == null) {
            defaultStyleHolder = new LinkNewsDefaultStyleHolderTag(baseLinkStyleLayout);
            baseLinkStyleLayout.setTag(defaultStyleHolder);
        }
        defaultStyleHolder = (LinkNewsDefaultStyleHolderTag) baseLinkStyleLayout.getTag();
    }

    /**
     * 隐藏默认视图
     */
    public void hideDefaultStyleAllChildView() {
        // Hides every direct child of the default area, which must be a ViewGroup for the cast to
        // work.
        for (int i = 0; i < ((ViewGroup) defaultLinkStyle).getChildCount(); i++) {
            ((ViewGroup) defaultLinkStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }


}

/*
 * Holds the views of an image-text row: the default style container, the extra style view and the
 * base news layout, which may still be a ViewStub. The sub-holders are stored in their own views'
 * tags, so building this holder again on the same row reuses them. initBaseStyleHolder may only be
 * called once baseImgTxtLayout is an inflated view.
 */
package com.ixnevex.newsmodule.adaptor.imgtxt;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;

public class ImageTextNewsViewHolder {

    public View defaultImgTxtStyle; //默认的图集的View

    public NewsListViewBaseStyleHolder defaultStyleHolder;

    public View extraImgTxtStyle; //额外的图集样式

    public ImageTextNewsExtraStyleHolder extraStyleHolder;

    public View baseImgTxtLayout; //基本的新闻样式的布局

    public ImageTextNewsViewHolder(View convertView) {
        defaultImgTxtStyle = convertView.findViewById(R.id.defaultImgTxtStyle);
        baseImgTxtLayout = convertView.findViewById(R.id.baseImgTxtLayout);

        extraImgTxtStyle = convertView.findViewById(R.id.extraImgTxtStyle);
        // The tag check means the extra style holder is created once per view and then shared by
        // every holder built on that view.
        if (extraImgTxtStyle.getTag() == null) {
            extraStyleHolder = new ImageTextNewsExtraStyleHolder(extraImgTxtStyle);
            extraImgTxtStyle.setTag(extraStyleHolder);
        }
        extraStyleHolder = (ImageTextNewsExtraStyleHolder) extraImgTxtStyle.getTag();
    }

    public void initBaseStyleHolder() {
        // The same tag-caching rule applies to the base layout, so its holder is never rebuilt for
        // a view that already has one.
        if (baseImgTxtLayout.getTag() == null) {
            defaultStyleHolder = new ImageTxtListViewDefaultStyleHolder(baseImgTxtLayout);
            baseImgTxtLayout.setTag(defaultStyleHolder);
        }
        defaultStyleHolder = (ImageTxtListViewDefaultStyleHolder) baseImgTxtLayout.getTag();
    }

    public void hideDefaultStyleAllChildView() {
        // This assumes the default container is a ViewGroup; the child count is read again on each
        // pass.
        for (int i = 0; i < ((ViewGroup) defaultImgTxtStyle).getChildCount(); i++) {
            ((ViewGroup) defaultImgTxtStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }

}

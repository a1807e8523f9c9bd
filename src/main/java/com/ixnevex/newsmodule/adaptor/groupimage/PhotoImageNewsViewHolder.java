/*
 * Looks up the default and extra containers of a photo-collection row and keeps the child holders
 * used to bind them. The extra-style holder is made in the constructor and cached on the extra
 * container's tag. The two default-style holders are made by their init methods, and only after
 * the adaptor has swapped the stub fields for inflated views. The hide methods set every direct
 * child of a container to GONE so the adaptor can show just one sub-layout.
 */
package com.ixnevex.newsmodule.adaptor.groupimage;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;

public class PhotoImageNewsViewHolder {

    //default news style.
    public View defaultPhotoGroupStyle;
    /**
     * May be a ViewStub until the adaptor inflates it and stores the inflated view back here.
     */
    public View basePhotoGroupSingleImgLayout;
    public View basePhotoGroupMutilpleImgLayout;
    public NewsListViewBaseStyleHolder defaultSingleImgStyleHolder;
    public GroupPhotoNewsDefaultStyle4MutipleImgModeHolder defaultStyle4MutipleImgModeHolder;

    //extra news style.
    public View extraPhotoGroupStyle;
    public GroupPhotoNewsExtraStyleHolder extraStyleHolder;

    public PhotoImageNewsViewHolder(View recycleItemView) {
        defaultPhotoGroupStyle = recycleItemView.findViewById(R.id.defaultPhotoGroupStyle);
        basePhotoGroupSingleImgLayout = recycleItemView.findViewById(R.id.basePhotoGroupSingleImgLayout);
        basePhotoGroupMutilpleImgLayout = recycleItemView.findViewById(R.id.basePhotoGroupMutilpleImgLayout);
        extraPhotoGroupStyle = recycleItemView.findViewById(R.id.extraPhotoGroupStyle);

        // Reusing a holder already stored on the tag keeps one holder per container view, even if
        // this constructor runs again for the same row.
        if (extraPhotoGroupStyle.getTag() == null) {
            extraStyleHolder = new GroupPhotoNewsExtraStyleHolder(extraPhotoGroupStyle);
            extraPhotoGroupStyle.setTag(extraStyleHolder);
        }
        extraStyleHolder = (GroupPhotoNewsExtraStyleHolder) extraPhotoGroupStyle.getTag();
    }

    public void initSingleImgLayoutHolder() {
        // Must run after the field holds the inflated view. The tag check keeps an existing holder
        // instead of building a second one.
        if (basePhotoGroupSingleImgLayout.getTag() == null) {
            defaultSingleImgStyleHolder = new GroupPhotoDefaultStyleHolder(basePhotoGroupSingleImgLayout);
            basePhotoGroupSingleImgLayout.setTag(defaultSingleImgStyleHolder);
        }
        defaultSingleImgStyleHolder = (GroupPhotoDefaultStyleHolder) basePhotoGroupSingleImgLayout.getTag();
    }

    public void initMutipleImgHolder() {
        if (basePhotoGroupMutilpleImgLayout.getTag() == null) {
            defaultStyle4MutipleImgModeHolder = new GroupPhotoNewsDefaultStyle4MutipleImgModeHolder(basePhotoGroupMutilpleImgLayout);
            basePhotoGroupMutilpleImgLayout.setTag(defaultStyle4MutipleImgModeHolder);
        }
        defaultStyle4MutipleImgModeHolder = (GroupPhotoNewsDefaultStyle4MutipleImgModeHolder) basePhotoGroupMutilpleImgLayout.getTag();
    }

    public void hideDefaultStyleAllChildView() {
        // The container must be a ViewGroup for this cast; only direct children are hidden, not
        // the container itself.
        for (int i = 0; i < ((ViewGroup) defaultPhotoGroupStyle).getChildCount(); i++) {
            ((ViewGroup) defaultPhotoGroupStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }

    public void hideExtraStyleAllChildView() {
        for (int i = 0; i < ((ViewGroup) extraPhotoGroupStyle).getChildCount(); i++) {
            ((ViewGroup) extraPhotoGroupStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }
}

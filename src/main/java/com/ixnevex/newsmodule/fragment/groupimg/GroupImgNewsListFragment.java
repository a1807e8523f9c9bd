/*
 * Supplies the group-photo adapter only when none was set before. It then lets the banner list's
 * initView build the screen, so the adapter is already in place when super.initView runs.
 */
package com.ixnevex.newsmodule.fragment.groupimg;

import com.ixnevex.newsmodule.adaptor.groupimage.GroupPhotoNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;

/**
 * 组图栏目列表（栏目类型8）：带banner的新闻列表，条目用组图样式的适配器展示。
 */
public class GroupImgNewsListFragment extends NewsListWidthBannerFragment {

    @Override
    public void initView() {
        if (adaptor == null)
            adaptor = new GroupPhotoNewsListItemStyleAdaptor(getActivity());
        super.initView();
    }
}

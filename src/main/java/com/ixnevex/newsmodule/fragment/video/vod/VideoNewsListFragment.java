/*
 * Supplies the video adapter only when none was set before. It then lets the banner list's
 * initView build the screen, so the adapter is in place when super.initView runs.
 */
package com.ixnevex.newsmodule.fragment.video.vod;

import com.ixnevex.newsmodule.adaptor.video.vod.VideoNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;

/**
 * 视频栏目列表（栏目类型5）：带banner的新闻列表，条目用视频样式的适配器展示。
 */
public class VideoNewsListFragment extends NewsListWidthBannerFragment {

    @Override
    public void initView() {
        if (adaptor == null)
            adaptor = new VideoNewsListItemStyleAdaptor(getActivity());
        super.initView();
    }
}

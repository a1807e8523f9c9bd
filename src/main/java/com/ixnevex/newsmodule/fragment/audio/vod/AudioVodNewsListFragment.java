/*
 * Supplies the audio-on-demand adapter only when none was set before. It then lets the banner
 * list's initView build the screen, so the adapter is already in place when super.initView runs.
 */
package com.ixnevex.newsmodule.fragment.audio.vod;

import com.ixnevex.newsmodule.adaptor.audio.vod.AudioVodNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;

/**
 * 音频点播栏目列表（栏目类型14）：带banner的新闻列表，条目用音频点播样式的适配器展示。
 */
public class AudioVodNewsListFragment extends NewsListWidthBannerFragment {

    @Override
    public void initView() {
        if (adaptor == null)
            adaptor = new AudioVodNewsListItemStyleAdaptor(getActivity());
        super.initView();
    }
}

/*
 * Supplies the live-style adapter only when none was set before. It then lets
 * BaseNewsListFragment's initView build the list, so the adapter is already in place when
 * super.initView runs.
 */
package com.ixnevex.newsmodule.fragment.video.live;

import com.ixnevex.newsmodule.adaptor.video.live.LiveNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;

/**
 * 列表样式的直播频道列表（栏目类型6，样式不为1）。
 * 未通过 setAdaptor 指定适配器时使用直播样式的适配器。
 */
public class ListStyleLiveChannelListFragment extends BaseNewsListFragment {

    @Override
    public void initView() {
        if (adaptor == null)
            adaptor = new LiveNewsListItemStyleAdaptor(getActivity());
        super.initView();
    }
}

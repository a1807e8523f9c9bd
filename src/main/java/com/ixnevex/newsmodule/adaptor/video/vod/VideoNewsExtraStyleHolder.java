package com.ixnevex.newsmodule.adaptor.video.vod;

import android.view.View;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;

/**
 * 视频的扩展样式容器：extraVideoStyleLayout1 先是 ViewStub，由适配器 inflate 后再调用
 * initExtraVideoStyle1Holder。与默认样式的 VirtualNewsDefaultStyleHolder 一样，
 * 虚拟点播(类型9)显示自己的标签。
 */
public class VideoNewsExtraStyleHolder extends BaseExtraStyleViewHolder {

    public View extraVideoStyleLayout1;
    public VideoNewsExtraStyleHolderTag extraVideoStyle1Holder;

    public VideoNewsExtraStyleHolder(View extraVideoStyle) {
        super(extraVideoStyle);
        extraVideoStyleLayout1 = extraVideoStyle.findViewById(R.id.extraVideoStyleLayout1);
    }

    /**
     * must invoke this method by manual, after extraVideoStyleLayout1 is inflated.
     */
    public void initExtraVideoStyle1Holder() {
        extraVideoStyle1Holder = new VirtualNewsExtraStyleHolderTag(extraVideoStyleLayout1);
        extraVideoStyleLayout1.setTag(extraVideoStyle1Holder);
    }
}

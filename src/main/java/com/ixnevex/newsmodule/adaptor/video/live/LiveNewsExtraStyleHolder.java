package com.ixnevex.newsmodule.adaptor.video.live;

import android.view.View;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;

/**
 * 直播的扩展样式容器：两个子布局先是 ViewStub，由适配器 inflate 后再调用对应的 init 方法。
 */
public class LiveNewsExtraStyleHolder extends BaseExtraStyleViewHolder {

    public View extraLiveStyle1Layout;
    public View extraLiveStyle2Layout;
    public LiveNewsExtraStyle1LayoutHolder extraStyle1LayoutHolder;
    public LiveNewsExtraStyle2LayoutHolder extraStyle2LayoutHolder;

    public LiveNewsExtraStyleHolder(View extraLiveStyle) {
        super(extraLiveStyle);
        extraLiveStyle1Layout = extraLiveStyle.findViewById(R.id.extraLiveStyle1Layout);
        extraLiveStyle2Layout = extraLiveStyle.findViewById(R.id.extraLiveStyle2Layout);
    }

    /**
     * must invoke this method by manual, after extraLiveStyle1Layout is inflated.
     */
    public void initExtraStyle1LayoutHolder() {
        extraStyle1LayoutHolder = new LiveNewsExtraStyle1LayoutHolder(extraLiveStyle1Layout);
        extraLiveStyle1Layout.setTag(extraStyle1LayoutHolder);
    }

    /**
     * must invoke this method by manual, after extraLiveStyle2Layout is inflated.
     */
    public void initExtraStyle2LayoutHolder() {
        extraStyle2LayoutHolder = new LiveNewsExtraStyle2LayoutHolder(extraLiveStyle2Layout);
        extraLiveStyle2Layout.setTag(extraStyle2LayoutHolder);
    }
}

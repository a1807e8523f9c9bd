/*
 * Only passes the row view to BaseExtraStyleViewHolder. It finds no views and has no init method
 * to call.
 */
package com.ixnevex.newsmodule.adaptor.imgtxt;

import android.view.View;

import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;

/**
 * 图文新闻的扩展样式容器。图文条目只使用默认样式，所以这里没有子布局。
 */
public class ImageTextNewsExtraStyleHolder extends BaseExtraStyleViewHolder {

    public ImageTextNewsExtraStyleHolder(View extraImgTxtStyle) {
        super(extraImgTxtStyle);
    }
}

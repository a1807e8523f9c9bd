/*
 * Passes the link row's view to BaseExtraStyleViewHolder and keeps no views of its own, so nothing
 * needs initializing.
 */
package com.ixnevex.newsmodule.adaptor.link;

import android.view.View;

import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;

/**
 * 链接新闻的扩展样式容器。链接条目只使用默认样式，所以这里没有子布局。
 */
public class LinkNewsExtraStyleHolder extends BaseExtraStyleViewHolder {

    public LinkNewsExtraStyleHolder(View extraLinkStyle) {
        super(extraLinkStyle);
    }
}

/*
 * Binds one highlight section. It sets the catalog name, a "more" click handler and a bar coloured
 * from server config, then fills an embedded grid. The grid's adapter is created once and cached
 * in the grid's tag, so later binds only swap its data and click listener. A delayed re-layout is
 * then posted for the grid.
 */
package com.ixnevex.newsmodule.adaptor.jinghua;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.assembly.widget.EmbedGridView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.JingHuaItem;

public class JingHuaItemViewHolder {
    public final ImageView leftImgView;
    public final TextView catalogName;
    public final TextView moreNews;
    public final EmbedGridView jinghuaItemGridView;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this holder.
     */
    protected Handler handler = new Handler();

    public JingHuaItemViewHolder(View contentView) {
        leftImgView = (ImageView) contentView.findViewById(R.id.leftImgView);
        catalogName = (TextView) contentView.findViewById(R.id.catalogName);
        moreNews = (TextView) contentView.findViewById(R.id.moreNews);
        jinghuaItemGridView = (EmbedGridView) contentView.findViewById(R.id.jinghuaItemGridView);
    }

    public void setItemJingHuaData(JingHuaItem jingHuaItem, Context mContext) {
        catalogName.setText(jingHuaItem.catalogItem.getCatname());
        MoreListener moreListener = new MoreListener(jingHuaItem.catalogItem);
        moreNews.setOnClickListener(moreListener);
        // Color.parseColor throws IllegalArgumentException when the configured colour string
        // cannot be parsed.
        int tabItemLogoLeftColor = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getColor());
        leftImgView.setBackgroundColor(tabItemLogoLeftColor);
        JingHuaGridItemAdaptor jingHuaGridItemAdaptor;
        // The adapter is created and attached once per grid view; recycled rows reuse it through
        // the tag.
        if (jinghuaItemGridView.getTag() == null) {
            jingHuaGridItemAdaptor = new JingHuaGridItemAdaptor(mContext);
            jinghuaItemGridView.setTag(jingHuaGridItemAdaptor);
            jinghuaItemGridView.setAdapter(jingHuaGridItemAdaptor);
        }
        jingHuaGridItemAdaptor = (JingHuaGridItemAdaptor) jinghuaItemGridView.getTag();
        jingHuaGridItemAdaptor.setListContentData(jingHuaItem.articleItems);
        // The click listener is rebuilt on each bind with this item's list, so taps resolve
        // against the same articles the adapter was just given.
        jinghuaItemGridView.setOnItemClickListener(new GridItemListener(jingHuaItem.articleItems, jingHuaItem.catalogItem));
        jingHuaGridItemAdaptor.notifyDataSetInvalidated();
        // 延迟重新布局，使嵌套的GridView高度正确
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jinghuaItemGridView.invalidate();
                jinghuaItemGridView.requestLayout();
            }
        }, 1200);
    }
}

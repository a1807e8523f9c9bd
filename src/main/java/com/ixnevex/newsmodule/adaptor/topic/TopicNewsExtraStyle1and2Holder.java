/*
 * Binds a topic article into a row that holds an image block and a text block, and orders the two
 * blocks by a style number. The constructor looks up all views once.
 * setExtraStyle1and2NewsItemData makes the row visible, fills title, summary and logo, then moves
 * one block inside contentView when the order is wrong.
 */
package com.ixnevex.newsmodule.adaptor.topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class TopicNewsExtraStyle1and2Holder extends BaseExtraStyleViewHolder {
    public final LinearLayout contentView;
    public final View imgLayout;
    public final NetImageViewX guideImg;

    public final View txtLayout;
    public final TextView newsTitile;//新闻标题
    public final TextView newsDescription;

    public TopicNewsExtraStyle1and2Holder(View view) {
        super(view);
        this.contentView = (LinearLayout) Utility.findViewById(view, R.id.contentView);
        this.imgLayout = view.findViewById(R.id.imgLayout);
        this.guideImg = view.findViewById(R.id.guideImg);

        this.txtLayout = view.findViewById(R.id.txtLayout);
        this.newsTitile = view.findViewById(R.id.newsTitile);
        this.newsDescription = view.findViewById(R.id.newsDescription);
    }

    /**
     * 设置新闻内容
     *
     * @param convertView
     * @param item
     */
    public void setExtraStyle1and2NewsItemData(ViewGroup convertView, ArticleItem item, int extraStyle) {
        convertView.setVisibility(View.VISIBLE);
        imgLayout.setVisibility(View.VISIBLE);
        newsTitile.setText(item.getTitle());
        // Bold is faked through the text paint rather than by changing the typeface.
        newsTitile.getPaint().setFakeBoldText(true);
        // Placeholder background and drawable come from global config and are assigned before
        // setDefaultRes and load run.
        guideImg.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
        guideImg.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
        guideImg.setDefaultRes();
        guideImg.load(item.getLogo());
        newsDescription.setText(item.getSummary());
        // Style 1 wants the image first: if it is not at index 0, the text block is moved to the
        // end. For example, [text, image] becomes [image] and then [image, text]. Any other style
        // moves the image to the end when it is first, giving text then image. A move only happens
        // when the order is wrong, so binding a recycled row again keeps a correct order.
        if (extraStyle == 1) {
            if (!imgLayout.equals(contentView.getChildAt(0))) {
                contentView.removeView(txtLayout);
                contentView.addView(txtLayout, contentView.getChildCount());
            }
        } else {
            if (imgLayout.equals(contentView.getChildAt(0))) {
                contentView.removeView(imgLayout);
                contentView.addView(imgLayout, contentView.getChildCount());
            }
        }
    }

}

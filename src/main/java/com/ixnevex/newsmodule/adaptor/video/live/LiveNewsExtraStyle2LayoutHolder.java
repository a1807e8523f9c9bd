/*
 * Binds a channel entry into the second extended live layout: the logo from the article's logo URL
 * over the global placeholder, the title as a bold channel name, and the summary as the program
 * line. Unlike the first extended layout, it leaves the logo size untouched.
 */
package com.ixnevex.newsmodule.adaptor.video.live;

import android.view.View;
import android.widget.TextView;

import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class LiveNewsExtraStyle2LayoutHolder extends BaseExtraStyleViewHolder {

    public final NetImageViewX channelLogo;
    public final TextView channelName;
    public final TextView channelProgram;

    public LiveNewsExtraStyle2LayoutHolder(View itemView) {
        super(itemView);
        channelLogo = (NetImageViewX) itemView.findViewById(R.id.channelLogo);
        channelName = (TextView) itemView.findViewById(R.id.channelName);
        channelProgram = (TextView) itemView.findViewById(R.id.channelProgram);
    }

    public void setExtraLiveStyleItemData(ArticleItem articleItem) {
        channelLogo.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
        channelLogo.defaultDrawable= AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
        channelLogo.setDefaultRes();
        channelLogo.load(articleItem.getLogo());
        channelName.setText(articleItem.getTitle());
        // Bold comes from the text paint's fake-bold flag, not from a typeface change.
        channelName.getPaint().setFakeBoldText(true);
        channelProgram.setText(articleItem.getSummary());

    }
}

/*
 * Binds a channel entry into the first extended live layout. The logo loads from the article's
 * logo URL over the global placeholder, the title becomes the channel name, and the logo view is
 * kept square.
 */
package com.ixnevex.newsmodule.adaptor.video.live;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class LiveNewsExtraStyle1LayoutHolder extends BaseExtraStyleViewHolder {

    public final NetImageViewX channelLogo;
    public final TextView channelName;

    public LiveNewsExtraStyle1LayoutHolder(View itemView) {
        super(itemView);
        channelLogo = (NetImageViewX) itemView.findViewById(R.id.channelLogo);
        channelName = (TextView) itemView.findViewById(R.id.channelName);
    }

    public void setExtraLiveStyleItemData(ArticleItem articleItem) {
        // The logo is made square by copying its measured width into its height. A width of 0
        // means the view has not been measured yet, so the height is set just before the next draw
        // instead, e.g. a measured width of 120 gives a height of 120.
        int currentWidth = channelLogo.getMeasuredWidth();
        if (currentWidth > 0) {
            ViewGroup.LayoutParams params = channelLogo.getLayoutParams();
            params.height = currentWidth;
            channelLogo.setLayoutParams(params);
        } else {
            channelLogo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so the resize runs once for each
                    // registration rather than on every frame; returning true lets that draw go
                    // ahead.
                    channelLogo.getViewTreeObserver().removeOnPreDrawListener(this);
                    int width = channelLogo.getMeasuredWidth();
                    ViewGroup.LayoutParams parames = channelLogo.getLayoutParams();
                    parames.height = width;
                    channelLogo.setLayoutParams(parames);
                    return true;
                }
            });
        }

        // The placeholder color and drawable are assigned before setDefaultRes and load run, so
        // both calls see them in place.
        channelLogo.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
        channelLogo.defaultDrawable= AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
        channelLogo.setDefaultRes();
        channelLogo.load(articleItem.getLogo());
        channelName.setText(articleItem.getTitle());
    }
}

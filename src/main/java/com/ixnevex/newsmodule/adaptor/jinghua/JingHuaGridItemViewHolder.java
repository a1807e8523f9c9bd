/*
 * Binds one grid cell. It sets the title, shows a duration label only for videos and sizes the
 * image box height from its width. It then loads the cover image with the app's default
 * placeholder.
 */
package com.ixnevex.newsmodule.adaptor.jinghua;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.NewsType;

public class JingHuaGridItemViewHolder {
    public final View imgLayout;
    public final TextView videoDurationTxt;
    public final TextView newsTitile;
    public final NetImageViewX guideImg;

    public JingHuaGridItemViewHolder(View contentView) {
        imgLayout = contentView.findViewById(R.id.imgLayout);
        videoDurationTxt = (TextView) contentView.findViewById(R.id.videoDurationTxt);
        newsTitile = (TextView) contentView.findViewById(R.id.newsTitile);
        guideImg = (NetImageViewX) contentView.findViewById(R.id.guideImg);
    }

    public void setGridItemData(ArticleItem articleItem) {
        newsTitile.setText(articleItem.getTitle());
        // The duration label is visible only when the type is VIDEO and prop4 is non-empty; every
        // other case leaves it GONE.
        if (NewsType.VIDEO == articleItem.getType()) {
            videoDurationTxt.setVisibility(View.VISIBLE);
            videoDurationTxt.setText(articleItem.getProp4());
            if (TextUtils.isEmpty(articleItem.getProp4())) {
                videoDurationTxt.setVisibility(View.GONE);
            }
        } else {
            videoDurationTxt.setVisibility(View.GONE);
        }
        int measuredWidth = imgLayout.getMeasuredWidth();
        // Height is width divided by 1.4925373 and truncated to an int. For example, a width of
        // 300 gives about 201.0000018, which becomes 201.
        if (measuredWidth > 0) {
            ViewGroup.LayoutParams layoutParams = imgLayout.getLayoutParams();
            layoutParams.height = (int) (measuredWidth / 1.4925373F);
            imgLayout.setLayoutParams(layoutParams);
            imgLayout.postInvalidate();
        } else {
            // 尚未测量时，等绘制前再按宽高比设置高度
            guideImg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so it runs only once, and returning true
                    // lets the current draw continue.
                    guideImg.getViewTreeObserver().removeOnPreDrawListener(this);
                    int measuredWidth = imgLayout.getMeasuredWidth();
                    ViewGroup.LayoutParams layoutParams = imgLayout.getLayoutParams();
                    layoutParams.height = (int) (measuredWidth / 1.4925373F);
                    imgLayout.setLayoutParams(layoutParams);
                    imgLayout.postInvalidate();
                    return true;
                }
            });
        }
        // The placeholder colour and drawable are applied before load, so a recycled cell does not
        // show the previous item's image while the new one loads.
        guideImg.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
        guideImg.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
        guideImg.setDefaultRes();
        // ACTIVITY items use their list picture, and every other type uses the logo.
        if (NewsType.ACTIVITY == articleItem.getType()) {
            guideImg.load(articleItem.getListPic());
        } else {
            guideImg.load(articleItem.getLogo());
        }
    }
}

/*
 * Binds a photo-group article as a bold title, a comment count, one large image and a row of two
 * smaller images. The large image is half the content width tall, where the content width is the
 * screen width less the list margin on both sides. The row's height is each bottom image's width
 * divided by 1.996063. Images come from the article's image JSON array, whose first three entries'
 * "src" values load into the three image views in order. The three-argument form runs the full
 * bind and then shows or hides the bottom row.
 */
package com.ixnevex.newsmodule.adaptor.groupimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.ExtraBaseStyleViewHolderTag;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtraPhotoGroupStyle1ViewHolderTag extends ExtraBaseStyleViewHolderTag{

    public final LinearLayout doubleImageContainer;
    public final TextView newsTitile;
    public final TextView newsCommentLabel;
    public final NetImageViewX img1;
    public final NetImageViewX img2;
    public final NetImageViewX img3;

    public ExtraPhotoGroupStyle1ViewHolderTag(View rootView) {
        super(rootView);

        doubleImageContainer = (LinearLayout) Utility.findViewById(rootView,R.id.doubleImageContainer);

        newsTitile = (TextView)rootView.findViewById(R.id.newsTitile);
        newsCommentLabel = (TextView)rootView.findViewById(R.id.newsCommentLabel);

        img1 = (NetImageViewX)rootView.findViewById(R.id.img1);
        img2 = (NetImageViewX)rootView.findViewById(R.id.img2);
        img3 = (NetImageViewX)rootView.findViewById(R.id.img3);
    }

    /**设置拓展样式   , 参数 showBottom ,是否显示底部图片 */
    public void setPhotoGroupExtraStyle(Context mContext,ArticleItem articleItem , boolean showBottom) {
        // The full bind runs first, so the row's visibility is decided after it has been resized.
        setPhotoGroupExtraStyle(mContext,articleItem);

        if (!showBottom) {
            doubleImageContainer.setVisibility(View.GONE);
        }else {
            doubleImageContainer.setVisibility(View.VISIBLE);
        }

    }


    /**设置拓展样式 */
    public void setPhotoGroupExtraStyle(Context mContext, ArticleItem articleItem) {
        newsTitile.setText(articleItem.getTitle());
        newsTitile.getPaint().setFakeBoldText(true);
        newsCommentLabel.setText(serializeCommentNum(articleItem.getCommentCount()));
        //重新调整图片大小
        ViewGroup.LayoutParams layoutParams = img1.getLayoutParams();

        // The margin dimension is doubled because it applies on both the left and right sides.
        int paddingleftright = mContext.getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr) * 2;
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        //第一张图片的高度
        layoutParams.height = (screenWidth - paddingleftright) / 2;
        // For example, a 1080px screen with a 15px margin leaves 1050px of content, so the large
        // image is 525px tall.
        img1.setLayoutParams(layoutParams);

        int gap= mContext.getResources().getDimensionPixelSize(R.dimen.group_image_divider_size); ;
        // Each bottom image takes half of what remains after the gap between them. With a 15px
        // margin and a 6px gap on a 1080px screen, that is (1080-30-6)/2 = 522px, and the row
        // height is 522/1.996063 = 261px.
        int bottomImgWith  = (screenWidth - paddingleftright  -  gap) / 2;
        int heigt = (int)(bottomImgWith/1.996063f);
        doubleImageContainer.getLayoutParams().height = heigt ;
        // The height is changed on the existing layout params object, so a layout request is
        // needed for it to take effect.
        doubleImageContainer.requestLayout();


        try {
            // A null or non-array value throws here and is caught, so every view gets the
            // placeholder but no load.
            JSONArray jsonArray = new JSONArray("" + articleItem.getImage());
            NetImageViewX[] imageViewXs = new NetImageViewX[]{img1, img2, img3};
            for (int i = 0; i < imageViewXs.length; i++) {
                // Each view is reset to the placeholder before loading, so a reused view does not
                // keep a previous article's image. Entries that are missing or are not objects
                // leave the placeholder showing.
                imageViewXs[i].defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imageViewXs[i].defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                imageViewXs[i].setDefaultRes();

                JSONObject jo = jsonArray.optJSONObject(i);
                if (jo != null) {
                    imageViewXs[i].load(jo.optString("src"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure all three views still get the placeholder, so none keeps an old
            // image.
            for (NetImageViewX imageView : new NetImageViewX[]{img1, img2, img3}) {
                imageView.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imageView.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                imageView.setDefaultRes();
            }
        }

    }
}

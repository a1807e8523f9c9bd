/*
 * Binds a photo-group article as a bold title, a comment count and a row holding img1 beside a
 * stacked pair of smaller images. The mode flag picks which side img1 is on. The stacked pair's
 * container width is derived from the large-image height dimension: half that height less the gap,
 * scaled by 1.3333334. The mode flag moves img1 or the stacked container to the front of the row.
 * Images come from the article's image JSON array, whose first three entries' "src" values load
 * into img1, img2 and img3 in order.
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

public class ExtraPhotoGroupStyle2ViewHolderTag extends ExtraBaseStyleViewHolderTag{

    public final LinearLayout doubleImageContainer;
    public final LinearLayout groupPhotoContainer;
    public final TextView newsTitile;
    public final TextView newsCommentLabel;
    public final NetImageViewX img1;
    public final NetImageViewX img2;
    public final NetImageViewX img3;

    public ExtraPhotoGroupStyle2ViewHolderTag(View rootView) {
        super(rootView);

        groupPhotoContainer = (LinearLayout)Utility.findViewById(rootView,R.id.groupPhotoContainer);
        doubleImageContainer = (LinearLayout)Utility.findViewById(rootView,R.id.doubleImageContainer);

        newsTitile = (TextView)rootView.findViewById(R.id.newsTitile);
        newsCommentLabel = (TextView)rootView.findViewById(R.id.newsCommentLabel);

        img1 = (NetImageViewX)rootView.findViewById(R.id.img1);
        img2 = (NetImageViewX)rootView.findViewById(R.id.img2);
        img3 = (NetImageViewX)rootView.findViewById(R.id.img3);
    }

    /**设置拓展样式   , 参数 isLeftBigImgMode ,是否是左侧大图模式 */
    public void setPhotoGroupExtraStyle(Context mContext,ArticleItem articleItem , boolean isLeftBigImgMode) {
        newsTitile.setText(articleItem.getTitle());
        newsTitile.getPaint().setFakeBoldText(true);
        newsCommentLabel.setText(serializeCommentNum(articleItem.getCommentCount()));
        //重新调整图片位置
        ViewGroup.LayoutParams layoutParams = groupPhotoContainer.getLayoutParams();
        // The margin dimension is doubled because it applies on both the left and right sides.
        int paddingleftright = mContext.getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr) * 2;
        int gap= mContext.getResources().getDimensionPixelSize(R.dimen.group_image_divider_size); ;

        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int containerWith = screenWidth  - paddingleftright - gap ;
        groupPhotoContainer.setLayoutParams(layoutParams);

        //小图容器的宽度根据宽高比来计算设置
        int bigImgHeight=mContext.getResources().getDimensionPixelSize(R.dimen.group_image_extra_style2_bigimg_height);
        // The two stacked images share the large-image height less the gap between them. For
        // example, a 300px large height and a 6px gap give 147px each, and 147 x 1.3333334 gives a
        // container width of 196px.
        int smallHeight = (bigImgHeight - gap ) / 2;
        int onepice = (int) (smallHeight * 1.3333334f);
        doubleImageContainer.getLayoutParams().width=onepice;
        // The width is changed on the existing layout params object, so a layout request is needed
        // for it to take effect.
        doubleImageContainer.requestLayout();

        //在左大图模式下面
        if(isLeftBigImgMode){
            // The view is moved only when it is not already first, so rebinding in the same mode
            // leaves the row untouched. Moving either view to index 0 lets a reused holder switch
            // sides in both directions.
            if(img1 != groupPhotoContainer.getChildAt(0)){
                groupPhotoContainer.removeView(img1);
                groupPhotoContainer.addView(img1 , 0);
            }
        }else {
            // In the other mode the stacked container is put first, which places img1 after it.
            if(doubleImageContainer != groupPhotoContainer.getChildAt(0)){
                groupPhotoContainer.removeView(doubleImageContainer);
                groupPhotoContainer.addView(doubleImageContainer , 0);
            }
        }

        try {
            // A null or non-array value throws and is caught, so every view gets the placeholder
            // but no load.
            JSONArray jsonArray = new JSONArray("" + articleItem.getImage());
            NetImageViewX[] imageViews = new NetImageViewX[]{img1, img2, img3};
            for (int i = 0; i < imageViews.length; i++) {
                // Each view is reset to the placeholder before loading, so a reused view does not
                // keep an earlier image. Missing or non-object entries leave the placeholder
                // showing.
                imageViews[i].defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imageViews[i].defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                imageViews[i].setDefaultRes();

                JSONObject jo = jsonArray.optJSONObject(i);
                if (jo != null) {
                    imageViews[i].load(jo.optString("src"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure all three views still get the placeholder.
            for (NetImageViewX imageView : new NetImageViewX[]{img1, img2, img3}) {
                imageView.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imageView.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                imageView.setDefaultRes();
            }
        }

    }
}

/*
 * Binds a photo-group article as a bold title, a comment count and three images. The images come
 * from the article's image JSON array, whose first three entries' "src" values load into img1,
 * img2 and img3 in order. Each image view also gets a one-shot pre-draw listener. Once that view
 * has a measured width, the listener sets its height to that width divided by 1.3306452, so every
 * image gets the same shape whatever the screen width.
 */
package com.ixnevex.newsmodule.adaptor.groupimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseStyleViewHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupPhotoNewsDefaultStyle4MutipleImgModeHolder extends BaseStyleViewHolder {
    public final TextView photoNewsTitile;
    public final TextView photoNewsComment;
    public final NetImageViewX img1;
    public final NetImageViewX img2;
    public final NetImageViewX img3;

    public GroupPhotoNewsDefaultStyle4MutipleImgModeHolder(View itemView) {
        super(itemView);

        photoNewsTitile = (TextView) itemView.findViewById(R.id.photoNewsTitile);
        photoNewsComment = (TextView) itemView.findViewById(R.id.photoNewsComment);

        img1 = (NetImageViewX) itemView.findViewById(R.id.img1);
        img2 = (NetImageViewX) itemView.findViewById(R.id.img2);
        img3 = (NetImageViewX) itemView.findViewById(R.id.img3);
    }

    public void setPhotoGroupBaseStyleOnlyTitle(ArticleItem newsItem, Context mContext) {
        // The paint is set to fake bold before the text, so the title draws bold.
        photoNewsTitile.getPaint().setFakeBoldText(true);
        photoNewsTitile.setText(newsItem.getTitle());
        photoNewsComment.setText(serializeCommentNum(newsItem.getCommentCount()));

        try {
            // A null or non-array image value throws here and is caught, so every view gets a
            // placeholder but no load or resize listener.
            JSONArray jsonArray = new JSONArray("" + newsItem.getImage());
            final NetImageViewX[] imageViews = new NetImageViewX[]{img1, img2, img3};
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imageViews[i].defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                // The placeholder goes in before any load, so a reused view does not keep an
                // earlier image. A missing or non-object entry leaves it showing.
                imageViews[i].setDefaultRes();

                JSONObject jo = jsonArray.optJSONObject(i);
                if (jo != null) {
                    imageViews[i].load(jo.optString("src"));
                }
                // A final local copy is needed so the anonymous listener can reach this particular
                // view.
                final NetImageViewX itemImageViewX = imageViews[i];
                // The listener is added whether or not an entry was found, so placeholders are
                // resized too.
                itemImageViewX.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {

                            @Override
                            public boolean onPreDraw() {
                                // While the width is still 0 the listener stays registered and
                                // returns true, so it tries again on the next pre-draw.
                                if(itemImageViewX.getMeasuredWidth() > 0){
                                    // Removed once sized, so it fires only until the first measured pass.
                                    itemImageViewX.getViewTreeObserver().removeOnPreDrawListener(this);
                                    ViewGroup.LayoutParams lp = itemImageViewX.getLayoutParams();
                                    float deltaWith = 1.3306452f;

                                    // For example, a measured width of 330px gives a height of 330
                                    // / 1.3306452 = 248px.
                                    lp.height =(int)(itemImageViewX.getMeasuredWidth() / deltaWith);
                                    // Setting the params back requests a new layout with the new
                                    // height.
                                    itemImageViewX.setLayoutParams(lp);
                                }
                                return true;
                            }
                        });
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the views get placeholders but no resize listener, so they keep
            // their current heights.
            for (NetImageViewX imageView : new NetImageViewX[]{img1, img2, img3}) {
                imageView.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imageView.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                imageView.setDefaultRes();
            }
        }


    }

}

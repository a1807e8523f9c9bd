/*
 * Holds the two optional extra layouts of a photo-group list row and fills the first one from an
 * article. The constructor only looks up both layout views. Each per-layout tag object is built
 * later by its init method, which the adaptor calls after replacing the field with the inflated
 * view, and the tag is then stored on that view. setPhotoGroupExtraStyle sets the bold title,
 * sizes the three image slots from the screen width and a measured width, and loads up to three
 * images from the article's JSON image list.
 */
package com.ixnevex.newsmodule.adaptor.groupimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * this class support the news list extra style item view.
 */
public class GroupPhotoNewsExtraStyleHolder extends BaseExtraStyleViewHolder {

    //extra news style.
    public View extraPhotoGroupStyleLayout1;
    /**
     * Either layout field may still hold an uninflated ViewStub; the adaptor swaps in the inflated
     * view before calling the matching init method.
     */
    public View extraPhotoGroupStyleLayout2;
    /**
     * Null until initExtraStyleLayout1Holder runs; setPhotoGroupExtraStyle reads it without a
     * check, so that init must come first.
     */
    public ExtraPhotoGroupStyle1ViewHolderTag extraPhotoGroupStyle1ViewHolderTag;
    public ExtraPhotoGroupStyle2ViewHolderTag extraPhotoGroupStyle2ViewHolderTag;

    public GroupPhotoNewsExtraStyleHolder(View newsListItemStyleLayout) {
        super(newsListItemStyleLayout);
        extraPhotoGroupStyleLayout1 = newsListItemStyleLayout.findViewById(R.id.extraPhotoGroupStyleLayout1);
        extraPhotoGroupStyleLayout2 = newsListItemStyleLayout.findViewById(R.id.extraPhotoGroupStyleLayout2);
    }

    /**
     * must invoke this method by manual.
     */
    public void initExtraStyleLayout1Holder() {
        // Builds the tag from the current field value, so the field must already hold the inflated
        // layout rather than the stub. Storing it as the view's tag lets code that only has the
        // view find it again.
        extraPhotoGroupStyle1ViewHolderTag = new ExtraPhotoGroupStyle1ViewHolderTag(extraPhotoGroupStyleLayout1);
        extraPhotoGroupStyleLayout1.setTag(extraPhotoGroupStyle1ViewHolderTag);
    }

    /**
     * must invoke this method by manual.
     */
    public void initExtraStyleLayout2Holder() {
        extraPhotoGroupStyle2ViewHolderTag = new ExtraPhotoGroupStyle2ViewHolderTag(extraPhotoGroupStyleLayout2);
        extraPhotoGroupStyleLayout2.setTag(extraPhotoGroupStyle2ViewHolderTag);
    }

    public void setPhotoGroupExtraStyle(Context mContext, ArticleItem info) {
        extraPhotoGroupStyle1ViewHolderTag.newsTitile.setText(info.getTitle());
        extraPhotoGroupStyle1ViewHolderTag.newsTitile.getPaint().setFakeBoldText(true);

        // The big top image gets half the width left after both side margins: a 1080 px screen
        // with a 16 px margin gives (1080 - 32) / 2 = 524 px.
        ViewGroup.LayoutParams ll = extraPhotoGroupStyle1ViewHolderTag.img1.getLayoutParams();

        int marginlr = mContext.getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr);
        marginlr = marginlr * 2;

        final int w = mContext.getResources().getDisplayMetrics().widthPixels;
        ll.height = (w - marginlr) / 2;
        extraPhotoGroupStyle1ViewHolderTag.img1.setLayoutParams(ll);

        // The two bottom images are sized from img2's measured width. A row that has not been
        // measured yet reports 0, so that case is deferred to the pre-draw pass below. A width of
        // 300 px gives both images a height of 150 px.
        int withBottomImg = extraPhotoGroupStyle1ViewHolderTag.img2.getMeasuredWidth();
        if (withBottomImg > 0) {

            ll = extraPhotoGroupStyle1ViewHolderTag.img2.getLayoutParams();
            ll.height = (int) (withBottomImg / 2f);
            extraPhotoGroupStyle1ViewHolderTag.img2.setLayoutParams(ll);
            ll = extraPhotoGroupStyle1ViewHolderTag.img3.getLayoutParams();
            ll.height = (int) (withBottomImg / 2f);
            extraPhotoGroupStyle1ViewHolderTag.img3.setLayoutParams(ll);
        } else {
            extraPhotoGroupStyle1ViewHolderTag.img2.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        public boolean onPreDraw() {
                            // Removing the listener first makes it run only once per registration;
                            // returning true lets the current frame draw.
                            extraPhotoGroupStyle1ViewHolderTag.img2.getViewTreeObserver().removeOnPreDrawListener(this);

                            int withBottomImg = extraPhotoGroupStyle1ViewHolderTag.img2.getMeasuredWidth();
                            ViewGroup.LayoutParams ll = extraPhotoGroupStyle1ViewHolderTag.img2.getLayoutParams();
                            ll.height = (int) (withBottomImg / 2f);
                            extraPhotoGroupStyle1ViewHolderTag.img2.setLayoutParams(ll);

                            ll = extraPhotoGroupStyle1ViewHolderTag.img3.getLayoutParams();
                            ll.height = (int) (withBottomImg / 2f);
                            extraPhotoGroupStyle1ViewHolderTag.img3.setLayoutParams(ll);

                            return true;
                        }
                    }
            );
        }


        try {
            // A parse failure jumps to the catch, which gives every slot its defaults and no load.
            JSONArray jsonArray = new JSONArray(info.getImage());

            NetImageViewX[] imva = {extraPhotoGroupStyle1ViewHolderTag.img1, extraPhotoGroupStyle1ViewHolderTag.img2, extraPhotoGroupStyle1ViewHolderTag.img3};


            // Each slot is reset to the configured placeholder before loading, so a recycled row
            // does not keep the previous article's picture. optJSONObject gives null past the end
            // of the array or for a non-object entry, which leaves that slot on its placeholder.
            for (int i = 0; i < imva.length; i++) {

                imva[i].defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imva[i].defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                imva[i].setDefaultRes();

                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {

                    imva[i].load(jsonObject.optString("src"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Same placeholder reset as in the loop, applied to all three slots.
            for (NetImageViewX imv : new NetImageViewX[]{extraPhotoGroupStyle1ViewHolderTag.img1, extraPhotoGroupStyle1ViewHolderTag.img2, extraPhotoGroupStyle1ViewHolderTag.img3}) {
                imv.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
                imv.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
                imv.setDefaultRes();
            }
        }
    }
}

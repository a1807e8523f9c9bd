/*
 * Supplies a tab strip with a single introduction tab for a video detail page. getArgs reads the
 * article and builds the one navigation item with index 0. getViewContentFragment turns that index
 * into a VideoVodIntroduce fragment that receives the article summary. createRadioButtonItem
 * styles each tab button with the configured colors. The button's underline drawable is built on
 * its first pre-draw, once its measured width is known.
 */
package com.ixnevex.newsmodule.fragment.video.vod;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragmentBase;
import com.ixnevex.newsmodule.model.SimpleNavigateItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

import java.util.ArrayList;

/**
 * 视频简介TAB
 * 
 *
 */
public class VideoVodDetailSubTabelFragment extends
        TableCatalogItemsFragmentBase<SimpleNavigateItem> {
    ArticleItem articleItem;

    /**
     * Requires a Parcelable "data" argument. It builds a one-entry navigation list whose index, 0,
     * is the only value getViewContentFragment handles.
     */
    @Override
    protected void getArgs() {
        articleItem = getArguments().getParcelable("data");
        navigateItems = new ArrayList<SimpleNavigateItem>();
        SimpleNavigateItem introduce = new SimpleNavigateItem();
        introduce.index = 0;
        introduce.name = "介绍";
        navigateItems.add(introduce);
    }

    @Override
    public void initView() {
        super.initView();
        // If the container's layout params are not FrameLayout params, the cast throws and the
        // exception is ignored, so the tabs keep their default placement.
        topContainer.setBackgroundColor(Color.WHITE);
        try {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mCatalogGroupContainer
                    .getLayoutParams();
            lp.gravity = Gravity.LEFT;
            mCatalogGroupContainer.setLayoutParams(lp);
        } catch (Exception e) {
        }
      
    }

    /**
     * Index 0 gives a VideoVodIntroduce with the summary under "summary". Any other index gives
     * null.
     */
    @Override
    public Fragment getViewContentFragment(SimpleNavigateItem catalogItem) {
        Fragment vodIntroduce = null;
        if (catalogItem.index == 0) {
            vodIntroduce = new VideoVodIntroduce();
            Bundle args = new Bundle();
            args.putString("summary", this.articleItem.getSummary());
            vodIntroduce.setArguments(args);
        }
        return vodIntroduce;
    }

   

    @Override
    protected RadioButtonX createRadioButtonItem(SimpleNavigateItem catalogItem) {
        // Unchecked text uses the light black resource color and checked text uses the
        // server-configured color. An unparseable color string makes parseColor throw.
        RadioButtonX  radioButton = super.createRadioButtonItem(catalogItem);
        radioButton.setText(catalogItem.name);
        int textColor =  getResources().getColor(
                R.color.light_black_color);
        radioButton.setTextColor(textColor);
        radioButton.uncheckedTextColor = textColor;
        int thistlecolor = Color
                .parseColor(AppFactoryGlobalConfig
                        .getAppServerConfigInfo(
                                getActivity()).getColor());
        radioButton.checkedTextColor = thistlecolor;

        radioButton.drawableType = 4;
        radioButton.setCompoundDrawablePadding(0);
        
        final RadioButtonX radioButton0 = radioButton;
        // Unlike the detail header's version, this listener removes itself on the first pre-draw
        // whether or not the button is visible. A button measured at 80 px gets a 96 px wide
        // underline bitmap at its original height.
        radioButton.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // 取得后移除，避免多次调用
                radioButton0.getViewTreeObserver().removeOnPreDrawListener(this);

                BitmapDrawable checkedDrawableDefault = (BitmapDrawable) getResources().getDrawable(
                        R.drawable.msgcenter_checkdrawable);


                int btnWidth = radioButton0.getMeasuredWidth();

                Bitmap zoomBitmapResult = BitmapUtil.zoomBitmap(
                        checkedDrawableDefault.getBitmap(),
                        (float) (btnWidth * 1.2),
                        checkedDrawableDefault.getBitmap().getHeight());
                Drawable checkedDrawable = new BitmapDrawable(
                        getResources(), zoomBitmapResult);
                Drawable uncheckedDrawable = new BitmapDrawable(
                        getResources(), zoomBitmapResult);

                radioButton0.checkedDrawable = checkedDrawable;
                radioButton0.uncheckedDrawable = uncheckedDrawable;

                radioButton0.updateEffDrawable();

                radioButton0
                        .setTint(AppFactoryGlobalConfig
                                .getAppServerConfigInfo(
                                        getActivity())
                                .getMainColor(),
                                0);              
                return true;
            }
        });
            
            
        
        return radioButton;
    }

    /**
     * Left empty, so the inherited padding step does nothing for these buttons.
     */
    @Override
    protected void invalidateRadioButtonsPadding() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_fragment_with_catalogitems;
    }

}

/*
 * NetImageView variant that shows the placeholder centered on defaultBackGroundColor, and shows
 * the loaded bitmap cropped to fill the view on a transparent background.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 * NetImageView: Provide asynchronous network picture acquisition
 *
 */
public class NetImageViewX extends NetImageView {
    public int defaultBackGroundColor = 0xFFA8A8A8;

    public NetImageViewX(Context context) {
        super(context);
    }

    public NetImageViewX(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public NetImageViewX(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    /**
     * Unlike postInvalidate, requestLayout and invalidate must run on the UI thread; the layout
     * pass picks up the CENTER_INSIDE placeholder.
     */
    @Override
    public void setDefaultRes() {
        setBackgroundColor(defaultBackGroundColor);
        super.setDefaultRes();
        setScaleType(ScaleType.CENTER_INSIDE);
        requestLayout();
        invalidate();
    }

    /**
     * CENTER_CROP is set before the superclass assigns the bitmap, so the bitmap is drawn cropped
     * from the start. A null bitmap leaves the placeholder in place and skips completeListener.
     */
    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        if(bitmap!=null){
            setBackgroundColor(Color.TRANSPARENT);

            setScaleType(ScaleType.CENTER_CROP);
            super.onLoadingComplete(s,view,bitmap);
            requestLayout();
            invalidate();
            if(completeListener!=null){
                completeListener.onComplete();
            }
        }
    }
}

/*
 * NetImageView variant that shows its placeholder centered on defaultBackGroundColor without
 * scaling it up. A loaded bitmap clears that color and is stretched to fill the view.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class NetImageViewE extends NetImageView {
    public int defaultBackGroundColor = 0xFFA8A8A8;

    public NetImageViewE(Context context) {
        super(context);
    }

    public NetImageViewE(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public NetImageViewE(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public void setDefaultRes() {
        setBackgroundColor(defaultBackGroundColor);
        super.setDefaultRes();
        setScaleType(ScaleType.CENTER_INSIDE);
        postInvalidate();
    }

    /**
     * A null bitmap is ignored, so neither the image nor completeListener is touched. The scale
     * type switches to FIT_XY after the superclass has set the bitmap.
     */
    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        if(bitmap!=null){
            setBackgroundColor(Color.TRANSPARENT);
            super.onLoadingComplete(s,view,bitmap);
            setScaleType(ScaleType.FIT_XY);
            postInvalidate();
            if(completeListener!=null){
                completeListener.onComplete();
            }
        }
    }
}

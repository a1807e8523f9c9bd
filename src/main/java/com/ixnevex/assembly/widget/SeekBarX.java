package com.ixnevex.assembly.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar that hands out its thumb, so that the screen can lay the bar and its neighbours out
 * around the thumb's size.
 */
public class SeekBarX extends SeekBar {

    public SeekBarX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawable getSeekBarThumb() {
        return getThumb();
    }
}

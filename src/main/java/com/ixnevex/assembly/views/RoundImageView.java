package com.ixnevex.assembly.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView that shows its image (a user head) as a round picture: the clipping of
 * {@link CircularImageView}, inside the largest circle centred in the view.
 */
public class RoundImageView extends CircularImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

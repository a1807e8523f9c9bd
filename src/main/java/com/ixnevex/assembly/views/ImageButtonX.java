/*
 * Image view that acts as a button, showing a normal, pressed or disabled image according to its
 * state. The constructors that take attributes read the three images and fill in a missing pressed
 * image from the normal one. updateEffDrawable then combines the images into a StateListDrawable
 * set as the view's image. drawableStateChanged keeps that list in step with the view state, and
 * setTint replaces the stored list with a tinted one.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assemblyl.R;

/**
 *
 * Light Button : impact of an image generated during pressing
 *
 */
public class ImageButtonX extends ImageView {
    private static final int[] STATE_UNENABLED = new int[] {-android.R.attr.state_enabled };
    private static final int[] STATE_UNPRESSED = new int[] { -android.R.attr.state_pressed };
    private static final int[] STATE_PRESSED = new int[] { android.R.attr.state_pressed };
    private static final int[] STATE_ENABLED = new int[] { android.R.attr.state_enabled };

    /**
     * Same first-match order as the image list; setTint pairs these specs by index with its four
     * colors.
     */
    public static final int[][] TINT_STATE_BASE = new int[][] { STATE_UNENABLED, STATE_UNPRESSED, STATE_PRESSED, STATE_ENABLED };

    /**
     * Button normalImg
     */
    public Drawable normalImg;
    public Drawable pressImg;
    public Drawable unenableImg;
    /**
     * The state list last set as the image; it stays null until both the normal and pressed images
     * exist.
     */
    public Drawable drawable;

    public ImageButtonX(Context context) {
        super(context);
    }

    public ImageButtonX(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomDrawable(context, attrs);
    }

    public ImageButtonX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCustomDrawable(context, attrs);
    }

    protected void initCustomDrawable(Context context, AttributeSet attrs) {

        TypedArray typed_array = context.obtainStyledAttributes(attrs,
                R.styleable.ImageButtonX);
        if(typed_array!=null){
            normalImg = typed_array
                    .getDrawable(R.styleable.ImageButtonX_normalImg);
            pressImg = typed_array
                    .getDrawable(R.styleable.ImageButtonX_pressImg);

            // Without a pressed image, the pressed state uses a new instance made from the normal
            // image's constant state, so the list still builds and the button looks unchanged when
            // pressed.
            if (pressImg == null && normalImg != null) {
                pressImg = normalImg.getConstantState().newDrawable();
            }

            unenableImg = typed_array
                    .getDrawable(R.styleable.ImageButtonX_unenableImg);
            typed_array.recycle();

            updateEffDrawable();
        }

    }

    /**
     * Update Button properties
     */
    public void updateEffDrawable() {

        // Nothing changes when the normal or pressed image is missing. A disabled view matches
        // STATE_UNENABLED first when that image exists; otherwise it falls through to the normal
        // or pressed image according to its pressed state.
        if (normalImg != null && pressImg != null) {
            StateListDrawable drawable = new StateListDrawable();
            if (unenableImg != null)
                drawable.addState(STATE_UNENABLED, unenableImg);
            drawable.addState(STATE_UNPRESSED, normalImg);
            drawable.addState(STATE_PRESSED, pressImg);
            drawable.addState(STATE_ENABLED, normalImg);
            // Made transparent so only the state image shows behind nothing.
            setBackgroundColor(Color.TRANSPARENT);
            setImageDrawable(drawable);
            this.drawable = drawable;
        }
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        if (drawable != null && drawable.isStateful()) {
            drawable.setState(getDrawableState());
        }
        super.drawableStateChanged();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    /**
     * Colors pair with TINT_STATE_BASE by index: grey when disabled, colorUnPress when unpressed,
     * colorPress when pressed, and colorUnPress when enabled. The first match wins, so a pressed
     * enabled view gets colorPress. The result goes into the field used by drawableStateChanged
     * and verifyDrawable.
     */
    public void setTint(int colorUnPress, int colorPress) {
        int colorUnenable = Color.GRAY;
        ColorStateList tintList = new ColorStateList(TINT_STATE_BASE, new int[] { colorUnenable, colorUnPress, colorPress, colorUnPress });
        this.drawable = Utility.tintDrawable(tintList, this.drawable);
    }
}

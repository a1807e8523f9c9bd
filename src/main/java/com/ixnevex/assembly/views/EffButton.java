/*
 * Gives a Button a state image and a per-state text colour, read from the EffButton XML attributes
 * or from the public fields. updateEffDrawable builds a ColorStateList for the text and, when both
 * the normal and pressed images exist, a StateListDrawable. invalidateDrawale then places that
 * drawable as the background or beside the text. drawableStateChanged and verifyDrawable keep the
 * built drawable following the button's pressed and enabled state. setTint swaps in a tinted copy,
 * and a later updateEffDrawable with both images set rebuilds the untinted list.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assemblyl.R;

/**
 * Push Button with one state image (normal, pressed, disabled) shown as its background or on one
 * side of the text, and one text colour per state. Fields set in code take effect on
 * updateEffDrawable.
 */
public class EffButton extends Button {

    /**
     * Where the state image goes: the background, or the side of the text as in RadioButtonX.
     */
    public static final int background = 0, left = 1, top = 2, right = 3, bottom = 4;

    /**
     * A negative attribute id matches only when that state is off; both the colour list and the
     * state list take the first entry that matches.
     */
    private static final int[] STATE_UNENABLED = new int[] {-android.R.attr.state_enabled };
    private static final int[] STATE_UNPRESSED = new int[] { -android.R.attr.state_pressed };
    private static final int[] STATE_PRESSED = new int[] { android.R.attr.state_pressed };
    private static final int[] STATE_ENABLED = new int[] { android.R.attr.state_enabled };

    /**
     * The colour arrays follow this order index by index. An enabled, pressed button fails entries
     * 0 and 1 and gets entry 2; an enabled, unpressed one gets entry 1.
     */
    public static final int[][] TINT_STATE_BASE = new int[][] { STATE_UNENABLED, STATE_UNPRESSED, STATE_PRESSED, STATE_ENABLED };

    public Drawable normalDrawable;
    public Drawable pressDrawable;
    public Drawable unenableDrawable;
    /**
     * Any value other than left, top, right or bottom falls to the background case in
     * invalidateDrawale.
     */
    public int drawableType = background;

    public int normalTextColor = Color.BLACK;
    public int pressTextColor = Color.BLACK;
    public int unenableTextColor = Color.GRAY;

    /**
     * The state list built from the three images, possibly tinted.
     */
    protected Drawable drawable;

    /**
     * Without attributes nothing is built; set the fields and call updateEffDrawable.
     */
    public EffButton(Context context) {
        super(context);
    }

    public EffButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomDrawable(context, attrs);
    }

    public EffButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCustomDrawable(context, attrs);
    }

    protected void initCustomDrawable(Context context, AttributeSet attrs) {
        // Attributes missing from the XML keep the same defaults the fields start with.
        TypedArray typed_array = context.obtainStyledAttributes(attrs, R.styleable.EffButton);
        if (typed_array != null) {
            pressDrawable = typed_array.getDrawable(R.styleable.EffButton_pressDrawable);
            normalDrawable = typed_array.getDrawable(R.styleable.EffButton_normalDrawable);
            unenableDrawable = typed_array.getDrawable(R.styleable.EffButton_unenableDrawable);
            drawableType = typed_array.getInt(R.styleable.EffButton_drawableType, background);
            normalTextColor = typed_array.getColor(R.styleable.EffButton_normalTextColor, Color.BLACK);
            pressTextColor = typed_array.getColor(R.styleable.EffButton_pressTextColor, Color.BLACK);
            unenableTextColor = typed_array.getColor(R.styleable.EffButton_unenableTextColor, Color.GRAY);
            typed_array.recycle();

            updateEffDrawable();
        }
    }

    /**
     * Update Button properties
     */
    public void updateEffDrawable() {
        // Disabled is listed first, so a disabled button shows unenableTextColor pressed or not.
        ColorStateList colorList = new ColorStateList(TINT_STATE_BASE, new int[] {
                unenableTextColor, normalTextColor, pressTextColor, normalTextColor });
        setTextColor(colorList);

        // Both the normal and the pressed image are needed; otherwise the previous image stays.
        if (normalDrawable != null && pressDrawable != null) {
            // Without unenableDrawable, a disabled unpressed button matches STATE_UNPRESSED and
            // shows the normal image.
            StateListDrawable stateDrawable = new StateListDrawable();
            if (unenableDrawable != null)
                stateDrawable.addState(STATE_UNENABLED, unenableDrawable);
            stateDrawable.addState(STATE_UNPRESSED, normalDrawable);
            stateDrawable.addState(STATE_PRESSED, pressDrawable);
            stateDrawable.addState(STATE_ENABLED, normalDrawable);
            drawable = stateDrawable;
        }
        invalidateDrawale();
        invalidate();
    }

    /**
     * Puts the state image where drawableType says.
     */
    protected void invalidateDrawale() {
        if (drawable == null) {
            return;
        }
        // Sets the current state before placing the image, so it does not first show its default
        // entry.
        drawable.setState(getDrawableState());
        switch (drawableType) {
            case left:
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case top:
                setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case right:
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case bottom:
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                break;
            default:
                setBackgroundDrawable(drawable);
                break;
        }
    }

    @Override
    protected void drawableStateChanged() {
        // Only a stateful drawable is updated, so the shown image follows press and enable
        // changes.
        if (drawable != null && drawable.isStateful()) {
            drawable.setState(getDrawableState());
        }
        super.drawableStateChanged();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepts the built drawable as this view's own, so its invalidations redraw the button.
        return who == drawable || super.verifyDrawable(who);
    }

    public void setTint(int colorUnPress, int colorPress) {
        // The disabled tint is always gray, whatever colours are passed.
        int colorUnenable = Color.GRAY;
        ColorStateList tintList = new ColorStateList(TINT_STATE_BASE, new int[] { colorUnenable, colorUnPress, colorPress, colorUnPress });
        // Replaces the drawable with the result of Utility.tintDrawable and places it at once; the
        // text colours are not changed.
        drawable = Utility.tintDrawable(tintList, drawable);
        invalidateDrawale();
    }
}

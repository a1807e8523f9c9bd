/*
 * Button whose background and four compound drawables switch between normal, pressed and disabled
 * images, with a text color that follows the same states. The two constructors that take
 * attributes copy the styled attributes into the public fields and call updateEffDrawable. That
 * method turns each pressed/normal pair of images into a StateListDrawable and applies it. Code
 * that changes the public fields later must call updateEffDrawable again before the change shows.
 * drawableStateChanged pushes the view's current state into each built list, and verifyDrawable
 * lets those lists invalidate the view.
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

import com.ixnevex.assemblyl.R;

/**
 * Push Button : Support displaying a picture while the button is pressed, support for four-sided images,
 * provide updateEffDrawable interface update user-defined settings
 *
 */
public class EffButtonX extends Button {
    /**
     * State specs used as keys in the state lists; a leading minus means the state must be absent,
     * so STATE_UNENABLED matches only a disabled view.
     */
    private static final int[] STATE_UNENABLED = new int[] {-android.R.attr.state_enabled };
    private static final int[] STATE_UNPRESSED = new int[] { -android.R.attr.state_pressed };
    private static final int[] STATE_PRESSED = new int[] { android.R.attr.state_pressed };
    private static final int[] STATE_ENABLED = new int[] { android.R.attr.state_enabled };

    /**
     * Public table of the unpressed, pressed and enabled specs, with no disabled entry.
     */
    public static final int[][] TINT_STATE_BASE = new int[][] {STATE_UNPRESSED, STATE_PRESSED, STATE_ENABLED };

    /**
     * Background drawable
     */
    public Drawable pressBackGroundDrawable;
    public Drawable normalBackGroundDrawable;
    public Drawable unenableBackGroundDrawable;
    /**
     * Built from the three background images by updateEffDrawable and stays null until both the
     * pressed and normal background images are set.
     */
    public StateListDrawable drawable;
    /**
     * Draw left drawable
     */
    public Drawable pressLeftDrawable;
    public Drawable normalLeftDrawable;
    public Drawable unenableLeftDrawable;
    /**
     * Draw top drawable
     */
    public Drawable pressTopDrawable;
    public Drawable normalTopDrawable;
    public Drawable unenableTopDrawable;
    /**
     * Draw right drawable
     */
    public Drawable pressRightDrawable;
    public Drawable normalRightDrawable;
    public Drawable unenableRightDrawable;
    /**
     * Draw bottom drawable
     */
    public Drawable pressBottomDrawable;
    public Drawable normalBottomDrawable;
    public Drawable unenableBottomDrawable;
    /**
     * Font color
     */
    public int unpressedTextColor = Color.BLACK;
    /**
     * These defaults match the getColor fallbacks in initCustomDrawable, but they reach the text
     * only when updateEffDrawable runs.
     */
    public int pressedTextColor = Color.BLACK;
    public int unenabledTextColor = Color.GRAY;

    /**
     * Handed to setCompoundDrawablesWithIntrinsicBounds; each stays null, or keeps its last built
     * list, while its pressed or normal image is missing.
     */
    public StateListDrawable drawableLeft = null;
    public StateListDrawable drawableTop = null;
    public StateListDrawable drawableRight = null;
    public StateListDrawable drawableBottom = null;

    /**
     * Reads no attributes and does not call updateEffDrawable, so the caller must set the fields
     * and call it before any state images or text colors appear.
     */
    public EffButtonX(Context context) {
        super(context);
    }

    public EffButtonX(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomDrawable(context, attrs);
    }

    public EffButtonX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCustomDrawable(context, attrs);
    }

    /**
     * An attribute left unset gives a null drawable or the default color, and a null drawable
     * later stops that side's list from being built.
     */
    protected void initCustomDrawable(Context context, AttributeSet attrs) {

        TypedArray typed_array = context.obtainStyledAttributes(attrs,
                R.styleable.EffButtonX);
        if(typed_array!=null){
            pressBackGroundDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_pressBackGroundDrawable);
            normalBackGroundDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_normalBackGroundDrawable);
            unenableBackGroundDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_unenableBackGroundDrawable);

            pressLeftDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_pressLeftDrawable);
            normalLeftDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_normalLeftDrawable);
            unenableLeftDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_unenableLeftDrawable);

            pressTopDrawable = typed_array.getDrawable(R.styleable.EffButtonX_pressTopDrawable);
            normalTopDrawable = typed_array.getDrawable(R.styleable.EffButtonX_normalTopDrawable);
            unenableTopDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_unenableTopDrawable);

            pressRightDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_pressRightDrawable);
            normalRightDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_normalRightDrawable);
            unenableRightDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_unenableRightDrawable);

            pressBottomDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_pressBottomDrawable);
            normalBottomDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_normalBottomDrawable);
            unenableBottomDrawable = typed_array
                    .getDrawable(R.styleable.EffButtonX_unenableBottomDrawable);

            unpressedTextColor = typed_array.getColor(
                    R.styleable.EffButtonX_unpressedTextColor, Color.BLACK);
            pressedTextColor = typed_array.getColor(
                    R.styleable.EffButtonX_pressedTextColor, Color.BLACK);
            unenabledTextColor = typed_array.getColor(
                    R.styleable.EffButtonX_unenabledTextColor, Color.GRAY);

            // Recycled before updateEffDrawable because every value is already copied into a
            // field, and the array must not be read after recycle.
            typed_array.recycle();

            updateEffDrawable();
        }

    }

    /**
     * Update Button properties
     */
    public void updateEffDrawable() {

        // Specs are matched in order and the first match wins. A disabled view gets
        // unenabledTextColor, an enabled unpressed one gets unpressedTextColor, and an enabled
        // pressed one gets pressedTextColor. For example, with the defaults a disabled button
        // shows Color.GRAY even while pressed.
        int[][] states = new int[4][];
        states[0] = new int[] {-android.R.attr.state_enabled };
        states[1] = new int[] { -android.R.attr.state_pressed };
        states[2] = new int[] { android.R.attr.state_pressed };
        states[3] = new int[] { android.R.attr.state_enabled };

        ColorStateList colorList = new ColorStateList(states, new int[] {
                unenabledTextColor, unpressedTextColor, pressedTextColor,
                unpressedTextColor });

        setTextColor(colorList);

        // Built only when both the pressed and normal images exist; otherwise the background is
        // set to null, which also removes any background from the theme or style.
        if (pressBackGroundDrawable != null && normalBackGroundDrawable != null) {
            drawable = new StateListDrawable();
            // Added first so a disabled view picks it before the pressed and unpressed entries;
            // without it, a disabled button falls through to the normal or pressed image according
            // to its pressed state.
            if (unenableBackGroundDrawable != null)
                drawable.addState(STATE_UNENABLED, unenableBackGroundDrawable);
            drawable.addState(STATE_UNPRESSED, normalBackGroundDrawable);
            drawable.addState(STATE_PRESSED, pressBackGroundDrawable);
            drawable.addState(STATE_ENABLED, normalBackGroundDrawable);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            setBackgroundDrawable(drawable);
        } else {
            setBackgroundDrawable(null);
        }
        // Same order as the background. If either image is missing, drawableLeft is not
        // reassigned, so a list built by an earlier call stays in place.
        if (pressLeftDrawable != null && normalLeftDrawable != null) {
            drawableLeft = new StateListDrawable();
            if (unenableLeftDrawable != null) {
                drawableLeft.addState(STATE_UNENABLED, unenableLeftDrawable);
            }
            drawableLeft.addState(STATE_UNPRESSED, normalLeftDrawable);
            drawableLeft.addState(STATE_PRESSED, pressLeftDrawable);
            drawableLeft.addState(STATE_ENABLED, normalLeftDrawable);
            drawableLeft.setBounds(0, 0,
                    drawableLeft.getIntrinsicWidth(),
                    drawableLeft.getIntrinsicHeight());
        }

        // The top, right and bottom lists follow the same rules as the left one.
        if (pressTopDrawable != null && normalTopDrawable != null) {
            drawableTop = new StateListDrawable();
            if (unenableTopDrawable != null) {
                drawableTop.addState(STATE_UNENABLED, unenableTopDrawable);
            }
            drawableTop.addState(STATE_UNPRESSED, normalTopDrawable);
            drawableTop.addState(STATE_PRESSED, pressTopDrawable);
            drawableTop.addState(STATE_ENABLED, normalTopDrawable);
            drawableTop.setBounds(0, 0,
                    drawableTop.getIntrinsicWidth(),
                    drawableTop.getIntrinsicHeight());
        }
        if (pressRightDrawable != null && normalRightDrawable != null) {
            drawableRight = new StateListDrawable();
            if (unenableRightDrawable != null)
                drawableRight.addState(STATE_UNENABLED, unenableRightDrawable);
            drawableRight.addState(STATE_UNPRESSED, normalRightDrawable);
            drawableRight.addState(STATE_PRESSED, pressRightDrawable);
            drawableRight.addState(STATE_ENABLED, normalRightDrawable);
            drawableRight.setBounds(0, 0,
                    drawableRight.getIntrinsicWidth(),
                    drawableRight.getIntrinsicHeight());
        }

        if (pressBottomDrawable != null && normalBottomDrawable != null) {
            drawableBottom = new StateListDrawable();
            if (unenableBottomDrawable != null)
                drawableBottom.addState(STATE_UNENABLED,
                        unenableBottomDrawable);
            drawableBottom.addState(STATE_UNPRESSED, normalBottomDrawable);
            drawableBottom.addState(STATE_PRESSED, pressBottomDrawable);
            drawableBottom.addState(STATE_ENABLED, normalBottomDrawable);
            drawableBottom.setBounds(0, 0,
                    drawableBottom.getIntrinsicWidth(),
                    drawableBottom.getIntrinsicHeight());
        }

        // Applies the four sides together, then invalidate redraws the view with the new text
        // colors and drawables.
        invalidateDrawale();
        invalidate();
    }

    /**
     * Sides are passed in left, top, right, bottom order; a side still null is shown empty.
     */
    protected void invalidateDrawale() {
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop,
                drawableRight, drawableBottom);
    }

    @Override
    protected void drawableStateChanged() {
        // Copies the view's current drawable state into each list this class built, so a change in
        // pressed or enabled state selects the matching image; the superclass then updates its own
        // drawables.
        if (drawableLeft != null && drawableLeft.isStateful()) {
            drawableLeft.setState(getDrawableState());
        }
        if (drawableTop != null && drawableTop.isStateful()) {
            drawableTop.setState(getDrawableState());
        }
        if (drawableRight != null && drawableRight.isStateful()) {
            drawableRight.setState(getDrawableState());
        }
        if (drawableBottom != null && drawableBottom.isStateful()) {
            drawableBottom.setState(getDrawableState());
        }

        if (drawable != null && drawable.isStateful()) {
            drawable.setState(getDrawableState());
        }
        super.drawableStateChanged();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Counts this class's own lists as belonging to the view, so their invalidation requests
        // cause a redraw instead of being ignored.
        return who == drawable || super.verifyDrawable(who) || who == drawableBottom ||
                who == drawableLeft || who == drawableRight || who == drawableTop;

    }
}

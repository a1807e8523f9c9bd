/*
 * A RadioButton whose button image, text color and background each switch with the checked state,
 * set up from RadioButtonX XML attributes. The attribute-reading constructors fill the public
 * fields. updateEffDrawable then turns the image and background pairs into state lists, and
 * invalidateDrawable installs them. It puts the image in the normal button slot or as a compound
 * drawable on the side given by drawableType. After changing the public fields, call
 * updateEffDrawable again.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assemblyl.R;

public class RadioButtonX extends RadioButton
{

	/**
	 * Radio按钮的图片位置
	 * 
	 */
	public static final int top =2,bottom =4,left=1,right=3,defaultButton=0;
	
	/**
	 * checked和unchecked的图片
	 */
	public Drawable checkedDrawable, uncheckedDrawable;
	
	/**
	 * checked和unchecked的背景
	 */
	public Drawable checkedBgDrawable, uncheckedBgDrawable;
	
	/**
	 * 按checked状态切换的背景
	 */
	protected StateListDrawable bgDrawable;
	
	/**
	 * 真实的rb按钮状态，作为buttonDrawable或compoundDrawable；
	 */
	protected Drawable buttonDrawable;
	
	public int uncheckedTextColor =Color.BLACK, checkedTextColor =Color.BLACK;

	/**
	 * 默认情况下，rb按钮是图片的位置；
	 * 如果选择了compoundDrawable，则该值定义了top，left, bottom, right；
	 */
	public int drawableType = 0;
	
	/**
	 * The minus sign makes this set match only when state_checked is absent, so it pairs with
	 * STATE_CHECKED to cover both states.
	 */
	public static final int[] STATE_UNCHECKED = new int[]
	{ -android.R.attr.state_checked };
	public static final int[] STATE_CHECKED = new int[]
	{ android.R.attr.state_checked };
	
	public static final int[][] TINT_STATE_BASE = new int[][]
	{ STATE_CHECKED, STATE_UNCHECKED };
	
	/**
	 * This constructor reads no attributes, so every drawable stays null and both text colors stay
	 * black until the fields are set and updateEffDrawable runs.
	 */
	public RadioButtonX(Context context)
	{
		super(context);
	}
	
	public RadioButtonX(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initCustomDrawable(context, attrs);
	}
	
	public RadioButtonX(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initCustomDrawable(context, attrs);
	}
	
	protected void initCustomDrawable(Context context, AttributeSet attrs)
	{
		TypedArray tyArray = context
			.obtainStyledAttributes(attrs,R.styleable.RadioButtonX);
		if (tyArray != null)
		{
			checkedDrawable = tyArray.getDrawable(R.styleable.RadioButtonX_checkedDrawable);
			uncheckedDrawable = tyArray.getDrawable(R.styleable.RadioButtonX_uncheckedDrawable);
			
			checkedTextColor = tyArray.getColor(R.styleable.RadioButtonX_checkedTextColor, Color.BLACK);
			uncheckedTextColor = tyArray.getColor(R.styleable.RadioButtonX_uncheckedTextColor, Color.BLACK);
			
			uncheckedBgDrawable = tyArray.getDrawable(R.styleable.RadioButtonX_uncheckedBgDrawable);
			checkedBgDrawable = tyArray.getDrawable(R.styleable.RadioButtonX_checkedBgDrawable);

			drawableType = tyArray.getInt(R.styleable.RadioButtonX_drawablePosition, 0);
			tyArray.recycle();
			updateEffDrawable();
		}
	}
	
	public void updateEffDrawable()
	{
		// The button state list is built only when both images exist. Otherwise buttonDrawable
		// keeps its previous value, which is null after inflation.
		if (uncheckedDrawable != null && checkedDrawable != null)
		{
			StateListDrawable dr = new StateListDrawable();
			// With the view as callback, invalidateSelf reaches it, and verifyDrawable accepts
			// buttonDrawable so that redraw is honored.
			dr.setCallback(this);
			dr.addState(STATE_CHECKED, checkedDrawable);
			dr.addState(STATE_UNCHECKED, uncheckedDrawable);
			buttonDrawable = dr;
			buttonDrawable.invalidateSelf();
		}
		// Missing backgrounds become transparent, so the background state list has an entry for
		// each state.
		if (checkedBgDrawable == null)
		{
			checkedBgDrawable = new ColorDrawable(Color.TRANSPARENT);
		}
		if (uncheckedBgDrawable == null)
		{
			uncheckedBgDrawable = new ColorDrawable(Color.TRANSPARENT);
		}

		StateListDrawable stateDrawable = new StateListDrawable();
		stateDrawable.addState(STATE_CHECKED, checkedBgDrawable);
		stateDrawable.addState(STATE_UNCHECKED, uncheckedBgDrawable);
		bgDrawable = stateDrawable;
		invalidateDrawable();
		invalidate();
	}
	
	protected void invalidateDrawable()
	{
		ColorStateList colorStateList = new ColorStateList(new int[][]
		{ STATE_CHECKED, STATE_UNCHECKED }, new int[]
		{ checkedTextColor, uncheckedTextColor });
		setTextColor(colorStateList);
		// For positions 1 to 4 the button slot gets R.drawable.trans and buttonDrawable goes to
		// the matching side. Any other nonzero value gets the replacement but no compound
		// drawable.
		if (drawableType == defaultButton)
		{
			setButtonDrawable(buttonDrawable);
		} else
		{
			setButtonDrawable(getResources().getDrawable(R.drawable.trans));
			switch (drawableType)
			{
				case top:
					setCompoundDrawablesWithIntrinsicBounds(null, buttonDrawable, null, null);
					break;
				case left:
					setCompoundDrawablesWithIntrinsicBounds(buttonDrawable, null, null, null);
					break;
				case right:
					setCompoundDrawablesWithIntrinsicBounds(null, null, buttonDrawable, null);
					break;
				case bottom:
					setCompoundDrawablesWithIntrinsicBounds(null, null, null, buttonDrawable);
					break;
			}
		}
		setBackgroundDrawable(bgDrawable);
	}
	
	@Override
	protected void drawableStateChanged()
	{
		// This pushes the current view state, including checked, into the button state list so it
		// selects the matching image before the redraw.
		if (buttonDrawable != null && buttonDrawable.isStateful())
		{
			buttonDrawable.setState(getDrawableState());
			buttonDrawable.invalidateSelf();
		}
		super.drawableStateChanged();
		invalidate();
	}
	
	@Override
	protected boolean verifyDrawable(Drawable who)
	{
		if (who == buttonDrawable)
		{
			return true;
		}
		return super.verifyDrawable(who);
	}
	
	public void setTint(int checkColor, int unCheckColor)
	{
		ColorStateList cl = new ColorStateList(TINT_STATE_BASE, new int[]
		{ checkColor, unCheckColor });
		// The tinted result replaces buttonDrawable, so a later updateEffDrawable with both images
		// set rebuilds it without the tint.
		buttonDrawable = Utility.tintDrawable(cl, buttonDrawable);
		invalidateDrawable();
	}
	
	public void setTint(int checkColor)
	{
		// Only the checked state gets an explicit color here, unlike the two-color overload.
		ColorStateList cl = new ColorStateList(new int[][]
		{ STATE_CHECKED }, new int[]
		{ checkColor });
		buttonDrawable = Utility.tintDrawable(cl, buttonDrawable);
		invalidateDrawable();
	}
}

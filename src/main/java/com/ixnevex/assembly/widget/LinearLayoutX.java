/*
 * Spreads children across the layout's width by placing a divider between each pair, sized so the
 * leftover width is split equally. invalidateDividerGap reads measured widths, so it does nothing
 * before a measure pass.
 */
package com.ixnevex.assembly.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assemblyl.R;

/**
 * 将LinearLayoutX的子项均匀分开 
 */
public class LinearLayoutX extends LinearLayout
{
	public Bitmap dividerBitmap;
	public Drawable divider;
	
	public LinearLayoutX(Context context)
	{
		super(context);
		initDivider();
	}
	
	public LinearLayoutX(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initDivider();
	}
	
	public LinearLayoutX(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initDivider();
	}
	
	/**
	 * 加载item之间的分割线
	 */
	@SuppressWarnings("deprecation")
	public void initDivider()
	{
		divider = getResources().getDrawable(
				R.drawable.item_linearlayout_divider);
		// The cast requires the resource to be a bitmap drawable. The bitmap is kept so it can be
		// rescaled later.
		dividerBitmap = ((BitmapDrawable) divider).getBitmap();
	}
	
	/**
	 * 更新item之间的空格，使得item均分控件宽度
	 */
	@SuppressWarnings("deprecation")
	public void invalidateDividerGap()
	{
		if(getChildCount()<=1  || getMeasuredWidth()==0)  return ;
		int screenWidth =  getMeasuredWidth() ;
			screenWidth= screenWidth-getPaddingLeft()-getPaddingRight();
		int totalWith = 0 ;
		for(int i=0;i<getChildCount(); i++)
		{
			View rb = getChildAt(i);
			totalWith+=rb.getMeasuredWidth();
		}
		if(totalWith<screenWidth)
		{
			int remainWidth =screenWidth-totalWith;
			// For example, width 400 minus padding 10 and 10 leaves 380. Three children of 100
			// leave 80, and 2 gaps give 40 each. The division is integer, so 81 also gives 40.
			int itemDividerWidth = (int)(remainWidth/(getChildCount()-1) +0.5f);
			//重绘divider
			if(dividerBitmap!=null && dividerBitmap.getWidth()!=itemDividerWidth)
			{
				// The scaled bitmap replaces the stored one, so an unchanged gap skips rescaling
				// on the next call.
				dividerBitmap = BitmapUtil.zoomBitmap(dividerBitmap, itemDividerWidth, dividerBitmap.getHeight());				
				divider =new BitmapDrawable(getResources() ,dividerBitmap);
				divider = Utility.tintDrawable(Color.TRANSPARENT,divider);
			}
			this.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
			this.setDividerDrawable(divider);
		}
	}
	
}

/*
 * A RadioGroup that spreads its RadioButton children across a width in one of three ways:
 * resetting each button's horizontal padding, giving each button equal left and right layout
 * margins, or placing a transparent divider bitmap of computed width between children. Every
 * method reads the children's measured widths, so the results are only meaningful after a layout
 * pass has measured them. isPaddingMode is set true only by invalidatePadding and false by the
 * margin methods and invalidatePadding2, and getRadionButtonPostionWidth reads it to decide
 * whether margins count toward a child's offset. divider and bitmap hold the current divider
 * image, and the divider methods replace them when a new width is needed.
 */
package com.ixnevex.assembly.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assemblyl.R;

public class RadioButtonGroupX extends RadioGroup {
	public RadioButtonGroupX(Context context) {
		super(context);
		initDivider();
	}
	public RadioButtonGroupX(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDivider();
	}
	
	protected  Drawable divider;
	protected  Bitmap bitmap;
	
	/**
	 * The cast needs the divider resource to resolve to a BitmapDrawable, because the divider
	 * methods rescale its bitmap.
	 */
	protected void initDivider(){
		divider = getResources().getDrawable(R.drawable.item_linearlayout_divider);
		bitmap =((BitmapDrawable)divider).getBitmap();
	}
	protected boolean isPaddingMode=false;
	/**
	 * Measures against the full screen width, not the group's own width; every child must be a
	 * RadioButton. totalWith subtracts each button's left compound padding, so it estimates
	 * content width without that padding.
	 */
	public void invalidatePadding() {
		isPaddingMode=true;
		DisplayMetrics outDm = getContext().getResources().getDisplayMetrics();
		int widthPixels = outDm.widthPixels;
   	      
		int totalWith = 0;
		for (int i = 0; i < getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) getChildAt(i);
			totalWith += (radioButton.getMeasuredWidth() - radioButton
					.getCompoundPaddingLeft());
		}
		
		// 每个按钮平均可用宽度
			int singleWidth = widthPixels / (getChildCount());
			
       int topcatalog_minheight=getResources().getDimensionPixelSize(R.dimen.topcatalog_minheight);
		
		
		int btnMinGap = getResources().getDimensionPixelSize(R.dimen.topcatalog_btn_mingap);
		if (totalWith <= widthPixels) {
			for (int i = 0; i < getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) getChildAt(i);

				int w = radioButton.getMeasuredWidth();
				
				 // Example: screen 1080 with 4 buttons gives singleWidth 270, and a button with w
				 // 200 and p 20 gets (20 - (-70)) / 2 = 45 on each side, unless btnMinGap is
				 // larger.
				 int gap = (w - singleWidth);

				int p = radioButton.getCompoundPaddingLeft();

					gap = (p-gap)/2;
					
					if (gap<btnMinGap){
						gap = btnMinGap;
					}
				
				// Top and bottom padding are each a quarter of topcatalog_minheight.
				radioButton.setPadding(gap,topcatalog_minheight/4,gap,topcatalog_minheight/4);
				radioButton.invalidate();
			}
			
		} else {
			// Content wider than the screen: each button gets half its left compound padding on
			// both sides, with no minimum.
			for (int i = 0; i < getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) getChildAt(i);
				int p = radioButton.getCompoundPaddingLeft();
				
				radioButton.setPadding(p/2,topcatalog_minheight/4,p/2,topcatalog_minheight/4);
				radioButton.invalidate();
			}
		}

		
		invalidate();
	}
	
	/**
	 * Available width is the screen width minus otherGap. If the children leave room, the leftover
	 * is split evenly per child, half on each side. Example: 1000 available and 3 children
	 * totalling 700 give itemMargin 100, so 50 per side when minMargin is at most 50. Otherwise
	 * every child gets minMargin on both sides.
	 */
	public void invalidateMargin2(int minMargin,int otherGap) {
		isPaddingMode=false;
		  
		DisplayMetrics outDm = getContext().getResources().getDisplayMetrics();
		int widthPixels = outDm.widthPixels;
		
		widthPixels =widthPixels -otherGap;
       
       
		int totalWith = 0;
		for (int i = 0; i < getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) getChildAt(i);
			totalWith += radioButton.getMeasuredWidth();
		}
		
		// 有剩余未满布局,  均分, 不超过2倍最小边距, 则均分边距
		if (totalWith<widthPixels){
			int remainWidth = widthPixels-totalWith;
			int itemMargin = remainWidth/getChildCount();
			if (itemMargin/2>=minMargin){
				for (int i = 0; i < getChildCount(); i++) {
					RadioButton radioButton = (RadioButton) getChildAt(i);
					  LayoutParams layoutParams = (LayoutParams) radioButton
								.getLayoutParams();
					  layoutParams.setMargins(itemMargin/2, 0,  itemMargin/2, 0);
					  radioButton.setLayoutParams(layoutParams);
					  radioButton.invalidate();
				}
				// This path returns before the group-level invalidate() below, so only the
				// children are invalidated.
				return;
			}
		}
		
		{
			for (int i = 0; i < getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) getChildAt(i);
				  LayoutParams layoutParams = (LayoutParams) radioButton
							.getLayoutParams();
				  layoutParams.setMargins(minMargin, 0, minMargin, 0);
				  radioButton.setLayoutParams(layoutParams);
				  radioButton.invalidate();
			}
		}
		
		invalidate();
	}
	
	/**
	 * Works like invalidatePadding but writes layout margins. The gap is the absolute difference
	 * between a button's width and singleWidth, raised to btnMinGap and then halved per side.
	 * Example: singleWidth 270 and w 200 give gap 70, so the margins are 35 each.
	 */
	public void invalidateMargin() {
		
		isPaddingMode=false;
		
		DisplayMetrics outDm = getContext().getResources().getDisplayMetrics();
		int widthPixels = outDm.widthPixels;
   	      
		int totalWith = 0;
		for (int i = 0; i < getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) getChildAt(i);
			totalWith += (radioButton.getMeasuredWidth() - radioButton
					.getCompoundPaddingLeft());
		}
		
		// 每个按钮平均可用宽度
			int singleWidth = widthPixels / (getChildCount());
			
		
		
		
		int btnMinGap = getResources().getDimensionPixelSize(R.dimen.topcatalog_btn_mingap);
		if (totalWith <= widthPixels) {
			for (int i = 0; i < getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) getChildAt(i);
				  LayoutParams layoutParams = (LayoutParams) radioButton
							.getLayoutParams();

				int w = radioButton.getMeasuredWidth();
				
				 int gap = Math.abs(w - singleWidth);
				   if (gap<btnMinGap){
						gap = btnMinGap;
					}
				 
					layoutParams.setMargins(gap/2, 0, gap/2, 0);
					radioButton.setLayoutParams(layoutParams);
					radioButton.invalidate();
			}
			
		} else {
			for (int i = 0; i < getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) getChildAt(i);
				 LayoutParams layoutParams = (LayoutParams) radioButton
							.getLayoutParams();
				// In the overflowing case, the left compound padding is raised to btnMinGap and
				// then halved per side.
				int p = radioButton.getCompoundPaddingLeft();
				  if (p<btnMinGap){
						p = btnMinGap;
					}
				layoutParams.setMargins(p / 2, 0, p / 2, 0);
				radioButton.setLayoutParams(layoutParams);
				radioButton.invalidate();
			}
		}

		
		invalidate();
		
	}
	/**
	 * Returns the x offset of child pos from the start of the content. It sums the measured widths
	 * of the earlier children, plus their left and right margins unless isPaddingMode is set. pos
	 * 0 gives 0, and a pos at or past the child count gives -1.
	 */
	public int getRadionButtonPostionWidth(int pos){
		
		
		
		int w = 0;
		if (pos <getChildCount()){
			
			for (int i=0;i<pos;i++){
				w +=getChildAt(i).getMeasuredWidth();
				// If a child's layout params are not RadioGroup.LayoutParams, the cast throws; the
				// catch then skips that child's margins but keeps its width.
				try {
				LayoutParams layoutParams = (LayoutParams) getChildAt(i).getLayoutParams();
                 if (layoutParams!=null&!isPaddingMode){
                	 w+=layoutParams.leftMargin+layoutParams.rightMargin;
                	 
                 }
				}catch(Exception e){}
			}
			return w;
			
		}
		
		return -1;
		
	}
	/**
	 * Makes the same choice as invalidateMargin2 but writes horizontal padding and keeps the
	 * existing top and bottom padding. It leaves isPaddingMode false, so
	 * getRadionButtonPostionWidth still adds margins afterwards.
	 */
	public void invalidatePadding2(int minPadding,int otherGap) {
		isPaddingMode=false;
		   
		DisplayMetrics outDm = getContext().getResources().getDisplayMetrics();
		int widthPixels = outDm.widthPixels;
		
		widthPixels =widthPixels -otherGap;
       
       
		int totalWith = 0;
		for (int i = 0; i < getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) getChildAt(i);
			totalWith += radioButton.getMeasuredWidth();
		}
		
		// 有剩余未满布局,  均分, 不超过2倍最小边距, 则均分边距
		if (totalWith<widthPixels){
			int remainWidth = widthPixels-totalWith;
			int itemMargin = remainWidth/getChildCount();
			if ((itemMargin/2)>=minPadding){
				for (int i = 0; i < getChildCount(); i++) {
					RadioButton radioButton = (RadioButton) getChildAt(i);
					  radioButton.setPadding((itemMargin/2),radioButton.getPaddingTop(),
							  itemMargin/2,radioButton.getPaddingBottom());
					  radioButton.invalidate();
				}
				return;
			}
		}
		{
			for (int i = 0; i < getChildCount(); i++) {
				RadioButton radioButton = (RadioButton) getChildAt(i);
				  radioButton.setPadding((minPadding),radioButton.getPaddingTop(),
						  minPadding,radioButton.getPaddingBottom());
				  radioButton.invalidate();
			}
		}
		

	}
	
	
	/**
	 * Uses the group's measured width minus its own horizontal padding. Leftover space is shared
	 * among the childCount - 1 gaps. The integer division happens before adding 0.5F, so the
	 * result is truncated: 100 px over 3 gaps gives 33. The result is then raised to gapSize. When
	 * the children fill or overflow the width, gapSize is used as is.
	 */
	public void invalidateDividerGap(int gapSize){
		if (getChildCount() <=1){
			return;
		}
		if (getMeasuredWidth()==0){
			return;
		}
		int screenWidth = getMeasuredWidth();
		screenWidth = screenWidth - getPaddingLeft() - getPaddingRight();
		
		int totalWith = 0;
		for (int i = 0; i < getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) getChildAt(i);
			totalWith += (radioButton.getMeasuredWidth() );
		}
		if (totalWith<screenWidth){
			int remainWidth = screenWidth - totalWith;
			int itemDividerWidth = (int)(remainWidth / (getChildCount() - 1)+0.5F);
			   if (itemDividerWidth<gapSize){
				   itemDividerWidth = gapSize;
			   }
			// The bitmap is replaced after scaling, so each later resize starts from the
			// previously scaled bitmap rather than the resource.
			if (bitmap.getWidth()!=itemDividerWidth){
			bitmap = BitmapUtil.zoomBitmap(bitmap, itemDividerWidth, bitmap.getHeight());
			divider = new BitmapDrawable(getResources(),bitmap);
			divider =Utility.tintDrawable(Color.TRANSPARENT, divider);
			}
				setShowDividers(SHOW_DIVIDER_MIDDLE);
				setDividerDrawable(divider);
		}else{
			int itemDividerWidth =gapSize;
			if (bitmap.getWidth() != itemDividerWidth) {
				bitmap = BitmapUtil.zoomBitmap(bitmap, itemDividerWidth,
						bitmap.getHeight());
				divider = new BitmapDrawable(getResources(), bitmap);
				divider = Utility.tintDrawable(Color.TRANSPARENT, divider);
			}
			setShowDividers(SHOW_DIVIDER_MIDDLE);
			setDividerDrawable(divider);
		}
		
	}
	
	
	/**
	 * Same computation as the overload above, but with no minimum width and reading children as
	 * plain Views. When the children fill or overflow the width, the existing divider setup is
	 * left untouched.
	 */
	public void invalidateDividerGap(){
		
		if (getChildCount()<=1){
			return;
		}
		if (getMeasuredWidth()==0){
			return;
		}
		int screenWidth = getMeasuredWidth();
		screenWidth = screenWidth - getPaddingLeft() - getPaddingRight();
		
		int totalWith = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View radioButton = getChildAt(i);
			totalWith += radioButton.getMeasuredWidth() ;
		}
		if (totalWith<screenWidth){
			int remainWidth = screenWidth-totalWith;
			int itemDividerWidth = (int)(remainWidth/(getChildCount()-1)+0.5F);
			
			if (bitmap.getWidth()!=itemDividerWidth){
			bitmap = BitmapUtil.zoomBitmap(bitmap, itemDividerWidth, bitmap.getHeight());
			divider = new BitmapDrawable(getResources(),bitmap);
			divider =Utility.tintDrawable(Color.TRANSPARENT, divider);
			}
				setShowDividers(SHOW_DIVIDER_MIDDLE);
				setDividerDrawable(divider);
			return;
		}
		
	  
	}
}

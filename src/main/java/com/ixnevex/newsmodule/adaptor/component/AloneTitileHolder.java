/*
 * Renders a standalone title component as either text or an image. setViewHolderData sizes the row
 * from the component's width-to-height ratio, applies an optional background color, picks text or
 * image mode, then applies the "more" option. The order matters: showMore runs last and hides
 * moreContaier1 when "more" is off, overriding the visibility setTitileMode just gave it. When
 * "more" is on, a click on the whole row opens the first entry of the component's "element" data.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.ComponentClickUtils;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.component.ComponentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AloneTitileHolder extends BaseViewHolder {

	public NetImageViewX aloneImage; 
	public TextView  aloneTitle;
	public View moreContaier;
	public RelativeLayout aloneImageContainer;
	public View moreContaier1;
	public TextView  moreText;
	
	ComponentClickUtils clickUtils;
	
	
	public AloneTitileHolder(View rootView) {
		super(rootView);
		aloneImage  = (NetImageViewX) Utility.findViewById(rootView, R.id.aloneImage);
		aloneTitle = (TextView) Utility.findViewById(rootView, R.id.aloneTitle);
		moreContaier = Utility.findViewById(rootView, R.id.moreContaier);
		
		aloneImageContainer =(RelativeLayout) Utility.findViewById(rootView, R.id.aloneImageContainer);
		moreContaier1 = Utility.findViewById(rootView, R.id.moreContaier1);
		moreText = (TextView) Utility.findViewById(rootView, R.id.moreText);
		
	}

	public void setViewHolderData(final ComponentItem  componentItem) {
		getSizeData(componentItem);
//		设置模块背景颜色
		setBackGroundColor(componentItem);
		// Type 2 selects image mode, and every other value, including 1, uses text mode.
		int title_type=componentItem.getTitle_type();//1表示文字类型，2表示图片类型
		switch (title_type) {
		case 1:
			setTitileMode(componentItem);
			break;
		case 2:
			setImageMode(componentItem);
			break;

		default:
			setTitileMode(componentItem);
			break;
		}
		showMore(componentItem);
	}


	/**
	 * An empty color leaves the current background, which may come from a recycled row;
	 * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	 */
	protected void setBackGroundColor(ComponentItem  componentItem) {
		String colorData=componentItem.getColor();
		if(!TextUtils.isEmpty(colorData)){
			int bgcolor=Color.parseColor(colorData);
			rootView.setBackgroundColor(bgcolor);
		}
	}
	/**
	 * 得到该模块的宽度和高度数据，用于下面进行适配的
	 */
	protected void getSizeData(final ComponentItem componentItem) {
		
		final int width =componentItem.getWidth();
		final int height =componentItem.getHeight();
//			一个前提，如果要采用这种适配方式，所有图片的上传规定必须是严格的指定高宽
		final float sizePercent=width*1.0f/height;
		// If the row is already measured it is sized at once; otherwise sizing waits until just
		// before the first draw, when the measured width is known.
		if(rootView.getMeasuredWidth()>0){
			setSelfSize(sizePercent);
		}else{
			rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				
				@Override
				public boolean onPreDraw() {
					// The listener removes itself so the resize happens only once per
					// registration.
					rootView.getViewTreeObserver().removeOnPreDrawListener(this);
					setSelfSize(sizePercent);
					return true;
				}
			});
		}
	}
	protected void setSelfSize(float sizePercent) {
		int width=rootView.getMeasuredWidth();
		// Height is the measured width divided by the ratio; for example, width 1080 with ratio 4
		// gives 270, and with ratio 2.5 (750x300) gives 432.
		int height=(int)(width/sizePercent);
		// Writing the height into the existing layout params needs requestLayout to take effect.
		rootView.getLayoutParams().height=height;
		rootView.requestLayout();
	}
	
	
	

	
	
	
//	设置文字数据
	protected void setTitileMode(ComponentItem  componentItem) {
		
		aloneTitle.setVisibility(View.VISIBLE);
		aloneTitle.setText(componentItem.title);
		//设置文字位置
		if( componentItem.getText_align()==1){
			aloneTitle.setGravity(Gravity.CENTER);
		}
		if( componentItem.getText_align()==2){
			
			aloneTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		}
		
		// Text mode hides the image container and shows the secondary more container.
		aloneImageContainer.setVisibility(View.GONE);
		moreContaier1.setVisibility(View.VISIBLE);
	}
//	设置图片模式
	protected void setImageMode(ComponentItem componentItem) {
		aloneTitle.setVisibility(View.GONE);
		aloneImageContainer.setVisibility(View.VISIBLE);
		// The default placeholder is set before display; the title string is passed to display as
		// the image address.
		aloneImage.defaultBackGroundColor=AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		aloneImage.defaultDrawable=AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		aloneImage.setDefaultRes();
		aloneImage.setScaleType(ImageView.ScaleType.FIT_XY);
		aloneImage.display(componentItem.title);
//		调整图片位置
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) aloneImage.getLayoutParams();
		// Both alignment rules are cleared first because the layout params carry over between
		// binds; align 1 then pins left, 2 pins right, and other values pin neither.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		if( componentItem.getText_align()==1){
			
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			
		}else if(componentItem.getText_align()==2){
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		aloneImage.setLayoutParams(layoutParams);
	}
	//添加更多事件
	protected void showMore(final ComponentItem  componentItem) {
		// Only a show_more value of exactly 1 enables the "more" click.
		boolean showMore=(1==componentItem.getShow_more());
		
			if(showMore){
				moreContaier.setVisibility(View.VISIBLE);
				// 绑定事件
				rootView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							// orginData is parsed on each click; a missing or empty "element"
							// array does nothing, and a JSON error is printed and ignored.
							JSONObject orginDataJobject=new JSONObject(componentItem.orginData);
							JSONArray jsonArray=orginDataJobject.optJSONArray("element");
							if(jsonArray!=null && jsonArray.length()>0){
								JSONObject itemObjData=jsonArray.optJSONObject(0);
								ComponentClickUtils.OpenItemComponent(getContext(), componentItem,itemObjData);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
				});
				
			}else{
				moreContaier.setVisibility(View.GONE);
				moreContaier1.setVisibility(View.GONE);
				// Clears the listener so a recycled row cannot open the previous component.
				rootView.setOnClickListener(null);
			}
	}

	
	
}

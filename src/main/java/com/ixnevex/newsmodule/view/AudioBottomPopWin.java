/*
 * Shows a full-width bottom popup holding an XRefreashListView with pull loading and refreshing
 * turned off. The caller fills the list through setListAdaptor and observes it through
 * setItemClickListener. Tapping an item first dismisses the popup, then forwards the click to the
 * stored listener if one is set. show places the popup so its bottom edge meets the screen bottom,
 * and re-shows it once after the first layout while the content height is still unknown.
 */
package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.newsmodule.R;
import com.cydelio.model.adaptor.BaseAdaptor;

public class AudioBottomPopWin<T> extends PopupWindow {
	
	public static final int StreamMode=1;
	public static final int AudioListMode=2;
	public int mode=StreamMode;

	protected Context mContext;

	protected View contentView;

	protected AdapterView.OnItemClickListener listener;

	public XRefreashListView audio_bottom_list;

	protected BaseAdaptor<T> adaptor;

	public AudioBottomPopWin(Context paramContext) {
		 
		
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A non-null background lets the PopupWindow act on outside touches, together with
		// setOutsideTouchable(true).
		this.setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);

		this.mContext = paramContext;

		this.contentView = LayoutInflater.from(this.mContext).inflate(R.layout.aappfactory_aduio_stream, null);

		this.setContentView(contentView);

		// Touches that reach the content view itself, not consumed by the list, go to its normal
		// handling and then dismiss the popup.
		contentView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean isTouch = AudioBottomPopWin.this.contentView.onTouchEvent(event);
				dismiss();
				return isTouch;
			}
		});
		

		 
		audio_bottom_list = (XRefreashListView) Utility.findViewById(contentView, R.id.audio_bottom_list);
		audio_bottom_list.setPullLoadEnable(false);
		audio_bottom_list.setPullRefreshEnable(false);
		audio_bottom_list.setHeaderDividersEnabled(false);
		audio_bottom_list.setFooterDividersEnabled(false);
		
		audio_bottom_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				if(listener!=null)
					listener.onItemClick(parent, view, position, id);
				
			}
		});
	 
	}


	public void setItemClickListener(AdapterView.OnItemClickListener paramOnItemClickListener) {
		listener = paramOnItemClickListener;
	}
	
	
	public void setListAdaptor(BaseAdaptor<T> baseAdaptor) {  
		adaptor=baseAdaptor;
		audio_bottom_list.setAdapter(adaptor);

	}


	public void show(View parentView) {
		dismiss();
		int popupHeight = contentView.getHeight();

		 
		// Reads the display height in pixels; the y passed to showAtLocation is that height minus
		// the content height, e.g. 1920 - 600 = 1320 for the popup's top.
		int screenWidth = mContext.getResources().getDisplayMetrics().heightPixels;

		if (popupHeight <= 0) { // 说明decorview 没有被渲染
			// Before the first layout the height is 0, so the call below places the popup at y
			// equal to the display height; this one-shot listener then re-shows it at the measured
			// position once the content is laid out.
			contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

				@Override
				public boolean onPreDraw() {
					contentView.getViewTreeObserver().removeOnPreDrawListener(this); // 确保回调以执行一次
					dismiss();
					int screenWidth = mContext.getResources().getDisplayMetrics().heightPixels;
					showAtLocation(parentView, Gravity.NO_GRAVITY, 0, screenWidth - contentView.getHeight());
					return true;
				}
			});
		}
		showAtLocation(parentView, Gravity.NO_GRAVITY, 0, screenWidth - contentView.getHeight()); 
	 

	}

	 

}

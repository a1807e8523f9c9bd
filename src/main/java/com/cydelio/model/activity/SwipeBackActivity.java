/*
 * Adds swipe-to-go-back to ActivityCustomSystemBar: after the base onCreate has run, a full-size
 * SwipeBackLayout is created and attached to this activity.
 */
package com.cydelio.model.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.cydelio.model.view.SwipeBackLayout;

public abstract class SwipeBackActivity extends ActivityCustomSystemBar {
	
	protected SwipeBackLayout swipeBackLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeBackLayout = new SwipeBackLayout( this , null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT);
		swipeBackLayout.setLayoutParams(layoutParams);
		swipeBackLayout.attachToActivity( this );
	}
}

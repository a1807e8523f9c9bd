/*
 * Gives FragmentActivityCustomSystemBar swipe-to-go-back: once the base onCreate has built and set
 * the wrapped content view, a MATCH_PARENT SwipeBackLayout is created and attached to this
 * activity.
 */
package com.cydelio.model.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.cydelio.model.view.SwipeBackLayout;

public abstract class SwipeBackFragmentActivity extends FragmentActivityCustomSystemBar {
	
	protected SwipeBackLayout swipeBackLayout;
	
	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		swipeBackLayout = new SwipeBackLayout( this , null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT);
		swipeBackLayout.setLayoutParams( layoutParams);
		swipeBackLayout.attachToActivity( this );
	}

}

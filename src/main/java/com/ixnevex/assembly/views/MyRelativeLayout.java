/*
 * RelativeLayout whose only addition is an Activity reference held in a protected field for
 * subclasses. The reference stays null after any constructor until setActivity is called.
 */
package com.ixnevex.assembly.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 页面根布局用的RelativeLayout, 由FragmentActivityCustomSystemBar告知其所在的Activity
 */
public class MyRelativeLayout extends RelativeLayout {

	protected Activity activity;

	public MyRelativeLayout(Context context) {
		super(context);
	}

	public MyRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}

package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroller of {@link HorseNightView}'s headline ticker; only the view's handler moves it.
 */
public class HorseNightScroller extends ScrollView {

	public HorseNightScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

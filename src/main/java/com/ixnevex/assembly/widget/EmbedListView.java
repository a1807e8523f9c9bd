package com.ixnevex.assembly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView placed inside a scrolling parent (a list header or row): it measures to the full height
 * of all its items instead of scrolling by itself.
 */
public class EmbedListView extends ListView
{
	public EmbedListView(Context context)
	{
		super(context);
	}
	
	public EmbedListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public EmbedListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}

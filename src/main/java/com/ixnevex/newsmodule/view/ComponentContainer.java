/*
 * Builds a vertical stack of component views from article data. update parses each article's
 * orginData into a ComponentItem and hands the list to updateComponent. updateComponent swaps the
 * adaptor data at once and rebuilds the child views, immediately on the first call and after a
 * delay on later calls. showView asks the adaptor for one view per item.
 */
package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixnevex.newsmodule.adaptor.component.ComponentListItemStyleAdaptor;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class ComponentContainer extends LinearLayout {

	public ComponentListItemStyleAdaptor componentListItemStyleAdaptor;
	Context context;
	/**
	 * Created on the constructing thread, so delayed rebuilds run on that thread's Looper.
	 */
	Handler handler = new Handler();
	boolean isFirst = true;

	public ComponentContainer(Context context) {
		super(context);
		init(context);
	}

	public ComponentContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ComponentContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	protected void init(final Context context) {
		this.context = context;
		 
		setOrientation(LinearLayout.VERTICAL);
		componentListItemStyleAdaptor = new ComponentListItemStyleAdaptor(context);
	}

	public void update(final List<ArticleItem> componentList) {

		final List<ComponentItem> componentItems = new ArrayList<ComponentItem>();
		for (int index = 0; index < componentList.size(); index++) {
			ComponentItem item = new ComponentItem();
			componentItems.add(item.parse(componentList.get(index).orginData));
		}
		updateComponent(componentItems);
	}

	public synchronized void updateComponent(final List<ComponentItem> componentItems) {
		// Adaptor data changes at once even when the views are rebuilt later; e.g. calls at 0, 200
		// and 300 ms after the first call rebuild only once, at 800 ms, with the 300 ms list.
		componentListItemStyleAdaptor.setListContentData(componentItems);
		// The first update builds views immediately. Later ones rebuild after 500 ms, and each
		// call replaces any rebuild still pending with its own.
		if (isFirst) {
			isFirst = false;
			removeAllViews();
			showView(componentItems);
		} else {
			int delayMillis = 500;
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					removeAllViews();
					showView(componentItems);

				}
			}, delayMillis);

		}

	}

	protected void showView(final List<ComponentItem> componentItems) {
		for (int index = 0; index < componentItems.size(); index++) {
			// convertView is null, so no old view is offered for reuse.
			addView(componentListItemStyleAdaptor.getView(index, null, null));
		}

	}
}

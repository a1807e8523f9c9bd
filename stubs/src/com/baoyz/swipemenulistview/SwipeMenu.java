/*
 * Stand-in for SwipeMenuListView's SwipeMenu (com.baoyz.swipemenulistview, a UI library no registry
 * serves): the items one row shows when it is swiped, in the order they were added.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

	final Context context;
	final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	SwipeMenu(Context context) {
		this.context = context;
	}

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}
}

/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no registry
 * serves. A small working replacement with only the members the app calls: a left menu and a
 * right (secondary) menu view beside the content; showing a menu moves the content aside, leaving
 * the behind offset of it in view. No dragging or animation.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	private static final int CONTENT = 0, LEFT = 1, RIGHT = 2;

	private final FrameLayout menuFrame, secondaryFrame, contentFrame;
	private int behindOffset;
	private int showing = CONTENT;

	public SlidingMenu(Context context) {
		super(context);
		menuFrame = new FrameLayout(context);
		secondaryFrame = new FrameLayout(context);
		contentFrame = new FrameLayout(context);
		addView(menuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(secondaryFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		menuFrame.setVisibility(GONE);
		secondaryFrame.setVisibility(GONE);
	}

	/** Width of the content that stays in view while a menu shows. */
	public void setBehindOffsetRes(int resID) {
		behindOffset = getResources().getDimensionPixelSize(resID);
		((LayoutParams) menuFrame.getLayoutParams()).rightMargin = behindOffset;
		((LayoutParams) secondaryFrame.getLayoutParams()).leftMargin = behindOffset;
		requestLayout();
	}

	public void setMenu(int layoutResID) {
		menuFrame.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutResID, menuFrame, true);
	}

	public void setSecondaryMenu(int layoutResID) {
		secondaryFrame.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutResID, secondaryFrame, true);
	}

	/** Moves the activity's content view into this layout and puts this layout in its place. */
	public void attachToActivity(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		while (content.getChildCount() > 0) {
			View child = content.getChildAt(0);
			content.removeViewAt(0);
			contentFrame.addView(child);
		}
		content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public boolean isMenuShowing() {
		return showing != CONTENT;
	}

	public void showMenu(boolean animate) {
		show(menuFrame.getChildCount() > 0 ? LEFT : CONTENT);
	}

	public void showSecondaryMenu(boolean animate) {
		show(secondaryFrame.getChildCount() > 0 ? RIGHT : CONTENT);
	}

	public void showContent() {
		show(CONTENT);
	}

	public void toggle() {
		if (isMenuShowing())
			showContent();
		else
			showMenu(true);
	}

	private void show(int which) {
		showing = which;
		menuFrame.setVisibility(which == LEFT ? VISIBLE : GONE);
		secondaryFrame.setVisibility(which == RIGHT ? VISIBLE : GONE);
		placeContent();
	}

	private void placeContent() {
		int shift = Math.max(getWidth() - behindOffset, 0);
		contentFrame.setTranslationX(showing == LEFT ? shift : showing == RIGHT ? -shift : 0);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		placeContent();
	}
}

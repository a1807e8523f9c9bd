/*
 * Draws a red rounded label with white 10sp text, sized in dp from the screen density, and shows
 * it only while it has text. setTargetView moves it over the top-right corner of another view.
 * When that view's parent is not a FrameLayout, it wraps the view in a new one.
 */
package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标: 叠在目标控件右上角的小圆角数字, 没有文字时隐藏.
 */
public class BadgeView extends TextView {

	public BadgeView(Context context) {
		super(context);
		float density = getResources().getDisplayMetrics().density;
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.RED);
		// On a density-2 screen this radius is 16px, the side padding 8px and the minimum width
		// 32px.
		background.setCornerRadius(8 * density);
		setBackground(background);
		setTextColor(Color.WHITE);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		setGravity(Gravity.CENTER);
		int padH = (int) (4 * density);
		setPadding(padH, 0, padH, 0);
		setMinWidth((int) (16 * density));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
		setLayoutParams(params);
	}

	/**
	 * 数量大于0时显示该数, 否则隐藏
	 */
	public void setBadgeCount(int count) {
		setText(count > 0 ? String.valueOf(count) : "");
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		// Every setText call ends here, so null or empty text hides the badge, and
		// setBadgeCount(0) hides it too.
		setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 把目标控件放进一个同位置的FrameLayout, 角标叠在其右上角
	 */
	public void setTargetView(View target) {
		// Detaching first lets the same badge be moved from one target to another.
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
		if (target == null || !(target.getParent() instanceof ViewGroup)) {
			return;
		}
		ViewGroup parent = (ViewGroup) target.getParent();
		// A FrameLayout parent already stacks its children, so the badge is simply added on top
		// with its top-end gravity.
		if (parent instanceof FrameLayout) {
			parent.addView(this);
			return;
		}
		// Otherwise the wrapper takes the target's place, using the same index and layout params,
		// while the target fills the wrapper.
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams targetParams = target.getLayoutParams();
		parent.removeView(target);
		FrameLayout container = new FrameLayout(getContext());
		container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(this);
		parent.addView(container, index, targetParams);
	}
}

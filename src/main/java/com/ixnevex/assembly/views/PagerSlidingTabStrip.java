/*
 * Shows one equal-width text tab per ViewPager page in a horizontally scrollable row and draws a
 * bar under the selected tab. setViewPager registers a page-change listener and then builds the
 * tabs from the adapter's page titles. A tap on a tab calls setCurrentItem, and a page selection
 * updates currentPosition, scrolls the row to that tab and redraws. The indicator and the tab text
 * share textColor. Tabs are built only inside setViewPager, so the pager's adapter must be set
 * before that call.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page (its page title). A tap on a tab shows that page; a line of the
 * text colour is drawn under the tab of the shown page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private final LinearLayout tabsContainer;
	private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager pager;
	private int textColor = 0xFF666666;
	/**
	 * Index of the tab that gets the indicator; onDraw draws nothing when no tab has this index.
	 */
	private int currentPosition;
	private final int indicatorHeight;
	private final int tabPadding;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// setFillViewport stretches the tab row to at least the strip's width, which the weight-1
		// tabs then share.
		setFillViewport(true);
		// ViewGroups skip onDraw by default, so clearing will-not-draw is what lets onDraw paint
		// the indicator.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);
		// 2 dp and 16 dp are converted to pixels once: at density 3 they become 6 px and 48 px.
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
				getResources().getDisplayMetrics());
		tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
				getResources().getDisplayMetrics());
		indicatorPaint.setColor(textColor);
	}

	public void setTextColor(int color) {
		textColor = color;
		indicatorPaint.setColor(color);
		// The cast holds because notifyDataSetChanged is the only place that adds children, and it
		// adds only TextViews.
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			((TextView) tabsContainer.getChildAt(i)).setTextColor(color);
		}
		invalidate();
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// The listener is added and never removed, so each call to setViewPager on the same pager
		// registers one more listener.
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				View tab = tabsContainer.getChildAt(position);
				if (tab != null) {
					// Scrolls so the selected tab's left edge sits at the strip's left edge, as
					// far as the scroll range allows.
					smoothScrollTo(tab.getLeft(), 0);
				}
				invalidate();
			}
		});
		notifyDataSetChanged();
	}

	private void notifyDataSetChanged() {
		// Old tabs are cleared first so that repeated calls do not duplicate them.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		// With no adapter the count is 0 and the strip stays empty.
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			// A final copy of the loop index is what the click listener captures.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setTextColor(textColor);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 gives every tab an equal share of the row, whatever the length
			// of its title.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		// Takes the pager's current page so the indicator starts under the right tab before any
		// page change.
		currentPosition = pager.getCurrentItem();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		View tab = tabsContainer.getChildAt(currentPosition);
		if (tab != null) {
			// The bar covers the tab's left-to-right span in the bottom indicatorHeight pixels;
			// onDraw works in scrolled content coordinates, so tab.getLeft needs no scroll offset.
			canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
		}
	}
}

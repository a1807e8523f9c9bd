/*
 * A news ticker that shows one article title per row and rolls them upward on a timer.
 * addHorsenightItem builds a row (a type badge plus a one-line title) for each ArticleItem,
 * records a row height as the step distance, and, once the container has been laid out, starts the
 * timer only if there is more than one item. ScrollHandle alternates two messages: 0
 * smooth-scrolls by one row and schedules -1 after 255 ms and the next 0 after uptimeMillis, while
 * -1 moves the first row to the end and resets the scroll. refreshData adds or removes this view
 * as a ListView header and rebuilds the rows; removeAllData cancels both messages.
 */
package com.ixnevex.newsmodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.newsmodule.R;
import com.cydelio.model.news.ArticleItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class HorseNightView extends RelativeLayout {

	RelativeLayout mScrollerContainer;
	protected LinearLayout mHorseNightContainer;
	protected HorseNightScroller mHorseNightScroller;
	protected int mContainerMesureWidh = 0;
	protected int mContainerMesurHeight = 0;
	protected int mContainerLookWidth = 0;
	protected ScrollHandle mHandler = new ScrollHandle();
	protected ListView listView;
	private int moveSum = 0;
	/**
	 * Split as padding: 15 / 2 = 7 px above and below each row (integer division).
	 */
	protected int topMargin = 15;
	/**
	 * Pixel distance of one step, taken from a row's measured height.
	 */
	public int moveSpeed = 0;
	/**
	 * Delay in milliseconds between one step and the next.
	 */
	protected long uptimeMillis = 5000;
	protected String TAG = getClass().getName();

	/**
	 * Tracks whether this view is currently a ListView header, so refreshData adds or removes it
	 * only once.
	 */
	public boolean hadAdded = false;

	public HorseNightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View horseNight = LayoutInflater.from(context).inflate(R.layout.home_horse_night_news, null);
		addView(horseNight);
		mScrollerContainer = horseNight.findViewById(R.id.mScrollerContainer);
		mHorseNightContainer = horseNight.findViewById(R.id.mHorseNightContainer);
		mHorseNightScroller = horseNight.findViewById(R.id.mHorseNightScroller);

		mHorseNightScroller.setOnTouchListener(new OnTouchListener() {

			// Consuming every touch stops the user from dragging the scroller, so only the handler
			// moves it.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

	}

	/**
	 * refreshData needs the ListView; with the XML constructor it stays null, the header call
	 * throws, and the empty catch swallows it, leaving hadAdded false.
	 */
	public HorseNightView(ListView listView, Context context) {
		this(context, null);
		this.listView = listView;
	}

	protected class ScrollHandle extends Handler {
		protected boolean flag = false;

		int dip2px(float dpValue) {
			final float scale = getResources().getDisplayMetrics().density;
			// Rounds to nearest: 10 dp at density 1.5 gives 10 * 1.5 + 0.5 = 15.5, truncated to
			// 15.
			return (int) (dpValue * scale + 0.5f);
		}

		/**
		 * Scratch list for reordering rows; cleared after each rotation and in removeAllData.
		 */
		List<View> views = new ArrayList<View>();

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Rotation step, only with two or more rows: order A, B, C becomes B, C, A. The scroll
			// is reset to 0 before re-adding, so B, which the previous step scrolled into view,
			// now sits at the top without a jump.
			if (msg.what == -1) {
				if (mHorseNightContainer.getChildCount() > 1) {
					final View view = mHorseNightContainer.getChildAt(0);
					mHorseNightContainer.removeView(view);
					for (int i = 0; i < mHorseNightContainer.getChildCount(); i++) {
						views.add(mHorseNightContainer.getChildAt(i));
					}
					views.add(view);
					mHorseNightContainer.removeAllViews();
					mHorseNightScroller.computeScroll();
					mHorseNightScroller.scrollTo(2, 0);
					for (View item : views) {
						mHorseNightContainer.addView(item);
					}
					views.clear();
				}
			} else {
				// Step 0 scrolls one row down, then queues the rotation 255 ms later and the next
				// step after uptimeMillis, so the cycle runs until removeAllData or
				// addHorsenightItem removes the messages.
				mHorseNightScroller.smoothScrollTo(2, moveSpeed);
				sendEmptyMessageDelayed(-1, 255);
				mHandler.sendEmptyMessageDelayed(0, uptimeMillis);
			}
		}
	}

	/**
	 * Clearing the rows alone would leave queued messages rotating or scrolling an empty
	 * container, so both message kinds are removed too.
	 */
	public void removeAllData() {
		mHandler.views.clear();
		mHorseNightContainer.removeAllViews();
		mHandler.removeMessages(0);
		mHandler.removeMessages(-1);
	}

	protected List<ArticleItem> hotDataItems;

	/**
	 * Rows are appended, not replaced; refreshData calls removeAllData first to avoid duplicates.
	 * The pending step is cancelled and the scroll reset before rebuilding.
	 */
	public void addHorsenightItem(final List<ArticleItem> data) {
		mHandler.removeMessages(0);
		moveSum = 0;
		mHorseNightScroller.smoothScrollTo(2, moveSum);
		for (int i = 0; i < data.size(); i++) {

			// a. 容器
			final LinearLayout itemHorseNightContainer = new LinearLayout(getContext());
			// Runs once per row just before its first draw; each row overwrites moveSpeed, so the
			// last row measured sets the step.
			itemHorseNightContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				public boolean onPreDraw() {
					moveSpeed = itemHorseNightContainer.getMeasuredHeight();
					itemHorseNightContainer.getViewTreeObserver().removeOnPreDrawListener(this);
					return true;
				}
			});

			itemHorseNightContainer.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams itemContainerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			itemContainerLayoutParams.gravity = Gravity.CENTER;
			itemHorseNightContainer.setPadding(0, topMargin / 2, 0, topMargin / 2);
			itemHorseNightContainer.setLayoutParams(itemContainerLayoutParams);

			// b. TextView 新闻类型
			TextView newsTypeText = new TextView(getContext());
			LinearLayout.LayoutParams newsTypeTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			newsTypeTextLayoutParams.gravity = Gravity.CENTER;
			newsTypeText.setLayoutParams(newsTypeTextLayoutParams);
			newsTypeText.setGravity(Gravity.CENTER_VERTICAL);
			newsTypeText.setBackgroundResource(R.drawable.topcatalog_rectstyle_radio_selector_focus);
			newsTypeText.setTextColor(getResources().getColor(R.color.radiobutton_redrectborder_bg_color));
			newsTypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.intime_report_size));

			// c. TextView 标题
			TextView titleText = new TextView(getContext());
			titleText.setMaxLines(1);
			titleText.setEllipsize(TextUtils.TruncateAt.END);
			final ArticleItem item = data.get(i);
			LinearLayout.LayoutParams tvTitleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tvTitleLayoutParams.gravity = Gravity.CENTER;
			titleText.setLayoutParams(tvTitleLayoutParams);
			titleText.setGravity(Gravity.CENTER_VERTICAL);
			// The params object was already attached above; changing it before layout still
			// applies the 8 px margin.
			tvTitleLayoutParams.leftMargin = 8;
			titleText.setTextColor(getResources().getColor(android.R.color.black));
			titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.intime_report_size));
			final String titleStr = item.getTitle();
			String header = getResources().getString(R.string.home_newstype_startmark);
			String footer = getResources().getString(R.string.home_newstype_endmark);
			String title = titleStr, newsType = "";

			// With one-character markers, for example header "<" and footer ">", the title
			// "<Sports>Final score" yields type "Sports" and title "Final score"; the title starts
			// one character after the footer's position.
			if (titleStr.startsWith(header) && titleStr.indexOf(footer) >= 0) {
				newsType = titleStr.substring(0, titleStr.indexOf(footer)).replace(header, "").replace(footer, "");
				title = titleStr.substring(titleStr.indexOf(footer) + 1);
			} else {
				// Titles without the markers keep their full text and get the default report
				// label.
				newsType = getResources().getString(R.string.news_report);
			}
			newsTypeText.setText(newsType);
			titleText.setText(title);

			itemHorseNightContainer.addView(newsTypeText);
			itemHorseNightContainer.addView(titleText);
			mHorseNightContainer.addView(itemHorseNightContainer);

			itemHorseNightContainer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
		}
		// Fires once after the rows are laid out; a single row is never animated because rotating
		// it changes nothing.
		mHorseNightContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			public boolean onPreDraw() {
				getViewTreeObserver().removeOnPreDrawListener(this);
				mContainerMesureWidh = mHorseNightContainer.getMeasuredWidth();
				mContainerMesurHeight = mHorseNightContainer.getMeasuredHeight();
				mContainerLookWidth = mHorseNightScroller.getMeasuredHeight();
				if (data.size() > 1) {
					mHandler.sendEmptyMessageDelayed(0, uptimeMillis);
				}
				return true;
			}
		});
	}
	
	public void getHorseData (){
		
	}

	/**
	 * Three cases: non-empty data is stored and shown; null or empty data reuses the last stored
	 * items if there are any; with nothing stored the header is removed.
	 */
	protected void refreshData(List<ArticleItem> data) {
		if (data != null && data.size() > 0) {
			hotDataItems = data;
			try {
				if (!hadAdded) 
					listView.addHeaderView(this);
				hadAdded = true;
			} catch (Exception e) {
			}
			removeAllData();
			addHorsenightItem(hotDataItems);
		} else if (hotDataItems != null && hotDataItems.size() > 0) {
			try {
				if (!hadAdded)
					listView.addHeaderView(this);
				hadAdded = true;
			} catch (Exception e) {
			}
			removeAllData();
			addHorsenightItem(hotDataItems);
		} else {
			try {
				if (hadAdded)
					listView.removeHeaderView(this);
				hadAdded = false;
			} catch (Exception e) {
			}
		}
	}

}

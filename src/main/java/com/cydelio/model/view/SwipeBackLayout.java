/*
 * Swipe-back container whose gesture state lives in mDownX/mDownY, mTracking and mDragging.
 * startTracking resets these on every down event, and onInterceptTouchEvent takes the touch stream
 * from the child views once a rightward swipe that began at the edge passes the touch slop.
 * onTouchEvent then moves the content and decides on release. Nothing is tracked until
 * attachToActivity has set mActivity.
 */
package com.cydelio.model.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 滑动返回: attachToActivity把窗口的内容放进本布局; 从左边缘开始向右滑动时内容跟随手指,
 * 松手时滑过宽度的三分之一即结束Activity, 否则内容回到原位。
 */
public class SwipeBackLayout extends FrameLayout {

	/**
	 * 左边缘可开始滑动的宽度(dp)
	 */
	private static final int EdgeSizeDp = 20;

	private Activity mActivity;
	private View mContentView;
	private final int mEdgeSize;
	private final int mTouchSlop;
	private float mDownX;
	private float mDownY;
	/** 按下点在左边缘内 */
	private boolean mTracking;
	/** 已开始横向滑动 */
	private boolean mDragging;

	public SwipeBackLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Converts dp to pixels with rounding: at density 3.0, 20 * 3 + 0.5 = 60.5, which casts to
		// 60 px.
		mEdgeSize = (int) (EdgeSizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
		// The platform's distance a finger may move before the movement counts as a drag.
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * 把DecorView的内容移入本布局, 本布局放在DecorView中原内容的位置
	 */
	public void attachToActivity(Activity activity) {
		mActivity = activity;
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View decorChild = decor.getChildAt(0);
		// The child must leave decor first, because a view can have only one parent and addView
		// would throw otherwise.
		decor.removeView(decorChild);
		addView(decorChild);
		mContentView = decorChild;
		decor.addView(this, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startTracking(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			if (mTracking && isHorizontalSwipe(ev)) {
				mDragging = true;
				// Returning true takes the rest of the gesture from the children, so later moves
				// arrive in onTouchEvent.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mTracking = false;
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startTracking(ev);
			// The down event is consumed only inside the edge strip; otherwise it is left to
			// others and no further events of that gesture arrive here.
			return mTracking;
		case MotionEvent.ACTION_MOVE:
			if (mTracking && !mDragging && isHorizontalSwipe(ev)) {
				mDragging = true;
			}
			if (mDragging && mContentView != null) {
				// The content follows the finger's offset from the down point, clamped at 0 so it
				// never moves left: a down at x=10 and a move to x=250 give 240.
				mContentView.setTranslationX(Math.max(0, ev.getX() - mDownX));
			}
			return mTracking;
		case MotionEvent.ACTION_UP:
			boolean handled = mTracking;
			if (mDragging && mContentView != null) {
				// Threshold example: at width 1080 the threshold is 360, so releasing at 400
				// finishes the activity and releasing at 300 snaps back.
				if (mContentView.getTranslationX() > getWidth() / 3f) {
					mContentView.setTranslationX(getWidth());
					// mActivity is non-null here, because mDragging is only set while mTracking
					// holds and mTracking requires an attached activity.
					mActivity.finish();
				} else {
					mContentView.setTranslationX(0);
				}
			}
			mTracking = mDragging = false;
			return handled;
		case MotionEvent.ACTION_CANCEL:
			boolean tracked = mTracking;
			// A cancelled gesture always snaps back and never finishes the activity.
			if (mContentView != null) {
				mContentView.setTranslationX(0);
			}
			mTracking = mDragging = false;
			return tracked;
		}
		return super.onTouchEvent(ev);
	}

	private void startTracking(MotionEvent ev) {
		mDownX = ev.getX();
		mDownY = ev.getY();
		// Tracking needs an attached activity and a down within mEdgeSize pixels of the left edge.
		mTracking = mActivity != null && mDownX <= mEdgeSize;
		mDragging = false;
	}

	private boolean isHorizontalSwipe(MotionEvent ev) {
		float dx = ev.getX() - mDownX;
		// The finger must move right by more than the slop and more horizontally than vertically:
		// with slop 24, dx 30 and dy 10 qualifies, but dx 30 and dy 40 does not.
		return dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
	}
}

/*
 * Pages through its children horizontally by scrolling its own content. onMeasure sizes every
 * child to the layout's full size, onLayout puts child i at i times the width, and mCurScreen
 * picks which page the scroll offset rests on. Touches pass through onInterceptTouchEvent, which
 * takes a horizontal drag past the touch slop away from the children. They then go to
 * onTouchEvent, which drags the content and, on release, picks a page from the fling velocity or
 * the nearest page. snapToScreen starts a Scroller animation that computeScroll advances frame by
 * frame, and it tells the listener when the page changes.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pages through its children horizontally, one child per page of the layout's own size. A swipe or
 * fling moves one page; a swipe onward from the last page reports endEmlementClick.
 */
public class SwitchLayout extends ViewGroup {

    public interface OnViewChangeListener {
        /**
         * The page now shown, counted from 0.
         */
        void onViewChange(int current);

        /**
         * The user swiped on past the last page.
         */
        void endEmlementClick();
    }

    /**
     * Fling speed in pixels per second (the velocity is computed over 1000 ms) above which a
     * release turns one page instead of snapping to the nearest one.
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so it lives for one gesture.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Previous x of the drag; each move scrolls by the difference, so the content follows the
     * finger.
     */
    private float mLastMotionX;
    private float mDownX;
    /**
     * Index of the page shown; changeChildLayout and snapToScreen keep it within 0 to
     * childCount-1.
     */
    private int mCurScreen;
    private OnViewChangeListener mOnViewChangeListener;

    public SwitchLayout(Context context) {
        this(context, null);
    }

    public SwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    /**
     * Lays the pages out again after children were added or removed, shows the current page and
     * reports it.
     */
    public void changeChildLayout() {
        // Clamps first: with 3 children left, a current page of 4 becomes 2, and with no children
        // the max keeps it at 0.
        mCurScreen = Math.max(0, Math.min(mCurScreen, getChildCount() - 1));
        requestLayout();
        // Jumps without animation; getWidth is 0 before the first layout, and onLayout then
        // repeats the scroll with the real width.
        scrollTo(mCurScreen * getWidth(), 0);
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.onViewChange(mCurScreen);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child gets exactly the layout's size, so each page fills the whole layout.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * width, 0, (i + 1) * width, b - t);
        }
        // Only when no snap is animating, so a relayout in the middle of a snap does not cut the
        // animation short.
        if (mScroller.isFinished()) {
            scrollTo(mCurScreen * width, 0);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Asks for another frame so computeScroll runs again until the Scroller reports it is
            // finished.
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = mDownX = ev.getX();
                // A touch during a snap animation is taken over at once, so the user can catch the
                // moving page.
                return !mScroller.isFinished();
            case MotionEvent.ACTION_MOVE:
                // A horizontal drag beyond the slop is intercepted; shorter moves stay with the
                // children.
                return Math.abs(ev.getX() - mDownX) > mTouchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    // Aborting leaves the content between pages; jumping to the animation's end
                    // puts it on the target page before the new drag starts.
                    scrollTo(mScroller.getFinalX(), 0);
                }
                mLastMotionX = mDownX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left (x decreasing) gives a positive delta and scrolls toward
                // later pages.
                scrollBy((int) (mLastMotionX - x), 0);
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                int last = getChildCount() - 1;
                int width = getWidth();
                // Positive velocity is a fling to the right, which shows the previous page.
                if (velocityX > SNAP_VELOCITY && mCurScreen > 0) {
                    snapToScreen(mCurScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && mCurScreen < last) {
                    snapToScreen(mCurScreen + 1);
                } else if (mCurScreen == last && last >= 0
                        && (velocityX < -SNAP_VELOCITY || getScrollX() > last * width + width / 4)) {
                    // Reached on the last page when the user flings left or drags more than a
                    // quarter width past it: with width 400 and last page 2, a scroll beyond 900
                    // counts. The page springs back and endEmlementClick is reported.
                    snapToScreen(last);
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.endEmlementClick();
                    }
                } else {
                    // Nearest page by rounding: width 400 and scrollX 650 give (650 + 200) / 400 =
                    // 2; a zero width keeps the current page.
                    snapToScreen(width > 0 ? (getScrollX() + width / 2) / width : mCurScreen);
                }
                break;
        }
        return true;
    }

    private void snapToScreen(int whichScreen) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        // The duration in ms equals the distance in pixels, so a 400 px move takes 400 ms.
        int delta = whichScreen * getWidth() - getScrollX();
        mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
        invalidate();
        // The listener hears only real page changes, not a spring back to the same page.
        if (whichScreen != mCurScreen) {
            mCurScreen = whichScreen;
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onViewChange(mCurScreen);
            }
        }
    }
}

/*
 * Adds pull gestures to a ListView by resizing views it owns. Pulling down at the top of the list
 * grows the header content's layout height, and pushing up at the end grows the footer content's
 * bottom margin. onTouchEvent tracks the raw y between moves, scales each move by OFFSET_RADIO and
 * switches the hint between normal and ready; on release it starts the refresh or load, or
 * collapses the view. mPullRefreshing and mPullLoading block new pulls until stopRefresh or
 * stopLoadMore. The header is added at construction and the footer on the first setAdapter, and
 * loading stays off until setPullLoadEnable(true).
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevex.assemblyl.R;

/**
 * ListView with a pull-to-refresh header and a load-more footer. Pulling the header down past its
 * own height and letting go calls onRefresh; pulling the footer up past PULL_LOAD_MORE_DELTA, or
 * tapping it, calls onLoadMore. stopRefresh / stopLoadMore end those states.
 */
public class XRefreashListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The finger moves this many times farther than the header or footer grows.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Footer pull, in dp, needed to load more.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    /**
     * Hint states shared by header and footer: idle, "releasing now would act", and working.
     */
    private static final int STATE_NORMAL = 0, STATE_READY = 1, STATE_WORKING = 2;

    private IXListViewListener mListViewListener;

    private View mHeaderView;
    private View mHeaderViewContent;
    private View mHeaderArrow;
    private View mHeaderProgressBar;
    private TextView mHeaderHintView;
    private TextView mHeaderTimeView;
    /**
     * Natural height of the header content, measured once; releasing beyond it starts a refresh.
     */
    private int mHeaderViewHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private View mFooterView;
    private View mFooterContent;
    private View mFooterProgressBar;
    private TextView mFooterHintView;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;
    /**
     * PULL_LOAD_MORE_DELTA in pixels: at density 2.0 it is 100 px of footer margin.
     */
    private int mPullLoadDelta;

    /**
     * -1 means no gesture is being tracked; every non-move event sets it back, and onTouchEvent
     * then takes the current y as the start.
     */
    private float mLastY = -1;

    public XRefreashListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XRefreashListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XRefreashListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mHeaderView = inflater.inflate(R.layout.xlistview_header1, this, false);
        mHeaderViewContent = mHeaderView.findViewById(R.id.xlistview_header_content);
        mHeaderArrow = mHeaderView.findViewById(R.id.xlistview_header_arrow);
        mHeaderProgressBar = mHeaderView.findViewById(R.id.xlistview_header_progressbar);
        mHeaderHintView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
        // The header content has a fixed height; that height is the pull needed to refresh.
        mHeaderViewContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderViewHeight = mHeaderViewContent.getMeasuredHeight();
        // Starts collapsed, with an explicit height that getHeaderVisibleHeight can read.
        setHeaderVisibleHeight(0);
        // Added as not selectable, so the header does not act as a list item.
        addHeaderView(mHeaderView, null, false);

        mFooterView = inflater.inflate(R.layout.xlistview_footer1, this, false);
        mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
        mFooterProgressBar = mFooterView.findViewById(R.id.xlistview_footer_progressbar);
        mFooterHintView = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        mPullLoadDelta = (int) (PULL_LOAD_MORE_DELTA * getResources().getDisplayMetrics().density);
        // Load-more starts off, which hides the footer content and removes its click handler.
        setPullLoadEnable(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes last, after any footer the caller added before the adapter.
        if (!mIsFooterReady) {
            // The flag keeps later setAdapter calls from adding the footer a second time.
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // INVISIBLE keeps the header's space; it is the flag that blocks pulling in onTouchEvent.
        mHeaderViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mFooterContent.setVisibility(View.GONE);
            mFooterView.setOnClickListener(null);
        } else {
            // Enabling clears any loading state, so the footer accepts a new pull or tap.
            mPullLoading = false;
            mFooterContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    /**
     * Shows the time of the last refresh; null means now.
     */
    public void setRefreshTime(String time) {
        if (time == null) {
            // Formatted from the device clock as year-month-day hour:minute.
            time = DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()).toString();
        }
        mHeaderTimeView.setText(getContext().getString(R.string.xlistview_header_last_time1) + time);
    }

    public void stopRefresh() {
        // Acts only while a refresh runs, so an extra call leaves the header alone.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderState(STATE_NORMAL);
            setHeaderVisibleHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            setFooterState(STATE_NORMAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // An event arriving after a reset gets a start point here, so its deltaY is 0 rather than
        // its whole y.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive deltaY is a downward move.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header pull applies only at the top of the list. Once the header is open,
                // any move, up or down, resizes it, so pushing up closes it again.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // Divides by OFFSET_RADIO: a 90 px finger move grows the header by 50 px.
                    setHeaderVisibleHeight((int) (getHeaderVisibleHeight() + deltaY / OFFSET_RADIO));
                    setHeaderState(getHeaderVisibleHeight() > mHeaderViewHeight ? STATE_READY : STATE_NORMAL);
                    // Keeps the list on its first row while the header resizes.
                    setSelection(0);
                } else if (mEnablePullLoad && !mPullLoading && getLastVisiblePosition() == getCount() - 1
                        && (getFooterPull() > 0 || deltaY < 0)) {
                    // Upward moves have a negative deltaY, so subtracting grows the margin: a 90
                    // px push up adds 50 px.
                    setFooterPull((int) (getFooterPull() - deltaY / OFFSET_RADIO));
                    setFooterState(getFooterPull() > mPullLoadDelta ? STATE_READY : STATE_NORMAL);
                }
                break;
            default:
                // Up, cancel and every other action end the gesture.
                mLastY = -1;
                if (getHeaderVisibleHeight() > 0 && !mPullRefreshing) {
                    if (getHeaderVisibleHeight() > mHeaderViewHeight) {
                        // Released past the header's height: the header stays open at exactly that
                        // height while the listener refreshes, until stopRefresh.
                        mPullRefreshing = true;
                        setHeaderState(STATE_WORKING);
                        setHeaderVisibleHeight(mHeaderViewHeight);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        // Released short of the threshold: the header collapses without a refresh.
                        setHeaderVisibleHeight(0);
                    }
                }
                if (getFooterPull() > 0) {
                    // Read before the margin is reset, because setFooterPull(0) clears it.
                    boolean load = getFooterPull() > mPullLoadDelta;
                    setFooterPull(0);
                    if (load) {
                        startLoadMore();
                    } else {
                        setFooterState(STATE_NORMAL);
                    }
                }
                break;
        }
        // Always passes the event on, so normal list scrolling and clicks keep working alongside
        // the pull.
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        // Guards both the tap path and the pull path: nothing happens when loading is disabled or
        // already running.
        if (mEnablePullLoad && !mPullLoading) {
            mPullLoading = true;
            setFooterState(STATE_WORKING);
            if (mListViewListener != null) {
                mListViewListener.onLoadMore();
            }
        }
    }

    private int getHeaderVisibleHeight() {
        return mHeaderViewContent.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderViewContent.getLayoutParams();
        // Negative heights are clamped to 0, which closes the header when the user pushes past it.
        lp.height = Math.max(0, height);
        mHeaderViewContent.setLayoutParams(lp);
    }

    private void setHeaderState(int state) {
        mHeaderArrow.setVisibility(state == STATE_WORKING ? View.INVISIBLE : View.VISIBLE);
        mHeaderProgressBar.setVisibility(state == STATE_WORKING ? View.VISIBLE : View.INVISIBLE);
        // The arrow turned 180 degrees shows that releasing will refresh.
        mHeaderArrow.setRotation(state == STATE_READY ? 180 : 0);
        mHeaderHintView.setText(state == STATE_WORKING ? R.string.xlistview_header_hint_loading1
                : state == STATE_READY ? R.string.xlistview_header_hint_ready1 : R.string.xlistview_header_hint_normal1);
    }

    private int getFooterPull() {
        return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterPull(int pull) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        lp.bottomMargin = Math.max(0, pull);
        mFooterContent.setLayoutParams(lp);
    }

    private void setFooterState(int state) {
        mFooterProgressBar.setVisibility(state == STATE_WORKING ? View.VISIBLE : View.INVISIBLE);
        // In the working state the hint hides and the progress bar shows; the ready text appears
        // only in STATE_READY.
        mFooterHintView.setVisibility(state == STATE_WORKING ? View.INVISIBLE : View.VISIBLE);
        mFooterHintView.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready1
                : R.string.xlistview_footer_hint_normal1);
    }
}

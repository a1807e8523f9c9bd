/*
 * Exercises XRefreashListView's pull-to-refresh and pull-up load-more, and SwitchLayout's page
 * swipes, with synthetic touch sequences in a plain Activity. Each widget is shown full screen by
 * show and driven by drag, and its listener appends a word to calls, so the tests check both the
 * order and the number of callbacks.
 */
package com.ixnevex.assembly.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gestures the news lists and the guide rest on: pull to refresh, pull to load more, page swipes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullAndPagingWidgetsTest {
    private Activity activity;
    /**
     * A fresh list per test, since JUnit makes a new instance for each test method.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Draining the looper after setContentView lets layout run, so sizes such as the width read at
     * 588 are set.
     */
    private void show(View v) {
        activity.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags from (x0,y0) to (x1,y1) slowly and lets go. */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // All events share down time 0 and are spread over 1500 ms with a midpoint move, so the
        // gesture is slow rather than a fling.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Three plain rows; pull-to-refresh is always on and load-more follows the argument.
     */
    private XRefreashListView list(boolean loadMore) {
        XRefreashListView list = new XRefreashListView(activity);
        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(loadMore);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
        list.setXListViewListener(new XRefreashListView.IXListViewListener() {
            @Override public void onRefresh() { calls.add("refresh"); }
            @Override public void onLoadMore() { calls.add("more"); }
        });
        show(list);
        return list;
    }

    @Test
    public void refreshesOnlyAfterAPullPastTheHeaderAndOncePerRefresh() {
        XRefreashListView list = list(false);
        // A 30 px pull does not get past the header.
        drag(list, 100, 50, 100, 80);           // too short a pull
        assertEquals(0, calls.size());
        // A 250 px pull starts a refresh.
        drag(list, 100, 50, 100, 300);
        drag(list, 100, 50, 100, 300);          // still refreshing: no second call
        assertEquals(1, calls.size());
        // stopRefresh ends the refresh so the next pull can start another.
        list.stopRefresh();
        drag(list, 100, 50, 100, 300);
        assertEquals("[refresh, refresh]", calls.toString());
    }

    @Test
    public void loadsMoreFromTheFooterOnlyWhenEnabled() {
        // With load-more disabled, an upward drag reports nothing.
        drag(list(false), 100, 300, 100, 50);
        assertEquals(0, calls.size());
        XRefreashListView list = list(true);
        drag(list, 100, 300, 100, 50);
        assertEquals("[more]", calls.toString());
        list.stopLoadMore();
        // The last child is the footer; after stopLoadMore, tapping it asks for more again.
        View footer = list.getChildAt(list.getChildCount() - 1);
        footer.performClick();
        assertEquals("[more, more]", calls.toString());
    }

    @Test
    public void swipesReportThePageAndTheEndOfTheLastPage() {
        SwitchLayout pages = new SwitchLayout(activity);
        pages.addView(new View(activity));
        pages.addView(new View(activity));
        pages.setOnViewChangeListener(new SwitchLayout.OnViewChangeListener() {
            @Override public void onViewChange(int current) { calls.add("page" + current); }
            @Override public void endEmlementClick() { calls.add("end"); }
        });
        show(pages);
        int w = pages.getWidth();
        // Drags from 90 % to 20 % of the width; the first swipe reports page 1.
        drag(pages, w * 0.9f, 100, w * 0.2f, 100);
        assertEquals("[page1]", calls.toString());
        // On the last page the same swipe reports "end" instead of a page change.
        drag(pages, w * 0.9f, 100, w * 0.2f, 100);
        assertEquals("[page1, end]", calls.toString());
    }
}

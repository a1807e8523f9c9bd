package com.ixnevex.newsmodule.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.ixnevex.newsmodule.utils.ComponentClickUtils;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.stubserver.NewsServer;

import com.ixnevex.assembly.clickutils.NoDoubleClickUtils;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test host of the list fragments: a plain FragmentActivity, the news-server replacement and the main looper. */
public final class ListHost {
    private ListHost() {
    }

    /** A fresh server state, a fresh double-tap guard and a host activity of a started app. */
    public static FragmentActivity start() throws Exception {
        NewsServer.ensureStarted().reset();
        forgetTaps();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the app's start does first: the configuration, with the news server's address
        AppFactoryGlobalConfig.getAppServerConfigInfo(activity);
        return activity;
    }

    /** Clears the click utilities' double-tap guards, as a fresh start of the app would. */
    public static void forgetTaps() throws Exception {
        for (Class<?> c : new Class<?>[]{NewsItemClickUtils.class, ComponentClickUtils.class, NoDoubleClickUtils.class}) {
            Field last = c.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }

    /** The arguments a catalog's list fragment gets from its tab. */
    public static Bundle args(String id, String type, int style) {
        Bundle args = new Bundle();
        args.putParcelable("catalog", catalog(id, type, style));
        args.putString("id", id);
        return args;
    }

    public static CatalogItem catalog(String id, String type, int style) {
        CatalogItem catalog = new CatalogItem();
        catalog.setCatid(id);
        catalog.setCatname("catalog " + id);
        catalog.setCatalog_type(type);
        catalog.setCatalogStyle(style);
        return catalog;
    }

    /** Adds the fragment and waits until the condition holds (the list answer has arrived). */
    public static <F extends Fragment> F show(FragmentActivity activity, F fragment, BooleanSupplier loaded) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        runUntil(loaded);
        return fragment;
    }

    /** Runs the main looper, with real time for loopj's threads, until the condition holds (at most 8 s). */
    public static void runUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The rows of a list fragment (its adaptor). */
    public static BaseAdaptor<?> rows(BaseNewsListFragment list) {
        return list.adaptor;
    }

    /** Taps the adapter row at {@code position} (header rows counted) and returns the activity the app started. */
    public static Intent tap(FragmentActivity activity, AdapterView<?> list, int position) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        View row = adapter.getView(position, null, list);
        list.performItemClick(row, position, adapter.getItemId(position));
        return shadowOf(activity).getNextStartedActivity();
    }

    public static ArticleItem article(Intent intent) {
        return intent.getParcelableExtra("data");
    }
}

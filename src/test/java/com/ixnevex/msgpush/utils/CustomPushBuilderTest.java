/*
 * Sends a push title, text and custom payload through CustomPushBuilder.build on the Robolectric
 * application. It then reads back the notification posted under the builder's current counter
 * value and checks where its tap leads. In the first test the activity manager reports no tasks.
 * There, tap intents carry CLEAR_TOP and CLEAR_TASK, point at the article screen or the event
 * page, and fall back to the splash launcher for a payload that is not JSON. The second test seeds
 * one task whose base is the home screen. There, the intent carries only NEW_TASK, or has no
 * component and uses the package name as its action when the type matches no screen.
 */
package com.ixnevex.msgpush.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A push message (title, text, custom JSON) becomes a notification whose tap opens the screen of the message's type. */
@RunWith(RobolectricTestRunner.class)
public class CustomPushBuilderTest {
    /**
     * The builder gets this same application, so the notification manager and activity manager
     * read through its shadows are the ones it used.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent behind the notification posted last (its id is the counter's current value). */
    private Intent lastTapIntent() {
        // Relies on build having posted under the counter's present value, so each call must
        // follow its own build and come before the next one.
        Notification last = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(CustomPushBuilder.atomicInteger.get());
        // Every tap checked here also proves the notification dismisses itself when tapped.
        assertTrue((last.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // getSavedIntent unwraps the PendingIntent, so the assertions see the target component,
        // extras and flags.
        return shadowOf(last.contentIntent).getSavedIntent();
    }

    @Test
    public void withTheAppClosedAPushOpensItsArticleScreenOrElseTheApp() {
        // Type 1 with article_id "1001" and navigate_id "11": the parcelled item gets int id 1001
        // and the notification title as its summary, and navigate_id becomes the catalog's catid.
        CustomPushBuilder.build("Council approves the park", "Work starts in spring.",
                "{\"type\":1,\"article_id\":\"1001\",\"navigate_id\":\"11\"}", app);
        Intent article = lastTapIntent();
        assertEquals("com.ixnevex.newsmodule.activity.NormalNewsDetailActivity", article.getComponent().getClassName());
        ArticleItem item = article.getParcelableExtra("data");
        assertEquals(1001, item.getId());
        assertEquals("Council approves the park", item.getSummary());
        assertEquals("11", ((CatalogItem) article.getParcelableExtra("catalog")).getCatid());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, article.getFlags());

        // an event (category 7) opens the event page whatever its type
        CustomPushBuilder.build("Photo walk", "Sunday at ten.",
                "{\"type\":1,\"category\":\"7\",\"article_id\":\"2301\",\"url\":\"http://127.0.0.1:18080/page/event2301.html\"}", app);
        // Category "7" decides the screen even though the type is 1, and the payload's url is
        // passed on unchanged as the "url" extra.
        Intent event = lastTapIntent();
        assertEquals("com.ixnevex.newsmodule.activity.ActivityDetailPage", event.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/page/event2301.html", event.getStringExtra("url"));

        // A payload that is not JSON still yields an intent: the launcher entry with
        // CATEGORY_LAUNCHER.
        CustomPushBuilder.build("Hello", "News today", "not json", app);
        Intent launcher = lastTapIntent();
        assertEquals("com.ixnevex.project.dongtai.activity.DongTaiSplashActivity", launcher.getComponent().getClassName());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void withTheHomeScreenRunningAPushOpensANewTaskOrTheRunningApp() {
        // Only baseActivity is filled in; this single task, based on the home screen class, is all
        // the shadow activity manager reports.
        ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
        home.baseActivity = new ComponentName(app, "com.ixnevex.appfactory.activity.home.HomeTableActivity");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(home));

        CustomPushBuilder.build("Marathon highlights", "Five minutes.", "{\"type\":5,\"article_id\":\"2501\"}", app);
        Intent video = lastTapIntent();
        assertEquals("com.ixnevex.newsmodule.activity.VideoVodDetailActivity", video.getComponent().getClassName());
        // With this task present the flags are exactly NEW_TASK, without the clearing flags of the
        // first test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, video.getFlags());

        // Type 99 matches no screen: the intent has no component and uses the package name as its
        // action. That differs from the launcher fallback used for a payload that is not JSON.
        CustomPushBuilder.build("Hello", "News today", "{\"type\":99,\"article_id\":\"1\"}", app);
        Intent running = lastTapIntent();
        assertNull(running.getComponent());
        assertEquals(app.getPackageName(), running.getAction());
    }
}

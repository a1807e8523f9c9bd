/*
 * Opens link articles, activity pages, topics, navigate pages and a catalog's own list the way the
 * app's click helpers do, starting from a bare Activity, and checks them against the served
 * content. Articles come from the server's own list reply through served(), so every item opened
 * is one the server knows. Phone.follow picks up the screen that a helper started. Robolectric's
 * WebView does not fetch or render pages, so the tests call the WebViewClient callbacks and push
 * history entries by hand, and they fetch the served HTML with get() to check what it says.
 */
package com.ixnevex.newsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.jinghua.MoreListener;
import com.ixnevex.newsmodule.fragment.ListHost;
import com.ixnevex.newsmodule.utils.ComponentClickUtils;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.newsmodule.view.WebBrowser;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.NewsServer;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.user.UserInfo;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Link and activity pages, topics, navigate pages and the single-catalog list, against the served content. */
@RunWith(RobolectricTestRunner.class)
public class WebTopicNavigateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;
    /** The screen the taps come from (a list or a component's screen). */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.ensureStarted();
        server.reset();
        // The activity-page test expects the login prompt, which depends on starting signed out.
        UserInfo.loginOut(app);
        // A bare activity stands in for the list or component screen the helpers are normally
        // called from.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ListHost.forgetTaps();
    }

    @Test
    public void linkArticleShowsItsServedPageFollowsLinksInPlaceAndBackWalksTheHistory() throws Exception {
        NewsItemClickUtils.OpenItemNewsHandle(host, 4, served("11", 1006), catalog("11", "Flash", "3"));
        WebViewPageActivity page = (WebViewPageActivity) Phone.follow(null, 1000);
        WebBrowser web = page.findViewById(R.id.mWebBrowser);
        String url = server.base() + "page/weather.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(get(url).contains("<h1>Weather service</h1>"));
        assertTrue(Phone.visibleTexts(page).contains("Weather service"));

        WebViewClient client = shadowOf(web).getWebViewClient();
        // The shadow WebView keeps no history of its own, so each load the page would make is
        // pushed by hand before back is tested.
        shadowOf(web).pushEntryToHistory(url);
        client.onPageFinished(web, url);
        String week = server.base() + "page/weather-week.html";
        // true means the page handles the link itself. The pushed entry then stands in for the
        // load the real WebView would do.
        assertTrue(client.shouldOverrideUrlLoading(web, week));
        shadowOf(web).pushEntryToHistory(week);
        assertEquals(week, shadowOf(web).getLastLoadedUrl());
        // With two pages in the history, the close button appears next to back.
        assertTrue(page.findViewById(R.id.mTop_CloseContainer).isShown());
        // A tel: link is handed to the system as ACTION_VIEW, and the loaded page stays on the
        // weekly forecast.
        client.shouldOverrideUrlLoading(web, "tel:5550100");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        assertEquals(week, shadowOf(web).getLastLoadedUrl());

        // the share panel's collect entry turns into "cancel" once the link is collected
        assertEquals(page.shareGridDataUtil.Collection, collectionLabel(page));
        // Looked up by key, because the entry's label is what changes after collecting.
        int at = page.shareGridDataUtil.BaseShareGridData.indexOf(item(page.shareGridDataUtil, page.shareGridDataUtil.Collection));
        GridView grid = page.sharePopWindow.getContentView().findViewById(com.ixnevex.appfactory.R.id.gridview);
        grid.performItemClick(null, at, at);
        assertEquals(page.shareGridDataUtil.CancelCollection, collectionLabel(page));

        // The first back steps to the previous page in the history. Only the second back, with
        // nothing left to go back to, finishes the screen.
        page.findViewById(R.id.mTop_backContainer).performClick();
        assertEquals(url, web.getOriginalUrl());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.mTop_backContainer).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void activityPageAsksForLoginAndCarriesTheUsersTokenOnceSignedIn() throws Exception {
        NewsItemClickUtils.OpenItemNewsHandle(host, 10, served("23", 2301), catalog("23", "Events", "7"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityDetailPage.class.getName(), opened.getComponent().getClassName());
        // The controller is kept so the screen can be paused and resumed after signing in.
        ActivityController<ActivityDetailPage> controller = Robolectric.buildActivity(ActivityDetailPage.class, opened).setup();
        ActivityDetailPage page = controller.get();
        WebBrowser web = page.findViewById(R.id.mWebBrowser);
        // Signed out, the page loads nothing and offers a login prompt instead. Its share panel
        // also leaves out the comment and collect entries.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertTrue(Phone.visibleTexts(page).contains(app.getString(R.string.please_login)));
        List<String> labels = new ArrayList<>();
        for (ShareGridDataUtil.ShareGridItem item : page.shareGridDataUtil.BaseShareGridData) {
            labels.add(item.label);
        }
        assertFalse(labels.contains(page.shareGridDataUtil.Comment));
        assertFalse(labels.contains(page.shareGridDataUtil.Collection));

        page.findViewById(R.id.dialog_okay).performClick();
        assertEquals("com.ixnevex.appfactory.activity.sign.LoginActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        UserInfo.saveUserInfo("{\"userid\":\"7\",\"token\":\"t7\",\"nickname\":\"reader\"}", app);
        // Resuming makes the page look at the signed-in user again, and it then loads the event
        // page with uid and token in the query.
        controller.pause().resume();
        String loaded = shadowOf(web).getLastLoadedUrl();
        // Only the prefix is checked, because further query parameters follow the token.
        assertTrue(loaded, loaded.startsWith(server.base() + "page/event2301.html?uid=7&token=t7&"));
        assertTrue(get(loaded).contains("Signed in as user 7."));
    }

    @Test
    public void topicShowsItsHeaderLeadAndArticlesAndATopicOpenedFromAListComesFromShow() throws Exception {
        NewsItemClickUtils.OpenItemNewsHandle(host, 8, served("13", 1301), catalog("13", "Topics", "4"));
        Activity topic = Phone.follow(null, 3000);
        assertFalse(server.received("api/content/special/131").isEmpty());
        assertShows(topic, "The new metro line", "Line 3 opens in May: twelve stations from the harbour to the university.",
                "Line 3 opens on the first of May", "What a ticket on line 3 costs");

        ListView list = find(topic.getWindow().getDecorView(), ListView.class);
        // The third article row, counted past the list's header views.
        int row = list.getHeaderViewsCount() + 2;
        assertEquals("The twelve stations", ((ArticleItem) list.getItemAtPosition(row)).getTitle());
        ListHost.forgetTaps();
        list.performItemClick(null, row, row);
        Activity inner = Phone.follow(topic, 3000);
        // The show request carries the topic's catalog as navigate_id.
        NewsServer.Request show = server.received("api/content/show/13103").get(0);
        assertEquals("13", show.param("navigate_id"));
        assertShows(inner, "The twelve stations", "From Harbour to University: one report for each station.",
                "Harbour station", "University station");
    }

    @Test
    public void navigateShowsATabPerChildAndALinkCatalogLoadsItsServedLink() throws Exception {
        // The first navigate entry of the served configuration, wrapped as the component's
        // "navigate" object.
        JSONObject news = server.data("configuration.json").getJSONArray("navigate").getJSONObject(0);
        ComponentClickUtils.OpenItemComponent(host, new ComponentItem(), new org.json.JSONObject("{\"navigate\":" + news + "}"));
        Activity navigate = Phone.follow(null, 2000);
        assertEquals(NavigateActivity.class, navigate.getClass());
        // Each child catalog of the entry becomes one radio-button tab, listed in served order.
        assertEquals(Arrays.asList("News", "Flash", "Picks", "Topics", "Photos", "Blocks", "Link"), tabNames(navigate));

        ListHost.forgetTaps();
        // Opened alone, this child gives a navigate page with a single tab, and that tab is a web
        // page.
        JSONObject link = news.getJSONArray("children").getJSONObject(5);
        ComponentClickUtils.OpenItemComponent(host, new ComponentItem(), new org.json.JSONObject("{\"navigate\":" + link + "}"));
        navigate = Phone.follow(navigate, 2000);
        assertEquals(Arrays.asList("Link"), tabNames(navigate));
        // Only shown views match, so the search skips the web views of hidden tabs.
        WebBrowser web = find(navigate.getWindow().getDecorView(), WebBrowser.class);
        String url = server.base() + "page/link.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(get(url).contains("<h1>City guide</h1>"));
        // after the link page, a followed link opens as a link article
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Links followed after the first page has finished leave the navigate page as new
        // link-article screens, carrying the catalog name as title.
        client.onPageFinished(web, url);
        client.shouldOverrideUrlLoading(web, server.base() + "page/museums.html");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.base() + "page/museums.html", opened.getStringExtra("url"));
        assertEquals("Link", opened.getStringExtra("title"));
    }

    @Test
    public void essenceMoreOpensTheCatalogsOwnList() throws Exception {
        // MoreListener only needs a catalog. The view handed to onClick just provides a context.
        new MoreListener(catalog("11", "Flash", "3")).onClick(new View(host));
        Activity list = Phone.follow(null, 3000);
        assertEquals(NewsListActivity.class, list.getClass());
        assertShows(list, "Flash", "Spring fair in pictures");
    }

    private static void assertShows(Activity activity, String... texts) {
        List<String> shown = Phone.visibleTexts(activity);
        // On failure the message lists every text that was shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    private static List<String> tabNames(Activity navigate) {
        RadioGroup tabs = navigate.findViewById(R.id.mCatalogGroupContainer);
        List<String> names = new ArrayList<>();
        // Every child of the tab group is cast to RadioButton, so the group must contain tabs
        // only.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.add(((RadioButton) tabs.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** The label the share panel shows on the collect entry when "more" is tapped. */
    private static String collectionLabel(WebViewPageActivity page) {
        // Each call opens the "more" panel again, so the label read is the one shown at that
        // moment.
        page.findViewById(R.id.mTitlebar_MoreContainer).performClick();
        assertTrue(page.sharePopWindow.isShowing());
        return item(page.shareGridDataUtil, page.shareGridDataUtil.Collection).label;
    }

    /**
     * Matches on key rather than label, because the collect entry keeps its key when its label
     * changes. Returns null when no entry has the key.
     */
    private static ShareGridDataUtil.ShareGridItem item(ShareGridDataUtil util, String key) {
        for (ShareGridDataUtil.ShareGridItem item : util.BaseShareGridData) {
            if (item.key.equals(key)) {
                return item;
            }
        }
        return null;
    }

    /** An article as the list call serves it. */
    private ArticleItem served(String catalog, int id) throws Exception {
        // Reads only the first page of up to 50 articles, so an id beyond that fails with "not
        // served".
        JSONArray meta = JSON.parseObject(get(server.base() + "api/content/list/" + catalog + "?page=1&perPage=50"))
                .getJSONObject("data").getJSONArray("meta");
        for (int i = 0; i < meta.size(); i++) {
            if (meta.getJSONObject(i).getIntValue("id") == id) {
                return ArticleItem.parse(meta.getJSONObject(i).toJSONString());
            }
        }
        throw new AssertionError("not served: " + id);
    }

    private static CatalogItem catalog(String id, String name, String type) {
        CatalogItem catalog = new CatalogItem();
        catalog.setCatid(id);
        catalog.setCatname(name);
        catalog.setCatalog_type(type);
        return catalog;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A hidden match is not returned, but its children are still searched.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String get(String url) throws Exception {
        // The \A delimiter makes the whole body a single token, so next() returns the complete
        // page. An empty body makes next() throw NoSuchElementException.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}

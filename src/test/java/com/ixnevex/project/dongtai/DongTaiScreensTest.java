/*
 * Runs the full app through the Phone helper against the stub NewsServer, which setUp starts once
 * and resets before each test. The first test switches to home tabs 2 and 3 and finds each tab's
 * grid by its adaptor class. It reads the banner titles from the header above the grid, taps grid
 * entries to inspect the intents they start, and fetches one served page over HTTP. The second
 * test starts the notice list directly with a catalog extra and taps its first row. The third only
 * reads the exported flag of the callback activity from the package manager.
 */
package com.ixnevex.project.dongtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.ixnevex.assembly.banner.NetImageBanner;
import com.ixnevex.project.dongtai.adaptor.DongTaiInteractiveGridAdaptor;
import com.ixnevex.project.dongtai.adaptor.DongTaiServiceGridAdaptor;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.NewsServer;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** DongTai's own tabs (banner + grid of pages), the notice list, and the WeChat callback entry. */
@RunWith(RobolectricTestRunner.class)
public class DongTaiScreensTest {
    private static final String WEB_PAGE = "com.ixnevex.newsmodule.activity.WebViewPageActivity";
    private static final String NOTICE_LIST = "com.ixnevex.project.dongtai.activity.DongTaiNoticeListActivity";
    /**
     * Robolectric's application: its shadow records started activities, and it is the context used
     * for the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;

    @Before
    public void setUp() {
        server = NewsServer.ensureStarted();
        server.reset();
    }

    @Test
    public void interactAndServiceTabsShowTheirBannerAndGridAndOpenTheirPages() throws Exception {
        Activity home = Phone.launch(6000);
        RadioGroup tabs = home.findViewById(com.ixnevex.appfactory.R.id.homeTableGuideGroup);

        tabs.getChildAt(2).performClick();
        Phone.follow(home, 2000);
        GridView grid = grid(home, DongTaiInteractiveGridAdaptor.class);
        assertEquals(Arrays.asList("Vote for the city's tree of the year", "Your questions to the transport office",
                "Volunteers wanted for the harbour festival"), bannerTitles(grid));
        // All six interact entries are laid out as children, so click can use a position as a
        // child index.
        assertEquals(6, grid.getChildCount());
        Intent page = click(grid, 0);
        assertEquals(WEB_PAGE, page.getComponent().getClassName());
        // The page URL is the stub server's base address plus the entry's path.
        assertEquals(server.base() + "page/dongtai/vote.html", page.getStringExtra("url"));
        assertEquals("Vote", ((ArticleItem) page.getParcelableExtra("data")).getTitle());
        assertTrue(page.getBooleanExtra("tag", false));
        // Position 4 opens the native notice list instead of a web page, passing catalog 31 named
        // Notices.
        Intent notices = click(grid, 4);
        assertEquals(NOTICE_LIST, notices.getComponent().getClassName());
        CatalogItem catalog = notices.getParcelableExtra("catalog");
        assertEquals("31", catalog.getCatid());
        assertEquals("Notices", catalog.getCatname());

        tabs.getChildAt(3).performClick();
        Phone.follow(home, 2000);
        grid = grid(home, DongTaiServiceGridAdaptor.class);
        assertEquals(Arrays.asList("New bus lines from Monday", "Water works on Hill Street", "Clinic hours during the holiday"),
                bannerTitles(grid));
        // All six service labels must be on screen; containsAll ignores their order.
        assertTrue(Phone.visibleTexts(home).containsAll(Arrays.asList("Weather", "Traffic", "Bus times", "Utility bills",
                "Hospital booking", "Hotlines")));
        page = click(grid, 3);
        assertEquals(WEB_PAGE, page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("tag", false));
        // The URL is really fetched from the stub server: without parameters it serves the Utility
        // bills page, and with uid and token it answers for the signed-in user.
        assertTrue(get(page.getStringExtra("url")).contains("<h1>Utility bills</h1>"));
        assertTrue(get(page.getStringExtra("url") + "?uid=7&token=abc").contains("Signed in as user 7."));
    }

    @Test
    public void noticeListShowsTheServedNoticesAndOpensOne() throws Exception {
        CatalogItem catalog = new CatalogItem();
        catalog.setCatid("31");
        catalog.setCatname("Notices");
        // NEW_TASK is needed because the screen is started from the Application, not from an
        // Activity.
        app.startActivity(new Intent().setClassName(app, NOTICE_LIST).putExtra("catalog", catalog)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity notices = Phone.follow(null, 3000);

        assertTrue(Phone.visibleTexts(notices).containsAll(Arrays.asList("Notices", "Road closure for the spring run",
                "Library opening hours", "Tax office moves")));
        ListView list = find(notices.getWindow().getDecorView(), ListView.class, null);
        // Header views come first in a ListView, so the first notice sits at the header count.
        int first = list.getHeaderViewsCount();
        // Using the child at that position assumes the freshly opened list is scrolled to the top,
        // so child index and position agree.
        list.performItemClick(list.getChildAt(first), first, 0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ixnevex.newsmodule.activity.NormalNewsDetailActivity", opened.getComponent().getClassName());
        assertEquals(3101, ((ArticleItem) opened.getParcelableExtra("data")).getId());
    }

    @Test
    public void weChatCallbackEntryIsDeclaredExported() throws Exception {
        ComponentName entry = new ComponentName(app, "com.ixnevex.project.dongtai.wxapi.WXEntryActivity");
        // getActivityInfo throws NameNotFoundException if the activity is not declared, so the
        // test also fails when the entry is missing.
        assertTrue(app.getPackageManager().getActivityInfo(entry, 0).exported);
    }

    /** Taps a grid entry once the double-tap guard has passed; the intent it starts. */
    private Intent click(GridView grid, int position) {
        // Idling one second of looper time before every tap keeps two taps in one test from being
        // swallowed by the guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The grid of a tab, told apart by its adaptor (the pager keeps the neighbouring tab too). */
    private static GridView grid(Activity activity, Class<? extends ListAdapter> adaptor) {
        return find(activity.getWindow().getDecorView(), GridView.class, adaptor);
    }

    /** The banner sits before the grid in the list header. */
    private static List<String> bannerTitles(GridView grid) {
        NetImageBanner banner = (NetImageBanner) ((ViewGroup) grid.getParent()).getChildAt(0);
        // For a 3-page banner the 5 items give subList(1, 4), which holds the 3 real titles.
        List<String> titles = new ArrayList<>();
        for (NetImageBanner.ImageItem item : banner.getItems()) {
            titles.add(item.title);
        }
        // a looping banner wraps its pages as [copy of last, the pages, copy of first]
        return titles.subList(1, titles.size() - 1);
    }

    /**
     * Depth-first search from view for the first view of the given type whose adapter, when
     * adaptor is given, is an instance of it; returns null when none matches. The adapter check
     * casts to GridView, so an adaptor class may be passed only together with type GridView.
     */
    private static <T extends View> T find(View view, Class<T> type, Class<?> adaptor) {
        if (type.isInstance(view) && (adaptor == null || adaptor.isInstance(((GridView) view).getAdapter()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, adaptor);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String get(String url) throws Exception {
        // Reads the whole body: the \A delimiter matches only at the start of input, so next()
        // returns everything. An empty body would make next() throw. try-with-resources closes
        // both the scanner and the stream.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}

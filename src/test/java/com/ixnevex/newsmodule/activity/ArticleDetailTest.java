/*
 * Opens articles through NewsItemClickUtils.OpenItemNewsHandle from a bare host activity, as a
 * catalog list row would, against the local NewsServer stub. It then follows the started screen
 * with Phone.follow. Each article is first read from catalog 11's served list, so the item handed
 * over carries the fields a real row has. Share panel actions open the panel from the title bar's
 * "more" and click the grid position of the item with a given key. The integral test signs a
 * reader up and in over HTTP against the same server. Reflection resets the static tap and
 * integral guards so every open counts as a fresh one.
 */
package com.ixnevex.newsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnevex.cloud.baiduplayer.view.BaiduPlayer;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.newsmodule.view.WebBrowser;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.AccountApi;
import com.ixnevex.stubserver.NewsServer;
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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/** The article screen opened from its row, its share panel (collection, link, share) and the reading integral. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
    /**
     * The same number is used to request the verification code, to register, and as the login
     * username in signIn.
     */
    private static final String PHONE = "13800000006";
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // ensureStarted reuses one server across tests, so reset clears what earlier tests left
        // behind; the received counts below depend on it.
        server = NewsServer.ensureStarted();
        server.reset();
        // Every test starts signed out, so the integral test's first two opens are made as a
        // guest.
        UserInfo.loginOut(app);
        // This set-up activity stands in for the list screen that would normally call
        // OpenItemNewsHandle.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // static guards: the 1 s double-tap guard and the integral's "already added" answer
        set(NewsItemClickUtils.class, "lastClickTime", 0L);
        set(Addintegral.class, "is_added", 0);
    }

    @Test
    public void articleOpensFromItsRowWithTheServedTitleBodyAndCommentCount() throws Exception {
        // open passes catalog 11, and the detail request forwards its catid as navigate_id.
        NormalNewsDetailActivity page = open(1001);
        assertEquals("11", server.received("api/content/show/1001").get(0).param("navigate_id"));
        List<String> texts = Phone.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Council approves the new riverside park"));
        // "12" is the served comment count shown on the page.
        assertTrue(texts.toString(), texts.contains("12"));
        WebBrowser body = page.findViewById(R.id.mNewsContentView);
        // The body is loaded as data with a base URL, so its HTML is read from the shadow's last
        // loadDataWithBaseURL call.
        String html = shadowOf(body).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>The city council voted 31 to 9"));
        // content_show "1": the title bar with its "more", the comment bar, no bottom bar
        assertTrue(page.findViewById(R.id.mTitlebar_MoreContainer).isShown());
        assertTrue(page.findViewById(R.id.letmeSay).isShown());
        assertFalse(page.findViewById(R.id.bottomBarLayout).isShown());
        assertFalse(page.findViewById(R.id.mLoadingView).isShown());

        // an article with a video: the player over the body, with the video's line
        BaiduPlayer player = open(1017).findViewById(R.id.mBaiduPlayer);
        // The line's address is built from server.base(), so it follows whatever base the stub is
        // running on.
        assertEquals(server.base() + "media/trees.mp4", player.getVideoLines().get(0).getAddress());

        // an article the server does not know: the loading view goes and the error shows
        ArticleItem unknown = new ArticleItem();
        // Id 99 is not in the served list, so the item is built by hand; served would throw for
        // it.
        unknown.setId(99);
        unknown.setType(1);
        set(NewsItemClickUtils.class, "lastClickTime", 0L);
        NewsItemClickUtils.OpenItemNewsHandle(host, 1, unknown, null);
        // Only the loading view and the latest toast are checked, so the screen is kept as a plain
        // Activity.
        Activity failed = Phone.follow(null, 1500);
        assertFalse(failed.findViewById(R.id.mLoadingView).isShown());
        assertEquals(app.getString(R.string.noraml_newserror), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionAddedThenRemovedThroughTheSharePanelSurvivesARestart() throws Exception {
        NormalNewsDetailActivity page = open(1002);
        // The util's Collection, CancelCollection and other fields are both the item keys and the
        // labels compared against what the panel shows.
        ShareGridDataUtil items = page.shareGridDataUtil;
        // The label is read before the tap, so Collection here means the article was not yet
        // collected.
        assertEquals(items.Collection, tapPanelItem(page, items.Collection));
        ArticleItem stored = CollectionUtils.getCollectionNewsList(app, "UserInfo").get(0);
        assertEquals(1002, stored.getId());
        // extendField stores the catalog id that open passed, "11".
        assertEquals("11", stored.extendField);
        assertEquals(app.getString(R.string.collection_success), ShadowToast.getTextOfLatestToast());
        // Finishing and reopening builds a new screen, so the CancelCollection label below must
        // come from the stored collection.
        page.finish();

        page = open(1002);
        items = page.shareGridDataUtil;
        // Comparing counts proves the cancel tap shows exactly one toast.
        int toasts = ShadowToast.shownToastCount();
        // The key is the same, but the panel now labels it CancelCollection because 1002 is
        // stored.
        assertEquals(items.CancelCollection, tapPanelItem(page, items.Collection));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(CollectionUtils.getCollectionNewsList(app, "UserInfo").isEmpty());
        assertFalse(CollectionUtils.hadCollectionNewsItem(app, "UserInfo", page.articleItem));
        assertEquals(app.getString(R.string.collection_cancel), ShadowToast.getTextOfLatestToast());
        // Opening the panel again after the removal shows the label back at Collection.
        assertEquals(items.Collection, panelLabel(page, items.Collection));

        // an article opened without a catalog is collected too, with an empty catalog id
        set(NewsItemClickUtils.class, "lastClickTime", 0L);
        // Unlike open, this passes a null catalog, and the stored extendField becomes "" rather
        // than null.
        NewsItemClickUtils.OpenItemNewsHandle(host, 1, served(1002), null);
        page = (NormalNewsDetailActivity) Phone.follow(null, 1500);
        tapPanelItem(page, page.shareGridDataUtil.Collection);
        assertEquals("", CollectionUtils.getCollectionNewsList(app, "UserInfo").get(0).extendField);
    }

    @Test
    public void sharePanelCopiesTheLinkSharesToAPlatformAndOpensTheComments() throws Exception {
        NormalNewsDetailActivity page = open(1003);
        ShareGridDataUtil items = page.shareGridDataUtil;
        // The share link is the server base plus article/<id>.html.
        String link = server.base() + "article/1003.html";

        tapPanelItem(page, items.CopyLink);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copylink_success), ShadowToast.getTextOfLatestToast());
        // Fetching the copied link shows the server really serves that page for 1003.
        assertTrue(get(link).contains("<h1>Library opens a reading room for children</h1>"));

        tapPanelItem(page, items.WeiXinFriend);
        // The platform item starts a chooser; the ACTION_SEND intent itself travels as the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        tapPanelItem(page, items.Comment);
        // getNextStartedActivity takes started intents in order, so the chooser above has to be
        // consumed first.
        Intent comments = shadowOf(app).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(1003, ((ArticleItem) comments.getParcelableExtra("data")).getId());
    }

    @Test
    public void readingAddsTheDaysIntegralOnceForASignedInReader() throws Exception {
        // a guest is refused and may ask again with the next article
        open(1001);
        // A guest's open still sends the integral request; await waits up to 3000 ms for it to
        // arrive.
        assertNotNull(server.await("api/integral/add-integral", 3000));
        open(1002);
        // Two opens give two requests, so the guest's refusal did not stop the next article from
        // asking.
        assertEquals(2, server.received("api/integral/add-integral").size());

        signIn();
        // After reset the stub holds only the account just registered, so the first value is the
        // reader's.
        AccountApi.Account account = server.api(AccountApi.class).accounts.values().iterator().next();
        open(1003);
        // The signed-in read adds 5 to the account, and the toast shows the server's answer.
        assertEquals(5, account.redites);
        assertEquals("已获取5分", ShadowToast.getTextOfLatestToast());
        open(1012);
        // 1012 still sends a third request, but the balance stays at 5, so the day's integral is
        // given once.
        assertEquals(3, server.received("api/integral/add-integral").size());
        assertEquals(5, account.redites);
        NewsServer.Request added = server.received("api/integral/add-integral").get(2);
        // The third request is the signed-in one: action "3" and the account's own userid.
        assertEquals("3", added.param("action"));
        assertEquals(account.userid, added.param("user_id"));
    }

    /** Taps the article's row as a list of catalog 11 does, and waits for the article. */
    private NormalNewsDetailActivity open(int id) throws Exception {
        set(NewsItemClickUtils.class, "lastClickTime", 0L);
        // A catalog with catid "11" is the one every opened article is listed under in served;
        // open goes through it.
        CatalogItem catalog = new CatalogItem();
        catalog.setCatid("11");
        catalog.setCatname("Flash");
        catalog.setCatalog_type("3");
        NewsItemClickUtils.OpenItemNewsHandle(host, 1, served(id), catalog);
        return (NormalNewsDetailActivity) Phone.follow(null, 1500);
    }

    /** Opens the share panel from "more" and taps the item with this key; returns its label as shown. */
    private static String tapPanelItem(NormalNewsDetailActivity page, String key) {
        // Reading the label first also opens the panel whose grid is clicked next.
        String label = panelLabel(page, key);
        // The item's index in BaseShareGridData is used as the grid position, so the grid must
        // list the items in that order.
        int at = page.shareGridDataUtil.BaseShareGridData.indexOf(item(page, key));
        GridView grid = page.sharePopWindow.getContentView().findViewById(com.ixnevex.appfactory.R.id.gridview);
        grid.performItemClick(null, at, at);
        // Every handled tap must close the panel, so a later panelLabel can open it again.
        assertFalse(page.sharePopWindow.isShowing());
        return label;
    }

    /** Opens the share panel from "more"; the label it shows on the item with this key. */
    private static String panelLabel(NormalNewsDetailActivity page, String key) {
        page.findViewById(R.id.mTitlebar_MoreContainer).performClick();
        assertTrue(page.sharePopWindow.isShowing());
        return item(page, key).label;
    }

    private static ShareGridDataUtil.ShareGridItem item(NormalNewsDetailActivity page, String key) {
        for (ShareGridDataUtil.ShareGridItem item : page.shareGridDataUtil.BaseShareGridData) {
            if (item.key.equals(key)) {
                return item;
            }
        }
        // A key missing from the panel fails the test here rather than with a -1 grid position.
        throw new AssertionError("no item " + key);
    }

    /** The article as the list of catalog 11 serves it. */
    private ArticleItem served(int id) throws Exception {
        // Only the first 50 items of catalog 11's first page are searched, and an id outside them
        // fails as not served.
        JSONArray meta = JSON.parseObject(get(server.base() + "api/content/list/11?page=1&perPage=50"))
                .getJSONObject("data").getJSONArray("meta");
        for (int i = 0; i < meta.size(); i++) {
            if (meta.getJSONObject(i).getIntValue("id") == id) {
                // Parsing the served JSON entry gives the item exactly the fields a list row would
                // pass.
                return ArticleItem.parse(meta.getJSONObject(i).toJSONString());
            }
        }
        throw new AssertionError("not served: " + id);
    }

    /** Signs up through the server and stores the signed-in user as the sign-in screen does. */
    private void signIn() throws Exception {
        // Asking for a code first lets AccountApi.code return the code the stub issued for this
        // number.
        call("api/mobile-verify?mobile=" + PHONE + "&type=1", null);
        call("api/register", "mobile=" + PHONE + "&username=reader&password=secret123&verify="
                + server.api(AccountApi.class).code(PHONE));
        JSONObject answer = JSON.parseObject(call("api/login", "username=" + PHONE + "&password=secret123"));
        // Storing the login answer's data.meta object through UserInfo is what makes the app see a
        // signed-in user.
        UserInfo.saveUserInfo(answer.getJSONObject("data").getJSONObject("meta").toJSONString(), app);
    }

    private String call(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        // A non-null form is written as the request body; with null the connection is used for a
        // plain request with no body.
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The "\\A" delimiter reads the whole stream as one token, and an empty body gives "".
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // Unlike call, an empty body here throws NoSuchElementException from next.
            return s.next();
        }
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        // A null target works because every field set through this helper is static; setAccessible
        // lets private guards be changed.
        f.set(null, value);
    }
}

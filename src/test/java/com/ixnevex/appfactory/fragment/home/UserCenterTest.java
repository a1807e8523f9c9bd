/*
 * Drives the user centre of the left-menu home screen under Robolectric, with a local NewsServer
 * answering the app's requests. setUp resets the server, loads the global config from assets with
 * frame "2" and is_member 1, points DataInvokeUtil at the apihost string and signs out, so every
 * test starts signed out. Tests that need a user call signIn, which talks to the server over plain
 * HTTP and stores the login answer as UserInfo. openUserCentre then builds the home activity and
 * opens its menu. Taps go through tap, which lets time pass around each click, and asynchronous
 * results are awaited with waitFor, which keeps pumping the main looper.
 */
package com.ixnevex.appfactory.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.user.UserInfo;
import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.activity.collection.UserCollectionListActivity;
import com.ixnevex.appfactory.activity.collection.UserCommentListActivity;
import com.ixnevex.appfactory.activity.home.HomeLeftMenuActivity;
import com.ixnevex.appfactory.activity.msg.MsgCenterActivity;
import com.ixnevex.appfactory.activity.msg.SystemMsgDetailActivity;
import com.ixnevex.appfactory.activity.search.SearchActivity;
import com.ixnevex.appfactory.activity.sign.LoginActivity;
import com.ixnevex.appfactory.fragment.collection.UserCommentListFragment;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.newsmodule.activity.NormalNewsDetailActivity;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.reslib.broadcast.GeneralBroadcast;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.AccountApi;
import com.ixnevex.stubserver.NewsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** The user centre (the left menu of frame "2") and each screen it opens, against the news-server replacement. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * Mobile number used in signIn for the verification request, for registration and as the login
     * username.
     */
    private static final String PHONE = "13800000002";
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        com.ixnevex.newsmodule.fragment.ListHost.forgetTaps();
        server = NewsServer.ensureStarted();
        // Reset before every test because the tests add comments, accounts, sign-ins and failing
        // routes to this one shared server.
        server.reset();
        JSONObject data = new JSONObject(AssetsManager.getTextFromAssetsFile(app,
                app.getString(R.string.app_global_configpath))).getJSONObject("data");
        // The asset config is edited before initServerConfig reads it, so the app sees frame "2"
        // and is_member 1 in content_style.
        data.getJSONObject("content_style").put("frame", "2").put("is_member", 1);
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).initServerConfig(data, true);
        // Set again each time because this static field is shared, and HttpHelperTest points it at
        // its own loopback server.
        DataInvokeUtil.ServerURL = app.getString(R.string.apihost);
        // Clears any user left stored by an earlier test, so the signed-out paths hold unless a
        // test calls signIn.
        UserInfo.loginOut(app);
    }

    /**
     * Polls done up to 300 times. Each miss advances the main looper's clock by 50 ms and also
     * sleeps 10 ms of real time, so work on other threads such as network calls can finish. The
     * worst case is about 15 s of looper time. The final assert fails with "timed out" if done is
     * still false.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.call());
    }

    /**
     * Talks to the NewsServer directly, bypassing the app. With a non-null form the text is
     * written as the request body (setDoOutput makes HttpURLConnection send a POST); with null it
     * is a plain GET. An error status makes getInputStream throw, so a failed setup step fails the
     * test at once.
     */
    private String call(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The \A delimiter only matches at the start of input, so next() returns the whole body;
        // an empty body yields "".
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** Signs up through the server and stores the signed-in user as the sign-in screen does. */
    private void signIn(String nickname) throws Exception {
        // The verification request has to come first so AccountApi holds a code for PHONE that the
        // register call can read back.
        call("api/mobile-verify?mobile=" + PHONE + "&type=1", null);
        // The nickname goes into the form unencoded, so it must contain only form-safe characters.
        call("api/register", "mobile=" + PHONE + "&username=" + nickname + "&password=secret123&verify="
                + server.api(AccountApi.class).code(PHONE));
        JSONObject answer = new JSONObject(call("api/login", "username=" + PHONE + "&password=secret123"));
        // Only data.meta of the login answer is stored, which is the JSON that
        // UserInfo.saveUserInfo is given.
        UserInfo.saveUserInfo(answer.getJSONObject("data").getJSONObject("meta").toString(), app);
    }

    /**
     * Builds a minimal article with just an id, type 1 and a title, enough for the collection
     * store and its list.
     */
    private static ArticleItem article(int id, String title) {
        ArticleItem item = new ArticleItem();
        item.setId(id);
        item.setType(1);
        item.setTitle(title);
        return item;
    }

    /** The left-menu home with its menu, the user centre, opened. */
    private HomeLeftMenuActivity openUserCentre() throws Exception {
        // setup() takes the activity through create, start and resume before the menu is asked to
        // open.
        HomeLeftMenuActivity home = Robolectric.buildActivity(HomeLeftMenuActivity.class).setup().get();
        home.sendBroadcast(new Intent(GeneralBroadcast.OpenLeftMenu));
        // The menu opens in response to the broadcast, not at once, so the test waits until the
        // user block is actually shown.
        waitFor(() -> home.findViewById(R.id.userMsgLayout).isShown());
        return home;
    }

    /** Taps a view, as the user would after a moment (the user centre ignores taps less than 0.8 s apart). */
    private static Activity tap(Activity on, int id) throws Exception {
        // The 900 ms before the click is above the 0.8 s gap the user centre needs between taps.
        // The Activity returned after the click is what callers test with instanceof to see which
        // screen opened.
        Phone.follow(on, 900);
        on.findViewById(id).performClick();
        return Phone.follow(on, 600);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search: the view itself is checked first, then each child in order, returning
     * the first TextView whose text matches exactly, or null. Children of a hidden parent are
     * still visited, but isShown is false for them, so only views on screen can match.
     */
    private static TextView shownText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null while no AlertDialog has appeared yet, so waitFor can poll this before the
        // first dialog exists.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getTitle());
    }

    @Test
    public void showsTheUserAndTheCountsAndSignsInOnceADay() throws Exception {
        signIn("reader01");
        // One comment and one collection are stored before the menu opens, so both counts should
        // read "1".
        call("api/comment", "id=1001&username=reader01&content=Nice+park");
        String userid = UserInfo.getUserInfo(app).getUserid();
        CollectionUtils.addCollectionNewsItem(app, userid, article(1001, "Council approves the new riverside park"));
        HomeLeftMenuActivity home = openUserCentre();
        // Counts arrive asynchronously, so the test waits on the comment count before reading the
        // other fields.
        waitFor(() -> "1".equals(text(home, R.id.commentCount)));
        assertEquals("reader01", text(home, R.id.userName));
        assertEquals("积分:0", text(home, R.id.userScore));
        assertEquals("1", text(home, R.id.collectionCount));
        ListView links = home.findViewById(R.id.otherFunctionList);
        // The list of other functions is filled later as well; three entries are expected.
        waitFor(() -> links.getAdapter() != null && links.getAdapter().getCount() == 3);

        // The first tap of the day awards 5 points. The test checks this three ways: the dialog,
        // the account's redites on the server, and the score label.
        tap(home, R.id.signLayout);
        waitFor(() -> "签到成功".equals(dialogTitle()));
        assertEquals("连续签到1天，今日获取5分。明日签到可获取5分",
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals(5, server.api(AccountApi.class).accounts.get(userid).redites);
        assertEquals("积分:5", text(home, R.id.userScore));

        // A second tap on the same day gets a different dialog title, and redites stays at 5, so
        // points are granted only once a day.
        tap(home, R.id.signLayout);
        waitFor(() -> "今日已签到".equals(dialogTitle()));
        assertEquals(5, server.api(AccountApi.class).accounts.get(userid).redites);
    }

    @Test
    public void signedOutCollectionsAreListedOpenedAndSwipedAway() throws Exception {
        CollectionUtils.addCollectionNewsItem(app, "UserInfo", article(1001, "Council approves the new riverside park"));
        CollectionUtils.addCollectionNewsItem(app, "UserInfo", article(1002, "Night buses return to the east line"));
        HomeLeftMenuActivity home = openUserCentre();
        assertEquals(app.getString(R.string.click_login), text(home, R.id.userName));
        assertEquals("2", text(home, R.id.collectionCount));
        assertEquals("0", text(home, R.id.commentCount));

        // Signing in and the comments need a user: both lead to the sign-in screen.
        assertTrue(tap(home, R.id.signLayout) instanceof LoginActivity);
        // The sign tap also raises the please_login toast.
        assertEquals(app.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertTrue(tap(home, R.id.commentGroup) instanceof LoginActivity);

        // Unlike signing in and comments, collections open without a user.
        Activity screen = tap(home, R.id.collectionGroup);
        assertTrue(screen instanceof UserCollectionListActivity);
        ListView rows = screen.findViewById(R.id.mCatalogContentItemListView);
        // Waits until both stored articles are laid out as rows.
        waitFor(() -> rows.getChildCount() == 2);

        // Position 1 is the second row, so article 1002 must be the one passed in the "data"
        // extra.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NormalNewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1002, ((ArticleItem) opened.getParcelableExtra("data")).getId());

        // Swiping the first row to the left shows its delete item; a tap on it deletes the article for good.
        View row = rows.getChildAt(0);
        // Starts at 80 % of the list width, halfway down the first row, then moves 120 px to the
        // left over 50 ms before lifting.
        float y = row.getTop() + row.getHeight() / 2f, x = rows.getWidth() * 0.8f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 120, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 120, y, 0));
        // Runs the queued main-looper work so the row finishes revealing its delete item before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        TextView delete = shownText(row, "删除");
        assertNotNull(delete);
        delete.performClick();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        // Reading the store again shows the delete was persisted: only 1002 is left.
        List<ArticleItem> left = CollectionUtils.getCollectionNewsList(app, "UserInfo");
        assertEquals(1, left.size());
        assertEquals(1002, left.get(0).getId());
    }

    @Test
    public void listsTheUsersCommentsPageByPage() throws Exception {
        signIn("reader01");
        // Eleven comments, one more than the ten the first page shows, so exactly one load-more is
        // needed to reach them all.
        for (int i = 1; i <= 11; i++) {
            call("api/comment", "id=1001&username=reader01&content=Comment+" + i);
        }
        HomeLeftMenuActivity home = openUserCentre();
        waitFor(() -> "11".equals(text(home, R.id.commentCount)));

        Activity screen = tap(home, R.id.commentGroup);
        assertTrue(screen instanceof UserCommentListActivity);
        UserCommentListFragment comments = (UserCommentListFragment) ((UserCommentListActivity) screen)
                .getSupportFragmentManager().findFragmentById(R.id.commentContent);
        ListView list = screen.findViewById(R.id.mCommentListView);
        // The adapter count includes the list's header and footer views, so those are subtracted
        // to count comment rows only.
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 10);
        List<String> texts = Phone.visibleTexts(screen);
        // Comment 11, the last one posted, is already on the first page.
        assertTrue(texts.toString(), texts.contains("Comment 11") && texts.contains("reader01")
                && texts.contains("Council approves the new riverside park"));

        // onLoadMore is called directly instead of through a pull gesture.
        comments.onLoadMore();
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 11);

        // A failed load-more keeps the comments shown and offers load-more again.
        server.route("api/comment/user-comment", request -> NewsServer.fail("busy"));
        comments.onLoadMore();
        // The footer is the last adapter item; a visible footer content means load-more is offered
        // again.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        waitFor(() -> footer.findViewById(R.id.xlistview_footer_content).getVisibility() == View.VISIBLE);
        // The empty view stays hidden because the 11 loaded comments are still in the list.
        assertEquals(View.GONE, screen.findViewById(R.id.mEmptyContent).getVisibility());
    }

    @Test
    public void searchListsTheMatchingArticlesWithTheKeywordMarkedAndKeepsTheKeyword() throws Exception {
        HomeLeftMenuActivity home = openUserCentre();
        Activity screen = tap(home, R.id.searchEntrance);
        assertTrue(screen instanceof SearchActivity);
        EditText field = screen.findViewById(R.id.searchText);
        ListView list = screen.findViewById(R.id.searchList);

        // An empty field only raises the inputkeywords toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(app.getString(R.string.inputkeywords), ShadowToast.getTextOfLatestToast());

        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> app.getString(R.string.search_nodata).equals(ShadowToast.getTextOfLatestToast()));

        field.setText("bus");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "bus" matches two articles on the server.
        waitFor(() -> list.getAdapter().getCount() == 2);
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.title);
        assertEquals("Night buses return to the east line", title.getText().toString());
        Spanned marked = (Spanned) title.getText();
        ForegroundColorSpan span = marked.getSpans(0, marked.length(), ForegroundColorSpan.class)[0];
        // The first colour span covers just the keyword, which sits inside the longer word in the
        // title.
        assertEquals("bus", marked.subSequence(marked.getSpanStart(span), marked.getSpanEnd(span)).toString());

        // The second result opens article 4001 in the detail screen.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NormalNewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4001, ((ArticleItem) opened.getParcelableExtra("data")).getId());

        // Searches are kept, newest first, with a footer that clears them.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView history = again.findViewById(R.id.searchList);
        // Three searches ran, but only the two non-empty keywords were kept, newest first: "bus",
        // then "zzz".
        assertEquals(2, history.getAdapter().getCount() - history.getFooterViewsCount());
        assertEquals("bus", shownText(history.getChildAt(0), "bus").getText().toString());
        assertNotNull(shownText(history.getChildAt(1), "zzz"));
        shownText(history, app.getString(R.string.clear_search_history)).performClick();
        // After clearing, the count is 0 with the footer included, so the footer goes away too.
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    public void messagesOpenTheMessageCentreAndAMessage() throws Exception {
        HomeLeftMenuActivity home = openUserCentre();
        // The message centre opens without a signed-in user.
        Activity center = tap(home, R.id.msgGroup);
        assertTrue(center instanceof MsgCenterActivity);
        waitFor(() -> Phone.visibleTexts(center).contains("这是一条消息中心的消息"));
        List<String> texts = Phone.visibleTexts(center);
        assertTrue(texts.toString(), texts.contains("系统通知") && texts.contains("个人消息"));

        ListView list = center.findViewById(R.id.mCatalogContentItemListView);
        // Item positions include header views, so the first message is at index
        // getHeaderViewsCount().
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(first), first, first);
        // Gives the detail screen started by the item click time to come up.
        Activity detail = Phone.follow(center, 300);
        assertTrue(detail instanceof SystemMsgDetailActivity);
        assertEquals("这是一条消息中心的消息", text(detail, R.id.msgTitile));
        assertEquals("12-17 13:56", text(detail, R.id.msgTime));
        assertEquals("this is a test message content", text(detail, R.id.msgContent));
    }
}

/*
 * Drives the article comment screen under Robolectric against the local news server, covering
 * paging, the empty view, posting, liking and the sign-in redirect. setUp resets the server, loads
 * the app's global server configuration from assets, points DataInvokeUtil at the API host and
 * signs the user out, so each test starts signed out unless it calls signIn. Replies arrive on
 * network threads, so every wait goes through runUntil, which alternates advancing the main looper
 * with short real sleeps. The open, rows, row and text helpers read comments from the list's
 * adapter and its laid-out child views.
 */
package com.ixnevex.newsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.user.UserInfo;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.stubserver.CommentApi;
import com.ixnevex.stubserver.NewsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The comment screen of an article against the news-server replacement: list, write, like, sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;
    private CommentApi comments;
    private CommentActivity screen;
    private XRefreashListView list;

    @Before
    public void setUp() throws Exception {
        // The server is reused across tests. The checks on received requests and the like counts
        // here depend on reset returning it to its served defaults before each test.
        server = NewsServer.ensureStarted();
        server.reset();
        comments = server.api(CommentApi.class);
        // The configuration file's path is itself a string resource, and only its "data" object is
        // handed to initServerConfig.
        JSONObject config = new JSONObject(AssetsManager.getTextFromAssetsFile(app,
                app.getString(com.ixnevex.appfactory.R.string.app_global_configpath))).getJSONObject("data");
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).initServerConfig(config, true);
        // ServerURL is a static field, so it is set again for every test rather than once.
        DataInvokeUtil.ServerURL = app.getString(com.ixnevex.appfactory.R.string.apihost);
        // aLikeWhenSignedOutOpensTheSignInScreen depends on this sign-out, because it never signs
        // in itself.
        UserInfo.loginOut(app);
    }

    /**
     * Runs at most 300 rounds. Each round advances the main looper's clock by 50 ms and sleeps 10
     * ms of real time, so a wait gives up after about 15 s of looper time. A final 100 ms idle
     * delivers callbacks posted by the last reply before the condition is asserted once more.
     */
    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // idleFor only moves the looper's clock. This real sleep gives the HTTP threads
                // time to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The names are pasted into the JSON unescaped, so they must not contain quotes or
     * backslashes. The username is what the upvote request later carries.
     */
    private static void signIn(String username, String nickname) {
        UserInfo.saveUserInfo("{\"userid\":\"7\",\"username\":\"" + username + "\",\"nickname\":\"" + nickname
                + "\",\"integral_status_comment\":1}", RuntimeEnvironment.getApplication());
    }

    /** Opens the comment screen of an article as the article screen does and waits for its first page. */
    private void open(int articleId) {
        // Only the id is set, and it is passed under the same "data" extra the article screen puts
        // on its own intent.
        ArticleItem article = new ArticleItem();
        article.setId(articleId);
        screen = Robolectric.buildActivity(CommentActivity.class,
                new Intent(app, CommentActivity.class).putExtra("data", article)).setup().get();
        list = (XRefreashListView) screen.findViewById(R.id.mCommentListView);
        // The loading view goes GONE once the first page has arrived, even when that page is
        // empty, which anArticleWithoutCommentsShowsTheEmptyView relies on.
        runUntil(() -> screen.findViewById(R.id.mLoadingView).getVisibility() == View.GONE);
    }

    private int rows() {
        // The adapter counts the list's header and footer as well, so both are subtracted to leave
        // only comment rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The shown view of comment row i (the list is laid out in its window). */
    private View row(int i) {
        // Converts a comment index to a child index: skip the headers, then shift by the first
        // visible position. It returns null for a row that is scrolled out of view.
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void articleScreenOpensItsCommentsPageByPage() throws Exception {
        ArticleItem article = new ArticleItem();
        article.setId(1001);
        NormalNewsDetailActivity detail = Robolectric.buildActivity(NormalNewsDetailActivity.class,
                new Intent(app, NormalNewsDetailActivity.class).putExtra("data", article)).setup().get();
        detail.findViewById(R.id.mBottom_commentBtn).performClick();
        // Robolectric records the started intent but does not launch it, so the test builds the
        // comment screen from that intent itself.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        list = (XRefreashListView) screen.findViewById(R.id.mCommentListView);
        // A full first page means exactly CommentApi.PER_PAGE rows.
        runUntil(() -> rows() == CommentApi.PER_PAGE);
        assertEquals(app.getString(R.string.the_newest_comment), text(row(0), R.id.commentType));
        assertEquals(comments.of("1001").get(0).content, text(row(0), R.id.commentContent));
        // Only the first row shows the "newest" section header. Later rows hide their header
        // layout.
        assertEquals(View.GONE, row(1).findViewById(R.id.commentTypeLayout).getVisibility());

        // the footer loads the second and last page, appended below the first
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        // Twelve rows in all means the second, last page added 12 minus PER_PAGE comments.
        runUntil(() -> rows() == 12);
        // Index 1 is the second request to this path, the one made by the footer.
        assertEquals("1001", server.received("api/comment/1001").get(1).param("id"));
        assertEquals("2", server.received("api/comment/1001").get(1).param("page"));
    }

    @Test
    public void anArticleWithoutCommentsShowsTheEmptyView() {
        open(1003);
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mEmptyContent).getVisibility());
        assertEquals(app.getString(R.string.empty_comment),
                ((TextView) screen.findViewById(R.id.emptyTipsText)).getText().toString());
    }

    @Test
    public void anEmptyCommentIsRefusedAndAWrittenOneIsListedFirst() {
        signIn("13800000009", "读者甲");
        open(1002);
        // Article 1002 is served with three comments.
        assertEquals(3, rows());
        screen.findViewById(R.id.lemesaylinly).performClick();
        View input = screen.findViewById(R.id.commentInputView);
        assertEquals(View.VISIBLE, input.getVisibility());

        input.findViewById(R.id.writeComment).performClick();
        assertEquals(app.getString(R.string.comment_cantnull), ShadowToast.getTextOfLatestToast());
        // An empty text must be refused before any request reaches the posting endpoint.
        assertTrue(server.received("api/comment").isEmpty());

        ((EditText) input.findViewById(R.id.commentInputText)).setText("末班车几点？");
        input.findViewById(R.id.writeComment).performClick();
        // The new comment is inserted above the three served ones, so it appears as row 0.
        runUntil(() -> rows() == 4);
        assertEquals(app.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
        assertEquals("末班车几点？", text(row(0), R.id.commentContent));
        assertEquals("读者甲", text(row(0), R.id.commentUser));
        assertEquals(View.GONE, input.getVisibility());
        assertEquals("", ((EditText) input.findViewById(R.id.commentInputText)).getText().toString());
        // emptied, "send" turns back to grey and stays visible
        assertEquals(0xFF999999, ((TextView) input.findViewById(R.id.writeComment)).getCurrentTextColor());
    }

    @Test
    public void aSignedInReaderLikesAndUnlikesAComment() {
        signIn("13800000009", "读者甲");
        open(1002);
        // The server's own comment object, so the wait can read its support count directly.
        CommentApi.Comment first = comments.of("1002").get(0);
        int before = first.supports();

        row(0).findViewById(R.id.likeAction).performClick();
        runUntil(() -> first.supports() == before + 1);
        assertEquals("13800000009", server.received("api/comment/upvote").get(0).param("username"));
        // The count on screen updates only after the posted result has run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(before + 1), text(row(0), R.id.likeNum));

        // the like is the reader's: a fresh list shows it liked, and a second tap takes it back
        open(1002);
        assertEquals(String.valueOf(before + 1), text(row(0), R.id.likeNum));
        row(0).findViewById(R.id.likeAction).performClick();
        runUntil(() -> first.supports() == before);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(before), text(row(0), R.id.likeNum));
    }

    @Test
    public void aLikeTheServerRefusesIsTakenBack() {
        signIn("13800000009", "读者甲");
        open(1002);
        String before = text(row(0), R.id.likeNum);
        // Replaces the upvote handler for this test only, so every like is answered with a
        // failure.
        server.route("api/comment/upvote", request -> NewsServer.fail("busy"));
        row(0).findViewById(R.id.likeAction).performClick();
        // Waits for the request first, so the next wait cannot pass before the tap has taken
        // effect.
        runUntil(() -> !server.received("api/comment/upvote").isEmpty());
        // Passes once the shown count is back at its value from before the tap, whether or not it
        // changed in between.
        runUntil(() -> before.equals(text(row(0), R.id.likeNum)));
    }

    @Test
    public void aLikeWhenSignedOutOpensTheSignInScreen() {
        open(1002);
        String count = text(row(0), R.id.likeNum);
        row(0).findViewById(R.id.likeAction).performClick();
        // The like is answered locally with a sign-in intent. No upvote is sent, as the last
        // assertion checks.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.ixnevex.appfactory.activity.sign.LoginActivity", next.getComponent().getClassName());
        assertEquals(app.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, text(row(0), R.id.likeNum));
        assertTrue(server.received("api/comment/upvote").isEmpty());
    }
}

/*
 * Runs the tip-off tab inside a TableCatalogItemsFragment hosted by a plain FragmentActivity, with
 * NewsServer answering the tip-off requests. openTab resets the server, loads the global config,
 * builds one catalog entry with ListHost.catalog, and waits until the BrokeHomeFragment child
 * exists and both catalog lists are filled. list finds a catalog's list by its sign. titles reads
 * the rows without header and footer, and touch sends single events. The tests pull, open tips,
 * and fill and send the publish form, checking lists, toasts and what the server received or
 * stored.
 */
package com.ixnevex.baoliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.cydelio.model.user.UserInfo;
import com.cydelio.model.news.CatalogItem;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.baoliao.model.DisCloseCatalog;
import com.ixnevex.baoliao.model.DisCloseListItem;
import com.ixnevex.newsmodule.fragment.ListHost;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragmentBase;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.stubserver.BaoliaoApi;
import com.ixnevex.stubserver.NewsServer;
import com.multi.choosepic.Bimp;
import com.multi.choosepic.PicActivity;
import com.multi.choosevideo.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The tip-off tab (navigation category 11) against the news-server replacement at the tip-off hosts. */
@RunWith(RobolectricTestRunner.class)
public class BrokeHomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;
    private FragmentActivity host;
    private TableCatalogItemsFragment media;
    private BrokeHomeFragment tab;

    @Before
    public void openTab() throws Exception {
        server = NewsServer.ensureStarted();
        // Reset before each test because tests add tips, uploads and requests to the shared
        // server.
        server.reset();
        org.json.JSONObject config = new org.json.JSONObject(AssetsManager.getTextFromAssetsFile(app,
                app.getString(com.ixnevex.appfactory.R.string.app_global_configpath))).getJSONObject("data");
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).initServerConfig(config, true);
        // As in the app: the Media tab's sub-catalog "Tip-offs" (category 11) inside its catalog tabs.
        ArrayList<CatalogItem> catalogs = new ArrayList<CatalogItem>();
        catalogs.add(ListHost.catalog("24", "11", 0));
        media = new TableCatalogItemsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(TableCatalogItemsFragmentBase.Catatlogs, catalogs);
        media.setArguments(args);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, media).commitNow();
        // getFragments can return null until the child manager holds a fragment.
        waitFor(() -> media.getChildFragmentManager().getFragments() != null);
        // The tab is the only child fragment of the media catalog tabs here.
        tab = (BrokeHomeFragment) media.getChildFragmentManager().getFragments().get(0);
        // getCount includes header and footer, so "help", with one tip, passes at 3 and "baoliao"
        // at 5.
        waitFor(() -> list("help") != null && list("baoliao").getCount() > 2 && list("help").getCount() > 2);
    }

    /**
     * Same polling as the other screen tests, but capped at 200 rounds, about 10 s of looper time.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.call());
    }

    /** The list of the catalog with this sign, once its page exists. */
    private XRefreashListView list(String sign) {
        // Only BaoliaoNewsFragment pages whose view exists and whose "position" argument carries
        // this sign match; returns null while no such page is built.
        List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        for (Fragment f : pages == null ? new ArrayList<Fragment>() : pages) {
            if (f instanceof BaoliaoNewsFragment && f.getView() != null
                    && sign.equals(((DisCloseCatalog) f.getArguments().getSerializable("position")).getSign())) {
                return (XRefreashListView) f.getView().findViewById(R.id.baoliao_main_xlistview);
            }
        }
        return null;
    }

    private static List<String> titles(XRefreashListView list) {
        // Unwraps the header/footer adapter so only tip rows are read, each a DisCloseListItem.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < rows.getCount(); i++) {
            titles.add(((DisCloseListItem) rows.getItem(i)).getTitle());
        }
        return titles;
    }

    private static void touch(View view, int action, float y) {
        // Each event gets its own down time and a fixed x of 100, and is recycled once dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void listsTipsPerCatalogAndAPullShowsNewOnes() throws Exception {
        ViewPager pager = tab.getView().findViewById(R.id.disclose_pager);
        assertEquals("Tip-offs", pager.getAdapter().getPageTitle(0));
        assertEquals("Help wanted", pager.getAdapter().getPageTitle(1));
        XRefreashListView tips = list("baoliao");
        assertEquals("[Street lights out in the old town, Street market opens on the square, "
                + "Water main burst on Bridge Street]", titles(tips).toString());
        assertEquals("[Lost dog near the river park]", titles(list("help")).toString());

        // Another reader's tip arrives; a pull reloads the page and the pull ends.
        JSONObject tip = new JSONObject(true);
        tip.put("id", "90");
        tip.put("catalog_id", "1");
        tip.put("type", "1");
        tip.put("title", "Fallen tree on Elm Road");
        tip.put("description", "");
        tip.put("images", new com.alibaba.fastjson.JSONArray());
        // The tip goes straight into the server's list, so only a reload can show it.
        server.api(BaoliaoApi.class).tips.add(tip);
        View header = tips.findViewById(com.ixnevex.assemblyl.R.id.xlistview_header_content);
        // Pulls from y 10 to 900 in 60 px steps, well past the header.
        touch(tips, MotionEvent.ACTION_DOWN, 10);
        for (int y = 60; y <= 900; y += 60) {
            touch(tips, MotionEvent.ACTION_MOVE, y);
        }
        touch(tips, MotionEvent.ACTION_UP, 900);
        // Right after release the header is still open while the reload runs; the wait ends when
        // it closes to 0 with four tips, the new one first.
        assertTrue(((LinearLayout.LayoutParams) header.getLayoutParams()).height > 0);
        waitFor(() -> titles(tips).size() == 4 && ((LinearLayout.LayoutParams) header.getLayoutParams()).height == 0);
        assertEquals("Fallen tree on Elm Road", titles(tips).get(0));

        // Leaving the Media tab and coming back rebuilds the page with the same two tabs.
        host.getSupportFragmentManager().beginTransaction().detach(media).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(media).commitNow();
        ViewPager rebuilt = tab.getView().findViewById(R.id.disclose_pager);
        waitFor(() -> rebuilt.getAdapter() != null);
        assertEquals(2, rebuilt.getAdapter().getCount());
    }

    @Test
    public void aTapOpensTheTappedTip() throws Exception {
        XRefreashListView tips = list("baoliao");
        int header = tips.getHeaderViewsCount();
        // The second row is tip 2, a video tip; the third, tip 1, has pictures.
        tips.performItemClick(null, header + 1, header + 1);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(IxnevexBaoliaoVideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("paikeid"));

        tips.performItemClick(null, header + 2, header + 2);
        opened = shadowOf(host).getNextStartedActivity();
        assertEquals(IxnevexBaoliaoImageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("paikeid"));
    }

    /**
     * The page is chosen first because the form sends to the selected page's catalog: page 1 goes
     * out with catalogId "2" and lands in the "help" list.
     */
    private Dialog openForm(int page) {
        ViewPager pager = tab.getView().findViewById(R.id.disclose_pager);
        pager.setCurrentItem(page);
        tab.getView().findViewById(R.id.disclose_publish_btn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a picker button of the form and hands the file back as the opened picker does. */
    private void pick(Dialog form, int button, Class<?> picker, File file) {
        // Checks that the button started the expected picker for a result.
        form.findViewById(button).performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), pick.getComponent().getClassName());
        // Bimp.drr is static and read when the result arrives, so it is cleared to stop paths from
        // earlier picks being added.
        Bimp.drr.clear();
        Bimp.drr.add(file.getPath());
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent());
    }

    private static void fill(Dialog form, String title, String content) {
        ((EditText) form.findViewById(R.id.broke_title)).setText(title);
        ((EditText) form.findViewById(R.id.disclose_content)).setText(content);
    }

    @Test
    public void aTipSentWithAPictureIsListedAndShowsIt() throws Exception {
        UserInfo.saveUserInfo("{\"userid\":\"7\",\"username\":\"reader\",\"userauth\":\"a7\",\"mobile\":\"1380000\"}", app);
        File picture = new File(app.getFilesDir(), "pothole.jpg");
        // An 80 by 60 picture; the stored upload checked at the end is 40 by 30, half on each
        // side.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();

        Dialog form = openForm(1);
        pick(form, R.id.baoliao_choose_img, PicActivity.class, picture);
        assertEquals(1, Bimp.bmp.size());
        assertEquals(1, ((GridView) form.findViewById(R.id.baoliao_pics_gridview)).getAdapter().getCount());

        fill(form, "Pothole on Mill Lane", "Deep enough to break a wheel.");
        form.findViewById(R.id.baoliao_submit).performClick();
        XRefreashListView help = list("help");
        // "help" held one tip, so two means the sent one is listed.
        waitFor(() -> titles(help).size() == 2);
        assertEquals(app.getString(R.string.commit_img_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Pothole on Mill Lane", titles(help).get(0));
        // Index 1, not 0, of the APIServiceReceiver requests is checked here: it carries the
        // selected catalog and the stored user's id.
        NewsServer.Request sent = server.received("APIServiceReceiver").get(1);
        assertEquals("2", sent.param("catalogId"));
        assertEquals("7", sent.param("uid"));

        help.performItemClick(null, help.getHeaderViewsCount(), 0);
        Intent open = shadowOf(host).getNextStartedActivity();
        IxnevexBaoliaoImageActivity detail = Robolectric.buildActivity(IxnevexBaoliaoImageActivity.class, open).setup().get();
        WebView images = detail.findViewById(R.id.disclose_detail_imgs);
        waitFor(() -> "Pothole on Mill Lane".equals(((android.widget.TextView) detail.findViewById(R.id.disclose_detail_title)).getText().toString()));
        String html = shadowOf(images).getLastLoadDataWithBaseURL().data;
        // Takes the src of the image tag from the HTML the detail screen loaded.
        String path = html.substring(html.indexOf("src=\"") + 5, html.indexOf("\"/>"));
        assertTrue(path, path.startsWith("http://demo.cms.example/upload/"));
        // Uploads are stored by file name, the last path segment of the URL.
        byte[] stored = server.api(BaoliaoApi.class).uploads.get(path.substring(path.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(40, uploaded.getWidth());
        assertEquals(30, uploaded.getHeight());
    }

    @Test
    public void aTipSentWithAVideoShowsItsFrameAndIsListed() throws Exception {
        UserInfo.saveUserInfo("{\"userid\":\"7\",\"username\":\"reader\",\"userauth\":\"a7\"}", app);
        File video = new File(app.getFilesDir(), "flood.mp4");
        FileOutputStream out = new FileOutputStream(video);
        // 4096 zero bytes are enough for the form to accept the file as the picked video.
        out.write(new byte[4096]);
        out.close();

        Dialog form = openForm(0);
        pick(form, R.id.baoliao_choose_video, VideoActivity.class, video);
        assertTrue(form.findViewById(R.id.baoliao_show_vedio).isShown());

        fill(form, "Flooded underpass", "Water up to the kerb.");
        form.findViewById(R.id.baoliao_submit).performClick();
        XRefreashListView tips = list("baoliao");
        // "baoliao" held three tips; four means the video tip was listed, first.
        waitFor(() -> titles(tips).size() == 4);
        assertEquals(app.getString(R.string.commit_video_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Flooded underpass", titles(tips).get(0));
    }

    @Test
    public void sendIsRefusedWithoutSignInTitleTextOrMedia() throws Exception {
        UserInfo.loginOut(app);
        Dialog form = openForm(0);
        fill(form, "Title", "Text");
        // Signed out, sending is refused with please_login even though title and text are filled.
        form.findViewById(R.id.baoliao_submit).performClick();
        assertEquals(app.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());

        UserInfo.saveUserInfo("{\"userid\":\"7\",\"username\":\"reader\",\"userauth\":\"a7\"}", app);
        // Each case breaks one rule, checked in order: empty title, blank content (a single space
        // counts), then no picture or video.
        Object[][] cases = {{"", "Text", R.string.titleempty}, {"Title", " ", R.string.contentempty},
                {"Title", "Text", R.string.please_choose_media}};
        for (Object[] c : cases) {
            fill(form, (String) c[0], (String) c[1]);
            form.findViewById(R.id.baoliao_submit).performClick();
            assertEquals(app.getString((Integer) c[2]), ShadowToast.getTextOfLatestToast());
        }
        // Lets pending work run, then confirms that none of the refused sends reached the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(server.received("APIServiceReceiver").isEmpty());
    }
}

/*
 * Opens the photo, video-on-demand, live and VR screens by tapping rows of their list fragments
 * inside ListHost, then checks what the media player plays. setUp registers a ShadowMediaPlayer
 * listener that appends every created player to players, and current() is the latest one, so a
 * switch of source shows up as a new player. Every source reports a 600000 ms duration with a 100
 * ms preparation delay. Static state that could carry over between tests is cleared: remembered
 * taps, kept video screens and the detail fragment's last click time. await waits for a condition,
 * and run advances a fixed stretch of looper time.
 */
package com.ixnevex.newsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.cydelio.model.news.ProgramListItem;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.fragment.ListHost;
import com.ixnevex.newsmodule.fragment.groupimg.GroupImgNewsListFragment;
import com.ixnevex.newsmodule.fragment.video.live.GridStyleLiveChannelListFragment;
import com.ixnevex.newsmodule.fragment.video.live.LiveProgramItemFragment;
import com.ixnevex.newsmodule.fragment.video.vod.VideoNewsListFragment;
import com.ixnevex.newsmodule.fragment.video.vod.VideoVodDetailFragment;
import com.ixnevex.newsmodule.utils.VideoActivityRunningTask;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.NewsServer;
import com.ixnevex.utovrplayer.Utovrplayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The photo, video, live and VR screens from their rows, with the player's line switch. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    /**
     * Players in creation order, so the last entry is the one currently in use.
     */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        com.ixnevex.newsmodule.fragment.ListHost.forgetTaps();
        server = NewsServer.ensureStarted();
        server.reset();
        // Registered before any screen opens, so no player escapes the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // 600000 ms is ten minutes, which is the "/00:10:00" total the VR test waits for. The 100
        // is the preparation delay in ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 100));
        // A fresh start of the app: no video screen kept from an earlier test, no recent tap.
        VideoActivityRunningTask.VideoActivity.clear();
        // lastClickTime is static, which is why setLong gets a null target. A value left by an
        // earlier test could make a first tap count as too soon.
        Field last = VideoVodDetailFragment.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void photoRowPagesItsPicturesWithCaptions() throws Exception {
        GroupPhotoNewsDetailActivity photos = (GroupPhotoNewsDetailActivity) open(new GroupImgNewsListFragment(), "14", "8", 0);
        // The position text stays empty until the gallery has loaded, so this waits for the served
        // pictures.
        await(() -> photos.imgPosition.getText().length() > 0);
        assertEquals("Old town doors", photos.imageTitle.getText().toString());
        // "1/3" is the first of three pictures. setCurrentItem(2) below moves to the third, giving
        // "3/3".
        assertEquals("1/3", photos.imgPosition.getText().toString());
        assertEquals("A green door on Hill Street.", photos.imageDes.getText().toString());

        ViewPager pager = (ViewPager) photos.photoContent.getChildAt(0);
        pager.setCurrentItem(2);
        await(() -> photos.imgPosition.getText().toString().equals("3/3"));
        assertEquals("A blue door by the market.", photos.imageDes.getText().toString());

        // A single tap on the picture hides the title and caption, and a second tap shows them
        // again.
        tap(pager.getChildAt(0));
        await(() -> photos.bottomTextDesLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, photos.imageTitle.getVisibility());
        tap(pager.getChildAt(0));
        await(() -> photos.bottomTextDesLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void vodRowPlaysItsVideoAndARecommendationSwitchesIt() throws Exception {
        VideoVodDetailActivity vod = (VideoVodDetailActivity) open(new VideoNewsListFragment(), "25", "5", 0);
        // The list is checked as non-empty first, because current() fails when no player exists
        // yet.
        await(() -> !players.isEmpty() && shadowOf(current()).isPrepared());
        assertEquals(source("fish.mp4"), playing());
        assertTrue(current().isPlaying());
        assertTrue(Phone.visibleTexts(vod).contains("Cooking with local fish"));

        GridView recommended = recommendations(vod);
        assertEquals(4, recommended.getAdapter().getCount());
        assertTrue(Phone.visibleTexts(vod).contains(vod.getString(R.string.guess_youlike)));
        // Waiting for both the new source and preparation ensures the check reads the replacement
        // player, not the old one.
        recommended.performItemClick(null, 0, 0); // "Marathon highlights", two lines
        await(() -> playing().equals(source("marathon-hd.mp4")) && shadowOf(current()).isPrepared());
        assertEquals(1007, vod.item.getId());
        assertEquals(2, vod.mBaiduPlayer.getVideoLines().size());
    }

    @Test
    public void playerSwitchesToTheNextLineOnAnErrorAndShowsTheErrorWhenNoneIsLeft() throws Exception {
        // The player refuses only the HD source, so the recommendation has to fall back to its
        // second line.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.base() + "media/marathon-hd.mp4"), new IOException("refused"));
        VideoVodDetailActivity vod = (VideoVodDetailActivity) open(new VideoNewsListFragment(), "25", "5", 0);
        await(() -> !players.isEmpty() && shadowOf(current()).isPrepared());
        recommendations(vod).performItemClick(null, 0, 0);
        await(() -> playing().equals(source("marathon.mp4")) && shadowOf(current()).isPrepared());
        assertEquals("[0]", vod.mBaiduPlayer.errorLines.toString());
        assertTrue(Phone.visibleTexts(vod).contains("SD"));

        // An error on the last remaining line leaves nothing to switch to, so the error notice
        // must appear and both indexes are recorded.
        shadowOf(current()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        String notice = vod.getString(com.ixnevex.cloud.baiduplayer.R.string.error_notice);
        await(() -> Phone.visibleTexts(vod).contains(notice));
        assertEquals("[0, 1]", vod.mBaiduPlayer.errorLines.toString());
    }

    @Test
    public void liveRowPlaysTheChannelAndAPastProgrammeIsReplayed() throws Exception {
        FragmentActivity host = ListHost.start();
        GridStyleLiveChannelListFragment channels = new GridStyleLiveChannelListFragment();
        // Style 1 puts the channels in a grid in the list's footer, so the tap goes through grid()
        // rather than the list rows.
        channels.setArguments(ListHost.args("21", "6", 1));
        ListHost.show(host, channels, () -> ListHost.rows(channels) != null && ListHost.rows(channels).getCount() > 0);
        VideoLiveDetailActivity live = (VideoLiveDetailActivity) start(ListHost.tap(host, grid(channels.getView()), 0));
        await(() -> !players.isEmpty() && shadowOf(current()).isPrepared());
        assertEquals(source("live301.m3u8?line=hd"), playing());
        assertTrue(Phone.visibleTexts(live).contains("City channel"));

        ListView threeDaysAgo = programmes(live, 0);
        await(() -> threeDaysAgo.getAdapter() != null);
        ProgramListItem first = (ProgramListItem) threeDaysAgo.getAdapter().getItem(0);
        assertEquals("Night music", first.getName());
        // Tab 6 is three days ahead, so its programmes have not aired yet and must not change the
        // source.
        ListView inThreeDays = programmes(live, 6);
        inThreeDays.performItemClick(null, 0, 0); // still to come: nothing changes
        // A fixed second of looper time rather than a condition, because the expected outcome is
        // that nothing happens.
        run(1000);
        assertEquals(source("live301.m3u8?line=hd"), playing());

        threeDaysAgo.performItemClick(null, 0, 0);
        // The replay URL carries the programme's start and end as epoch milliseconds parsed from
        // its served times.
        long start = com.ixnevex.assembly.util.DateParse.parseDate(first.getStarttime(), null).getTime();
        long end = com.ixnevex.assembly.util.DateParse.parseDate(first.getEndtime(), null).getTime();
        await(() -> playing().equals(source("live301.m3u8?line=hd&starttime=" + start + "&endtime=" + end)));
        // 6 * 3600 = 21600, which differs from the 600000 every source reports to the player.
        assertEquals(6 * 3600, live.mBaiduPlayer.getVideoDuration());
    }

    @Test
    public void vrRecommendationOpensTheVrScreenPlayingItsUrl() throws Exception {
        VideoVodDetailActivity vod = (VideoVodDetailActivity) open(new VideoNewsListFragment(), "25", "5", 0);
        // The tap that opened the VOD screen is still remembered. Forgetting it lets the
        // recommendation tap count as a separate one.
        com.ixnevex.newsmodule.fragment.ListHost.forgetTaps(); // a person taps on later than the row that opened it
        recommendations(vod).performItemClick(null, 1, 1); // "VR walk through the old town"
        Intent intent = shadowOf(vod).getNextStartedActivity();
        assertEquals(Utovrplayer.class.getName(), intent.getComponent().getClassName());
        Utovrplayer vr = (Utovrplayer) start(intent);
        assertTrue(Phone.visibleTexts(vr).contains("VR walk through the old town"));

        // The window creates the player's surface (Robolectric's host does not).
        SurfaceView surface = (SurfaceView) ((ViewGroup) vr.findViewById(com.ixnevex.utovrplayer.R.id.video_rlPlayView)).getChildAt(0);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The callbacks are copied before the loop, so one that registers or removes callbacks
        // does not disturb the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The VOD screen's player is captured so the wait can tell when the VR screen has created
        // its own.
        MediaPlayer vodPlayer = current();
        await(() -> current() != vodPlayer && shadowOf(current()).isPrepared() && current().isPlaying());
        assertEquals(source("oldtown.mp4"), playing());
        TextView time = (TextView) vr.findViewById(com.ixnevex.utovrplayer.R.id.video_toolbar_time_tv);
        await(() -> time.getText().toString().endsWith("/00:10:00"));
    }

    /** Loads the list fragment of a catalog, taps its first row and starts the screen it opens. */
    private Activity open(BaseNewsListFragment list, String id, String type, int style) throws Exception {
        FragmentActivity host = ListHost.start();
        list.setArguments(ListHost.args(id, type, style));
        ListHost.show(host, list, () -> ListHost.rows(list) != null && ListHost.rows(list).getCount() > 0);
        return start(ListHost.tap(host, list.mCatalogContentItemListView, list.mCatalogContentItemListView.getHeaderViewsCount()));
    }

    /**
     * The class is taken from the intent, so the caller gets whatever screen the tap chose. The
     * 2500 ms run lets the screen load before it is returned.
     */
    private Activity start(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        run(2500);
        return screen;
    }

    /**
     * Waits until the grid has at least one recommendation, so callers can click position 0 or 1
     * straight away.
     */
    private static GridView recommendations(VideoVodDetailActivity vod) {
        GridView grid = (GridView) vod.fragment.getView().findViewById(R.id.jinghuaItemGridView);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return grid;
    }

    /** The channel grid in the list's footer. */
    private static GridView grid(View view) {
        // Depth-first, returning the first GridView found in child order, or null if there is
        // none.
        if (view instanceof GridView) return (GridView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The programme list of a day tab (0: three days ago, 3: today). */
    private static ListView programmes(VideoLiveDetailActivity live, int day) {
        for (Fragment table : live.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : table.getChildFragmentManager().getFragments()) {
                if (tab instanceof LiveProgramItemFragment && ((LiveProgramItemFragment) tab).index == day) {
                    return (ListView) tab.getView().findViewById(R.id.programList);
                }
            }
        }
        throw new AssertionError("no programme tab " + day);
    }

    /** Runs the main looper (with real time for the network threads) until the condition holds; fails after 8 s. */
    private static void await(java.util.function.BooleanSupplier condition) {
        // Asserted again here so the failure names this helper even if runUntil returns without
        // failing.
        ListHost.runUntil(condition);
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the main looper for this long of its clock, with real time for the network threads. */
    private static void run(long millis) throws InterruptedException {
        // Steps of 50 ms round up, so run(1000) is 20 steps and run(2500) is 50. Each step sleeps
        // only 5 ms of real time.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private static void tap(View view) {
        // Down and up land on the same point 50 ms apart, so the view sees a single tap rather
        // than a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private DataSource source(String name) {
        return DataSource.toDataSource(server.base() + "media/" + name);
    }

    private MediaPlayer current() {
        return players.get(players.size() - 1);
    }

    private DataSource playing() {
        return shadowOf(current()).getDataSource();
    }
}

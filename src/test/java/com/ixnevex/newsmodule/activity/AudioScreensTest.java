/*
 * Opens the audio VOD and live detail screens by tapping rows of list fragments hosted by
 * ListHost, then builds each started screen with Robolectric. run advances time: it idles the main
 * looper in 50 ms slices and hands each started service intent to one service instance per class.
 * A ShadowMediaPlayer create listener records every player, so current and playing describe the
 * newest player and its data source. Each media source is registered before a player prepares it.
 * The tests then check play, pause, seek, line choice, loop mode, the floating control left after
 * finishing, the programme guide and the replay broadcast.
 */
package com.ixnevex.newsmodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cydelio.model.news.ProgramListItem;
import com.ixnevex.assembly.util.DateParse;
import com.ixnevex.newsmodule.broadcast.LiveReplayBroadcast;
import com.ixnevex.cloud.vlcplayersdk.music.MusicPlayer;
import com.ixnevex.newsmodule.fragment.ListHost;
import com.ixnevex.newsmodule.fragment.audio.vod.AudioVodNewsListFragment;
import com.ixnevex.newsmodule.fragment.video.live.GridStyleLiveChannelListFragment;
import com.ixnevex.newsmodule.view.DesktopLayout;
import com.ixnevex.reslib.service.global.AppGlobalService;
import com.ixnevex.reslib.shared.AppSharePreference;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The audio screens from their list rows, with their play services and the floating control. */
@RunWith(RobolectricTestRunner.class)
public class AudioScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keyed by class name, so repeated starts reach one live instance; an entry is removed once
     * its service stops itself.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();
    /**
     * Players in creation order; the newest one is the one under test.
     */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
    private NewsServer server;

    @Before
    public void setUp() {
        server = NewsServer.ensureStarted();
        server.reset();
        // ASSERT makes any call in a state the player does not allow fail the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            players.add(player);
        });
        for (String name : new String[]{"kids", "kids-hq", "radio302", "radio302-web"}) {
            // MediaInfo(60000, 200) gives each source a 60 s duration and a 200 ms preparation
            // delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media(name)), new ShadowMediaPlayer.MediaInfo(60000, 200));
        }
    }

    @Test
    public void vodRowPlaysPausesSeeksAndSwitchesLines() throws Exception {
        AudioVodDetailActivity vod = openVod();
        assertTrue(Phone.visibleTexts(vod).contains("Kids' stories"));
        // The high-quality line plays first, and its button reads High.
        assertEquals(DataSource.toDataSource(media("kids-hq")), playing());
        assertEquals("High", vod.streamLineBtn.getText().toString());
        // A duration of 60000 ms is shown as 01:00.
        assertEquals("01:00", vod.totoalLength.getText().toString());

        vod.togglePauseBtn.performClick();
        run(1000);
        // The position text at the pause is kept so the next 2000 ms can show it does not move.
        String pausedAt = vod.currentPlayPosition.getText().toString();
        assertFalse(current().isPlaying());
        run(2000);
        assertEquals(pausedAt, vod.currentPlayPosition.getText().toString());
        vod.togglePauseBtn.performClick();
        run(600);
        assertTrue(current().isPlaying());

        // Progress 40 of the 60 s item shows as 00:40 afterwards, so the seekbar counts in seconds
        // here.
        vod.seekbar.setProgress(40);
        // setProgress alone does not seek; onStopTrackingTouch is called by hand, as the end of a
        // drag would.
        shadowOf(vod.seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(vod.seekbar);
        run(600);
        assertEquals("00:40", vod.currentPlayPosition.getText().toString());

        vod.streamLineBtn.performClick();
        // The position equal to getHeaderViewsCount is the first line row under the headers, the
        // Standard line.
        vod.audioBottomPopWin.audio_bottom_list.performItemClick(null, vod.audioBottomPopWin.audio_bottom_list.getHeaderViewsCount(), 0);
        run(1000);
        assertEquals(DataSource.toDataSource(media("kids")), playing());
        assertEquals("Standard", vod.streamLineBtn.getText().toString());
        // Picking the first line stores index 0 under the screen's own preference key.
        assertEquals(0, ((Number) AppSharePreference.getSharedData("AudioVodDetailActivity", app).get("AudioVodDetailActivity")).intValue());
    }

    @Test
    public void loopModeIsKeptAndLeavingWhilePlayingShowsTheFloatingControl() throws Exception {
        app.startService(new Intent(app, AppGlobalService.class));
        AudioVodDetailActivity vod = openVod();
        vod.loopModeBtn.performClick();
        run(200);
        // The loop button's new mode is persisted under the PlayMode key.
        assertEquals(0xff01, ((Number) AppSharePreference.getSharedData("PlayMode", app).get("PlayMode")).intValue());
        // Idling 61 s passes the end of the 60 s item, so under single loop it must start again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        run(200);
        assertTrue("single loop plays the item again", current().isPlaying());
        assertTrue(vod.isPlay);

        // Finishing while playing keeps the sound going and adds a DesktopLayout window.
        vod.finish();
        run(1000);
        View control = floating(windows());
        assertTrue(control.isShown());
        assertTrue(current().isPlaying());

        // A tap on the floating control opens the audio screen again.
        ListHost.forgetTaps();
        // DOWN and UP at the same point and time make a tap, not a drag.
        long now = SystemClock.uptimeMillis();
        control.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(AudioVodDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Reopening restores the saved single-loop mode and removes the floating control.
        AudioVodDetailActivity again = openVod();
        assertEquals(MusicPlayer.PlayCode.SINGLE_LOOP_PLAY, again.VodPlayMode);
        assertNull(floating(windows()));
    }

    @Test
    public void liveRowPlaysTheChannelAndShowsTheServedProgrammes() throws Exception {
        AudioLiveDetailActivity live = openLive();
        assertTrue(Phone.visibleTexts(live).contains("City radio"));
        assertEquals(DataSource.toDataSource(media("radio302-web")), playing());
        // The live position text must change within 2000 ms of running.
        String before = live.currentPlayPosition.getText().toString();
        run(2000);
        assertFalse(before.equals(live.currentPlayPosition.getText().toString()));

        live.programBtn.performClick();
        run(1000);
        // Guide day 3 is the one the test treats as today, and day 2 as yesterday.
        List<ProgramListItem> today = live.programListItems.get(3).programList;
        assertEquals("Night radio", today.get(0).getName());
        String onAir = null;
        for (ProgramListItem programme : today) {
            // The on-air programme is whichever is LIVE at the moment the test runs; if none is,
            // onAir stays null.
            if (ProgramListItem.getItemState(programme) == ProgramListItem.GuideItemState.LIVE) onAir = programme.getName();
        }
        List<String> texts = Phone.visibleTexts(live);
        assertTrue(texts.toString(), texts.contains(onAir));

        // Yesterday's "Drive time" replays on the chosen line, from the programme's start to its end.
        ProgramListItem replay = null;
        for (ProgramListItem programme : live.programListItems.get(2).programList) {
            if ("Drive time".equals(programme.getName())) replay = programme;
        }
        // The replay address appends the programme's start and end as epoch milliseconds from
        // DateParse, and it is registered so the player can prepare it.
        String address = media("radio302-web") + "&starttime=" + DateParse.parseDate(replay.getStarttime(), null).getTime()
                + "&endtime=" + DateParse.parseDate(replay.getEndtime(), null).getTime();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(60000, 200));
        // The replay is requested through the LiveReplayBroadcast action, with the programme as
        // the "data" extra.
        live.sendBroadcast(new Intent(LiveReplayBroadcast.PlayAction).putExtra("data", replay));
        run(1000);
        assertEquals(DataSource.toDataSource(address), playing());
        assertTrue(current().isPlaying());
    }

    @Test
    public void aLineSavedForAChannelWithMoreLinesFallsBackToTheLastLine() throws Exception {
        Map<String, Object> saved = new HashMap<String, Object>();
        // Saved line index 5 is beyond this channel's lines, so playback falls back to its last
        // line, radio302-web.
        saved.put("AudioLiveDetailActivity", 5);
        AppSharePreference.saveData("AudioLiveDetailActivity", saved, app);
        openLive();
        assertEquals(DataSource.toDataSource(media("radio302-web")), playing());
        assertTrue(current().isPlaying());
    }

    /** Taps the live channel grid's "City radio" and lets its screen load and play. */
    private AudioLiveDetailActivity openLive() throws Exception {
        FragmentActivity host = ListHost.start();
        GridStyleLiveChannelListFragment channels = new GridStyleLiveChannelListFragment();
        channels.setArguments(ListHost.args("21", "6", 1));
        ListHost.show(host, channels, () -> ListHost.rows(channels) != null && ListHost.rows(channels).getCount() > 0);
        // Position 2 of the channel grid is the "City radio" cell.
        return (AudioLiveDetailActivity) start(ListHost.tap(host, grid(channels.getView()), 2));
    }

    /** Taps the audio list's first row and lets its screen load and play. */
    private AudioVodDetailActivity openVod() throws Exception {
        FragmentActivity host = ListHost.start();
        AudioVodNewsListFragment list = new AudioVodNewsListFragment();
        list.setArguments(ListHost.args("22", "14", 0));
        ListHost.show(host, list, () -> ListHost.rows(list) != null && ListHost.rows(list).getCount() > 0);
        // The position equal to getHeaderViewsCount is the first content row under the list's
        // headers.
        AudioVodDetailActivity vod = (AudioVodDetailActivity) start(ListHost.tap(host, list.mCatalogContentItemListView,
                list.mCatalogContentItemListView.getHeaderViewsCount()));
        // the service's player comes once the served detail has arrived, which takes real time on a busy machine
        for (int i = 0; i < 50 && players.isEmpty(); i++) run(100);
        return vod;
    }

    private Activity start(Intent intent) throws Exception {
        // The started intent is built into its own activity class, set up, and then given 2500 ms
        // of run to load and start playing.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        run(2500);
        return screen;
    }

    /** The channel grid in the list's header. */
    private static GridView grid(View view) {
        // Depth-first search that returns the first GridView found, or null.
        if (view instanceof GridView) return (GridView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View floating(List<View> windows) {
        for (View view : windows) {
            // Returns null when no floating control is attached; the reopen check depends on that.
            if (view instanceof DesktopLayout) return view;
        }
        return null;
    }

    private static List<View> windows() {
        // The shadow window manager lists the views added as windows, which is where the floating
        // control lives.
        return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private String media(String name) {
        return server.base() + "media/" + name + ".mp3";
    }

    private MediaPlayer current() {
        // Throws if no player has been created yet.
        return players.get(players.size() - 1);
    }

    private DataSource playing() {
        return shadowOf(current()).getDataSource();
    }

    /**
     * Runs the main looper (with real time for the network threads), handing each started service's
     * intent to one instance per class, as Android does.
     */
    private void run(long millis) throws Exception {
        // Each 50 ms slice idles the looper, sleeps 5 ms of real time for network threads, then
        // drains started services. 1000 ms makes 20 slices.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            Intent intent;
            // The loop keeps draining until no start is pending, including starts made while a
            // service handles an earlier one.
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                deliver(intent);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            // The first intent for a class creates the service with that intent; later intents
            // reuse it.
            service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            services.put(name, service);
        }
        // Every intent is delivered with flags 0 and start id 1.
        service.withIntent(intent).startCommand(0, 1);
        // A service that stopped itself is destroyed and forgotten, so its next start creates a
        // new instance.
        if (shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            services.remove(name);
        }
    }
}

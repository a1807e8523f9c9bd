/*
 * Drives the vod and live audio play services by calling onStartCommand directly with intents
 * whose integer Action extra selects a command. Results are read from the service's fields and
 * from the broadcasts the application has sent. Robolectric's ShadowMediaPlayer plays media only
 * for URLs whose info each test registers, and the strict setup makes any call made in a wrong
 * player state fail the test. Time moves only when the main looper is idled, so every wait for
 * preparation, progress or completion goes through idle.
 */
package com.ixnevex.newsmodule.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.cydelio.model.news.ArticleItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The play services' "Action" intents, as the audio screens send them. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayServicesTest {
    private static final String TRACK = "http://127.0.0.1:18080/media/track.mp3";
    private static final String OTHER = "http://127.0.0.1:18080/media/other.mp3";

    @Before
    public void strictPlayers() {
        // Every player created after this asserts on any call made in a state that does not allow
        // it, so a start or seek at the wrong moment fails the test instead of being ignored.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
    }

    @Test
    public void vodSeeksOnlyWhilePlayingAndEndsWithAudioCompleteInOrderPlay() {
        // MediaInfo gives the track a 60000 ms duration and a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(60000, 100));
        AudioVodPlayService vod = Robolectric.buildService(AudioVodPlayService.class).create().get();
        send(vod, action(7).putExtra("url", TRACK).putExtra("data", article(2201)));
        idle(1000);
        assertTrue(vod.musicPlayer.isPlaying());
        // The time broadcast reports the full 60000 ms duration registered above.
        assertEquals(60000L, last("Audio_UpdateTime").getLongExtra("total", 0));

        // After action 2 the player is not playing, and a seek to 30000 ms must leave the position
        // below 30000.
        send(vod, action(2));
        send(vod, action(9).putExtra("time", 30000L));
        idle(600);
        assertFalse(vod.musicPlayer.isPlaying());
        assertTrue(vod.musicPlayer.getcurrentPlayPosition() < 30000);
        // After action 3 the player runs again, and a seek to 50000 ms must take effect.
        send(vod, action(3));
        send(vod, action(9).putExtra("time", 50000L));
        idle(600);
        assertTrue(vod.musicPlayer.getcurrentPlayPosition() >= 50000);

        // Ten more seconds run past the 60000 ms end, so the service clears isPlay and broadcasts
        // AudioComplete.
        idle(10000);
        assertFalse(vod.isPlay);
        assertTrue(last("AudioComplete") != null);

        // Action 4 releases the player, nulls the field and stops the service; the second action 4
        // then meets no player and must not throw.
        send(vod, action(4));
        assertNull(vod.musicPlayer);
        assertTrue(shadowOf(vod).isStoppedBySelf());
        send(vod, action(4));
    }

    @Test
    public void liveKeepsTheSameChannelPlayingSwitchesBackAndReportsAStreamThatCannotOpen() {
        // Both streams last an hour, so neither ends during the test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(3600000, 100));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(OTHER), new ShadowMediaPlayer.MediaInfo(3600000, 100));
        AudioLivePlayService live = Robolectric.buildService(AudioLivePlayService.class).create().get();
        send(live, action(1).putExtra("url", TRACK).putExtra("data", article(2103)));
        idle(1000);
        // Kept so the test can check that repeating the same URL reuses this player.
        Object player = live.musicPlayer;
        assertTrue(live.musicPlayer.isPlaying());
        assertTrue(last("Audio_UpdateTime").getLongExtra("time", 0) > 0);

        send(live, action(1).putExtra("url", TRACK).putExtra("data", article(2103)));
        idle(600);
        assertSame(player, live.musicPlayer);
        assertTrue(live.musicPlayer.isPlaying());
        // Switching to OTHER and straight back to TRACK before any idle must leave TRACK loaded
        // and playing.
        send(live, action(1).putExtra("url", OTHER).putExtra("data", article(2104)));
        send(live, action(1).putExtra("url", TRACK).putExtra("data", article(2103)));
        idle(600);
        assertEquals(TRACK, live.musicPlayer.getMediaMusicItem().getAddress());
        assertTrue(live.musicPlayer.isPlaying());

        send(live, action(5));
        // gone.mp3 has no media info registered, and the test expects the service to broadcast
        // AudioComplete for it.
        send(live, action(1).putExtra("url", "http://127.0.0.1:18080/media/gone.mp3").putExtra("data", article(2103)));
        idle(600);
        assertTrue(last("AudioComplete") != null);
    }

    @Test
    public void aResumeBeforeAnyPlayerLeavesBothServicesAbleToPlay() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(60000, 100));
        AudioLivePlayService live = Robolectric.buildService(AudioLivePlayService.class).create().get();
        // Action 3 arrives before either service has a player, and both must still start playing
        // afterwards.
        send(live, action(3));
        send(live, action(1).putExtra("url", TRACK).putExtra("data", article(2103)));
        AudioVodPlayService vod = Robolectric.buildService(AudioVodPlayService.class).create().get();
        send(vod, action(3));
        send(vod, action(7).putExtra("url", TRACK).putExtra("data", article(2201)));
        idle(1000);
        assertTrue(live.musicPlayer.isPlaying());
        assertTrue(vod.musicPlayer.isPlaying());
    }

    private static Intent action(int action) {
        return new Intent().putExtra("Action", action);
    }

    private static ArticleItem article(int id) {
        ArticleItem item = new ArticleItem();
        item.setId(id);
        return item;
    }

    private static void send(Service service, Intent intent) {
        // Runs the command at once on the test thread, with flags 0 and start id 1 each time.
        service.onStartCommand(intent, 0, 1);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs every posted task that falls
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The last broadcast with this action, or null. */
    private static Intent last(String action) {
        // Works on a copy of the broadcasts sent so far, scanned from the end so the newest match
        // wins.
        List<Intent> sent = new ArrayList<Intent>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) return sent.get(i);
        }
        return null;
    }
}

/*
 * Checks the video picker under Robolectric. One image and one video are inserted, and only the
 * video's folder may appear as an album. The tapped album's intent opens VideoGridActivity, where
 * a single tap at a limit of one must finish that screen with RESULT_OK. Bimp.drr must then hold
 * just that video's path.
 */
package com.multi.choosevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.multi.choosepic.Bimp;
import com.multi.choosepic.MediaStoreFake;
import com.multi.choosepic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** The video picker: only the MediaStore's videos, and a single choice that returns at the first tap. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheVideoAlbumsAndReturnsTheTappedVideo() {
        MediaStoreFake.install();
        String dir = app.getFilesDir() + "/";
        // The image sits in Camera and the video in Movies, so an album count of 1 that is named
        // Movies shows that images are excluded.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStoreFake.file(dir + "a.jpg", "1", "Camera"));
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStoreFake.file(dir + "parade.mp4", "3", "Movies"));

        // Unlike the picture test, no MutipleMode extra is passed here; only a limit of one.
        Intent start = new Intent(app, VideoActivity.class).putExtra(VideoActivity.MaxChooseCount, 1);
        VideoActivity albums = Robolectric.buildActivity(VideoActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        GridView grid = albums.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        View movies = grid.getAdapter().getView(0, null, grid);
        assertEquals("Movies", ((TextView) movies.findViewById(R.id.name)).getText().toString());

        grid.performItemClick(movies, 0, 0);
        Intent open = shadowOf(albums).getNextStartedActivityForResult().intent;
        VideoGridActivity videos = Robolectric.buildActivity(VideoGridActivity.class, open).setup().get();
        GridView files = videos.findViewById(R.id.gridview);
        View first = files.getAdapter().getView(0, null, files);
        // Each grid cell labels its video with the bare file name, not the full path.
        assertEquals("parade.mp4", ((TextView) first.findViewById(R.id.item_image_grid_text)).getText().toString());
        // No confirm button is pressed: the tap alone must end the choice.
        files.performItemClick(first, 0, 0);

        assertTrue(videos.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(videos).getResultCode());
        assertEquals(Collections.singletonList(dir + "parade.mp4"), Bimp.drr);
    }
}

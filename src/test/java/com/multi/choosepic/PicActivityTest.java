/*
 * Drives the picture picker under Robolectric: it inserts media rows, starts PicActivity in
 * multiple mode with a limit of two and checks the album grid. The intent started by an album tap
 * opens ImageGridActivity, where three taps exceed the limit and the confirm button ends the
 * choice. The picture screen's result is then handed back to the album screen, which must finish
 * too.
 */
package com.multi.choosepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The picture picker: albums from the MediaStore, a multiple choice up to the limit, the paths handed back. */
@RunWith(RobolectricTestRunner.class)
public class PicActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheAlbumsAndHandsBackTheChosenPictures() {
        MediaStoreFake.install();
        ContentResolver media = app.getContentResolver();
        String dir = app.getFilesDir() + "/";
        // Three images share Camera and one is in Screenshots. The video below also names Camera,
        // so a Camera count of "3" shows that videos are left out of the picture albums.
        media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreFake.file(dir + "a.jpg", "1", "Camera"));
        media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreFake.file(dir + "s.png", "2", "Screenshots"));
        media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreFake.file(dir + "b.jpg", "1", "Camera"));
        media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStoreFake.file(dir + "c.jpg", "1", "Camera"));
        media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreFake.file(dir + "v.mp4", "1", "Camera"));

        Intent start = new Intent(app, PicActivity.class).putExtra(PicActivity.MutipleMode, true)
                .putExtra(PicActivity.MaxChooseCount, 2);
        PicActivity albums = Robolectric.buildActivity(PicActivity.class, start).setup().get();
        // The grid is read only after the main looper's clock has moved 600 ms on, so work the
        // activity posted to it has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        GridView grid = albums.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        View camera = grid.getAdapter().getView(0, null, grid);
        assertEquals("Camera", text(camera, R.id.name));
        assertEquals("3", text(camera, R.id.count));
        assertEquals("Screenshots", text(grid.getAdapter().getView(1, null, grid), R.id.name));

        grid.performItemClick(camera, 0, 0);
        // Robolectric records the started activity but does not launch it, so the test builds the
        // picture grid from that intent itself.
        Intent open = shadowOf(albums).getNextStartedActivityForResult().intent;
        ImageGridActivity pictures = Robolectric.buildActivity(ImageGridActivity.class, open).setup().get();
        GridView files = pictures.findViewById(R.id.gridview);
        assertEquals(3, files.getAdapter().getCount());
        // Positions 2, 0 and 1 are c.jpg, a.jpg and b.jpg. With a limit of 2 the third tap is
        // refused with a toast naming the limit, and the kept paths stay in tap order: c.jpg, then
        // a.jpg.
        files.performItemClick(null, 2, 2);
        files.performItemClick(null, 0, 0);
        files.performItemClick(null, 1, 1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("2"));
        pictures.findViewById(R.id.bt).performClick();

        assertTrue(pictures.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pictures).getResultCode());
        assertEquals(Arrays.asList(dir + "c.jpg", dir + "a.jpg"), Bimp.drr);
        // The result intent of the picture screen is delivered by hand, because Robolectric does
        // not return results between activities.
        shadowOf(albums).receiveResult(open, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());
        assertTrue(albums.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(albums).getResultCode());
    }
}

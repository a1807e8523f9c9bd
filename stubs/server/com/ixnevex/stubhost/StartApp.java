/*
 * The start command (README): runs the news-server replacement, then the phone stand-in launches the app from
 * its launcher, follows the screens the app opens, prints the visible texts of the screen it reaches and saves
 * a screenshot of it to target/start-screen.png. Run with: mvn -B -q test -Dtest=StartApp
 * It plays the host's part; it is not a test and the normal test run leaves it out.
 */
package com.ixnevex.stubhost;

import android.app.Activity;

import com.ixnevex.stubserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        NewsServer.ensureStarted();
        Activity screen = Phone.launch(Long.getLong("start.millis", 8000));
        File shot = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        Phone.screenshot(screen, shot);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : Phone.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}

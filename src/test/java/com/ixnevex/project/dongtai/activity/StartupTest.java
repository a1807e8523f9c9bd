/*
 * Launches the app from its launcher through Phone against the stub news server, reset before each
 * test, and checks which configuration source the home screen was built from. The first test lets
 * the server answer. The other two make api/configuration fail, one after writing a cached copy
 * and one without writing one. Each test reads the tab labels on the home screen to tell the
 * sources apart.
 */
package com.ixnevex.project.dongtai.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixnevex.appfactory.activity.home.HomeTableActivity;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The launcher's splash reads the configuration (server, else cache, else the bundled asset) and opens home. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private NewsServer server;

    @Before
    public void setUp() {
        server = NewsServer.ensureStarted();
        server.reset();
    }

    @Test
    public void launcherOpensHomeWithTheServersTabs() throws Exception {
        Activity home = Phone.launch(6000);

        assertTrue(home instanceof HomeTableActivity);
        List<String> texts = Phone.visibleTexts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("News", "Media", "Interact", "Service", "Me")));
        assertFalse(AppFactoryGlobalConfig.getAppServerConfigInfo(home).isLocalConfig());
        // A served configuration is also written to the cache file, the file the fallback test
        // prepares by hand.
        assertTrue(new File(FileUtil.CACHE + "configuration.json").length() > 0);
        // sent from the splash's onCreate, before the global service listens
        assertNotNull(server.await("api/statistics/startup", 3000));
        assertNotNull(server.await("api/statistics/activation", 3000));
    }

    @Test
    public void serverRefusalFallsBackToTheCachedConfiguration() throws Exception {
        server.route("api/configuration", r -> NewsServer.fail("down"));
        // The cached copy is the bundled asset with the Interact label renamed, so seeing Cached
        // tab proves the cache was read rather than the asset.
        String cached = new String(java.nio.file.Files.readAllBytes(new File("assets/config/configuration.json").toPath()), "UTF-8")
                .replace("\"Interact\"", "\"Cached tab\"");
        FileUtil.saveData(cached, FileUtil.CACHE, "configuration.json");

        Activity home = Phone.launch(6000);

        assertTrue(home instanceof HomeTableActivity);
        assertTrue(Phone.visibleTexts(home).contains("Cached tab"));
    }

    @Test
    public void withoutServerOrCacheTheBundledConfigurationIsUsed() throws Exception {
        // This test writes no cached copy before the failing launch, and expects the bundled asset
        // to be used, flagged as local.
        server.route("api/configuration", r -> NewsServer.fail("down"));

        Activity home = Phone.launch(6000);

        assertTrue(home instanceof HomeTableActivity);
        assertTrue(AppFactoryGlobalConfig.getAppServerConfigInfo(home).isLocalConfig());
        assertTrue(Phone.visibleTexts(home).contains("Interact"));
    }
}

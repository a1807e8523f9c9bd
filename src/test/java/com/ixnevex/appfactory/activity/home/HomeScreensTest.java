/*
 * Exercises the app's home screens under Robolectric after rebuilding the process-wide server
 * configuration from the bundled asset. Each test first calls configure to set the frame, the
 * membership flag and the guide images, and only then builds an activity, because the activities
 * read that shared configuration when they are built. After building, a test drains the main
 * looper with idle and checks the tab labels (gathered by texts), the pager position, the
 * fragments and the intents that were started. Broadcasts and clicks are delivered only when the
 * looper runs, so each one is followed by idle before anything is asserted.
 */
package com.ixnevex.appfactory.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.activity.collection.UserCollectionListActivity;
import com.ixnevex.appfactory.activity.setting.SettingHomeActivity;
import com.ixnevex.appfactory.activity.setting.SuggesstionActivity;
import com.ixnevex.appfactory.fragment.home.MoreSettingFragment;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.reslib.broadcast.GeneralBroadcast;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.shared.AppSharePreference;
import com.ixnevex.reslib.util.HomePageEntrance;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screens built from the bundled configuration: the frame choice, the tabs and pages, the menus. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Robolectric's application object, used here for reading assets, resources, the package
     * manager and shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The bundled configuration, parsed as the splash parses it, with the frame, membership and guide set. */
    private void configure(String frame, int isMember, String... guideImages) throws Exception {
        // Reads the asset file named by app_global_configpath and takes its "data" object. put
        // overwrites existing keys, so only frame, is_member and guide_img change and everything
        // else stays as shipped.
        JSONObject data = new JSONObject(AssetsManager.getTextFromAssetsFile(app,
                app.getString(R.string.app_global_configpath))).getJSONObject("data");
        data.getJSONObject("content_style").put("frame", frame).put("is_member", isMember);
        // The varargs become a JSONArray. Called with no images, as in configure("1", 1), this
        // stores an empty array.
        data.getJSONObject("collocation").put("guide_img", new JSONArray(Arrays.asList(guideImages)));
        // Stores the edited object in the shared configuration. Activities built after this call
        // see the new frame and membership.
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).initServerConfig(data, true);
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper without moving the clock, so
        // delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the labels in child order. Every child is cast to RadioButton, so a group holding
     * any other kind of view would throw ClassCastException.
     */
    private static List<String> texts(RadioGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((RadioButton) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void guideShowsItsPagesAndItsButtonOpensTheHomeScreen() throws Exception {
        // A single guide image, so the guide switcher is expected to hold exactly one page.
        configure("1", 1, "default_navigate_normal.png");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        idle();
        ViewGroup pages = guide.findViewById(R.id.guideSwitch);
        View button = guide.findViewById(R.id.mashangtiyan);
        assertEquals(1, pages.getChildCount());
        assertTrue(button.isShown());

        button.performClick();
        // Frame "1" selects the tab home, so that is the screen the button must start.
        assertEquals(HomePageEntrance.HomeTableActivity,
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The clock is moved forward one second before checking isFinishing, so a finish posted
        // with a delay of up to a second also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(guide.isFinishing());
        // The guide records that it has been seen under the GuideImageLooked preference key.
        assertEquals(Boolean.TRUE, AppSharePreference.getSharedData("GuideImageLooked", app).get("GuideImageLooked"));
    }

    @Test
    public void framePicksTheHomeScreenDeclaredInTheManifest() throws Exception {
        // Frame 1 maps to tabs, 2 to the left menu and 3 to the double menu. Frame 4 is expected
        // to fall back to the tab home.
        String[][] cases = {{"1", HomePageEntrance.HomeTableActivity}, {"2", HomePageEntrance.HomeLeftMenuActivity},
                {"3", HomePageEntrance.HomeDoubleMenuActivity}, {"4", HomePageEntrance.HomeTableActivity}};
        for (String[] c : cases) {
            configure(c[0], 1);
            Intent intent = HomePageEntrance.getHomeActivity(app);
            assertEquals(c[1], intent.getComponent().getClassName());
            // A non-null resolve result shows that the chosen class is declared in the manifest.
            // c[1] is passed as the failure message.
            assertNotNull(c[1], app.getPackageManager().resolveActivity(intent, 0));
        }
    }

    @Test
    public void tabHomeHasATabPerNavigateEntryPlusTheMemberTab() throws Exception {
        configure("1", 1);
        HomeTableActivity home = Robolectric.buildActivity(HomeTableActivity.class).setup().get();
        idle();
        RadioGroup tabs = home.findViewById(R.id.homeTableGuideGroup);
        ViewPager pager = home.findViewById(R.id.mContentViewPager);
        // The four navigate entries from the bundled configuration, plus "Me" for a member. The
        // pager has one page per tab.
        assertEquals(Arrays.asList("News", "Media", "Interact", "Service", "Me"), texts(tabs));
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());

        // Tabs and pager are kept in step both ways: tapping the third tab moves the pager to
        // index 2, and setting page 1 checks the second tab.
        tabs.getChildAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(1);
        idle();
        assertTrue(((RadioButton) tabs.getChildAt(1)).isChecked());

        // Back to News after "Me" has rebuilt its page: a sub-tab tap shows that sub-tab's list.
        tabs.getChildAt(4).performClick();
        idle();
        tabs.getChildAt(0).performClick();
        idle();
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so this finds the News fragment at position 0. The click then taps its second catalog
        // entry.
        View news = home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mContentViewPager + ":0").getView();
        ((ViewGroup) news.findViewById(com.ixnevex.newsmodule.R.id.mCatalogGroupContainer)).getChildAt(1).performClick();
        idle();
        ViewPager subPages = news.findViewById(com.ixnevex.newsmodule.R.id.mContentViewPager);
        // Catalog entry index 1 moves the News sub-pager to page 1.
        assertEquals(1, subPages.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) subPages.getAdapter()).getItem(1).getView().isShown());
    }

    @Test
    public void aSecondTabHomeInTheSameProcessBuildsTheSameTabs() throws Exception {
        configure("1", 1);
        // Removes the fourth navigate entry ("Service") from the shared list before either home is
        // built. Both homes must then show the same four tabs.
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).getNavigates().remove(3);
        // The first home is read without idle. The second is idled, and it must still match the
        // first.
        List<String> first = texts(Robolectric.buildActivity(HomeTableActivity.class).setup().get()
                .findViewById(R.id.homeTableGuideGroup));
        HomeTableActivity again = Robolectric.buildActivity(HomeTableActivity.class).setup().get();
        idle();
        assertEquals(Arrays.asList("News", "Media", "Interact", "Me"), first);
        assertEquals(first, texts(again.findViewById(R.id.homeTableGuideGroup)));
        assertEquals(4, ((ViewPager) again.findViewById(R.id.mContentViewPager)).getAdapter().getCount());
    }

    @Test
    public void nonMemberGetsTheMoreTabShowingTheSettingsGrid() throws Exception {
        // is_member 0 puts the 更多 tab in the fifth slot, where a member sees "Me".
        configure("1", 0);
        HomeTableActivity home = Robolectric.buildActivity(HomeTableActivity.class).setup().get();
        idle();
        RadioGroup tabs = home.findViewById(R.id.homeTableGuideGroup);
        assertEquals("更多", texts(tabs).get(4));

        tabs.getChildAt(4).performClick();
        idle();
        ViewPager pager = home.findViewById(R.id.mContentViewPager);
        assertEquals(4, pager.getCurrentItem());
        MoreSettingFragment more = (MoreSettingFragment) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mContentViewPager + ":4");
        GridView grid = more.getView().findViewById(R.id.settingGrid);
        assertTrue(grid.isShown());
        // Six entries in three columns, which makes two rows.
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());

        // collection, play history, recommend, share, feedback, settings: each entry with a screen opens it
        String[] screens = {UserCollectionListActivity.class.getName(), null, null, null,
                SuggesstionActivity.class.getName(), SettingHomeActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own click started. Entries that start nothing, such as index 1, give null.
            grid.performItemClick(null, i, i);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i], opened == null ? null : opened.getComponent().getClassName());
        }
    }

    @Test
    public void doubleMenuOpensClosesAndChoosesByBroadcast() throws Exception {
        configure("3", 0);
        HomeDoubleMenuActivity home = Robolectric.buildActivity(HomeDoubleMenuActivity.class).setup().get();
        idle();
        ViewPager pager = home.findViewById(R.id.mContentViewPager);
        ListView menuList = home.findViewById(R.id.mLeftMenuList);
        // The double-menu home hides the tab group and navigates through its menus instead.
        assertEquals(View.GONE, home.findViewById(R.id.homeTableGuideGroup).getVisibility());
        assertFalse(menuList.isShown());

        // The home reacts to the OpenLeftMenu broadcast. idle delivers it.
        home.sendBroadcast(new Intent(GeneralBroadcast.OpenLeftMenu));
        idle();
        assertTrue(menuList.isShown());
        // Four entries, as many as the navigate entries shown on the tab home.
        assertEquals(4, menuList.getAdapter().getCount());

        // Choosing an entry sends ChoosedMenuItem and CloseLeftMenu.
        menuList.performItemClick(menuList.getAdapter().getView(2, null, menuList), 2, 2);
        idle();
        // The chosen index 2 moves the pager, and the CloseLeftMenu broadcast hides the list
        // again.
        assertEquals(2, pager.getCurrentItem());
        assertFalse(menuList.isShown());

        // OpenRightMenu shows the settings grid, the same grid the non-member tab home shows.
        home.sendBroadcast(new Intent(GeneralBroadcast.OpenRightMenu));
        idle();
        View settingGrid = home.findViewById(R.id.settingGrid);
        assertTrue(settingGrid.isShown());

        // Back closes an open menu and keeps the home screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key is used up by closing the menu, so the activity does not finish.
        assertFalse(settingGrid.isShown());
        assertFalse(home.isFinishing());
    }

    @Test
    public void leftMenuHomeOpensAndClosesTheUserCentreByBroadcast() throws Exception {
        // Frame 2, a member, builds the left-menu home.
        configure("2", 1);
        HomeLeftMenuActivity home = Robolectric.buildActivity(HomeLeftMenuActivity.class).setup().get();
        idle();
        View userCentre = home.findViewById(R.id.userMsgLayout);
        assertFalse(userCentre.isShown());

        // OpenLeftMenu toggles the menu; CloseLeftMenu closes it.
        home.sendBroadcast(new Intent(GeneralBroadcast.OpenLeftMenu));
        idle();
        assertTrue(userCentre.isShown());
        home.sendBroadcast(new Intent(GeneralBroadcast.OpenLeftMenu));
        idle();
        assertFalse(userCentre.isShown());
        // Reopens the menu so that CloseLeftMenu is checked starting from an open menu.
        home.sendBroadcast(new Intent(GeneralBroadcast.OpenLeftMenu));
        idle();
        home.sendBroadcast(new Intent(GeneralBroadcast.CloseLeftMenu));
        idle();
        assertFalse(userCentre.isShown());
    }
}

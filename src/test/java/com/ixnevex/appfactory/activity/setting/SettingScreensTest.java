/*
 * Drives the about, feedback, settings and declaration screens against the local NewsServer. setUp
 * starts the server or reuses it, resets it, loads the bundled configuration as the splash does,
 * and points DataInvokeUtil.ServerURL at the apihost resource so that screen requests reach that
 * server. Each test builds an activity, lets Phone.follow run it for a given number of
 * milliseconds, and compares what is shown with server.data fixtures or with the feedbacks
 * recorded by the AboutApi handler. pause spaces taps past the settings rows' double-click guard,
 * and webView finds the declaration page's WebView.
 */
package com.ixnevex.appfactory.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.stubhost.Phone;
import com.ixnevex.stubserver.AboutApi;
import com.ixnevex.stubserver.NewsServer;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The settings, about, declaration and feedback screens against the news-server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp and shared by the test methods for fixtures, routes, handlers and received
     * requests.
     */
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.ensureStarted();
        // Reset before every test, so that the feedback list checked below starts out empty.
        server.reset();
        // What the splash does: the bundled configuration and the server address.
        org.json.JSONObject config = new org.json.JSONObject(AssetsManager.getTextFromAssetsFile(app,
                app.getString(R.string.app_global_configpath)));
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).initServerConfig(config.getJSONObject("data"), true);
        // ServerURL is a static field, so it is set again for each test rather than relied on from
        // earlier tests.
        DataInvokeUtil.ServerURL = app.getString(R.string.apihost);
    }

    @Test
    public void aboutShowsTheServedSloganAndTheVersion() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Phone.follow(about, 1500);
        // The about.json fixture is the source of both the served slogan and, later, the
        // declaration statement.
        JSONObject data = server.data("about.json");
        assertEquals(data.getString("slogan"), ((TextView) about.findViewById(R.id.appIntroduce)).getText().toString());
        // The version label is expected to read "V1.0".
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        assertTrue(Phone.visibleTexts(about).contains(app.getString(R.string.aboutus)));
    }

    @Test
    public void feedbackOffersTheServedCategoriesRefusesAnEmptyTextAndStoresASentOne() throws Exception {
        SuggesstionActivity feedback = Robolectric.buildActivity(SuggesstionActivity.class).setup().get();
        Phone.follow(feedback, 1500);
        Spinner categories = feedback.findViewById(R.id.sugges_spinner);
        // The spinner holds the three categories the server returns.
        assertEquals(3, categories.getAdapter().getCount());
        AboutApi api = server.api(AboutApi.class);

        // Submitting with empty text shows the 反馈内容不能为空 toast, records no feedback and keeps the
        // screen open.
        feedback.findViewById(R.id.submitbtn).performClick();
        Phone.follow(feedback, 1500);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(api.feedbacks.isEmpty());
        assertFalse(feedback.isFinishing());

        // Spinner position 1 is expected to arrive at the server as category 2.
        categories.setSelection(1);
        ((EditText) feedback.findViewById(R.id.suggesstion_edt)).setText("The night edition loads slowly.");
        feedback.findViewById(R.id.submitbtn).performClick();
        Phone.follow(feedback, 1500);
        assertEquals(1, api.feedbacks.size());
        AboutApi.Feedback sent = api.feedbacks.get(0);
        assertEquals(2, sent.category);
        assertEquals("The night edition loads slowly.", sent.content);
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertTrue(feedback.isFinishing());
    }

    /** Lets the settings rows' double-click guard (800 ms) accept the next tap. */
    private static void pause() {
        // One second is more than the 800 ms guard, so the next tap on a row is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Depth-first search of the view tree. It returns the first WebView it meets, or null if there
     * is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void settingsShowTheImageCacheSizeAndClearItOnlyAfterConfirmation() throws Exception {
        File dir = ImageLoader.getInstance().getDiskCache().getDirectory();
        dir.mkdirs();
        for (File left : dir.listFiles()) {
            // Empties the disk cache so that the size shown comes only from the file written
            // below.
            left.delete(); // images that earlier screens cached
        }
        File cached = new File(dir, "cached-image");
        FileOutputStream out = new FileOutputStream(cached);
        // 3 × 512 × 1024 = 1,572,864 bytes, which is 1.5 × 1,048,576, so the settings screen is
        // expected to show "1.5MB".
        out.write(new byte[3 * 512 * 1024]);
        out.close();
        SettingHomeActivity settings = Robolectric.buildActivity(SettingHomeActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.setting_cache);
        assertEquals("1.5MB", size.getText().toString());
        // The feedback row is hidden on the settings screen.
        assertEquals(View.GONE, settings.findViewById(R.id.suggesstionLayout).getVisibility());

        pause();
        settings.findViewById(R.id.clearCacheLayout).performClick();
        // The clear action first shows a confirmation dialog. The file is still there until the
        // positive button is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(cached.exists());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the clearing finish. The file is then gone and the label reads "0MB".
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("0MB", size.getText().toString());
    }

    @Test
    public void settingsRowsOpenTheDeclarationWithTheServedStatementWhoseBackArrowClosesIt() throws Exception {
        SettingHomeActivity settings = Robolectric.buildActivity(SettingHomeActivity.class).setup().get();
        pause();
        settings.findViewById(R.id.declareLayout).performClick();
        // follow returns the activity that the settings screen started, here the declaration
        // screen.
        Activity declare = Phone.follow(settings, 1500);
        assertTrue(declare instanceof DeclareActivity);
        assertTrue(Phone.visibleTexts(declare).contains(app.getString(R.string.declare)));
        // The statement is loaded through loadDataWithBaseURL, with its newlines turned into <br>.
        String page = shadowOf(webView(declare.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains(server.data("about.json").getString("statement").replace("\n", "<br>")));

        declare.findViewById(R.id.mTop_backContainer).performClick();
        assertTrue(declare.isFinishing());

        pause();
        settings.findViewById(R.id.aboutUpLayout).performClick();
        // The about row opens AboutUsActivity. A shorter follow of 200 ms is used here.
        assertTrue(Phone.follow(settings, 200) instanceof AboutUsActivity);

        // a refused statement: the loading dialog goes all the same
        server.route("api/about/statement", request -> NewsServer.fail("busy"));
        pause();
        settings.findViewById(R.id.declareLayout).performClick();
        Phone.follow(settings, 1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

package com.ixnevex.appfactory.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The about and feedback screens against the news-server replacement. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.ensureStarted();
        server.reset();
        // What the splash does: the bundled configuration and the server address.
        org.json.JSONObject config = new org.json.JSONObject(AssetsManager.getTextFromAssetsFile(app,
                app.getString(R.string.app_global_configpath)));
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).initServerConfig(config.getJSONObject("data"), true);
        DataInvokeUtil.ServerURL = app.getString(R.string.apihost);
    }

    @Test
    public void aboutShowsTheServedSloganAndTheVersion() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Phone.follow(about, 1500);
        JSONObject data = server.data("about.json");
        assertEquals(data.getString("slogan"), ((TextView) about.findViewById(R.id.appIntroduce)).getText().toString());
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        assertTrue(Phone.visibleTexts(about).contains(app.getString(R.string.aboutus)));
    }

    @Test
    public void feedbackOffersTheServedCategoriesRefusesAnEmptyTextAndStoresASentOne() throws Exception {
        SuggesstionActivity feedback = Robolectric.buildActivity(SuggesstionActivity.class).setup().get();
        Phone.follow(feedback, 1500);
        Spinner categories = feedback.findViewById(R.id.sugges_spinner);
        assertEquals(3, categories.getAdapter().getCount());
        AboutApi api = server.api(AboutApi.class);

        feedback.findViewById(R.id.submitbtn).performClick();
        Phone.follow(feedback, 1500);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(api.feedbacks.isEmpty());
        assertFalse(feedback.isFinishing());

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
}

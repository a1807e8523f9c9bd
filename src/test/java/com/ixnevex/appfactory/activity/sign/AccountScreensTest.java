/*
 * Walks through sign-up, sign-in, password recovery and change, profile edits and avatar upload
 * against the AccountApi handler of the local NewsServer. setUp resets the server, loads the
 * bundled configuration, sets ServerURL and signs out, so every test begins with no user. Helpers
 * act like the user: open starts a screen with an explicit intent, next builds the activity a
 * screen started, type fills a field, and typeSmsCode requests a code and types in the one
 * AccountApi issued. waitFor alternates main-looper time with real sleeps until a network result
 * shows up. signUp and signIn chain these steps into full flows that later tests build on. Native
 * graphics mode makes the bitmaps really encode and decode, which the avatar test checks.
 */
package com.ixnevex.appfactory.activity.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;
import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.LoginDataInvoker;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.stubserver.AccountApi;
import com.ixnevex.stubserver.NewsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** The account screens, each started with the intent the app uses, against the news-server replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountScreensTest {
    /**
     * An eleven-digit number, the length that enables the submit buttons.
     */
    private static final String PHONE = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;
    private AccountApi accounts;

    @Before
    public void setUp() throws Exception {
        server = NewsServer.ensureStarted();
        server.reset();
        // The account handler exposes the SMS codes it issued and the avatars it stored.
        accounts = server.api(AccountApi.class);
        JSONObject config = new JSONObject(AssetsManager.getTextFromAssetsFile(app,
                app.getString(R.string.app_global_configpath))).getJSONObject("data");
        AppFactoryGlobalConfig.getAppServerConfigInfo(app).initServerConfig(config, true);
        DataInvokeUtil.ServerURL = app.getString(R.string.apihost);
        // Clears any user left signed in by an earlier test.
        UserInfo.loginOut(app);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 300 rounds, each moving the looper clock 50 ms and sleeping 10 ms of real time.
        // That gives about 15 s of simulated time and at least 3 s of real time, which lets work
        // on other threads finish and post its results.
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Checks once more after the loop, so that running out of rounds fails with "timed out".
        assertTrue("timed out", done.call());
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Passes an explicit intent naming the class, as the app does when it starts these
        // screens.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Creates the activity the given one started last, as the phone would. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        // Removes the last started intent and checks its class before building the activity from
        // that same intent, so any extras it carries reach the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks the screen for an SMS code for the typed phone and types in the code the server sent. */
    private void typeSmsCode(Activity a) throws Exception {
        // Reads the phone number back from the field, so the code looked up below belongs to the
        // number the screen sent.
        String phone = ((EditText) a.findViewById(R.id.phoneNum)).getText().toString();
        a.findViewById(R.id.getInvalidataNum).performClick();
        // Waits for the success toast before reading the code, because the server only holds a
        // code after the request arrives.
        waitFor(() -> app.getString(R.string.getinvalidatanum_success).equals(toast()));
        // Types in the code the server issued for the number read above.
        type(a, R.id.validatenum, accounts.code(phone));
    }

    private void signUp(String phone, String nickname, String password) throws Exception {
        SignUpActivity signUp = open(SignUpActivity.class);
        type(signUp, R.id.phoneNum, phone);
        typeSmsCode(signUp);
        type(signUp, R.id.nickName, nickname);
        type(signUp, R.id.password, password);
        // The button is enabled only when every field passes its check.
        // signUpChecksPhoneFormatAndPasswordLength shows the password range.
        assertTrue(signUp.findViewById(R.id.submitbtn).isEnabled());
        signUp.findViewById(R.id.submitbtn).performClick();
        waitFor(signUp::isFinishing);
        assertEquals(app.getString(R.string.regist_success), toast());
    }

    /** Signs in on the sign-in screen; returns the screen (finished on success). */
    private LoginActivity signIn(String phone, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phoneNum, phone);
        type(login, R.id.password, password);
        // Clears old toasts so that the wait stops at this attempt's toast and not at an earlier
        // one such as the sign-up success.
        ShadowToast.reset();
        login.findViewById(R.id.submitbtn).performClick();
        // Returns as soon as any toast appears. Callers tell success from failure by isFinishing.
        waitFor(() -> toast() != null);
        return login;
    }

    @Test
    public void signUpThenSignIn() throws Exception {
        signUp(PHONE, "reader01", "secret123");
        LoginActivity login = signIn(PHONE, "secret123");
        assertTrue(login.isFinishing());
        assertEquals(app.getString(R.string.login_success), toast());
        UserInfo user = UserInfo.getUserInfo(app);
        assertTrue(user.isLogin());
        assertEquals("reader01", user.getNickname());
        assertEquals(PHONE, user.getMobile());

        // The user centre refreshes the signed-in user through api/renovation-login.
        final BaseMessageReciver[] refreshed = new BaseMessageReciver[1];
        // The one-element array lets the anonymous callback hand its result out to the test.
        DataInvokeCallBack<BaseMessageReciver> callBack = new DataInvokeCallBack<BaseMessageReciver>() {
            @Override
            public void success(BaseMessageReciver result) {
                refreshed[0] = result;
            }

            @Override
            public void fault(Object msg) {
            }
        };
        new LoginDataInvoker(callBack).refreshLoginInfo(user.getUserid(), user.getToken());
        waitFor(() -> refreshed[0] != null);
        assertTrue(refreshed[0].state);
        // The refreshed user's id is read from data.meta.userid in the raw response.
        assertEquals(user.getUserid(), refreshed[0].orginData.getJSONObject("data").getJSONObject("meta").getString("userid"));
        assertTrue(callBack != null); // the invoker holds its callback weakly: kept alive until here
    }

    @Test
    public void wrongPasswordAndBadPhoneAreRefused() throws Exception {
        signUp(PHONE, "reader01", "secret123");
        LoginActivity login = signIn(PHONE, "secret124");
        assertFalse(login.isFinishing());
        // The wrong password keeps the screen open, shows the 手机号或密码错误 toast, and leaves the user
        // signed out.
        assertEquals("手机号或密码错误", toast());
        assertFalse(UserInfo.isLogin(app));

        // Eleven characters enable the button; the number's format is checked on submit, before any call.
        login = open(LoginActivity.class);
        type(login, R.id.phoneNum, "12345678901");
        type(login, R.id.password, "secret123");
        assertTrue(login.findViewById(R.id.submitbtn).isEnabled());
        login.findViewById(R.id.submitbtn).performClick();
        assertEquals(app.getString(R.string.uninvalidata_phonenumber), toast());
        // The single login request is the earlier wrong-password attempt. The badly formed number
        // added none.
        assertEquals(1, server.received("api/login").size());
    }

    @Test
    public void signUpChecksPhoneFormatAndPasswordLength() throws Exception {
        SignUpActivity signUp = open(SignUpActivity.class);
        type(signUp, R.id.phoneNum, "12345678901");
        signUp.findViewById(R.id.getInvalidataNum).performClick();
        assertEquals(app.getString(R.string.uninvalidata_phonenumber), toast());
        // The format check rejects the number before any verification request is sent.
        assertTrue(server.received("api/mobile-verify").isEmpty());

        type(signUp, R.id.validatenum, "123456");
        type(signUp, R.id.nickName, "reader01");
        // Password lengths 7, 8, 16 and 17 give disabled, enabled, enabled, disabled, so the
        // button accepts 8 to 16 characters.
        for (String[] c : new String[][] {{"secret1", "false"}, {"secret12", "true"}, {"secret1234567890", "true"},
                {"secret12345678901", "false"}}) {
            type(signUp, R.id.password, c[0]);
            assertEquals(c[0], Boolean.parseBoolean(c[1]), signUp.findViewById(R.id.submitbtn).isEnabled());
        }
    }

    @Test
    public void forgottenPasswordThenSignInWithTheNewOne() throws Exception {
        signUp(PHONE, "reader01", "secret123");
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.forgetPsw).performClick();
        Activity find = next(login, FindPswActivity.class);
        type(find, R.id.phoneNum, PHONE);
        // A wrong code is refused with the 验证码错误 toast, and the screen stays open for another try.
        type(find, R.id.validatenum, "000000");
        type(find, R.id.password, "newsecret1");
        find.findViewById(R.id.submitbtn).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(find.isFinishing());

        // Requests a real code and types it in over the wrong one.
        typeSmsCode(find);
        find.findViewById(R.id.submitbtn).performClick();
        waitFor(find::isFinishing);
        assertEquals(app.getString(R.string.modify_success), toast());

        // After the reset, the old password fails and the new one signs in.
        assertFalse(signIn(PHONE, "secret123").isFinishing());
        assertTrue(signIn(PHONE, "newsecret1").isFinishing());
    }

    @Test
    public void changedPasswordSignsOutAndHolds() throws Exception {
        signUp(PHONE, "reader01", "secret123");
        signIn(PHONE, "secret123");
        RestPswActivity reset = open(RestPswActivity.class);
        // The new password first, the current one last: the button follows both fields.
        type(reset, R.id.password, "newsecret1");
        // With only the new password typed, the button stays disabled.
        assertFalse(reset.findViewById(R.id.submitbtn).isEnabled());
        type(reset, R.id.currentpsw, "secret123");
        assertTrue(reset.findViewById(R.id.submitbtn).isEnabled());
        reset.findViewById(R.id.submitbtn).performClick();
        waitFor(reset::isFinishing);
        // Changing the password signs the user out and starts the sign-in screen.
        assertFalse(UserInfo.isLogin(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signIn(PHONE, "newsecret1").isFinishing());
    }

    @Test
    public void nicknameAndPhoneChangedAndShown() throws Exception {
        signUp(PHONE, "reader01", "secret123");
        signIn(PHONE, "secret123");
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity profile = controller.get();
        TextView name = profile.findViewById(R.id.userName);
        TextView phone = profile.findViewById(R.id.phoneNum);
        assertEquals("reader01", name.getText().toString());
        assertEquals(PHONE, phone.getText().toString());

        profile.findViewById(R.id.userNameLayout).performClick();
        ModifyNickNameActivity nick = (ModifyNickNameActivity) next(profile, ModifyNickNameActivity.class);
        EditText field = nick.findViewById(R.id.nickName);
        // The current nickname is shown as the hint, not as text.
        assertEquals("reader01", field.getHint().toString());
        // Three characters is below the 4 to 20 range, so a toast is shown and the screen stays.
        field.setText("abc");
        nick.findViewById(R.id.mMoreText).performClick();
        assertEquals("请输入正确的命名范围4-20字", toast());
        field.setText("reader02");
        nick.findViewById(R.id.mMoreText).performClick();
        waitFor(nick::isFinishing);
        // The nickname is checked after a pause and resume, once the changed name has been saved.
        controller.pause().resume();
        assertEquals("reader02", name.getText().toString());

        profile.findViewById(R.id.phoneNumLayout).performClick();
        // The phone change is started for a result, using the ModifyMobile request code.
        ShadowActivity.IntentForResult forResult = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(UserProfileActivity.ModifyMobile, forResult.requestCode);
        Activity modify = Robolectric.buildActivity(ModifyPhoneActivity.class, forResult.intent).setup().get();
        type(modify, R.id.phoneNum, "13900000002");
        typeSmsCode(modify);
        modify.findViewById(R.id.submitbtn).performClick();
        waitFor(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // A new phone means signing in again with it.
        shadowOf(profile).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertFalse(UserInfo.isLogin(app));
        next(profile, LoginActivity.class);
        // The old number no longer signs in. The new number works with the same password.
        assertFalse(signIn(PHONE, "secret123").isFinishing());
        assertTrue(signIn("13900000002", "secret123").isFinishing());
        UserInfo user = UserInfo.getUserInfo(app);
        assertEquals("reader02", user.getNickname());
        assertEquals("13900000002", open(UserProfileActivity.class).<TextView>findViewById(R.id.phoneNum).getText().toString());
    }

    @Test
    public void avatarUploadedAndShownThenSignOut() throws Exception {
        signUp(PHONE, "reader01", "secret123");
        signIn(PHONE, "secret123");
        File picked = new File(app.getCacheDir(), "picked.png");
        // A 300×200 source, not square, which the crop screen must turn into a HEAD_SIZE square.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity profile = controller.get();
        ImageView icon = profile.findViewById(R.id.userIcon);
        // Before an upload the icon holds no bitmap drawable.
        assertFalse(icon.getDrawable() instanceof BitmapDrawable);
        profile.findViewById(R.id.userIconLayout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The profile starts an intent carrying an ACTION_PICK intent in EXTRA_INTENT, and gets
        // back the picked file's URI.
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        CropUserHeadActivity crop = (CropUserHeadActivity) next(profile, CropUserHeadActivity.class);
        Bitmap head = ((BitmapDrawable) crop.<ImageView>findViewById(R.id.chooseImage).getDrawable()).getBitmap();
        assertEquals(CropUserHeadActivity.HEAD_SIZE, head.getWidth());
        assertEquals(CropUserHeadActivity.HEAD_SIZE, head.getHeight());
        crop.findViewById(R.id.mMoreText).performClick();
        waitFor(crop::isFinishing);
        assertEquals(app.getString(R.string.upload_head_success), toast());

        String avatar = UserInfo.getUserInfo(app).getAvatar();
        // The avatar URL sits under the server's avatar/ path. Its last segment is the key of the
        // stored upload.
        assertTrue(avatar, avatar.startsWith(server.base() + "avatar/"));
        byte[] stored = accounts.avatars.get(avatar.substring(avatar.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(CropUserHeadActivity.HEAD_SIZE, uploaded.getWidth());
        // After resume the icon loads the uploaded image asynchronously, hence the wait.
        controller.pause().resume();
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
        Drawable shown = icon.getDrawable();
        assertEquals(CropUserHeadActivity.HEAD_SIZE, ((BitmapDrawable) shown).getBitmap().getWidth());

        // The profile's submit button signs out and closes the screen.
        profile.findViewById(R.id.submitbtn).performClick();
        assertTrue(profile.isFinishing());
        assertFalse(UserInfo.isLogin(app));
    }
}

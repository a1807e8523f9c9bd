/*
 * Shows the signed-in user's nickname, mobile number and avatar, and sends each profile row to the
 * screen that edits it. initView wires the views once in onCreate. onResume rereads UserInfo each
 * time the screen comes back to the front, so changes made by the edit screens show up without
 * extra calls. Picking an avatar goes through the system image picker, and onActivityResult hands
 * the chosen image to the crop screen. A successful mobile change, reported through the
 * ModifyMobile request code, logs the user out and opens login, while the bottom button logs out
 * and closes the screen.
 */
package com.ixnevex.appfactory.activity.sign;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.CircularImageView;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.user.UserInfo;

public class UserProfileActivity extends BaseBackActivity implements View.OnClickListener {
    /**
     * Request code of the image picker started by chooseNativeImage; onActivityResult matches it
     * to pass the picked image on to cropping.
     */
    public static final int CHOOSE_NATIVE_IMAGE = 1;
    public static final int PHOTO_REQUEST_CUT = 2;
    /**
     * 修改手机号码的请求码
     */
    public static final int ModifyMobile = 3;

    protected View modifyPswLayout, emailLayout, phoneNumLayout, userNameLayout, userIconLayout;

    protected TextView email, phoneNum, userName;
    protected CircularImageView userIcon;
    protected EffButton submitbtn;

    Handler handler = new Handler();

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The fields are filled only for a logged-in user; otherwise the views keep whatever they
        // already show.
        if (UserInfo.isLogin(this)) {
            UserInfo userInfo = UserInfo.getUserInfo(this);
            userName.setText(userInfo.getNickname());
            phoneNum.setText(userInfo.getMobile());
            setUserImage();
        }
    }

    /**
     * Shows the default logo when loading fails or yields a null bitmap. A failed load is tried
     * again on the next onResume; a cancelled load starts setUserImage again with the same avatar
     * URL.
     */
    protected void setUserImage() {
        UserInfo userInfo = UserInfo.getUserInfo(this);
        // No target view is passed, so the loaded bitmap reaches userIcon only through the
        // listener callbacks below.
        ImageLoader.getInstance().loadImage(userInfo.getAvatar(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String arg0, View arg1) {

            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                userIcon.setImageResource(R.drawable.new_user_logo_login);
            }

            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                if (arg2 == null) {
                    userIcon.setImageResource(R.drawable.new_user_logo_login);
                } else {
                    userIcon.setImageBitmap(arg2);
                }

            }

            @Override
            public void onLoadingCancelled(String arg0, View arg1) {
                setUserImage();
            }
        });
    }

    protected void initView() {
        setTitle(R.string.profile_data);
        // Every lookup goes through the inherited mRootView, and these fields stay null until
        // initView has run.
        modifyPswLayout = Utility.findViewById(mRootView, R.id.modifyPswLayout);
        emailLayout = Utility.findViewById(mRootView, R.id.emailLayout);
        phoneNumLayout = Utility.findViewById(mRootView, R.id.phoneNumLayout);
        userNameLayout = Utility.findViewById(mRootView, R.id.userNameLayout);
        userIconLayout = Utility.findViewById(mRootView, R.id.userIconLayout);
        userNameLayout.setOnClickListener(this);
        modifyPswLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        userIconLayout.setOnClickListener(this);
        phoneNumLayout.setOnClickListener(this);
        email = (TextView) Utility.findViewById(mRootView, R.id.email);
        phoneNum = (TextView) Utility.findViewById(mRootView, R.id.phoneNum);
        userName = (TextView) Utility.findViewById(mRootView, R.id.userName);
        userIcon = (CircularImageView) Utility.findViewById(mRootView, R.id.userIcon);
        submitbtn = (EffButton) Utility.findViewById(mRootView, R.id.submitbtn);

        // The same drawable serves both states and both tints use the status bar color, so the
        // button looks the same whether pressed or not.
        BitmapDrawable normalDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.sign_btn_bg);
        submitbtn.normalDrawable = normalDrawable;
        submitbtn.pressDrawable = normalDrawable;
        // updateEffDrawable is called only after both drawables are assigned, so the button picks
        // them up.
        submitbtn.updateEffDrawable();
        submitbtn.setTint(getStatusBarColor(), getStatusBarColor());
        submitbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 退出登录
                UserInfo.loginOut(UserProfileActivity.this);
                // finish runs after loginOut, so the screen shown next already finds the user
                // logged out.
                finish();
            }
        });
    }

    @Override
    public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_profile;
    }


    @Override
    public void onClick(View view) {
        // One Intent is shared by all branches; the clicked view is compared by identity against
        // each row, and only the branch for that row starts anything.
        Intent intent = new Intent();
        if (modifyPswLayout == view) {
            intent.setClass(this, RestPswActivity.class);
            startActivity(intent);
        }
        if (userNameLayout == view) {
            intent.setClass(this, ModifyNickNameActivity.class);
            startActivity(intent);
        }
        if (phoneNumLayout == view) {
            intent.setClass(this, ModifyPhoneActivity.class);
            // Started for a result so onActivityResult can log the user out when the phone change
            // reports RESULT_OK.
            startActivityForResult(intent, ModifyMobile);
        }
        if (userIconLayout == view) {
            chooseNativeImage();
        }
    }


    protected void chooseNativeImage() {
        Intent getvedio = new Intent(Intent.ACTION_PICK);
        getvedio.setType("image/*");
        Resources res = getResources();
        startActivityForResult(Intent.createChooser(getvedio, res.getString(R.string.ChoosePhoto)), CHOOSE_NATIVE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the returned data URI matters here: a result with no data or no URI is skipped, and
        // resultCode is not checked for this request.
        if (requestCode == CHOOSE_NATIVE_IMAGE && data != null && data.getData() != null) {
            gotoCrop(data.getData());
        }
        if (requestCode == ModifyMobile && resultCode == Activity.RESULT_OK) {
            // After a mobile change the stored login is dropped, in2login shows a notice and opens
            // LoginActivity, and finish removes this screen so that Back does not return to it.
            UserInfo.loginOut(this);
            in2login();
            finish();
        }
    }

    protected void in2login() {
        ToastUtil.show(this, R.string.update_userinfo_relogin);
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * The Uri goes in the "data" extra and the crop screen is started without a result, so this
     * screen gets nothing back from it; the avatar is reloaded from UserInfo in the next onResume.
     */
    protected void gotoCrop(Uri data) {
        Intent intent = new Intent();
        intent.putExtra("data", data);
        intent.setClass(this, CropUserHeadActivity.class);
        startActivity(intent);
    }

}

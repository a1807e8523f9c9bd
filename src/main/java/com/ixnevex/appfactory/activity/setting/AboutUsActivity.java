/*
 * Shows the about screen: a slogan fetched from the server and the installed app's version name,
 * with the update button tinted to the status bar color. onCreate starts the slogan request, and
 * its callback fills appIntroduce later. The version is read from the package manager right after,
 * in the same call.
 */
package com.ixnevex.appfactory.activity.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.news.BaseMessageReciver;

import org.json.JSONObject;

/**
 * 功能描述: 关于我们界面
 */
public class AboutUsActivity extends BaseBackActivity {
    TextView appIntroduce,app_version; // app简介
    EffButton checkUpdate; // 检测更新按钮
    @Override
    public int getLayoutResID() {
        return R.layout.activity_aboutus;
    }
    @Override
    public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appIntroduce=(TextView) Utility.findViewById(mRootView, R.id.appIntroduce);
        app_version=(TextView) Utility.findViewById(mRootView, R.id.app_version);
        checkUpdate=(EffButton) Utility.findViewById(mRootView, R.id.checkUpdate);
        checkUpdate.setTint(getStatusBarColor(),getStatusBarColor());
        setTitle(R.string.aboutus);
        DataInvokeUtil.getAppIntroduce(new LoadNetworkBack<BaseMessageReciver>() {
            @Override
            public void Suceess(BaseMessageReciver result) {
                // Text changes only when the reply's state is true and it carries a data object. A
                // missing slogan key gives an empty string, which blanks the view. Failure and
                // otherData leave the layout's text in place.
                if(result.state){
                    JSONObject data=result.orginData.optJSONObject("data");
                    if(data!=null){
                        String slogan=data.optString("slogan","");
                        appIntroduce.setText(slogan);
                    }

                }
            }
            @Override
            public void Failure(Object obj) {}
            @Override
            public void otherData(String result) {}
        },new BaseMessageReciver());
        final String pkName = this.getPackageName();
        try {
            // Flags 0 asks for no extra package details; a versionName of 1.2 shows as V1.2. If
            // the lookup fails, the version view keeps its layout text.
            String versionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
            app_version.setText("V"+ versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}

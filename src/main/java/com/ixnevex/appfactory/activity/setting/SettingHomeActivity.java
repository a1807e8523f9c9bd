/*
 * Builds the settings menu. It finds five rows, shows the size of the image loader's disk cache,
 * and routes row taps to the about and disclaimer screens, the feedback screen, or a
 * cache-clearing dialog. onCreate first logs the download cache directory and its size, then calls
 * initViewChild, which attaches the listeners and fills setting_cache. The feedback row gets a
 * listener but is hidden at once. Confirming the dialog clears caches and reruns
 * showBufferCacheFileSize on the same directory, so the shown size is refreshed.
 */
package com.ixnevex.appfactory.activity.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.clickutils.NoDoubleClickUtils;
import com.ixnevex.assembly.util.DataCleanManager;
import com.cydelio.model.activity.BaseBackActivity;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 设置首页
 */

public class SettingHomeActivity extends BaseBackActivity implements View.OnClickListener {
    protected View suggesstionLayout;  // 意见反馈
    protected View clearCacheLayout; // 清除缓存
    protected View appUpdateLayout; // 检测更新
    protected View declareLayout; // 免责声明
    protected View aboutUpLayout; // 关于我们
    protected TextView setting_cache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values are only logged. A failure while measuring the folder is caught, so setup
        // still reaches initViewChild.
        Log.i("msg", "目录文件" + Environment.getDownloadCacheDirectory());
        try {
            Log.i("msg", "文件大小" + DataCleanManager.getFolderSize(Environment.getDownloadCacheDirectory()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViewChild();
    }
    protected void initViewChild() {
        setTitle(R.string.setting);
        suggesstionLayout = findViewById(R.id.suggesstionLayout);
        clearCacheLayout = findViewById(R.id.clearCacheLayout);
        appUpdateLayout = findViewById(R.id.appUpdateLayout);
        declareLayout = findViewById(R.id.declareLayout);
        aboutUpLayout = findViewById(R.id.aboutUpLayout);
        setting_cache=(TextView)findViewById(R.id.setting_cache);
        // The displayed figure covers only this image disk cache folder, not the internal cache
        // that clearing also empties.
        File dir = ImageLoader.getInstance().getDiskCache().getDirectory();
        showBufferCacheFileSize(dir);
        suggesstionLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        appUpdateLayout.setOnClickListener(this);
        declareLayout.setOnClickListener(this);
        aboutUpLayout.setOnClickListener(this);
        suggesstionLayout.setVisibility(View.GONE); // 隐藏
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_setting_home;
    }

    @Override
    public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {

    }
    @Override
    public void onClick(View v) {
        // Taps that NoDoubleClickUtils reports as a double click are dropped, so a fast repeat tap
        // does not start a second screen or dialog.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent();
            if (v.getId() == R.id.aboutUpLayout) { // 关于我们
                intent.setClass(this, AboutUsActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.declareLayout) { // 免责声明
                intent.setClass(this, DeclareActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.clearCacheLayout) { // 清除缓存
                clearBufferHandle();
            } else if (v.getId() == R.id.suggesstionLayout) {
                intent.setClass(this, SuggesstionActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.appUpdateLayout) {
            }
        }
    }
    /**
     * 功能描述: 清除缓存方法区
     */
    private void clearBufferHandle(){
        AlertDialog.Builder bulder=new AlertDialog.Builder(this);
        bulder.setTitle(getResources().getString(R.string.setting_huancun_dlg));
        bulder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The folder is read before clearing so the size can be measured again on the same
                // path afterwards.
                File cacheDir = ImageLoader.getInstance().getDiskCache().getDirectory();
                ImageLoader.getInstance().clearDiskCache();
                DataCleanManager.cleanInternalCache(SettingHomeActivity.this);
                try {
                    showBufferCacheFileSize(cacheDir);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton(R.string.cancel,null);
        // The dialog can't be dismissed by back or by outside taps. Cancel has no listener and
        // just closes it.
        bulder.setCancelable(false);
        AlertDialog dialog=bulder.create();
        dialog.show();
    }
    /**
     * 功能描述: 显示缓存文件大小
     * @param cacheDir
     */
    protected void showBufferCacheFileSize(File cacheDir){
        try {
            double chage=DataCleanManager.getFolderSize(cacheDir)*1D;
            // Bytes become megabytes, and 0.## keeps at most two decimals without trailing zeros.
            // For example, 1572864 bytes is 1.5 and shows 1.5MB, and an empty folder shows 0MB. On
            // an exception the old text stays.
            chage=((chage/1024D)/1024D);
            DecimalFormat format=new DecimalFormat("0.##");
            setting_cache.setText(format.format(chage) +"MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

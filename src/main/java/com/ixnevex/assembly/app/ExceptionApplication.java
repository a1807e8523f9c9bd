/*
 * Application base class on multidex. onCreate publishes this instance and the package name as
 * statics, prepares FileUtil, installs the crash handler and configures the global ImageLoader
 * singleton. setTheme additionally broadcasts a "CHANGED_THEME" intent carrying the new theme
 * resource id under the "resID" extra, so any registered receiver can react. The statics stay null
 * until onCreate has run.
 */
package com.ixnevex.assembly.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.ixnevex.assembly.util.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * 捕捉异常 和主题设置Application
 */
public class ExceptionApplication extends MultiDexApplication {
    /**
     * ExceptionApplication的一个实例化对象
     */
    public static ExceptionApplication app = null;
    /**
     * 应用的包名
     */
    public static String PackageName = null;

    /**
     * Extra key under which setTheme puts the theme resource id in its broadcast.
     */
    private final String ResID = "resID";

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // 获取包名
        PackageName = getPackageName();

        // Runs before initImageLoader, which builds its disk cache directory from FileUtil.CACHE.
        FileUtil.initPackage(this);

        // 程序崩溃时触发线程
        ExceptionHandler catchExcep = ExceptionHandler.getInstance();
        // The handler is given the application context rather than this instance.
        catchExcep.init(getApplicationContext());
        //初始化ImageLoader
        initImageLoader(getApplicationContext());

    }

    @Override
    public void setTheme(int resid) {

        super.setTheme(resid);
        // The broadcast is sent only after the theme has been applied by super.setTheme.
        Intent mIntent = new Intent();
        mIntent.putExtra(ResID, resid);
        mIntent.setAction("CHANGED_THEME");
        sendBroadcast(mIntent);
    }

    /**
     * 初始化imageloader
     * @param context
     */
    public static void initImageLoader(Context context) {
        // Images are cached in memory and on disk and decoded as RGB_565, which uses 2 bytes per
        // pixel instead of 4. IN_SAMPLE_INT downsamples by whole-number factors.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
        File cacheDir = new File(FileUtil.CACHE + "imageloader/");
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        config.defaultDisplayImageOptions(defaultOptions);
        try {
            // 100 * 1024 * 1024 = 104,857,600 bytes, so the LRU cache evicts old files beyond 100
            // MB; the LruDiskCache constructor declares IOException.
            config.diskCache(new LruDiskCache(cacheDir, new HashCodeFileNameGenerator(), 100 * 1024 * 1024));
        } catch (IOException e) {
            // Falls back to the default disk cache, which is still bounded by diskCacheSize.
        }
        config.threadPriority(Thread.NORM_PRIORITY - 2); // 设置线程的优先级
        config.denyCacheImageMultipleSizesInMemory(); // 当同一个Uri获取不同大小的图片，缓存到内存时，只缓存一个。默认会缓存多个不同的大小的相同图片
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());// 设置缓存文件的名字
        config.diskCacheSize(100 * 1024 * 1024); // 缓存文件的最大长度
        // LIFO makes the most recently requested image load first, so pages currently in view are
        // served before older requests.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs(); // 打印debug log
        // Must run once before any ImageLoader display call; this static method can also be called
        // without an ExceptionApplication instance.
        ImageLoader.getInstance().init(config.build());
    }

}

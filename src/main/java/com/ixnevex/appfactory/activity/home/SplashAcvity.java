/*
 * Runs the splash screen: it shows a cached or bundled splash image, starts the global service,
 * and then loads the app config. The config comes from the server, falling back to the cached file
 * and then to the APK assets, and the process exits if none parses. Once a config is in, the
 * default loading drawable is set either from a drawable resource or from a downloaded image. Then
 * goHome waits until at least three seconds have passed since onCreate, opens the guide or the
 * home activity, and finishes this one a second later.
 */
package com.ixnevex.appfactory.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.reslib.broadcast.AppGlobalBroadcast;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.shared.AppSharePreference;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.reslib.util.HomePageEntrance;
import com.ixnevex.reslib.util.StatisticUtil;
import com.cydelio.model.activity.FragmentActivity4ChangeTheme;
import com.cydelio.model.news.BaseMessageReciver;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/****
 * 进入主界面的数据源加载
 * 
 */
public class SplashAcvity extends FragmentActivity4ChangeTheme {

	/**
	 * Used by goHome for both the launch delay and the later finish.
	 */
	protected Handler handler = new Handler();
	protected ImageView splash_imageView;
	/**
	 * Set in onCreate; goHome measures elapsed time from it.
	 */
	protected long CreateTime;
	/**
	 * Minimum time in milliseconds the splash stays up before the next screen launches.
	 */
	protected long MaxDelayTime = 3000;

	protected final String ConfigFileName = "configuration.json";
	/**
	 * Config text as it stood before this launch's server request: the cached file, or the asset
	 * config when no cache exists. compareGuideImageIsNew compares its guide images with the newly
	 * loaded config.
	 */
	String configCache;

	@Override
	protected boolean getFitSystemWindow() {
		return false;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_splash;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before loadServerConfig can overwrite the cache file, so it holds the previous
		// launch's config.
		configCache = FileUtil.readTextFile(FileUtil.CACHE + ConfigFileName);// 获取上次缓存的配置
		if (TextUtils.isEmpty(configCache)) {
			configCache = AssetsManager.getTextFromAssetsFile(this, getString(R.string.app_global_configpath));
		}

		CreateTime = System.currentTimeMillis();
		// Must be set before loadServerConfig sends its request.
		DataInvokeUtil.ServerURL = getResources().getString(R.string.apihost);

		//加载启动新闻页
		startGlobalService();

		//加载启动页图片，已缓存时优先使用缓存中的图片
		splash_imageView = (ImageView) findViewById(R.id.splash_imageView);
		Map<String, ? extends Object> cache = AppSharePreference.getSharedData(
				"SplashImage", this);
		boolean isCacheCompele=false;
		if (cache.containsKey("SplashImage")) {
			isCacheCompele =(Boolean) cache.get("SplashImage");
		}
		Map<String, ? extends Object> map = AppSharePreference.getSharedData("SplashImageURL", this);
		String nativeSaveUrl="";
		if (map.containsKey("SplashImageURL")) {
			nativeSaveUrl = map.get("SplashImageURL").toString();
		}
		// The saved flag counts only together with a non-empty saved URL whose file is still in
		// the image loader's disk cache; otherwise the bundled splash image is shown.
		if (isCacheCompele && !TextUtils.isEmpty(nativeSaveUrl)
				&& FileUtil.isFileEnable(ImageLoader.getInstance().getDiskCache().get(nativeSaveUrl))) {
			loadSplashImageFromCache();
		} else {
			splash_imageView.setImageResource(R.drawable.splash_image);
		}

		//加载首页配置
		loadServerConfig();

		initStatistic();
	}

	protected void initStatistic() {
		// 初始化启动统计
		StatisticUtil.callStartStatistic(getApplicationContext());
		StatisticUtil.callFirstOpenStatistic(getApplicationContext());// 如果是第一次启动在这里进行统计
	}

	// 调接口获取服务器配置数据
	protected void loadServerConfig() {
		DataInvokeUtil.getServerAppConfig(this, new LoadNetworkBack<BaseMessageReciver>() {

			@Override
			public void Suceess(BaseMessageReciver result) {
				// On a true state, the raw response is saved as the next launch's cache before the
				// config is applied. A false state falls back just like a network failure.
				if (result.state) {
					FileUtil.saveData(result.orginData.toString(), FileUtil.CACHE, ConfigFileName);
					AppFactoryGlobalConfig.initServerConfig(result.orginData.optJSONObject("data"), false);
					// Requests a download of the starting image named by the fresh config.
					updateSplashService(AppFactoryGlobalConfig.getAppServerConfigInfo(SplashAcvity.this).getStarting_img());// 更新启动图

					// When loadDefaultLoadingImg returns false, the loading image is fetched from
					// the server before going home.
					if (!loadDefaultLoadingImg()) {
						loadServerDefaultLoadingImage();
					}
				} else {
					loadNativeServerCacheConfig();
				}
			}

			@Override
			public void Failure(Object result) {
				Log.d(TAG, "" + result);
				// Failures and non-standard replies both fall back to the cached config.
				loadNativeServerCacheConfig();
			}

			@Override
			public void otherData(String result) {
				Log.d(TAG, result);
				loadNativeServerCacheConfig();
			}
		}, new BaseMessageReciver());
	}

	// 尝试读取本地缓存的配置
	protected void loadNativeServerCacheConfig() {

		// Reads the file saved by the last successful server load. An empty file or invalid JSON
		// falls through to the packaged config.
		String cache = FileUtil.readTextFile(FileUtil.CACHE + ConfigFileName);
		if (TextUtils.isEmpty(cache)) {
			loadNativePackageConfig();
		} else {
			try {
				JSONObject newsJson = new JSONObject(cache);
				AppFactoryGlobalConfig.initServerConfig(newsJson.optJSONObject("data"), false);

				if (!loadDefaultLoadingImg()) {
					loadServerDefaultLoadingImage();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				loadNativePackageConfig();
			}
		}
	}

	// 尝试读取apk包中的本地配置
	protected void loadNativePackageConfig() {
		String nativePackageData = AssetsManager.getTextFromAssetsFile(this, getString(R.string.app_global_configpath));
		try {
			JSONObject newsJson = new JSONObject(nativePackageData);
			AppFactoryGlobalConfig.initServerConfig(newsJson.optJSONObject("data"), true);
			if (!loadDefaultLoadingImg()) {
				loadServerDefaultLoadingImage();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "" + e.getMessage());
			Utility.showToast(this, R.string.getappconfig_error);
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
	}

	/**
	 * 更新启动新闻页
	 */
	protected void updateSplashService(String url) {
		Intent actionIntent = new Intent();
		// The action plus the code and url extras form the broadcast asking for the splash image
		// download.
		actionIntent.setAction("AppGlobalBroadcast");
		actionIntent.putExtra("code", AppGlobalBroadcast.DownloadSplashImage);
		actionIntent.putExtra("url", url);
		sendBroadcast(actionIntent);
	}

	protected void startGlobalService() {
		try {
			// The service class is loaded by name at runtime; if that fails, the error is only
			// logged and the splash carries on.
			String servicePath = "com.ixnevex.reslib.service.global.AppGlobalService";
			Class<?> newsService = getClass().getClassLoader().loadClass(servicePath);
			Intent newsToService = new Intent();
			newsToService.setClass(this, newsService);
			startService(newsToService);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "" + e.getMessage());
		}
	}

	protected void loadSplashImageFromCache() {

		Map<String, ? extends Object> map = AppSharePreference.getSharedData(
				"SplashImageURL", this);
		// Failure, cancellation or a null bitmap all leave the bundled splash image in place.
		String nativeSaveUrl = map.containsKey("SplashImageURL") ? map
				.get("SplashImageURL").toString() : "";
		ImageLoader.getInstance().loadImage(nativeSaveUrl, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				splash_imageView.setImageResource(R.drawable.splash_image);
			}

			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage != null) {
					splash_imageView.setImageBitmap(loadedImage);
				} else {
					onLoadingCancelled(imageUri, view);
				}
			}

			public void onLoadingCancelled(String imageUri, View view) {
				splash_imageView.setImageResource(R.drawable.splash_image);
			}
		});
	}

	protected boolean loadDefaultLoadingImg() {
		// Only a local config takes this path. The config's loading image name, passed through
		// getFileNameNoSuffix, is looked up as a drawable resource, and default_loading is used
		// when no such resource exists. It then goes home and returns true; otherwise it returns
		// false without doing anything.
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(this).isLocalConfig()) {
			String defaultLoadImgName = FileUtil.getFileNameNoSuffix(AppFactoryGlobalConfig.getAppServerConfigInfo(this)
					.getLoading_img());
			int defaultImgResID = Utility.getResId(this, defaultLoadImgName, "drawable");
			if (defaultImgResID <= 0) {
				defaultImgResID = R.drawable.default_loading;
			}
			Drawable original = getResources().getDrawable(defaultImgResID);
			if (original == null) {
				original = getResources().getDrawable(R.drawable.default_loading);
			}

			AppFactoryGlobalConfig.defaultImageLoadDrawable = original;
			goHome();
			return true;
		}
		return false;
	}

	// 服务器默认加载图的已重试次数与最大重试次数
	int currentDefaultLoadTimes, maxDefaultLoadTimes = 10;

	// 加载服务器默认加载图片
	protected void loadServerDefaultLoadingImage() {
		ImageLoader.getInstance().loadImage(
				AppFactoryGlobalConfig.getAppServerConfigInfo(SplashAcvity.this).getLoading_img(),
				new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						// Marking the config local makes loadDefaultLoadingImg take its resource
						// path and go home, so a failed download still leaves the splash.
						AppFactoryGlobalConfig.getAppServerConfigInfo(SplashAcvity.this).setLocalConfig(true);
						loadDefaultLoadingImg();
					}

					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						if (loadedImage != null) {
							// The downloaded bitmap becomes the default drawable as is, with no
							// scaling.
							AppFactoryGlobalConfig.defaultImageLoadDrawable = new BitmapDrawable(getResources(),
									loadedImage);
							goHome();
						} else {
							AppFactoryGlobalConfig.getAppServerConfigInfo(SplashAcvity.this).setLocalConfig(true);
							loadDefaultLoadingImg();
						}
					}

					public void onLoadingCancelled(String imageUri, View view) {
						// The post-increment compares the old count. Cancels at counts 0 through 9
						// retry the download, and the eleventh cancel (count 10) goes home without
						// setting a loading drawable.
						if ((currentDefaultLoadTimes++) >= maxDefaultLoadTimes)
							goHome();
						else
							loadServerDefaultLoadingImage();
					}
				});
	}

	//设置默认加载照片的大小
	protected Drawable setDefaultImageSize(Drawable ori) {
		Bitmap bitmap = ((BitmapDrawable) ori).getBitmap();
		int reqWidth = getResources().getDimensionPixelSize(R.dimen.default_loading_imgsize);// 以高为标准
		int tmpWidth = (int) ((float) reqWidth / (float) bitmap.getHeight() * bitmap.getWidth());
		int tmpHeiight = (int) ((float) tmpWidth / (float) bitmap.getWidth() * bitmap.getHeight());
		Bitmap newBitmap = BitmapUtil.zoomBitmap(bitmap, tmpWidth, tmpHeiight);
		return new BitmapDrawable(getResources(), newBitmap);
	}

	protected Drawable setDefaultImageSize(Bitmap bitmap) {
		int reqHeight = getResources().getDimensionPixelSize(R.dimen.default_loading_imgsize);// 以高为标准
		int tmpWidth = (int) ((float) reqHeight / (float) bitmap.getHeight() * bitmap.getWidth());
		int tmpHeiight = (int) ((float) tmpWidth / (float) bitmap.getWidth() * bitmap.getHeight());
		Bitmap newBitmap = BitmapUtil.zoomBitmap(bitmap, tmpWidth, tmpHeiight);
		return new BitmapDrawable(getResources(), newBitmap);
	}

	protected void goHome() {

		// Example: if goHome runs 1200 ms after onCreate, the launch waits 1800 ms more. If it
		// runs at 3500 ms, the wait is only 10 ms.
		long nowDelay = System.currentTimeMillis() - CreateTime;
		if (nowDelay >= MaxDelayTime)
			nowDelay = 10;
		else
			nowDelay = MaxDelayTime - nowDelay;

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				decideLauncher();
				// This activity finishes one second after the next activity has been started.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						finish();
					}
				}, 1000);
			}
		}, nowDelay);
	}

	protected void decideLauncher() {
		// 判断是否看过了引导页，
		Map<String, ? extends Object> mapLook = AppSharePreference.getSharedData("GuideImageLooked", this);
		boolean hasLooked = false;
		if (mapLook.containsKey("GuideImageLooked")) {
			hasLooked = (Boolean) mapLook.get("GuideImageLooked");
		}
		// This is true when the config lists no guide images.
		boolean hasGuideImg = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getGuide_img().size() == 0;

		// Home opens when there are no guide images, or when the user has seen the guide and the
		// images match the previous config. Otherwise the guide opens.
		if (hasGuideImg || (hasLooked && !compareGuideImageIsNew()))
			initHomeActivity();
		else {
			// 如果看过了引导页，则比较新的引导图是否变化，如果新的引导图没有变化则不显示引导页
			if (!hasGuideImg) {
				initGuideActivity();
			} else
				initHomeActivity();
		}
	}

	/*** 比较服务器引导图是否是新的 **/
	protected boolean compareGuideImageIsNew() {
		// The default is true, so a missing previous config or a parse error counts as new guide
		// images and shows the guide again.
		boolean newer = true;
		if (!TextUtils.isEmpty(configCache)) {
			try {
				JSONObject cacheServerJson = new JSONObject(configCache).optJSONObject("data");
				AppFactoryGlobalConfig.ServerAppConfigInfo cacheConfigInfo = new AppFactoryGlobalConfig.ServerAppConfigInfo();
				// The previous config is parsed into a new ServerAppConfigInfo instance, so the
				// global config is not replaced by the old data.
				cacheConfigInfo.initServerConfig(cacheServerJson, true);
				String cacheGuideJson = cacheConfigInfo.getGuide_img_json().toString();
				String serJson = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getGuide_img_json().toString();
				
				// compareGuideImage is given the previous and current guide JSON, and its result
				// is inverted to mean "changed".
				newer = !GuideActivity.compareGuideImage(cacheGuideJson, serJson);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return newer;
	}

	/** 进入引导页 **/
	protected void initGuideActivity() {
		Map<String, ? extends Object> newsMap = AppSharePreference.getSharedData("SplashImageURL", this);
		String nativeNewsImgUrl = newsMap.containsKey("SplashImageURL") ? newsMap.get(
				"SplashImageURL").toString() : "";
		String serverNewsImgUrl = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getStarting_img();
		if (!TextUtils.isEmpty(serverNewsImgUrl)) {
			// The starting image is requested again only when the config's URL differs from the
			// one saved for the cached splash.
			if (!serverNewsImgUrl.equals(nativeNewsImgUrl))
				updateSplashService(serverNewsImgUrl);// 更新启动图片
		}
		Intent intent = new Intent();
		intent.setClass(this, GuideActivity.class);
		startActivity(intent);
	}

	protected void initHomeActivity() {
		// 进入主页面
		Map<String, ? extends Object> newsMap = AppSharePreference.getSharedData("SplashImageURL", this);
		String nativeNewsImgUrl = newsMap.containsKey("SplashImageURL") ? newsMap.get(
				"SplashImageURL").toString() : "";
		String serverNewsImgUrl = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getStarting_img();
		if (!TextUtils.isEmpty(serverNewsImgUrl)) {
			if (!serverNewsImgUrl.equals(nativeNewsImgUrl))
				updateSplashService(serverNewsImgUrl);// 更新启动图片
		}
		// HomePageEntrance supplies the intent, so the home activity class is chosen there.
		Intent intent = HomePageEntrance.getHomeActivity(this);
		startActivity(intent);
	}

	@Override
	public int getStatusBarColor() {
		return 0;
	}

	@Override
	public void onBackPressed() {
		// Back on the splash ends the whole process, not just this activity.
		super.onBackPressed();
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	@Override
	public void changedTheme(int color, int statusBar) {

	}
}

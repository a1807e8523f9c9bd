/*
 * Downloads a single splash image through the shared ImageLoader instance and records progress in
 * shared preferences. When loading starts, the URL is saved under "SplashImageURL" and
 * "SplashImage" is set to false; completion sets it to true and failure leaves it false. The
 * isDown flag allows one download per instance, and the listener clears the flag and stops the
 * service however loading ends.
 */
package com.ixnevex.reslib.service.splash;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.reslib.shared.AppSharePreference;

import java.util.HashMap;
import java.util.Map;

public class SplashDownloadService extends Service {
	protected static final String TAG = SplashDownloadService.class.getName();
	/**
	 * True while a download is in flight; later start commands, including their URLs, are ignored
	 * until it clears.
	 */
	protected boolean isDown = false;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_NOT_STICKY means a killed download is not restarted here; the URL already saved at
		// start lets AppGlobalService relaunch it on the next request for that URL.
		super.onStartCommand(intent, Service.START_NOT_STICKY, startId);
		String url = intent.getStringExtra("url");
		if (!isDown) {
			isDown = true;
			ImageLoader.getInstance().loadImage(url,
					new DownloadTaskListener(url));
		}
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	protected class DownloadTaskListener implements ImageLoadingListener {
		protected String url;

		public DownloadTaskListener(String url) {
			this.url = url;
		}

		@Override
		public void onLoadingCancelled(String arg0, View arg1) {
			isDown = false;
			SplashDownloadService.this.stopSelf();
		}

		@Override
		public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
			isDown = false;
			SplashDownloadService.this.stopSelf();
			Map<String, Boolean> saveValue = new HashMap<String, Boolean>();
			saveValue.put("SplashImage", true);
			AppSharePreference.saveData("SplashImage", saveValue,
					SplashDownloadService.this);
		}

		@Override
		public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
			isDown = false;
			SplashDownloadService.this.stopSelf();
			Map<String, Boolean> saveValue = new HashMap<String, Boolean>();
			saveValue.put("SplashImage", false);
			AppSharePreference.saveData("SplashImage", saveValue,
					SplashDownloadService.this);
		}

		@Override
		public void onLoadingStarted(String arg0, View arg1) {
			Map<String, Object> saveValue = new HashMap<String, Object>();
			// The URL is saved before the image arrives, so AppGlobalService compares later
			// requests against the download in progress.
			saveValue.put("SplashImageURL", url);
			AppSharePreference.saveData("SplashImageURL", saveValue,
					SplashDownloadService.this);

			// The map is cleared before reuse so the second save holds only the "SplashImage" key.
			saveValue.clear();
			saveValue.put("SplashImage", false);
			AppSharePreference.saveData("SplashImage", saveValue,
					SplashDownloadService.this);
		}

	}
}

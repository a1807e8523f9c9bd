/*
 * Runs as a long-lived started service that receives in-app broadcasts and dispatches them.
 * "ShowAction" and "HideAction" show or close a floating audio control, and other actions carry an
 * int "code" extra that forwards the same intent to the splash-image download service or the
 * statistics service. The receiver is built in onCreate but registered only in onStartCommand, so
 * no broadcast reaches broadcastRecivehandle until the service has been started; onDestroy closes
 * the floating window and unregisters. Splash downloads are deduplicated by comparing the
 * requested URL with the one saved in shared preferences and by checking whether the download
 * service is already running.
 */
package com.ixnevex.reslib.service.global;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.cydelio.model.news.ArticleItem;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.newsmodule.utils.AudioFloatWinUtils;
import com.ixnevex.reslib.broadcast.AppGlobalBroadcast;
import com.ixnevex.reslib.service.splash.SplashDownloadService;
import com.ixnevex.reslib.service.statistic.StatisticService;
import com.ixnevex.reslib.shared.AppSharePreference;

import java.util.List;
import java.util.Map;

/**
 * 全局程序service
 * 
 */
public class AppGlobalService extends Service implements
		AppGlobalBroadcast.GlobalBroadcastReciveHandle {
	private static final String TAG = AppGlobalService.class.getName();
	/**
	 * Created once in onCreate with this service as its handle, so every broadcast it receives is
	 * passed back to broadcastRecivehandle.
	 */
	protected AppGlobalBroadcast appGlobalBroadcast;
	/**
	 * Holds the intent from the most recent onStartCommand call.
	 */
	protected Intent startIntent;
	// The floating audio control, shown while audio plays on after its screen was left.
	protected AudioFloatWinUtils audioFloatWinUtils;
	/**
	 * Guards against registering the same receiver again when repeated startService calls run
	 * onStartCommand more than once on one instance.
	 */
	private boolean receiverRegistered;

	/**
	 * 判断服务是否开启
	 * 
	 * @return
	 */
	public static boolean isServiceRun(Context context) {
		// Scans at most 150 running services and matches the fully qualified class name; it is
		// static so callers can check before starting the service.
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = manager
				.getRunningServices(150);
		for (ActivityManager.RunningServiceInfo service : serviceList) {
			if (service.service.getClassName().equals(
					AppGlobalService.class.getName())) {
				return true;
			}
		}
		return false;
	}

	protected boolean checkServiceIsRun(Class<?> cls) {
		// Same scan as isServiceRun but for any class; invokeSplashDownloadService uses it to find
		// a running download.
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = manager
				.getRunningServices(150);
		for (ActivityManager.RunningServiceInfo service : serviceList) {
			if (service.service.getClassName().equals(cls.getName())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (appGlobalBroadcast == null) {
			appGlobalBroadcast = new AppGlobalBroadcast();
			appGlobalBroadcast.handle = this;
		}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startIntent = intent;
		FileUtil.initPackage(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("AppGlobalBroadcast");
		filter.addAction("ShowAction");
		filter.addAction("HideAction");
		// If registration throws, the flag stays false and the next start command tries again.
		if (!receiverRegistered) try {
			// From API 33 a runtime receiver must declare whether it is exported;
			// RECEIVER_NOT_EXPORTED limits it to broadcasts sent from within the app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				this.registerReceiver(appGlobalBroadcast, filter,
						Context.RECEIVER_NOT_EXPORTED);
			} else {
				this.registerReceiver(appGlobalBroadcast, filter);
			}
			receiverRegistered = true;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
		}
		// The base result is discarded; returning START_REDELIVER_INTENT asks the system to
		// restart the service and redeliver the intent if the process is killed.
		super.onStartCommand(intent, Service.START_REDELIVER_INTENT, 2);

		return Service.START_REDELIVER_INTENT;
	}

	/**
	 * 开启统计服务
	 * 
	 * @param intent
	 */
	protected void startStatisticService(Intent intent) {
		// The incoming intent is reused, so all of its extras (such as "type") reach
		// StatisticService unchanged; only the target class is replaced.
		intent.setClass(this, StatisticService.class);
		startService(intent);
	}

	@Override
	public void onDestroy() {
		Log.e(TAG, "global service killed");
		if (audioFloatWinUtils != null) {
			audioFloatWinUtils.closeDesk();
		}
		try {
			// Throws if registration never succeeded; the exception is caught and logged so
			// destruction still completes.
			this.unregisterReceiver(appGlobalBroadcast);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
		}
		super.onDestroy();
	}

	@Override
	public void broadcastRecivehandle(Intent intent) {
		// The audio screens send "ShowAction" when left while playing and "HideAction" when opened.
		if ("ShowAction".equals(intent.getAction())) {
			showAudioFloatWin(intent);
			return;
		}
		if ("HideAction".equals(intent.getAction())) {
			if (audioFloatWinUtils != null) {
				audioFloatWinUtils.closeDesk();
			}
			return;
		}
		// A broadcast without a "code" extra yields 0 and, like any negative code, is ignored.
		int code = intent.getIntExtra("code", 0);
		if (code < 1) {
			return;
		}

		switch (code) {
		case AppGlobalBroadcast.DownloadSplashImage: {
			invokeSplashDownloadService(intent);
		}
			break;
		case AppGlobalBroadcast.InvokeStatistic: {
			startStatisticService(intent);
		}
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the floating control for the article ("data") and catalog ("catalog") that the audio
	 * screen hands over; a tap on it opens that screen again.
	 */
	protected void showAudioFloatWin(Intent intent) {
		// The window is created on the first show and reused afterwards. Its top offset is the
		// system status bar height, or 0 when getIdentifier finds no such resource and returns 0.
		if (audioFloatWinUtils == null) {
			audioFloatWinUtils = new AudioFloatWinUtils(this);
			int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
			audioFloatWinUtils.top = statusBar > 0 ? getResources().getDimensionPixelSize(statusBar) : 0;
		}
		ArticleItem articleItem = intent.getParcelableExtra("data");
		audioFloatWinUtils.articleItem = articleItem;
		audioFloatWinUtils.catalogItem = intent.getParcelableExtra("catalog");
		audioFloatWinUtils.showFloatWin();
		audioFloatWinUtils.showImg(articleItem.getLogo());
	}

	protected void invokeSplashDownloadService(Intent intent) {
		Map<String, ? extends Object> Splash = AppSharePreference
				.getSharedData("SplashImageURL", this);
		// An empty default means no earlier download was recorded, so any non-empty requested URL
		// counts as new.
		String oldUrl = "";
		if (Splash.containsKey("SplashImageURL")) {
			oldUrl = Splash.get("SplashImageURL").toString();
		}
		String newUrl = intent.getStringExtra("url");

		// 如果url相同检查服务，不同下载
		boolean runService = checkServiceIsRun(SplashDownloadService.class);
		// Example: saved "a", requested "b" starts a fresh download of "b"; saved "b", requested
		// "b" with the service running does nothing; the same URL with no running service starts
		// it again, for instance after a killed download.
		if (!oldUrl.equals(newUrl)) {
			if (runService) {
				// Stopping first discards the old instance; a new instance starts with isDown
				// false, whereas a running one would ignore the new URL.
				this.stopService(new Intent(this, SplashDownloadService.class));
			}
			intent.setClass(this, SplashDownloadService.class);
			startService(intent);
		} else if (!runService) {
			intent.setClass(this, SplashDownloadService.class);
			startService(intent);
		}
	}

}

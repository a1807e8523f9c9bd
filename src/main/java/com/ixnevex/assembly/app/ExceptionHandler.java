/*
 * Keeps a crash report before the crash goes on to the previous handler. init stores the
 * application context and installs the singleton ahead of whatever default handler was set,
 * remembering that handler. uncaughtException saves the report, then delegates to the remembered
 * handler, or prints the stack trace when there is none. Package and version lines appear only
 * once init has supplied a context.
 */
package com.ixnevex.assembly.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.ixnevex.assembly.util.FileUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理: 把应用版本、设备信息和异常堆栈写入FileUtil.LOG下的crash-时间.log,
 * 再交给原来的默认处理器
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "ExceptionHandler";

	private static final ExceptionHandler instance = new ExceptionHandler();

	private Context mContext;

	/**
	 * 设置本处理器之前的默认处理器
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private ExceptionHandler() {
	}

	public static ExceptionHandler getInstance() {
		return instance;
	}

	/**
	 * 设为线程的默认未捕获异常处理器
	 */
	public void init(Context context) {
		// The application context is kept rather than the given one, since the singleton lives as
		// long as the process.
		mContext = context.getApplicationContext();
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// Without this check, a second init would record this handler as its own predecessor, and
		// a crash would recurse into it.
		if (current != this) {
			mDefaultHandler = current;
		}
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// A failure while saving is logged and swallowed, so the previous handler still receives
		// the crash.
		try {
			saveCrashInfo(thread, ex);
		} catch (Throwable e) {
			Log.e(TAG, "save crash info failed", e);
		}
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			ex.printStackTrace();
		}
	}

	private void saveCrashInfo(Thread thread, Throwable ex) throws Exception {
		StringBuilder sb = new StringBuilder();
		if (mContext != null) {
			PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			sb.append("package=").append(mContext.getPackageName()).append('\n');
			sb.append("versionName=").append(pi.versionName).append('\n');
			sb.append("versionCode=").append(pi.versionCode).append('\n');
		}
		sb.append("model=").append(Build.MODEL).append('\n');
		sb.append("sdk=").append(Build.VERSION.SDK_INT).append('\n');
		sb.append("thread=").append(thread.getName()).append('\n');
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		sb.append(writer);
		Log.e(TAG, sb.toString());
		if (FileUtil.LOG != null) {
			// The file name uses the local time down to the second.
			String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(new Date());
			FileUtil.saveData(sb.toString(), FileUtil.LOG + "crash-" + time + ".log");
		}
	}
}

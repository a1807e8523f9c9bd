package com.valvolia.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Runs FtpUpload's work for the sample screen. Extra "type": 0 logs in; 6 uploads the file at
 * "localPath" to "servicePath" (relative to "dir"), reports its progress and then the result
 * (message 13) to FtpUpload's listener. "position" is handed back with the result.
 */
public class FtpService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final FtpUpload ftpUpload = FtpUpload.create(this);
		int type = intent == null ? -1 : intent.getIntExtra("type", -1);
		final String localPath = type == 6 ? intent.getStringExtra("localPath") : null;
		final String servicePath = type == 6 ? intent.getStringExtra("servicePath") : null;
		if (type == 0) {
			ftpUpload.login();
		} else if (localPath != null && servicePath != null) {
			final String dir = intent.getStringExtra("dir");
			final int position = intent.getIntExtra("position", 0);
			new Thread(new Runnable() {
				@Override
				public void run() {
					upload(ftpUpload, new File(localPath), servicePath, dir, position);
					stopSelf(startId);
				}
			}).start();
			return START_NOT_STICKY;
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	private void upload(FtpUpload ftpUpload, File file, String path, String dir, int position) {
		FTPUtils ftpUtils = FTPUtils.getInstance(this);
		ftpUtils.setConfig(ftpUpload.getConfig());
		FtpTransferListener listener = new FtpTransferListener(path, dir, file, ftpUpload.mHandler, position);
		boolean success = false;
		try {
			ftpUtils.upload(ftpUtils.getClient(), path, dir, listener, file);
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		listener.serviceResult(success);
	}
}

package com.valvolia.lib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;

/**
 * Reports one upload to FtpUpload's handler: 7 started, 8 transferred (once per percent),
 * 9 completed, 10 aborted, 11 failed, 13 the service's result.
 */
public class FtpTransferListener {
	private final String servicePath;
	private final File file;
	private final Handler handler;
	private final int position;
	private long transferred = 0;
	private int percent = 0;

	/**
	 * path is the remote target; a relative one lies in dir.
	 */
	public FtpTransferListener(String path, String dir, File file, Handler handler, int position) {
		this.servicePath = path.startsWith("/") || dir == null ? path : dir + "/" + path;
		this.file = file;
		this.handler = handler;
		this.position = position;
	}

	public void started() {
		send(7, null);
	}

	/**
	 * length is the number of bytes sent since the last call.
	 */
	public void transferred(int length) {
		transferred += length;
		long size = file.length();
		int now = size == 0 ? 100 : (int) Math.min(100, transferred * 100 / size);
		if (now != percent) {
			percent = now;
			send(8, null);
		}
	}

	public void completed() {
		percent = 100;
		send(9, null);
	}

	public void aborted() {
		send(10, null);
	}

	public void failed() {
		send(11, null);
	}

	public void serviceResult(boolean success) {
		send(13, success);
	}

	private void send(int what, Boolean success) {
		Bundle bundle = new Bundle();
		bundle.putString("localPath", file.getAbsolutePath());
		bundle.putString("servicePath", servicePath);
		bundle.putInt("percent", percent);
		bundle.putLong("fileSize", file.length());
		bundle.putInt("position", position);
		if (success != null) {
			bundle.putBoolean("success", success);
		}
		Message msg = handler.obtainMessage(what);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}
}

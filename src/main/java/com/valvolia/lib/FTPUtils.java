package com.valvolia.lib;

import android.content.Context;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPReply;

import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The FTP work behind FtpUpload: every call that takes no client opens its own and closes it.
 * Failures are thrown, with the server's reply as message.
 */
public class FTPUtils {
	private static FTPUtils instance;
	private FtpConfig mConfig;

	private FTPUtils() {
	}

	public static synchronized FTPUtils getInstance(Context context) {
		if (instance == null) {
			instance = new FTPUtils();
		}
		return instance;
	}

	public void setConfig(FtpConfig config) {
		this.mConfig = config;
	}

	/**
	 * A new client, connected and logged in, in passive binary mode.
	 */
	public FTPClient getClient() throws Exception {
		FTPClient client = new FTPClient();
		client.connect(mConfig.host, mConfig.port);
		if (!client.login(mConfig.username, mConfig.password)) {
			String reply = client.getReplyString();
			close(client);
			throw new Exception(reply);
		}
		client.enterLocalPassiveMode();
		client.setFileType(FTP.BINARY_FILE_TYPE);
		return client;
	}

	public void logout(FTPClient client) throws Exception {
		client.logout();
		client.disconnect();
	}

	/**
	 * Makes every missing folder of dir and leaves the client in it.
	 */
	public void mkdirs(FTPClient client, String dir) throws Exception {
		if (dir.startsWith("/")) {
			client.changeWorkingDirectory("/");
		}
		for (String name : dir.split("/")) {
			if (name.length() > 0 && !client.changeWorkingDirectory(name)
					&& !(client.makeDirectory(name) && client.changeWorkingDirectory(name))) {
				throw new Exception(client.getReplyString());
			}
		}
	}

	public String[] list(String dir) throws Exception {
		FTPClient client = getClient();
		try {
			String[] names = client.listNames(dir);
			if (names == null) {
				throw new Exception(client.getReplyString());
			}
			return names;
		} finally {
			close(client);
		}
	}

	public FTPFile[] listFile(String dir) throws Exception {
		FTPClient client = getClient();
		try {
			org.apache.commons.net.ftp.FTPFile[] entries = client.listFiles(dir);
			if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
				throw new Exception(client.getReplyString());
			}
			FTPFile[] files = new FTPFile[entries.length];
			for (int i = 0; i < entries.length; i++) {
				files[i] = new FTPFile(entries[i].getName());
			}
			return files;
		} finally {
			close(client);
		}
	}

	/**
	 * Each path is a file or an empty folder.
	 */
	public void delete(String... paths) throws Exception {
		FTPClient client = getClient();
		try {
			for (String path : paths) {
				if (!client.deleteFile(path) && !client.removeDirectory(path)) {
					throw new Exception(client.getReplyString());
				}
			}
		} finally {
			close(client);
		}
	}

	/**
	 * Stores file at path (relative to dir, which is made when missing) and closes the client. A
	 * shorter file already there is continued; one as long as file throws "File exists". Once
	 * client.setPauseUpload(true) is called the transfer stops, is reported aborted and the call
	 * returns.
	 */
	public void upload(FTPClient client, String path, String dir, FtpTransferListener listener, File file)
			throws Exception {
		try {
			if (dir != null && dir.length() > 0 && !client.changeWorkingDirectory(dir)) {
				mkdirs(client, dir);
			}
			String size = client.getSize(path);
			long done = size == null ? 0 : Long.parseLong(size.trim());
			if (size != null && done >= file.length()) {
				throw new Exception("File exists");
			}
			InputStream in = new FileInputStream(file);
			boolean stored;
			try {
				in.skip(done);
				listener.started();
				if (done > 0) {
					listener.transferred((int) done);
				}
				InputStream counted = new TransferStream(in, client, listener);
				stored = done > 0 ? client.appendFile(path, counted) : client.storeFile(path, counted);
			} catch (IOException e) {
				if (client.isPauseUpload()) {
					// the server's reply comes once it has closed the part it got, so a continue
					// starts from the size it has
					try {
						client.completePendingCommand();
					} catch (IOException ignored) {
					}
					listener.aborted();
					return;
				}
				listener.failed();
				throw e;
			} finally {
				in.close();
			}
			if (!stored) {
				listener.failed();
				throw new Exception(client.getReplyString());
			}
			listener.completed();
		} finally {
			close(client);
		}
	}

	private void close(FTPClient client) {
		try {
			client.disconnect();
		} catch (IOException e) {
		}
	}

	/**
	 * Counts what is read for the listener and ends the read once the client is paused.
	 */
	private static class TransferStream extends FilterInputStream {
		private final FTPClient client;
		private final FtpTransferListener listener;

		TransferStream(InputStream in, FTPClient client, FtpTransferListener listener) {
			super(in);
			this.client = client;
			this.listener = listener;
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			if (client.isPauseUpload()) {
				throw new IOException("upload paused");
			}
			int n = super.read(b, off, len);
			if (n > 0) {
				listener.transferred(n);
			}
			return n;
		}
	}
}

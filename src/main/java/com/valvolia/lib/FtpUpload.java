/*
 * Process-wide singleton that runs FTP work off the main thread and reports results back through
 * one Handler. Login, logout, listing, mkdirs and delete each start a new thread running an
 * FTPCommonTask; its type code picks the operation, and it posts a Message whose what code the
 * handler turns into a listener callback. Uploads run on a fixed thread pool: upload() maps an int
 * type to an UploadStatus, keeps one UploadTask per path in ftpCache, refills it and submits it.
 * Settings live in mConfig and are pushed into the shared FTPUtils before most operations, and
 * login, mkdirs and logout share the client field.
 */
package com.valvolia.lib;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixnevex.ftp.model.UploadTranferData;

import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPFile;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class FtpUpload implements Serializable {
	/**
	 * Set once by create() and then returned to every later caller.
	 */
	private static FtpUpload mFtpUpload;
	/**
	 * Always the application context; used only to resolve the tip strings sent with results.
	 */
	private Context mContext;
	/**
	 * Keyed by the path passed to upload(). Repeated calls for the same path reuse and resubmit
	 * the same task object, unless a paused task for that path is still running.
	 */
	public Map<String, UploadTask> ftpCache = new HashMap<String, UploadTask>();
	/**
	 * The config methods below change this object in place; poolSize is read only when init()
	 * builds the pool.
	 */
	public FtpConfig mConfig;
	private ExecutorService executorService;
	/**
	 * Stops init() from building a second pool; configPassword(int) clears it to force a rebuild.
	 */
	private boolean mInit = false;
	FTPUtils ftpUtils;
	/**
	 * Last client from login or mkdirs; logout reads it, and each failed login or mkdirs sets it
	 * to null, so a later logout reports failure without contacting the server.
	 */
	FTPClient client = null;
	Map<String, FtpListener> callbacks = new HashMap<String, FtpListener>();
	/**
	 * Upload events go to both listener slots; login, logout, list, mkdirs, delete and service
	 * results go only to this one.
	 */
	FtpListener ftpcallBack;
	UploadListener listener;
	private FtpUpload() {
	}

	private FtpUpload(Context context) {
		super();
		this.mContext = context;
		this.mConfig = new FtpConfig();
		init();
		ftpUtils = FTPUtils.getInstance(context);
	}

	/**
	 * The two overloads are chosen by argument type, and each one replaces only its own slot.
	 */
	public void setFtpCallBack(FtpListener mallcallBack) {
		this.ftpcallBack = mallcallBack;
	}

	public void setFtpCallBack(UploadListener mallcallBack) {
		this.listener = mallcallBack;
	}

	/**
	 * Created without a Looper argument, so it delivers on the thread that first ran create(),
	 * which is the main thread when an activity calls it; background tasks post here so callbacks
	 * never run on worker threads.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle bundle3 = null;
			UploadTranferData uploadtransfer = null;
			bundle3 = msg.getData();
			// Message codes differ from FTPCommonTask type codes: type 3 (list names) posts what
			// 2, and type 5 (list files) posts what 3.
			switch (msg.what) {
			case 0:// login
				Log.e("", "ftpcallBack==222==" + ftpcallBack);
				if (ftpcallBack != null) {
					bundle3 = msg.getData();
					ftpcallBack.login(bundle3.getString("tips"),
							bundle3.getInt("type"));
				}
				break;
			case 1:// logout
				if (ftpcallBack != null) {
					bundle3 = msg.getData();
					ftpcallBack.logout(bundle3.getString("tips"),
							bundle3.getInt("type"));
				}
				break;
			case 2:// list file names
				// The array is null when listing failed, because no key was put into the bundle.
				if (ftpcallBack != null)
					ftpcallBack.ftpListFileNames(bundle3.getStringArray("filenames"));
				break;
			case 3:// list files
				if (ftpcallBack != null)
					ftpcallBack.ftpListFiles((FTPFile[]) bundle3.getParcelableArray("files"));
				break;
			case 4:// mkdirs
				if (ftpcallBack != null) {
					bundle3 = msg.getData();
					ftpcallBack.mkdirs(bundle3.getString("tips"),
							bundle3.getInt("type"));
				}
				break;
			case 5:// delete
				if (ftpcallBack != null) {
					bundle3 = msg.getData();
					ftpcallBack.delete(bundle3.getString("tips"),
							bundle3.getInt("type"));
				}
				break;
			case 7:// startupload
				if (ftpcallBack != null) {
					// Each listener gets its own freshly parsed object from the same bundle.
					UploadTranferData uTranferData = parseUploadTranferData(msg);
					ftpcallBack.uploadstarted(uTranferData);
				}
				if (listener != null) {
					uploadtransfer = parseUploadTranferData(msg);
					// UploadListener gets only the plain fields and never sees fileSize.
					listener.started(uploadtransfer.path,uploadtransfer.servicePath, uploadtransfer.position);
				}
				break;
			case 8:// transfer
				if (ftpcallBack != null) {
					UploadTranferData uTranferData = parseUploadTranferData(msg);
					ftpcallBack.uploadtransferred(uTranferData);
				}
				if (listener != null) {
					uploadtransfer = parseUploadTranferData(msg);
					listener.transferred(uploadtransfer.path,uploadtransfer.servicePath, uploadtransfer.percent, uploadtransfer.position);
				}
				break;
			case 9:// completed
				if (ftpcallBack != null) {
					UploadTranferData uTranferData = parseUploadTranferData(msg);
					ftpcallBack.uploadcompleted(uTranferData);
				}
				if (listener != null) {
					uploadtransfer = parseUploadTranferData(msg);
					listener.completed(uploadtransfer.path,uploadtransfer.servicePath, uploadtransfer.position);
				}
				break;
			case 10:// aborted
				if (ftpcallBack != null) {
					UploadTranferData uTranferData = parseUploadTranferData(msg);
					ftpcallBack.uploadaborted(uTranferData);
				}
				if (listener != null) {
					uploadtransfer = parseUploadTranferData(msg);
					listener.aborted(uploadtransfer.path,uploadtransfer.servicePath, uploadtransfer.position);
				}
				break;
			case 11:// fail
				if (ftpcallBack != null) {
					UploadTranferData uTranferData = parseUploadTranferData(msg);
					ftpcallBack.uploadFail(uTranferData);
				}
				if (listener != null) {
					uploadtransfer = parseUploadTranferData(msg);
					listener.failed(uploadtransfer.path,uploadtransfer.servicePath, uploadtransfer.position);
				}
				break;
			case 13:// upload result reported by the service
				if (ftpcallBack != null) {
					UploadTranferData uTranferData = parseUploadTranferData(msg);
					// Only ftpcallBack is told; UploadListener has no method for this result.
					ftpcallBack.uploadService(uTranferData, bundle3
							.getBoolean("success"));
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Missing int and long keys become 0; missing string keys become null.
	 */
	private UploadTranferData parseUploadTranferData(Message msg){

		UploadTranferData uTranferData = new UploadTranferData();

		Bundle bundle2 = msg.getData();
		uTranferData.path = bundle2.getString("localPath");
		uTranferData.servicePath = bundle2.getString("servicePath");
		uTranferData.percent = bundle2.getInt("percent", 0);
		uTranferData.fileSize = bundle2.getLong("fileSize", 0);
		uTranferData.position = bundle2.getInt("position", 0);
		return uTranferData;

	}

	public UploadListener getListener() {
		return listener;
	}

	public FtpListener getFtpcallBack() {
		return ftpcallBack;
	}
	
	/**
	 * Synchronized so two threads cannot create two instances; the context argument of any later
	 * call is ignored.
	 */
	public synchronized static FtpUpload create(Context context) {
		if (mFtpUpload == null) {
			// Storing the application context means the singleton does not hold on to the calling
			// activity.
			mFtpUpload = new FtpUpload(context.getApplicationContext());
		}
		return mFtpUpload;
	}

	/**
	 * newFixedThreadPool throws if poolSize is below 1.
	 */
	private FtpUpload init() {
		if (!mInit) {
			// The pool size comes from mConfig.poolSize; configPassword(int) builds the pool anew.
			executorService = Executors.newFixedThreadPool(mConfig.poolSize,
					new ThreadFactory() {

						@Override
						public Thread newThread(Runnable r) {
							Thread t = new Thread(r);
							// Priority 3 is below the default of 5, so upload threads yield to UI
							// work.
							t.setPriority(3);
							return t;
						}
					});
			mInit = true;
		}
		return this;
	}

	/**
	 * url is both the ftpCache key and the path passed to the transfer; type 0 starts, 1 pauses, 2
	 * continues, 3 deletes, and any other value continues. Exceptions are printed, not rethrown.
	 */
	public void upload(File file, String url, String dir,int type,int position) {
		ftpUtils.setConfig(mConfig);
		try {
			this.upload(url,dir, file,type,position);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * All given paths go to one task, and one message reports the combined result.
	 */
	public void delete(String ... dir) {
		ftpUtils.setConfig(mConfig);
		FTPCommonTask commonTask = new FTPCommonTask();
		commonTask.ftpType(null,6);
		commonTask.setDeleteDir(dir);
		new Thread(commonTask).start();
		
	}

	public void mkdirs(String dir) {
		ftpUtils.setConfig(mConfig);
		FTPCommonTask commonTask = new FTPCommonTask();
		commonTask.ftpType(dir,4);
		new Thread(commonTask).start();
	}

	public void listFileNames(String dir) {
		FTPCommonTask commonTask = new FTPCommonTask();
		commonTask.ftpType(dir,3);
		ftpUtils.setConfig(mConfig);
		new Thread(commonTask).start();
	}

	public void listFiles(String dir) {
		FTPCommonTask commonTask = new FTPCommonTask();
		commonTask.ftpType(dir,5);
		ftpUtils.setConfig(mConfig);
		new Thread(commonTask).start();
	}

	/**
	 * Config is pushed inside entry(), on the worker thread.
	 */
	public void login() {
		FTPCommonTask commonTask = new FTPCommonTask();
		commonTask.ftpType(null,1);
		new Thread(commonTask).start();

	}
	/**
	 * Uses whatever client the last login or mkdirs left behind; it does not fetch a new one.
	 */
	public void logout() {
		FTPCommonTask commonTask = new FTPCommonTask();
		commonTask.ftpType(null,2);
		new Thread(commonTask).start();
		
	}
	/**
	 * Type codes: 1 login, 2 logout, 3 list names, 4 mkdirs, 5 list files, 6 delete.
	 */
	private class FTPCommonTask implements Runnable {
		private String[] deleteDirs;
		private String url;
		boolean isInterrupt = false;
		private int type = 1;//1是登陆
		/**
		 * url holds the directory for types 3, 4 and 5 and is null for the others.
		 */
		public void ftpType(String  url,int type){
			this.url = url;
			this.type = type;
		}
		
		public void setDeleteDir(String ... tempDirs){
			deleteDirs = tempDirs;
		}

		@Override
		public void run() {
			Message msg = new Message();
			Bundle bundle2 = new Bundle();
				try {						
					if(type == 1){
						entry();
					}else if(type == 2){
						// With no client, failure is reported at once.
						if (client != null) {
							try {
								ftpUtils.logout(client);
								bundle2.putString("tips",
										mContext.getString(R.string.logout_sucess));
								bundle2.putInt("type", 1);
							} catch (Exception e) {
								bundle2.putString("tips",
										mContext.getString(R.string.logout_failed));
								bundle2.putInt("type", 0);
							}
						} else {
							bundle2.putString("tips",
									mContext.getString(R.string.logout_failed));
							bundle2.putInt("type", 0);
						}

						msg.setData(bundle2);
						msg.what = 1;

						mHandler.sendMessage(msg);

					}else if(type == 3){
						String[] filenames = null;
						try{
						 filenames = ftpUtils.list(url);
						 bundle2.putStringArray("filenames", filenames);
						}catch(Exception es){
							
						}

						msg.setData(bundle2);
						msg.what = 2;
						mHandler.sendMessage(msg);

					}else if(type == 4){

					 try {
						 // Replaces the shared client, so a later logout acts on this connection.
						 client = ftpUtils.getClient();
						ftpUtils.mkdirs(client,url);
						bundle2.putString("tips",
								mContext.getString(R.string.mkdirs_sucess));
						bundle2.putInt("type", 1);
					} catch (Exception e1) {
						e1.printStackTrace();
						client = null;
						bundle2.putString("tips",
								mContext.getString(R.string.mkdirs_failed));
						bundle2.putInt("type", 0);

					}
					msg.setData(bundle2);
					msg.what = 4;
					mHandler.sendMessage(msg);

				}else if(type == 5){
					 FTPFile[] files = null;
					try {
						files = ftpUtils.listFile(url);
						bundle2.putParcelableArray("files", files);
					} catch (Exception e1) {
						// Put explicitly so the handler receives null rather than a stale value.
						bundle2.putParcelableArray("files", null);

					}
					msg.setData(bundle2);
					msg.what = 3;
					mHandler.sendMessage(msg);

				}else if(type == 6){
					try {
						ftpUtils.delete(deleteDirs);
						bundle2.putString("tips",
								mContext.getString(R.string.delete_sucess));
						bundle2.putInt("type", 1);
					} catch (Exception e1) {
						bundle2.putString("tips",
								mContext.getString(R.string.delete_failed));
						bundle2.putInt("type", 0);

					}
					msg.setData(bundle2);
					msg.what = 5;
					mHandler.sendMessage(msg);

				}
			} catch (Exception e) {

			}
		
		}

	}
	/**
	 * Runs on the FTPCommonTask thread; a client that comes back but is not connected counts as a
	 * failed login.
	 */
	private void entry() {
		ftpUtils.setConfig(mConfig);
		Message msg = new Message();
		Bundle bundle2 = new Bundle();
		try {
			Log.e("", "开始登陆1111");
			client = ftpUtils.getClient();
			if (client.isConnected()) {
				Log.e("", "登陆成功");
				bundle2.putString("tips", mContext.getString(R.string.login_sucess));
				bundle2.putInt("type", 1);

			} else {
				client = null;
				Log.e("", "登陆失败");

				bundle2.putString("tips", mContext.getString(R.string.login_failed));
				bundle2.putInt("type", 0);

			}
		} catch (Exception e) {
			Log.e("", "登陆异常");
			e.printStackTrace();
			client = null;
			bundle2.putString("tips", mContext.getString(R.string.login_failed));
			bundle2.putInt("type", 0);

		}
		msg.setData(bundle2);
		msg.what = 0;

		mHandler.sendMessage(msg);

	}

	/**
	 * Flow: skip if the cached task already holds this path and status, swap in a new task if a
	 * paused or deleted run is still active and this call resumes, set the status, refill, cancel
	 * or pause, then submit.
	 */
	private void upload(String path, String dir, File file,int type,int position) {
		UploadStatus uploadStatus = getUploadStatus(type);
		Log.e("", "upload======path===" + path+"======"+checkUploadTask(path, uploadStatus));
		// Example: pausing path "a" twice gives status 1 both times, so the second call returns
		// here.
		if (!checkUploadTask(path, uploadStatus)) {
			return;
		}
		UploadTask oldTask = getUploadTask(path);
		if (oldTask != null && oldTask.isRunning()
				&& (oldTask.uploadStatus == UploadStatus.PAUSE || oldTask.uploadStatus == UploadStatus.DELETE)
				&& (uploadStatus == UploadStatus.CONTINUE || uploadStatus == UploadStatus.DOWN)) {
			// The paused run keeps its own fields and ends by itself; the resumed upload gets a new task.
			ftpCache.put(path, new UploadTask(UploadStatus.DOWN));
		}
		// A new path gets a task created as DOWN, but uploadData() below overwrites that with the
		// requested status.
		uploadStatus(path,type);
		UploadTask uploadTask = getUploadTask(path);
		uploadTask.uploadData(path, dir, file,uploadStatus,position);
		Log.e("", "upload======path===" + path+"====uploadTask=="+uploadTask);
		if (uploadTask != null) {
			// Resuming passes false, which only records the flag; pause and delete pass true,
			// which pauses the live client.
			if (uploadStatus == UploadStatus.CONTINUE||uploadStatus == UploadStatus.DOWN) {
				uploadTask.cancel(false);
			} else {
				uploadTask.cancel(true);
			}
			// Pause and delete requests are submitted too; run() then skips the transfer, sleeps
			// and exits.
			executorService.submit(uploadTask);
		
			
		}
	}

	private void uploadStatus(String url,int type) {
		UploadTask task = null;
		if (ftpCache.containsKey(url)) {
			task = ftpCache.get(url);
		}
		if (task != null) {
			UploadStatus uploadStatus = getUploadStatus(type);
			ftpCache.get(url).uploadStatus = uploadStatus;
		} else {
			UploadStatus uploadStatus = UploadStatus.DOWN;
			UploadTask imgTask = new UploadTask(uploadStatus);
			ftpCache.put(url, imgTask);
		}
		
	
	}

	/**
	 * Example: type 7 falls to default and continues, just like type 2.
	 */
	private UploadStatus getUploadStatus(int type) {
		UploadStatus uploadStatus = null;
		switch (type) {
		case 0:// down
			uploadStatus = UploadStatus.DOWN;
			break;
		case 1:// pause
			uploadStatus = UploadStatus.PAUSE;
			break;
		case 2:// continue
			uploadStatus = UploadStatus.CONTINUE;
			break;
		case 3:// delete
			uploadStatus = UploadStatus.DELETE;
			break;
		default:
			uploadStatus = UploadStatus.CONTINUE;
			break;
		}
		return uploadStatus;
	}

	public FtpConfig getConfig() {
		return mConfig;
	}

	public void setFtpConfig(FtpConfig config) {
		this.mConfig = config;
	}

	public FtpUpload configHost(String hostNmae) {

		this.mConfig.host = hostNmae;
		return this;
	}

	public FtpUpload configPort(int port) {

		this.mConfig.port = port;
		return this;
	}

	public FtpUpload configUsername(String username) {
		this.mConfig.username = username;
		return this;
	}

	public FtpUpload configPassword(String password) {
		this.mConfig.password = password;
		return this;
	}

	/**
	 * Despite its name, this sets poolSize. Uploads already handed to the old pool still run.
	 */
	public FtpUpload configPassword(int poolSize) {
		this.mConfig.poolSize = poolSize;
		executorService.shutdown();
		mInit = false;
		init();
		return this;
	}

	/**
	 * Returns false only when the cached task's last uploadData() used this same path and status;
	 * String.valueOf turns a null path into "null", which never equals a real key.
	 */
	private boolean checkUploadTask(String url, UploadStatus uploadStatus) {
		boolean isNeedDown = true;
		UploadTask workerTask = ftpCache.get(url);
		if (workerTask != null) {
			String viewPath = String.valueOf(workerTask.path);
			int status = workerTask.status;
			if (viewPath != null && viewPath.equals(url)) {
				if (status == uploadStatus.ordinal()) {
					isNeedDown = false;
				}
			}
		}
		return isNeedDown;
	}

	/**
	 * Returns null for a path that was never uploaded.
	 */
	private UploadTask getUploadTask(String url) {
		synchronized (ftpCache) {
			UploadTask task = null;
			if (ftpCache.containsKey(url)) {
				task = ftpCache.get(url);
			}
			return task;
		}
	}

	/**
	 * Declaration order gives ordinals 0 to 3, which match the int types in getUploadStatus;
	 * checkUploadTask depends on this when it compares status with ordinal().
	 */
	private enum UploadStatus {
		DOWN, PAUSE, CONTINUE, DELETE
	}

	/**
	 * position is the caller's value, passed through unchanged to every event.
	 */
	public interface UploadListener extends Serializable {
		public abstract void started(String path,String servicePath,int position);

		public abstract void transferred(String path,String servicePath,int percent,int position);

		public abstract void completed(String path,String servicePath,int position);

		public abstract void aborted(String path,String servicePath,int position);

		public abstract void failed(String path,String servicePath,int position);

		
	}

	/**
	 * One reusable task per path, replaced only while a paused run still goes on. uploadData()
	 * refills it before each submit, and cancel() pauses its live client.
	 */
	private class UploadTask implements Runnable {
		private String path;
		private int position;
		private String dir = "";
		/**
		 * Ordinal of the last requested status, compared by checkUploadTask.
		 */
		private int status = 0;
		private File file = null;
		UploadStatus uploadStatus = UploadStatus.DOWN;
		boolean isInterrupt = false;
		FTPClient ftpClient = null;
		/**
		 * Counts runs of this object now in progress on pool threads; isRunning() is true while
		 * any are active.
		 */
		private int runs = 0;

		private synchronized boolean isRunning() {
			return runs > 0;
		}

		public UploadTask(UploadStatus stat) {
			uploadStatus = stat;
		}

		public void uploadData(String path, String dir, File file,UploadStatus stat,int position) {

			// The status is kept both as an ordinal for checkUploadTask and as the enum that run()
			// reads.
			status = stat.ordinal();
			this.uploadStatus = stat;
			this.path = path;
			this.dir = dir;
			this.file = file;
			this.position = position;
		}

		@Override
		public void run() {
			// Raised before any work so upload() sees this task as running for the whole loop.
			synchronized (this) {
				runs++;
			}
			int times = 0;
			while (true) {
				try {
					Log.e("", "uploadData===run====="+uploadStatus.name());
					
					// The status is read again on each pass, so a pause that arrives during a
					// retry ends the loop without another transfer.
					if(uploadStatus == UploadStatus.DOWN||uploadStatus == UploadStatus.CONTINUE){
						ftpClient = ftpUtils.getClient();
						Log.e("", "uploadData===run==ftpClient==="+ftpClient);
						ftpClient.setPauseUpload(false);
						// Blocks until the transfer ends; the listener posts progress and result
						// messages to mHandler.
						ftpUtils.upload(ftpClient, path, dir, new FtpTransferListener(path,dir,file,mHandler,position),file);
					}
					Thread.sleep(2000);
					break;
				} catch (Exception e1) {
					Log.e("", "uploadData===run==Exception==="+e1.getMessage());
					Log.e("", "uploadData===run==Exception==="+e1.toString());

					// Cleared so cancel() does not act on a client that has just failed.
					ftpClient = null;
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
					
						e.printStackTrace();
					}
					// retry up to five times unless the remote file already exists
					if("File exists".equalsIgnoreCase(e1.getMessage())){
                       break;
					}
					// Five failures end it: times goes 1 to 5, and the fifth failed attempt breaks
					// out.
					times++;
					if(times >=5)
						break;
				}

			}
			synchronized (this) {
				// Done after the loop on every exit path, so isRunning() turns false only when the
				// run is over.
				runs--;
			}
		}

		/**
		 * Only true touches the client; its pause flag stays set until run() clears it on the next
		 * client it gets.
		 */
		public void cancel(boolean isCancel) {
			isInterrupt = isCancel;
			if (isInterrupt) {
				if (null != ftpClient) {
					ftpClient.setPauseUpload(true);
					
				}
			}
			Log.e("", "isInterrupt=====");
		}

	}

}

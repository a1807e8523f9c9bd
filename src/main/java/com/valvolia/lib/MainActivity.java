/*
 * Demo activity that uses the upload singleton and logs every callback. It creates the shared
 * FtpUpload, registers MyFtpListener as its FtpListener and starts FtpService with type 0. When
 * the login result arrives, the listener starts FtpService again with type 6.
 */
package com.valvolia.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixnevex.ftp.model.UploadTranferData;

import it.sauronsoftware.ftp4j.FTPFile;

public class MainActivity extends Activity {
	FtpUpload ftpUpload = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing the activity is fine here, since create() keeps only the application context.
		ftpUpload = FtpUpload.create(this);
		// The FtpListener overload fills ftpcallBack, so this listener receives every message
		// kind, not just upload events.
		ftpUpload.setFtpCallBack(new MyFtpListener());
		setContentView(R.layout.activity_main);
		Intent intent = new Intent(this,FtpService.class);
		// The int extra "type" selects what FtpService does.
		intent.putExtra("type", 0);
		startService(intent);
	}

	class MyFtpListener extends FtpListener{
		/**
		 * Counts every uploadtransferred call across all uploads and is never reset.
		 */
		int i = 0;

		@Override
		public void uploadFail(UploadTranferData uTranferData) {
			Log.e("", "uploadFail===");
			Log.e("", "uploadFail==="+uTranferData.fileSize);
			Log.e("", "uploadFail==="+uTranferData.path);
			Log.e("", "uploadFail==="+uTranferData.percent);
			Log.e("", "uploadFail==="+uTranferData.servicePath);
		}

		@Override
		public void uploadcompleted(UploadTranferData uTranferData) {
			Log.e("", "uploadcompleted==="+uTranferData.fileSize);
			Log.e("", "uploadcompleted==="+uTranferData.path);
			Log.e("", "uploadcompleted==="+uTranferData.percent);
			Log.e("", "uploadcompleted==="+uTranferData.servicePath);

			
		}

		@Override
		public void uploadaborted(UploadTranferData uTranferData) {
			Log.e("", "uploadaborted===");
			Log.e("", "uploadaborted==="+uTranferData.fileSize);
			Log.e("", "uploadaborted==="+uTranferData.path);
			Log.e("", "uploadaborted==="+uTranferData.percent);
			Log.e("", "uploadaborted==="+uTranferData.servicePath);

			
		}

		@Override
		public void uploadtransferred(UploadTranferData uTranferData) {
			// log only every eighth progress update
			if(i%8==0){
				Log.e("", "uploadtransferred==="+uTranferData.fileSize+"=="+"path=="+uTranferData.path);
				Log.e("", "uploadtransferred==="+uTranferData.percent+"===servicePath=="+uTranferData.servicePath);
			}
			i++;
			
		}

		@Override
		public void uploadstarted(UploadTranferData uTranferData) {
			Log.e("", "uploadstarted===");
			Log.e("", "uploadstarted==="+uTranferData.fileSize);
			Log.e("", "uploadstarted==="+uTranferData.path);
			Log.e("", "uploadstarted==="+uTranferData.percent);
			Log.e("", "uploadstarted==="+uTranferData.servicePath);

			
		}

		@Override
		public void ftpListFileNames(String[] filesPath) {
			for(int i = 0; i < filesPath.length;i++){
				Log.e("", "ftpListFileNames==="+filesPath[i]);
			}
			
		}

		@Override
		public void login(String tips, int type) {
			Log.e("", "login==="+tips);
			// Starts the service with type 6 whether the login succeeded or failed, since the type
			// argument is not checked.
			Intent intent = new Intent(MainActivity.this,FtpService.class);
			intent.putExtra("type", 6);
			startService(intent);
		}

		@Override
		public void logout(String tips, int type) {
			Log.e("", "logout==="+tips);
		}

		@Override
		public void ftpListFiles(FTPFile[] files) {
			for(int i = 0; i < files.length;i++){
				Log.e("", "ftpListFiles==="+files[i].getName());
			}

			
		}

		@Override
		public void mkdirs(String tips, int type) {
			Log.e("", "mkdirs==="+tips);
		}

		@Override
		public void delete(String tips, int type) {
			Log.e("", "delete==="+tips);
		}

		@Override
		public void uploadService(UploadTranferData uTranferData,
				boolean success) {
			Log.e("", "uploadService===success==="+success);
			Log.e("", "uploadService==="+uTranferData.fileSize);
			Log.e("", "uploadService==="+uTranferData.path);
			Log.e("", "uploadService==="+uTranferData.percent);
			Log.e("", "uploadService==="+uTranferData.servicePath);

			
		}
		
	}

}

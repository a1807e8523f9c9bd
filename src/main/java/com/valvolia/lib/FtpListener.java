package com.valvolia.lib;

import com.ixnevex.ftp.model.UploadTranferData;

import it.sauronsoftware.ftp4j.FTPFile;

/**
 * Callbacks of FtpUpload, called on the thread that created it. For login, logout, mkdirs and
 * delete, type is 1 on success and 0 on failure; a failed listing passes null.
 */
public abstract class FtpListener {
	public abstract void login(String tips, int type);

	public abstract void logout(String tips, int type);

	public abstract void mkdirs(String tips, int type);

	public abstract void delete(String tips, int type);

	public abstract void uploadstarted(UploadTranferData uTranferData);

	public abstract void uploadtransferred(UploadTranferData uTranferData);

	public abstract void uploadcompleted(UploadTranferData uTranferData);

	public abstract void uploadaborted(UploadTranferData uTranferData);

	public abstract void uploadFail(UploadTranferData uTranferData);

	public abstract void uploadService(UploadTranferData uTranferData, boolean success);

	public abstract void ftpListFileNames(String[] filesPath);

	public abstract void ftpListFiles(FTPFile[] files);
}

package com.ixnevex.ftp.model;

/**
 * One upload's state as FtpUpload hands it to its listener: local file, remote path, percent
 * done, file size and the caller's list position.
 */
public class UploadTranferData {
	public String path;
	public String servicePath;
	public int percent;
	public long fileSize;
	public int position;
}

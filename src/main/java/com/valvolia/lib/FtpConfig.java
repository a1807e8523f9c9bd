package com.valvolia.lib;

/**
 * FTP server settings; poolSize is the number of uploads that run at once.
 */
public class FtpConfig {
	public String host;
	public int port = 21;
	public String username;
	public String password;
	public int poolSize = 3;
}

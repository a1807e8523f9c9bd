// Stand-in for ftp4j's FTPClient (ftp4j is served by no registry). It is Apache commons-net's
// FTPClient plus the pause flag the project's code sets on a running upload; FTPUtils reads the
// flag while it streams a file and stops the transfer once it is set.
package it.sauronsoftware.ftp4j;

public class FTPClient extends org.apache.commons.net.ftp.FTPClient {
	private volatile boolean pauseUpload;

	public void setPauseUpload(boolean pauseUpload) {
		this.pauseUpload = pauseUpload;
	}

	public boolean isPauseUpload() {
		return pauseUpload;
	}
}

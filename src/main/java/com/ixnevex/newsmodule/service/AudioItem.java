/*
 * Media entry for MusicPlayer that gives the url field as its address and always reports a
 * duration of 0.
 */
package com.ixnevex.newsmodule.service;

import com.ixnevex.cloud.vlcplayersdk.obj.MediaMusicItem;

public class AudioItem implements MediaMusicItem{
	
	public String url;

	@Override
	public int getDuration() {
		return 0;
	}

	@Override
	public String getAddress() {
		return url;
	}

}

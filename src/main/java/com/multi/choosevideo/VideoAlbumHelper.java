/*
 * Groups external videos by bucket exactly as AlbumHelper groups images, with its own lazily made
 * instance, cache and ContentResolver, so it needs its own init call.
 */
package com.multi.choosevideo;

import android.net.Uri;
import android.provider.MediaStore;

import com.multi.choosepic.AlbumHelper;

/**
 * 从 MediaStore 读取视频, 按相册 (bucket) 分组 (同 AlbumHelper)
 */
public class VideoAlbumHelper extends AlbumHelper {

	private static VideoAlbumHelper instance;

	public static VideoAlbumHelper getHelper() {
		if (instance == null) {
			instance = new VideoAlbumHelper();
		}
		return instance;
	}

	@Override
	protected Uri getContentUri() {
		return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	}
}

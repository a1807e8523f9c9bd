/*
 * Album list for videos: the cover is a mini-kind frame that ThumbnailUtils makes from the first
 * video's path, and VideoActivity's bitmap replaces the image placeholder when no frame can be
 * made.
 */
package com.multi.choosevideo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.multi.choosepic.ImageBucket;
import com.multi.choosepic.ImageBucketAdapter;

import java.util.List;

/**
 * 视频相册列表: 封面为第一个视频的一帧
 */
public class VideoBucketAdapter extends ImageBucketAdapter {

	public VideoBucketAdapter(Activity act, List<ImageBucket> list) {
		super(act, list);
	}

	@Override
	protected Bitmap cover(String path) {
		return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
	}

	@Override
	protected Bitmap placeholder() {
		return VideoActivity.bimap;
	}
}

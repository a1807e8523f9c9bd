/*
 * Video grid that reuses ImageGridActivity's selection and result logic and changes only what each
 * cell shows: a mini-kind frame of the video, VideoActivity's placeholder, and the file name as a
 * caption.
 */
package com.multi.choosevideo;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.multi.choosepic.ImageGridActivity;

import java.io.File;

/**
 * 一个相册中的视频 (同 ImageGridActivity, 格子显示视频的一帧和文件名)
 */
public class VideoGridActivity extends ImageGridActivity {

	@Override
	protected Bitmap thumbnail(String path) {
		return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
	}

	@Override
	protected Bitmap placeholder() {
		return VideoActivity.bimap;
	}

	@Override
	protected String label(String path) {
		return new File(path).getName();
	}
}

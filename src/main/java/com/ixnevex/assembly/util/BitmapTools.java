/*
 * Decodes an image file at full size and resamples it by one factor on both axes, then recycles
 * the full-size bitmap once a separate scaled copy exists.
 */
package com.ixnevex.assembly.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 从文件读取并压缩图片
 */
public class BitmapTools {

	/**
	 * 读取path的图片并把宽高按scale缩放(如0.5为一半), 读取失败时返回null
	 */
	public static Bitmap getBitmap(String path, float scale) {
		Bitmap source = BitmapFactory.decodeFile(path);
		if (source == null) {
			return null;
		}
		// Rounding with a floor of 1 keeps the size valid: a 100x3 image at scale 0.1 becomes
		// 10x1, not 10x0.
		int width = Math.max(1, Math.round(source.getWidth() * scale));
		int height = Math.max(1, Math.round(source.getHeight() * scale));
		Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
		// createScaledBitmap can hand back the source itself when the size is unchanged, so the
		// source is recycled only when a different bitmap came back.
		if (scaled != source) {
			source.recycle();
		}
		return scaled;
	}
}

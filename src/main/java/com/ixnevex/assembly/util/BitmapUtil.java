/*
 * Resizes a bitmap to a target pixel size through a scale matrix built from the target-to-current
 * ratio on each axis, so the aspect ratio is not kept.
 */
package com.ixnevex.assembly.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片缩放
 */
public class BitmapUtil {

	/**
	 * 把bitmap缩放为newWidth x newHeight(像素), 宽高各自按比例缩放, 返回新图
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, float newWidth, float newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Float division gives each axis its own factor: a 200x100 bitmap with targets 50 and 50
		// gets scales 0.25 and 0.5.
		matrix.postScale(newWidth / width, newHeight / height);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}
}

package com.multi.choosepic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择结果 (各选择界面与调用方共用): drr 为选中文件的路径 (确认选择时写入), bmp 为调用方已为其中前 max 个
 * 读出的缩略图.
 */
public class Bimp {

	public static int max = 0;

	public static List<Bitmap> bmp = new ArrayList<Bitmap>();

	public static List<String> drr = new ArrayList<String>();

	/**
	 * 读取 path 的图片, 按 2 的倍数缩小到边长不小于 size 的最小尺寸; 读取失败时返回 null
	 */
	public static Bitmap decodeThumbnail(String path, int size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}

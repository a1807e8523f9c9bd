/*
 * Deletes the plain files in the choosepic folder on external storage, then the folder itself;
 * removing the folder succeeds only when no subfolder is left in it.
 */
package com.multi.choosepic;

import android.os.Environment;

import java.io.File;

/**
 * 选择图片用的临时目录
 */
public class FileUtils {

	public static final String SDPATH = Environment.getExternalStorageDirectory() + "/choosepic/";

	/**
	 * 删除临时目录中的文件 (目录不存在时什么也不做)
	 */
	public static void deleteDir() {
		File dir = new File(SDPATH);
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isFile()) {
				file.delete();
			}
		}
		dir.delete();
	}
}

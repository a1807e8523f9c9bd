/*
 * Measures and empties directory trees by recursing into subdirectories: getFolderSize sums file
 * lengths, and cleanInternalCache tries to delete each plain file under the app cache directory
 * while the directories themselves remain.
 */
package com.ixnevex.assembly.util;

import android.content.Context;

import java.io.File;

/**
 * 缓存大小的统计和清除
 */
public class DataCleanManager {

	/**
	 * 目录下所有文件(含子目录)的字节数; file为文件时即其长度
	 */
	public static long getFolderSize(File file) throws Exception {
		File[] files = file.listFiles();
		// listFiles gives null for a path that is not a readable directory, which lets a plain
		// file report its own length.
		if (files == null) {
			return file.length();
		}
		long size = 0;
		for (File child : files) {
			size += child.isDirectory() ? getFolderSize(child) : child.length();
		}
		return size;
	}

	/**
	 * 清除应用内部缓存目录(/data/data/包名/cache)下的文件, 目录本身保留
	 */
	public static void cleanInternalCache(Context context) {
		deleteFilesByDirectory(context.getCacheDir());
	}

	private static void deleteFilesByDirectory(File directory) {
		// A null directory or a null listing ends the walk without error, and the result of each
		// delete is not checked.
		File[] files = directory == null ? null : directory.listFiles();
		if (files == null) {
			return;
		}
		for (File child : files) {
			if (child.isDirectory()) {
				deleteFilesByDirectory(child);
			} else {
				child.delete();
			}
		}
	}
}

/*
 * Reads and writes whole files as UTF-8 text or raw bytes, and holds two directory paths, CACHE
 * and LOG, that stay null until initPackage fills them from the Context and creates the
 * directories. Every saveData overload ends in write, which first creates missing parent
 * directories and then overwrites the target. Read and write failures are printed and not
 * rethrown, so callers see them only as a null read result or a file that was not written.
 */
package com.ixnevex.assembly.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写工具, CACHE和LOG目录在应用自己的存储下, 由initPackage设置
 */
public class FileUtil {

	/**
	 * 缓存目录, 以"/"结尾
	 */
	public static String CACHE;

	/**
	 * 日志目录, 以"/"结尾
	 */
	public static String LOG;

	/**
	 * 设置并建立CACHE(应用缓存目录)和LOG(应用文件目录下的log)
	 */
	public static void initPackage(Context context) {
		// Both paths end in a slash so callers can append a file name directly.
		CACHE = context.getCacheDir().getAbsolutePath() + "/";
		LOG = context.getFilesDir().getAbsolutePath() + "/log/";
		new File(CACHE).mkdirs();
		new File(LOG).mkdirs();
	}

	/**
	 * 读取文本文件(UTF-8), 文件不存在或读取失败时返回null
	 */
	public static String readTextFile(String path) {
		File file = new File(path);
		// isFile is false both for a missing path and for a directory, so either returns null
		// before any stream is opened.
		if (!file.isFile()) {
			return null;
		}
		try (InputStream in = new FileInputStream(file)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 把文字(UTF-8)写入dir下的name文件, 覆盖原有内容
	 */
	public static void saveData(String data, String dir, String name) {
		saveData(data, new File(dir, name).getAbsolutePath());
	}

	/**
	 * 把文字(UTF-8)写入path, 覆盖原有内容; data为null时写入空文件
	 */
	public static void saveData(String data, String path) {
		// Null text is written as zero bytes, which truncates an existing file to empty.
		write(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), new File(path));
	}

	/**
	 * 把数据写入dir下的name文件, 覆盖原有内容
	 */
	public static void saveData(byte[] data, String dir, String name) {
		write(data, new File(dir, name));
	}

	/**
	 * 去掉目录和后缀的文件名, 如"a/b/g1.png"得到"g1"; null返回null
	 */
	public static String getFileNameNoSuffix(String path) {
		if (path == null) {
			return null;
		}
		// lastIndexOf returns -1 when there is no slash, so adding 1 keeps the whole string; the
		// dot is then searched only in the last segment, so "a.b/c" gives "c".
		String name = path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		// Only the last dot is cut: "x.tar.gz" gives "x.tar", and ".hidden" gives an empty string.
		return dot >= 0 ? name.substring(0, dot) : name;
	}

	/**
	 * 文件存在且有内容
	 */
	public static boolean isFileEnable(File file) {
		return file != null && file.isFile() && file.length() > 0;
	}

	private static void write(byte[] data, File file) {
		File parent = file.getParentFile();
		// A bare file name with no directory part has no parent, so nothing is created.
		if (parent != null) {
			parent.mkdirs();
		}
		// FileOutputStream opened this way truncates an existing file, so each save replaces the
		// content rather than appending to it.
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

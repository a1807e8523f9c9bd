/*
 * Reads a whole asset file into a UTF-8 string by copying its stream through a 4096-byte buffer
 * into an in-memory byte stream, and returns an empty string when opening or reading throws an
 * IOException.
 */
package com.ixnevex.assembly.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets中的文件
 */
public class AssetsManager {

	/**
	 * 读取assets中fileName的文字(UTF-8), 读取失败时返回""
	 */
	public static String getTextFromAssetsFile(Context context, String fileName) {
		// Try-with-resources closes the asset stream on both the normal return and the IOException
		// path.
		try (InputStream in = context.getAssets().open(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}

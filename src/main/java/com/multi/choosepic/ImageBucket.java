package com.multi.choosepic;

import java.util.ArrayList;

/**
 * 一个相册 (MediaStore 的 bucket): 名称和其中文件的路径 (新的在前)
 */
public class ImageBucket {

	public String bucketName;

	public int count;

	public ArrayList<String> imageList = new ArrayList<String>();
}

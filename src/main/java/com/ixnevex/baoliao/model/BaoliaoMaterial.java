package com.ixnevex.baoliao.model;

/**
 * 爆料附带的一个已上传文件 (图片或视频): 提交时写入 resourceList.
 */
public class BaoliaoMaterial {

	public String name;

	public String descript;

	public String path;
}

/*
 * Holds one module entry and carries it between Android components as a Parcelable. Its icons come
 * either as resource IDs or as local image names, each with network addresses beside them.
 * writeToParcel and CREATOR must write and read the eight fields in the same order.
 */
package com.ixnevex.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模块 (底部标签, 菜单项, 更多页的入口): 名称, 类型, 常态/选中图标 (资源 ID, 本地图片名或网络地址)
 */
public class ModuleItem implements Parcelable {

	public String name;
	public String type;
	public int imgNormalResId;
	public int imgPressResId;
	public String imgNormalLocalPath;
	public String imgPressLocalPath;
	public String imgNormalUrl;
	public String imgPressUrl;

	/**
	 * This constructor leaves both local paths null, while the other one leaves both resource IDs
	 * at 0.
	 */
	public ModuleItem(String name, int imgNormalResId, int imgPressResId, String imgNormalUrl,
			String imgPressUrl, String type) {
		this.name = name;
		this.imgNormalResId = imgNormalResId;
		this.imgPressResId = imgPressResId;
		this.imgNormalUrl = imgNormalUrl;
		this.imgPressUrl = imgPressUrl;
		this.type = type;
	}

	public ModuleItem(String name, String imgNormalLocalPath, String imgPressLocalPath,
			String imgNormalUrl, String imgPressUrl, String type) {
		this.name = name;
		this.imgNormalLocalPath = imgNormalLocalPath;
		this.imgPressLocalPath = imgPressLocalPath;
		this.imgNormalUrl = imgNormalUrl;
		this.imgPressUrl = imgPressUrl;
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(type);
		dest.writeInt(imgNormalResId);
		dest.writeInt(imgPressResId);
		dest.writeString(imgNormalLocalPath);
		dest.writeString(imgPressLocalPath);
		dest.writeString(imgNormalUrl);
		dest.writeString(imgPressUrl);
	}

	public static final Parcelable.Creator<ModuleItem> CREATOR = new Parcelable.Creator<ModuleItem>() {
		@Override
		public ModuleItem[] newArray(int size) {
			return new ModuleItem[size];
		}

		@Override
		public ModuleItem createFromParcel(Parcel source) {
			String name = source.readString();
			String type = source.readString();
			// Java evaluates arguments left to right, so the normal resource ID is read before the
			// pressed one, matching writeToParcel. The null URLs are filled in from the Parcel
			// just below.
			ModuleItem item = new ModuleItem(name, source.readInt(), source.readInt(), null, null, type);
			item.imgNormalLocalPath = source.readString();
			item.imgPressLocalPath = source.readString();
			item.imgNormalUrl = source.readString();
			item.imgPressUrl = source.readString();
			return item;
		}
	};
}

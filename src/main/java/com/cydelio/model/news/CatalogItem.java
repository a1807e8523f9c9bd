/*
 * Parcelable catalog entry holding an ID, name, type, list style and code, so it can travel in
 * bundles, as in the message center's fragment arguments.
 */
package com.cydelio.model.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 栏目: ID, 名称, 栏目类型 (category), 列表样式及栏目编码
 */
public class CatalogItem implements Parcelable {

	protected String catid;
	protected String catname;
	protected String catalog_type;
	protected int catalogStyle;
	protected String catalogCode;

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public String getCatalog_type() {
		return catalog_type;
	}

	public void setCatalog_type(String catalog_type) {
		this.catalog_type = catalog_type;
	}

	public int getCatalogStyle() {
		return catalogStyle;
	}

	public void setCatalogStyle(int catalogStyle) {
		this.catalogStyle = catalogStyle;
	}

	public void setCatalogCode(String catalogCode) {
		this.catalogCode = catalogCode;
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is the contract with createFromParcel: catid, catname, catalog_type, then
		// the int style, then catalogCode.
		dest.writeString(catid);
		dest.writeString(catname);
		dest.writeString(catalog_type);
		dest.writeInt(catalogStyle);
		dest.writeString(catalogCode);
	}

	/**
	 * Parcelable needs this static field under this exact name, because the platform looks it up
	 * to rebuild instances from a parcel.
	 */
	public static final Parcelable.Creator<CatalogItem> CREATOR = new Parcelable.Creator<CatalogItem>() {
		@Override
		public CatalogItem[] newArray(int size) {
			return new CatalogItem[size];
		}

		@Override
		public CatalogItem createFromParcel(Parcel source) {
			// Reads the values back in exactly the write order; if either side is reordered, every
			// later value lands in the wrong field, for example the style int would be read from a
			// string's bytes.
			CatalogItem item = new CatalogItem();
			item.catid = source.readString();
			item.catname = source.readString();
			item.catalog_type = source.readString();
			item.catalogStyle = source.readInt();
			item.catalogCode = source.readString();
			return item;
		}
	};
}

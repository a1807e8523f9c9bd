/*
 * Plain holder for one list entry, filled field by field by DisCloseList from the id, catalog_id,
 * type, title and description of the response.
 */
package com.ixnevex.baoliao.model;

/**
 * 爆料列表中的一条. type "1" 为图片爆料, 其他为视频爆料.
 */
public class DisCloseListItem {

	private String id;
	private String catalog_id;
	/**
	 * Kept as the server's raw string rather than a number, so callers compare it with string
	 * equality.
	 */
	private String type;
	private String title;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCatalog_id() {
		return catalog_id;
	}

	public void setCatalog_id(String catalog_id) {
		this.catalog_id = catalog_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}

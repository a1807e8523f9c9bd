/*
 * Serializable holder for one category, filled by DisClosePaikeInfo from the id, name and sign
 * strings of each "data" entry.
 */
package com.ixnevex.baoliao.model;

import java.io.Serializable;

/**
 * 爆料分类 (一个标签页): id 用于提交爆料 (catalogId), sign 用于读取该分类的爆料列表.
 */
public class DisCloseCatalog implements Serializable {

	/**
	 * Fixed serialization version id; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String sign;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}

package com.ixnevex.model;

/**
 * One link of the user center's "other services" list (api/other-interface): its title, the page
 * it opens, its icon (a JSON array of URLs or a plain URL) and tag 1 when the page needs the
 * signed-in user.
 */
public class H5LinkItem {

	protected String title;
	protected String url;
	protected String icon;
	protected int tag;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}
}

package com.ixnevex.project.dongtai.model;

/**
 * One entry of the DongTai interactive or service grid, read from the resource arrays: its page url
 * (for the notice entry the catalog id), its title, whether the page needs the user's token, and its
 * icon (0 when the icon entry is not a resource).
 */
public class DongTaiGridItemData {
	public String url;
	public String title;
	public boolean needToken;
	public int resId;
}

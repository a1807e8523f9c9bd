package com.ixnevex.appfactory.model;

/**
 * One earlier search of the search screen: the keyword that was searched.
 */
public class SearchHistoryItem {

	protected String data;

	public SearchHistoryItem(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}
}

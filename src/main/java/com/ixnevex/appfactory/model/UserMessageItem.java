package com.ixnevex.appfactory.model;

import java.io.Serializable;

/**
 * One message of the message center: title, time and content. Passed to the detail screen as
 * the "data" extra.
 */
public class UserMessageItem implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String title;
	protected String timestamp;
	protected String content;

	public UserMessageItem(String title, String timestamp, String content) {
		this.title = title;
		this.timestamp = timestamp;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getContent() {
		return content;
	}
}

/*
 * One comment the user wrote, held as a plain bean with getters and setters. addTime is kept as a
 * String and is never parsed here.
 */
package com.ixnevex.newsmodule.model;

/**
 * 用户自己发表的一条评论 (api/comment/user-comment 的 data 条目): 内容, 发表时间, 所评论文章的标题.
 */
public class UserCommentitem {

	protected String content;
	protected String addTime;
	protected String title;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

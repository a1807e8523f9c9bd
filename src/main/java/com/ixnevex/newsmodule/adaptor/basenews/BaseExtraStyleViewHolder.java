/*
 * Keeps the row's root view so a subclass can format comment counts with that view's context
 * without passing one in.
 */
package com.ixnevex.newsmodule.adaptor.basenews;

import android.view.View;

/**
 * 类似于app首页的样式的视频，单图为主
 *
 */
public class BaseExtraStyleViewHolder extends ViewHolderBase {

	protected View view;

	public BaseExtraStyleViewHolder(View view) {
		super();
		this.view = view;

	}

	public String serializeCommentNum(int commentNumber) {
		return super.serializeCommentNum(commentNumber, this.view.getContext());
	}

}

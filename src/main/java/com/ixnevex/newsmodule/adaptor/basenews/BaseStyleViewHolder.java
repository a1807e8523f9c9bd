/*
 * Passes the row view to BaseExtraStyleViewHolder and adds no members of its own.
 */
package com.ixnevex.newsmodule.adaptor.basenews;

import android.view.View;

/**
 * 默认样式的holder基类：与扩展样式的基类相同，保存条目视图并提供评论数格式化。
 */
public class BaseStyleViewHolder extends BaseExtraStyleViewHolder {

	public BaseStyleViewHolder(View view) {
		super(view);
	}

}

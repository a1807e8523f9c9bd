/*
 * Holds the views of one row in a comment list and fills them from a comment item and from the
 * UserInfo stored for the context.
 */
package com.ixnevex.appfactory.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.RoundImageView;
import com.ixnevex.newsmodule.model.UserCommentitem;
import com.cydelio.model.user.UserInfo;

public class UserCommenttItemHolder {
	public TextView commentUser;
	public TextView commentTime;
	public RoundImageView header_icon;
	public TextView commentContent;
	public TextView user_comment_url;

	/**
	 * All five child views are looked up once here, so setItemHolderData can set text without
	 * searching again; the row layout is expected to contain every one of these ids.
	 */
	public UserCommenttItemHolder(View view) {
		header_icon = ((RoundImageView) Utility.findViewById(view, R.id.header_icon));
		commentUser = ((TextView) Utility.findViewById(view, R.id.commentUser));
		commentTime = ((TextView) Utility.findViewById(view, R.id.commentTime));
		commentContent = ((TextView) Utility.findViewById(view, R.id.commentContent));
		user_comment_url = (TextView) Utility.findViewById(view, R.id.user_comment_url);
	}

	public void setItemHolderData(UserCommentitem commentItem, Context context) {
		this.commentContent.setText(commentItem.getContent());
		this.commentTime.setText(commentItem.getAddTime());
		// The author name comes from UserInfo for the context, not from the comment item, so every
		// row shows the same nickname.
		UserInfo userInfo = UserInfo.getUserInfo(context);
		String nickname=userInfo.getNickname();
		this.commentUser.setText(nickname);
		this.user_comment_url.setText(commentItem.getTitle());
		this.commentContent.setText(commentItem.getContent());
	}
}

/*
 * Finds the three text views in mRootView and fills them from the Serializable "data" extra of the
 * starting intent.
 */
package com.ixnevex.appfactory.activity.msg;

import android.os.Bundle;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.model.UserMessageItem;
import com.ixnevex.assembly.util.Utility;
import com.cydelio.model.activity.BaseBackActivity;

/**
 * 消息详情: the title, time and content of the UserMessageItem passed as the "data" extra.
 */
public class SystemMsgDetailActivity extends BaseBackActivity {
	protected TextView msgTitile;
	protected TextView msgTime;
	protected TextView msgContent;

	@Override
	public int getLayoutResID() {
		return R.layout.activity_system_msgdetail;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.msgdetail);
		msgTitile = (TextView) Utility.findViewById(mRootView, R.id.msgTitile);
		msgTime = (TextView) Utility.findViewById(mRootView, R.id.msgTime);
		msgContent = (TextView) Utility.findViewById(mRootView, R.id.msgContent);
		// Precondition: the caller must put a UserMessageItem under "data"; another type fails the
		// cast, and a missing extra gives null, which the setText calls below dereference.
		UserMessageItem item = (UserMessageItem) getIntent().getSerializableExtra("data");
		msgTitile.setText(item.getTitle());
		msgTime.setText(item.getTimestamp());
		msgContent.setText(item.getContent());
	}
}

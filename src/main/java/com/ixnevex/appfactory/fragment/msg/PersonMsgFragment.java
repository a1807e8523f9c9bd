/*
 * Shows a list of user messages whose adaptor was filled before the fragment was attached, with no
 * network load and no pull-to-refresh or load-more, and opens a detail screen for the tapped
 * message.
 */
package com.ixnevex.appfactory.fragment.msg;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.activity.msg.SystemMsgDetailActivity;
import com.ixnevex.appfactory.model.UserMessageItem;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;

/**
 * 用户消息
 * 
 */
public class PersonMsgFragment extends BaseNewsListFragment {
		
	@Override
	protected void getNewsListData() {
		// 不获取新闻列表数据
		mEmptyContent.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        // Redraws the list from the adaptor's existing items, so the adaptor must already be set,
        // as MsgHomeFragment does.
        adaptor.notifyDataSetChanged();
        mCatalogContentItemListView.setPullRefreshEnable(false);
		mCatalogContentItemListView.setPullLoadEnable(false);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// List positions include header views, so they are subtracted: with one header, a tap at
		// position 1 reads item 0.
		int pos = position - mCatalogContentItemListView.getHeaderViewsCount();
		UserMessageItem model = (UserMessageItem) adaptor.getItem(pos);	
		Intent intent = new Intent();
		intent.putExtra("data", model);
		intent.setClass(getActivity(), SystemMsgDetailActivity.class);
		startActivity(intent);
	}
	
	@Override
	public int getLayoutResID() {
		return R.layout.fragment_usermsg_itemcontent;
	}
}

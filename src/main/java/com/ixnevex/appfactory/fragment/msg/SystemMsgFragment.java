/*
 * Behaves the same as PersonMsgFragment: it shows preloaded messages with the loading view, empty
 * view and pull gestures turned off, and opens SystemMsgDetailActivity for a tapped item.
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
 * 系统消息
 *
 */
public class SystemMsgFragment extends BaseNewsListFragment{

	@Override
	protected void getNewsListData() {
		// No request is made; the adaptor set by the parent is simply redrawn, and both pull
		// actions are disabled.
		mEmptyContent.setVisibility(View.GONE);
	    mLoadingView.setVisibility(View.GONE);
	    adaptor.notifyDataSetChanged();
	    mCatalogContentItemListView.setPullRefreshEnable(false);
		mCatalogContentItemListView.setPullLoadEnable(false);
	}
	
	@Override
	public int getLayoutResID() {
		return R.layout.fragment_usermsg_itemcontent;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Header views are counted in position, so with one header position 1 maps to item 0. The
		// item is passed under the extra key data.
		int pos = position - mCatalogContentItemListView.getHeaderViewsCount();
		UserMessageItem model = (UserMessageItem) adaptor.getItem(pos);	
		Intent intent = new Intent();
		intent.putExtra("data", model);
		intent.setClass(getActivity(), SystemMsgDetailActivity.class);
		startActivity(intent);
	}

}

/*
 * Shows the comments posted by the current user in a pull-to-refresh list, loaded page by page.
 * initOther creates the callback and the data invoker, then starts the first refresh.
 * getNewsComment uses mCommentListView, so initView must have run first. Refresh resets page to 1
 * and load-more increments it. The callback either replaces the list for page 1 or appends to it
 * for later pages. A failure steps page back, and onDestroy releases the invoker.
 */
package com.ixnevex.appfactory.fragment.collection;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.adaptor.UserCommentitemAdapter;
import com.ixnevex.appfactory.utils.UserCommentListDataInvoker;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.newsmodule.model.UserCommentDataReciver;
import com.cydelio.model.fragment.BaseNavigateFragment;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.user.UserInfo;

public class UserCommentListFragment extends BaseNavigateFragment implements XRefreashListView.IXListViewListener,AdapterView.OnItemClickListener {

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_fragment_newscomment;
	}

	protected TextView emptyTipsText;
	protected XRefreashListView mCommentListView;
	protected View mLoadingView;

	View mEmptyContent;
	/**
	 * Pages start at 1. onLoadMore increments before requesting, and fault decrements, so a failed
	 * page can be requested again.
	 */
	protected int page = 1;
	protected UserCommentListDataInvoker commentListDataInvoker;
	private UserCommentitemAdapter commentItemAdaptor;
	protected  View lemesaylinly;

	@Override
	public void initView() {
		commentItemAdaptor = new UserCommentitemAdapter(getActivity());
		mLoadingView = findViewById(R.id.mLoadingView);
		emptyTipsText = (TextView) findViewById(R.id.emptyTipsText);
		lemesaylinly =  findViewById(R.id.lemesaylinly);
		// This view is hidden as soon as it is found and is not shown again anywhere in this
		// class.
		lemesaylinly.setVisibility(View.GONE);
		emptyTipsText =(TextView) Utility.findViewById(mRootView, R.id.emptyTipsText);
		mEmptyContent = Utility.findViewById(mRootView, R.id.mEmptyContent);
		mCommentListView = (XRefreashListView) Utility.findViewById(mRootView, R.id.mCommentListView);
		mCommentListView.setAdapter(commentItemAdaptor);
		mLoadingView = Utility.findViewById(mRootView, R.id.mLoadingView);
		mCommentListView.setPullRefreshEnable(true);
		mCommentListView.setXListViewListener(this);
		// Load-more stays off until a successful response reports that more pages exist.
		mCommentListView.setPullLoadEnable(false);
		mCommentListView.setOnItemClickListener(this);
	}

	UserCommentListCallBack commentListCallBack ;
	@Override
	protected void initOther() {
		 commentListCallBack = new UserCommentListCallBack();
		 commentListDataInvoker = new UserCommentListDataInvoker(commentListCallBack);
		 onRefresh();

	}

	@Override
	public void onRefresh() {
		page = 1;
		getNewsComment();
	}

	@Override
	public void onLoadMore() {
		page++;
		getNewsComment();
	}

	protected void getNewsComment() {
		mCommentListView.setRefreshTime(null);
		UserInfo userInfo = UserInfo.getUserInfo(getActivity());
		// Requests the comments by username, not by user id.
		commentListDataInvoker.getCommentList(userInfo.getUsername(), page);
	}



	protected class UserCommentListCallBack implements DataInvokeCallBack<UserCommentDataReciver>{

		@Override
		public void success(UserCommentDataReciver data) {
			Log.i("msg","*****************************************");
			Log.i("msg","123 sd =" + data.toString());
			Log.i("msg",data.state+"");
			// A response with state false goes to fault, so page is rolled back there too.
			if(data.state ){
				// Page 1 replaces the adaptor data. Later pages add to the existing list, which is
				// only set once a page-1 load has succeeded.
				if(page == 1){
					if(commentItemAdaptor.getListContentData()!=null){
						commentItemAdaptor.setListContentData(data.commentList);
					}
					commentItemAdaptor.setListContentData(data.commentList);
				}else {
					commentItemAdaptor.getListContentData().addAll(data.commentList);
				}
				commentItemAdaptor.notifyDataSetChanged();
				mCommentListView.setPullLoadEnable(data.more);
				mLoadingView.setVisibility(View.GONE);
				mCommentListView.stopLoadMore(); 
				mCommentListView.stopRefresh(); 
				mCommentListView.setPullLoadEnable(data.more);
				// The empty view shows whenever the adaptor has no rows after the update.
				if(commentItemAdaptor.getCount()>0){
					mEmptyContent.setVisibility(View.GONE);
				}else{
					mEmptyContent.setVisibility(View.VISIBLE);
					emptyTipsText.setText(R.string.empty_comment);
				}
			}else
				fault(null);
		}

		@Override
		public void fault(Object data) {
			// Example: if loading page 3 fails, page returns to 2 and the next load-more asks for
			// 3 again. If the first refresh fails, page becomes 0.
			page--;
			if(commentItemAdaptor.getCount()==0){
				mEmptyContent.setVisibility(View.VISIBLE);
				emptyTipsText.setText(R.string.empty_comment);
			}
			mLoadingView.setVisibility(View.GONE);
			mCommentListView.stopLoadMore();
			mCommentListView.stopRefresh();
			// Load-more stays enabled unless a first-page refresh failed and left page at 0.
			mCommentListView.setPullLoadEnable(page >= 1);
		}
		
	}
   
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The invoker is null if initOther never ran.
		if(commentListDataInvoker!=null){
			commentListDataInvoker.destory();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}

/*
 * Hosts a PageFragment web view under the title bar, passing it the "url", "data", "catalog" and
 * "tag" extras, and shows the "title" extra as the title. When the "share" extra is true it shows
 * the title bar's more button and builds a share grid. In that grid the Comment entry is removed
 * if the article disables comments or the server's is_member value is zero or less, and Collection
 * is removed unless the "collection" extra is true. The fragment installs topbackHandle on the
 * activity, so title-bar back steps through web history before finishing. moreClicked relabels the
 * collection entry from the stored collection state each time before showing the grid.
 */
package com.ixnevex.newsmodule.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.webview.WebViewFragment;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.ShareGridClickUtil;
import com.ixnevex.newsmodule.view.WebBrowser;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.activity.BaseNoSwipeBackActivity;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.user.UserInfo;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;
import com.umeng_social_sdk_res_lib.view.SharePopGridWindow;

public class WebViewPageActivity extends BaseNoSwipeBackActivity {
	protected SharePopGridWindow sharePopWindow;
	protected ShareGridDataUtil shareGridDataUtil;
	protected ArticleItem articleItem;
	CatalogItem catalogItem;
	WebViewFragment fragment;
	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_activity_link_webview;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		catalogItem = getIntent().getParcelableExtra("catalog");
		articleItem = getIntent().getParcelableExtra("data");
		String title = getIntent().getStringExtra("title");
		mTitlebar_name.setText(title);
		initPage();
		initShare();
		//添加积分
		Addintegral.addintegral(this);
	}

	protected void initShare() {
		// Without the share flag, or without a more container, sharePopWindow and
		// shareGridDataUtil stay null.
		boolean isParame = getIntent().getBooleanExtra("share", false);
		if (isParame)
		{
			if (mTitlebar_MoreContainer == null)
				return;
			mTitlebar_MoreContainer.setVisibility(View.VISIBLE);
			sharePopWindow = new SharePopGridWindow(this);
			sharePopWindow.setShareGirdListener(new ShareGirdItemListener());
			shareGridDataUtil = new ShareGridDataUtil();
			shareGridDataUtil.initBaseShareGridData(this);
			// articleItem must be non-null whenever the share flag is set.
			if ("0".equals(articleItem.getIsComment()))
				shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
			else {
				// 根据服务端配置判断当前是否可以评论
				if(0 >= AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() ) {
					shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
				}
			}
			boolean isCollection = getIntent().getBooleanExtra("collection", false);
			if(!isCollection){
				shareGridDataUtil.removeGridItem(shareGridDataUtil.Collection);
			}
		}
	}
	class ShareGirdItemListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Routes taps to the shared handler with this screen's article and catalog.
			ShareGridClickUtil.ShareGridClickHandle(shareGridDataUtil, position, articleItem, catalogItem, WebViewPageActivity.this);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	protected void initPage() {
		// Uses PageFragment rather than a plain WebViewFragment so that back and link handling are
		// bound to this activity.
		fragment = new PageFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", articleItem);
		bundle.putString("url", getIntent().getStringExtra("url"));
		bundle.putParcelable("catalog",getIntent().getParcelableExtra("catalog"));
		bundle.putBoolean("tag", getIntent().getBooleanExtra("tag",false));
		fragment.setArguments(bundle);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.webFragment, fragment);
		ft.show(fragment);
		ft.commit();
	}

	/**
	 * The page's fragment. It is a public static class because the support library refuses to add
	 * an anonymous fragment.
	 */
	public static class PageFragment extends WebViewFragment {
		/**
		 * Turns false after the first onPageFinished; from then on in-app link loads reveal the
		 * title bar's close button.
		 */
		boolean firstPage = true;// 是否为第一页

		/**
		 * Sets the activity's back handler before super.initWebViewClient, then replaces the
		 * client that super installed with one that handles links itself.
		 */
		@Override
		protected void initWebViewClient() {// override这个函数改变原有的webviewclient
			((WebViewPageActivity) getActivity()).topbackHandle = new TopbackHandle() {

				@Override
				public void handleBack() {
					// Back walks the WebView history first and finishes the activity only when no
					// earlier page remains.
					if (mWebBrowser.canGoBack()) {
						mWebBrowser.goBack();
					} else
						getActivity().finish();
				}
			};
			super.initWebViewClient();
			mWebBrowser.setWebViewClient(new WebBrowser.WebClient(this.getActivity(), mWebBrowser) {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					progressDialog.dismiss();
					firstPage = false;
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// 条转到email短信，都会调用app应用
					if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") || url.startsWith("sms:")) {
						// mailto:, geo:, tel: and sms: links are handed to the system through
						// ACTION_VIEW; every other URL loads in this same WebView, and returning
						// true in both cases stops the WebView from also loading it.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						context.startActivity(intent);// 如果含有callphone,
														// email，sms协议则调用拨号程序
					} else {// 其余的跳转在app内部跳转
						// A redirect during the first load happens while firstPage is still true,
						// so it does not show the close button.
						if (!firstPage)
							((WebViewPageActivity) getActivity()).mTop_CloseContainer.setVisibility(View.VISIBLE);
						view.loadUrl(url);
					}
					return true;
				}
			});
		}
	}

	interface TopbackHandle {
		public void handleBack();
	}

	TopbackHandle topbackHandle;

	@Override
	protected void backHandle() {
		// Until the fragment installs its handler, title-bar back does nothing.
		if (topbackHandle != null)
			topbackHandle.handleBack();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void changedTheme(int num, int headnum) throws Exception {
		return;
	}

	@Override
	protected void moreClicked() {
		super.moreClicked();
		// 获取当前是否已被收藏
		UserInfo user = UserInfo.getUserInfo(this);
		if(!user.isLogin()){
			// A user who is not logged in is given the userid "UserInfo", so collection lookups
			// still have a key.
			user.setUserid("UserInfo");
		}
		// The collection entry's label is switched between Collection and CancelCollection to
		// match whether the article is already stored for that user id.
		boolean isHas = CollectionUtils.hadCollectionNewsItem(this, user.getUserid(), articleItem);
		if (isHas){
			shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection, shareGridDataUtil.CancelCollection);
		} else {
			shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection, shareGridDataUtil.Collection);
		}
		// The grid data is set again on each open so that the relabelled entry is shown.
		sharePopWindow.setShareGridAdaptorData(shareGridDataUtil.BaseShareGridData);
		sharePopWindow.show(mRootView);
	}
}

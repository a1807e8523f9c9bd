/*
 * Shows a banner news list with a grid of service entries in its header; each accepted grid tap
 * opens that entry's URL in WebViewPageActivity. initOther builds the grid from the service
 * adapter and registers this fragment as its click listener. The inner callback fills the banner
 * from the first page's leading articles, and it resets the loading and refresh state after both
 * success and failure.
 */
package com.ixnevex.project.dongtai.fragment.navigate;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.ixnevex.assembly.clickutils.NoDoubleClickUtils;
import com.ixnevex.assembly.widget.EmbedGridView;
import com.ixnevex.newsmodule.activity.WebViewPageActivity;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;
import com.ixnevex.project.dongtai.R;
import com.ixnevex.project.dongtai.adaptor.DongTaiServiceGridAdaptor;
import com.ixnevex.project.dongtai.model.DongTaiGridItemData;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;

public class DongTaiServiceFragment extends NewsListWidthBannerFragment {
	DongTaiServiceGridAdaptor serviceGridAdaptor;
	EmbedGridView embedGridView;

	@Override
	public int getLayoutResID() {
		return R.layout.dongtai_fragment_catalog_content_list;
	}

	@Override
	protected void initOther() {
		super.initOther();
		// The root of the inflated layout must be an EmbedGridView, because the cast below expects
		// one.
		View v = LayoutInflater.from(getActivity()).inflate(R.layout.dongtai_service_listview_headergrid, null);
		embedGridView = (EmbedGridView) v;
		embedGridView.setOnItemClickListener(this);
		serviceGridAdaptor = new DongTaiServiceGridAdaptor(getActivity());
		embedGridView.setAdapter(serviceGridAdaptor);
		headerViewContainer.addView(embedGridView);
	}

	@Override
	protected void getNewsListData() {
		super.getNewsListData();
	}

	@Override
	protected Class<? extends BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass() {
		return DongTaiNewsDataInvokeCallBack.class;
	}

	public class DongTaiNewsDataInvokeCallBack extends BaseDataInvokeCallBack<ArticleListData> {

		@Override
		public void success(ArticleListData tag) {
			isLoading = false;
			if (pageNum == 1) {
				// With 3 articles and a maxBannerSize of 5 the loop runs 3 times, and remove(0)
				// drains the list from the front, leaving articleList empty.
				int inRound = tag.articleList.size() >= maxBannerSize ? maxBannerSize : tag.articleList.size();
				bannerData.clear();
				for (int i = 0; i < inRound; i++) {
					bannerData.add(tag.articleList.remove(0));
				}
				refreshBanner();
			}

			mLoadingView.setVisibility(View.GONE);
			mCatalogContentItemListView.stopLoadMore();
			mCatalogContentItemListView.stopRefresh();
		}

		@Override
		public void fault(Object tag) {
			isLoading = false;
			// Steps pageNum back after a failed request; for example, 2 becomes 1.
			pageNum--;
			mLoadingView.setVisibility(View.GONE);
			mCatalogContentItemListView.stopLoadMore();
			mCatalogContentItemListView.stopRefresh();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Repeated taps caught by the NoDoubleClickUtils double-click check open nothing.
		if (!NoDoubleClickUtils.isDoubleClick()) {
			Intent intent = new Intent();
			ArticleItem item = new ArticleItem();
			item.setIsComment("0");
			DongTaiGridItemData data = serviceGridAdaptor.getItem(position);
			item.setUrl(data.url);
			item.setTitle(data.title);
			intent.setClass(getActivity(), WebViewPageActivity.class);
			intent.putExtra("data", item);
			// needToken travels under "tag"; sharing is on and collection is off for every service
			// page.
			intent.putExtra("tag", data.needToken);
			intent.putExtra("title", item.getTitle());
			intent.putExtra("share", true);
			intent.putExtra("collection", false);
			intent.putExtra("url", item.getUrl());
			startActivity(intent);
		}
	}
}

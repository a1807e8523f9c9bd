/*
 * Shows a news list with a banner, topped by a grid of interactive entries, and routes taps on
 * that grid. initOther inflates the grid, fills it from the interactive adapter, and adds it to
 * the header container with this fragment as its click listener. The inner callback handles list
 * responses: on the first page it moves the leading articles into the banner, and in both outcomes
 * it clears the loading state. Taps open a web page, except grid position 4, which opens the
 * notice list for a catalog.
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
import com.ixnevex.project.dongtai.activity.DongTaiNoticeListActivity;
import com.ixnevex.project.dongtai.adaptor.DongTaiInteractiveGridAdaptor;
import com.ixnevex.project.dongtai.model.DongTaiGridItemData;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.CatalogItem;

public class DongTaiInteractiveFragment extends NewsListWidthBannerFragment {
	DongTaiInteractiveGridAdaptor interactiveGridAdaptor;
	EmbedGridView embedGridView;

	@Override
	public int getLayoutResID() {
		return R.layout.dongtai_fragment_catalog_content_list;
	}

	@Override
	protected void initOther() {
		super.initOther();
		View v = LayoutInflater.from(getActivity()).inflate(R.layout.dongtai_listview_headergrid, null);
		embedGridView = (EmbedGridView) v;
		embedGridView.setOnItemClickListener(this);
		interactiveGridAdaptor = new DongTaiInteractiveGridAdaptor(getActivity());
		embedGridView.setAdapter(interactiveGridAdaptor);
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
				// Takes at most maxBannerSize articles. remove(0) takes each one from the front,
				// so with 7 articles and a limit of 5, five move to the banner in their original
				// order and two stay in articleList.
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
			// After a failure the page counter steps back by one; for example, a failed page 3
			// leaves pageNum at 2.
			pageNum--;
			mLoadingView.setVisibility(View.GONE);
			mCatalogContentItemListView.stopLoadMore();
			mCatalogContentItemListView.stopRefresh();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps that NoDoubleClickUtils flags as double clicks are ignored.
		if (!NoDoubleClickUtils.isDoubleClick()) {
			Intent intent = new Intent();
			DongTaiGridItemData data = interactiveGridAdaptor.getItem(position);
			if (position != 4) {// item 4 opens the notice list, all others open a web page
				ArticleItem item = new ArticleItem();
				item.setIsComment("0");
				item.setUrl(data.url);
				item.setTitle(data.title);
				intent.setClass(getActivity(), WebViewPageActivity.class);
				intent.putExtra("data", item);
				// Carries the entry's token flag to the web page.
				intent.putExtra("tag", data.needToken);
				intent.putExtra("title", item.getTitle());
				intent.putExtra("url", item.getUrl());
				intent.putExtra("share", true);
				intent.putExtra("collection", false);
				startActivity(intent);
			} else {
				CatalogItem catalogItem = new CatalogItem();
				// For this entry the URL array holds a catalog id, which DongTaiNoticeListActivity
				// reads back as catid.
				catalogItem.setCatid(data.url);
				catalogItem.setCatname(data.title);
				intent.setClass(getActivity(), DongTaiNoticeListActivity.class);
				intent.putExtra("catalog", catalogItem);
				startActivity(intent);
			}
		}
	}
}

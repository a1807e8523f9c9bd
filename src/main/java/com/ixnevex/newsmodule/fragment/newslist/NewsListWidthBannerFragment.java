/*
 * Shows an article list with an image carousel at the top of its list header. The constructor
 * fixes the carousel size from server config. initOther adds the banner view. On a first-page
 * result, the callback moves up to that many leading articles into bannerData, redraws the banner,
 * and puts the rest in the adaptor. Banner taps index bannerData in the same order refreshBanner
 * added it, so the tapped position opens the matching article.
 */
package com.ixnevex.newsmodule.fragment.newslist;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixnevex.assembly.banner.NetImageBanner;
import com.ixnevex.assembly.banner.NetImageBannerX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;

import java.util.ArrayList;
import java.util.List;

public class NewsListWidthBannerFragment extends BaseNewsListFragment implements NetImageBanner.OnItemClickListener {

    protected NetImageBannerX banner;
    /**
     * 渠道banner显示最大条数限制
     */
    protected int maxBannerSize;
    protected List<ArticleItem> bannerData = new ArrayList<ArticleItem>();

    public NewsListWidthBannerFragment() {
        // The default is "3" unless the server config supplies content_list_banner. An empty value
        // gives 3; otherwise Integer.valueOf parses it, e.g. "5" gives 5, and a non-numeric string
        // throws NumberFormatException.
        String bannerDefNum = "3";
        if (AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()) != null) {
            bannerDefNum = AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getContent_list_banner();
        }
        maxBannerSize = TextUtils.isEmpty(bannerDefNum) ? 3 : Integer.valueOf(bannerDefNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<? extends BaseNewsListFragment.BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass() {
        return NewsListDataInvokeCallBack.class;
    }

    public class NewsListDataInvokeCallBack extends BaseNewsListFragment.BaseDataInvokeCallBack<ArticleListData> {
        @Override
        public void success(final ArticleListData result) {
            // With no adaptor the whole result is ignored, including the isLoading reset.
            if (adaptor != null) {
                isLoading = false;
                mCatalogContentItemListView.setPullLoadEnable(result.more);
                if (pageNum == 1) {
                    if (haveBanner) {
                        bannerData.clear();
                        // Example: 7 articles with a limit of 3 moves the first 3 into the banner
                        // and leaves 4 for the list. With 2 articles both go to the banner,
                        // leaving the list empty.
                        int maxSize = result.articleList.size() >= maxBannerSize ? maxBannerSize : result.articleList.size();
                        for (int i = 0; i < maxSize; i++) {
                            bannerData.add(result.articleList.remove(0));
                        }
                        refreshBanner();
                    }
                    if (adaptor.getListContentData() != null)
                        adaptor.getListContentData().clear();
                    // Components are replaced only on the first page; later pages append articles
                    // only.
                    componetContainer.update(result.componentList);
                }
                if (adaptor.getListContentData() == null)
                    adaptor.setListContentData(result.articleList);
                else
                    adaptor.getListContentData().addAll(result.articleList);
                adaptor.notifyDataSetChanged();
                mLoadingView.setVisibility(View.GONE);
                mCatalogContentItemListView.stopLoadMore();
                mCatalogContentItemListView.stopRefresh();

                // The placeholder shows only when banner, list and components are all empty.
                if (bannerData.size() == 0 && (adaptor.getListContentData() == null || adaptor.getListContentData().size() == 0) && result.componentList.size() == 0)
                    mEmptyContent.setVisibility(View.VISIBLE);
                else
                    mEmptyContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initOther() {
        super.initOther();
        // The banner is added after the base has set up the header container.
        addBanner();
    }

    /**
     * 添加轮播
     */
    protected void addBanner() {
        // The header container outlives the fragment's view, so a rebuilt view drops the banner of
        // the old one (emptied when it was detached) before adding its own.
        if (banner != null) headerViewContainer.removeView(banner);
        banner = new NetImageBannerX(getActivity());
        // Color.parseColor throws IllegalArgumentException when the configured color string is not
        // a valid color.
        int mainColor = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor());
        banner.currentFocusItemColor = mainColor;
        banner.defaultLoadBackground = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
        // DefaultDelta is static, so every NetImageBanner now uses 0.5. The banner is half the
        // screen width tall, e.g. 540 px on a 1080 px wide screen.
        NetImageBanner.DefaultDelta = 0.5f;
        int bannerHeight = (int) (getResources().getDisplayMetrics().widthPixels * NetImageBanner.DefaultDelta);
        banner.defaultHeight = bannerHeight;
        // Index 0 keeps the banner above any other header views.
        headerViewContainer.addView(banner, 0);
        // haveBanner lets the success callback fill the banner on the first page.
        haveBanner = true;
        banner.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_news_itemcontent;
    }

    /**
     * 刷新banner显示
     */
    protected void refreshBanner() {
        // Does nothing while detached; with no banner items the banner is emptied and hidden.
        if (!attached)
            return;
        banner.cleanAll();
        banner.setVisibility(bannerData.size() == 0 ? View.GONE : View.VISIBLE);
        if (bannerData.size() == 0)
            return;
        for (ArticleItem item : bannerData) {
            // Each banner slide gets the article's logo, title and type, with the default drawable
            // shown while loading.
            banner.addItem(item.getLogo(), item.getTitle(), AppFactoryGlobalConfig.getDefaultImageLoadDrawable(), item.getType());
        }
        // The layout is updated once, after all items are added.
        banner.updateLayout();
    }

    @Override
    public void onClick(NetImageBanner banner, int position, Object tag) {
        // position indexes bannerData directly; the article's parent id is set to this catalog
        // before it is opened.
        ArticleItem item = bannerData.get(position);
        item.setParentId(catalogID);
        NewsItemClickUtils.OpenItemNewsHandle(getActivity(), item.getType(), item, catalogItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Banner items are cleared on destroy if a banner was ever created.
        if (banner != null)
            banner.cleanAll();
    }


}

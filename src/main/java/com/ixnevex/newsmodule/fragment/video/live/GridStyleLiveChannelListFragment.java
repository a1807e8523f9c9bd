/*
 * Shows a live channel catalog as a grid of items placed inside the footer of a pull-to-refresh
 * list, with paged article data fed in through a callback. initView inflates the grid and reads
 * the catalog id and item from the arguments. It wires two adaptors, with the grid getting adaptor
 * and the list getting componentAdaptor, and routes refresh and item clicks back to this fragment.
 * LiveChannelDataInvokeCallBack.success then refills or extends adaptor depending on pageNum and
 * decides whether the empty view shows. Tapping the empty view hides it, shows the loading view
 * and calls onRefresh to ask again.
 */
package com.ixnevex.newsmodule.fragment.video.live;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.assembly.widget.EmbedGridView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.video.live.LiveNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;

@SuppressLint("InflateParams")
public class GridStyleLiveChannelListFragment extends BaseNewsListFragment {
    LiveNewsListItemStyleAdaptor componentAdaptor;

    @SuppressWarnings("unused")
    @Override
    public void initView() {
        // Inflated with a null parent, so the grid gets no container layout params here; it is
        // added to headerViewContainer further down.
        EmbedGridView mGradeFragmentGridView = (EmbedGridView) LayoutInflater.from(getActivity())
                .inflate(R.layout.aappfactory_livechannellist_headergrid, null);
        mGradeFragmentGridView.setOnItemClickListener(this);
        // Resets the paging state each time the view is built, so the first load counts as page 1.
        attached = false;
        isLoading = false;
        pageNum = 1;
        mLoadingView = findViewById(R.id.mLoadingView);
        mCatalogContentItemListView = (XRefreashListView) findViewById(R.id.mCatalogContentItemListView);
        mCatalogContentItemListView.addFooterView(headerViewContainer);
        mEmptyContent = findViewById(R.id.mEmptyContent);

        // Fresh arguments win. If there are none, values kept earlier in the arguments field are
        // reused. If both are null, the id and catalog keep whatever they held.
        if (getArguments() != null) {
            arguments = getArguments();
            catalogID = arguments.getString("id");
            catalogItem = arguments.getParcelable("catalog");
        } else if (arguments != null) {
            catalogID = arguments.getString("id");
            catalogItem = arguments.getParcelable("catalog");
        }

        componentAdaptor = new LiveNewsListItemStyleAdaptor(getActivity(), catalogItem);// 自定义一个带头部样式的Adaptor
        adaptor = new LiveNewsListItemStyleAdaptor(getActivity(), catalogItem);// 自定义一个带头部样式的Adaptor

        // The grid shows adaptor's data, which success fills, while the outer list is given
        // componentAdaptor.
        mGradeFragmentGridView.setAdapter(adaptor);
        headerViewContainer.addView(mGradeFragmentGridView);

        // Only pull-to-refresh starts enabled; success turns load-more on or off from result.more.
        mCatalogContentItemListView.setPullLoadEnable(false);
        mCatalogContentItemListView.setPullRefreshEnable(true);
        mCatalogContentItemListView.setFooterDividersEnabled(false);
        // Clears any adapter set by an earlier call before componentAdaptor is attached.
        mCatalogContentItemListView.setAdapter(null);
        mCatalogContentItemListView.setAdapter(componentAdaptor);
        mCatalogContentItemListView.setXListViewListener(this);

        mEmptyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmptyContent.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is taken as a position in adaptor. The item is tagged with this catalog as its
        // parent before it goes to the shared opener with its type.
        ArticleItem articleItem = (ArticleItem) adaptor.getItem(position);
        articleItem.setParentId(catalogID);
        NewsItemClickUtils.OpenItemNewsHandle(getActivity(), articleItem.getType(), articleItem, catalogItem);
    }

    @Override
    protected Class<? extends BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass() {
        return LiveChannelDataInvokeCallBack.class;
    }

    public class LiveChannelDataInvokeCallBack extends BaseDataInvokeCallBack<ArticleListData> {

        @Override
        public void success(ArticleListData result) {
            // A result that arrives with no adaptor is ignored, leaving the loading flag and the
            // views as they are.
            if (adaptor != null) {
                isLoading = false;
                mCatalogContentItemListView.setPullLoadEnable(result.more);
                if (pageNum == 1) {// 如果加载的页面是第一页，则更新组件
                    componetContainer.update(result.componentList);
                    if (adaptor.getListContentData() != null) {// 如果之前存在数据，则将数据清空
                        adaptor.getListContentData().clear();
                    }
                }
                // A null list takes the result list itself, while an existing list is appended to,
                // so later pages add below earlier ones. Example: page 1 clears 10 old items and
                // adds 10 new, then page 2 appends 10 more for 20.
                if (adaptor.getListContentData() == null) {// 第一次进来时候，容器为空，重头开始添加新的数据
                    adaptor.setListContentData(result.articleList);
                } else {// 否则继续数据添加动作
                    adaptor.getListContentData().addAll(result.articleList);
                }
                adaptor.notifyDataSetChanged();
                mLoadingView.setVisibility(View.GONE);
                mCatalogContentItemListView.stopLoadMore();
                mCatalogContentItemListView.stopRefresh();

                // The empty view shows only when there are no articles and no components either;
                // components alone keep it hidden.
                if ((adaptor.getListContentData() == null || adaptor.getListContentData().size() == 0)
                        && result.componentList.size() == 0) {
                    mEmptyContent.setVisibility(View.VISIBLE);
                } else {
                    mEmptyContent.setVisibility(View.GONE);
                }
            }
        }
    }
}

/*
 * Shows grouped "jinghua" items, each a catalog with its articles, in a pull-to-refresh list,
 * reusing the banner list fragment's fields but with its own adaptor and data invoker. initView
 * wires the views and adaptor and reads the catalog arguments; initDataInvoker builds a
 * JingHuaListDataInvoker around dataCallback; getDataInvokeCallBackClass hands the base the inner
 * callback class. That callback's success merges results into the adaptor and shows either the
 * list or the empty placeholder, and fault rolls pageNum back. Both share the inherited pageNum,
 * isLoading and attached state with the base's loading code.
 */
package com.ixnevex.newsmodule.fragment.jinghua;

import android.view.View;

import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.jinghua.JingHuaNewsItemAdaptor;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;
import com.ixnevex.newsmodule.utils.JingHuaListDataInvoker;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.JingHuaItem;
import com.cydelio.model.news.JingHuaMsgReciver;

import java.util.ArrayList;

public class JingHuaListFragment extends NewsListWidthBannerFragment {

    protected JingHuaNewsItemAdaptor jingHuaNewsItemAdaptor;

    @Override
    public void initView() {
        jingHuaNewsItemAdaptor = new JingHuaNewsItemAdaptor(getActivity());
        // A fresh view starts detached, idle and on page 1, so the first load replaces rather than
        // appends.
        attached = false;
        isLoading = false;
        pageNum = 1;
        mLoadingView = findViewById(R.id.mLoadingView);
        mCatalogContentItemListView = (XRefreashListView) findViewById(R.id.mCatalogContentItemListView);
        mEmptyContent = findViewById(R.id.mEmptyContent);
        // When the fragment has no arguments, it falls back to any Bundle already stored in the
        // arguments field.
        if (getArguments() != null) {
            arguments = getArguments();
            catalogID = arguments.getString("id");
            catalogItem = (CatalogItem) arguments.getParcelable("catalog");
        } else if (arguments != null) {
            catalogID = arguments.getString("id");
            catalogItem = (CatalogItem) arguments.getParcelable("catalog");
        }
        mCatalogContentItemListView.setPullLoadEnable(false);
        mCatalogContentItemListView.setPullRefreshEnable(true);
        mCatalogContentItemListView.setFooterDividersEnabled(false);
        mCatalogContentItemListView.setAdapter(jingHuaNewsItemAdaptor);
        mCatalogContentItemListView.setXListViewListener(this);
        // Tapping the empty placeholder swaps it for the loading view and runs a full refresh.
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
    public void onRefresh() {
        super.onRefresh();
    }

    /**
     * The base is given this class, so results arrive typed as JingHuaMsgReciver.
     */
    @Override
    protected Class<? extends BaseNewsListFragment.BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass() {
        return JingHuaDataInvokeCallBack.class;
    }

    @Override
    protected void initDataInvoker() {
        dataInvoker = new JingHuaListDataInvoker(dataCallback);
    }

    public class JingHuaDataInvokeCallBack extends BaseNewsListFragment.BaseDataInvokeCallBack<JingHuaMsgReciver> {
        @Override
        public void success(JingHuaMsgReciver result) {
            ArrayList<JingHuaItem> jingHuaLists = result.jingHuaLists;
            // Only the first group whose catalog type is "7" has its articles set to type 10. For
            // groups of types [1, 7, 7], only the second group changes.
            for (JingHuaItem jingHuaItem : jingHuaLists) {
                if (!"7".equals(jingHuaItem.catalogItem.getCatalog_type()))
                    continue;
                else {
                    for (ArticleItem item : jingHuaItem.articleItems) {
                        item.setType(10);
                    }
                    break;
                }
            }
            isLoading = false;
            mCatalogContentItemListView.setPullLoadEnable(result.more);
            // On page 1 the old items are cleared so a refresh replaces them. This runs even when
            // the UI update below is skipped.
            if (pageNum == 1 && jingHuaNewsItemAdaptor != null && jingHuaNewsItemAdaptor.getListContentData() != null)
                jingHuaNewsItemAdaptor.getListContentData().clear();
            // Without an adaptor, an activity or an attached view, the new items are not shown.
            // isLoading has already been cleared.
            if (jingHuaNewsItemAdaptor != null && getActivity() != null && attached) {
                if (jingHuaNewsItemAdaptor.getListContentData() == null)
                    jingHuaNewsItemAdaptor.setListContentData(jingHuaLists);
                else
                    jingHuaNewsItemAdaptor.getListContentData().addAll(jingHuaLists);
                jingHuaNewsItemAdaptor.notifyDataSetChanged();
                mLoadingView.setVisibility(View.GONE);
                mCatalogContentItemListView.stopLoadMore();
                mCatalogContentItemListView.stopRefresh();
                // The placeholder reflects the whole merged list, not just this page.
                if (jingHuaNewsItemAdaptor.getListContentData().size() == 0)
                    mEmptyContent.setVisibility(View.VISIBLE);
                else
                    mEmptyContent.setVisibility(View.GONE);
            }
        }

        @Override
        public void fault(Object object) {
            // Steps pageNum back by one, so the next load uses the page number from before this
            // request. A failed refresh restores the page reached before it.
            if (pageNum == 1)
                pageNum = pageNumBeforeRefresh;
            else
                pageNum--;
            // Clearing isLoading and stopping both indicators lets the user retry by pulling
            // again.
            isLoading = false;
            mLoadingView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mCatalogContentItemListView.stopLoadMore();
            mCatalogContentItemListView.stopRefresh();
            // The placeholder appears only if nothing has loaded yet, so a failed load-more leaves
            // earlier items on screen.
            if (jingHuaNewsItemAdaptor.getListContentData() == null
                    || jingHuaNewsItemAdaptor.getListContentData().size() == 0)
                mEmptyContent.setVisibility(View.VISIBLE);
            else
                mEmptyContent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_jinghuafragment_news_itemcontent;
    }
}

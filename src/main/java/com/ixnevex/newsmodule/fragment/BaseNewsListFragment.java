/*
 * Shows a paged, pull-to-refresh list of articles for one catalog, whose id and catalog item come
 * from the fragment arguments "id" and "catalog". onCreate builds a header that holds a component
 * container, then creates the callback by reflection and the data invoker that reports to it.
 * initView wires the list, adaptor and empty view, and the first onResume after it starts a
 * refresh. onRefresh and onLoadMore set pageNum and call getNewsListData; the callback's success
 * or fault clears isLoading, stops the list's spinners and chooses between the rows and the empty
 * view. Subclasses can swap the callback class, the invoker, the layout or the adaptor.
 */
package com.ixnevex.newsmodule.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemBaseAdaptor;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.newsmodule.utils.NewsListDataInvoker;
import com.ixnevex.newsmodule.view.ComponentContainer;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.fragment.BaseNavigateFragment;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.CatalogItem;

/**
 * 基于树结构目录的内容基类
 *
 */
public class BaseNewsListFragment extends BaseNavigateFragment implements InterfaceLayout,
        XRefreashListView.IXListViewListener, AdapterView.OnItemClickListener {
    public View mLoadingView;
    public XRefreashListView mCatalogContentItemListView;

    protected LinearLayout headerViewContainer;
    protected ComponentContainer componetContainer;

    public View mEmptyContent;

    /**
     * Passed to the invoker and set as parent id on clicked articles; it stays null when neither
     * fresh nor restored arguments exist.
     */
    protected String catalogID;
    protected CatalogItem catalogItem;

    /**
     * Page to request next; page 1 replaces the rows, while any higher page is appended to them.
     */
    protected int pageNum = 1;
    protected int pageSize = 15;
    /**
     * pageNum as it was when onRefresh started, kept so a failed refresh can return to it.
     */
    protected int pageNumBeforeRefresh = 1;

    protected BaseAdaptor adaptor;

    /**
     * Lets only one request run at a time; fault always clears it, and success clears it when an
     * adaptor is set.
     */
    protected boolean isLoading = false;

    /**
     * False until the first onResume after initView, which then triggers the initial refresh;
     * initView and onDestroy reset it.
     */
    protected boolean attached = false;

    protected final String SaveAdaptor = "SaveAdaptor";
    protected final String SaveArgs = "SaveArgs";

    /**
     * Arguments restored from saved state in onCreate, used by initView when getArguments()
     * returns null.
     */
    protected Bundle arguments = null;

    public void CatalogListContentPagerFragment() {
        setRetainInstance(true);
    }

    protected BaseDataInvokeCallBack<? extends BaseMessageReciver> dataCallback;

    protected boolean haveBanner = false;

    protected NewsListDataInvoker dataInvoker;

    /**
     * Subclasses override this to use another callback; initCallBackInstance calls its first
     * constructor with this fragment, which an inner class receives as its enclosing instance.
     */
    protected Class<? extends BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass() {
        return BaseNewsDataInvokeCallBack.class;
    }

    private void initCallBackInstance() {
        Class<?> classRef = getDataInvokeCallBackClass();
        try {
            // If the reflective call throws, the trace is printed and dataCallback stays null, so
            // initDataInvoker then passes null.
            dataCallback = (BaseDataInvokeCallBack<? extends BaseMessageReciver>) classRef.getConstructors()[0].newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after initCallBackInstance in onCreate so the invoker receives the callback just
     * created.
     */
    protected void initDataInvoker() {
        dataInvoker = new NewsListDataInvoker(dataCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            arguments = savedInstanceState.getBundle(SaveArgs);
        }
        // 列表头部用来容纳后续功能扩展
        headerViewContainer = new LinearLayout(getActivity());
        headerViewContainer.setOrientation(LinearLayout.VERTICAL);
        // Becomes the header's first child and is filled from result.componentList on each
        // first-page success.
        componetContainer = new ComponentContainer(getActivity());
        headerViewContainer.addView(componetContainer);
        initCallBackInstance();
        initDataInvoker();
    }

    @Override
    public void initView() {
        // Resets loading state so a view built again starts from page 1 and the next onResume
        // refreshes.
        attached = false;
        isLoading = false;
        pageNum = 1;
        // Loading
        mLoadingView = findViewById(R.id.mLoadingView);
        // Content
        mCatalogContentItemListView = (XRefreashListView) findViewById(R.id.mCatalogContentItemListView);
        // A view can have only one parent; detaching the header from an earlier list avoids an
        // IllegalStateException when it is added to the new one.
        if (headerViewContainer.getParent() instanceof ViewGroup)
            ((ViewGroup) headerViewContainer.getParent()).removeViewInLayout(headerViewContainer);
        mCatalogContentItemListView.addHeaderView(headerViewContainer);

        // 设置空的empty
        mEmptyContent = findViewById(R.id.mEmptyContent);

        // Keeps an adaptor set through setAdaptor or by an earlier initView, together with its
        // rows.
        if (adaptor == null)
            adaptor = new NewsListItemStyleAdaptor(getActivity());
        // 取到子栏目ID
        if (this.getArguments() != null) {
            // Fresh arguments win and are also kept; otherwise the copy restored in onCreate is
            // used.
            arguments = this.getArguments();
            catalogID = arguments.getString("id");
            catalogItem = (CatalogItem) arguments.getParcelable("catalog");
        } else if (arguments != null) {
            catalogID = arguments.getString("id");
            catalogItem = (CatalogItem) arguments.getParcelable("catalog");
        }

        // Adaptors not derived from NewsListItemBaseAdaptor make this cast throw; the error is
        // only logged, and such adaptors get no catalogItem.
        try {
            ((NewsListItemBaseAdaptor) adaptor).catalogItem = catalogItem;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "" + e.getMessage());
        }

        // Load-more stays off until a success reports result.more.
        mCatalogContentItemListView.setPullLoadEnable(false);
        mCatalogContentItemListView.setPullRefreshEnable(true);
        mCatalogContentItemListView.setFooterDividersEnabled(false);
        mCatalogContentItemListView.setAdapter(adaptor);
        mCatalogContentItemListView.setXListViewListener(this);
        mCatalogContentItemListView.setOnItemClickListener(this);
        // mEmptyContent
        mEmptyContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the empty view retries: it shows the loading view and asks for page 1
                // again.
                mEmptyContent.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
    }

    /**
     * Failure handling shared by every callback; as an inner class it reads and writes the
     * fragment's paging and view fields.
     */
    public abstract class BaseDataInvokeCallBack<T> implements DataInvokeCallBack<T> {

        @Override
        public void fault(Object object) {
            isLoading = false;
            // Undoes the page increment so a retry asks for the same page. For example, a failed
            // page 3 leaves pageNum at 2. A failed refresh restores the page reached before it.
            if (pageNum == 1)
                pageNum = pageNumBeforeRefresh;
            else
                pageNum--;
            mLoadingView.setVisibility(View.GONE);
            mCatalogContentItemListView.stopLoadMore();
            mCatalogContentItemListView.stopRefresh();
            // The empty view shows only when no rows remain, so a failed load-more keeps the rows
            // already listed.
            if (adaptor != null && (adaptor.getListContentData() == null || adaptor.getListContentData().size() == 0))
                mEmptyContent.setVisibility(View.VISIBLE);
            else
                mEmptyContent.setVisibility(View.GONE);
        }
    }

    /**
     * Default callback, created in initCallBackInstance unless a subclass names another class.
     */
    public class BaseNewsDataInvokeCallBack extends BaseDataInvokeCallBack<ArticleListData> {

        @Override
        public void success(ArticleListData result) {
            // Without an adaptor nothing is updated, isLoading included.
            if (adaptor != null) {
                isLoading = false;
                // Load-more is offered only while result.more says further pages exist.
                mCatalogContentItemListView.setPullLoadEnable(result.more);
                // Page 1 clears old rows and refreshes the header components. For example, a
                // refresh followed by two load-mores with pageSize 15 lists up to 45 rows.
                if (pageNum == 1) {
                    // 第一次强制刷新下
                    if (adaptor.getListContentData() != null)
                        adaptor.getListContentData().clear();
                    // Component
                    componetContainer.update(result.componentList);
                }

                // 构建数据结构
                if (adaptor.getListContentData() == null)
                    adaptor.setListContentData(result.articleList);
                else
                    adaptor.getListContentData().addAll(result.articleList);

                // 更新界面
                adaptor.notifyDataSetChanged();
                mLoadingView.setVisibility(View.GONE);
                mCatalogContentItemListView.stopLoadMore();
                mCatalogContentItemListView.stopRefresh();
                if (adaptor.getListContentData() == null || adaptor.getListContentData().size() == 0)
                    mEmptyContent.setVisibility(View.VISIBLE);
                else
                    mEmptyContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataInvoker != null) {
            // Releases the invoker when the fragment is destroyed and drops the reference.
            dataInvoker.destory();
            dataInvoker = null;
        }
        attached = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count the header views first, so subtracting getHeaderViewsCount gives
        // the adaptor index; with two headers, position 2 opens article 0 and taps on a header
        // come out negative and are ignored.
        position -= mCatalogContentItemListView.getHeaderViewsCount();
        if (position >= 0) {
            ArticleItem articleItem = (ArticleItem) adaptor.getItem(position);
            articleItem.setParentId(catalogID);
            NewsItemClickUtils.OpenItemNewsHandle(getActivity(), articleItem.getType(), articleItem, catalogItem);
        }
    }

    protected TextView emptyTipsText;

    @Override
    public void onResume() {
        if (emptyTipsText == null) {
            // Looked up from mRootView once and then kept for later resumes.
            emptyTipsText = (TextView) Utility.findViewById(mRootView, R.id.emptyTipsText);
        }
        super.onResume();
        // Only the first resume after initView loads data, so coming back to the fragment does not
        // reload the list.
        if (!attached) {
            attached = true;
            onRefresh();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_catalog_itemcontent;
    }

    public void setAdaptor(BaseAdaptor adaptor) {
        this.adaptor = adaptor;
    }

    @Override
    public void onRefresh() {
        if (!isLoading) {
            isLoading = true;
            // Remembers the page reached so fault can restore it if this refresh fails.
            pageNumBeforeRefresh = pageNum;
            pageNum = 1;
            if (mCatalogContentItemListView != null) {
                mCatalogContentItemListView.setRefreshTime(null);
                getNewsListData();
            }
        }
    }

    protected void getNewsListData() {
        dataInvoker.getArticleListById(catalogID, pageNum, pageSize);
    }

    @Override
    public void onLoadMore() {
        if (!isLoading) {
            isLoading = true;
            // Incremented before the request; fault steps it back if the request fails.
            pageNum++;
            getNewsListData();
        }
    }
}

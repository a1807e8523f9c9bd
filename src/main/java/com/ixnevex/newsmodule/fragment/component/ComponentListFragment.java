/*
 * Loads a catalog's articles page by page and renders them as components inside a header container
 * above a pull-to-refresh list. onCreate builds the header and its ComponentContainer, creates the
 * data callback by reflection from getDataInvokeCallBackClass, and hands it to a
 * NewsListDataInvoker. initView binds the views and reads "id" and "catalog" from the fragment
 * arguments or from the saved bundle, and the first onResume afterwards triggers onRefresh.
 * isLoading and pageNum are shared by the request methods and the callbacks: a request starts only
 * when none is in flight, and the callbacks clear the flag and roll the page back on failure.
 */
package com.ixnevex.newsmodule.fragment.component;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.component.ComponentListItemStyleAdaptor;
import com.ixnevex.newsmodule.utils.NewsListDataInvoker;
import com.ixnevex.newsmodule.view.ComponentContainer;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.fragment.BaseNavigateFragment;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.CatalogItem;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ComponentListFragment extends BaseNavigateFragment implements InterfaceLayout,
        XRefreashListView.IXListViewListener, AdapterView.OnItemClickListener {
    /**
     * Set by initCallBackInstance; it stays null if reflective construction fails, and
     * initDataInvoker then receives null.
     */
    protected BaseDataInvokeCallBack<? extends BaseMessageReciver> dataCallback;

    protected CatalogItem catalogItem;

    protected ComponentContainer componetContainer;

    /**
     * Page number, starting at 1; each request asks for pageSize (15) items.
     */
    protected int pageNum = 1;

    protected int pageSize = 15;

    protected String catalogID;

    /**
     * Blocks overlapping requests: onRefresh and onLoadMore set it, and both callback paths clear
     * it.
     */
    protected boolean isLoading = false;

    /**
     * Makes onResume refresh only once after initView has reset the flag.
     */
    protected boolean attached = false;

    public View mLoadingView;

    public XRefreashListView mCatalogContentItemListView;

    protected BaseAdaptor adaptor;

    protected LinearLayout headerViewContainer;

    protected NewsListDataInvoker dataInvoker;

    public View mEmptyContent;

    protected TextView emptyTipsText;

    protected final String SaveAdaptor = "SaveAdaptor";

    /**
     * Bundle key from which onCreate restores arguments.
     */
    protected final String SaveArgs = "SaveArgs";

    protected Bundle arguments = null;

    protected boolean haveBanner = false;

    /**
     * When called, marks the fragment to be retained across configuration changes.
     */
    public void CatalogListContentPagerFragment() {
        setRetainInstance(true);
    }

    /**
     * Override this to supply another callback type. The class's first public constructor is
     * invoked with this fragment as its only argument.
     */
    protected Class<? extends BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass() {
        return BaseNewsDataInvokeCallBack.class;
    }

    private void initCallBackInstance() {
        Class<?> classRef = getDataInvokeCallBackClass();
        Constructor<?>[] constructor = classRef.getConstructors();
        try {
            // The callback is an inner class, so its constructor takes this fragment
            Object object = constructor[0].newInstance(this);
            dataCallback = (BaseDataInvokeCallBack<? extends BaseMessageReciver>) object;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initDataInvoker() {
        dataInvoker = new NewsListDataInvoker(dataCallback);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved arguments are used in initView only when getArguments() returns null.
        if (savedInstanceState != null) {
            arguments = savedInstanceState.getBundle(SaveArgs);
        }
        headerViewContainer = new LinearLayout(getActivity());
        headerViewContainer.setOrientation(LinearLayout.VERTICAL);
        componetContainer = new ComponentContainer(getActivity());
        // catalogItem may still be null at this point; initView assigns it again after reading the
        // arguments.
        componetContainer.componentListItemStyleAdaptor.catalogItem = catalogItem;
        headerViewContainer.addView(componetContainer);

        initCallBackInstance();

        initDataInvoker();
    }

    @Override public void initView() {
        attached = false;
        isLoading = false;
        pageNum = 1;
        mLoadingView = findViewById(R.id.mLoadingView);
        mCatalogContentItemListView = (XRefreashListView) findViewById(R.id.mCatalogContentItemListView);
        // A view can have only one parent. If the old header is still attached to a previous list,
        // the component container is moved into a fresh LinearLayout before it is added as a
        // header.
        if (headerViewContainer.getParent() != null) {
            headerViewContainer.removeView(componetContainer);
            headerViewContainer = new LinearLayout(getActivity());
            headerViewContainer.setOrientation(LinearLayout.VERTICAL);
            headerViewContainer.addView(componetContainer);
        }
        mCatalogContentItemListView.addHeaderView(headerViewContainer);
        mEmptyContent = findViewById(R.id.mEmptyContent);

        adaptor = new ComponentListItemStyleAdaptor(getActivity());

        // Fragment arguments take precedence and are cached in arguments as the later fallback.
        if (getArguments() != null) {
            arguments = getArguments();
            catalogID = arguments.getString("id");
            catalogItem = arguments.getParcelable("catalog");
        } else if (arguments != null) {
            catalogID = arguments.getString("id");
            catalogItem = arguments.getParcelable("catalog");
        }
        componetContainer.componentListItemStyleAdaptor.catalogItem = catalogItem;
        // Load-more stays off until a success reports that more pages exist.
        mCatalogContentItemListView.setPullLoadEnable(false);
        mCatalogContentItemListView.setPullRefreshEnable(true);
        mCatalogContentItemListView.setFooterDividersEnabled(false);
        mCatalogContentItemListView.setAdapter(adaptor);
        mCatalogContentItemListView.setXListViewListener(this);
        mCatalogContentItemListView.setOnItemClickListener(this);
        // Tapping the empty view swaps it for the loading view and reloads page 1.
        mEmptyContent.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mEmptyContent.setVisibility(View.GONE);
                mLoadingView.setVisibility(View.VISIBLE);
                onRefresh();
            }
        });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The invoker is released and attached is reset, so a later onResume would refresh again.
        if (dataInvoker != null) {
            dataInvoker.destory();
            dataInvoker = null;
        }
        attached = false;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override public void onResume() {
        // The tip text view is looked up lazily on the first resume.
        if (emptyTipsText == null) {
            emptyTipsText = (TextView) Utility.findViewById(mRootView, R.id.emptyTipsText);
        }
        super.onResume();
        if (!attached) {
            attached = true;
            onRefresh();
        }
    }

    @Override public int getLayoutResID() {
        return R.layout.fragment_catalog_itemcontent;
    }

    public void setAdaptor(BaseAdaptor adaptor) {
        this.adaptor = adaptor;
    }

    @Override public void onRefresh() {
        // Ignored while a request is in flight, so pulling to refresh during a load-more doesn't
        // start a second request.
        if (!isLoading) {
            isLoading = true;
            pageNum = 1;
            // A request is made only once the list has been bound by initView.
            if (mCatalogContentItemListView != null) {
                mCatalogContentItemListView.setRefreshTime(null);
                getNewsListData();
            }
        }
    }

    protected void getNewsListData() {
        dataInvoker.getArticleListById(catalogID, pageNum, pageSize);
    }

    @Override public void onLoadMore() {
        if (!isLoading) {
            isLoading = true;
            // For example, pageNum goes from 1 to 2 for the request; a fault brings it back to 1.
            pageNum++;
            getNewsListData();
        }
    }

    /**
     * Shared failure handling for the callback subclasses, which only need to implement success.
     */
    private abstract class BaseDataInvokeCallBack<T> implements DataInvokeCallBack<T> {
        @Override public void fault(Object data) {
            isLoading = false;
            // The page never drops below 1: a failed page-1 refresh leaves it at 1, and a failed
            // page-3 load goes back to 2.
            if (pageNum > 1) {
                pageNum--;
            }
            mLoadingView.setVisibility(View.GONE);
            mCatalogContentItemListView.stopLoadMore();
            mCatalogContentItemListView.stopRefresh();
        }
    }

    public class BaseNewsDataInvokeCallBack extends BaseDataInvokeCallBack<ArticleListData> {
        public BaseNewsDataInvokeCallBack() {
            super();
        }

        /**
         * Clears the loading flag first, so the next refresh or load-more is accepted.
         */
        @Override public void success(ArticleListData result) {
            isLoading = false;

            mCatalogContentItemListView.setPullLoadEnable(result.more);

            List<ComponentItem> componentItems = new ArrayList<>();
            // Each article's orginData is parsed into a ComponentItem.
            for (ArticleItem item : result.componentList) {
                ComponentItem componentItem = new ComponentItem();
                componentItem.parse(item.orginData);
                componentItems.add(componentItem);
            }

            // The container is given this response's articles directly.
            componetContainer.update(result.componentList);
            mLoadingView.setVisibility(View.GONE);
            mCatalogContentItemListView.stopLoadMore();
            mCatalogContentItemListView.stopRefresh();
        }
    }
}

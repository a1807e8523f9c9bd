/*
 * Lists activities for a catalog with the base list's loading and paging, but with its own layout
 * and an ActivityListAdaptor. The adaptor is created after the base view setup so it receives the
 * catalogItem that setup read, and every clicked item is given type 10 before it is opened.
 */
package com.ixnevex.newsmodule.fragment.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.activity.ActivityListAdaptor;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.cydelio.model.news.ArticleItem;

/**
 * 
 * 活动列表
 * 
 */
public class ActivityListFragment extends BaseNewsListFragment {
    @Override
    public void initView() {
        super.initView();
        // Replaces the adaptor on each initView, so one given through setAdaptor or built by the
        // base setup is not used here.
        adaptor = new ActivityListAdaptor(getActivity(), catalogItem);
        mCatalogContentItemListView.setAdapter(adaptor);

    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_fragment_activitylist;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        position -= mCatalogContentItemListView.getHeaderViewsCount();
        if (position >= 0) {
            ArticleItem articleItem = (ArticleItem) adaptor.getItem(position);
            articleItem.setParentId(catalogID);
            // 活动类型
            articleItem.setType(10);
            NewsItemClickUtils.OpenItemNewsHandle(getActivity(), articleItem.getType(), articleItem, catalogItem);
        }
    }
}

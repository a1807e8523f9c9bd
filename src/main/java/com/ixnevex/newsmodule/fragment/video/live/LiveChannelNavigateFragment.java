/*
 * Builds the tab strip of catalog channels for the live section and picks the list fragment behind
 * each tab. getViewContentFragment chooses a fragment and adaptor from the catalog's type and
 * style, then passes the catalog and its id as arguments, which the list fragments read in
 * initView. createRadioButtonItem labels each tab and sets its colours. setCatalogItemContentList
 * hides the strip when there is only one tab.
 */
package com.ixnevex.newsmodule.fragment.video.live;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.video.live.LiveNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragmentBase;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.CatalogItem;

import java.util.List;

public class LiveChannelNavigateFragment extends TableCatalogItemsFragmentBase<CatalogItem> {
    // 初始化布局
    @Override
    public void initView() {
        super.initView();
        topContainer.setBackgroundColor(getResources().getColor(R.color.home_bottom_barbg));
    }

    @Override
    protected void setCatalogItemContentList(FragmentManager fm, List<Fragment> catalogContentItemsList) {

        // With one tab the whole strip is hidden. With more, only the item container is made
        // visible and topContainer keeps its current visibility.
        if (catalogContentItemsList.size() == 1) {
            topContainer.setVisibility(View.GONE);
        } else {
            mCatalogItemContainer.setVisibility(View.VISIBLE);
        }
        super.setCatalogItemContentList(fm, catalogContentItemsList);
    }

    @Override
    public Fragment getViewContentFragment(CatalogItem catalogItem) {
        BaseNewsListFragment contentFragment = null;
        int catalogStype = 0;
        if (catalogItem != null) {
            catalogStype = catalogItem.getCatalogStyle();
        }

        // Type "6" selects the live fragments with the live adaptor, and any other type gets the
        // banner news list. Within type 6, style 1 gives the grid and every other value, including
        // 0 or less, gives the list. Example: style 2 falls through to
        // ListStyleLiveChannelListFragment.
        if ("6".equals(catalogItem.getCatalog_type())) {
            if (catalogStype > 0) {
                // 样式1为宫格样式
                if (catalogStype == 1) {
                    contentFragment = new GridStyleLiveChannelListFragment();
                } else {
                    contentFragment = new ListStyleLiveChannelListFragment();
                }
            } else {
                contentFragment = new ListStyleLiveChannelListFragment();
            }
            contentFragment.setAdaptor(new LiveNewsListItemStyleAdaptor(getActivity(), catalogItem));
        } else {
            contentFragment = new NewsListWidthBannerFragment();
            contentFragment.setAdaptor(new NewsListItemStyleAdaptor(getActivity(), catalogItem));
        }

        // The keys "catalog" and "id" match what GridStyleLiveChannelListFragment.initView reads
        // back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("catalog", catalogItem);// 塞入数据
        bundle.putString("id", catalogItem.getCatid());
        contentFragment.setArguments(bundle);

        return contentFragment;
    }

    @Override
    protected RadioButtonX createRadioButtonItem(CatalogItem catalogItem) {
        RadioButtonX catalogRadioButtonX = super.createRadioButtonItem(catalogItem);
        catalogRadioButtonX.setText(catalogItem.getCatname());

        // Unchecked text uses a fixed resource colour. Checked text uses the colour string from
        // the server config, and Color.parseColor throws IllegalArgumentException if it cannot
        // parse that string.
        int defaltUncheckedRadioTextColor = getResources().getColor(R.color.light_black_color);

        catalogRadioButtonX.setTextColor(defaltUncheckedRadioTextColor);
        catalogRadioButtonX.uncheckedTextColor = defaltUncheckedRadioTextColor;
        catalogRadioButtonX.checkedTextColor = Color
                .parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor());
        return catalogRadioButtonX;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_fragment_with_catalogitems;
    }

}

/*
 * Checks that the tab fragment builds one radio button and one pager page for each sub-catalog,
 * and picks each page's fragment class from the catalog's type and style. A table of pairs drives
 * both the arguments and the expectations: each entry holds a catalog made by ListHost and the
 * fragment class expected for it. The catalogs go in as a parcelable list under the base class's
 * key. The test waits until the first page's list has rows before it asserts on the tabs and
 * pages.
 */
package com.ixnevex.newsmodule.fragment.newslist;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioButton;

import com.cydelio.model.news.CatalogItem;
import com.ixnevex.newsmodule.fragment.ListHost;
import com.ixnevex.newsmodule.fragment.activity.ActivityListFragment;
import com.ixnevex.newsmodule.fragment.audio.vod.AudioVodNewsListFragment;
import com.ixnevex.newsmodule.fragment.component.ComponentListFragment;
import com.ixnevex.newsmodule.fragment.groupimg.GroupImgNewsListFragment;
import com.ixnevex.newsmodule.fragment.jinghua.JingHuaListFragment;
import com.ixnevex.newsmodule.fragment.topic.TopicListFragment;
import com.ixnevex.newsmodule.fragment.video.live.GridStyleLiveChannelListFragment;
import com.ixnevex.newsmodule.fragment.video.live.ListStyleLiveChannelListFragment;
import com.ixnevex.newsmodule.fragment.video.vod.VideoNewsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A category's sub-catalog tabs: a button per catalog and a page whose fragment follows the catalog's type and style. */
@RunWith(RobolectricTestRunner.class)
public class TableCatalogItemsFragmentTest {

    @Test
    public void eachSubCatalogGetsATabAndTheListOfItsType() throws Exception {
        FragmentActivity activity = ListHost.start();
        // Type 6 maps by style: style 1 gives the grid live list and style 2 the list-style one.
        // The unknown type 77 is expected to land on the banner list.
        List<Object[]> tabs = Arrays.asList(
                new Object[]{ListHost.catalog("11", "3", 0), NewsListWidthBannerFragment.class},
                new Object[]{ListHost.catalog("12", "2", 0), JingHuaListFragment.class},
                new Object[]{ListHost.catalog("13", "4", 0), TopicListFragment.class},
                new Object[]{ListHost.catalog("25", "5", 0), VideoNewsListFragment.class},
                new Object[]{ListHost.catalog("21", "6", 1), GridStyleLiveChannelListFragment.class},
                new Object[]{ListHost.catalog("21", "6", 2), ListStyleLiveChannelListFragment.class},
                new Object[]{ListHost.catalog("23", "7", 0), ActivityListFragment.class},
                new Object[]{ListHost.catalog("14", "8", 0), GroupImgNewsListFragment.class},
                new Object[]{ListHost.catalog("22", "14", 0), AudioVodNewsListFragment.class},
                new Object[]{ListHost.catalog("15", "15", 0), ComponentListFragment.class},
                new Object[]{ListHost.catalog("99", "77", 0), NewsListWidthBannerFragment.class});
        // The catalogs are copied into an ArrayList because putParcelableArrayList takes only that
        // type.
        ArrayList<CatalogItem> catalogs = new ArrayList<CatalogItem>();
        for (Object[] tab : tabs) {
            catalogs.add((CatalogItem) tab[0]);
        }
        TableCatalogItemsFragment table = new TableCatalogItemsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(TableCatalogItemsFragmentBase.Catatlogs, catalogs);
        table.setArguments(args);
        // The wait needs the adapter first and then casts page 0 to the banner list, because
        // catalog 11, type 3, is expected to map to it.
        ListHost.show(activity, table, () -> table.contentFragmentAdapter != null
                && ListHost.rows((NewsListWidthBannerFragment) table.contentFragmentAdapter.getItem(0)).getCount() > 0);

        assertEquals(tabs.size(), table.mCatalogGroupContainer.getChildCount());
        assertEquals(tabs.size(), table.contentFragmentAdapter.getCount());
        for (int i = 0; i < tabs.size(); i++) {
            CatalogItem catalog = (CatalogItem) tabs.get(i)[0];
            assertEquals(catalog.getCatname(), ((RadioButton) table.mCatalogGroupContainer.getChildAt(i)).getText().toString());
            assertEquals(tabs.get(i)[1], table.contentFragmentAdapter.getItem(i).getClass());
            // Each page fragment must find its catalog's id under the key id in its arguments.
            assertEquals(catalog.getCatid(), table.contentFragmentAdapter.getItem(i).getArguments().getString("id"));
        }
        // the first tab is checked and its list has loaded from the server
        assertEquals(true, ((RadioButton) table.mCatalogGroupContainer.getChildAt(0)).isChecked());
        NewsListWidthBannerFragment first = (NewsListWidthBannerFragment) table.contentFragmentAdapter.getItem(0);
        // Twelve rows matches page 1 of catalog 11 in the banner list, once three articles have
        // moved to the banner.
        assertEquals(12, ListHost.rows(first).getCount());
    }
}

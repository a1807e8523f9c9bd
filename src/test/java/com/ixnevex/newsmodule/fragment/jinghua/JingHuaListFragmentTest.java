/*
 * Drives the essence list fragment in a Robolectric host activity for catalog 12, type 2, and
 * checks its rows, one rendered row's inner grid and the two kinds of tap. ListHost starts the
 * activity, builds the arguments and shows the fragment, then waits until its adaptor holds rows,
 * so every assertion runs after loading. The single test goes from the adaptor's items to a
 * rendered row view, and from there to the intents that the grid and the more button start.
 */
package com.ixnevex.newsmodule.fragment.jinghua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.JingHuaItem;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.activity.GroupPhotoNewsDetailActivity;
import com.ixnevex.newsmodule.activity.NewsListActivity;
import com.ixnevex.newsmodule.fragment.ListHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The essence list: a row per served catalog group with its first articles; a tap opens the article, "more" its catalog. */
@RunWith(RobolectricTestRunner.class)
public class JingHuaListFragmentTest {

    @Test
    public void showsTheGroupsAndOpensTheirArticlesAndCatalogs() throws Exception {
        FragmentActivity activity = ListHost.start();
        final JingHuaListFragment essence = new JingHuaListFragment();
        essence.setArguments(ListHost.args("12", "2", 0));
        // The condition tests the adaptor for null before counting, so it can be polled before the
        // fragment has built one.
        ListHost.show(activity, essence, () -> essence.jingHuaNewsItemAdaptor != null && essence.jingHuaNewsItemAdaptor.getCount() > 0);

        assertEquals(4, essence.jingHuaNewsItemAdaptor.getCount());
        String[] names = {"Flash", "Photos", "Video", "Audio"};
        for (int i = 0; i < names.length; i++) {
            JingHuaItem group = essence.jingHuaNewsItemAdaptor.getItem(i);
            assertEquals(names[i], group.catalogItem.getCatname());
            assertEquals(4, group.articleItems.size());
        }
        // Row 1 is rendered with no recycled view and with the fragment's list as parent, the way
        // a list would ask for it.
        View photos = essence.jingHuaNewsItemAdaptor.getView(1, null, essence.mCatalogContentItemListView);
        assertEquals("Photos", ((TextView) photos.findViewById(R.id.catalogName)).getText().toString());
        GridView grid = photos.findViewById(R.id.jinghuaItemGridView);
        assertEquals(4, grid.getAdapter().getCount());

        // Tapping grid position 0 of the Photos row must open the group-photo detail screen with
        // the first Photos article.
        Intent open = ListHost.tap(activity, grid, 0);
        assertEquals(GroupPhotoNewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("City lights", ListHost.article(open).getTitle());

        photos.findViewById(R.id.moreNews).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), more.getComponent().getClassName());
        // The more button's intent carries the Photos group's own catalog, id 14 in the served
        // data.
        assertEquals("14", ((CatalogItem) more.getParcelableExtra("catalog")).getCatid());
    }
}

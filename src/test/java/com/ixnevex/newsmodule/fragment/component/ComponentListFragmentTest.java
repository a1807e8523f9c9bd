/*
 * Robolectric test of the component page for catalog 15: it waits until the header container holds
 * views, then checks that nine served components each got a view and looks inside the paged grid,
 * the icon grid and the banner. It taps a plain icon cell and a cell on the pager's second page,
 * and checks the activity and extras each tap starts.
 */
package com.ixnevex.newsmodule.fragment.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.activity.WebViewPageActivity;
import com.ixnevex.newsmodule.fragment.ListHost;
import com.ixnevex.stubserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The component page: one view per served component in the list header; a grid cell opens its article. */
@RunWith(RobolectricTestRunner.class)
public class ComponentListFragmentTest {

    @Test
    public void showsEveryServedComponentAndOpensATappedCell() throws Exception {
        FragmentActivity activity = ListHost.start();
        final ComponentListFragment page = new ComponentListFragment();
        page.setArguments(ListHost.args("15", "15", 0));
        ListHost.show(activity, page, () -> page.componetContainer.getChildCount() > 0);

        // banner, paged icon grid, icon grid, slice line, equal banner, title bar, essence, wide banner, essence grid
        assertEquals(9, page.componetContainer.getChildCount());
        // Header children follow the served order, so index 1 is the paged icon grid.
        ViewGroup pagedGrid = (ViewGroup) page.componetContainer.getChildAt(1);
        ViewPager pager = pagedGrid.findViewById(R.id.ass_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Two served pages must give two pager pages and two dots.
        assertEquals(2, ((ViewGroup) pagedGrid.findViewById(R.id.dotContainer)).getChildCount());

        GridView icons = page.componetContainer.getChildAt(2).findViewById(R.id.gongge_upper);
        assertEquals(4, icons.getAdapter().getCount());
        // A position 0 tap on the icon grid opens a web page at the stub server's base plus the
        // page path.
        Intent weather = ListHost.tap(activity, icons, 0);
        assertEquals(WebViewPageActivity.class.getName(), weather.getComponent().getClassName());
        assertEquals(NewsServer.ensureStarted().base() + "page/weather.html", weather.getStringExtra("url"));
        // The default here is true, so the check passes only if the tap set "tag" to false
        // explicitly.
        assertFalse(weather.getBooleanExtra("tag", true));

        // The banner's caption is the shown (first) item's.
        TextView caption = page.componetContainer.getChildAt(0).findViewById(R.id.textDesc);
        assertEquals("Council approves the new riverside park", caption.getText().toString());

        // The second page's second icon opens its own element, "Events".
        GridView secondPage = null;
        // The test does not rely on the order of the pager's children: it picks the page whose
        // first item is "Audio".
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i);
            if ("Audio".equals(((ArticleItem) grid.getAdapter().getItem(0)).getTitle())) secondPage = grid;
        }
        // The guards are cleared because the weather tap just came before, and a quick second tap
        // could otherwise be ignored.
        ListHost.forgetTaps();
        Intent events = ListHost.tap(activity, secondPage, 1);
        // This cell's intent carries a "catalogs" list, and the first entry is the element named
        // "Events".
        assertEquals("Events", ((CatalogItem) events.getParcelableArrayListExtra("catalogs").get(0)).getCatname());
    }
}

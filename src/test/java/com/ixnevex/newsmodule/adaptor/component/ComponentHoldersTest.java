/*
 * Robolectric tests of component view holders built on inflated layouts, with components parsed
 * from JSON and articles of type 1. The sizing test checks that a banner's default height is the
 * screen width divided by the served width-to-height ratio, and that a title bar's height scales
 * its measured width by height over width. The grid tests bind the same data twice, or reuse a
 * cell as convertView, and check that counts stay per served page and that text follows the new
 * item.
 */
package com.ixnevex.newsmodule.adaptor.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.ixnevex.newsmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The component holders the list headers rest on: their sizes from the served ratio, and rebinding a reused view. */
@RunWith(RobolectricTestRunner.class)
public class ComponentHoldersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);

    private View inflate(int layout) {
        // Inflating with attachToRoot false returns the layout's root, given layout params from
        // parent but not added to it.
        return LayoutInflater.from(activity).inflate(layout, parent, false);
    }

    private static ComponentItem component(String json) {
        return new ComponentItem().parse(json);
    }

    private static ArticleItem article(String title) {
        return ArticleItem.parse("{\"type\":1,\"title\":\"" + title + "\"}");
    }

    @Test
    public void bannersAndTitleBarsKeepTheServedWidthToHeightRatio() {
        View wide = inflate(R.layout.aappfactory_component_style_tonglanhengfu);
        TongLanHengFuHolder banner = new TongLanHengFuHolder(wide);
        banner.setViewHolderData(component("{\"widget\":8,\"width\":750,\"height\":300,\"element\":[]}"));
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        // The served ratio is 750/300 = 2.5, so the height is (int)(W / 2.5); for example, a width
        // of 480 gives 192.
        assertEquals((int) (screen / 2.5f), banner.banner.defaultHeight);

        View bar = inflate(R.layout.aappfactory_itemliststyle_component_alonetitle);
        // Measuring at exactly 1000 px gives the holder a known width to scale from.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        AloneTitileHolder title = new AloneTitileHolder(bar);
        title.setViewHolderData(component("{\"widget\":4,\"title\":\"Today\",\"title_type\":1,\"width\":750,\"height\":300,\"element\":[]}"));
        // 1000 × 300 / 750 = 400; the second binding gives 1000 × 750 / 300 = 2500, so each call
        // recomputes the height rather than keeping the first one.
        assertEquals(400, bar.getLayoutParams().height);
        title.setViewHolderData(component("{\"widget\":4,\"title\":\"Tall\",\"title_type\":1,\"width\":300,\"height\":750,\"element\":[]}"));
        assertEquals(2500, bar.getLayoutParams().height);
    }

    @Test
    public void aReusedPagedGridKeepsOneDotAndOnePagePerServedPage() {
        View view = inflate(R.layout.assenbly_viewpager);
        GonggeHolder grid = new GonggeHolder(view);
        // Three elements at 1 row by 2 columns need two pages, which matches the served page count
        // of 2.
        ComponentItem twoPages = component("{\"widget\":1,\"title\":\"Services\",\"title_type\":1,\"page\":2,\"row\":1,\"col\":2,"
                + "\"element\":[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"}]}");
        grid.setViewHolderData(twoPages);
        // A second binding of the same data, as on a reused view, must not add a second set of
        // dots or pages.
        grid.setViewHolderData(twoPages);

        assertEquals(2, grid.dotContainer.getChildCount());
        assertEquals(2, grid.ass_viewpager.getAdapter().getCount());
    }

    @Test
    public void recycledGridCellsShowTheirNewItem() {
        GridView grid = new GridView(activity);
        GroupingPalaceAtapter icons = new GroupingPalaceAtapter(activity);
        icons.setListContentData(Arrays.asList(article("Flash"), article("Photos")));
        // The cell built for position 0 is passed back as convertView for position 1, as a
        // scrolling grid would do.
        View cell = icons.getView(0, null, grid);
        assertEquals("Photos", ((TextView) icons.getView(1, cell, grid).findViewById(R.id.assgonggetext)).getText().toString());

        JinghuaItemGridViewAdapter pictures = new JinghuaItemGridViewAdapter(activity);
        pictures.setListContentData(Arrays.asList(article("Spring blossoms"), article("Snow day")));
        View picture = pictures.getView(0, null, grid);
        // The picture adapter gets the same check: the recycled view must show the second
        // article's title.
        ViewGroup reused = (ViewGroup) pictures.getView(1, picture, grid);
        assertEquals("Snow day", ((TextView) reused.findViewById(R.id.farming_list_item_title2)).getText().toString());
    }
}

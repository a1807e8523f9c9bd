/*
 * Exercises the banner list fragment for catalog 11, type 3, against the stub news server. setUp
 * builds a fresh activity and fragment for each test and gives the fragment its row adaptor and
 * then its arguments. Each test shows the fragment through ListHost and waits for rows before
 * asserting. Together the tests cover paging and refresh, the detail screen a tap picks, the
 * banner after the view is rebuilt, the banner's wrap-around copies after a refill, and a catalog
 * the server does not know.
 */
package com.ixnevex.newsmodule.fragment.newslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydelio.model.news.ArticleItem;
import com.ixnevex.assembly.views.NetImageView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.activity.NormalNewsDetailActivity;
import com.ixnevex.newsmodule.activity.VideoVodDetailActivity;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.ListHost;
import com.ixnevex.stubserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list with banner (a news tab's list): served rows, the banner's share, load-more, refresh, taps, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class NewsListWidthBannerFragmentTest {
    private FragmentActivity activity;
    private NewsListWidthBannerFragment list;

    @Before
    public void setUp() throws Exception {
        activity = ListHost.start();
        list = new NewsListWidthBannerFragment();
        // The adaptor gets a catalog with the same id, type and style as the arguments set on the
        // next line.
        list.setAdaptor(new NewsListItemStyleAdaptor(activity, ListHost.catalog("11", "3", 0)));
        list.setArguments(ListHost.args("11", "3", 0));
    }

    @Test
    public void showsTheServedRowsUnderABannerAndLoadsTheNextPage() {
        ListHost.show(activity, list, () -> ListHost.rows(list).getCount() > 0);

        // page 1 holds 15 of the 17 articles: the first 3 go to the banner, 12 rows stay in the list
        assertEquals(3, list.bannerData.size());
        assertEquals("Council approves the new riverside park", list.bannerData.get(0).getTitle());
        assertEquals(12, ListHost.rows(list).getCount());
        View row = ListHost.rows(list).getView(0, null, list.mCatalogContentItemListView);
        assertEquals("Spring fair in pictures", ((TextView) row.findViewById(R.id.newsTitile)).getText().toString());
        // Once rows are in, the loading view must be gone.
        assertEquals(View.GONE, list.mLoadingView.getVisibility());

        list.onLoadMore();
        ListHost.runUntil(() -> ListHost.rows(list).getCount() > 12);
        // Page 2 adds only the last 2 of the 17 articles, so the 12 rows become 14 and the newest
        // sits at index 13.
        assertEquals(14, ListHost.rows(list).getCount());
        assertEquals("Volunteers plant a thousand trees", ((ArticleItem) ListHost.rows(list).getItem(13)).getTitle());
        // The second request recorded for catalog 11 is the load-more call, and it must ask for
        // page 2.
        assertEquals("2", NewsServer.ensureStarted().received("api/content/list/11").get(1).param("page"));

        list.onRefresh();
        // A refresh reloads page 1, so the list is back to 12 rows and the banner again holds
        // exactly 3 articles.
        ListHost.runUntil(() -> ListHost.rows(list).getCount() == 12);
        assertEquals(12, ListHost.rows(list).getCount());
        assertEquals(3, list.bannerData.size());
    }

    @Test
    public void aTapOpensTheDetailScreenOfTheRowsType() throws Exception {
        ListHost.show(activity, list, () -> ListHost.rows(list).getCount() > 0);
        // Header views take the first list positions, so every row position is offset by their
        // count.
        int headers = list.mCatalogContentItemListView.getHeaderViewsCount();

        // row 3 is the video "Marathon highlights" (type 5)
        Intent video = ListHost.tap(activity, list.mCatalogContentItemListView, headers + 3);
        assertEquals(VideoVodDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1007, ListHost.article(video).getId());
        assertEquals("11", ListHost.article(video).getParentId());

        ListHost.forgetTaps();
        // The banner's click handler is called directly with position 0, the first banner article,
        // id 1001.
        list.onClick(list.banner, 0, null);
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(NormalNewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(1001, ListHost.article(news).getId());
    }

    @Test
    public void aRebuiltViewShowsOneFilledBanner() {
        ListHost.show(activity, list, () -> ListHost.rows(list).getCount() > 0);
        // commitNow runs the detach and attach at once, destroying the fragment's view and
        // building a new one without waiting on the main looper.
        activity.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        ListHost.runUntil(() -> list.banner.getItems().size() > 0);

        ViewGroup header = (ViewGroup) list.banner.getParent();
        // Two children means the rebuilt view put one banner in the header, not a second one
        // beside the first.
        assertEquals(2, header.getChildCount()); // the banner and the components
        assertEquals(3, list.bannerData.size());
    }

    @Test
    public void aRefilledBannersWrapAroundCopyShowsTheCachedPicture() {
        ListHost.show(activity, list, () -> ListHost.rows(list).getCount() > 0);
        // [copy of the last, the 3 pictures, copy of the first]: once the last picture is in, a refresh refills
        NetImageView last = list.banner.getItems().get(3).image;
        // Waits until that image has replaced its placeholder with a loaded drawable, so the
        // picture has been fetched before the refresh.
        ListHost.runUntil(() -> last.getDrawable() != last.defaultDrawable);
        list.onRefresh();
        // A refill shows as five items again, with a new image object at index 3.
        ListHost.runUntil(() -> list.banner.getItems().size() == 5 && list.banner.getItems().get(3).image != last);

        NetImageView copy = list.banner.getItems().get(0).image;
        // Index 0 copies the last picture, so right after the refill it must already show a
        // drawable other than its placeholder.
        assertNotSame(copy.defaultDrawable, copy.getDrawable());
    }

    @Test
    public void anUnknownCatalogShowsTheEmptyView() {
        // Replaces the arguments set in setUp before the fragment is shown.
        list.setArguments(ListHost.args("404", "3", 0));
        // Waits on the empty view itself, checking it for null first, because no rows are expected
        // to arrive.
        ListHost.show(activity, list, () -> list.mEmptyContent != null && list.mEmptyContent.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, list.mEmptyContent.getVisibility());
        assertEquals(0, ListHost.rows(list).getCount());
        assertTrue(list.bannerData.isEmpty());
    }
}

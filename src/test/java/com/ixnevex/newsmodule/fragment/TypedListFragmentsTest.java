/*
 * Robolectric tests of list fragments for a single content type, each loaded against the stub news
 * server with a fresh host from ListHost. load puts the catalog arguments in place, adds the
 * fragment and runs the main looper until the adaptor has rows. The tests then read bound text
 * from freshly inflated rows and tap rows to check which activity starts and which extras it gets.
 * Tap positions add the list's header count, because performItemClick counts header views among
 * its positions.
 */
package com.ixnevex.newsmodule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cydelio.model.news.ArticleItem;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.activity.ActivityDetailPage;
import com.ixnevex.newsmodule.activity.AudioLiveDetailActivity;
import com.ixnevex.newsmodule.activity.AudioVodDetailActivity;
import com.ixnevex.newsmodule.activity.GroupPhotoNewsDetailActivity;
import com.ixnevex.newsmodule.activity.TopicItemDetailFragmentActivity;
import com.ixnevex.newsmodule.activity.VideoLiveDetailActivity;
import com.ixnevex.newsmodule.activity.VideoVodDetailActivity;
import com.ixnevex.newsmodule.adaptor.audio.vod.AudioVodNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.groupimage.GroupPhotoNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.video.live.LiveNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.video.vod.VideoNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.activity.ActivityListFragment;
import com.ixnevex.newsmodule.fragment.audio.vod.AudioVodNewsListFragment;
import com.ixnevex.newsmodule.fragment.groupimg.GroupImgNewsListFragment;
import com.ixnevex.newsmodule.fragment.topic.TopicListFragment;
import com.ixnevex.newsmodule.fragment.video.live.GridStyleLiveChannelListFragment;
import com.ixnevex.newsmodule.fragment.video.live.ListStyleLiveChannelListFragment;
import com.ixnevex.newsmodule.fragment.video.vod.VideoNewsListFragment;
import com.ixnevex.stubserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The lists of one content type (topics, activities, live channels, videos, photos, audio): served rows and the detail a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class TypedListFragmentsTest {

    /**
     * The wait ends once the adaptor exists and has a row; if the answer never arrives, runUntil
     * stops at its limit and the assertions that follow fail instead.
     */
    private static <F extends BaseNewsListFragment> F load(FragmentActivity activity, F list, String id, String type, int style) {
        list.setArguments(ListHost.args(id, type, style));
        return ListHost.show(activity, list, () -> list.adaptor != null && list.adaptor.getCount() > 0);
    }

    private static String title(BaseNewsListFragment list, int row, int id) {
        // Passing a null convertView inflates a new row, so no recycled view can hold on to stale
        // text.
        View view = list.adaptor.getView(row, null, list.mCatalogContentItemListView);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void topicsOpenAsWholeTopics() throws Exception {
        FragmentActivity activity = ListHost.start();
        TopicListFragment topics = load(activity, new TopicListFragment(), "13", "4", 0);

        assertEquals(1, topics.adaptor.getCount()); // three of the four topics are in the banner
        assertEquals("The river clean-up", title(topics, 0, R.id.newsTitile));
        // The header count on its own points at the first data row.
        Intent open = ListHost.tap(activity, topics.mCatalogContentItemListView, topics.mCatalogContentItemListView.getHeaderViewsCount());
        assertEquals(TopicItemDetailFragmentActivity.class.getName(), open.getComponent().getClassName());
        // The detail gets the tapped article under "data" as a type-8 topic with no parent id.
        assertEquals(8, ListHost.article(open).getType());
        assertNull(ListHost.article(open).getParentId());
    }

    @Test
    public void activitiesShowTheirStyleAndOpenTheirPage() throws Exception {
        FragmentActivity activity = ListHost.start();
        ActivityListFragment events = load(activity, new ActivityListFragment(), "23", "7", 0);
        assertEquals("Photo walk through the old town", title(events, 0, R.id.itemLable));

        // A second start gives a fresh server state and tap guard before loading the style-1
        // fragment in a new activity.
        ActivityListFragment dated = load(ListHost.start(), new ActivityListFragment(), "23", "7", 1);
        // Both the start and end values are formatted in the default locale and time zone, joined
        // by "~", the way the row's text is expected to show them.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        assertEquals(day.format(new Date(1714521600000L)) + "~" + day.format(new Date(1715126400000L)), title(dated, 0, R.id.actvity_date));

        // This taps the first fragment's list at header count + 1, which is its second data row;
        // the page url is built from the stub server's base.
        Intent open = ListHost.tap(activity, events.mCatalogContentItemListView, events.mCatalogContentItemListView.getHeaderViewsCount() + 1);
        assertEquals(ActivityDetailPage.class.getName(), open.getComponent().getClassName());
        assertEquals(NewsServer.ensureStarted().base() + "page/event2302.html", open.getStringExtra("url"));
    }

    @Test
    public void liveChannelsInAGridOrAList() throws Exception {
        FragmentActivity activity = ListHost.start();
        GridStyleLiveChannelListFragment grid = load(activity, new GridStyleLiveChannelListFragment(), "21", "6", 1);
        assertEquals(4, grid.adaptor.getCount());
        // The channel grid is the second child of the header container, and its tap positions have
        // no header offset.
        GridView channels = (GridView) grid.headerViewContainer.getChildAt(1);
        Intent radio = ListHost.tap(activity, channels, 2);
        assertEquals(AudioLiveDetailActivity.class.getName(), radio.getComponent().getClassName());

        FragmentActivity second = ListHost.start();
        ListStyleLiveChannelListFragment list = load(second, new ListStyleLiveChannelListFragment(), "21", "6", 2);
        assertEquals(LiveNewsListItemStyleAdaptor.class, list.adaptor.getClass());
        // The 4 counted here are channel rows, while componetContainer holds the one component
        // view.
        assertEquals(4, list.adaptor.getCount()); // the catalog's component is in the header, not among the rows
        assertEquals(1, list.componetContainer.getChildCount());
        assertEquals("Sports channel", title(list, 1, R.id.channelName));
        Intent tv = ListHost.tap(second, list.mCatalogContentItemListView, list.mCatalogContentItemListView.getHeaderViewsCount());
        assertEquals(VideoLiveDetailActivity.class.getName(), tv.getComponent().getClassName());
    }

    @Test
    public void videoPhotoAndAudioListsShowTheirOwnRows() throws Exception {
        // Columns: fragment, catalog id, catalog type, expected adaptor class, first row's title,
        // detail activity opened by tapping it.
        Object[][] lists = {
                {new VideoNewsListFragment(), "25", "5", VideoNewsListItemStyleAdaptor.class, "Cooking with local fish", VideoVodDetailActivity.class},
                {new GroupImgNewsListFragment(), "14", "8", GroupPhotoNewsListItemStyleAdaptor.class, "Old town doors", GroupPhotoNewsDetailActivity.class},
                {new AudioVodNewsListFragment(), "22", "14", AudioVodNewsListItemStyleAdaptor.class, "Kids' stories", AudioVodDetailActivity.class}};
        for (Object[] each : lists) {
            // Each entry restarts the host, so the server state and double-tap guards from the
            // previous entry's tap are cleared.
            FragmentActivity activity = ListHost.start();
            BaseNewsListFragment list = load(activity, (BaseNewsListFragment) each[0], (String) each[1], (String) each[2], 0);
            assertEquals(each[3], list.adaptor.getClass());
            // The first title is checked twice: on the adaptor's data, then on the text bound into
            // a row.
            assertEquals(each[4], ((ArticleItem) list.adaptor.getItem(0)).getTitle());
            assertEquals(each[4], title(list, 0, R.id.newsTitile));
            Intent open = ListHost.tap(activity, list.mCatalogContentItemListView, list.mCatalogContentItemListView.getHeaderViewsCount());
            assertEquals(((Class<?>) each[5]).getName(), open.getComponent().getClassName());
        }
    }
}

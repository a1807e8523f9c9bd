/*
 * Robolectric tests of how the news list adaptor picks and fills rows, run against a real set-up
 * activity with a FrameLayout as the row parent. The helpers build articles from JSON with a
 * chosen type, build component rows of type 10086 whose widget number sits in orginData, and wrap
 * either kind in an adaptor with a given catalog style. One test checks which positions share a
 * view type and that the rest are distinct and in range. Another inflates rows under styles 0, 1
 * and 2 and checks which look is visible and what text it binds. The last checks the layout number
 * the group-photo adaptor stamps on each item.
 */
package com.ixnevex.newsmodule.adaptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.groupimage.GroupImgItemExtendsType;
import com.ixnevex.newsmodule.adaptor.groupimage.GroupPhotoNewsListItemStyleAdaptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The row-style rules: the article type picks the row's layout and view type, the catalog style the default or extra look. */
@RunWith(RobolectricTestRunner.class)
public class NewsListItemStyleAdaptorTest {
    /**
     * Each test instance builds its own activity, so views never carry over between tests; parent
     * only serves as the ViewGroup that getView inflates against.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);

    private static ArticleItem article(int type, String title) {
        // The type doubles as the id; the fixed summary and the hitCount of 318 are what later
        // assertions read back, as channelProgram and playedTime.
        return ArticleItem.parse("{\"id\":" + type + ",\"type\":" + type + ",\"title\":\"" + title
                + "\",\"summary\":\"now on air\",\"prop4\":\"05:12\",\"hitCount\":318}");
    }

    private static ArticleItem component(int widget) {
        // Type 10086 marks a component row; the widget number in orginData is what separates one
        // component row from another.
        ArticleItem item = new ArticleItem();
        item.setType(10086);
        item.orginData = "{\"widget\":" + widget + ",\"color\":\"EEEEEE\",\"width\":750,\"height\":12,\"element\":[]}";
        return item;
    }

    private NewsListItemStyleAdaptor adaptor(int catalogStyle, ArticleItem... items) {
        CatalogItem catalog = new CatalogItem();
        catalog.setCatid("1");
        catalog.setCatalogStyle(catalogStyle);
        NewsListItemStyleAdaptor adaptor = new NewsListItemStyleAdaptor(activity, catalog);
        // The varargs are copied into an ArrayList because Arrays.asList alone is fixed-size.
        adaptor.setListContentData(new ArrayList<ArticleItem>(Arrays.asList(items)));
        return adaptor;
    }

    private static String text(View row, int id) {
        // Throws if the id is missing from the row or is not a TextView, so a layout change fails
        // loudly here.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTypeHasItsOwnViewTypeApartFromTheComponentRows() {
        // Positions: 0 news, 1 unknown type 99, 2 photos, 3 and 4 live types 3 and 12, 5 link, 6
        // video, 7 VR type 9, 8 topic, 9 audio, 10 component widget 5, 11 component widget 1.
        NewsListItemStyleAdaptor adaptor = adaptor(0, article(1, "news"), article(99, "unknown"), article(2, "photos"),
                article(3, "live"), article(12, "audio live"), article(4, "link"), article(5, "video"), article(9, "vr"),
                article(8, "topic"), article(11, "audio"), component(5), component(1));

        assertEquals(adaptor.getItemViewType(0), adaptor.getItemViewType(1)); // unknown types are drawn as news
        assertEquals(adaptor.getItemViewType(3), adaptor.getItemViewType(4)); // both live types
        assertEquals(adaptor.getItemViewType(6), adaptor.getItemViewType(7)); // video and virtual video
        Set<Integer> distinct = new HashSet<Integer>();
        // Positions 1, 4 and 7 are skipped because they repeat 0, 3 and 6. The other nine must
        // each fall in [0, getViewTypeCount()) and all differ, so the two component widgets also
        // get separate types.
        for (int position : new int[]{0, 2, 3, 5, 6, 8, 9, 10, 11}) {
            int type = adaptor.getItemViewType(position);
            assertTrue(type >= 0 && type < adaptor.getViewTypeCount());
            distinct.add(type);
        }
        assertEquals(9, distinct.size());
        assertNotEquals(adaptor.getItemViewType(0), adaptor.getItemViewType(10)); // news row vs slice-line component row
    }

    @Test
    public void theCatalogStyleChoosesTheDefaultOrTheExtraLook() {
        // With style 0, a video row shows its default look and hides the extra one, and the title
        // is bound inside baseVideoStyleLayout.
        View plain = adaptor(0, article(5, "Marathon")).getView(0, null, parent);
        assertEquals(View.VISIBLE, plain.findViewById(R.id.defaultVideoStyle).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.extraVideoStyle).getVisibility());
        assertEquals("Marathon", text(plain.findViewById(R.id.baseVideoStyleLayout), R.id.newsTitile));

        View extra = adaptor(1, article(5, "Marathon")).getView(0, null, parent);
        assertEquals(View.GONE, extra.findViewById(R.id.defaultVideoStyle).getVisibility());
        View layout1 = extra.findViewById(R.id.extraVideoStyleLayout1);
        // Under style 1 the extra layout must have been inflated, not left as a ViewStub, before
        // its fields can be read.
        assertFalse(layout1 instanceof ViewStub);
        assertEquals("Marathon", text(layout1, R.id.newsTitile));
        // The hitCount of 318 is bound as text to playedTime; the VR label stays hidden for type 5
        // and shows for type 9 below.
        assertEquals("318", text(layout1, R.id.playedTime));
        assertEquals(View.GONE, layout1.findViewById(R.id.virtualLabel).getVisibility());
        View vr = adaptor(1, article(9, "VR")).getView(0, null, parent);
        assertEquals(View.VISIBLE, vr.findViewById(R.id.extraVideoStyleLayout1).findViewById(R.id.virtualLabel).getVisibility());

        // For live type 3, style 1 binds the title as the channel name, while style 2 binds the
        // summary as the programme.
        View channel = adaptor(1, article(3, "City channel")).getView(0, null, parent);
        assertEquals("City channel", text(channel.findViewById(R.id.extraLiveStyle1Layout), R.id.channelName));
        View program = adaptor(2, article(3, "City channel")).getView(0, null, parent);
        assertEquals("now on air", text(program.findViewById(R.id.extraLiveStyle2Layout), R.id.channelProgram));

        assertEquals("Metro", text(adaptor(1, article(8, "Metro")).getView(0, null, parent)
                .findViewById(R.id.extraTopicStyleLayout3), R.id.newsTitile));
        assertEquals("Talk", text(adaptor(1, article(11, "Talk")).getView(0, null, parent)
                .findViewById(R.id.extraAudioVodStyleLayout1), R.id.newsTitile));
        // news and links have only the default look
        assertEquals("Park", text(adaptor(1, article(1, "Park")).getView(0, null, parent)
                .findViewById(R.id.baseImgTxtLayout), R.id.newsTitile));
    }

    @Test
    public void photoStyleThreeCyclesThroughFourLayouts() {
        CatalogItem catalog = new CatalogItem();
        // No catid is set here; only the style matters to the layout choice.
        catalog.setCatalogStyle(3);
        GroupPhotoNewsListItemStyleAdaptor adaptor = new GroupPhotoNewsListItemStyleAdaptor(activity, catalog);
        List<ArticleItem> items = new ArrayList<ArticleItem>();
        for (int i = 0; i < 5; i++) {
            items.add(article(2, "photos " + i));
        }
        adaptor.setListContentData(items);
        // The assertions below read extendField only after notifyDataSetChanged, which is where
        // the layout numbers appear.
        adaptor.notifyDataSetChanged();

        // The five items get 1, 2, 3, 4, 1, matching position % 4 + 1; for example, position 4
        // gives 0 + 1 = 1.
        int[] expected = {1, 2, 3, 4, 1};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((GroupImgItemExtendsType) items.get(i).extendField).type);
        }
        // The item at position 2 carries number 3, and its row must show
        // extraPhotoGroupStyleLayout2 with that item's title.
        View bigImageRight = adaptor.getView(2, null, parent);
        assertEquals(View.VISIBLE, bigImageRight.findViewById(R.id.extraPhotoGroupStyleLayout2).getVisibility());
        assertEquals("photos 2", text(bigImageRight.findViewById(R.id.extraPhotoGroupStyleLayout2), R.id.newsTitile));
    }
}

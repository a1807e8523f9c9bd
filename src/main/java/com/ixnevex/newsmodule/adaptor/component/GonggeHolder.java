/*
 * Binds a component into a swipeable grid of items. The items come from the "element" array in the
 * component's original JSON and are split into pages of col × row items, with each page shown as a
 * grid inside the view pager. The pager height is derived from its width and the row count. A
 * title text or image is chosen by title type, and a row of dots tracks the selected page. Sizes
 * that need a measured width are applied at once, or deferred to the next pre-draw while the width
 * is still 0. A tap looks up the item in the parsed list and hands its own JSON, with the
 * component, to ComponentClickUtils.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.widget.EmbedGridView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.ComponentClickUtils;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能: 宫格
 */
public class GonggeHolder extends BaseViewHolder {
    /**
     * Page count of the latest bind; the page change listener reads this field when it redraws the
     * dots, so it reflects whichever bind ran last.
     */
    private int page;
    /**
     * Single grid inflated once in the constructor and reused by every single-page bind;
     * multi-page binds inflate a fresh grid per page instead.
     */
    EmbedGridView embedGridView;
    //提示文字
    protected TextView equalanner_title;
    protected ImageView gongge_im;
    //适配器
    protected Assembly_viewpagerAdpter viewpagerAdpter;
    /**
     * Pages handed to the pager adapter, in page order; cleared at the start of each bind.
     */
    protected List<View> listViews = new ArrayList<View>();
    /**
     * Multi-page only: one adapter per page that passed the start-index check, matched by index
     * with gridViews.
     */
    protected List<GroupingPalaceAtapter> atapters = new ArrayList<>();
    protected List<EmbedGridView> gridViews = new ArrayList<>();

    protected android.support.v4.view.ViewPager ass_viewpager;
    protected LinearLayout dotContainer;
    /**
     * 数据
     */
    protected ArrayList<CatalogItem> CatalogItem;
    protected ComponentClickUtils componentClickUtils;


    @SuppressLint("InflateParams")
    public GonggeHolder(View itemView) {
        super(itemView);
        ass_viewpager = (android.support.v4.view.ViewPager) Utility.findViewById(rootView, R.id.ass_viewpager);
        dotContainer = (LinearLayout) Utility.findViewById(rootView, R.id.dotContainer);
        equalanner_title = (TextView) Utility.findViewById(rootView, R.id.gongge_title);
        gongge_im=(ImageView) Utility.findViewById(rootView,R.id.gongge_im);

        embedGridView = (EmbedGridView)LayoutInflater.from(rootView.getContext()).inflate(R.layout.ass_itrm_gonggestyle, null);



    }

    public void setViewHolderData(final ComponentItem componentItem) {
        //处理数据
        final List<ArticleItem> bannerData = new ArrayList<>();
        // Null entries of the element array are skipped, so list indexes can fall below the JSON
        // indexes. Each kept item also stores its raw JSON for the click handlers. A JSONException
        // is only logged, and the bind goes on with the items parsed before it.
        try {
            JSONObject json = new JSONObject(componentItem.getOrginData());
            JSONArray elementArrayRoot = json.optJSONArray("element");
            if (elementArrayRoot != null) {
                JSONObject object;
                for (int j = 0; j < elementArrayRoot.length(); j++) {
                    object = elementArrayRoot.optJSONObject(j);
                    if (!elementArrayRoot.isNull(j)) {
                        ArticleItem appblockItem = ArticleItem.parse(object.toString());
                        bannerData.add(appblockItem);
                        appblockItem.orginData = "" + object.toString();
                    }
                }
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        page = componentItem.getPage();

        // Single page: height = width × row / 4 in integer pixels, e.g. width 1080 with 2 rows
        // gives 540. Before the first measure the width is 0, so the same formula runs in a
        // pre-draw listener that removes itself and so runs once.
        if (page == 1) {
            if (ass_viewpager.getMeasuredWidth()>0){
                ass_viewpager.getLayoutParams().height = ass_viewpager.getMeasuredWidth()*componentItem.getRow()/4;
                ass_viewpager.requestLayout();
            }else {
                ass_viewpager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so it fires only once per bind.
                        ass_viewpager.getViewTreeObserver().removeOnPreDrawListener(this);
                        ass_viewpager.getLayoutParams().height = ass_viewpager.getMeasuredWidth()*componentItem.getRow()/4;
                        ass_viewpager.requestLayout();
                        return true;
                    }
                });
            }
        }else {
            // Several pages: height = width × row / (row + 2), e.g. width 1080 gives 360 for 1 row
            // and 540 for 2 rows. It is deferred the same way when the width is still 0.
            if (ass_viewpager.getMeasuredWidth()>0){
                ass_viewpager.getLayoutParams().height = ass_viewpager.getMeasuredWidth()*componentItem.getRow()/(componentItem.getRow()+2);
                ass_viewpager.requestLayout();
            }else {
                ass_viewpager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so it fires only once per bind.
                        ass_viewpager.getViewTreeObserver().removeOnPreDrawListener(this);
                        ass_viewpager.getLayoutParams().height = ass_viewpager.getMeasuredWidth()*componentItem.getRow()/(componentItem.getRow()+2);
                        ass_viewpager.requestLayout();
                        return true;
                    }
                });
            }
        }

        //文字
        if (componentItem.getTitle_type() == 1) {
            equalanner_title.setVisibility(View.VISIBLE);
            gongge_im.setVisibility(View.GONE);
            equalanner_title.setText(componentItem.getTitle());

            // Alignment 1 centers and 2 left-aligns; any other value keeps the gravity from the
            // last bind or from the layout.
            if (componentItem.getText_align()==1){
                equalanner_title.setGravity(Gravity.CENTER);
            }
            else if (componentItem.getText_align()==2){
                equalanner_title.setGravity(Gravity.LEFT);
            }
        }
        //图片
        else if (componentItem.getTitle_type() == 2) {
            // For type 2 the title field holds an image URL, loaded into the image view; the text
            // view's visibility is left as it was.
            gongge_im.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(componentItem.getTitle(), gongge_im);
        }
        //隐藏
        if (componentItem.getTitle() == null || componentItem.getTitle().equals("")) {
            equalanner_title.setVisibility(View.GONE);
            gongge_im.setVisibility(View.GONE);
        }

        //每页数量
        int viewsize = componentItem.getCol() * componentItem.getRow();

        // A reused holder drops the dots and pages of its previous bind first.
        dotContainer.removeAllViews();
        listViews.clear();
        atapters.clear();
        gridViews.clear();

        //小圆点
        for (int i = 0; i < page; i++) {
            // Dots are built only when there is more than one page; index 0 starts focused to
            // match the pager's first page.
            if (page > 1) {
                ImageView tx = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.hotpoint, null);
                if (i == 0) {
                    tx.setImageResource(R.drawable.lib_banner_dot_focus);
                } else {
                    tx.setImageResource(R.drawable.lib_banner_dot_normal);
                }
                dotContainer.addView(tx, i);
            }
        }
        //viewpager滑动圆点
        ass_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection rebuilds all dots from scratch and focuses the one at the new
                // position.
                dotContainer.removeAllViews();
                for (int i = 0; i < page; i++) {
                    if (page > 1) {
                        ImageView tx = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.hotpoint, null);
                        if (i == position) {
                            tx.setImageResource(R.drawable.lib_banner_dot_focus);
                        } else {
                            tx.setImageResource(R.drawable.lib_banner_dot_normal);
                        }
                        dotContainer.addView(tx, i);
                    }
                }

            }
        });

        // The dot row is fixed at 30 pixels high; while the row is unmeasured, the change waits
        // for the pager's next pre-draw rather than the dot row's.
        if (dotContainer.getMeasuredWidth()>0){
            dotContainer.getLayoutParams().height = 30;
            dotContainer.requestLayout();
        }else {
            ass_viewpager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so it fires only once per bind.
                    ass_viewpager.getViewTreeObserver().removeOnPreDrawListener(this);
                    dotContainer.getLayoutParams().height = 30;
                    dotContainer.requestLayout();
                    return true;
                }
            });
        }

        if (page==1) {
            //一页
            embedGridView.setNumColumns(componentItem.getCol());
            // One page needs no dots, so the row is hidden.
            dotContainer.setVisibility(View.GONE);
            GroupingPalaceAtapter groupingPalaceAtapter = new GroupingPalaceAtapter(getContext());
            if (bannerData.size()>0) {
                // subList(0, size) is a view over the whole parsed list, not a copy; with no
                // items, a fresh empty list still replaces the adapter's data.
                List<ArticleItem> articleItems = bannerData.subList(0, bannerData.size());
                groupingPalaceAtapter.setListContentData(articleItems);
            } else {
                groupingPalaceAtapter.setListContentData(new ArrayList<ArticleItem>());
            }
            groupingPalaceAtapter.notifyDataSetChanged();
            embedGridView.setAdapter(groupingPalaceAtapter);

            // Grid height becomes a fifth of its width, e.g. 1080 gives 216, once a width is
            // known.
            if (embedGridView.getWidth()>0){
                embedGridView.getLayoutParams().height=embedGridView.getWidth()/5;
                embedGridView.requestLayout();
            }else {
                embedGridView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so it fires only once per bind.
                        embedGridView.getViewTreeObserver().removeOnPreDrawListener(this);
                        embedGridView.getLayoutParams().height=embedGridView.getWidth()/5;
                        embedGridView.requestLayout();
                        return true;
                    }
                });
            }
            // listViews was cleared above, so the reused grid is the pager's only page.
            listViews.add(embedGridView);
            viewpagerAdpter = new Assembly_viewpagerAdpter(listViews);
            ass_viewpager.setAdapter(viewpagerAdpter);

        } else {
            //多页
            dotContainer.setVisibility(View.VISIBLE);
            for (int k = 0; k < page; k++) {
                // A page is built only if its first index k × viewsize is at most the item count.
                // With 4 columns and 2 rows (viewsize 8), 20 items and page 4: pages 0–2 take
                // items 0–7, 8–15 and 16–19, and page 3 starts at 24 > 20 and is skipped. Fewer
                // grids than page can therefore result. A start equal to the count, including 0
                // with no items, gives an empty page.
                if (page > 1 && k * viewsize <= bannerData.size()) {
                    GroupingPalaceAtapter groupingPalaceAtapter = new GroupingPalaceAtapter(getContext());
                    if (bannerData.size()>0) {
                        int sub_start = viewsize * k + 0;
                        // The end is clipped to the item count, so the last page may hold fewer
                        // than viewsize items.
                        int sub_end = Math.min(viewsize * (k + 1), bannerData.size());
                        List<ArticleItem> articleItems = bannerData.subList(sub_start, sub_end);
                        groupingPalaceAtapter.setListContentData(articleItems);
                    } else {
                        groupingPalaceAtapter.setListContentData(new ArrayList<ArticleItem>());
                    }
                    groupingPalaceAtapter.notifyDataSetChanged();
                    atapters.add(groupingPalaceAtapter);
                }
            }

            for (int i = 0; i < atapters.size(); i++) {
                // This local grid shadows the field of the same name; each page gets its own
                // inflated grid.
                EmbedGridView embedGridView = (EmbedGridView)LayoutInflater.from(rootView.getContext()).inflate(R.layout.ass_itrm_gonggestyle, null);
                embedGridView.setNumColumns(componentItem.getCol());
                gridViews.add(embedGridView);
                gridViews.get(i).setAdapter(atapters.get(i));
                if (gridViews.get(i).getWidth()>0){
                    // Measured pages take height = layout-param width / (row × 5); unmeasured ones
                    // apply the same formula on their first pre-draw through a listener that
                    // removes itself.
                    gridViews.get(i).getLayoutParams().height = gridViews.get(i).getLayoutParams().width/(componentItem.getRow()*5);
                    gridViews.get(i).requestLayout();
                }else {
                    final int finalI = i;
                    embedGridView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so it fires only once per bind.
                            embedGridView.getViewTreeObserver().removeOnPreDrawListener(this);
                            gridViews.get(finalI).getLayoutParams().height = gridViews.get(finalI).getLayoutParams().width/(componentItem.getRow()*5);
                            gridViews.get(finalI).requestLayout();
                            return true;
                        }
                    });
                }

                listViews.add(gridViews.get(i));
                // The adapter is recreated after each page is added, so once the loop ends the
                // pager's adapter holds every page grid.
                viewpagerAdpter = new Assembly_viewpagerAdpter(listViews);
                ass_viewpager.setAdapter(viewpagerAdpter);

            }


        }


        //只有一页
        embedGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The single grid starts at item 0, so the tapped position indexes bannerData
                // directly. The listener set here replaces the one from any earlier bind, together
                // with the item list it captures.
                componentClickUtils = new ComponentClickUtils();
                // object stays null when the original data has no element array or fails to parse,
                // and is then passed on as null.
                JSONObject object = null;
                try {
                    JSONObject json = new JSONObject(componentItem.getOrginData());
                    JSONArray elementArrayRoot = json.optJSONArray("element");
                    if (elementArrayRoot != null) {
                        for (int j = 0; j < elementArrayRoot.length(); j++) {
                            object = new JSONObject(bannerData.get(position).orginData);
                        }
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                // Both the component and the tapped item's JSON are handed over; the response to
                // the tap is decided inside ComponentClickUtils.
                ComponentClickUtils.OpenItemComponent(getContext(), componentItem, object);
            }
        });

        for (int i = 0; i < gridViews.size(); i++) {
            // Each page grid re-parses the original data on each tap; its positions start at
            // page index × viewsize in the parsed item list.
            final int pageStart = i * viewsize;
            gridViews.get(i).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    componentClickUtils = new ComponentClickUtils();
                    JSONObject object = null;
                    try {
                        JSONObject json = new JSONObject(componentItem.getOrginData());
                        JSONArray elementArrayRoot = json.optJSONArray("element");
                        if (elementArrayRoot != null) {
                            for (int j = 0; j < elementArrayRoot.length(); j++) {
                                // E.g. with viewsize 8, position 3 on the second grid (i = 1)
                                // opens item 11.
                                object = new JSONObject(bannerData.get(pageStart + position).orginData);
                            }
                        }
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                    ComponentClickUtils.OpenItemComponent(getContext(), componentItem, object);

                }
            });


        }

    }

}

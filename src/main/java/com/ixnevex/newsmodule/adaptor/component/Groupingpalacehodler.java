/*
 * Binds a component into the upper of two grids. Items parsed from the "element" array of the
 * component's original JSON go into one adapter that both grids share, and a title text or image
 * is chosen by title type. The lower grid, its caption and the divider view are hidden on every
 * bind, so only the upper grid shows. Both grids re-lay out now or on their next pre-draw, and a
 * tap passes the item's stored JSON to ComponentClickUtils.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixnevex.assembly.util.Utility;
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
 * 功能:宫格
 */
public class Groupingpalacehodler extends BaseViewHolder {
    /**
     * 上下gridview
     */
    GridView gongge_upper;
    GridView gongge_below;
    TextView gongge_upper_tx;
    TextView gongge_below_tx;
    ImageView gongge_upper_im;

    View gongge_view;
    GroupingPalaceAtapter groupingPalaceAtapter;
    /**
     * 数据
     */
    ArrayList<CatalogItem> CatalogItem;
    ComponentClickUtils componentClickUtils;

    /**
     * The one adapter is created here and set on both grids, so data set at bind time shows in
     * both and a position in either grid indexes the same list.
     */
    public Groupingpalacehodler(View itemView) {
        super(itemView);
        // 上面的Gridview
        gongge_upper = (GridView) Utility.findViewById(rootView, R.id.gongge_upper);
        // 下面的Gridview
        gongge_below = (GridView) Utility.findViewById(rootView, R.id.gongge_below);


        gongge_upper_tx = (TextView) Utility.findViewById(rootView, R.id.gongge_upper_tx);
        gongge_below_tx = (TextView) Utility.findViewById(rootView, R.id.gongge_below_tx);

        gongge_view = Utility.findViewById(rootView, R.id.gongge_view);

        gongge_upper_im = (ImageView) Utility.findViewById(rootView, R.id.gongge_upper_im);

        groupingPalaceAtapter = new GroupingPalaceAtapter(rootView.getContext());

        gongge_upper.setAdapter(groupingPalaceAtapter);
        gongge_below.setAdapter(groupingPalaceAtapter);


    }

    /**
     * Gravity.LEFT for alignment 2 is why the RTL lint check is suppressed.
     */
    @SuppressLint("RtlHardcoded")
    public void setViewHolderData(final ComponentItem componentItem) {
        //处理数据
        final List<ArticleItem> bannerData = new ArrayList<>();
        // Null elements are skipped and each kept item stores its raw JSON for the click handlers.
        // A JSONException is logged, and the bind continues with whatever was parsed before it.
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

        // Both title views are hidden first, so a reused holder drops the previous component's
        // title; only type 1 or 2 shows one again.
        gongge_upper_tx.setVisibility(View.GONE);
        gongge_upper_im.setVisibility(View.GONE);
        if (componentItem.getTitle_type() == 1) {
            gongge_upper_tx.setVisibility(View.VISIBLE);
            // Alignment 1 centers and 2 left-aligns; any other value keeps the earlier gravity.
            if (componentItem.getText_align()==1){
                gongge_upper_tx.setGravity(Gravity.CENTER);
            }
            else if (componentItem.getText_align()==2){
                gongge_upper_tx.setGravity(Gravity.LEFT);
            }
        }else if (componentItem.getTitle_type() == 2) {
            gongge_upper_im.setVisibility(View.VISIBLE);
            // For type 2 the title holds the image URL.
            ImageLoader.getInstance().displayImage(componentItem.getTitle(), gongge_upper_im);

        }
        // The divider and lower grid are hidden on every bind, leaving the upper grid as the only
        // visible one.
        gongge_view.setVisibility(View.GONE);
        gongge_below.setVisibility(View.GONE);
        // The column count comes from the component; no row count or height is set for this grid.
        gongge_upper.setNumColumns(componentItem.getCol());

        // Only a re-layout is requested, now if the grid is measured or on its next pre-draw; the
        // listener removes itself, so it runs once.
        if (gongge_upper.getMeasuredWidth() > 0) {
            gongge_upper.requestLayout();
        } else {
            gongge_upper.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    gongge_upper.getViewTreeObserver().removeOnPreDrawListener(this);

                    gongge_upper.requestLayout();
                    return true;
                }
            });
        }


        if (gongge_below.getMeasuredWidth() > 0) {
            gongge_below.requestLayout();
        } else {
            gongge_below.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    gongge_below.getViewTreeObserver().removeOnPreDrawListener(this);

                    gongge_below.requestLayout();
                    return true;
                }
            });
        }
        // The title text is set for every type, even when the text view stays hidden.
        gongge_upper_tx.setText(componentItem.getTitle());
        gongge_below_tx.setVisibility(View.GONE);


        if (bannerData.size()>0) {
            // subList over the whole list is a view, not a copy. An empty parse still sets a fresh
            // empty list, so items from an earlier bind are cleared.
            List<ArticleItem> articleItems = bannerData.subList(0, bannerData.size());
            groupingPalaceAtapter.setListContentData(articleItems);
        } else {
            groupingPalaceAtapter.setListContentData(new ArrayList<ArticleItem>());
        }
        // One notification redraws both grids, since they share this adapter.
        groupingPalaceAtapter.notifyDataSetChanged();



        // The listener captures this bind's item list; a later bind replaces it.
        gongge_upper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                componentClickUtils = new ComponentClickUtils();
                // object stays null when the original data has no element array or fails to parse,
                // and is passed on as null.
                JSONObject object = null;
                try {
                    JSONObject json = new JSONObject(componentItem.getOrginData());
                    JSONArray elementArrayRoot = json.optJSONArray("element");
                    if (elementArrayRoot != null) {
                        for (int j = 0; j < elementArrayRoot.length(); j++) {
                            // The grid position is looked up among the parsed non-null elements.
                            object = new JSONObject(bannerData.get(position).orginData);
                        }
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                ComponentClickUtils.OpenItemComponent(getContext(), componentItem, object);

            }
        });
        // The lower grid is hidden by this method but shares the adapter, so its positions resolve
        // against the same list.
        gongge_below.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                componentClickUtils = new ComponentClickUtils();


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
                ComponentClickUtils.OpenItemComponent(getContext(), componentItem, object);

            }
        });

    }


}

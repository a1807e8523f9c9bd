/*
 * Binds one equal-ratio banner component: an optional title above a grid whose cells are the
 * component's parsed element entries, sized from the item's width-to-height ratio and column
 * count. Child views are looked up and the grid adapter attached once, in field initialisers and
 * the constructor. setViewHolderData then parses the item's original JSON into ArticleItems, sets
 * up the title text or title image, and pushes ratio, columns and data into the shared adapter. It
 * also installs a click listener that rebuilds the tapped cell's element JSON and passes it, with
 * the component, to ComponentClickUtils.OpenItemComponent.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.widget.EmbedGridView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.model.NavigateInvokeData;
import com.ixnevex.newsmodule.utils.ComponentClickUtils;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EqualbannerHodler extends BaseViewHolder{
	/**
	 * Field initialisers run after super(itemView) returns, so these lookups read rootView as the
	 * superclass left it.
	 */
	EmbedGridView ass_equalbanner = (EmbedGridView) Utility.findViewById(rootView, R.id.ass_equalbanner);
	TextView equalanner_title = (TextView) Utility.findViewById(rootView,R.id.equalanner_title);
	int width;
	int height;
	int row;
	int col;
	float percent;
	protected ImageView gongge_im = (ImageView) Utility.findViewById(rootView, R.id.gongge_im);
	/**
	 * Built while percent and col still hold their default 0, so the adapter gets real values only
	 * when setViewHolderData assigns its percent and col fields.
	 */
	AssemblyEqualbannerAtapter equalbannerAtapter = new AssemblyEqualbannerAtapter(getContext(),percent,col);
	NavigateInvokeData invokeData;
	ComponentClickUtils clickUtils;
	ComponentClickUtils componentClickUtils;
	
	public EqualbannerHodler(View itemView) {
		super(itemView);
		ass_equalbanner.setAdapter(equalbannerAtapter);
		
	}
	public void setViewHolderData(final ComponentItem componentItem) {
		// Built fresh on each bind. The click listener captures this list, so a click resolves
		// against the data from this holder's latest bind.
		final List<ArticleItem> bannerData=new ArrayList<>();
		// 初始化component数据
		try {
			JSONArray elementArray = null;
			JSONObject mJso = new JSONObject(componentItem.getOrginData());
			elementArray = mJso.optJSONArray("element");
			if (elementArray != null) {
				for (int i = 0; i < elementArray.length(); i++) {
					JSONObject element = elementArray.optJSONObject(i);
					// Null entries are skipped. Each kept ArticleItem also stores its own element
					// JSON in orginData for the click handler.
					if (!elementArray.isNull(i)) {
						ArticleItem mArticleItem = null;
						mArticleItem = ArticleItem.parse(element.toString());
						bannerData.add(mArticleItem);
						mArticleItem.orginData = "" + element.toString();
					}
				}
			}
		} catch (JSONException e1) {
			// A parse failure keeps the entries added before it, and the grid then shows that
			// partial list.
			e1.printStackTrace();
		}
		
		if(componentItem.getTitle_type()==1){
 			equalanner_title.setVisibility(View.VISIBLE);
		}else{
			equalanner_title.setVisibility(View.GONE);
		}
		
		width = componentItem.getWidth();
		height = componentItem.getHeight();
		
		row = componentItem.getRow();
		
		col = componentItem.getCol();
		// Ratio of the configured cell size: width 750 and height 300 give 2.5. Float division
		// means a height of 0 yields Infinity, or NaN if both are 0, instead of throwing.
		percent = width*1.0f/(height*1.0f);
		equalbannerAtapter.percent=percent;
		
		equalbannerAtapter.col=componentItem.getCol();
		
		ass_equalbanner.setNumColumns(componentItem.getCol());
		// Type 1 shows the title text and hides the image; align 1 centres the text, 2 left-aligns
		// it, and any other value leaves the gravity unchanged. Type 2 loads the title string as
		// an image URI. Any other type leaves the image's visibility as an earlier bind set it.
		if (componentItem.getTitle_type() == 1) {
			equalanner_title.setVisibility(View.VISIBLE);
			gongge_im.setVisibility(View.GONE);
			equalanner_title.setText(componentItem.getTitle());
			if(componentItem.getText_align()==1){
				equalanner_title.setGravity(Gravity.CENTER);
			}else if(componentItem.getText_align()==2){
				equalanner_title.setGravity(Gravity.LEFT);
			}
			
		} else if (componentItem.getTitle_type() == 2) {
			gongge_im.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(componentItem.getTitle(), gongge_im);
		}
		// A null or empty title overrides both branches and hides the text and the image.
		if (componentItem.getTitle() == null || componentItem.getTitle().equals("")){
			equalanner_title.setVisibility(View.GONE);
			gongge_im.setVisibility(View.GONE);
		}
		
		// Requests a redraw of the grid 500 ms after binding.
		ass_equalbanner.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				ass_equalbanner.postInvalidate();
			}
		}, 500);
		
		
		// subList over the full range is a view of the whole list, so the adapter receives every
		// parsed item; with no items it gets a new empty list.
		if (bannerData.size() > 0) {
			List<ArticleItem> newbannerData = bannerData.subList(
					0, bannerData.size());
			equalbannerAtapter.setListContentData(newbannerData);
		}else{
			equalbannerAtapter.setListContentData(new ArrayList<ArticleItem>());
		}
		equalbannerAtapter.notifyDataSetChanged();
		// Each bind replaces the previous listener. position indexes bannerData, which is in the
		// same order as the adapter's list.
		ass_equalbanner.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				componentClickUtils = new ComponentClickUtils();
				JSONObject compment = null;
				JSONArray elementArray = null;
				try {
					// The click re-parses the original data and picks the parsed item at the clicked
					// position. compment stays null when there is no element array or parsing
					// fails, and null is passed on as is.
					JSONObject mJso = new JSONObject(componentItem.getOrginData());
					elementArray = mJso.optJSONArray("element");
					for (int i = 0; elementArray != null
							&& i < elementArray.length(); i++) {

						compment = new JSONObject(bannerData.get(position).orginData);

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				ComponentClickUtils.OpenItemComponent(getContext(),componentItem, compment);
			}
		});
	}

}

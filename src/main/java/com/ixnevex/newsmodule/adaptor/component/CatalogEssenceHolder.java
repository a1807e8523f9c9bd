/*
 * Binds one component of the 精品栏目 kind. It parses the component's raw JSON into article items and
 * shows them either as a grid or as a list, optionally led by a large-image header that shows the
 * first article. The constructor creates and attaches four click-listener objects once. Each call
 * to setViewHolderData refills the data those listeners hold, so a tap always acts on the most
 * recently bound component. The large-image frame's height comes from the component's
 * width-to-height ratio: it is applied at once if the frame is already measured, otherwise on the
 * next pre-draw pass.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.assembly.widget.EmbedGridView;
import com.ixnevex.assembly.widget.EmbedListView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.utils.ComponentClickUtils;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 精品栏目
 * 
 *
 */
public class CatalogEssenceHolder extends BaseViewHolder {

	
	// 点击对象
	FirstItemClick firstItemClick;
	BottomListClick bottomListClick;
	GridViewCkick gridViewCkick;
	/**
	 * moreClickListener receives the whole ComponentItem on each bind, while the other three
	 * listeners receive parsed articles plus a CatalogItem built from the component.
	 */
	MoreListener moreClickListener;
	/**
	 * 大图宽高比例值
	 */
	float percent;

	
	// 顶部点击
	View topLayoutRect = Utility.findViewById(rootView, R.id.topLayoutRect);
	
	
	// =========================== 大图模式布局 ========================== 
	
	// 精华标题
	TextView jinghuaTitle = Utility.findViewById(rootView, R.id.jinghuaTitle);
	// 大图模式布局
	View jinghuaHeaderView;
	// 大图框布局
	RelativeLayout imgLayout;

	// 大图模式 -- 引导图片
	NetImageViewX guideImg;
	// 大图模式 -- 大图标题
	TextView newsTitile;
	/**
	 * Found through itemView rather than rootView in the constructor. In grid mode its height is
	 * reset on every bind from imgLayout's measured width.
	 */
	EmbedGridView embedGridView;
	// 是否显示大图布局
	int Have_big;
	// 是否是网格布局 0网格 1列表
	int key;

	// =========================== 小图模式布局 ========================== 
	
	// 列表模式小图
	EmbedListView jinghuaListView = Utility.findViewById(rootView, R.id.jinghuaListView);
	
	
	// =========================== 适配器 ========================== 
	
	// 栏目精华列表内容适配器
	NewsListItemStyleAdaptor jinghuaListAdaptor = new CatalogEssenceNewsListAdaptor(rootView.getContext());
	// 网格适配器
	JinghuaItemGridViewAdapter gridViewAdapter;
	
	
	
	/**
	 * The field initializers above run after super(itemView) returns, so they read the rootView
	 * left by the base constructor. The listeners attached here stay attached for the holder's
	 * lifetime; only their fields change per bind.
	 */
	public CatalogEssenceHolder(View itemView) {
		super(itemView);
		
		jinghuaListView.setAdapter(jinghuaListAdaptor);
		
		// 大图模式view
		jinghuaHeaderView = Utility
				.findViewById(rootView, R.id.jinghuaHeaderView);
		imgLayout = Utility.findViewById(jinghuaHeaderView,
				R.id.imgLayout);
		guideImg = Utility.findViewById(jinghuaHeaderView, R.id.guideImg);
		newsTitile = Utility.findViewById(jinghuaHeaderView,
				R.id.newsTitile);
		embedGridView = (EmbedGridView) itemView
				.findViewById(R.id.jinghuaItemGridView);
				
		// 顶部点击
		moreClickListener = new MoreListener();
		topLayoutRect.setOnClickListener(moreClickListener);	
				
				
		firstItemClick = new FirstItemClick();
		jinghuaHeaderView.setOnClickListener(firstItemClick);

		bottomListClick = new BottomListClick();
		jinghuaListView.setOnItemClickListener(bottomListClick);

		// 格子点击
		gridViewCkick = new GridViewCkick();
		embedGridView.setOnItemClickListener(gridViewCkick);
	}
	
	/**
	 * Builds a CatalogItem from the component, parses the articles, sizes the image frame, then
	 * picks a layout from key (0 grid, 1 list) and Have_big (0 or 1). With Have_big 1 the first
	 * article fills the header and the rest go to the grid or list; with 0 every article goes
	 * there. A key other than 0 or 1 matches no case and leaves both views as they were.
	 */
	public void setViewHolderData(ComponentItem parsent){
		
		CatalogItem catalog = new CatalogItem();
		catalog.setCatid(parsent.getNavigate_id()+"");
		catalog.setCatalog_type(parsent.getCategory()+"");
		catalog.setCatalogStyle(parsent.getStyle());
		// The display name prefers sname and falls back to name when sname is null or empty.
		catalog.setCatname(TextUtils.isEmpty(parsent.sname)?parsent.name : parsent.sname);
		
		moreClickListener.componentItem = parsent;
		
		// 获取组件数据
		List<ArticleItem> bannerData = new ArrayList<ArticleItem>();
		try {
			JSONObject jsonObject = new JSONObject(parsent.getOrginData());
			
			JSONObject optJSONObject = jsonObject.optJSONObject("other_field");
			// Have_big and key are fields, so when other_field is absent they keep the values from
			// the previous bind (0 before any bind).
			if(optJSONObject != null) {
				Have_big = optJSONObject.optInt("have_big");// 0是不需要大图，1是需要大图
				// 是否是网格布局 0网格 1列表
				key = optJSONObject.optInt("display");
			}
			
			
			// 解析消息
			JSONArray  jsonArray= jsonObject.optJSONArray("element");
			// A missing element array yields an empty list. Entries that are not objects are
			// skipped, so list indices count kept entries only. Each kept item stores its own JSON
			// text in orginData.
			for (int i = 0; jsonArray != null &&  i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.optJSONObject(i);
				if(object != null){
					String thumbnail = object.optString("logo");
					ArticleItem item = ArticleItem.parse(object.toString());
					item.setLogo(thumbnail);
					bannerData.add(item);
					item.orginData = ""+object.toString();
				}
			}
			
		} catch (JSONException e) {
			// If the raw data fails to parse, bannerData keeps whatever was added before the
			// failure (empty if the outer object failed) and binding continues.
			e.printStackTrace();
		}
		
		
		// The ratio is width / height, with 0.1875 used when either side is zero. Example: 640 by
		// 360 gives about 1.778, so a frame measured 720 wide gets height 720 / 1.778 = 405.
		if(parsent.getWidth() == 0 || parsent.getHeight() == 0) {
			percent = 0.1875f ;
		} else {
			percent = parsent.getWidth() /(parsent.getHeight() * 1.0f) ;
		}
		
		// If the frame has no measured width yet, a one-shot pre-draw listener applies the same
		// formula once layout has run. It reads the percent field when it fires, so a newer bind
		// before drawing decides the result.
		if(imgLayout.getMeasuredWidth()>0){
			imgLayout.getLayoutParams().height = (int) (imgLayout.getMeasuredWidth() / percent);
			imgLayout.requestLayout();
		}else{
			ViewTreeObserver viewTreeObserver = imgLayout.getViewTreeObserver();
			viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					// Removed first so it fires only once per bind.
					imgLayout.getViewTreeObserver().removeOnPreDrawListener(this);
					imgLayout.getLayoutParams().height = (int) (imgLayout.getMeasuredWidth() / percent);
					imgLayout.requestLayout();
					return true;
				}
			});
		}


		jinghuaTitle.setText(parsent.getTitle());
		
		// 设置默认图
		guideImg.defaultBackGroundColor = AppFactoryGlobalConfig
				.getDefaultImagLoadBackground();
		guideImg.defaultDrawable = AppFactoryGlobalConfig
				.getDefaultImageLoadDrawable();
		guideImg.setDefaultRes();
		// The header is shown only when Have_big is 1 and at least one article was parsed.
		jinghuaHeaderView.setVisibility(Have_big == 1 && bannerData.size() > 0 ? View.VISIBLE : View.GONE);
		
		switch (key) {
		case 0:// 网格
			jinghuaListView.setVisibility(View.GONE);
			embedGridView.setVisibility(View.VISIBLE);
			// A new grid adapter is created on every grid bind and set on the grid below,
			// replacing the previous one.
			gridViewAdapter = new JinghuaItemGridViewAdapter(getContext());

			// 需要实时刷新
			embedGridView.getLayoutParams().height = imgLayout.getMeasuredWidth()+10;
			embedGridView.requestLayout();
			
			switch (Have_big) {
			case 0:// 如果没返回大图，就不设置大图相关信息
				if(bannerData.size() > 0) {
					// subList(0, size) covers every article, so grid position p maps to bannerData
					// index p.
					List<ArticleItem> listData = bannerData.subList(0, (bannerData.size()));
					gridViewCkick.bannerData = listData;
					gridViewCkick.catalog = catalog;
					gridViewAdapter.setListContentData(listData);
				}else {
					gridViewAdapter.setListContentData(new ArrayList<ArticleItem>());
				}
				
				gridViewAdapter.notifyDataSetChanged();
				embedGridView.setAdapter(gridViewAdapter);
				
				break;
			case 1:// 如果返回大图，就设置大图相关信息
				
				if(bannerData.size() > 0) {
					ArticleItem acatalogItem = bannerData.get(0);
					firstItemClick.item = acatalogItem;
					firstItemClick.catalog = catalog;
					newsTitile.setText(acatalogItem.getTitle());
					guideImg.load(acatalogItem.getLogo());
				}
				
				if(bannerData.size() > 1) {
					// 截取数据
					List<ArticleItem> liData = bannerData.subList(1, (bannerData.size()));
					gridViewCkick.bannerData = liData;
					gridViewCkick.catalog = catalog;
					gridViewAdapter.setListContentData(liData);
				}else {
					gridViewAdapter.setListContentData(new ArrayList<ArticleItem>());
				}
					
				
				gridViewAdapter.notifyDataSetChanged();
				embedGridView.setAdapter(gridViewAdapter);
				break;
			}
			
			
			break;
		case 1:// 列表
			jinghuaListView.setVisibility(View.VISIBLE);
			embedGridView.setVisibility(View.GONE);
			// List mode keeps the single list adapter created with the holder, replacing only its
			// data and notifying it.
			switch (Have_big) {
			case 0:// 如果没返回大图，就不设置大图相关信息
				if(bannerData.size() > 0) {
					// 截取数据
					List<ArticleItem> listData = bannerData.subList(0, (bannerData.size()));
					bottomListClick.bannerData = listData;
					bottomListClick.catalog = catalog;
					jinghuaListAdaptor.setListContentData(listData);
				}else {					
					jinghuaListAdaptor.setListContentData(new ArrayList<ArticleItem>());
				}
				jinghuaListAdaptor.notifyDataSetChanged();
				break;
			case 1:// 如果返回大图，就设置大图相关信息
				if(bannerData.size() > 0) {
					
					ArticleItem articleItem = bannerData.get(0);

					firstItemClick.item = articleItem;
					firstItemClick.catalog = catalog;
					newsTitile.setText(articleItem.getTitle());
					guideImg.load(articleItem.getLogo());
				}
				
				if(bannerData.size() > 1) {
					// 截取数据
					List<ArticleItem> listData = bannerData.subList(1, (bannerData.size()));
					bottomListClick.bannerData = listData;
					bottomListClick.catalog = catalog;
					jinghuaListAdaptor.setListContentData(listData);
				}else {					
					jinghuaListAdaptor.setListContentData(new ArrayList<ArticleItem>());
				}
				jinghuaListAdaptor.notifyDataSetChanged();
				
				break;
			}
			break;
		}
	}
	
	
	// 点击跳转到频道列表ComponentClickUtils
	class MoreListener implements View.OnClickListener{

		ComponentItem componentItem;
		
		@Override
		public void onClick(View v) {
			// componentItem is the one stored by the latest setViewHolderData call.
			ComponentClickUtils.OpenItemComponent(getContext(), componentItem, null);
			
		}
		
	}
	
	class FirstItemClick implements View.OnClickListener{
		
		ArticleItem item;
		CatalogItem catalog;
		@Override
		public void onClick(View v) {
			// item is only set by a bind with Have_big 1 and at least one article, so until then
			// header taps do nothing.
			if(item != null) {
				NewsItemClickUtils.OpenItemNewsHandle(getContext(), item.getType(), item,catalog);
			}
		}
		
	}
	
	// 底部列表点击
	class BottomListClick implements AdapterView.OnItemClickListener{

		List<ArticleItem> bannerData;
		CatalogItem catalog;
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if(bannerData != null) {
				// position indexes the same subList the adapter was given, so the header offset is
				// already applied.
				ArticleItem itemData = bannerData.get(position);
				NewsItemClickUtils.OpenItemNewsHandle(getContext(), itemData.getType(), itemData,catalog);
			}
			
		}
		
	}
	
	// gird中间的点击
	class GridViewCkick implements AdapterView.OnItemClickListener{

		List<ArticleItem> bannerData;
		CatalogItem catalog;
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if(bannerData != null) {
				ArticleItem itemData = bannerData.get(position);
				NewsItemClickUtils.OpenItemNewsHandle(getContext(), itemData.getType(), itemData,catalog);
			}
			
		}
		
	}

}

/*
 * Binds article items to rows in one of two activity layouts, and picks one style for the whole
 * list rather than per row. getItemViewType turns the extraStyle and defaultStyle fields into a
 * style index. getLayoutResID(int) maps that index to the layout to inflate, and setViewData maps
 * the same index to a view holder kept in the row's tag. Because the index never depends on
 * position, every row, new or recycled, gets the same layout and holder type as long as the two
 * fields stay unchanged.
 */
package com.ixnevex.newsmodule.adaptor.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemBaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

public class ActivityListAdaptor extends NewsListItemBaseAdaptor<ArticleItem> implements
		InterfaceLayout {

	/**
	 * default  style of this item adaptor 
	 */
	public int defaultStyle = ActvityListStyle.DefaultStyle.DefaultStyle2;
	
	/**
	 * extra style of this item adaptor 
	 */
	public int extraStyle = 0;

	public ActivityListAdaptor(Context c, CatalogItem catalogItem) {
		this(c);
		this.catalogItem = catalogItem;
		// With no catalog the list falls back to style 1, not to the field's initial style 2. A
		// catalog style other than 0 or 1 matches no case in getItemViewType and also ends up as
		// style 1.
		defaultStyle = (catalogItem!=null)?catalogItem.getCatalogStyle():ActvityListStyle.DefaultStyle.DefaultStyle1;
	}

	public ActivityListAdaptor() {
		super();
	}

	public ActivityListAdaptor(Context c) {
		super(c);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated with no parent, so its root layout attributes are not resolved
			// against the list; a view passed in for reuse is kept as is.
			convertView = LayoutInflater.from(mContext).inflate(
					getLayoutResID(getItemViewType(position)), null);
		}
		setViewData(getItem(position),convertView);	
		return convertView;
	}
	
	

	/**
	 * 根据当前样式把数据绑定到对应的 ViewHolder，未知样式不做处理
	 * @param viewItem
	 * @param convertView
	 */
	public void setViewData(ArticleItem viewItem, View convertView) {
		// Position 0 is passed only because getItemViewType ignores its argument, so the result
		// matches the index used to inflate this row. With extraStyle above zero the index is -1,
		// which has no case here, so nothing is bound.
		int itemType = getItemViewType(0);
		switch (itemType) {
		case ActvityListStyle.ItemTypeStyleIndex.DefaultStyle1:
			// A freshly inflated row has no tag, so the holder is built once and cached on it, and
			// later binds reuse it.
			ActivityStyle1ViewHolder style1ViewHolder =   (ActivityStyle1ViewHolder)convertView.getTag();
			if(style1ViewHolder==null){
				style1ViewHolder=new ActivityStyle1ViewHolder(convertView);
				convertView.setTag(style1ViewHolder);
			}
			style1ViewHolder.setData(viewItem);
			
			break;		
			
		case ActvityListStyle.ItemTypeStyleIndex.DefaultStyle2:
			ActivityStyle2ViewHolder style2ViewHolder =   (ActivityStyle2ViewHolder)convertView.getTag();
			if(style2ViewHolder==null){
				style2ViewHolder=new ActivityStyle2ViewHolder(convertView);
				convertView.setTag(style2ViewHolder);
			}
			style2ViewHolder.setData(viewItem);	
			
			break;			
		}
	}
	
	
	// type 的数量决定了使用的 TypeItemStyle 的数量
	@Override
	public int getViewTypeCount() {
		return 3;
	}
	
	

	/**
	 * 如果有扩展样式直接走 ，扩展样式索引
	 * 如果没有扩展样式就走本地默认的样式
	 */
	@Override
	public int getItemViewType(int position) {

		// Starting at style 1 means an unmatched defaultStyle still yields a usable layout index.
		int itemStyle = ActvityListStyle.ItemTypeStyleIndex.DefaultStyle1;
		
		if (extraStyle > 0) {// 使用扩展的样式
			itemStyle = ActvityListStyle.ItemTypeStyleIndex.ExtraStyle1;

		} else {// 使用默认的样式
				
			switch (defaultStyle) {
			case ActvityListStyle.DefaultStyle.DefaultStyle1:					
					itemStyle = ActvityListStyle.ItemTypeStyleIndex.DefaultStyle1;

				break;
			case ActvityListStyle.DefaultStyle.DefaultStyle2:
					itemStyle=ActvityListStyle.ItemTypeStyleIndex.DefaultStyle2;
				break;
			}

		}

		return itemStyle;
	}

	/**
	 * 返回布局 id
	 */
	@Override
	public int getLayoutResID() {

		// Rows are not inflated from this overload; getView calls the one that takes a style
		// index.
		return 0;
	}
	
	

	/**
	 * item 解析的样式，
	 * ViewHolder模式,就是在数据集所在类集中处理各种样式所需的容器
	 * 
	 * @param postion
	 * @return
	 */
	public int getLayoutResID(int postion) {

		// Style 1 is the fallback, so the extra index -1 and any unknown index also inflate the
		// style 1 layout.
		int layoutResID = R.layout.aappfactory_adaptor_activity_list_style1;
		switch (postion) {
		case ActvityListStyle.ItemTypeStyleIndex.ExtraStyle1:
			break;
	
		case ActvityListStyle.ItemTypeStyleIndex.DefaultStyle1:

			layoutResID = R.layout.aappfactory_adaptor_activity_list_style1;
			break;		
		
		case ActvityListStyle.ItemTypeStyleIndex.DefaultStyle2:
			layoutResID = R.layout.aappfactory_adaptor_activity_list_style2;
			break;
		
		}

		return layoutResID;
	}

	

}

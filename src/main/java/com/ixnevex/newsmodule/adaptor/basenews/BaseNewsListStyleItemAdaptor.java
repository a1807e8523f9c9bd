/*
 * Turns a list of ArticleItem objects into list rows. getView inflates a layout chosen for each
 * item, then sends component items to a ComponentListItemStyleAdaptor and every other type to a
 * NewsListViewBaseStyleHolder cached in the row's tag. setNewsListStyle reads the display flags
 * (left-image mode, comment visibility) from the server config and creates the component adaptor.
 * Both constructors call it, so it runs before any row is bound. getItemViewType and
 * getLayoutResID each parse the component data, so that a recycled row keeps the layout it was
 * inflated with.
 */
package com.ixnevex.newsmodule.adaptor.basenews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemBaseAdaptor;
import com.ixnevex.newsmodule.adaptor.component.ComponentListItemStyleAdaptor;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

/**
 * 基本新闻item 适配器
 *
 *
 */
public class BaseNewsListStyleItemAdaptor extends
		NewsListItemBaseAdaptor<ArticleItem> implements InterfaceLayout {

	public int main_color;
	public boolean showComment;
	// 图片在左侧模式
	public boolean isLeftImgMode = false;
	protected ComponentListItemStyleAdaptor componentListItemStyleAdaptor;



	public BaseNewsListStyleItemAdaptor() {
		super();
		setNewsListStyle();
	}

	public void setNewsListStyle() {
		// Left-image mode is on only when content_list is exactly "1". Any other value, null
		// included, leaves it off.
		isLeftImgMode = "1".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(mContext)
				.getContent_list());
		showComment = AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).isAllowShowComment();
		componentListItemStyleAdaptor = new ComponentListItemStyleAdaptor(mContext);
	}

	public BaseNewsListStyleItemAdaptor(Context context) {
		super(context);
		setNewsListStyle();
	}

	public BaseNewsListStyleItemAdaptor(Context context, CatalogItem catalogItem) {
		this(context);
		// The catalog is stored after construction. setComponentViewItemData copies it into the
		// component adaptor on each bind, so the adaptor always sees the current value.
		this.catalogItem = catalogItem;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated, and a recycled view is reused as it is. Keeping
		// different layouts apart therefore depends on getItemViewType. With a null parent the
		// root's layout params from XML are not applied.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					getLayoutResID(getItem(position)), null);
		}
		decideViewHolderData(convertView, getItem(position));
		return convertView;
	}

	protected void decideViewHolderData(View convertView, ArticleItem articleItem) {
		// Only NewsType.COMPONENT takes the component path. Every other type, including unknown
		// ones, is bound as a plain news row.
		switch (articleItem.getType()) {
		case NewsType.COMPONENT:
			setComponentViewItemData(convertView, articleItem);
			break;

		default:
			setNewsTypeViewHolderData((ViewGroup) convertView, articleItem);
			break;
		}
	}

	protected void setComponentViewItemData(View convertView, ArticleItem articleItem) {
		componentListItemStyleAdaptor.catalogItem = catalogItem;
		ComponentItem componentItem = new ComponentItem();
		// The parsed result replaces the empty instance, and that result is what gets displayed.
		componentItem = componentItem.parse(articleItem.orginData);
		componentListItemStyleAdaptor.decideShowComponentItem(convertView, componentItem);
	}

	protected void setNewsTypeViewHolderData(ViewGroup convertView, ArticleItem articleItem) {
		NewsListViewBaseStyleHolder itemNewsholder = null;
		// The holder is created once per inflated row and kept in the tag, so the view lookups are
		// not repeated. This relies on the tag being either null or a NewsListViewBaseStyleHolder.
		itemNewsholder = (NewsListViewBaseStyleHolder) convertView.getTag();
		if (itemNewsholder == null) {
			itemNewsholder = new NewsListViewBaseStyleHolder(convertView);
			convertView.setTag(itemNewsholder);
		}
		setBaseNewsItemData(convertView, itemNewsholder, articleItem);
	}

	/**
	 * Returns the given view unchanged. Rows are built by the three-argument getView, not by this
	 * method.
	 */
	public View getView(int position, View convertView) {
		return convertView;
	}

	/**
	 * extra类型新闻item数据
	 * 
	 * @param convertView
	 * @param itemNewsholder
	 * @param position
	 */
	public void setExtraStyleNewsItemData(ViewGroup convertView,
			ExtraBaseStyleViewHolderTag itemNewsholder, int position) {
		// Looks up the item by position and delegates to the ArticleItem overload.
		setExtraStyleNewsItemData(convertView, itemNewsholder, getItem(position));
	}

	public void setExtraStyleNewsItemData(ViewGroup convertView,
			ExtraBaseStyleViewHolderTag itemNewsholder, ArticleItem articleItem) {
		// Makes the row visible before filling it, whatever its previous visibility was.
		convertView.setVisibility(View.VISIBLE);
		itemNewsholder.setExtraStyleNewsItemData(articleItem, showComment);
	}

	/**
	 * 某个具体类型的title新闻 item 数据
	 * 
	 * @param convertView
	 * @param itemNewsholder
	 * @param position
	 */
	public void setBaseStyleNewsItemData(ViewGroup convertView,
			NewsListViewBaseStyleHolder itemNewsholder, int position) {
		setBaseNewsItemData(convertView, itemNewsholder, getItem(position));
	}

	public void setBaseNewsItemData(ViewGroup convertView,
			NewsListViewBaseStyleHolder itemNewsholder, ArticleItem articleItem) {
		// A null item is skipped, so the row keeps whatever it showed before.
		if (articleItem != null) {
			itemNewsholder.setBaseNewsItemData(convertView, articleItem, showComment, isLeftImgMode);
		}
	}

	@Override
	public int getViewTypeCount() {
		// Reports ten view types: 0 for plain news plus nine for component styles. The list
		// requires getItemViewType to return values from 0 to this count minus one.
		return getCommponentCount() + 1;
	}

	protected final int getCommponentCount() {
		return 9;
	}

	@Override
	public int getItemViewType(int position) {
		// 更新的时候如果在改变这个值的时候请同步本类的getCommponentCount方法
		int viewType = 0;
		ArticleItem articleItem = getItem(position);
		// Non-component items stay at view type 0. Component items take whatever number the
		// component adaptor assigns.
		switch (articleItem.getType()) {
		case NewsType.COMPONENT:
			ComponentItem componentItem = new ComponentItem();
			componentItem.parse(articleItem.orginData);
			viewType = componentListItemStyleAdaptor.getViewTypeX(componentItem);
			break;
		default:
			break;
		}

		return viewType;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_itemliststyle_basedefaultstyle;
	}

	/**
	 * 结合具体数据
	 * 
	 * @param articleItem
	 * @return
	 */
	public int getLayoutResID(ArticleItem articleItem) {
		// Picks the same layout that getItemViewType distinguishes: the component adaptor's layout
		// for the widget type, otherwise the default row layout.
		int layouResid = 0;
		int newsType = articleItem.getType();
		switch (newsType) {
		case NewsType.COMPONENT:
			ComponentItem componentItem = new ComponentItem();
			componentItem.parse(articleItem.orginData);
			int componentType = componentItem.getWidget();
			layouResid = componentListItemStyleAdaptor.getLayoutResID(componentType);
			break;
		default:
			layouResid = R.layout.aappfactory_itemliststyle_basedefaultstyle;
			break;
		}
		return layouResid;
	}

}

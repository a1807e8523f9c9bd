/*
 * Adapts the shared news list adapter for the article list inside a component row. It declares two
 * row view types and picks a row layout by article type. Each row is bound through a pair of a
 * view holder and an inner style adapter, stored in the row view's tag. The inner holder
 * subclasses swap in style holders that hide the comment count, and the inner photo adapter
 * reports list style "3". Tags cache these objects, so a recycled row view builds them only once.
 * Each bind then refreshes the catalog and style before delegating to the inner adapter.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.groupimage.GroupPhotoNewsDefaultStyle4MutipleImgModeHolder;
import com.ixnevex.newsmodule.adaptor.groupimage.GroupPhotoNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.groupimage.PhotoImageNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.imgtxt.ImageTextNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.imgtxt.ImageTextNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.imgtxt.ImageTxtListViewDefaultStyleHolder;
import com.ixnevex.reslib.util.ViewHolder;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

/**
 * 栏目精华
 * 
 *
 */
public class CatalogEssenceNewsListAdaptor extends NewsListItemStyleAdaptor {
	public CatalogEssenceNewsListAdaptor() {
		super();
	}

	public CatalogEssenceNewsListAdaptor(Context context) {
		super(context);
	}

	public CatalogEssenceNewsListAdaptor(Context context, CatalogItem catalog) {
		super(context, catalog);
	}
	
	/**
	 * The two types match the two layouts from getLayoutResID, so the list recycles image-text
	 * rows and photo rows separately.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * NEWS maps to 0 and PHOTOS to 1; any other type keeps the default 0, matching
	 * getLayoutResID's fallback to the image-text layout.
	 */
	@Override
	public int getItemViewType(int position) {
		int result = 0;
		ArticleItem item = getItem(position);
		switch (item.getType()) {
		case NewsType.NEWS:// 图文
			result = 0;
			break;
		case NewsType.PHOTOS:// group
			result = 1;
			break;
		}
		return result;
	}

	@Override
	public void setViewHolderData(View convertView, int position, int viewType) {
		// Any view type other than 2 goes to the image-text path; only 2 reaches the photo-group
		// path.
		if (viewType != 2) {
			setNormalNewsHolderData(convertView, position, viewType);
		} else {
			setGroupImgNewsHolderData(convertView, position, viewType);
		}

	}
	
	@Override
	public int getLayoutResID(ArticleItem item) {
		int layoutResID;
		switch (item.getType()) {
		case NewsType.NEWS:// 图文
			layoutResID = R.layout.aappfactory_itemliststyle_imgtxtcollection;
			break;
		case NewsType.PHOTOS:// group
			layoutResID = R.layout.aappfactory_itemliststyle_group_photo_collection;
			break;

		default:
			layoutResID = R.layout.aappfactory_itemliststyle_imgtxtcollection;
			break;
		}
		return layoutResID;
	}
	
	/**
	 * Image-text row holder whose base style holder is replaced by the comment-free variant below.
	 */
	class CatalogEssenceNewsItemHolder extends ImageTextNewsViewHolder{

		public CatalogEssenceNewsItemHolder(View innerView) {
			super(innerView);
		}
		
		@Override
		public void initBaseStyleHolder() {
			// The style holder is cached in baseImgTxtLayout's tag, so it is built once per layout
			// and read back on later binds.
			if (baseImgTxtLayout.getTag() == null) {
				defaultStyleHolder = new ImgTxtHolder4CatalogEssence(baseImgTxtLayout);
				baseImgTxtLayout.setTag(defaultStyleHolder);
			}
			defaultStyleHolder = (ImgTxtHolder4CatalogEssence)baseImgTxtLayout.getTag();
		}
	}
	
	class ImgTxtHolder4CatalogEssence extends ImageTxtListViewDefaultStyleHolder{

		public ImgTxtHolder4CatalogEssence(View view) {
			super(view);
		}

		@Override
		public void setBaseNewsItemData(ViewGroup convertView, ArticleItem item, boolean showComment, boolean isLeftImgMode) {
			// The label is hidden after the base fill rather than before, so nothing done by super
			// can leave it showing.
			super.setBaseNewsItemData(convertView, item, showComment, isLeftImgMode);
			newsCommentLabel.setVisibility(View.GONE);
		}
		
		@Override
		public String getNewsTypeListStyle(Context context) {
			// Fixed style code "2" for image-text rows in this list; the context argument is not
			// consulted.
			return "2";
		}
	}
	
	
	class CatalogEssenceGroupNewsHolder extends PhotoImageNewsViewHolder{

		public CatalogEssenceGroupNewsHolder(View innerView) {
			super(innerView);
		}
		
		@Override
		public void initMutipleImgHolder() {
			// Same tag caching as the image-text holder: one multiple-image style holder per
			// layout, reused on later binds.
			if (basePhotoGroupMutilpleImgLayout.getTag() == null) {
				defaultStyle4MutipleImgModeHolder = new MutipleImgHolder(basePhotoGroupMutilpleImgLayout);
				basePhotoGroupMutilpleImgLayout.setTag(defaultStyle4MutipleImgModeHolder);
			}
			defaultStyle4MutipleImgModeHolder = (MutipleImgHolder) basePhotoGroupMutilpleImgLayout.getTag();
		}
	}
	
	class MutipleImgHolder extends GroupPhotoNewsDefaultStyle4MutipleImgModeHolder{

		public MutipleImgHolder(View innerView) {
			super(innerView);
		}

		@Override
		public void setPhotoGroupBaseStyleOnlyTitle(ArticleItem item, Context context) {
			super.setPhotoGroupBaseStyleOnlyTitle(item, context);
			// Hidden after the base sets the title, so the comment count never shows in this
			// list's photo rows.
			photoNewsComment.setVisibility(View.GONE);
		}
		
	}
	
	class CatalogEssencePhotoNewsAdaptor extends GroupPhotoNewsListItemStyleAdaptor{

		public CatalogEssencePhotoNewsAdaptor() {
			super();
		}

		public CatalogEssencePhotoNewsAdaptor(Context context, CatalogItem catalogItem) {
			super(context, catalogItem);
		}

		public CatalogEssencePhotoNewsAdaptor(Context context) {
			super(context);
		}
		
		@Override
		public String getNewsTypeListStyle() {
			// Fixed style code "3" for photo rows built by this list.
			return "3";
		}
	}

	@Override
	public void setNormalNewsHolderData(View convertView, int position, int viewType) {
		// The first bind of a row view builds the holder and a dedicated
		// ImageTextNewsListItemStyleAdaptor and stores the pair in the tag; recycled views skip
		// this.
		if (convertView.getTag() == null) {
			ViewHolder<ImageTextNewsListItemStyleAdaptor, CatalogEssenceNewsItemHolder> holder = new ViewHolder<ImageTextNewsListItemStyleAdaptor, CatalogEssenceNewsItemHolder>();
			CatalogEssenceNewsItemHolder imageTextNewsViewHolder = new CatalogEssenceNewsItemHolder(convertView);
			ImageTextNewsListItemStyleAdaptor imageTextNewsListItemStyleAdaptor = new ImageTextNewsListItemStyleAdaptor(mContext, catalogItem);
			holder.setHolder(imageTextNewsViewHolder);
			holder.setAdaptor(imageTextNewsListItemStyleAdaptor);
			convertView.setTag(holder);
		}
		@SuppressWarnings("unchecked")
		ViewHolder<ImageTextNewsListItemStyleAdaptor, CatalogEssenceNewsItemHolder> holder = (ViewHolder<ImageTextNewsListItemStyleAdaptor, CatalogEssenceNewsItemHolder>) convertView.getTag();
		ImageTextNewsListItemStyleAdaptor imageTextNewsListItemStyleAdaptor = holder.getAdaptor();
		CatalogEssenceNewsItemHolder imageTextNewsViewHolder = holder.getHolder();
		// The catalog and list style are reapplied on every bind because the cached inner adapter
		// may have been built while a different catalogItem was current.
		imageTextNewsListItemStyleAdaptor.catalogItem = catalogItem;
		imageTextNewsListItemStyleAdaptor.setNewsListStyle();
		imageTextNewsListItemStyleAdaptor.setViewHolderData(convertView, imageTextNewsViewHolder, getItem(position));
	}

	@Override
	public void setGroupImgNewsHolderData(View convertView, int position, int viewType) {
		// Same one-time pairing as the image-text path, but with the photo adapter and group
		// holder.
		if (convertView.getTag() == null) {
			ViewHolder<CatalogEssencePhotoNewsAdaptor, CatalogEssenceGroupNewsHolder> holder = new ViewHolder<CatalogEssencePhotoNewsAdaptor, CatalogEssenceGroupNewsHolder>();
			CatalogEssencePhotoNewsAdaptor groupPhotoNewsListItemStyleAdaptor = new CatalogEssencePhotoNewsAdaptor(mContext, catalogItem);
			CatalogEssenceGroupNewsHolder photoImageNewsViewHolder = new CatalogEssenceGroupNewsHolder(convertView);
			holder.setAdaptor(groupPhotoNewsListItemStyleAdaptor);
			holder.setHolder(photoImageNewsViewHolder);
			convertView.setTag(holder);
		}
		@SuppressWarnings("unchecked")
		ViewHolder<CatalogEssencePhotoNewsAdaptor, CatalogEssenceGroupNewsHolder> holder = (ViewHolder<CatalogEssencePhotoNewsAdaptor, CatalogEssenceGroupNewsHolder>) convertView.getTag();
		CatalogEssenceGroupNewsHolder photoImageNewsViewHolder = holder.getHolder();
		CatalogEssencePhotoNewsAdaptor groupPhotoNewsListItemStyleAdaptor = holder.getAdaptor();
		// Refreshed on each bind for the same reason as in setNormalNewsHolderData.
		groupPhotoNewsListItemStyleAdaptor.catalogItem = catalogItem;
		groupPhotoNewsListItemStyleAdaptor.setNewsListStyle();
		groupPhotoNewsListItemStyleAdaptor.setViewHolderData(convertView, photoImageNewsViewHolder, getItem(position));

	}

}

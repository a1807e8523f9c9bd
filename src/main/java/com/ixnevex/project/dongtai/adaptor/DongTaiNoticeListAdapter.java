package com.ixnevex.project.dongtai.adaptor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.project.dongtai.R;
import com.ixnevex.project.dongtai.holder.DongTaiNoticeListViewHolder;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

/**
 * Notice rows: every article, whatever its type, in the plain news row, filled by
 * DongTaiNoticeListViewHolder (title and summary, no image and no comment count).
 */
public class DongTaiNoticeListAdapter extends NewsListItemStyleAdaptor {

	public DongTaiNoticeListAdapter(Context context, CatalogItem catalogItem) {
		super(context, catalogItem);
	}

	@Override
	public int getLayoutResID(ArticleItem articleItem) {
		return R.layout.aappfactory_itemliststyle_basedefaultstyle;
	}

	@Override
	public void setViewHolderData(View convertView, int position, int newsType) {
		// The holder is kept in the row's tag, so a recycled row reuses it.
		DongTaiNoticeListViewHolder holder = (DongTaiNoticeListViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new DongTaiNoticeListViewHolder(convertView);
			convertView.setTag(holder);
		}
		setBaseNewsItemData((ViewGroup) convertView, holder, getItem(position));
	}
}

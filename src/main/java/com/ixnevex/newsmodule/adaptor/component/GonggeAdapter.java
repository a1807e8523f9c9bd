/*
 * Adapts a list of ArticleItems to grid cells, each showing the item's icon and title. getView
 * inflates item_assembly_gongge with attachToRoot false only for new cells and keeps the two child
 * views in a Viewhoder stored as the view's tag. It then rebinds from mContentListData on every
 * call.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixnevex.newsmodule.R;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.news.ArticleItem;

public class GonggeAdapter extends BaseAdaptor<ArticleItem>{
	public GonggeAdapter() {
		super();
	}

	public GonggeAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Viewhoder hoder;
		if (convertView == null) {
			hoder = new Viewhoder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_assembly_gongge, parent, false);

			hoder.assgonggeimage = (ImageView) convertView
					.findViewById(R.id.assgonggeimage);

			hoder.assgonggetext = (TextView) convertView
					.findViewById(R.id.assgonggetext);

			convertView.setTag(hoder);
		} else {
			hoder = (Viewhoder) convertView.getTag();
	
		}

		// bind on every call so recycled views show the current item
		ImageLoader.getInstance().displayImage(mContentListData.get(position).getIcon(), hoder.assgonggeimage);
		hoder.assgonggetext.setText(mContentListData.get(position).getTitle());

		return convertView;
	}

	/**
	 * Holds the cell's image and text views, so recycled cells skip findViewById.
	 */
	class Viewhoder {
		ImageView assgonggeimage;
		TextView assgonggetext;
	}
}

/*
 * Holds the label and network icon of a style 1 activity row and fills them from an article: the
 * title goes into the label and the list picture into the icon.
 */
package com.ixnevex.newsmodule.adaptor.activity;

import android.view.View;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseStyleViewHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class ActivityStyle1ViewHolder extends BaseStyleViewHolder{

	/**
	 * 内容标签
	 */
	public TextView itemLable;
	
	/**
	 * ICON
	 */
	public NetImageViewX itemIcon;	
	

	public ActivityStyle1ViewHolder(View convertView) {
		super(convertView);

		itemLable=(TextView) Utility.findViewById(convertView, R.id.itemLable);
		itemIcon=(NetImageViewX) Utility.findViewById(convertView, R.id.itemIcon);
		
	}

	

	public void setData(ArticleItem viewItem) {
		
		itemLable.setText(viewItem.getTitle());
		// The placeholder colour and drawable are read from global config and assigned on every
		// bind, before setDefaultRes and load. A recycled row therefore starts from the same
		// defaults before the new picture is requested.
		itemIcon.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		itemIcon.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		itemIcon.setDefaultRes();
				
		itemIcon.load(viewItem.getListPic());
		
	}

}

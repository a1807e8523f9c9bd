/*
 * Grid adapter over ArticleItem that fills each jinghua_item_twopic cell with the item's logo,
 * loaded through NetImageViewE and stretched to the cell, plus its title. Cells are reused through
 * a tagged holder, and the items come from the base adaptor's mContentListData.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.assembly.views.NetImageViewE;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.news.ArticleItem;

public class JinghuaItemGridViewAdapter extends BaseAdaptor<ArticleItem> {
    public JinghuaItemGridViewAdapter(Context context) {
        super(context);
    }

    public JinghuaItemGridViewAdapter() {
        super();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built with a new cell; the cell is bound on every call, so a recycled
        // convertView shows the current image and title.
        if (convertView==null){
            Viewhoder viewhoder=new Viewhoder();
            convertView= LayoutInflater.from(mContext)
                    .inflate(R.layout.jinghua_item_twopic, parent, false);
            viewhoder.farming_list_item_headpic2=(NetImageViewE) convertView.findViewById(R.id.farming_list_item_headpic2);
            /**
             * 文字
             */
            viewhoder.farming_list_item_title2=(TextView) convertView.findViewById(R.id.farming_list_item_title2);
            convertView.setTag(viewhoder);
        }

        Viewhoder tag = (Viewhoder)convertView.getTag();
        // The app-wide default drawable is assigned and applied before loading, so a recycled cell
        // is reset to the placeholder before the new logo is requested.
        tag.farming_list_item_headpic2.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
        tag.farming_list_item_headpic2.setDefaultRes();
        // Uses getLogo, not the getIcon value the palace grid adapter shows.
        tag.farming_list_item_headpic2.load(mContentListData.get(position).getLogo());
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        tag.farming_list_item_headpic2.setScaleType(ImageView.ScaleType.FIT_XY);
        tag.farming_list_item_title2.setText(mContentListData.get(position).getTitle());
        return convertView;
    }
    class Viewhoder{
        NetImageViewE farming_list_item_headpic2;
        TextView farming_list_item_title2;
    }
}

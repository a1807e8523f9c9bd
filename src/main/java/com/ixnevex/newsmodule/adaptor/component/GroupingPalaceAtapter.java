/*
 * Grid adapter over ArticleItem that fills each item_assembly_gongge cell with the item's icon,
 * loaded through Universal Image Loader, and its title. The items come from the base adaptor's
 * mContentListData, which callers fill through setListContentData.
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

public class GroupingPalaceAtapter extends BaseAdaptor<ArticleItem> {


    public GroupingPalaceAtapter(Context context) {
        super(context);
    }

    public GroupingPalaceAtapter() {
        super();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built with a new cell; the cell is bound on every call, so a recycled
        // convertView shows the current icon and title.
        if (convertView == null) {
            Viewhoder viewhoder = new Viewhoder();
            // Inflating with the parent but without attaching gives the cell the grid's layout
            // params, while the grid adds the view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_assembly_gongge, parent, false);
            //ImageView
            viewhoder.assgonggeimage = (ImageView) convertView.findViewById(R.id.assgonggeimage);
            //TextView
            viewhoder.assgonggetext = (TextView) convertView.findViewById(R.id.assgonggetext);
            convertView.setTag(viewhoder);
        }
        Viewhoder tag = (Viewhoder) convertView.getTag();
        ImageLoader.getInstance().displayImage(mContentListData.get(position).getIcon(), tag.assgonggeimage);
        tag.assgonggetext.setText(mContentListData.get(position).getTitle());
        return convertView;
    }
    /**
     * Cached lookups, stored as the cell's tag, so a reused cell skips findViewById.
     */
    class Viewhoder{
        //ImageView
        ImageView assgonggeimage;
        //TextView
        TextView assgonggetext;

    }

}

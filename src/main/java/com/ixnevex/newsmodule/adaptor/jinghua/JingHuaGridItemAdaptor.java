/*
 * Grid adapter for one highlight section's articles. It inflates each cell once, keeps a
 * JingHuaGridItemViewHolder in the cell's tag and rebinds that holder from getItem on every
 * getView call.
 */
package com.ixnevex.newsmodule.adaptor.jinghua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemBaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.ArticleItem;

public class JingHuaGridItemAdaptor extends NewsListItemBaseAdaptor<ArticleItem> implements InterfaceLayout {

    public JingHuaGridItemAdaptor() {
    }
    public JingHuaGridItemAdaptor(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null root means the layout params declared on the XML root are not
            // applied by the inflater.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
            JingHuaGridItemViewHolder gridItemViewHolder = new JingHuaGridItemViewHolder(convertView);
            convertView.setTag(gridItemViewHolder);
        }
        JingHuaGridItemViewHolder gridItemViewHolder = (JingHuaGridItemViewHolder) convertView.getTag();
        // This runs for new and recycled cells alike, so every field set by the holder must be
        // reset there for each item.
        setGridItemData(gridItemViewHolder, getItem(position));
        return convertView;
    }

    public void setGridItemData(JingHuaGridItemViewHolder gridItemViewHolder, ArticleItem articleItem) {
            gridItemViewHolder.setGridItemData(articleItem);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_jinghuagrid_itemadaptor;
    }
}

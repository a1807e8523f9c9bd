/*
 * Outer list adapter with one row per JingHuaItem. It inflates the section layout once per row,
 * caches a JingHuaItemViewHolder in the row's tag and delegates each bind to that holder with the
 * adapter's context.
 */
package com.ixnevex.newsmodule.adaptor.jinghua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.JingHuaItem;

/************************
 * 描述：精华栏目新闻适配器
 */
public class JingHuaNewsItemAdaptor extends BaseAdaptor<JingHuaItem> implements InterfaceLayout{

    public JingHuaNewsItemAdaptor() {
    }
    public JingHuaNewsItemAdaptor(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // As with the grid adapter, a null root means the XML root's layout params are not
            // applied during inflation.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
            JingHuaItemViewHolder jingHuaItemViewHolder = new JingHuaItemViewHolder(convertView);
            convertView.setTag(jingHuaItemViewHolder);
        }
        JingHuaItemViewHolder jingHuaItemViewHolder = (JingHuaItemViewHolder) convertView.getTag();
        // Recycled rows are rebound here, which also re-fills the nested grid through the holder.
        setItemJingHuaData(jingHuaItemViewHolder, getItem(position));
        return convertView;
    }

    public void setItemJingHuaData(JingHuaItemViewHolder jingHuaItemViewHolder, JingHuaItem jingHuaItem) {
        jingHuaItemViewHolder.setItemJingHuaData(jingHuaItem, mContext);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_jinghualist_itemgridview;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}

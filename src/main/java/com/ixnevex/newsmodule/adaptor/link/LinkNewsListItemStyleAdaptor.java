/*
 * Binds link-type news rows in a list. getView inflates the link collection layout for a new row
 * and tags it with a LinkNewsViewHolder. Each bind then hides the extra area, shows the default
 * one and inflates its stub on first use. Finally it passes the article and the default holder to
 * the base class's setBaseNewsItemData.
 */
package com.ixnevex.newsmodule.adaptor.link;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

public class LinkNewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {

    public LinkNewsListItemStyleAdaptor() {
    }

    public LinkNewsListItemStyleAdaptor(Context context) {
        super(context);
    }

    public LinkNewsListItemStyleAdaptor(Context context, CatalogItem catalogItem) {
        super(context, catalogItem);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated without a parent and keeps its holder as its tag, so a recycled
        // row reads the same holder back below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
            LinkNewsViewHolder holder = new LinkNewsViewHolder(convertView);
            convertView.setTag(holder);
        }
        LinkNewsViewHolder holder = (LinkNewsViewHolder) convertView.getTag();
        setViewHolderData(convertView, holder, position);
        return convertView;
    }

    public void setViewHolderData(View convertView, LinkNewsViewHolder holder, final int position) {
        ArticleItem articleItem = getItem(position);
        setViewHolderData(convertView, holder, articleItem);
    }

    /**
     * Visibility is reset on every bind because a recycled row may still show whatever an earlier
     * bind left visible.
     */
    public void setViewHolderData(View convertView, LinkNewsViewHolder holder, ArticleItem articleItem) {
        holder.extraLinkStyle.setVisibility(View.GONE);
        holder.defaultLinkStyle.setVisibility(View.VISIBLE);
        holder.hideDefaultStyleAllChildView();
        // The stub is inflated only on the first bind of a row. After that the field holds the
        // inflated view, so this test fails and the existing default-style holder is reused.
        if (holder.baseLinkStyleLayout instanceof ViewStub) {
            holder.baseLinkStyleLayout = ((ViewStub) holder.baseLinkStyleLayout).inflate();
            holder.initBaseLinkStyleLayout();
        }
        setBaseNewsItemData((ViewGroup) holder.baseLinkStyleLayout, holder.defaultStyleHolder, articleItem);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_itemliststyle_link_collection;
    }

}

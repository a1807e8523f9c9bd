/*
 * Fills image-text news rows by handing each row to the base adaptor's shared item-filling code. A
 * view holder is kept in the row view's tag, so a recycled row reuses it. On each bind the extra
 * style is hidden and the default style is shown. A base layout held as a ViewStub is inflated on
 * first use and its style holder is created right after. Component items take their layout from
 * the superclass, and every other type uses the image-text collection layout.
 */
package com.ixnevex.newsmodule.adaptor.imgtxt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

/***********************************
 *  图文模式的适配器
 */
public class ImageTextNewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {

    public ImageTextNewsListItemStyleAdaptor() {
    }

    public ImageTextNewsListItemStyleAdaptor(Context context) {
        super(context);
    }

    public ImageTextNewsListItemStyleAdaptor(Context context, CatalogItem catalogItem) {
        super(context, catalogItem);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    protected void setNewsTypeViewHolderData(ViewGroup convertView, ArticleItem articleItem) {
        // The tag is either null or a holder set below, so a recycled row skips the findViewById
        // lookups; any other tag type would fail this cast.
        ImageTextNewsViewHolder holder = (ImageTextNewsViewHolder) convertView.getTag();
        if (null == holder) {
            holder = new ImageTextNewsViewHolder(convertView);
            convertView.setTag(holder);
        }
        setViewHolderData(convertView, holder, articleItem);
    }

    public void setViewHolderData(View convertView, ImageTextNewsViewHolder holder, int index) {
        // The index overload looks the item up with getItem and then runs the same binding as the
        // item overload.
        ArticleItem articleItem = getItem(index);
        setViewHolderData(convertView, holder, articleItem);
    }

    public void setViewHolderData(View convertView, ImageTextNewsViewHolder holder, ArticleItem articleItem) {
        // 隐藏额外样式，只显示默认样式（按需加载ViewStub）
        holder.extraImgTxtStyle.setVisibility(View.GONE);
        holder.defaultImgTxtStyle.setVisibility(View.VISIBLE);
        holder.hideDefaultStyleAllChildView();
        // The stub is inflated only once, because afterwards the field holds the inflated view and
        // this check is false. initBaseStyleHolder has to run after inflate, since it reads and
        // tags that inflated view.
        if (holder.baseImgTxtLayout instanceof ViewStub) {
            holder.baseImgTxtLayout = ((ViewStub) holder.baseImgTxtLayout).inflate();
            holder.initBaseStyleHolder();
        }
        setBaseNewsItemData((ViewGroup) holder.baseImgTxtLayout, holder.defaultStyleHolder, articleItem);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_itemliststyle_imgtxtcollection;
    }

    @Override
    public int getLayoutResID(ArticleItem articleItem) {
        int layoutResid;
        // Only COMPONENT is routed differently; NEWS and every unknown type resolve to the same
        // collection layout.
        switch (articleItem.getType()) {
            case NewsType.NEWS:
                layoutResid = R.layout.aappfactory_itemliststyle_imgtxtcollection;
                break;
            case NewsType.COMPONENT:
                layoutResid = super.getLayoutResID(articleItem);
                break;
            default:
                layoutResid = R.layout.aappfactory_itemliststyle_imgtxtcollection;
                break;
        }
        return layoutResid;
    }

}

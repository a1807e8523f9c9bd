/*
 * List adapter for a live-news catalog that picks, for each row, between the default news row and
 * one of two extended channel layouts. The base adapter calls setNewsTypeViewHolderData with the
 * row view, which caches a LiveNewsViewHolder in the view tag, and the catalog's style number then
 * decides the branch. Each layout starts as a ViewStub and is inflated on first use. After that
 * its holder is created and the inflated view replaces the stub reference, so later binds on the
 * same recycled row skip inflation.
 */
package com.ixnevex.newsmodule.adaptor.video.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

public class LiveNewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {

    public LiveNewsListItemStyleAdaptor() {

    }

    public LiveNewsListItemStyleAdaptor(Context context) {
        super(context);
    }

    public LiveNewsListItemStyleAdaptor(Context context, CatalogItem catalogItem) {
        super(context, catalogItem);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    protected void setNewsTypeViewHolderData(ViewGroup convertView, ArticleItem articleItem) {
        // The holder is cached in the row's tag so a recycled row reuses its looked-up views; the
        // first bind of a new row creates and stores it.
        LiveNewsViewHolder viewHolder = (LiveNewsViewHolder) convertView.getTag();
        if(viewHolder==null){
            viewHolder = new LiveNewsViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        setViewHolderData(convertView, viewHolder, articleItem);
    }


    /**
     * Looks up the article at the position and binds it through the overload that takes an
     * article.
     */
    public void setViewHolderData(View convertView, LiveNewsViewHolder viewHolder, int position) {
        ArticleItem articleItem = getItem(position);
        setViewHolderData(convertView, viewHolder, articleItem);
    }

    public void setViewHolderData(View convertView, LiveNewsViewHolder viewHolder, ArticleItem articleItem) {
        // A null catalog counts as style 0, which selects the default row.
        int catalogStyle = 0;

        if (catalogItem != null) {
            catalogStyle = catalogItem.getCatalogStyle();
        }

        // Any style above 0 uses the extended container, e.g. style 1 gives extended layout 1 and
        // style 2 or higher gives extended layout 2.
        if (catalogStyle > 0) {//扩展样式
            viewHolder.extraLiveStyle.setVisibility(View.VISIBLE);
            viewHolder.defaultLiveStyle.setVisibility(View.GONE);
            //隐藏扩展布局的所有子控件
            viewHolder.hideExtraStleAllChildView();
            setExtraLiveStyleItemData(viewHolder.extraStyleHolder,articleItem);

        } else {//默认样式
            viewHolder.extraLiveStyle.setVisibility(View.GONE);
            viewHolder.defaultLiveStyle.setVisibility(View.VISIBLE);
            //隐藏默认布局的所有子控件
            viewHolder.hideDefaultStyleAllChildView();

            // Only the first default bind on a row still finds the ViewStub. inflate swaps it for
            // the real layout, and the holder has to be built after that so it finds the inflated
            // children.
            if (viewHolder.baseLiveStyleLayout instanceof ViewStub) {
                viewHolder.baseLiveStyleLayout = ((ViewStub) (viewHolder.baseLiveStyleLayout)).inflate();
                viewHolder.initDefaultStyleHolder();
            }
            setBaseNewsItemData((ViewGroup)viewHolder.baseLiveStyleLayout,viewHolder.defaultStyleHolder, articleItem);
        }

    }




    /**
     * Style 1 shows extended layout 1, and every other value, including 0 from a null catalog,
     * shows layout 2. The chosen stub is inflated once and its holder initialized before binding.
     */
    public void setExtraLiveStyleItemData(LiveNewsExtraStyleHolder liveNewsExtraStyleHolder,ArticleItem articleItem){
        int catalogStyle = 0;

        if (catalogItem != null) {
            catalogStyle = catalogItem.getCatalogStyle();
        }
        if(catalogStyle==1) {
            if(liveNewsExtraStyleHolder.extraLiveStyle1Layout instanceof ViewStub){
                liveNewsExtraStyleHolder.extraLiveStyle1Layout = ((ViewStub) (liveNewsExtraStyleHolder.extraLiveStyle1Layout)).inflate();
                //初始化 style1布局的holder
                liveNewsExtraStyleHolder.initExtraStyle1LayoutHolder();
            }
            liveNewsExtraStyleHolder.extraLiveStyle1Layout.setVisibility(View.VISIBLE);
            liveNewsExtraStyleHolder.extraLiveStyle2Layout.setVisibility(View.GONE);
            liveNewsExtraStyleHolder.extraStyle1LayoutHolder.setExtraLiveStyleItemData(articleItem);

        }else{
            // Setting GONE on layout 1 while it is still a ViewStub leaves it uninflated.
            liveNewsExtraStyleHolder.extraLiveStyle1Layout.setVisibility(View.GONE);
            if(liveNewsExtraStyleHolder.extraLiveStyle2Layout instanceof ViewStub){
                liveNewsExtraStyleHolder.extraLiveStyle2Layout = ((ViewStub) (liveNewsExtraStyleHolder.extraLiveStyle2Layout)).inflate();
                liveNewsExtraStyleHolder.initExtraStyle2LayoutHolder();
            }
            liveNewsExtraStyleHolder.extraLiveStyle2Layout.setVisibility(View.VISIBLE);
            liveNewsExtraStyleHolder.extraStyle2LayoutHolder.setExtraLiveStyleItemData(articleItem);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_itemliststyle_live_collection;
    }


    /**
     * 根据新闻类型得到不同的布局
     */
    @Override
    public int getLayoutResID(ArticleItem newsItem) {
        // LIVE and every unlisted type use the live collection layout; only COMPONENT takes the
        // base adapter's choice.
        int resourceLayoutID;
        switch (newsItem.getType()) {
            case NewsType.LIVE:
                resourceLayoutID = R.layout.aappfactory_itemliststyle_live_collection;
                break;
            case NewsType.COMPONENT:
                resourceLayoutID = super.getLayoutResID(newsItem);
                break;
            default:
                resourceLayoutID = R.layout.aappfactory_itemliststyle_live_collection;
                break;
        }
        return resourceLayoutID;
    }
}

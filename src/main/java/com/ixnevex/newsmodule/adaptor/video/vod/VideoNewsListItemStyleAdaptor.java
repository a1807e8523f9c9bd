/*
 * List adaptor for video news. Each row's convertView carries a VideoNewsViewHolder as its tag,
 * created on first use, and the catalog's style decides whether the row shows the extra style or
 * the default style. Each style sits in a ViewStub that is inflated only the first time a row
 * needs it. After that, the holder field points at the inflated view, so later binds skip
 * inflation. The actual filling of fields is handed to the base adaptor's
 * setExtraStyleNewsItemData and setBaseNewsItemData.
 */
package com.ixnevex.newsmodule.adaptor.video.vod;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

public class VideoNewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {
    public VideoNewsListItemStyleAdaptor() {
        super();
    }

    public VideoNewsListItemStyleAdaptor(Context context) {
        super(context);
    }

    public VideoNewsListItemStyleAdaptor(Context context, CatalogItem catalogItem) {
        super(context, catalogItem);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    /**
     * 设置视频item的视图
     */
    @Override
    protected void setNewsTypeViewHolderData(ViewGroup convertView, ArticleItem newsItem) {
        // A recycled row already holds its VideoNewsViewHolder as its tag, so the holder is
        // reused. The tag is expected to be null or this type, since the cast throws on anything
        // else.
        VideoNewsViewHolder viewHolder = (VideoNewsViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new VideoNewsViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        setViewHolderData(convertView, viewHolder, newsItem);
    }


    /**
     * 按位置设置holder
     */
    public void setViewHolderData(View convertView, VideoNewsViewHolder viewHolder, int position) {
        // Looks up the item at the given position through getItem, then binds it the same way as
        // the ArticleItem overload.
        ArticleItem article = getItem(position);
        setViewHolderData(convertView, viewHolder, article);
    }

    /**
     * 设置holder数据
     */
    public void setViewHolderData(View convertView, VideoNewsViewHolder viewHolder, ArticleItem newsItem) {
        // A null catalog counts as style 0, which selects the default style. Any positive
        // catalogStyle selects the extra style.
        int catalogStyle = catalogItem != null ? catalogItem.getCatalogStyle() : 0;
        if (catalogStyle > 0) {// 这里做判断，看栏目是否为需要新的样式   若为新的样式，则会为每个item加载相应的新样式。。–》加载item的新样式的根布局，把holder设置到这个view上。。然后再为item填充数据和事件。。
            viewHolder.extraVideoStyle.setVisibility(View.VISIBLE);
            viewHolder.defaultVideoStyle.setVisibility(View.GONE);
            viewHolder.hideExtraStyleAllChildView();//把新的视图的下的具体子视图隐藏起来。。例如样式1是根布局，下面会有子 holder的布局。

            // The field starts as the ViewStub found in the layout. inflate replaces the stub in
            // its parent, so the field is swapped for the inflated view and the holder is built
            // once. On reuse the instanceof test fails and both steps are skipped.
            if (viewHolder.extraStyleHolder.extraVideoStyleLayout1 instanceof ViewStub) {
                viewHolder.extraStyleHolder.extraVideoStyleLayout1 = ((ViewStub) viewHolder.extraStyleHolder.extraVideoStyleLayout1).inflate();//这里只初始化当前需要的样式.
                viewHolder.extraStyleHolder.initExtraVideoStyle1Holder();
            }
            //下面拿到的是已经移到holder上面的子布局，是一个容器layout再套上其所有子布局。（上面是只拿到容器layout）
            // 填数据是从item所有的layout容器里面再拿到样式的view，因为这个view上面绑定了holder，holder上面又正好层次分明的所有子view。
            setExtraStyleNewsItemData((ViewGroup) viewHolder.extraStyleHolder.extraVideoStyleLayout1, viewHolder.extraStyleHolder.extraVideoStyle1Holder, newsItem);

        } else {//用默认样式的
            viewHolder.extraVideoStyle.setVisibility(View.GONE);
            // The default style gets the same one-time inflation. initDefaultStyleHolder must run
            // after inflate, because it builds its holder on the inflated view and stores it as
            // that view's tag.
            if (viewHolder.baseVideoStyleLayout instanceof ViewStub) {
                viewHolder.baseVideoStyleLayout = ((ViewStub) viewHolder.baseVideoStyleLayout).inflate();//这里只初始化当前需要的样式.
                viewHolder.initDefaultStyleHolder();
            }

            viewHolder.defaultVideoStyle.setVisibility(View.VISIBLE);
            viewHolder.hideDefaultStyleAllChildView();
            setBaseNewsItemData((ViewGroup) viewHolder.baseVideoStyleLayout, viewHolder.defaultStyleHolder, newsItem);
        }
    }

    @Override
    public int getLayoutResID() {
        // Without an item, the video collection layout is always returned.
        return R.layout.aappfactory_itemliststyle_video_collection;
    }

    @Override
    public int getLayoutResID(ArticleItem newsItem) {
        // Video items, virtual items and any type not listed use the video collection layout. Only
        // component items defer to the base adaptor's layout choice.
        int layoutResID = R.layout.aappfactory_itemliststyle_video_collection;

        switch (newsItem.getType()) {
            case NewsType.VIDEO://点播
            case NewsType.VIRTUAL://虚拟点播

                layoutResID = R.layout.aappfactory_itemliststyle_video_collection;
                break;
            case NewsType.COMPONENT:
                layoutResID = super.getLayoutResID(newsItem);
                break;
            default:
                layoutResID = R.layout.aappfactory_itemliststyle_video_collection;
                break;
        }

        return layoutResID;
    }
}

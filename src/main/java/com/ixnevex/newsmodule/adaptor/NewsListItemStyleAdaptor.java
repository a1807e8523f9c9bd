/*
 * Renders one news list row by choosing a layout and a view type from the article's type and then
 * filling the row through a sub-adaptor for that type. getView inflates a row only when no
 * recycled view is passed in, then setViewHolderData routes on the type to one of the
 * setXxxHolderData methods. Each of those keeps a ViewHolder that pairs a row holder with its
 * sub-adaptor in the view's tag. The pairing is created once per view and reused each time the
 * view is recycled. getLayoutResID, getItemViewType and the dispatch must group types the same
 * way, since a recycled view's tag is cast to the pairing for its type. Component items go to the
 * inherited component handling instead.
 */
package com.ixnevex.newsmodule.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.audio.vod.AudioVodNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.audio.vod.AudioVodNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.ixnevex.newsmodule.adaptor.groupimage.GroupPhotoNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.groupimage.PhotoImageNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.imgtxt.ImageTextNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.imgtxt.ImageTextNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.link.LinkNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.link.LinkNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.topic.TopicNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.topic.TopicNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.video.live.LiveNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.video.live.LiveNewsViewHolder;
import com.ixnevex.newsmodule.adaptor.video.vod.VideoNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.adaptor.video.vod.VideoNewsViewHolder;
import com.ixnevex.reslib.util.ViewHolder;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

/**
 * 该类主要是实现列表图文视频等布局时候的转换
 * 将ViewHolder与Adapter 聚合到一个ViewHolder中
 *
 */

public class NewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {

    ComponentItem componentItem = new ComponentItem();

    public NewsListItemStyleAdaptor(Context context) {
        super(context);
    }

    public NewsListItemStyleAdaptor(Context context, CatalogItem catalogItem) {
        super(context, catalogItem);
    }

    public NewsListItemStyleAdaptor() {
        super();
    }

    /**
     * The parent is not used; the two-argument overload does all the work.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView);
    }


    @Override
    public View getView(int position, View convertView) {
        // Only a missing row is inflated. A recycled view is reused as it is, which works because
        // the list hands back only views with the same getItemViewType, and so with the same
        // layout. Inflating with a null root means the layout parameters on the XML root are not
        // applied.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(getLayoutResID(getItem(position)), null);
        }
        // Data is bound on every call, for new and recycled rows alike, and the item's type picks
        // the branch.
        setViewHolderData(convertView, position, getItem(position).getType());
        return convertView;
    }

    /**
     * 通过条目数据类型 填充相应的holder数据
     *
     * @param convertView 当前条目的view
     * @param position    当前条目在adapter中的位置
     * @param newsType    新闻条目的类型 用于选择不同的样式
     */
    public void setViewHolderData(View convertView, int position, int newsType) {
        // Types are grouped as in getLayoutResID and getItemViewType: LIVE with FM and VIDEO with
        // VIRTUAL share one branch each. Any type not listed falls to the image-text branch, which
        // matches the default layout and the default view type.
        switch (newsType) {
            case NewsType.NEWS:
                setNormalNewsHolderData(convertView, position, newsType);
                break;
            case NewsType.PHOTOS:
                setGroupImgNewsHolderData(convertView, position, newsType);
                break;
            case NewsType.LIVE:
            case NewsType.FM:
                setLiveNewsHolderData(convertView, position, newsType);
                break;
            case NewsType.LINK:
                setLinkNewsHolderData(convertView, position, newsType);
                break;
            case NewsType.VIDEO:
            case NewsType.VIRTUAL:
                setVideoNewsHolderData(convertView, position, newsType);
                break;
            case NewsType.TOPIC:
                setTopicNewsHolderData(convertView, position, newsType);
                break;
            case NewsType.AUDIO:
                setAudioVodNewsHolderData(convertView, position, newsType);
                break;
            case NewsType.COMPONENT:
                setComponentStyleHolderData(convertView, position, newsType);
                break;
            default:
                setNormalNewsHolderData(convertView, position, 1);
                break;
        }
    }

    /**
     * 服务列表音频点播类型
     */
    protected void setAudioVodNewsHolderData(View convertView, int position, int newsType) {
        // The holder and its sub-adaptor are built only when the view has no tag, so later binds
        // of the same recycled view skip building them again.
        if (convertView.getTag() == null) {
            AudioVodNewsViewHolder holder = new AudioVodNewsViewHolder(convertView);
            AudioVodNewsListItemStyleAdaptor adaptor = new AudioVodNewsListItemStyleAdaptor(mContext, catalogItem);
            ViewHolder<AudioVodNewsListItemStyleAdaptor, AudioVodNewsViewHolder> viewHolder = new ViewHolder<>();
            viewHolder.setAdaptor(adaptor);
            viewHolder.setHolder(holder);
            convertView.setTag(viewHolder);
        }
        // The unchecked cast relies on this view having been inflated for an AUDIO item.
        // getItemViewType makes sure of that by giving AUDIO a view type of its own.
        ViewHolder<AudioVodNewsListItemStyleAdaptor, AudioVodNewsViewHolder> viewHolder =
                (ViewHolder<AudioVodNewsListItemStyleAdaptor, AudioVodNewsViewHolder>) convertView.getTag();
        AudioVodNewsViewHolder holder = viewHolder.getHolder();
        AudioVodNewsListItemStyleAdaptor adaptor = viewHolder.getAdaptor();
        // The catalog item is copied in on every bind, not only at creation, so a sub-adaptor
        // built earlier for this view sees the current value. As in every branch, setNewsListStyle
        // is called before setViewHolderData.
        adaptor.catalogItem = catalogItem;
        adaptor.setNewsListStyle();
        adaptor.setViewHolderData(convertView, holder, getItem(position));
    }

    /**
     * 自定义组件类
     */
    protected void setComponentStyleHolderData(View convertView, int position, int newsType) {
        // Component rows keep no ViewHolder in the tag here. The item goes straight to the
        // inherited setComponentViewItemData, and the layout and view type of these rows also come
        // from the superclass.
        ArticleItem articleItem = getItem(position);
        setComponentViewItemData(convertView, articleItem);
    }

    /**
     * 由于有多种图文类型的显示 故统一加载为同一种显示模式下的视图
     *
     * @param convertView
     * @param position
     * @param newsType    :图文的新闻类型
     */
    public void setNormalNewsHolderData(View convertView, int position, int newsType) {
        // This branch is shared by NEWS and by every unlisted type. All of those rows get the
        // image-text layout and the last view type, so one holder class fits every view that
        // reaches here.
        if (convertView.getTag() == null) {
            ViewHolder<ImageTextNewsListItemStyleAdaptor, ImageTextNewsViewHolder> viewHolder = new ViewHolder<>();
            ImageTextNewsViewHolder holder = new ImageTextNewsViewHolder(convertView);
            ImageTextNewsListItemStyleAdaptor adaptor = new ImageTextNewsListItemStyleAdaptor(mContext, catalogItem);
            viewHolder.setHolder(holder);
            viewHolder.setAdaptor(adaptor);
            convertView.setTag(viewHolder);
        }
        ViewHolder<ImageTextNewsListItemStyleAdaptor, ImageTextNewsViewHolder> viewHolder =
                (ViewHolder<ImageTextNewsListItemStyleAdaptor, ImageTextNewsViewHolder>) convertView.getTag();
        ImageTextNewsListItemStyleAdaptor adaptor = viewHolder.getAdaptor();
        ImageTextNewsViewHolder holder = viewHolder.getHolder();
        adaptor.catalogItem = catalogItem;
        adaptor.setNewsListStyle();
        adaptor.setViewHolderData(convertView, holder, getItem(position));
    }

    /**
     * 加载为 组图类型新闻
     *
     * @param convertView
     * @param position
     * @param newsType
     */
    public void setGroupImgNewsHolderData(View convertView, int position, int newsType) {
        // Same build-once pattern as the other branches, pairing the group photo holder with its
        // sub-adaptor. The later cast holds because PHOTOS alone maps to this view type.
        if (convertView.getTag() == null) {
            ViewHolder<GroupPhotoNewsListItemStyleAdaptor, PhotoImageNewsViewHolder> viewHolder = new ViewHolder<>();
            GroupPhotoNewsListItemStyleAdaptor adaptor = new GroupPhotoNewsListItemStyleAdaptor(mContext, catalogItem);
            PhotoImageNewsViewHolder holder = new PhotoImageNewsViewHolder(convertView);
            viewHolder.setAdaptor(adaptor);
            viewHolder.setHolder(holder);
            convertView.setTag(viewHolder);
        }

        ViewHolder<GroupPhotoNewsListItemStyleAdaptor, PhotoImageNewsViewHolder> viewHolder =
                (ViewHolder<GroupPhotoNewsListItemStyleAdaptor, PhotoImageNewsViewHolder>) convertView.getTag();
        PhotoImageNewsViewHolder holder = viewHolder.getHolder();
        GroupPhotoNewsListItemStyleAdaptor adaptor = viewHolder.getAdaptor();
        // Without this assignment the sub-adaptor would keep the catalog item it was built with,
        // even after the outer catalogItem changes.
        adaptor.catalogItem = catalogItem;
        adaptor.setNewsListStyle();
        adaptor.setViewHolderData(convertView, holder, getItem(position));
    }

    /**
     * 加载 新闻列表的直播类型
     */
    public void setLiveNewsHolderData(View convertView, int position, int newsType) {
        // LIVE and FM rows both reach this branch and share the live layout and view type, so a
        // tag built while binding one type is valid for the other.
        if (convertView.getTag() == null) {
            ViewHolder<LiveNewsListItemStyleAdaptor, LiveNewsViewHolder> viewHolder = new ViewHolder<>();
            LiveNewsViewHolder holder = new LiveNewsViewHolder(convertView);
            LiveNewsListItemStyleAdaptor adaptor = new LiveNewsListItemStyleAdaptor(mContext, catalogItem);
            viewHolder.setAdaptor(adaptor);
            viewHolder.setHolder(holder);
            convertView.setTag(viewHolder);
        }
        ViewHolder<LiveNewsListItemStyleAdaptor, LiveNewsViewHolder> viewHolder =
                (ViewHolder<LiveNewsListItemStyleAdaptor, LiveNewsViewHolder>) convertView.getTag();
        LiveNewsViewHolder holder = viewHolder.getHolder();
        LiveNewsListItemStyleAdaptor adaptor = viewHolder.getAdaptor();
        adaptor.catalogItem = catalogItem;
        adaptor.setNewsListStyle();
        adaptor.setViewHolderData(convertView, holder, getItem(position));
    }

    /**
     * 加载新闻类型为视频的列表样式
     *
     * @param convertView
     * @param position
     * @param newsType
     */
    public void setVideoNewsHolderData(View convertView, int position, int newsType) {
        // VIDEO and VIRTUAL share this branch in the same way, both using the video layout and the
        // video view type, so the cast below holds for either.
        if (convertView.getTag() == null) {
            VideoNewsViewHolder holder = new VideoNewsViewHolder(convertView);
            VideoNewsListItemStyleAdaptor adaptor = new VideoNewsListItemStyleAdaptor(mContext, catalogItem);
            ViewHolder<VideoNewsListItemStyleAdaptor, VideoNewsViewHolder> viewHolder = new ViewHolder<>();
            viewHolder.setAdaptor(adaptor);
            viewHolder.setHolder(holder);
            convertView.setTag(viewHolder);
        }
        ViewHolder<VideoNewsListItemStyleAdaptor, VideoNewsViewHolder> viewHolder =
                (ViewHolder<VideoNewsListItemStyleAdaptor, VideoNewsViewHolder>) convertView.getTag();
        VideoNewsViewHolder holder = viewHolder.getHolder();
        VideoNewsListItemStyleAdaptor adaptor = viewHolder.getAdaptor();
        adaptor.catalogItem = catalogItem;
        adaptor.setNewsListStyle();
        adaptor.setViewHolderData(convertView, holder, getItem(position));
    }

    /**
     * 加载 新闻中的专题类型
     *
     * @param convertView
     * @param position
     * @param newsType
     */
    public void setTopicNewsHolderData(View convertView, int position, int newsType) {
        // Only TOPIC maps to this view type and the topic layout, so any recycled view arriving
        // here already carries a topic pairing.
        if (convertView.getTag() == null) {
            ViewHolder<TopicNewsListItemStyleAdaptor, TopicNewsViewHolder> viewHolder = new ViewHolder<>();
            TopicNewsViewHolder holder = new TopicNewsViewHolder(convertView);
            TopicNewsListItemStyleAdaptor adaptor = new TopicNewsListItemStyleAdaptor(mContext, catalogItem);
            viewHolder.setHolder(holder);
            viewHolder.setAdaptor(adaptor);
            convertView.setTag(viewHolder);
        }
        ViewHolder<TopicNewsListItemStyleAdaptor, TopicNewsViewHolder> viewHolder =
                (ViewHolder<TopicNewsListItemStyleAdaptor, TopicNewsViewHolder>) convertView.getTag();
        TopicNewsViewHolder holder = viewHolder.getHolder();
        TopicNewsListItemStyleAdaptor adaptor = viewHolder.getAdaptor();
        adaptor.catalogItem = catalogItem;
        adaptor.setNewsListStyle();
        adaptor.setViewHolderData(convertView, holder, getItem(position));
    }

    /**
     * 加载 新闻列表的类型为link类型的样式
     *
     * @param convertView
     * @param position
     * @param newsType
     */
    public void setLinkNewsHolderData(View convertView, int position, int newsType) {
        // Only LINK maps to this view type and to the link layout, so the cast below holds for any
        // recycled view handed to this branch.
        if (convertView.getTag() == null) {
            LinkNewsViewHolder holder = new LinkNewsViewHolder(convertView);
            ViewHolder<LinkNewsListItemStyleAdaptor, LinkNewsViewHolder> viewHolder = new ViewHolder<>();
            LinkNewsListItemStyleAdaptor adaptor = new LinkNewsListItemStyleAdaptor(mContext, catalogItem);
            viewHolder.setHolder(holder);
            viewHolder.setAdaptor(adaptor);
            convertView.setTag(viewHolder);
        }
        ViewHolder<LinkNewsListItemStyleAdaptor, LinkNewsViewHolder> viewHolder =
                (ViewHolder<LinkNewsListItemStyleAdaptor, LinkNewsViewHolder>) convertView.getTag();
        LinkNewsViewHolder holder = viewHolder.getHolder();
        LinkNewsListItemStyleAdaptor adaptor = viewHolder.getAdaptor();
        adaptor.catalogItem = catalogItem;
        adaptor.setNewsListStyle();
        adaptor.setViewHolderData(convertView, holder, getItem(position));
    }

    @Override
    public int getLayoutResID(ArticleItem articleItem) {
        // This initial value is replaced in every branch. Each type's layout must match the holder
        // class that setViewHolderData chooses for the same type, or the holder would be built
        // over a different layout.
        int resourceID = R.layout.aappfactory_itemliststyle_imgtxtcollection;

        switch (articleItem.getType()) {

            case NewsType.NEWS:
                resourceID = R.layout.aappfactory_itemliststyle_imgtxtcollection;
                break;
            case NewsType.LINK:
                resourceID = R.layout.aappfactory_itemliststyle_link_collection;
                break;
            case NewsType.PHOTOS:
                resourceID = R.layout.aappfactory_itemliststyle_group_photo_collection;
                break;
            case NewsType.VIDEO:
            case NewsType.VIRTUAL:
                resourceID = R.layout.aappfactory_itemliststyle_video_collection;
                break;
            case NewsType.FM:
            case NewsType.LIVE:
                resourceID = R.layout.aappfactory_itemliststyle_live_collection;
                break;
            case NewsType.AUDIO:
                resourceID = R.layout.aappfactory_itemliststyle_audiovod_collection;
                break;
            case NewsType.TOPIC:
                resourceID = R.layout.aappfactory_itemliststyle_topic_collection;
                break;
            case NewsType.COMPONENT:
                // Component layouts are chosen by the superclass from the item itself.
                resourceID = super.getLayoutResID(articleItem);
                break;
            default:
                resourceID = R.layout.aappfactory_itemliststyle_imgtxtcollection;
                break;
        }
        return resourceID;
    }


    @Override
    public int getViewTypeCount() {
        // Seven slots follow the component slots: group photo, link, live with FM, topic, video
        // with virtual, audio, and image-text with all other types. The highest index handed out,
        // componentCount + 7, equals getCommponentCount() + 6, so it stays below this count.
        return getCommponentCount() + 7;
    }

    @Override
    public int getItemViewType(int position) {
        int index = 0;
        ArticleItem articleItem = getItem(position);
        // News styles sit right after the component slots 0..8. With getCommponentCount() = 9,
        // componentCount is 8, so group photo gets 9, link 10, live 11, topic 12, video 13, audio
        // 14 and image-text (with every unknown type) 15, all below the count of 16.
        int componentCount = getCommponentCount() - 1;
        switch (articleItem.getType()) {

            case NewsType.LINK:
                index = componentCount + 2;
                break;
            case NewsType.PHOTOS:
                index = componentCount + 1;
                break;
            case NewsType.VIDEO:
            case NewsType.VIRTUAL:
                index = componentCount + 5;
                break;
            case NewsType.FM:
            case NewsType.LIVE:
                index = componentCount + 3;
                break;
            case NewsType.AUDIO:
                index = componentCount + 6;
                break;
            case NewsType.TOPIC:
                index = componentCount + 4;
                break;
            case NewsType.COMPONENT:
                // Component items take the index chosen by the superclass. The offsets in the
                // other branches assume that index lies below getCommponentCount(), so the two
                // ranges cannot collide.
                index = super.getItemViewType(position);
                break;
            default:
                // NEWS has no case here and lands in this slot along with every unknown type,
                // matching the image-text layout both get in getLayoutResID.
                index = componentCount + 7;
                break;
        }
        return index;
    }
}

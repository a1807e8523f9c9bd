/*
 * Binds photo-collection articles into list rows and picks either a default layout or an extra
 * styled layout from the catalog's style number. Each row keeps a PhotoImageNewsViewHolder in its
 * tag. Binding hides every child of the chosen container, then shows and fills only the needed
 * sub-layout, inflating ViewStubs on first use. For catalog style 3, notifyDataSetChanged and
 * notifyDataSetInvalidated first stamp each item with a rotating layout type, which setExtraStyle
 * later reads to pick layout 1 or 2 and its boolean flag.
 */
package com.ixnevex.newsmodule.adaptor.groupimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

/**
 * <p>
 * this class base class support the image collection type.
 */
@SuppressWarnings({"All"})
public class GroupPhotoNewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {

    public GroupPhotoNewsListItemStyleAdaptor() {
        super();
    }

    public GroupPhotoNewsListItemStyleAdaptor(Context context) {
        super(context);
    }

    public GroupPhotoNewsListItemStyleAdaptor(Context context, CatalogItem catalogItem) {
        super(context, catalogItem);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    protected void setNewsTypeViewHolderData(ViewGroup holderContainer, ArticleItem item) {
        // The holder is cached in the container's tag, so it is built once per row view and reused
        // when the row is recycled.
        PhotoImageNewsViewHolder infoViewHolder = (PhotoImageNewsViewHolder) holderContainer.getTag();
        if (infoViewHolder == null) {
            infoViewHolder = new PhotoImageNewsViewHolder(holderContainer);
            holderContainer.setTag(infoViewHolder);
        }
        setViewHolderData(holderContainer, infoViewHolder, item);
    }

    public void setViewHolderData(View container, PhotoImageNewsViewHolder holder, int position) {
        ArticleItem info = getItem(position);
        setViewHolderData(container, holder, info);
    }

    public void setViewHolderData(View container, PhotoImageNewsViewHolder holder, ArticleItem info) {
        // A missing catalog or a style of 0 or less selects the default layout; any positive style
        // goes through setExtraStyle.
        int photoNewsItemStyle = 0;
        if (catalogItem != null) {
            photoNewsItemStyle = catalogItem.getCatalogStyle();
        }

        if (photoNewsItemStyle > 0) {
            setExtraStyle(holder, info, photoNewsItemStyle);
        } else {
            setBaseStyle(holder, info);
        }
    }

    public void setExtraStyle(PhotoImageNewsViewHolder holder, ArticleItem info, int style) {
        // The extra container is shown with all its children hidden first, so only the sub-layout
        // chosen below becomes visible. A style other than 1, 2 or 3 leaves it shown but empty.
        holder.extraPhotoGroupStyle.setVisibility(View.VISIBLE);
        holder.hideExtraStyleAllChildView();
        holder.defaultPhotoGroupStyle.setVisibility(View.GONE);

        if (style == 1) {
            setPhotoGroupExtraStyle1(holder.extraStyleHolder, info, true);
        } else if (style == 2) {
            setPhotoGroupExtraStyle2(holder.extraStyleHolder, info, true);
        } else if (style == 3) { //反射类型
            // The type was stamped by setExtraStyleExtendField. Types 1 and 4 use layout 1 with
            // the flag true and false, and types 2 and 3 use layout 2 with true and false. Any
            // other type leaves the extra container empty, and an item with no type falls back to
            // the default layout.
            GroupImgItemExtendsType et = (GroupImgItemExtendsType) info.extendField;
            if (et != null) {
                switch (et.type) {
                    case 1:
                        setPhotoGroupExtraStyle1(holder.extraStyleHolder, info, true);
                        break;
                    case 2:
                        setPhotoGroupExtraStyle2(holder.extraStyleHolder, info, true);
                        break;
                    case 3:
                        setPhotoGroupExtraStyle2(holder.extraStyleHolder, info, false);
                        break;
                    case 4:
                        setPhotoGroupExtraStyle1(holder.extraStyleHolder, info, false);
                        break;
                    default:
                        break;
                }
            } else {
                setBaseStyle(holder, info);
            }


        }
    }

    public void setBaseStyle(PhotoImageNewsViewHolder holder, ArticleItem info) {
        holder.extraPhotoGroupStyle.setVisibility(View.GONE);
        holder.defaultPhotoGroupStyle.setVisibility(View.VISIBLE);
        holder.hideDefaultStyleAllChildView();

        String listStyle = getNewsTypeListStyle();

        if ("3".equals(listStyle)) {// 3 for only title
            setPhotoGroupBaseStyleOnlyTitle(info, holder);
        } else {

            // Inflating replaces the stub in the hierarchy and returns the new view. Storing that
            // view back in the field makes later binds skip this branch, and the child holder can
            // only be built after that swap.
            if (holder.basePhotoGroupSingleImgLayout instanceof ViewStub) {
                holder.basePhotoGroupSingleImgLayout = ((ViewStub) holder.basePhotoGroupSingleImgLayout).inflate();
                holder.initSingleImgLayoutHolder();
            }
            setBaseNewsItemData((ViewGroup) holder.basePhotoGroupSingleImgLayout, holder.defaultSingleImgStyleHolder, info);
        }
    }

    public void setPhotoGroupExtraStyle1(GroupPhotoNewsExtraStyleHolder holder, ArticleItem imageGalleryNewsInfo, boolean showBottom) {
        // On first use the stub is inflated. On later binds the layout already exists but was
        // hidden by hideExtraStyleAllChildView, so it is made visible again.
        if (holder.extraPhotoGroupStyleLayout1 instanceof ViewStub) {
            holder.extraPhotoGroupStyleLayout1 = ((ViewStub) holder.extraPhotoGroupStyleLayout1).inflate();
            holder.initExtraStyleLayout1Holder();
        } else {
            holder.extraPhotoGroupStyleLayout1.setVisibility(View.VISIBLE);
        }
        holder.extraPhotoGroupStyle1ViewHolderTag.setPhotoGroupExtraStyle(mContext,imageGalleryNewsInfo, showBottom);
    }

    public void setPhotoGroupExtraStyle2(GroupPhotoNewsExtraStyleHolder holder, ArticleItem imageGalleryNewsInfo, boolean isLeftBigImgMode) {
        if (holder.extraPhotoGroupStyleLayout2 instanceof ViewStub) {
            holder.extraPhotoGroupStyleLayout2 = ((ViewStub) holder.extraPhotoGroupStyleLayout2).inflate();
            holder.initExtraStyleLayout2Holder();
        } else {
            holder.extraPhotoGroupStyleLayout2.setVisibility(View.VISIBLE);
        }
        holder.extraPhotoGroupStyle2ViewHolderTag.setPhotoGroupExtraStyle(mContext,imageGalleryNewsInfo, isLeftBigImgMode);
    }


    public void setPhotoGroupBaseStyleOnlyTitle(ArticleItem imageGalleryNewsInfo, PhotoImageNewsViewHolder infoViewHolder) {
        if (infoViewHolder.basePhotoGroupMutilpleImgLayout instanceof ViewStub) {
            infoViewHolder.basePhotoGroupMutilpleImgLayout = ((ViewStub) infoViewHolder.basePhotoGroupMutilpleImgLayout).inflate();
            infoViewHolder.initMutipleImgHolder();
        }
        infoViewHolder.basePhotoGroupMutilpleImgLayout.setVisibility(View.VISIBLE);
        infoViewHolder.defaultStyle4MutipleImgModeHolder.setPhotoGroupBaseStyleOnlyTitle(imageGalleryNewsInfo,mContext);
    }

    @Override
    public void setBaseNewsItemData( ViewGroup view, NewsListViewBaseStyleHolder holder, ArticleItem item) {
        // A null item is skipped, which leaves the row's views as they were.
        if(item != null) {
            holder.setBaseNewsItemData(view,item, showComment,this.isLeftImgMode);
        }
    }



    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_itemliststyle_group_photo_collection;
    }

    @Override
    public void notifyDataSetChanged() {
        // Types are stamped before the base refresh, so rows redrawn by it already see them.
        setExtraStyleExtendField();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        setExtraStyleExtendField();
        super.notifyDataSetInvalidated();
    }

    protected void setExtraStyleExtendField() {
        int photoNewsStyle = 0;
        if (catalogItem != null) {
            photoNewsStyle = catalogItem.getCatalogStyle();
        }

        if (photoNewsStyle == 3) {
            int reflectTypeIndex = 0;
            // Each item gets TypeReflected[i % 4], because the index restarts at every multiple of
            // 4: items 0 to 5 get indices 0, 1, 2, 3, 0, 1. An existing extendField object is
            // reused and only its type is overwritten.
            for (int i = 0; i < getCount(); i++) {

                ArticleItem item = getItem(i);
                GroupImgItemExtendsType et = (GroupImgItemExtendsType) item.extendField;
                if (et == null) {
                    et = new GroupImgItemExtendsType();
                }
                if (i % 4 == 0) reflectTypeIndex = 0; //循环重置
                et.type = GroupImgItemExtendsType.TypeReflected[reflectTypeIndex];
                item.extendField = et;
                reflectTypeIndex++;
            }
        }
    }

    public String getNewsTypeListStyle() {
        // The value comes from the app server configuration; setBaseStyle treats "3" as title-only
        // mode.
        return AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getContent_list_images();
    }

    @Override
    public int getLayoutResID(ArticleItem item) {
        int layoutResId;
        // Photo items and any unlisted type share the collection layout; only component items take
        // the base adaptor's choice.
        switch (item.getType()) {
            case NewsType.PHOTOS:
                layoutResId = R.layout.aappfactory_itemliststyle_group_photo_collection;
                break;
            case NewsType.COMPONENT:
                layoutResId=super.getLayoutResID(item);
                break;
            default:
                layoutResId = R.layout.aappfactory_itemliststyle_group_photo_collection;
                break;
        }
        return layoutResId;
    }
}

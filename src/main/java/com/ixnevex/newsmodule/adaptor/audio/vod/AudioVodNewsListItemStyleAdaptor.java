/*
 * Adapts the base news list adaptor for audio-on-demand catalogs. Audio items and unlisted types
 * use the audio-on-demand layout. Each row keeps a holder in its view tag, and the holder picks
 * the extra or default style by the catalog's style code. That style's ViewStub is inflated on
 * first use, and then the inflated layout and its inner holder go to the base class's binding
 * methods.
 */
package com.ixnevex.newsmodule.adaptor.audio.vod;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseNewsListStyleItemAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

public class AudioVodNewsListItemStyleAdaptor extends BaseNewsListStyleItemAdaptor {

	public AudioVodNewsListItemStyleAdaptor(Context c) {
		super(c);
	}

	public AudioVodNewsListItemStyleAdaptor() {
		super();
	}

	public AudioVodNewsListItemStyleAdaptor(Context c, CatalogItem catalogItem) {
		super(c, catalogItem);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		return super.getView(position, convertView, parent);
	}

	@Override
	protected void setNewsTypeViewHolderData(ViewGroup convertView, ArticleItem articleItem) {
		// The holder lives in the row's tag, so it is built only the first time this view is
		// bound.
		AudioVodNewsViewHolder holder = (AudioVodNewsViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new AudioVodNewsViewHolder(convertView);
			convertView.setTag(holder);
		}
		setViewHolderData(convertView, holder, articleItem);
	}

	/**
	 * Resolves the item at this position and defers to the overload below.
	 */
	public void setViewHolderData(View convertView, AudioVodNewsViewHolder holder, int position) {
		setViewHolderData(convertView, holder, getItem(position));
	}

	public void setViewHolderData(View convertView, AudioVodNewsViewHolder holder,
			ArticleItem articleItem) {
		// Without a catalog, or with style 0, rows use the default style.
		int extraStyle = 0;// 0 表示为初始化值，不存在的样式id
		if (catalogItem != null) {
			extraStyle = catalogItem.getCatalogStyle();
			// 如果扩展样式为默认0则等同于普通，扩展样式支持为大于0的样式值
		}

		if (extraStyle > 0) {
			holder.extraAudioVodStyle.setVisibility(View.VISIBLE);
			holder.defaultAudioVodStyle.setVisibility(View.GONE);
			// Every child of the extra container is hidden here, and only what the binding below
			// shows again stays visible.
			holder.hideExtraStyleAllChildView();

			// The stub field is replaced by its inflated view, so this check passes once per
			// holder, and the inner holder is created right after, before its first use below.
			if (holder.extraStyleHolder.extraAudioVodStyleLayout1 instanceof ViewStub) {
				holder.extraStyleHolder.extraAudioVodStyleLayout1 = ((ViewStub) holder.extraStyleHolder.extraAudioVodStyleLayout1)
						.inflate();
				holder.extraStyleHolder.initExtraVideoStyle1Holder();
			}

			/******* 根据扩展样式id在以下方法分支具体设置数据 ********/
			setExtraStyleNewsItemData((ViewGroup) holder.extraStyleHolder.extraAudioVodStyleLayout1,
					holder.extraStyleHolder.extraAudioVodStyle1Holder, articleItem);
			/******* 以上根据扩展样式id在以下方法分支具体设置数据 ********/

		} else {

			holder.extraAudioVodStyle.setVisibility(View.GONE);
			// Same one-time inflation for the default layout. initDefaultStyleHolder must run
			// after the field holds the inflated view, because it builds and tags its holder on
			// that view.
			if (holder.baseAudioVodStyleLayout instanceof ViewStub) {
				holder.baseAudioVodStyleLayout = ((ViewStub) holder.baseAudioVodStyleLayout)
						.inflate();
				holder.initDefaultStyleHolder();
			}

			holder.defaultAudioVodStyle.setVisibility(View.VISIBLE);

			// Runs after the container is shown and before the base binding fills it for this
			// item.
			holder.hideDefaultStyleAllChildView();

			setBaseNewsItemData((ViewGroup)holder.baseAudioVodStyleLayout,holder.defaultStyleHolder, articleItem);

		}
	}

	@Override
	public int getLayoutResID() {
		// Layout returned by the overload that takes no item.
		return R.layout.aappfactory_itemliststyle_video_collection;
	}

	@Override
	public int getLayoutResID(ArticleItem articleItem) {
		// Audio items and any unlisted type get the audio-on-demand layout; only component items
		// take the base class's layout.
		int postionStyle = 0;
		switch (articleItem.getType()) {
		case NewsType.AUDIO:
			postionStyle = R.layout.aappfactory_itemliststyle_audiovod_collection;// 音频视频
			break;
		case NewsType.COMPONENT:
			postionStyle = super.getLayoutResID(articleItem);
			break;
		default:
			// 默认样式
			postionStyle = R.layout.aappfactory_itemliststyle_audiovod_collection;
			break;
		}
		return postionStyle;
	}



}

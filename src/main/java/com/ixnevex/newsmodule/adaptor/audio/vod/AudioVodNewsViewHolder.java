/*
 * Keeps the three containers of an audio-on-demand row and the holders for its default and extra
 * styles. The extra holder is created in the constructor. The default holder is created only
 * through initDefaultStyleHolder, once its layout is inflated. Both are cached in their
 * container's tag, so a new holder built for the same view reuses them.
 */
package com.ixnevex.newsmodule.adaptor.audio.vod;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;

public class AudioVodNewsViewHolder {
	// holder static view 定义父容器
	public View defaultAudioVodStyle;// 默认样式布局
	/**
	 * Starts as whatever the layout defines under this id; the adaptor swaps a ViewStub here for
	 * its inflated view.
	 */
	public View baseAudioVodStyleLayout;// base的viewHolder所在的容器父布局

	public View extraAudioVodStyle;// 扩展样式布局ViewHolder所在父布局容器

	/**
	 * Null until initDefaultStyleHolder runs.
	 */
	public NewsListViewBaseStyleHolder defaultStyleHolder;
	public AudioVodNewsExtraStyleHolder extraStyleHolder;

	// 构造函数 初始化 viewholder 定义
	public AudioVodNewsViewHolder(View convertView) {

		defaultAudioVodStyle = convertView.findViewById(R.id.defaultAudioVodStyle);
		baseAudioVodStyleLayout = convertView.findViewById(R.id.baseAudioVodStyleLayout);
		extraAudioVodStyle = convertView.findViewById(R.id.extraAudioVodStyle);

		// A holder already stored in the tag is reused; the cast below expects only this holder
		// type in that tag.
		if (extraAudioVodStyle.getTag() == null) {
			extraStyleHolder = new AudioVodNewsExtraStyleHolder(extraAudioVodStyle);
			extraAudioVodStyle.setTag(extraStyleHolder);
		}
		extraStyleHolder = (AudioVodNewsExtraStyleHolder) extraAudioVodStyle.getTag();

	}

	public void initDefaultStyleHolder() {
		// Call only after baseAudioVodStyleLayout holds the inflated view, since the holder is
		// built from that view and tagged onto it.
		if (baseAudioVodStyleLayout.getTag() == null) {
			defaultStyleHolder = new AudioVodNewsListDefaultStyleHolder(baseAudioVodStyleLayout);
			baseAudioVodStyleLayout.setTag(defaultStyleHolder);
		}
		defaultStyleHolder = (AudioVodNewsListDefaultStyleHolder) baseAudioVodStyleLayout.getTag();
	}

	public void hideDefaultStyleAllChildView() {
		// The container is cast to ViewGroup on every pass, so it must be one.
		for (int i = 0; i < ((ViewGroup) defaultAudioVodStyle).getChildCount(); i++) {
			((ViewGroup) defaultAudioVodStyle).getChildAt(i).setVisibility(View.GONE);
		}
	}

	public void hideExtraStyleAllChildView() {
		for (int i = 0; i < ((ViewGroup) extraAudioVodStyle).getChildCount(); i++) {
			((ViewGroup) extraAudioVodStyle).getChildAt(i).setVisibility(View.GONE);
		}
	}

}

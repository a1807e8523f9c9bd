/*
 * Holds the extra-style views of an audio-on-demand row. The constructor finds
 * extraAudioVodStyleLayout1. initExtraVideoStyle1Holder may only be called once that layout is
 * real: it builds the tag holder and stores it on the layout.
 */
package com.ixnevex.newsmodule.adaptor.audio.vod;

import android.view.View;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseExtraStyleViewHolder;

/**
 * 音频点播的扩展样式容器：extraAudioVodStyleLayout1 先是 ViewStub，
 * 由适配器 inflate 后再调用 initExtraVideoStyle1Holder。
 */
public class AudioVodNewsExtraStyleHolder extends BaseExtraStyleViewHolder {

    public View extraAudioVodStyleLayout1;
    public AudioVodNewsExtraStyleHolderTag extraAudioVodStyle1Holder;

    public AudioVodNewsExtraStyleHolder(View extraAudioVodStyle) {
        super(extraAudioVodStyle);
        extraAudioVodStyleLayout1 = extraAudioVodStyle.findViewById(R.id.extraAudioVodStyleLayout1);
    }

    /**
     * must invoke this method by manual, after extraAudioVodStyleLayout1 is inflated.
     */
    public void initExtraVideoStyle1Holder() {
        extraAudioVodStyle1Holder = new AudioVodNewsExtraStyleHolderTag(extraAudioVodStyleLayout1);
        // Storing the holder as the tag lets it be read back from the view with getTag when the
        // row is reused.
        extraAudioVodStyleLayout1.setTag(extraAudioVodStyle1Holder);
    }
}

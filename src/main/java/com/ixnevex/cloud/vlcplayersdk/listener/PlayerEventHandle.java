package com.ixnevex.cloud.vlcplayersdk.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 专属播放器业务处理的监听的所有接口集合
 */
public interface PlayerEventHandle  extends IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener,//缓冲监听
        IMediaPlayer.OnCompletionListener,//播放完毕监听
        IMediaPlayer.OnSeekCompleteListener,//拖动完毕监听
        IMediaPlayer.OnErrorListener,//错误监听
        IMediaPlayer.OnInfoListener
{

}

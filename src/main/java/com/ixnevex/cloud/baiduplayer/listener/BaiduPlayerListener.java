/*
 * Gathers the player's completion, error, info, network speed, buffer cache, prepared, seek and
 * total cache callbacks into one interface, so a single class implements all of them, and adds two
 * UI toggles every implementer must also provide.
 */
package com.ixnevex.cloud.baiduplayer.listener;

import com.baidu.cyberplayer.core.BVideoView;

/**
 * 百度播放器业务处理的监听的所有接口集合
 */
public interface BaiduPlayerListener extends BVideoView.OnCompletionListener,//播放完毕监听
        BVideoView.OnCompletionWithParamListener,// 播放完毕回调监听，多了一个参数
        BVideoView.OnErrorListener,           // 播放错误回调监听
        BVideoView.OnInfoListener,            // 播放信息回调监听
        BVideoView.OnNetworkSpeedListener,    //网络播放速度回调监听
        BVideoView.OnPlayingBufferCacheListener,
        BVideoView.OnPreparedListener,        // 解码准备工作已经完成的回调监听器
        BVideoView.OnSeekCompleteListener,    // 拖动条调整完毕的回调监听器
        BVideoView.OnTotalCacheUpdateListener {

    void toggleFullScreen(boolean isfullscreen);      // 是否全屏

    void togglePlay(boolean isPlaying);   // 是否播放中

}

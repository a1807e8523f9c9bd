/*
 * Callbacks for buffering, preparation, seek, completion, pause, stop and errors; each passes a
 * status int, and onError passes a vlcstatus plus an error code and extra.
 */
package com.ixnevex.cloud.vlcplayersdk.listener;

/**
 * 播放器业务监听
 */
public interface PlayerListener {
    void onEndBuffer(int status);
    void onstartBuffer(int status);
    void onPrepared(int status);
    void onSeek(int status, long offset, long duration);
    void onSeekComplete(int status);
    void onPlayingBufferCache(int status, int percent);
    void oncomplete(int status);
    void onpause(int status);
    void onstop(int status);
    void onError(int vlcstatus, int errorCode, int extra);
}

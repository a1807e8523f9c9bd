package com.ixnevex.cloud.vlcplayersdk.listener;

/**
 * Callbacks for playback events in which most methods carry an isviewshot int, while onError takes
 * only a what code and ontoggleFullScreen also carries the new full screen flag.
 */
public interface VideoPlayerListener {
     void  onPrepared(int isviewshot);
     void  onSeekComplete(int isviewshot);
     void  onError(int what);
     void  onSeek(int isviewshot, long position,long time);
     void  oncomplete(int isviewshot);
     void  onPlayingBufferCache(int isviewshot, int percent);
     void  onEndBuffer(int isviewshot);
     void  onstartBuffer(int isviewshot);
     void  onpause(int isviewshot);
     void  onstop(int isviewshot);
    void  ontoggleFullScreen(int isviewshot, boolean isfullscreen);
}

package com.ixnevex.cloud.vlcplayersdk.obj;

/**
 * One entry of MusicPlayer's play list: the address to play and a length given from outside (0 when
 * unknown; a positive value stands in for the player's own duration).
 */
public interface MediaMusicItem {

    int getDuration();

    String getAddress();
}

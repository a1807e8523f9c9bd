/*
 * Declares the contract of a play-list audio player: list editing by item, list or index, playing
 * the current item or one chosen by index or address, transport and seeking, and state queries.
 * Durations and positions come back as long values, and seek takes a long, while setConfigDuration
 * takes an int.
 */
package com.ixnevex.cloud.vlcplayersdk.music;

import com.ixnevex.cloud.vlcplayersdk.listener.PlayerListener;
import com.ixnevex.cloud.vlcplayersdk.obj.MediaMusicItem;

import java.util.List;

/**
 * What a play-list audio player offers (MusicPlayer): the list, the item and index in play, play
 * controls, times in milliseconds, play mode and listeners.
 */
public interface PlayerInterface {

    void init();

    List<MediaMusicItem> getaddMediaObjs();

    void addMediaObjs(List<MediaMusicItem> mediaMusicItem);

    void addMediaObjs(int location, List<MediaMusicItem> mediaMusicItem);

    void addMediaObjs(MediaMusicItem mediaMusicItem);

    MediaMusicItem getMediaMusicItem();

    void deletedMediaMusicItem(MediaMusicItem mediaMusicItem);

    void deletedMediaMusicItem(int currentMediaIndex);

    void deletedMediaMusicItemList();

    void release();

    boolean isPlaying();

    long getDuration();

    long getcurrentPlayPosition();

    int getCurrentMediaIndex();

    void setCurrentMediaIndex(int currentMediaIndex);

    /**
     * The mode type is MusicPlayer.PlayCode, which ties every implementation to that class.
     */
    void setPlayCode(MusicPlayer.PlayCode mPlayCode);

    void setConfigDuration(int duration);

    void setOnPlayerListener(PlayerListener playerListener);

    void updateVideoLines(int index);

    void playnext();

    void playpre();

    void start();

    void pause();

    void stop();

    void clearData();

    void play();

    /**
     * play is overloaded on no argument, an int index and a String address, so an int argument
     * always selects the index form.
     */
    void play(int index);

    void play(String url);

    void deleteMediaItem();

    void deleteMediaString();

    void seek(long time);

    /**
     * Takes separate float levels for the left and right channels.
     */
    void setVolume(float left, float right);
}

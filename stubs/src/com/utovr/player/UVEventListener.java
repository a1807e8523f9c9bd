/*
 * Stand-in for the utovr VR player SDK (a renderer that no registry serves): the player's state and error
 * listener. States: 3 buffering, 4 ready, 5 ended. Error types: 1 network timeout, 2 unsupported media,
 * 6 the data could not be had, 0 any other.
 */
package com.utovr.player;

public interface UVEventListener {

    void onStateChanged(int playbackState);

    void onError(Exception exception, int errorType);

    void onVideoSizeChanged(int width, int height);
}

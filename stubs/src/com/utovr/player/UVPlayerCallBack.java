/*
 * Stand-in for the utovr VR player SDK (a 360-degree renderer that no registry serves): the callback the
 * player's host activity implements. Only the members the app calls.
 */
package com.utovr.player;

import android.view.Surface;

public interface UVPlayerCallBack {

    /** The player's drawing surface is ready; the host initialises the player and sets its source. */
    void createEnv(Surface surface);

    /** The playing position, in milliseconds, reported while playing. */
    void updateProgress(long position);
}

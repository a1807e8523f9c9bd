/*
 * Stand-in for the utovr VR player SDK (a renderer that no registry serves): the player's loading
 * listener. The stand-in reports no bandwidth samples.
 */
package com.utovr.player;

public interface UVInfoListener {

    void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);

    void onLoadStarted();

    void onLoadCompleted();
}

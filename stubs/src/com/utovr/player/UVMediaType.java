/*
 * Stand-in for the utovr VR player SDK (a renderer that no registry serves): the kinds of source.
 */
package com.utovr.player;

public enum UVMediaType {
    UVMEDIA_TYPE_MP4, UVMEDIA_TYPE_M3U8
}

/*
 * Stand-in for ijkplayer's AvFourCC (no registry serves the build the code calls): the video overlay
 * pixel formats, as four-character codes. Audio play through Android's MediaPlayer draws no overlay.
 */
package tv.danmaku.ijk.media.player.option;

public class AvFourCC {

    /** 32-bit RGB ('R','V','3','2'). */
    public static final int SDL_FCC_RV32 = 'R' | ('V' << 8) | ('3' << 16) | ('2' << 24);
}

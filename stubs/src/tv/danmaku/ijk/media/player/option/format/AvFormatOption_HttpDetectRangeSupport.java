/*
 * Stand-in for ijkplayer's AvFormatOption_HttpDetectRangeSupport (no registry serves the build the
 * code calls): whether the HTTP reader first probes the server for range support. Android's
 * MediaPlayer, which the stand-in player hands on to, has no such setting.
 */
package tv.danmaku.ijk.media.player.option.format;

public enum AvFormatOption_HttpDetectRangeSupport {
    Disable
}

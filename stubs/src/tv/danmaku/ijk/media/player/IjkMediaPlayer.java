/*
 * Stand-in for ijkplayer's IjkMediaPlayer (no registry serves the build the code calls). It hands the
 * playing on to Android's MediaPlayer and keeps the two ijk behaviours MusicPlayer relies on: it
 * starts by itself once prepared (a start() or seekTo() made while preparing is kept for then), and
 * any call after release() does nothing. The ffmpeg options have no MediaPlayer counterpart and are
 * not applied.
 */
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

import tv.danmaku.ijk.media.player.option.format.AvFormatOption_HttpDetectRangeSupport;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {

    private final MediaPlayer player = new MediaPlayer();
    /** Prepared, playing, paused or completed: the states where MediaPlayer takes start/pause/seek. */
    private boolean prepared;
    private boolean released;
    private boolean startOnPrepared = true;
    private long pendingSeek = -1;

    private OnPreparedListener onPreparedListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (released) {
                    return;
                }
                prepared = true;
                if (pendingSeek >= 0) {
                    player.seekTo((int) pendingSeek);
                    pendingSeek = -1;
                }
                if (startOnPrepared) {
                    player.start();
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (!released && onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(IjkMediaPlayer.this, percent);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!released && onCompletionListener != null) {
                    onCompletionListener.onCompletion(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (!released && onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                if (!released && onErrorListener != null) {
                    return onErrorListener.onError(IjkMediaPlayer.this, what, extra);
                }
                return false;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (!released && onInfoListener != null) {
                    return onInfoListener.onInfo(IjkMediaPlayer.this, what, extra);
                }
                return false;
            }
        });
    }

    public void setAvOption(AvFormatOption_HttpDetectRangeSupport option) {
    }

    /**
     * The real class passes the overlay format and the frame-drop count on to ijkplayer's own
     * renderer; this stub ignores both arguments.
     */
    public void setOverlayFormat(int fourcc) {
    }

    public void setAvCodecOption(String name, String value) {
    }

    public void setFrameDrop(int frameDrop) {
    }

    public void setAvFormatOption(String name, String value) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        if (!released) {
            player.setDataSource(path);
        }
    }

    @Override
    public void prepareAsync() {
        if (!released) {
            player.prepareAsync();
        }
    }

    @Override
    public void start() {
        if (released) {
            return;
        }
        if (prepared) {
            player.start();
        } else {
            startOnPrepared = true;
        }
    }

    @Override
    public void pause() {
        if (released) {
            return;
        }
        if (prepared) {
            player.pause();
        } else {
            startOnPrepared = false;
        }
    }

    @Override
    public void stop() {
        if (released) {
            return;
        }
        if (prepared) {
            player.stop();
        } else {
            player.reset();
        }
        prepared = false;
        pendingSeek = -1;
    }

    @Override
    public void release() {
        if (!released) {
            released = true;
            prepared = false;
            player.release();
        }
    }

    @Override
    public void reset() {
        if (!released) {
            player.reset();
            prepared = false;
            pendingSeek = -1;
        }
    }

    @Override
    public void seekTo(long msec) {
        if (released) {
            return;
        }
        if (prepared) {
            // MediaPlayer.seekTo takes an int, so the long is narrowed here and on the deferred
            // seek in onPrepared, unlike ijkplayer, whose seekTo passes the long on. A position
            // past Integer.MAX_VALUE milliseconds wraps in this stub.
            player.seekTo((int) msec);
        } else {
            pendingSeek = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && !released && player.isPlaying();
    }

    @Override
    public long getDuration() {
        return prepared && !released ? player.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return prepared && !released ? player.getCurrentPosition() : 0;
    }

    @Override
    public void setVolume(float left, float right) {
        if (!released) {
            player.setVolume(left, right);
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}

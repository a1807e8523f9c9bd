/*
 * Stand-in for Baidu's cyberplayer video view (a native renderer SDK that no registry serves): a
 * RelativeLayout holding a SurfaceView, handing the playback on to Android's own MediaPlayer. Only the
 * members BaiduPlayer calls. Times are in seconds, as the SDK's callers use them (getCurrentPositionInMsec
 * in milliseconds). Android's errors are reported as 301 when the source cannot be opened or prepared and
 * 302 when playback fails later, so the caller tries its next line; a normal end reports
 * OnCompletionWithParam(307) and then onCompletion(). stopPlayback() reports onCompletion() at once
 * (BaiduPlayer waits for it). The AK, decode mode and cache settings are only kept; speed and cache
 * totals are never reported.
 */
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BVideoView extends RelativeLayout {

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnCompletionWithParamListener {
        void OnCompletionWithParam(int param);
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    public interface OnNetworkSpeedListener {
        void onNetworkSpeedUpdate(int speed);
    }

    public interface OnPlayingBufferCacheListener {
        void onPlayingBufferCache(int percent);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    public interface OnTotalCacheUpdateListener {
        void onTotalCacheUpdate(long total);
    }

    private static final int ERROR_OPEN = 301;
    private static final int ERROR_PLAYBACK = 302;
    private static final int END_OF_STREAM = 307;
    private static final int INFO_FIRST_FRAME = 850;

    private OnCompletionListener onCompletionListener;
    private OnCompletionWithParamListener onCompletionWithParamListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnPlayingBufferCacheListener onPlayingBufferCacheListener;
    private OnPreparedListener onPreparedListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    private final Handler handler;
    private final SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    private String path;
    /** A path was set and its playback has not yet been reported complete. */
    private boolean active;
    private MediaPlayer player;
    private boolean prepared;
    private boolean paused;
    private long pendingSeekMs = -1;

    private String ak;
    private int decodeMode;
    private boolean cacheInfo;
    private float cacheTime;

    public BVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        surfaceView = new SurfaceView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(surfaceView, params);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setVideoPath(String videoPath) {
        release();
        path = videoPath;
        active = videoPath != null;
        pendingSeekMs = -1;
    }

    /** Opens the set path, or carries on after a pause. */
    public void start() {
        if (player != null) {
            paused = false;
            if (prepared) {
                player.start();
            }
            return;
        }
        if (path == null || !active) {
            return;
        }
        open();
    }

    public void pause() {
        paused = true;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        start();
    }

    /** Stops and reports the completion at once when a path was playing. */
    public void stopPlayback() {
        release();
        if (active) {
            active = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        }
    }

    /** Seconds. */
    public void seekTo(long seconds) {
        long ms = Math.max(0, seconds) * 1000;
        if (player != null && prepared) {
            player.seekTo((int) ms);
        } else {
            pendingSeekMs = ms;
        }
    }

    /** Seconds; 0 until prepared. */
    public int getDuration() {
        // Integer division drops the part of a second: 90500 ms gives 90.
        return player != null && prepared ? Math.max(0, player.getDuration()) / 1000 : 0;
    }

    /** Seconds. */
    public int getCurrentPosition() {
        return getCurrentPositionInMsec() / 1000;
    }

    public int getCurrentPositionInMsec() {
        return player != null && prepared ? Math.max(0, player.getCurrentPosition()) : 0;
    }

    public void setAK(String ak) {
        this.ak = ak;
    }

    public void setDecodeMode(int mode) {
        decodeMode = mode;
    }

    public void showCacheInfo(boolean show) {
        cacheInfo = show;
    }

    public void setCacheTime(float seconds) {
        cacheTime = seconds;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnCompletionWithParamListener(OnCompletionWithParamListener l) {
        onCompletionWithParamListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnNetworkSpeedListener(OnNetworkSpeedListener l) {
    }

    public void setOnPlayingBufferCacheListener(OnPlayingBufferCacheListener l) {
        onPlayingBufferCacheListener = l;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnTotalCacheUpdateListener(OnTotalCacheUpdateListener l) {
    }

    private void open() {
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        prepared = false;
        paused = false;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                // release() sets player to null before a new MediaPlayer is made. Callbacks from
                // an older MediaPlayer that were already queued therefore fail this check and are
                // dropped.
                if (m != player) {
                    return;
                }
                prepared = true;
                // A pending seek to 0 is not applied, because MediaPlayer starts from 0 anyway.
                // Any pending seek is cleared once the player is prepared.
                if (pendingSeekMs > 0) {
                    m.seekTo((int) pendingSeekMs);
                }
                pendingSeekMs = -1;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (!paused && m == player) {
                    m.start();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                if (m == player) {
                    finished(END_OF_STREAM);
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                if (m == player) {
                    failed(prepared ? ERROR_PLAYBACK : ERROR_OPEN, extra);
                }
                // Returning true tells Android's MediaPlayer that the error was handled, so
                // MediaPlayer does not call its own onCompletion. failed() decides whether a
                // completion is reported.
                return true;
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer m, int what, int extra) {
                if (m != player || onInfoListener == null) {
                    return false;
                }
                // Only the rendering-start code is mapped to 850. Every other info code reaches
                // the listener with Android's own number.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    what = INFO_FIRST_FRAME;
                }
                return onInfoListener.onInfo(what, extra);
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer m, int percent) {
                if (m == player && onPlayingBufferCacheListener != null) {
                    onPlayingBufferCacheListener.onPlayingBufferCache(percent);
                }
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer m) {
                if (m == player && onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete();
                }
            }
        });
        try {
            mp.setDataSource(path);
            if (surfaceHolder != null) {
                mp.setDisplay(surfaceHolder);
            }
            mp.prepareAsync();
        } catch (final Exception e) {
            // Reported from the looper, as the SDK reports its errors, not inside the caller's start().
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mp == player) {
                        failed(ERROR_OPEN, 0);
                    }
                }
            });
        }
    }

    /** As Android does: an error the listener leaves unhandled (false) ends in a completion. */
    private void failed(int what, int extra) {
        release();
        active = false;
        boolean handled = onErrorListener != null && onErrorListener.onError(what, extra);
        if (!handled && onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void finished(int param) {
        release();
        if (onCompletionWithParamListener != null) {
            onCompletionWithParamListener.OnCompletionWithParam(param);
        }
        complete();
    }

    private void complete() {
        active = false;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void release() {
        MediaPlayer mp = player;
        player = null;
        prepared = false;
        if (mp != null) {
            try {
                mp.reset();
                mp.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }
}

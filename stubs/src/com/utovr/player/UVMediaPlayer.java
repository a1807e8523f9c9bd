/*
 * Stand-in for the utovr VR player SDK (a 360-degree renderer that no registry serves). It does not
 * render a sphere: it puts a SurfaceView into the given parent, calls the host's createEnv with that
 * surface once the window has created it, and plays the source flat through Android's MediaPlayer,
 * starting as soon as it is prepared. States 3 (buffering), 4 (ready) and 5 (ended) go to the
 * UVEventListener, the position (ms) to updateProgress every 500 ms while playing, and a tap on the
 * picture shows or hides the toolbar views. Gyroscope and dual screen are only kept as flags.
 */
package com.utovr.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class UVMediaPlayer {

    private static final int STATE_BUFFERING = 3;
    private static final int STATE_READY = 4;
    private static final int STATE_ENDED = 5;
    private static final int ERROR_TIMEOUT = 1;
    private static final int ERROR_UNSUPPORTED = 2;
    private static final int ERROR_NO_DATA = 6;
    private static final int ERROR_OTHER = 0;
    private static final long PROGRESS_PERIOD = 500;

    private final UVPlayerCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View[] toolbars = new View[3];

    private MediaPlayer player;
    private Surface surface;
    private UVEventListener listener;
    private UVInfoListener infoListener;
    private boolean inited;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean pausedByHost;
    private int bufferPercent;
    private boolean gyroEnabled;
    private boolean dualScreenEnabled;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                callBack.updateProgress(player.getCurrentPosition());
            }
            if (player != null) {
                handler.postDelayed(this, PROGRESS_PERIOD);
            }
        }
    };

    public UVMediaPlayer(Activity activity, RelativeLayout parent) {
        callBack = (UVPlayerCallBack) activity;
        SurfaceView surfaceView = new SurfaceView(activity);
        parent.addView(surfaceView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                callBack.createEnv(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setSurface(null);
                }
                surface = null;
            }
        });
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleToolbar();
            }
        });
    }

    /** The views a tap on the picture shows and hides together (null ones are skipped). */
    public void setToolbar(View toolbar, View second, View third) {
        toolbars[0] = toolbar;
        toolbars[1] = second;
        toolbars[2] = third;
    }

    private void toggleToolbar() {
        int visibility = toolbars[0] != null && toolbars[0].getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        for (View v : toolbars) {
            if (v != null) {
                v.setVisibility(visibility);
            }
        }
    }

    public void initPlayer() {
        if (inited) {
            return;
        }
        player = new MediaPlayer();
        prepared = false;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                bufferPercent = 100;
                if (infoListener != null) {
                    infoListener.onLoadCompleted();
                }
                if (playWhenReady) {
                    mp.start();
                }
                state(STATE_READY);
                handler.removeCallbacks(progress);
                handler.post(progress);
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    state(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    state(STATE_READY);
                }
                return false;
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercent = percent;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playWhenReady = false;
                state(STATE_ENDED);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                int type = extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT ? ERROR_TIMEOUT
                        : extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_MALFORMED
                                ? ERROR_UNSUPPORTED
                                : extra == MediaPlayer.MEDIA_ERROR_IO ? ERROR_NO_DATA : ERROR_OTHER;
                error(new Exception("MediaPlayer error " + what + "/" + extra), type);
                return true;
            }
        });
        if (surface != null) {
            player.setSurface(surface);
        }
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public void setListener(UVEventListener listener) {
        this.listener = listener;
    }

    public void setInfoListener(UVInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /** Opens the source and plays it once prepared; throws IllegalStateException before initPlayer. */
    public void setSource(UVMediaType type, String path) {
        if (!inited || player == null) {
            throw new IllegalStateException("initPlayer first");
        }
        prepared = false;
        playWhenReady = true;
        bufferPercent = 0;
        try {
            player.reset();
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setDataSource(path);
            if (infoListener != null) {
                infoListener.onLoadStarted();
            }
            state(STATE_BUFFERING);
            player.prepareAsync();
        } catch (final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    error(e, ERROR_NO_DATA);
                }
            });
        }
    }

    public void play() {
        playWhenReady = true;
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /** Milliseconds. */
    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo((int) position);
        }
    }

    /** Milliseconds; 0 until prepared. */
    public long getDuration() {
        return player != null && prepared ? Math.max(0, player.getDuration()) : 0;
    }

    /** Milliseconds. */
    public long getBufferedPosition() {
        return getDuration() * bufferPercent / 100;
    }

    public void setGyroEnabled(boolean enabled) {
        gyroEnabled = enabled;
    }

    public boolean isGyroEnabled() {
        return gyroEnabled;
    }

    public void setDualScreenEnabled(boolean enabled) {
        dualScreenEnabled = enabled;
    }

    public boolean isDualScreenEnabled() {
        return dualScreenEnabled;
    }

    public void onResume() {
        if (pausedByHost) {
            pausedByHost = false;
            play();
        }
    }

    public void onPause() {
        if (isPlaying()) {
            pausedByHost = true;
            pause();
        }
    }

    public void release() {
        handler.removeCallbacks(progress);
        MediaPlayer mp = player;
        player = null;
        inited = false;
        prepared = false;
        if (mp != null) {
            mp.release();
        }
    }

    private void state(int state) {
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    private void error(Exception e, int type) {
        playWhenReady = false;
        if (listener != null) {
            listener.onError(e, type);
        }
    }
}

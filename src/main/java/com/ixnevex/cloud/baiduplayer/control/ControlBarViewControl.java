/*
 * Binds the player's control layer to a BaiduPlayer. The constructor looks up the views, wires
 * clicks and seek bars to player calls and stream volume, and registers a listener so the
 * play/pause state follows the player's events. Visibility rests on shared flags: showControlView
 * for the whole layer, titleHidden and bottomHidden for bars forced off, and playing together with
 * the replay button for the centre play button. A main-thread handler hides the controls
 * HIDE_DELAY after each interaction, but not while the seek bar is dragged. Callers feed progress
 * through updateVideoTimeLabel and setCacheProgress, and line switching runs through
 * refreshLineList and chooseLine.
 */
package com.ixnevex.cloud.baiduplayer.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixnevex.cloud.baiduplayer.R;
import com.ixnevex.cloud.baiduplayer.listener.BaiduPlayerListener;
import com.ixnevex.cloud.baiduplayer.obj.MediaItemInfo;
import com.ixnevex.cloud.baiduplayer.view.BaiduPlayer;

import java.util.List;

/**
 * The player's control layer (layout_player_control): title bar with the line switch, centre play and
 * replay buttons, and the bottom bar with play/pause, elapsed and total time, seek bar, sound and full
 * screen. Times are in seconds, as BaiduPlayer keeps them.
 */
public class ControlBarViewControl {

    /** How long the controls stay after they were shown. */
    private static final long HIDE_DELAY = 5000;

    /** The line shown as chosen in the line list. */
    public int selectedIndex = 0;

    private final Context context;
    private final BaiduPlayer videoView;
    private final AudioManager audioManager;
    /**
     * Bound to the main looper so that hideRunnable touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final View topControl;
    private final View bottomControl;
    private final TextView videoTitle;
    private final TextView qualityTitle;
    private final LinearLayout streamLine;
    private final ImageView toggleButton;
    private final View playCenterBtn;
    private final View repeatCenterBtn;
    private final TextView playTimeLabel;
    private final TextView totalTimeLabel;
    private final SeekBar seekBar;
    private final SeekBar volumeSeekBar;
    private final ImageView soundBtn;
    private final ImageView fullScreenBtn;

    private boolean fullScreen = false;
    /**
     * True while the layer is meant to be visible; showPauseButtonView, showBottomView and
     * showVideoTitle check it before showing their parts.
     */
    private boolean showControlView = true;
    private boolean seekEnable = true;
    /**
     * Set by hideBottomView and hideVideoTitle so that showControlerView keeps those bars hidden
     * until showBottomView or showVideoTitle clears the flag.
     */
    private boolean bottomHidden = false;
    private boolean titleHidden = false;
    /**
     * Mirrors the player's state as reported through ButtonStateListener; the toggle button uses
     * it to choose between pause and resume.
     */
    private boolean playing = false;
    /**
     * True while the user drags the progress bar. It keeps progress updates from overwriting the
     * dragged position and keeps the auto-hide from being scheduled.
     */
    private boolean trackingSeek = false;
    /**
     * Level to restore on unmute; -1 means nothing has been saved yet, so unmuting falls back to
     * half of the maximum.
     */
    private int volumeBeforeMute = -1;

    /**
     * Posted by hideControlerDelay and removed whenever the controls must stay.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideControlerView();
        }
    };

    /**
     * controlView must hold every id looked up below; a missing view gives null and the listener
     * wiring that follows throws.
     */
    public ControlBarViewControl(Context context, BaiduPlayer videoView, View controlView) {
        this.context = context;
        this.videoView = videoView;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        topControl = controlView.findViewById(R.id.player_top_control);
        bottomControl = controlView.findViewById(R.id.player_bottom_control);
        videoTitle = (TextView) controlView.findViewById(R.id.playVideoTitle);
        qualityTitle = (TextView) controlView.findViewById(R.id.videoQualityTitle);
        streamLine = (LinearLayout) controlView.findViewById(R.id.streamLine);
        toggleButton = (ImageView) controlView.findViewById(R.id.toggleButton);
        playCenterBtn = controlView.findViewById(R.id.play_center_btn);
        repeatCenterBtn = controlView.findViewById(R.id.repeat_center_btn);
        playTimeLabel = (TextView) controlView.findViewById(R.id.player_play_timelabel);
        totalTimeLabel = (TextView) controlView.findViewById(R.id.player_totoal_timelabel);
        seekBar = (SeekBar) controlView.findViewById(R.id.seekbar);
        volumeSeekBar = (SeekBar) controlView.findViewById(R.id.volume_seekbar);
        soundBtn = (ImageView) controlView.findViewById(R.id.sound_btn);
        fullScreenBtn = (ImageView) controlView.findViewById(R.id.full_screen_btn);

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    ControlBarViewControl.this.videoView.pause();
                } else {
                    ControlBarViewControl.this.videoView.resume();
                }
                // Each use of the toggle restarts the auto-hide countdown.
                hideControlerDelay();
            }
        });
        playCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlBarViewControl.this.videoView.resume();
            }
        });
        repeatCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The replay button is hidden before resuming so that showPauseButtonView and
                // showControlerView can show the centre play button again later.
                hideReplayAction();
                ControlBarViewControl.this.videoView.resume();
            }
        });
        fullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        qualityTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLineList();
            }
        });
        soundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Muting saves the current level. Unmuting restores the saved level, or with none
                // saved uses half the maximum but at least 1, so a maximum of 15 gives 7.
                if (getVolume() > 0) {
                    volumeBeforeMute = getVolume();
                    setVolume(0);
                } else {
                    setVolume(volumeBeforeMute > 0 ? volumeBeforeMute : Math.max(1, getMaxVolume() / 2));
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags update the elapsed label, which then previews the target time;
                // updateVideoTimeLabel leaves it alone while trackingSeek is set.
                if (fromUser) {
                    playTimeLabel.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                trackingSeek = true;
                // Cancels a pending hide so the controls stay up while dragging.
                handler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                trackingSeek = false;
                // The bar's progress is in seconds because updateVideoTimeLabel sets its max to
                // the duration. With seeking off, releasing the bar seeks nothing and the next
                // updateVideoTimeLabel call moves the bar back to the play position.
                if (seekEnable) {
                    ControlBarViewControl.this.videoView.seek(bar.getProgress());
                }
                hideControlerDelay();
            }
        });

        // The volume bar's range is the music stream's own steps, so its progress maps directly
        // onto setVolume.
        volumeSeekBar.setMax(getMaxVolume());
        volumeSeekBar.setProgress(getVolume());
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The fromUser check keeps setVolume's own setProgress call from being handled a
                // second time.
                if (fromUser) {
                    setVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        showSoundIcon(getVolume());

        // The play/pause button follows what the player reports.
        videoView.addEventHandle(new ButtonStateListener());

        // Initial state: the line list and both centre buttons are hidden and the toggle shows the
        // paused image.
        streamLine.setVisibility(View.GONE);
        playCenterBtn.setVisibility(View.GONE);
        repeatCenterBtn.setVisibility(View.GONE);
        showPauseButtonView();
        // A duration of 0 hides the total label and the seek bar, as for a live stream, until real
        // times arrive.
        updateVideoTimeLabel(0, 0);
        // Builds the line list from the player's lines, which also decides whether the line title
        // shows.
        refreshLineList();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Turns the hosting activity to landscape without the status bar (or back) and tells the
     * player's listeners; BaiduPlayer sizes itself when the configuration changes.
     */
    public void toggleFullScreen() {
        // The flag flips even when context is not an Activity, so the icon and listeners still
        // change while the window stays as it is.
        fullScreen = !fullScreen;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (fullScreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        fullScreenBtn.setImageResource(fullScreen ? R.drawable.full_screen_cancel : R.drawable.full_screen);
        videoView.playerEventHandle.toggleFullScreen(fullScreen);
    }

    public void setFullScreenBtnVisible(int visible) {
        fullScreenBtn.setVisibility(visible);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        // Clamped to the range 0 to max. With a maximum of 15, a request of 20 sets 15 and a
        // request of -3 sets 0; the bar and the icon then show the clamped value.
        volume = Math.max(0, Math.min(getMaxVolume(), volume));
        // Flag 0 changes the level without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        volumeSeekBar.setProgress(volume);
        showSoundIcon(volume);
    }

    private void showSoundIcon(int volume) {
        soundBtn.setImageResource(volume > 0 ? R.drawable.soundenable : R.drawable.sounddisable);
    }

    public boolean isShowControlView() {
        return showControlView;
    }

    public void showControlerView() {
        // Showing does not schedule a hide; callers use hideControlerDelay for that.
        showControlView = true;
        if (!titleHidden) {
            topControl.setVisibility(View.VISIBLE);
        }
        if (!bottomHidden) {
            bottomControl.setVisibility(View.VISIBLE);
        }
        // The centre play button appears only when paused with no replay button showing, so the
        // two centre buttons do not show together here.
        playCenterBtn.setVisibility(!playing && repeatCenterBtn.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    public void hideControlerView() {
        // Drops the pending hide, which would be redundant now.
        handler.removeCallbacks(hideRunnable);
        showControlView = false;
        topControl.setVisibility(View.GONE);
        bottomControl.setVisibility(View.GONE);
        // The line list is closed as well, so reopening the controls shows it collapsed.
        streamLine.setVisibility(View.GONE);
        playCenterBtn.setVisibility(View.GONE);
    }

    public void hideControlerDelay() {
        // Removing first leaves at most one pending hide, so each call restarts the 5 s countdown.
        // During a seek drag none is posted, and onStopTrackingTouch posts it afterwards.
        handler.removeCallbacks(hideRunnable);
        if (!trackingSeek) {
            handler.postDelayed(hideRunnable, HIDE_DELAY);
        }
    }

    public boolean seekbarEnable() {
        return seekEnable;
    }

    public void setSeeBarEnable(boolean enable) {
        seekEnable = enable;
        // Disabling the widget blocks dragging, and seekEnable also guards the seek call in
        // onStopTrackingTouch.
        seekBar.setEnabled(enable);
    }

    /** Rebuilds the line list from the player's lines, marking the chosen one. */
    public void refreshLineList() {
        List<MediaItemInfo> lines = videoView.getVideoLines();
        // Old entries are removed first so that repeated calls, such as the one in chooseLine, do
        // not stack duplicates.
        streamLine.removeAllViews();
        for (int i = 0; i < lines.size(); i++) {
            // Copied to a final local because the click listener captures it.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(lines.get(i).getTitle());
            item.setPadding(24, 12, 24, 12);
            item.setTextColor(i == selectedIndex ? Color.WHITE
                    : context.getResources().getColor(R.color.unselected_line_color));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseLine(index);
                }
            });
            streamLine.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (lines.size() > 1) {
            int shown = selectedIndex >= 0 && selectedIndex < lines.size() ? selectedIndex : 0;
            qualityTitle.setText(lines.get(shown).getTitle());
            qualityTitle.setVisibility(View.VISIBLE);
        } else {
            qualityTitle.setVisibility(View.GONE);
            streamLine.setVisibility(View.GONE);
        }
    }

    private void toggleLineList() {
        // Opening cancels the auto-hide so the list stays while the user chooses; closing starts
        // the countdown again.
        if (streamLine.getVisibility() == View.VISIBLE) {
            streamLine.startAnimation(AnimationUtils.loadAnimation(context, R.anim.quality_list_hide));
            streamLine.setVisibility(View.GONE);
            hideControlerDelay();
        } else {
            handler.removeCallbacks(hideRunnable);
            streamLine.setVisibility(View.VISIBLE);
            streamLine.startAnimation(AnimationUtils.loadAnimation(context, R.anim.quality_list_show));
        }
    }

    /** Plays another line from the position reached. */
    private void chooseLine(int index) {
        streamLine.setVisibility(View.GONE);
        // Choosing the current line only closes the list and does not restart playback.
        if (index == selectedIndex) {
            return;
        }
        // The index is set before playing so that refreshLineList marks the new line. The loading
        // layer covers the switch while the player is stopped and started on that line.
        selectedIndex = index;
        videoView.showLoadingView();
        videoView.stopWithChangeQuality();
        videoView.play(index);
        refreshLineList();
        hideControlerDelay();
    }

    /** The playing state: the button offers pause. */
    public void showPlayButtonView() {
        playing = true;
        toggleButton.setImageResource(R.drawable.player_stop_btn);
        playCenterBtn.setVisibility(View.GONE);
    }

    /** The paused state: the button offers play. */
    public void showPauseButtonView() {
        playing = false;
        toggleButton.setImageResource(R.drawable.player_play_btn);
        // While the layer is hidden the centre button is left alone, and showControlerView decides
        // it when the layer appears.
        if (showControlView && repeatCenterBtn.getVisibility() != View.VISIBLE) {
            playCenterBtn.setVisibility(View.VISIBLE);
        }
    }

    /** Seconds; a duration of 0 (live) shows the elapsed time only. */
    public void updateVideoTimeLabel(int position, int duration) {
        // While dragging, the label and the bar keep the user's target instead of the playing
        // position.
        if (!trackingSeek) {
            playTimeLabel.setText(formatTime(position));
        }
        // Position 70 with duration 60 sets max 60 and progress 60, because progress is capped at
        // the duration; the labels read 01:10 and 01:00.
        if (duration > 0) {
            totalTimeLabel.setText(formatTime(duration));
            totalTimeLabel.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setMax(duration);
            if (!trackingSeek) {
                seekBar.setProgress(Math.min(position, duration));
            }
        } else {
            // INVISIBLE rather than GONE, so the hidden label and bar still take their space in
            // the layout.
            totalTimeLabel.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            seekBar.setProgress(0);
        }
    }

    public void hideReplayAction() {
        repeatCenterBtn.setVisibility(View.GONE);
    }

    public void showReplayBtn() {
        // End state: the centre play button is hidden, the replay button shown and playing
        // cleared, so the toggle then resumes.
        playCenterBtn.setVisibility(View.GONE);
        repeatCenterBtn.setVisibility(View.VISIBLE);
        toggleButton.setImageResource(R.drawable.player_play_btn);
        playing = false;
    }

    public void showBottomView() {
        bottomHidden = false;
        // The bar becomes visible at once only if the layer is showing; otherwise
        // showControlerView shows it later.
        if (showControlView) {
            bottomControl.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomView() {
        bottomHidden = true;
        bottomControl.setVisibility(View.GONE);
    }

    public void showVideoTitle() {
        titleHidden = false;
        if (showControlView) {
            topControl.setVisibility(View.VISIBLE);
        }
    }

    public void hideVideoTitle() {
        titleHidden = true;
        topControl.setVisibility(View.GONE);
    }

    public void showVideoTitleInfo(String title) {
        videoTitle.setText(title);
    }

    /** The length buffered so far, shown as the seek bar's second progress. */
    public void setCacheProgress(long cached) {
        // Capped at the bar's max before the int cast, so the value must be in the bar's unit,
        // seconds of the duration. With max 300 and cached 450, the second progress is 300.
        seekBar.setSecondaryProgress((int) Math.min(cached, seekBar.getMax()));
    }

    /** "mm:ss", or "HH:mm:ss" from one hour on. */
    static String formatTime(int seconds) {
        // Negative input counts as 0. An input of 3725 gives h 1, m 2 and s 5, formatted as
        // 01:02:05; an input of 59 gives 00:59.
        seconds = Math.max(0, seconds);
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    /**
     * Keeps the toggle in step with the player. onPrepared and togglePlay(true) show the playing
     * state, while togglePlay(false) and onError show the paused state; the other callbacks do
     * nothing, and onError and onInfo return false.
     */
    private class ButtonStateListener implements BaiduPlayerListener {
        @Override
        public void togglePlay(boolean isPlaying) {
            if (isPlaying) {
                showPlayButtonView();
            } else {
                showPauseButtonView();
            }
        }

        @Override
        public void toggleFullScreen(boolean isfullscreen) {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void OnCompletionWithParam(int param) {
        }

        @Override
        public boolean onError(int what, int extra) {
            showPauseButtonView();
            return false;
        }

        @Override
        public boolean onInfo(int what, int extra) {
            return false;
        }

        @Override
        public void onNetworkSpeedUpdate(int speed) {
        }

        @Override
        public void onPlayingBufferCache(int percent) {
        }

        @Override
        public void onPrepared() {
            showPlayButtonView();
        }

        @Override
        public void onSeekComplete() {
        }

        @Override
        public void onTotalCacheUpdate(long total) {
        }
    }
}

/*
 * Shows one of two tips in a single overlay. showNextTimeTips and showPrevTimeTips show a marked
 * time, and showSoundVolume shows a volume; each hides the other's views before making the overlay
 * visible, and hideSeekTipsView hides it again. Times are formatted with
 * ControlBarViewControl.formatTime, and the total duration and maximum volume come from the
 * player.
 */
package com.ixnevex.cloud.baiduplayer.control;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.cloud.baiduplayer.R;
import com.ixnevex.cloud.baiduplayer.view.BaiduPlayer;

/**
 * The tip shown while a drag seeks or changes the volume (touch_seek_tips): the target time with a
 * forward or back mark, or the volume reached.
 */
public class TouchSeekTipsViewControl {

    private final BaiduPlayer videoView;
    private final View tipsView;
    private final View seekInfo;
    private final View volumeInfo;
    private final TextView timeLabel;
    private final TextView soundLabel;

    public TouchSeekTipsViewControl(Context context, BaiduPlayer videoView, View tipsView) {
        this.videoView = videoView;
        this.tipsView = tipsView;
        seekInfo = tipsView.findViewById(R.id.seekbar_info);
        volumeInfo = tipsView.findViewById(R.id.volume_info);
        timeLabel = (TextView) tipsView.findViewById(R.id.touchTimeLabel);
        soundLabel = (TextView) tipsView.findViewById(R.id.touchSoundLabel);
    }

    /** Seconds. */
    public void showNextTimeTips(int time) {
        showTime(">> ", time);
    }

    /** Seconds. */
    public void showPrevTimeTips(int time) {
        showTime("<< ", time);
    }

    private void showTime(String mark, int time) {
        // With a known duration the tip shows target and total, so 65 of 600 reads ">> 01:05 /
        // 10:00"; a duration of 0 shows the target alone.
        int duration = videoView.getVideoDuration();
        timeLabel.setText(mark + ControlBarViewControl.formatTime(time)
                + (duration > 0 ? " / " + ControlBarViewControl.formatTime(duration) : ""));
        seekInfo.setVisibility(View.VISIBLE);
        timeLabel.setVisibility(View.VISIBLE);
        volumeInfo.setVisibility(View.GONE);
        soundLabel.setVisibility(View.GONE);
        tipsView.setVisibility(View.VISIBLE);
    }

    public void showSoundVolume(int volume) {
        int max = videoView.getMaxVolume();
        // Shown as a percentage of the player's maximum, rounded down by integer division, so 7 of
        // 15 gives 46%. Without a positive maximum the raw value is shown instead.
        soundLabel.setText(max > 0 ? volume * 100 / max + "%" : String.valueOf(volume));
        volumeInfo.setVisibility(View.VISIBLE);
        soundLabel.setVisibility(View.VISIBLE);
        seekInfo.setVisibility(View.GONE);
        timeLabel.setVisibility(View.GONE);
        tipsView.setVisibility(View.VISIBLE);
    }

    public void hideSeekTipsView() {
        tipsView.setVisibility(View.GONE);
    }
}

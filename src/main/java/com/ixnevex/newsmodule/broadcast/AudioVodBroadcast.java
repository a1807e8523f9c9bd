/*
 * Receives playback broadcasts and passes each one to the listener in audioLiveBroadHanlder,
 * chosen by its action. Time updates and completion forward the intent, while seek completion
 * passes nothing. Unknown actions are ignored.
 */
package com.ixnevex.newsmodule.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The on-demand twin of AudioLiveBroadcast: hands AudioVodPlayService's broadcasts to the screen,
 * with the seek-complete action besides.
 */
public class AudioVodBroadcast extends BroadcastReceiver {

    public static final String Audio_UpdateTime = "Audio_UpdateTime";
    public static final String AudioComplete = "AudioComplete";
    public static final String SeekComplete = "SeekComplete";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no listener is set, before it is assigned or after it is
        // set to null, are dropped.
        if (audioLiveBroadHanlder != null) {
            String action = intent.getAction();
            if (Audio_UpdateTime.equals(action)) {
                audioLiveBroadHanlder.updateCurrentTime(intent);
            } else if (AudioComplete.equals(action)) {
                audioLiveBroadHanlder.audioComplete(intent);
            } else if (SeekComplete.equals(action)) {
                audioLiveBroadHanlder.seekComplete();
            }
        }
    }

    public AudioVodBroad audioLiveBroadHanlder;

    public interface AudioVodBroad {
        void updateCurrentTime(Intent intent);

        void audioComplete(Intent intent);

        void seekComplete();
    }
}

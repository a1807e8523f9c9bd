/*
 * Broadcast receiver that forwards audio progress and completion intents to a handler assigned
 * from outside. While audioLiveBroadHanlder is null, every intent is ignored. Actions other than
 * the two constants are ignored as well.
 */
package com.ixnevex.newsmodule.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioLiveBroadcast extends BroadcastReceiver {

    public static final String Audio_UpdateTime = "Audio_UpdateTime";
    public static final String AudioComplete = "AudioComplete";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (audioLiveBroadHanlder != null) {
            String action  = intent.getAction();
            // The constant comes first, so an intent with no action simply matches nothing.
            if (Audio_UpdateTime.equals(action)) {
                audioLiveBroadHanlder.updateCurrentTime(intent);
            } else if (AudioComplete.equals(action)) {
                audioLiveBroadHanlder.audioComplete(intent);
            }
        }

    }

    public AudioLiveBroad audioLiveBroadHanlder;

    public interface AudioLiveBroad{
        void updateCurrentTime(Intent intent);
        void audioComplete(Intent intent);
    }
}

package com.ixnevex.utovrplayer;

import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Helpers of the VR player screen.
 */
public class Utils {

    /** A time in milliseconds as "HH:mm:ss", e.g. 3723000 gives "01:02:03". */
    public static String getShowTime(int millis) {
        int seconds = Math.max(0, millis) / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Starts the animation resource on the image (the buffering spinner). */
    public static void startImageAnim(ImageView imageView, int animId) {
        if (imageView == null) {
            return;
        }
        imageView.clearAnimation();
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), animId));
    }

    public static void stopImageAnim(ImageView imageView) {
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }
}

package com.ixnevex.cloud.vlcplayersdk.untils;

import java.util.Locale;

/**
 * Player time labels.
 */
public class Tools {

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on: 65 gives "01:05", 3725 gives "01:02:05".
     */
    public static String convertTimeFormat(int sec) {
        int hours = sec / 3600;
        int minutes = sec % 3600 / 60;
        int seconds = sec % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}

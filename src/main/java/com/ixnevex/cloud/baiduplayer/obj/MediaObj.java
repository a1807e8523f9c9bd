package com.ixnevex.cloud.baiduplayer.obj;

import java.util.ArrayList;
import java.util.List;

/**
 * One media of a play list: an advertisement or a programme (a virtual one stands for a live
 * stream played as a programme), its configured duration in seconds and its playback lines.
 */
public class MediaObj {

    private boolean ad;
    private boolean virtual;
    private int duration;
    private List<MediaItemInfo> mediaItemInfos = new ArrayList<MediaItemInfo>();

    public MediaObj(boolean ad, boolean virtual, int duration, List<MediaItemInfo> mediaItemInfos) {
        this.ad = ad;
        this.virtual = virtual;
        this.duration = duration;
        if (mediaItemInfos != null) {
            this.mediaItemInfos.addAll(mediaItemInfos);
        }
    }

    public boolean isAd() {
        return ad;
    }

    public boolean isVirtual() {
        return virtual;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public List<MediaItemInfo> getMediaItemInfos() {
        return mediaItemInfos;
    }
}

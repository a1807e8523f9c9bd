package com.ixnevex.cloud.baiduplayer.obj;

/**
 * One playback line of a video: its title (shown in the line list) and its address.
 */
public class MediaItemInfo {

    private String title;
    private String address;

    public MediaItemInfo(String title, String address) {
        this.title = title;
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }
}

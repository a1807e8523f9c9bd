/*
 * Stand-in for the share SDK wrapper's share content (not the real SDK, which no registry serves):
 * what the app hands to SocialShareControl.share.
 */
package com.umeng_social_sdk_res_lib;

public class SocialShareInfo {

    public final String url;
    public final String title;
    public final String summary;
    public final String imageUrl;

    public SocialShareInfo(String url, String title, String summary, String imageUrl) {
        this.url = url;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
    }
}

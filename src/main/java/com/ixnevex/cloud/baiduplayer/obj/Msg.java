/*
 * Holds int codes for player actions and view updates, such as play, pause, seek, line change,
 * loading views, control bar and ad time. Every value in the class is distinct, so a receiver can
 * switch on the code without two names colliding.
 */
package com.ixnevex.cloud.baiduplayer.obj;

public class Msg {

    public final static int TOGGLE_FULL_SCREEN = 0x01;
    public final static int HIDE_CONTROL_BAR = 0x02;
    public final static int PLAY_VIDEO = 0x03;
    public final static int PAUSE_VIDEO = 0x04;
    public final static int REPLAY_VIDEO = 0x05;
    public final static int SEEK_VIDEO = 0x06;
    public final static int CHANGE_VOLUME = 0x07;
    public final static int CHANGE_LINE = 0x08;
    public final static int SHOW_LOADING_VIEW = 0x09;
    public final static int HIDE_LOADING_VIEW = 0x0a;
    public final static int SHOW_BUFFER_TEXT_IMAGE = 0x0b;
    public final static int SHOW_CONTROL_BAR = 0x0c;
    public final static int SHOW_VIDEO_TITLE = 0x0d;
    public final static int UPDATE_TIMELABEL = 0x0e;
    /**
     * The two ad time codes sit apart at 0x65 and 0x66 (101 and 102), outside the range 0x01 to
     * 0x1b that the other codes fill.
     */
    public final static int SHOW_AD_TIME = 0x65;// 广告剩余时间
    public final static int HIDE_AD_TIME = 0x66;// 隐藏广告剩余时间

    /**
     * Numbering resumes here at 0x0f, right after UPDATE_TIMELABEL at 0x0e, and runs without gaps
     * to 0x1b.
     */
    public final static int SHOW_LIADING_VIEW_WITHOUT_TIPS = 0x0f;
    public final static int SHOW_REPLAY_BUTTON = 0x10;
    public final static int SHOW_BUFFER_PERCENT = 0x11;
    public final static int DELAY_HIDE_BUFFER_LOADING = 0x12;
    public final static int DEAD_LOADING_CHECK = 0x13;
    public final static int HIDE_TOUCH_TIPS = 0x14;
    public final static int SET_FULL_SCREENT_BTN_VISIBLE = 0x15;
    public final static int HIDE_REPLAY_BTN = 0x16;
    public final static int REFRESH_LINELIST = 0x17;

    public final static int SET_ERROR_VIEW_VISIBLE = 0x18;
    public final static int KEEP_SCREEN_ON = 0x19;
    public final static int KEEP_SCREEN_OFF = 0x1a;
    public final static int UPDATE_CACHE_PROGRESS = 0x1b;
}

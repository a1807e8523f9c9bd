package com.ixnevex.utovrplayer;

public final class R {

	public static final class anim {
		public static final int loading = 0x7f040010;
		public static final int play_buffer_anim = 0x7f040014;
	}

	public static final class color {
		public static final int colorAccent = 0x7f050113;
		public static final int colorPrimary = 0x7f05005a;
		public static final int colorPrimaryDark = 0x7f05005b;
	}

	public static final class dimen {
		public static final int large_spacing = 0x7f06006b;
		public static final int little_spacing = 0x7f060069;
		public static final int small_spacing = 0x7f06006a;
	}

	public static final class drawable {
		public static final int appfacytory_bottom_backbtn = 0x7f020025;
		public static final int gyroscope_btn_off = 0x7f0200ac;
		public static final int gyroscope_btn_on = 0x7f0200ad;
		public static final int ic_launcher = 0x7f0200b6;
		public static final int loading_1 = 0x7f0200fc;
		public static final int loading_10 = 0x7f0200fd;
		public static final int loading_11 = 0x7f0200fe;
		public static final int loading_12 = 0x7f0200ff;
		public static final int loading_2 = 0x7f020100;
		public static final int loading_3 = 0x7f020101;
		public static final int loading_4 = 0x7f020102;
		public static final int loading_5 = 0x7f020103;
		public static final int loading_6 = 0x7f020104;
		public static final int loading_7 = 0x7f020105;
		public static final int loading_8 = 0x7f020106;
		public static final int loading_9 = 0x7f020107;
		public static final int loading_blue_1 = 0x7f020108;
		public static final int loading_blue_10 = 0x7f020109;
		public static final int loading_blue_11 = 0x7f02010a;
		public static final int loading_blue_12 = 0x7f02010b;
		public static final int loading_blue_2 = 0x7f02010c;
		public static final int loading_blue_3 = 0x7f02010d;
		public static final int loading_blue_4 = 0x7f02010e;
		public static final int loading_blue_5 = 0x7f02010f;
		public static final int loading_blue_6 = 0x7f020110;
		public static final int loading_blue_7 = 0x7f020111;
		public static final int loading_blue_8 = 0x7f020112;
		public static final int loading_blue_9 = 0x7f020113;
		public static final int pause_btn_nor = 0x7f020147;
		public static final int play_btn_nor = 0x7f020153;
		public static final int progress_thumb = 0x7f020159;
		public static final int screen_btn_off = 0x7f02016b;
		public static final int screen_btn_on = 0x7f02016c;
		public static final int video_fullscreen = 0x7f020225;
		public static final int video_toolbar_sb_style = 0x7f020227;
		public static final int video_toolbar_tb_gyro = 0x7f020228;
		public static final int video_toolbar_tb_play = 0x7f020229;
		public static final int video_toolbar_tb_screen = 0x7f02022a;
	}

	public static final class id {
		public static final int backBtn = 0x7f07004d;
		public static final int load_icon = 0x7f070003;
		public static final int topTitleBar = 0x7f070148;
		public static final int videoTitle = 0x7f070149;
		public static final int video_imgBuffer = 0x7f070147;
		public static final int video_rlParent = 0x7f070144;
		public static final int video_rlPlayView = 0x7f070145;
		public static final int video_rlToolbar = 0x7f070146;
		public static final int video_toolbar_btn_gyro = 0x7f070290;
		public static final int video_toolbar_btn_playpause = 0x7f07028e;
		public static final int video_toolbar_btn_screen = 0x7f070293;
		public static final int video_toolbar_rlPlayProg = 0x7f07028f;
		public static final int video_toolbar_time_seekbar = 0x7f070292;
		public static final int video_toolbar_time_tv = 0x7f070291;
	}

	public static final class layout {
		public static final int activity_video = 0x7f030061;
		public static final int video_play_tools = 0x7f0300ed;
	}

}

package com.ixnevex.project.dongtai;

/**
 * Resource id constants for strings, styles and styleable attributes, with the
 * attribute index arrays.
 */
public final class R {
	public static final class string {
		public static final int whatsapp_showword = 0x7f090118;
		public static final int whatsapp_no_client = 0x7f090119;
		public static final int whatsapp_content = 0x7f09011a;
		public static final int whatsapp_no_content = 0x7f09011b;
		public static final int ynote_showword = 0x7f09011c;
		public static final int ynote_no_client = 0x7f09011d;
		public static final int ynote_content = 0x7f09011e;
		public static final int ynote_no_content = 0x7f09011f;
		public static final int webview_loadnative_file = 0x7f090128;
		public static final int vote_text = 0x7f09012d;
		public static final int video_replay = 0x7f090178;
		public static final int validatepsw = 0x7f0901a0;
		public static final int validatepsw1 = 0x7f09019f;
		public static final int validatenickname = 0x7f09019e;
		public static final int validatenum = 0x7f09019c;
		public static final int validatenumhint = 0x7f0901a4;
		public static final int zero = 0x7f090151;
		public static final int yourphonenum = 0x7f090193;
		public static final int yao1yao = 0x7f09003c;
		public static final int xuanji = 0x7f09015c;
		public static final int xsearch_loading = 0x7f090006;
		public static final int xlistview_header_hint_ready1 = 0x7f09001c;
		public static final int xlistview_header_hint_normal1 = 0x7f09001b;
		public static final int xlistview_footer_hint_normal1 = 0x7f09001f;
		public static final int xlistview_header_hint_loading1 = 0x7f09001d;
		public static final int xlistview_footer_hint_ready1 = 0x7f090020;
		public static final int xlistview_header_last_time1 = 0x7f09001e;
		public static final int writeComment = 0x7f090032;
		public static final int viewMoreInteresting = 0x7f090142;
		public static final int viewMoreNews = 0x7f090141;
		public static final int viewMoreContent = 0x7f090143;
	}

	public static final class style {
		public static final int AppTheme = 0x7f0a0000;
		public static final int dot_style = 0x7f0a0001;
		public static final int FullBleedTheme = 0x7f0a0002;
		public static final int MyProgressDialog = 0x7f0a0003;
		public static final int loadingDialogStyle = 0x7f0a0004;
		public static final int ProgressDialogStyle = 0x7f0a0005;
		public static final int theme_home_activity = 0x7f0a0006;
		public static final int theme_transparent_base = 0x7f0a0007;
		public static final int theme_deep_red = 0x7f0a0008;
		public static final int theme_light_red = 0x7f0a0009;
		public static final int theme_deep_green = 0x7f0a000a;
		public static final int theme_light_green = 0x7f0a000b;
		public static final int theme_deep_blue = 0x7f0a000c;
		public static final int theme_light_blue = 0x7f0a000d;
		public static final int theme_custom_style = 0x7f0a000e;
		public static final int theme_nightmode_style = 0x7f0a000f;
		public static final int TransparentTheme = 0x7f0a0011;
		public static final int myactivity = 0x7f0a0012;
		public static final int Animation_Activity_Translucent_Style = 0x7f0a0010;
		public static final int AppBaseTheme = 0x7f0a0013;
		public static final int tooltip_bubble_text = 0x7f0a0014;
		public static final int com_facebook_button = 0x7f0a0015;
		public static final int com_facebook_button_like = 0x7f0a0016;
		public static final int com_facebook_loginview_default_style = 0x7f0a0017;
		public static final int com_facebook_loginview_silver_style = 0x7f0a0018;
		public static final int com_facebook_button_send = 0x7f0a0019;
		public static final int com_facebook_button_share = 0x7f0a001a;
		public static final int MessengerButton = 0x7f0a001b;
		public static final int MessengerButton_Blue = 0x7f0a001c;
		public static final int MessengerButton_Blue_Large = 0x7f0a001d;
		public static final int MessengerButton_Blue_Small = 0x7f0a001e;
		public static final int MessengerButton_White = 0x7f0a001f;
		public static final int MessengerButton_White_Large = 0x7f0a0020;
		public static final int MessengerButton_White_Small = 0x7f0a0021;
		public static final int MessengerButtonText = 0x7f0a0022;
		public static final int MessengerButtonText_Blue = 0x7f0a0023;
		public static final int MessengerButtonText_Blue_Large = 0x7f0a0024;
		public static final int MessengerButtonText_Blue_Small = 0x7f0a0025;
		public static final int MessengerButtonText_White = 0x7f0a0026;
		public static final int MessengerButtonText_White_Large = 0x7f0a0027;
		public static final int MessengerButtonText_White_Small = 0x7f0a0028;
		public static final int ACPLDialog = 0x7f0a0029;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f0a002a;
		public static final int umeng_socialize_action_bar_item_im = 0x7f0a002b;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f0a002c;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f0a002d;
		public static final int umeng_socialize_popup_dialog = 0x7f0a002e;
		public static final int umeng_socialize_dialog_animations = 0x7f0a002f;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f0a0030;
		public static final int umeng_socialize_shareboard_animation = 0x7f0a0031;
		public static final int Theme_UMDialog = 0x7f0a0032;
		public static final int Theme_UMDefault = 0x7f0a0033;
		public static final int umeng_socialize_divider = 0x7f0a0034;
		public static final int umeng_socialize_list_item = 0x7f0a0035;
		public static final int umeng_socialize_edit_padding = 0x7f0a0036;
		public static final int videotitleStyle = 0x7f0a0037;
	}

	public static final class styleable {
		public static final int Switcher[] = { 0x7f010009, 0x7f010015, 0x7f010016,
				0x7f010017 };
		public static final int Switcher_animationDuration = 0x00000000;
		public static final int Switcher_idleTimeout = 0x00000001;
		public static final int Switcher_decreaseButton = 0x00000002;
		public static final int Switcher_increaseButton = 0x00000003;
		public static final int SmoothButton[] = { 0x7f010011, 0x7f010012, 0x7f010013,
				0x7f010014 };
		public static final int SmoothButton_transitionDrawable = 0x00000000;
		public static final int SmoothButton_transitionDrawableLength = 0x00000001;
		public static final int SmoothButton_transitionTextColorUp = 0x00000002;
		public static final int SmoothButton_transitionTextColorDown = 0x00000003;
		public static final int CustomCircularImageViewTheme[] = { 0x7f010054 };
		public static final int CustomCircularImageViewTheme_circularImageViewStyle = 0x00000000;
		public static final int CircularImageView[] = { 0x7f01004c, 0x7f01004d,
				0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052,
				0x7f010053 };
		public static final int CircularImageView_border = 0;
		public static final int CircularImageView_border_color = 1;
		public static final int CircularImageView_border_width = 2;
		public static final int CircularImageView_selector = 3;
		public static final int CircularImageView_selector_color = 4;
		public static final int CircularImageView_selector_stroke_color = 5;
		public static final int CircularImageView_selector_stroke_width = 6;
		public static final int CircularImageView_shadow = 7;
		public static final int CircleProgressBar[] = { 0x7f010064, 0x7f010065,
				0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a,
				0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f,
				0x7f010070 };
		public static final int CircleProgressBar_mlpb_inner_radius = 0x00000000;
		public static final int CircleProgressBar_mlpb_background_color = 0x00000001;
		public static final int CircleProgressBar_mlpb_progress_color = 0x00000002;
		public static final int CircleProgressBar_mlpb_progress_stoke_width = 0x00000003;
		public static final int CircleProgressBar_mlpb_show_arrow = 0x00000004;
		public static final int CircleProgressBar_mlpb_enable_circle_background = 0x00000005;
		public static final int CircleProgressBar_mlpb_arrow_width = 0x00000006;
		public static final int CircleProgressBar_mlpb_arrow_height = 0x00000007;
		public static final int CircleProgressBar_mlpb_progress = 0x00000008;
		public static final int CircleProgressBar_mlpb_max = 0x00000009;
		public static final int CircleProgressBar_mlpb_progress_text_size = 0x0000000a;
		public static final int CircleProgressBar_mlpb_progress_text_color = 0x0000000b;
		public static final int CircleProgressBar_mlpb_progress_text_visibility = 0x0000000c;
		public static final int RippleView[] = { 0x7f010023, 0x7f010024, 0x7f010025,
				0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
				0x7f01002b, 0x7f01002c };
		public static final int RippleView_rv_alpha = 0x00000000;
		public static final int RippleView_rv_framerate = 0x00000001;
		public static final int RippleView_rv_rippleDuration = 0x00000002;
		public static final int RippleView_rv_zoomDuration = 0x00000003;
		public static final int RippleView_rv_color = 0x00000004;
		public static final int RippleView_rv_centered = 0x00000005;
		public static final int RippleView_rv_type = 0x00000006;
		public static final int RippleView_rv_ripplePadding = 0x00000007;
		public static final int RippleView_rv_zoom = 0x00000008;
		public static final int RippleView_rv_zoomScale = 0x00000009;
		public static final int ProgressWheel[] = { 0x7f010055, 0x7f010056,
				0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b,
				0x7f01005c, 0x7f01005d, 0x7f01005e };
		public static final int ProgressWheel_matProg_progressIndeterminate = 0x00000000;
		public static final int ProgressWheel_matProg_barColor = 0x00000001;
		public static final int ProgressWheel_matProg_rimColor = 0x00000002;
		public static final int ProgressWheel_matProg_rimWidth = 0x00000003;
		public static final int ProgressWheel_matProg_spinSpeed = 0x00000004;
		public static final int ProgressWheel_matProg_barSpinCycleTime = 0x00000005;
		public static final int ProgressWheel_matProg_circleRadius = 0x00000006;
		public static final int ProgressWheel_matProg_fillRadius = 0x00000007;
		public static final int ProgressWheel_matProg_barWidth = 0x00000008;
		public static final int ProgressWheel_matProg_linearProgress = 0x00000009;
		public static final int MaterialEditText[] = { 0x7f01002d, 0x7f01002e,
				0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
				0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
				0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d,
				0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042,
				0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047,
				0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b };
		public static final int MaterialEditText_met_baseColor = 0x00000000;
		public static final int MaterialEditText_met_primaryColor = 0x00000001;
		public static final int MaterialEditText_met_floatingLabel = 0x00000002;
		public static final int MaterialEditText_met_errorColor = 0x00000003;
		public static final int MaterialEditText_met_minCharacters = 0x00000004;
		public static final int MaterialEditText_met_maxCharacters = 0x00000005;
		public static final int MaterialEditText_met_singleLineEllipsis = 0x00000006;
		public static final int MaterialEditText_met_minBottomTextLines = 0x00000007;
		public static final int MaterialEditText_met_helperText = 0x00000008;
		public static final int MaterialEditText_met_helperTextColor = 0x00000009;
		public static final int MaterialEditText_met_accentTypeface = 0x0000000a;
		public static final int MaterialEditText_met_typeface = 0x0000000b;
		public static final int MaterialEditText_met_floatingLabelText = 0x0000000c;
		public static final int MaterialEditText_met_floatingLabelPadding = 0x0000000d;
		public static final int MaterialEditText_met_hideUnderline = 0x0000000e;
		public static final int MaterialEditText_met_underlineColor = 0x0000000f;
		public static final int MaterialEditText_met_autoValidate = 0x00000010;
		public static final int MaterialEditText_met_iconLeft = 0x00000011;
		public static final int MaterialEditText_met_iconRight = 0x00000012;
		public static final int MaterialEditText_met_iconPadding = 0x00000013;
		public static final int MaterialEditText_met_clearButton = 0x00000014;
		public static final int MaterialEditText_met_floatingLabelTextSize = 0x00000015;
		public static final int MaterialEditText_met_floatingLabelTextColor = 0x00000016;
		public static final int MaterialEditText_met_bottomTextSize = 0x00000017;
		public static final int MaterialEditText_met_floatingLabelAlwaysShown = 0x00000018;
		public static final int MaterialEditText_met_helperTextAlwaysShown = 0x00000019;
		public static final int MaterialEditText_met_floatingLabelAnimating = 0x0000001a;
		public static final int MaterialEditText_met_textColor = 0x0000001b;
		public static final int MaterialEditText_met_textColorHint = 0x0000001c;
		public static final int MaterialEditText_met_validateOnFocusLost = 0x0000001d;
		public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 0x0000001e;
		public static final int EffButton[] = { 0x7f010071, 0x7f010072,
				0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076, 0x7f010077 };
		public static final int EffButton_pressDrawable = 0x00000000;
		public static final int EffButton_normalDrawable = 0x00000001;
		public static final int EffButton_unenableDrawable = 0x00000002;
		public static final int EffButton_drawableType = 0x00000003;
		public static final int EffButton_normalTextColor = 0x00000004;
		public static final int EffButton_pressTextColor = 0x00000005;
		public static final int EffButton_unenableTextColor = 0x00000006;
		public static final int HorizontalProgressBarWithNumber[] = { 0x7f010000,
				0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
				0x7f010006, 0x7f010007 };
		public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 0x00000000;
		public static final int HorizontalProgressBarWithNumber_progress_reached_color = 0x00000001;
		public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0x00000002;
		public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 0x00000003;
		public static final int HorizontalProgressBarWithNumber_progress_text_size = 0x00000004;
		public static final int HorizontalProgressBarWithNumber_progress_text_color = 0x00000005;
		public static final int HorizontalProgressBarWithNumber_progress_text_offset = 0x00000006;
		public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 0x00000007;
		public static final int NetImageView[] = { 0x7f01007f, 0x7f010080 };
		public static final int NetImageView_defaultDrawable = 0;
		public static final int NetImageView_defaultRes = 1;
		public static final int RadioButtonX[] = { 0x7f010078, 0x7f010079,
				0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d, 0x7f01007e };
		public static final int RadioButtonX_checkedDrawable = 0x00000000;
		public static final int RadioButtonX_uncheckedDrawable = 0x00000001;
		public static final int RadioButtonX_uncheckedBgDrawable = 0x00000002;
		public static final int RadioButtonX_checkedBgDrawable = 0x00000003;
		public static final int RadioButtonX_drawablePosition = 0x00000004;
		public static final int RadioButtonX_uncheckedTextColor = 0x00000005;
		public static final int RadioButtonX_checkedTextColor = 0x00000006;
		public static final int RoundAngleImageView[] = { 0x7f01005f, 0x7f010060 };
		public static final int RoundAngleImageView_roundWidth = 0;
		public static final int RoundAngleImageView_roundHeight = 1;
		public static final int RoundImageView[] = { 0x7f010061, 0x7f010062,
				0x7f010063 };
		public static final int RoundImageView_border_thickness = 0;
		public static final int RoundImageView_border_inside_color = 1;
		public static final int RoundImageView_border_outside_color = 2;
		public static final int ImageButtonX[] = { 0x7f01009b, 0x7f01009c,
				0x7f01009d };
		public static final int ImageButtonX_pressImg = 0;
		public static final int ImageButtonX_normalImg = 1;
		public static final int ImageButtonX_unenableImg = 2;
		public static final int RectTextView[] = { 0x7f010093, 0x7f010094,
				0x7f010095, 0x7f010096, 0x7f010097, 0x7f010098, 0x7f010099,
				0x7f01009a };
		public static final int RectTextView_lineColor = 0x00000000;
		public static final int RectTextView_lineThickness = 0x00000001;
		public static final int RectTextView_radiusX = 0x00000002;
		public static final int RectTextView_radiusY = 0x00000003;
		public static final int RectTextView_rectPaddingTop = 0x00000004;
		public static final int RectTextView_rectPaddingBottom = 0x00000005;
		public static final int RectTextView_rectPaddingLeft = 0x00000006;
		public static final int RectTextView_rectPaddingRight = 0x00000007;
		public static final int EffButtonX[] = { 0x7f010081, 0x7f010082, 0x7f010083,
				0x7f010084, 0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088,
				0x7f010089, 0x7f01008a, 0x7f01008b, 0x7f01008c, 0x7f01008d,
				0x7f01008e, 0x7f01008f, 0x7f010090, 0x7f010091, 0x7f010092 };
		public static final int EffButtonX_pressBackGroundDrawable = 0x00000000;
		public static final int EffButtonX_normalBackGroundDrawable = 0x00000001;
		public static final int EffButtonX_unenableBackGroundDrawable = 0x00000002;
		public static final int EffButtonX_pressLeftDrawable = 0x00000003;
		public static final int EffButtonX_normalLeftDrawable = 0x00000004;
		public static final int EffButtonX_unenableLeftDrawable = 0x00000005;
		public static final int EffButtonX_pressTopDrawable = 0x00000006;
		public static final int EffButtonX_normalTopDrawable = 0x00000007;
		public static final int EffButtonX_unenableTopDrawable = 0x00000008;
		public static final int EffButtonX_pressRightDrawable = 0x00000009;
		public static final int EffButtonX_normalRightDrawable = 0x0000000a;
		public static final int EffButtonX_unenableRightDrawable = 0x0000000b;
		public static final int EffButtonX_pressBottomDrawable = 0x0000000c;
		public static final int EffButtonX_normalBottomDrawable = 0x0000000d;
		public static final int EffButtonX_unenableBottomDrawable = 0x0000000e;
		public static final int EffButtonX_unpressedTextColor = 0x0000000f;
		public static final int EffButtonX_pressedTextColor = 0x00000010;
		public static final int EffButtonX_unenabledTextColor = 0x00000011;
		public static final int ToggleButtonX[] = { 0x7f0100a0, 0x7f0100a1 };
		public static final int ToggleButtonX_toggleChecked = 0x00000000;
		public static final int ToggleButtonX_toggleUnChecked = 0x00000001;
		public static final int EditTextWithDel[] = { 0x7f01009e, 0x7f01009f };
		public static final int EditTextWithDel_delUnenableDrawable = 0x00000000;
		public static final int EditTextWithDel_delEnableDrawable = 0x00000001;
		public static final int NetImageBanner[] = { 0x7f0100a2 };
		public static final int NetImageBanner_autoInflate = 0;
		public static final int theme_transparent_base[] = { 0x7f0100a3, 0x7f0100a4 };
		public static final int theme_transparent_base_main_bgcolor = 0;
		public static final int theme_transparent_base_statusbar_bgcolor = 1;
		public static final int theme_nightmode_style[] = { 0x7f0100a5 };
		public static final int theme_nightmode_style_textForeColor = 0;
		public static final int BaiduPlayer[] = { 0x7f0100b2, 0x7f0100b3 };
		public static final int BaiduPlayer_sizePercent = 0;
		public static final int BaiduPlayer_showLoadingView = 1;
		public static final int MyGridLayout[] = { 0x7f0100b4, 0x7f0100b5 };
		public static final int MyGridLayout_numColumns = 0;
		public static final int MyGridLayout_itemMargin = 1;
		public static final int SlidingMenu[] = { 0x7f0100b6, 0x7f0100b7, 0x7f0100b8,
				0x7f0100b9, 0x7f0100ba, 0x7f0100bb, 0x7f0100bc, 0x7f0100bd,
				0x7f0100be, 0x7f0100bf, 0x7f0100c0, 0x7f0100c1, 0x7f0100c2,
				0x7f0100c3 };
		public static final int SlidingMenu_mode = 0x00000000;
		public static final int SlidingMenu_viewAbove = 0x00000001;
		public static final int SlidingMenu_viewBehind = 0x00000002;
		public static final int SlidingMenu_behindOffset = 0x00000003;
		public static final int SlidingMenu_behindWidth = 0x00000004;
		public static final int SlidingMenu_behindScrollScale = 0x00000005;
		public static final int SlidingMenu_touchModeAbove = 0x00000006;
		public static final int SlidingMenu_touchModeBehind = 0x00000007;
		public static final int SlidingMenu_shadowDrawable = 0x00000008;
		public static final int SlidingMenu_shadowWidth = 0x00000009;
		public static final int SlidingMenu_fadeEnabled = 0x0000000a;
		public static final int SlidingMenu_fadeDegree = 0x0000000b;
		public static final int SlidingMenu_selectorEnabled = 0x0000000c;
		public static final int SlidingMenu_selectorDrawable = 0x0000000d;
		public static final int com_facebook_like_view[] = { 0x7f0100ac, 0x7f0100ad,
				0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1 };
		public static final int com_facebook_like_view_com_facebook_foreground_color = 0x00000000;
		public static final int com_facebook_like_view_com_facebook_object_id = 0x00000001;
		public static final int com_facebook_like_view_com_facebook_object_type = 0x00000002;
		public static final int com_facebook_like_view_com_facebook_style = 0x00000003;
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0x00000004;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 0x00000005;
		public static final int com_facebook_login_view[] = { 0x7f0100a6, 0x7f0100a7,
				0x7f0100a8, 0x7f0100a9 };
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 0x00000000;
		public static final int com_facebook_login_view_com_facebook_login_text = 0x00000001;
		public static final int com_facebook_login_view_com_facebook_logout_text = 0x00000002;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 0x00000003;
		public static final int com_facebook_profile_picture_view[] = { 0x7f0100aa,
				0x7f0100ab };
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0x00000000;
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0x00000001;
		public static final int PagerSlidingTabStrip[] = { 0x7f010018, 0x7f010019,
				0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
				0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022 };
		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0x00000000;
		public static final int PagerSlidingTabStrip_pstsUnderlineColor = 0x00000001;
		public static final int PagerSlidingTabStrip_pstsDividerColor = 0x00000002;
		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 0x00000003;
		public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 0x00000004;
		public static final int PagerSlidingTabStrip_pstsDividerPadding = 0x00000005;
		public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 0x00000006;
		public static final int PagerSlidingTabStrip_pstsScrollOffset = 0x00000007;
		public static final int PagerSlidingTabStrip_pstsTabBackground = 0x00000008;
		public static final int PagerSlidingTabStrip_pstsShouldExpand = 0x00000009;
		public static final int PagerSlidingTabStrip_pstsTextAllCaps = 0x0000000a;
		public static final int Panel[] = { 0x7f010009, 0x7f01000a, 0x7f01000b,
				0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
		public static final int Panel_animationDuration = 0x00000000;
		public static final int Panel_position = 0x00000001;
		public static final int Panel_handle = 0x00000002;
		public static final int Panel_content = 0x00000003;
		public static final int Panel_linearFlying = 0x00000004;
		public static final int Panel_weight = 0x00000005;
		public static final int Panel_openedHandle = 0x00000006;
		public static final int Panel_closedHandle = 0x00000007;
		public static final int RoundProgressBarWidthNumber[] = { 0x7f010008 };
		public static final int RoundProgressBarWidthNumber_radius = 0;
	}
}

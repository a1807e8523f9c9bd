package com.ixnevex.appfactory;

public final class R {
	public static final class anim {
		public static final int anim_window_close_in = 0x7f040000;
		public static final int anim_window_close_out = 0x7f040001;
		public static final int anim_window_in = 0x7f040002;
		public static final int anim_window_out = 0x7f040003;
		public static final int base_slide_left_in = 0x7f040004;
		public static final int base_slide_left_out = 0x7f040005;
		public static final int base_slide_right_in = 0x7f040006;
		public static final int base_slide_right_out = 0x7f040007;
		public static final int bottom_share_hide = 0x7f040008;
		public static final int bottom_share_show = 0x7f040009;
		public static final int commentinput_hide = 0x7f04000a;
		public static final int commentinput_remove = 0x7f04000b;
		public static final int commentinput_show = 0x7f04000c;
		public static final int fade_ins = 0x7f04000d;
		public static final int hold = 0x7f04000e;
		public static final int lib_update_loading_progressbar_anim = 0x7f04000f;
		public static final int loading = 0x7f040010;
		public static final int mg_decelerate_cubic = 0x7f040011;
		public static final int mine_cycle_7 = 0x7f040012;
		public static final int mine_shake = 0x7f040013;
		public static final int play_buffer_anim = 0x7f040014;
		public static final int push_bottom_in = 0x7f040015;
		public static final int push_bottom_in_2 = 0x7f040016;
		public static final int push_up_out = 0x7f040017;
		public static final int quality_list_hide = 0x7f040018;
		public static final int quality_list_show = 0x7f040019;
		public static final int show_audio_program_animation = 0x7f04001a;
		public static final int umeng_socialize_fade_in = 0x7f04001b;
		public static final int umeng_socialize_fade_out = 0x7f04001c;
		public static final int umeng_socialize_shareboard_animation_in = 0x7f04001d;
		public static final int umeng_socialize_shareboard_animation_out = 0x7f04001e;
		public static final int umeng_socialize_slide_in_from_bottom = 0x7f04001f;
		public static final int umeng_socialize_slide_out_from_bottom = 0x7f040020;
	
	}
	public static final class array {
		public static final int camera = 0x7f0b0001;
		public static final int camera_clear = 0x7f0b0000;
		public static final int camera_video = 0x7f0b0003;
		public static final int camera_video_clear = 0x7f0b0002;
		public static final int font_size_labe = 0x7f0b0005;
		public static final int video_quality_label = 0x7f0b0004;
		public static final int weekdaynames = 0x7f0b0006;
	
	}
	public static final class attr {
		public static final int animationDuration = 0x7f010009;
		public static final int autoInflate = 0x7f0100a2;
		public static final int behindOffset = 0x7f0100b9;
		public static final int behindScrollScale = 0x7f0100bb;
		public static final int behindWidth = 0x7f0100ba;
		public static final int border = 0x7f01004c;
		public static final int border_color = 0x7f01004d;
		public static final int border_inside_color = 0x7f010062;
		public static final int border_outside_color = 0x7f010063;
		public static final int border_thickness = 0x7f010061;
		public static final int border_width = 0x7f01004e;
		public static final int checkedBgDrawable = 0x7f01007b;
		public static final int checkedDrawable = 0x7f010078;
		public static final int checkedTextColor = 0x7f01007e;
		public static final int circularImageViewStyle = 0x7f010054;
		public static final int closedHandle = 0x7f010010;
		public static final int com_facebook_auxiliary_view_position = 0x7f0100b0;
		public static final int com_facebook_confirm_logout = 0x7f0100a6;
		public static final int com_facebook_foreground_color = 0x7f0100ac;
		public static final int com_facebook_horizontal_alignment = 0x7f0100b1;
		public static final int com_facebook_is_cropped = 0x7f0100ab;
		public static final int com_facebook_login_text = 0x7f0100a7;
		public static final int com_facebook_logout_text = 0x7f0100a8;
		public static final int com_facebook_object_id = 0x7f0100ad;
		public static final int com_facebook_object_type = 0x7f0100ae;
		public static final int com_facebook_preset_size = 0x7f0100aa;
		public static final int com_facebook_style = 0x7f0100af;
		public static final int com_facebook_tooltip_mode = 0x7f0100a9;
		public static final int content = 0x7f01000c;
		public static final int decreaseButton = 0x7f010016;
		public static final int defaultDrawable = 0x7f01007f;
		public static final int defaultRes = 0x7f010080;
		public static final int delEnableDrawable = 0x7f01009f;
		public static final int delUnenableDrawable = 0x7f01009e;
		public static final int drawablePosition = 0x7f01007c;
		public static final int drawableType = 0x7f010074;
		public static final int fadeDegree = 0x7f0100c1;
		public static final int fadeEnabled = 0x7f0100c0;
		public static final int handle = 0x7f01000b;
		public static final int idleTimeout = 0x7f010015;
		public static final int increaseButton = 0x7f010017;
		public static final int itemMargin = 0x7f0100b5;
		public static final int lineColor = 0x7f010093;
		public static final int lineThickness = 0x7f010094;
		public static final int linearFlying = 0x7f01000d;
		public static final int main_bgcolor = 0x7f0100a3;
		public static final int matProg_barColor = 0x7f010056;
		public static final int matProg_barSpinCycleTime = 0x7f01005a;
		public static final int matProg_barWidth = 0x7f01005d;
		public static final int matProg_circleRadius = 0x7f01005b;
		public static final int matProg_fillRadius = 0x7f01005c;
		public static final int matProg_linearProgress = 0x7f01005e;
		public static final int matProg_progressIndeterminate = 0x7f010055;
		public static final int matProg_rimColor = 0x7f010057;
		public static final int matProg_rimWidth = 0x7f010058;
		public static final int matProg_spinSpeed = 0x7f010059;
		public static final int met_accentTypeface = 0x7f010037;
		public static final int met_autoValidate = 0x7f01003d;
		public static final int met_baseColor = 0x7f01002d;
		public static final int met_bottomTextSize = 0x7f010044;
		public static final int met_checkCharactersCountAtBeginning = 0x7f01004b;
		public static final int met_clearButton = 0x7f010041;
		public static final int met_errorColor = 0x7f010030;
		public static final int met_floatingLabel = 0x7f01002f;
		public static final int met_floatingLabelAlwaysShown = 0x7f010045;
		public static final int met_floatingLabelAnimating = 0x7f010047;
		public static final int met_floatingLabelPadding = 0x7f01003a;
		public static final int met_floatingLabelText = 0x7f010039;
		public static final int met_floatingLabelTextColor = 0x7f010043;
		public static final int met_floatingLabelTextSize = 0x7f010042;
		public static final int met_helperText = 0x7f010035;
		public static final int met_helperTextAlwaysShown = 0x7f010046;
		public static final int met_helperTextColor = 0x7f010036;
		public static final int met_hideUnderline = 0x7f01003b;
		public static final int met_iconLeft = 0x7f01003e;
		public static final int met_iconPadding = 0x7f010040;
		public static final int met_iconRight = 0x7f01003f;
		public static final int met_maxCharacters = 0x7f010032;
		public static final int met_minBottomTextLines = 0x7f010034;
		public static final int met_minCharacters = 0x7f010031;
		public static final int met_primaryColor = 0x7f01002e;
		public static final int met_singleLineEllipsis = 0x7f010033;
		public static final int met_textColor = 0x7f010048;
		public static final int met_textColorHint = 0x7f010049;
		public static final int met_typeface = 0x7f010038;
		public static final int met_underlineColor = 0x7f01003c;
		public static final int met_validateOnFocusLost = 0x7f01004a;
		public static final int mlpb_arrow_height = 0x7f01006b;
		public static final int mlpb_arrow_width = 0x7f01006a;
		public static final int mlpb_background_color = 0x7f010065;
		public static final int mlpb_enable_circle_background = 0x7f010069;
		public static final int mlpb_inner_radius = 0x7f010064;
		public static final int mlpb_max = 0x7f01006d;
		public static final int mlpb_progress = 0x7f01006c;
		public static final int mlpb_progress_color = 0x7f010066;
		public static final int mlpb_progress_stoke_width = 0x7f010067;
		public static final int mlpb_progress_text_color = 0x7f01006f;
		public static final int mlpb_progress_text_size = 0x7f01006e;
		public static final int mlpb_progress_text_visibility = 0x7f010070;
		public static final int mlpb_show_arrow = 0x7f010068;
		public static final int mode = 0x7f0100b6;
		public static final int normalBackGroundDrawable = 0x7f010082;
		public static final int normalBottomDrawable = 0x7f01008e;
		public static final int normalDrawable = 0x7f010072;
		public static final int normalImg = 0x7f01009c;
		public static final int normalLeftDrawable = 0x7f010085;
		public static final int normalRightDrawable = 0x7f01008b;
		public static final int normalTextColor = 0x7f010075;
		public static final int normalTopDrawable = 0x7f010088;
		public static final int numColumns = 0x7f0100b4;
		public static final int openedHandle = 0x7f01000f;
		public static final int position = 0x7f01000a;
		public static final int pressBackGroundDrawable = 0x7f010081;
		public static final int pressBottomDrawable = 0x7f01008d;
		public static final int pressDrawable = 0x7f010071;
		public static final int pressImg = 0x7f01009b;
		public static final int pressLeftDrawable = 0x7f010084;
		public static final int pressRightDrawable = 0x7f01008a;
		public static final int pressTextColor = 0x7f010076;
		public static final int pressTopDrawable = 0x7f010087;
		public static final int pressedTextColor = 0x7f010091;
		public static final int progress_reached_bar_height = 0x7f010002;
		public static final int progress_reached_color = 0x7f010001;
		public static final int progress_text_color = 0x7f010005;
		public static final int progress_text_offset = 0x7f010006;
		public static final int progress_text_size = 0x7f010004;
		public static final int progress_text_visibility = 0x7f010007;
		public static final int progress_unreached_bar_height = 0x7f010003;
		public static final int progress_unreached_color = 0x7f010000;
		public static final int pstsDividerColor = 0x7f01001a;
		public static final int pstsDividerPadding = 0x7f01001d;
		public static final int pstsIndicatorColor = 0x7f010018;
		public static final int pstsIndicatorHeight = 0x7f01001b;
		public static final int pstsScrollOffset = 0x7f01001f;
		public static final int pstsShouldExpand = 0x7f010021;
		public static final int pstsTabBackground = 0x7f010020;
		public static final int pstsTabPaddingLeftRight = 0x7f01001e;
		public static final int pstsTextAllCaps = 0x7f010022;
		public static final int pstsUnderlineColor = 0x7f010019;
		public static final int pstsUnderlineHeight = 0x7f01001c;
		public static final int radius = 0x7f010008;
		public static final int radiusX = 0x7f010095;
		public static final int radiusY = 0x7f010096;
		public static final int rectPaddingBottom = 0x7f010098;
		public static final int rectPaddingLeft = 0x7f010099;
		public static final int rectPaddingRight = 0x7f01009a;
		public static final int rectPaddingTop = 0x7f010097;
		public static final int roundHeight = 0x7f010060;
		public static final int roundWidth = 0x7f01005f;
		public static final int rv_alpha = 0x7f010023;
		public static final int rv_centered = 0x7f010028;
		public static final int rv_color = 0x7f010027;
		public static final int rv_framerate = 0x7f010024;
		public static final int rv_rippleDuration = 0x7f010025;
		public static final int rv_ripplePadding = 0x7f01002a;
		public static final int rv_type = 0x7f010029;
		public static final int rv_zoom = 0x7f01002b;
		public static final int rv_zoomDuration = 0x7f010026;
		public static final int rv_zoomScale = 0x7f01002c;
		public static final int selector = 0x7f01004f;
		public static final int selectorDrawable = 0x7f0100c3;
		public static final int selectorEnabled = 0x7f0100c2;
		public static final int selector_color = 0x7f010050;
		public static final int selector_stroke_color = 0x7f010051;
		public static final int selector_stroke_width = 0x7f010052;
		public static final int shadow = 0x7f010053;
		public static final int shadowDrawable = 0x7f0100be;
		public static final int shadowWidth = 0x7f0100bf;
		public static final int showLoadingView = 0x7f0100b3;
		public static final int sizePercent = 0x7f0100b2;
		public static final int statusbar_bgcolor = 0x7f0100a4;
		public static final int textForeColor = 0x7f0100a5;
		public static final int toggleChecked = 0x7f0100a0;
		public static final int toggleUnChecked = 0x7f0100a1;
		public static final int touchModeAbove = 0x7f0100bc;
		public static final int touchModeBehind = 0x7f0100bd;
		public static final int transitionDrawable = 0x7f010011;
		public static final int transitionDrawableLength = 0x7f010012;
		public static final int transitionTextColorDown = 0x7f010014;
		public static final int transitionTextColorUp = 0x7f010013;
		public static final int uncheckedBgDrawable = 0x7f01007a;
		public static final int uncheckedDrawable = 0x7f010079;
		public static final int uncheckedTextColor = 0x7f01007d;
		public static final int unenableBackGroundDrawable = 0x7f010083;
		public static final int unenableBottomDrawable = 0x7f01008f;
		public static final int unenableDrawable = 0x7f010073;
		public static final int unenableImg = 0x7f01009d;
		public static final int unenableLeftDrawable = 0x7f010086;
		public static final int unenableRightDrawable = 0x7f01008c;
		public static final int unenableTextColor = 0x7f010077;
		public static final int unenableTopDrawable = 0x7f010089;
		public static final int unenabledTextColor = 0x7f010092;
		public static final int unpressedTextColor = 0x7f010090;
		public static final int viewAbove = 0x7f0100b7;
		public static final int viewBehind = 0x7f0100b8;
		public static final int weight = 0x7f01000e;
	
	}
	public static final class color {
		public static final int deep_red_background = 0x7f05002e;
		public static final int deep_red_statusbar = 0x7f05002f;
		public static final int light_red_background = 0x7f050030;
		public static final int light_red_statusbar = 0x7f050031;
		public static final int tb_munion_item_force = 0x7f05002d;
		public static final int search_type_color = 0x7f05002c;
		public static final int item_news_read_color = 0x7f05002a;
		public static final int lead_text_color = 0x7f05002b;
		public static final int light_grey = 0x7f050028;
		public static final int item_adaptor_description_color = 0x7f050029;
		public static final int blue = 0x7f0500ed;
		public static final int item_adptor_type_flagcolor = 0x7f05003b;
		public static final int gray_background = 0x7f05003a;
		public static final int deep_green_background = 0x7f050036;
		public static final int deep_green_statusbar = 0x7f050037;
		public static final int light_green_background = 0x7f050038;
		public static final int light_green_statusbar = 0x7f050039;
		public static final int green = 0x7f0500eb;
		public static final int popwindow_text = 0x7f050027;
		public static final int rippelColor = 0x7f050026;
		public static final int library_window_background = 0x7f050025;
		public static final int library_lite_blue = 0x7f050024;
		public static final int library_card_shadow = 0x7f050023;
		public static final int library_card_background = 0x7f050022;
		public static final int refresh_content_color = 0x7f050020;
		public static final int column_bar_line_color = 0x7f05001f;
		public static final int category_subscribe_text = 0x7f050016;
		public static final int drawer_item_bg = 0x7f050017;
		public static final int drawer_line_color = 0x7f050018;
		public static final int title_text_color = 0x7f050019;
		public static final int default_text = 0x7f050014;
		public static final int white = 0x7f050012;
		public static final int subscribe_item_text_color_pressed = 0x7f050015;
		public static final int subscribe_item_text_color_normal = 0x7f050013;
		public static final int subscribe_item_disabled_bg = 0x7f05000d;
		public static final int subscribe_item_disabled_stroke = 0x7f05000c;
		public static final int subscribe_item_pressed_stroke = 0x7f05000e;
		public static final int subscribe_item_pressed_bg = 0x7f05000f;
		public static final int subscribe_item_normal_stroke = 0x7f050010;
		public static final int subscribe_item_normal_bg = 0x7f050011;
		public static final int subscribe_item_selected_stroke = 0x7f05000b;
		public static final int subscribe_item_selected_bg = 0x7f05000a;
		public static final int subscribe_item_drag_stroke = 0x7f050008;
		public static final int subscribe_item_drag_bg = 0x7f050009;
		public static final int subscribe_item_selected_stroke_night = 0x7f050007;
		public static final int subscribe_item_text_color_pressed_night = 0x7f050006;
		public static final int subscribe_item_text_color_normal_night = 0x7f050004;
		public static final int default_text_night = 0x7f050005;
		public static final int background_tab_pressed = 0x7f050001;
		public static final int transparent = 0x7f050003;
		public static final int norme = 0x7f050000;
		public static final int black = 0x7f050002;
		public static final int base_red = 0x7f0500f4;
		public static final int base_gray = 0x7f0500f5;
		public static final int search_edtext_bar = 0x7f050059;
		public static final int news_type_live_color = 0x7f050058;
		public static final int news_type_topic_color = 0x7f050057;
		public static final int news_type_photos_color = 0x7f050056;
		public static final int news_type_video_color = 0x7f050055;
		public static final int setting_brak = 0x7f050053;
		public static final int textgray = 0x7f050052;
		public static final int disabledcolor = 0x7f050051;
		public static final int home_bottom_title = 0x7f050054;
		public static final int home_bottom_bar_topline = 0x7f05004e;
		public static final int home_bottom_barbg = 0x7f05004d;
		public static final int light_white_color = 0x7f05004c;
		public static final int home_bottom_label_color = 0x7f050050;
		public static final int search_text_prompt_color = 0x7f05004f;
		public static final int light_black_color = 0x7f05004b;
		public static final int night_mode_textForecolor = 0x7f05004a;
		public static final int night_mode_main_color = 0x7f050049;
		public static final int custom_main_color = 0x7f050048;
		public static final int colorPrimary = 0x7f05005a;
		public static final int colorPrimaryDark = 0x7f05005b;
		public static final int model_nav_textcolor_select = 0x7f05005c;
		public static final int model_nav_textcolor_default = 0x7f05005d;
		public static final int model_nav_textcolor_black = 0x7f05005e;
		public static final int model_so_brak = 0x7f05005f;
		public static final int model_nav_grave = 0x7f050060;
		public static final int ivory = 0x7f050061;
		public static final int lightyellow = 0x7f050062;
		public static final int yellow = 0x7f050063;
		public static final int snow = 0x7f050064;
		public static final int floralwhite = 0x7f050065;
		public static final int lemonchiffon = 0x7f050066;
		public static final int cornsilk = 0x7f050067;
		public static final int seaShell = 0x7f050068;
		public static final int lavenderblush = 0x7f050069;
		public static final int papayawhip = 0x7f05006a;
		public static final int blanchedalmond = 0x7f05006b;
		public static final int mistyrose = 0x7f05006c;
		public static final int bisque = 0x7f05006d;
		public static final int moccasin = 0x7f05006e;
		public static final int navajowhite = 0x7f05006f;
		public static final int peachpuff = 0x7f050070;
		public static final int gold = 0x7f050071;
		public static final int pink = 0x7f050072;
		public static final int lightpink = 0x7f050073;
		public static final int orange = 0x7f050074;
		public static final int lightsalmon = 0x7f050075;
		public static final int darkorange = 0x7f050076;
		public static final int coral = 0x7f050077;
		public static final int hotpink = 0x7f050078;
		public static final int tomato = 0x7f050079;
		public static final int orangered = 0x7f05007a;
		public static final int deeppink = 0x7f05007b;
		public static final int fuchsia = 0x7f05007c;
		public static final int magenta = 0x7f05007d;
		public static final int red = 0x7f05007e;
		public static final int oldlace = 0x7f05007f;
		public static final int lightgoldenrodyellow = 0x7f050080;
		public static final int linen = 0x7f050081;
		public static final int antiquewhite = 0x7f050082;
		public static final int salmon = 0x7f050083;
		public static final int ghostwhite = 0x7f050084;
		public static final int mintcream = 0x7f050085;
		public static final int whitesmoke = 0x7f050086;
		public static final int beige = 0x7f050087;
		public static final int wheat = 0x7f050088;
		public static final int sandybrown = 0x7f050089;
		public static final int azure = 0x7f05008a;
		public static final int honeydew = 0x7f05008b;
		public static final int aliceblue = 0x7f05008c;
		public static final int khaki = 0x7f05008d;
		public static final int lightcoral = 0x7f05008e;
		public static final int palegoldenrod = 0x7f05008f;
		public static final int violet = 0x7f050090;
		public static final int darksalmon = 0x7f050091;
		public static final int lavender = 0x7f050092;
		public static final int lightcyan = 0x7f050093;
		public static final int burlywood = 0x7f050094;
		public static final int plum = 0x7f050095;
		public static final int gainsboro = 0x7f050096;
		public static final int crimson = 0x7f050097;
		public static final int palevioletred = 0x7f050098;
		public static final int goldenrod = 0x7f050099;
		public static final int orchid = 0x7f05009a;
		public static final int thistle = 0x7f05009b;
		public static final int lightgray = 0x7f05009c;
		public static final int lightgrey = 0x7f05009d;
		public static final int tan = 0x7f05009e;
		public static final int chocolate = 0x7f05009f;
		public static final int peru = 0x7f0500a0;
		public static final int indianred = 0x7f0500a1;
		public static final int mediumvioletred = 0x7f0500a2;
		public static final int silver = 0x7f0500a3;
		public static final int darkkhaki = 0x7f0500a4;
		public static final int rosybrown = 0x7f0500a5;
		public static final int mediumorchid = 0x7f0500a6;
		public static final int darkgoldenrod = 0x7f0500a7;
		public static final int firebrick = 0x7f0500a8;
		public static final int powderblue = 0x7f0500a9;
		public static final int lightsteelblue = 0x7f0500aa;
		public static final int paleturquoise = 0x7f0500ab;
		public static final int greenyellow = 0x7f0500ac;
		public static final int lightblue = 0x7f0500ad;
		public static final int darkgray = 0x7f0500ae;
		public static final int brown = 0x7f0500b0;
		public static final int sienna = 0x7f0500b1;
		public static final int darkorchid = 0x7f0500b2;
		public static final int palegreen = 0x7f0500b3;
		public static final int darkviolet = 0x7f0500b4;
		public static final int mediumpurple = 0x7f0500b5;
		public static final int lightgreen = 0x7f0500b6;
		public static final int darkseagreen = 0x7f0500b7;
		public static final int saddlebrown = 0x7f0500b8;
		public static final int darkmagenta = 0x7f0500b9;
		public static final int darkred = 0x7f0500ba;
		public static final int blueviolet = 0x7f0500bb;
		public static final int lightskyblue = 0x7f0500bc;
		public static final int skyblue = 0x7f0500bd;
		public static final int gray = 0x7f0500be;
		public static final int grey = 0x7f0500bf;
		public static final int lightslategray = 0x7f0500c7;
		public static final int lightslategrey = 0x7f0500c8;
		public static final int slategray = 0x7f0500c9;
		public static final int olive = 0x7f0500c0;
		public static final int purple = 0x7f0500c1;
		public static final int maroon = 0x7f0500c2;
		public static final int aquamarine = 0x7f0500c3;
		public static final int chartreuse = 0x7f0500c4;
		public static final int lawngreen = 0x7f0500c5;
		public static final int mediumslateblue = 0x7f0500c6;
		public static final int slategrey = 0x7f0500ca;
		public static final int olivedrab = 0x7f0500cb;
		public static final int slateblue = 0x7f0500cc;
		public static final int dimgray = 0x7f0500cd;
		public static final int dimgrey = 0x7f0500ce;
		public static final int mediumaquamarine = 0x7f0500cf;
		public static final int cornflowerblue = 0x7f0500d0;
		public static final int cadetblue = 0x7f0500d1;
		public static final int darkolivegreen = 0x7f0500d2;
		public static final int indigo = 0x7f0500d3;
		public static final int mediumturquoise = 0x7f0500d4;
		public static final int darkslateblue = 0x7f0500d5;
		public static final int steelblue = 0x7f0500d6;
		public static final int royalblue = 0x7f0500d7;
		public static final int turquoise = 0x7f0500d8;
		public static final int mediumseagreen = 0x7f0500d9;
		public static final int limegreen = 0x7f0500da;
		public static final int darkslategray = 0x7f0500db;
		public static final int darkslategrey = 0x7f0500dc;
		public static final int seagreen = 0x7f0500dd;
		public static final int forestgreen = 0x7f0500de;
		public static final int lightseagreen = 0x7f0500df;
		public static final int dodgerblue = 0x7f0500e0;
		public static final int midnightblue = 0x7f0500e1;
		public static final int aqua = 0x7f0500e2;
		public static final int cyan = 0x7f0500e3;
		public static final int springgreen = 0x7f0500e4;
		public static final int lime = 0x7f0500e5;
		public static final int mediumspringgreen = 0x7f0500e6;
		public static final int darkturquoise = 0x7f0500e7;
		public static final int deepskyblue = 0x7f0500e8;
		public static final int darkcyan = 0x7f0500e9;
		public static final int teal = 0x7f0500ea;
		public static final int darkgreen = 0x7f0500ec;
		public static final int mediumblue = 0x7f0500ee;
		public static final int darkblue = 0x7f0500ef;
		public static final int navy = 0x7f0500f0;
		public static final int transparent2 = 0x7f0500f1;
		public static final int style_red = 0x7f0500f2;
		public static final int style_divider_color = 0x7f0500f3;
		public static final int half_transparent = 0x7f0500f8;
		public static final int popwindow_background = 0x7f0500f6;
		public static final int popwindow_background1 = 0x7f0500f7;
		public static final int com_facebook_blue = 0x7f0500f9;
		public static final int com_facebook_likeview_text_color = 0x7f0500fa;
		public static final int com_facebook_likeboxcountview_border_color = 0x7f0500fb;
		public static final int com_facebook_likeboxcountview_text_color = 0x7f0500fc;
		public static final int com_facebook_share_button_text_color = 0x7f0500fd;
		public static final int com_facebook_button_background_color = 0x7f0500fe;
		public static final int com_facebook_button_background_color_disabled = 0x7f0500ff;
		public static final int com_facebook_button_background_color_pressed = 0x7f050100;
		public static final int com_facebook_button_like_background_color_selected = 0x7f050101;
		public static final int com_facebook_button_login_silver_background_color = 0x7f050102;
		public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f050103;
		public static final int com_facebook_button_send_background_color = 0x7f050104;
		public static final int com_facebook_button_send_background_color_pressed = 0x7f050105;
		public static final int umeng_socialize_comments_bg = 0x7f050106;
		public static final int umeng_socialize_color_group = 0x7f050107;
		public static final int umeng_socialize_list_item_textcolor = 0x7f050108;
		public static final int umeng_socialize_list_item_bgcolor = 0x7f050109;
		public static final int umeng_socialize_divider = 0x7f05010a;
		public static final int umeng_socialize_text_time = 0x7f05010b;
		public static final int umeng_socialize_text_title = 0x7f05010c;
		public static final int umeng_socialize_text_friends_list = 0x7f05010d;
		public static final int umeng_socialize_text_share_content = 0x7f05010e;
		public static final int umeng_socialize_ucenter_bg = 0x7f05010f;
		public static final int umeng_socialize_text_ucenter = 0x7f050110;
		public static final int umeng_socialize_edit_bg = 0x7f050111;
		public static final int umeng_socialize_grid_divider_line = 0x7f050112;
		public static final int colorAccent = 0x7f050113;
		public static final int trans_black = 0x7f050116;
		public static final int radiobutton_whiterectborder_bg_color = 0x7f050117;
		public static final int house_home_bg = 0x7f050118;
		public static final int radiobutton_redrectborder_bg_color = 0x7f050119;
		public static final int item_adaptor_bottom_line = 0x7f05011a;
		public static final int gray_itembg = 0x7f05011b;
		public static final int topic_summary_background = 0x7f05011d;
		public static final int share_bar_bg = 0x7f05011e;
		public static final int share_panel_bg = 0x7f05011f;
		public static final int news_bottom_share_text_color = 0x7f050120;
		public static final int news_right_menu_bg = 0x7f050121;
		public static final int newdetail_title_barbg = 0x7f050122;
		public static final int video_guide_unselectedbg = 0x7f050123;
		public static final int live_channel_program_listbg = 0x7f050124;
		public static final int news_commentnum_color = 0x7f050125;
		public static final int audio_bottom_color = 0x7f050126;
		public static final int player_control_barbg = 0x7f050114;
		public static final int video_vod_catalogbg = 0x7f05011c;
		public static final int deep_blue_background = 0x7f050032;
		public static final int deep_blue_statusbar = 0x7f050033;
		public static final int light_blue_background = 0x7f050034;
		public static final int light_blue_statusbar = 0x7f050035;
		public static final int gradient_deepred_startcolor = 0x7f05003c;
		public static final int gradient_deepred_endcolor = 0x7f05003d;
		public static final int gradient_lightred_startcolor = 0x7f05003e;
		public static final int gradient_lightred_endcolor = 0x7f05003f;
		public static final int gradient_deepblue_startcolor = 0x7f050040;
		public static final int gradient_deepblue_endcolor = 0x7f050041;
		public static final int gradient_lightblue_startcolor = 0x7f050042;
		public static final int gradient_lightblue_endcolor = 0x7f050043;
		public static final int gradient_deepgreen_startcolor = 0x7f050044;
		public static final int gradient_deepgreen_endcolor = 0x7f050045;
		public static final int gradient_lightgreen_startcolor = 0x7f050046;
		public static final int gradient_lightgreen_endcolor = 0x7f050047;
		public static final int subscribe_tip_text = 0x7f05001a;
		public static final int subscribe_activity_bg = 0x7f05001b;
		public static final int subscribe_bg = 0x7f05001c;
		public static final int unselected_line_color = 0x7f050115;

		public static final int subscribe_seperate_line = 0x7f05001d;
		public static final int F0 = 0x7f05001e;
		public static final int subscribe_background_tab_pressed = 0x7f050021;
		public static final int darkgrey = 0x7f0500af;
	
	}
	public static final class dimen {
		public static final int vr_banner_size = 0x7f060000;
		public static final int activity_horizontal_margin = 0x7f060001;
		public static final int activity_vertical_margin = 0x7f060002;
		public static final int picture_user_guide_margin = 0x7f060003;
		public static final int picture_loading_text_top_margin = 0x7f060004;
		public static final int picture_pull_to_refresh_loading_text_size = 0x7f060005;
		public static final int picture_pull_to_refresh_last_update_time_text_size = 0x7f060006;
		public static final int picture_pull_to_refresh_last_update_time_top_margin = 0x7f060007;
		public static final int picture_pull_to_refresh_footer_height = 0x7f060008;
		public static final int default_padding_top = 0x7f060009;
		public static final int default_padding_bottom = 0x7f06000a;
		public static final int inner_padding_left = 0x7f06000b;
		public static final int inner_padding_right = 0x7f06000c;
		public static final int floating_label_text_size = 0x7f06000d;
		public static final int bottom_text_size = 0x7f06000e;
		public static final int inner_components_spacing = 0x7f06000f;
		public static final int bottom_ellipsis_height = 0x7f060010;
		public static final int bladeview_popup_height = 0x7f060011;
		public static final int bladeview_fontsize = 0x7f060012;
		public static final int bladeview_popup_fontsize = 0x7f060013;
		public static final int intime_report_size = 0x7f060014;
		public static final int item_newsadaptor_titlefontsize = 0x7f060015;
		public static final int item_newsadaptor_descfontsize = 0x7f060016;
		public static final int item_videoduration_descfontsize = 0x7f060017;
		public static final int item_newsadaptor_imgwidth = 0x7f060018;
		public static final int item_newsadaptor_imgheight = 0x7f060019;
		public static final int item_grid_space = 0x7f06001a;
		public static final int moresetting_grid_space = 0x7f06001b;
		public static final int topcatalog_minheight = 0x7f06001c;
		public static final int topcatalog_rectminheight = 0x7f06001d;
		public static final int topcatalog_btn_minwidth = 0x7f06001e;
		public static final int topcatalog_btn_mingap = 0x7f06001f;
		public static final int appfactory_topcatalog_btnmargin = 0x7f060020;
		public static final int top_actionbar_lrmargin = 0x7f060021;
		public static final int home_bottom_navigatbtn_width = 0x7f060022;
		public static final int home_bottom_navigatbtn_height;
		public static final int top_action_bar_height = 0x7f060024;
		public static final int actionbar_search_btnwidth = 0x7f060025;
		public static final int actionbar_search_btnheight = 0x7f060026;
		public static final int actionbar_leftmenu_btnwidth = 0x7f060027;
		public static final int actionbar_leftmenu_btnheight = 0x7f060028;
		public static final int default_btnpadding = 0x7f060029;
		public static final int bottom_btnsize = 0x7f06002a;
		public static final int bottom_comment_btnsize = 0x7f06002b;
		public static final int titlebar_height = 0x7f06002c;
		public static final int appfactory_topcatalog_checked_drawable_width = 0x7f06002d;
		public static final int appfactory_topcatalog_unchecked_textsize = 0x7f06002e;
		public static final int appfactory_topcatalog_checked_textsize = 0x7f06002f;
		public static final int appfactory_videolist_playicon_size = 0x7f060030;
		public static final int appfactory_liststyle_marginlr = 0x7f060031;
		public static final int appfactory_liststyle_margintb = 0x7f060032;
		public static final int shadow_width = 0x7f060033;
		public static final int slidingmenu_offset;
		public static final int comment_collection_msg_valuegap = 0x7f060035;
		public static final int searh_text_padding;
		public static final int searh_text_size = 0x7f060037;
		public static final int home_table_btn_height;
		public static final int home_table_container_paddingtop;
		public static final int home_table_container_paddingbottom;
		public static final int user_center_marginleft = 0x7f06003b;
		public static final int user_center_marginright = 0x7f06003c;
		public static final int user_name_textsize = 0x7f06003d;
		public static final int user_score_textsize = 0x7f06003e;
		public static final int score_unmae_margintop;
		public static final int default_loading_imgsize;
		public static final int more_setting_griditem_size_for_third = 0x7f060041;
		public static final int more_setting_griditem_size_for_two = 0x7f060042;
		public static final int item_channel_grid_width = 0x7f060043;
		public static final int item_gap = 0x7f060044;
		public static final int sign_btn_height = 0x7f060045;
		public static final int get_mobile_invalidate_num_textsize = 0x7f060046;
		public static final int sign_inputtxt_height = 0x7f060047;
		public static final int invalidata_numbtnwidth = 0x7f060048;
		public static final int user_profile_right_arrow_marginleft = 0x7f060049;
		public static final int user_profile_usericon_size = 0x7f06004a;
		public static final int user_profile_left_textsize = 0x7f06004b;
		public static final int user_profile_right_textsize = 0x7f06004c;
		public static final int user_profile_item_padding = 0x7f06004d;
		public static final int home_title_bar_textsize = 0x7f06004e;
		public static final int back_btn_size = 0x7f06004f;
		public static final int home_bottom_btn_container_marginlr = 0x7f060050;
		public static final int home_bottom_btn_paddinglr = 0x7f060051;
		public static final int home_bottom_btn_size;
		public static final int com_facebook_likeview_text_size = 0x7f060053;
		public static final int com_facebook_likeview_edge_padding = 0x7f060054;
		public static final int com_facebook_likeview_internal_padding = 0x7f060055;
		public static final int com_facebook_likeboxcountview_caret_width = 0x7f060056;
		public static final int com_facebook_likeboxcountview_caret_height = 0x7f060057;
		public static final int com_facebook_likeboxcountview_border_radius = 0x7f060058;
		public static final int com_facebook_likeboxcountview_border_width = 0x7f060059;
		public static final int com_facebook_likeboxcountview_text_size = 0x7f06005a;
		public static final int com_facebook_likeboxcountview_text_padding = 0x7f06005b;
		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f06005c;
		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f06005d;
		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f06005e;
		public static final int com_facebook_share_button_compound_drawable_padding = 0x7f06005f;
		public static final int com_facebook_share_button_padding_bottom = 0x7f060060;
		public static final int com_facebook_share_button_padding_left = 0x7f060061;
		public static final int com_facebook_share_button_padding_right = 0x7f060062;
		public static final int com_facebook_share_button_padding_top = 0x7f060063;
		public static final int com_facebook_share_button_text_size = 0x7f060064;
		public static final int com_facebook_tooltip_horizontal_padding = 0x7f060065;
		public static final int alphabet_size = 0x7f060066;
		public static final int umeng_socialize_pad_window_height = 0x7f060067;
		public static final int umeng_socialize_pad_window_width = 0x7f060068;
		public static final int little_spacing = 0x7f060069;
		public static final int small_spacing = 0x7f06006a;
		public static final int large_spacing = 0x7f06006b;
		public static final int top_controlbar_padding_top = 0x7f06006c;
		public static final int top_controlbar_padding_bottom = 0x7f06006d;
		public static final int top_controlbar_padding_left = 0x7f06006e;
		public static final int bottom_controlbar_padding_top = 0x7f06006f;
		public static final int bottom_controlbar_padding_bottom = 0x7f060070;
		public static final int bottom_seekbar_minHeight = 0x7f060071;
		public static final int bottom_seekbar_maxHeight = 0x7f060072;
		public static final int bottom_seekbar_paddingleft = 0x7f060073;
		public static final int bottom_seekbar_paddingright = 0x7f060074;
		public static final int bottom_seekbar_thumb_offset = 0x7f060075;
		public static final int timelabel_paddingleft = 0x7f060076;
		public static final int timelabel_paddingright = 0x7f060077;
		public static final int baiduplayer_centerbtn_size = 0x7f060078;
		public static final int zuishuangliu_home_margin = 0x7f060079;
		public static final int zuishuangliu_catalog_griditemsize = 0x7f06007a;
		public static final int convenience_gridmargin = 0x7f06007b;
		public static final int round_image_corner = 0x7f06007c;
		public static final int item_news_margin = 0x7f06007d;
		public static final int item_group_image_gap = 0x7f06007e;
		public static final int horse_text_margin = 0x7f06007f;
		public static final int horse_content_padding = 0x7f060080;
		public static final int horse_night_height = 0x7f060081;
		public static final int horse_itemdivider_height = 0x7f060082;
		public static final int share_bar_drawable_padding = 0x7f060083;
		public static final int share_bar_padding = 0x7f060084;
		public static final int news_right_menu_item_padding = 0x7f060085;
		public static final int news_right_menu_padding = 0x7f060086;
		public static final int video_vod_radion_paddingtb = 0x7f060087;
		public static final int video_despaddingtop = 0x7f060088;
		public static final int news_detail_content = 0x7f060089;
		public static final int news_webview_margin = 0x7f06008a;
		public static final int group_image_divider_size = 0x7f06008b;
		public static final int group_image_extra_style2_bigimg_height = 0x7f06008c;
		public static final int video_introduce_table_width = 0x7f06008d;
		public static final int component_moretext_size = 0x7f06008e;
		public static final int audio_choose_itemdot_size = 0x7f06008f;
		public static final int audio_actionbtn_padding = 0x7f060090;
		public static final int audio_actionbtn_margin = 0x7f060091;
		public static final int audio_actionbtn_size = 0x7f060092;

		static {
			default_loading_imgsize = 0x7f060040;
			home_bottom_btn_size = 0x7f060052;
			home_bottom_navigatbtn_height = 0x7f060023;
			home_table_btn_height = 0x7f060038;
			home_table_container_paddingbottom = 0x7f06003a;
			home_table_container_paddingtop = 0x7f060039;
			score_unmae_margintop = 0x7f06003f;
			searh_text_padding = 0x7f060036;
			slidingmenu_offset = 0x7f060034;
		}
	
	}
	public static final class drawable {
		public static final int aappfactory_list_comment_label = 0x7f020000;
		public static final int aappfactory_videostyle_playbtn = 0x7f020001;
		public static final int actionsheet_bottom_normal = 0x7f020002;
		public static final int actionsheet_bottom_pressed = 0x7f020003;
		public static final int actionsheet_bottom_selector = 0x7f020004;
		public static final int actionsheet_middle_normal = 0x7f020005;
		public static final int actionsheet_middle_pressed = 0x7f020006;
		public static final int actionsheet_middle_selector = 0x7f020007;
		public static final int actionsheet_single_normal = 0x7f020008;
		public static final int actionsheet_single_pressed = 0x7f020009;
		public static final int actionsheet_single_selector = 0x7f02000a;
		public static final int actionsheet_top_normal = 0x7f02000b;
		public static final int actionsheet_top_pressed = 0x7f02000c;
		public static final int actionsheet_top_selector = 0x7f02000d;
		public static final int ad_close_icon = 0x7f02000e;
		public static final int app_recommend;
		public static final int app_setting;
		public static final int appfactory_activityegg = 0x7f020011;
		public static final int appfactory_activityyao = 0x7f020012;
		public static final int appfactory_bottom_collection_btn = 0x7f020013;
		public static final int appfactory_bottom_comment_btndrawable = 0x7f020014;
		public static final int appfactory_bottom_sharebtn = 0x7f020015;
		public static final int appfactory_bottom_textdrawable = 0x7f020016;
		public static final int appfactory_interactive = 0x7f020017;
		public static final int appfactory_itemright_arrow = 0x7f020018;
		public static final int appfactory_listview_divider = 0x7f020019;
		public static final int appfactory_myaddress = 0x7f02001a;
		public static final int appfactory_mydownload = 0x7f02001b;
		public static final int appfactory_myhistory = 0x7f02001c;
		public static final int appfactory_myorader = 0x7f02001d;
		public static final int appfactory_myprize = 0x7f02001e;
		public static final int appfactory_scoremall = 0x7f02001f;
		public static final int appfactory_shareapp = 0x7f020020;
		public static final int appfactory_top_back_img = 0x7f020021;
		public static final int appfactory_top_more_img = 0x7f020022;
		public static final int appfactory_topcatalog_checked_drawable = 0x7f020023;
		public static final int appfactory_topcatalog_unchecked_drawable = 0x7f020024;
		public static final int appfacytory_bottom_backbtn = 0x7f020025;
		public static final int audio_collection_btn = 0x7f020026;
		public static final int audio_collection_checked = 0x7f020027;
		public static final int audio_dot_focus = 0x7f020028;
		public static final int audio_dot_unfocus = 0x7f020029;
		public static final int audio_line = 0x7f02002a;
		public static final int audio_next = 0x7f02002b;
		public static final int audio_pausbtn = 0x7f02002c;
		public static final int audio_playbtn = 0x7f02002d;
		public static final int audio_playmode_list = 0x7f02002e;
		public static final int audio_playmode_listloop = 0x7f02002f;
		public static final int audio_playmode_onecetime = 0x7f020030;
		public static final int audio_playmode_signleloop = 0x7f020031;
		public static final int audio_prev = 0x7f020032;
		public static final int audio_progress = 0x7f020033;
		public static final int audio_progressbg = 0x7f020034;
		public static final int audio_seekprogressbar = 0x7f020035;
		public static final int audio_slider = 0x7f020036;
		public static final int audio_stream_linebg = 0x7f020037;
		public static final int audiolist_menubtn = 0x7f020038;
		public static final int audioshare = 0x7f020039;
		public static final int avatar_96 = 0x7f02003a;
		public static final int background_tab = 0x7f02003b;
		public static final int bad_comment = 0x7f02003c;
		public static final int banner_default = 0x7f02003d;
		public static final int banner_text_gradientbg = 0x7f02003e;
		public static final int baoliao_edit_frame = 0x7f02003f;
		public static final int bg_transparent = 0x7f020040;
		public static final int bgd_relatly_line = 0x7f020041;
		public static final int broke_submit_select = 0x7f020042;
		public static final int broke_submit_unselect = 0x7f020043;
		public static final int broke_unchecked = 0x7f020044;
		public static final int bt_add_pic = 0x7f020045;
		public static final int bt_nobgd = 0x7f020046;
		public static final int bt_queding = 0x7f020047;
		public static final int bt_quxiao = 0x7f020048;
		public static final int bt_shanchu = 0x7f020049;
		public static final int btn_del_bg = 0x7f02004a;
		public static final int button_bg_select = 0x7f02004b;
		public static final int button_textcolor_select = 0x7f02004c;
		public static final int channel_manager_item_bg = 0x7f02004d;
		public static final int channel_new = 0x7f02004e;
		public static final int check_search_selector = 0x7f02004f;
		public static final int clear_history = 0x7f020050;
		public static final int collection;
		public static final int collection_video = 0x7f020052;
		public static final int collections = 0x7f020053;
		public static final int com_facebook_button_background = 0x7f020054;
		public static final int com_facebook_button_icon = 0x7f020055;
		public static final int com_facebook_button_like_background = 0x7f020056;
		public static final int com_facebook_button_like_icon_selected = 0x7f020057;
		public static final int com_facebook_button_login_silver_background = 0x7f020058;
		public static final int com_facebook_button_send_background = 0x7f020059;
		public static final int com_facebook_button_send_icon = 0x7f02005a;
		public static final int com_facebook_close = 0x7f02005b;
		public static final int com_facebook_profile_picture_blank_portrait = 0x7f02005c;
		public static final int com_facebook_profile_picture_blank_square = 0x7f02005d;
		public static final int com_facebook_tooltip_black_background = 0x7f02005e;
		public static final int com_facebook_tooltip_black_bottomnub = 0x7f02005f;
		public static final int com_facebook_tooltip_black_topnub = 0x7f020060;
		public static final int com_facebook_tooltip_black_xout = 0x7f020061;
		public static final int com_facebook_tooltip_blue_background = 0x7f020062;
		public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020063;
		public static final int com_facebook_tooltip_blue_topnub = 0x7f020064;
		public static final int com_facebook_tooltip_blue_xout = 0x7f020065;
		public static final int commen_send_btnbg = 0x7f020066;
		public static final int comment = 0x7f020067;
		public static final int comment_input_bg = 0x7f020068;
		public static final int comment_likeaction = 0x7f020069;
		public static final int comment_likedefault = 0x7f02006a;
		public static final int comment_list_divider = 0x7f02006b;
		public static final int comment_submit_groupbg = 0x7f02006c;
		public static final int comments = 0x7f02006d;
		public static final int commentup = 0x7f02006e;
		public static final int content_discard = 0x7f02006f;
		public static final int default_ad_img = 0x7f020070;
		public static final int default_advertise_image = 0x7f020071;
		public static final int default_audio_bg = 0x7f020072;
		public static final int default_comment_usericon = 0x7f020073;
		public static final int default_loading;
		public static final int default_navigate_checked;
		public static final int default_navigate_normal;
		public static final int default_normal = 0x7f020077;
		public static final int default_on = 0x7f020078;
		public static final int default_third_load_bg = 0x7f020079;
		public static final int default_thumbnail_banner = 0x7f02007a;
		public static final int default_thumbnail_news = 0x7f02007b;
		public static final int default_thumbnail_photoalbum = 0x7f02007c;
		public static final int default_thumbnail_square = 0x7f02007d;
		public static final int default_thumbnail_video = 0x7f02007e;
		public static final int default_thumbnail_video_recommend = 0x7f02007f;
		public static final int del_btn = 0x7f020080;
		public static final int delete = 0x7f020081;
		public static final int delete_gray = 0x7f020082;
		public static final int des_close_drawable = 0x7f020083;
		public static final int des_open_drawable = 0x7f020084;
		public static final int dot_focused = 0x7f020096;
		public static final int dot_normal = 0x7f020097;
		public static final int download_video = 0x7f020098;
		public static final int edtextbiankuang = 0x7f020099;
		public static final int edtextbiankuang_transbg = 0x7f02009a;
		public static final int empty_photo = 0x7f02009b;
		public static final int extra_photonews_divider = 0x7f02009c;
		public static final int fontsize = 0x7f02009d;
		public static final int full_screen = 0x7f02009e;
		public static final int full_screen_cancel = 0x7f02009f;
		public static final int fullscreen_ad_timetext_background = 0x7f0200a0;
		public static final int gradient = 0x7f0200a1;
		public static final int gradient_background = 0x7f0200a2;
		public static final int greybox_bound = 0x7f0200a3;
		public static final int grid_collection = 0x7f0200a4;
		public static final int grid_copy_link = 0x7f0200a5;
		public static final int grid_qq = 0x7f0200a6;
		public static final int grid_qzone = 0x7f0200a7;
		public static final int grid_sina = 0x7f0200a8;
		public static final int grid_weixin_circle = 0x7f0200a9;
		public static final int grid_weixin_friend = 0x7f0200aa;
		public static final int grid_write_comment = 0x7f0200ab;
		public static final int gyroscope_btn_off = 0x7f0200ac;
		public static final int gyroscope_btn_on = 0x7f0200ad;
		public static final int home_bg_heng = 0x7f0200ae;
		public static final int home_bottom_bg = 0x7f0200af;
		public static final int home_news_itemdivider = 0x7f0200b0;
		public static final int home_news_part_titledrawable = 0x7f0200b1;
		public static final int home_newslist_divider = 0x7f0200b2;
		public static final int horn_normal = 0x7f0200b3;
		public static final int horse_night_leftdrawble = 0x7f0200b4;
		public static final int ic_action_discard = 0x7f0200b5;
		public static final int ic_launcher = 0x7f0200b6;
		public static final int ic_loading_white = 0x7f0200b7;
		public static final int ic_logo = 0x7f0200b8;
		public static final int ic_progressbar = 0x7f0200b9;
		public static final int icon_addpic_focused = 0x7f0200ba;
		public static final int icon_addpic_unfocused = 0x7f0200bb;
		public static final int icon_data_select = 0x7f0200bc;
		public static final int icon_pic_check = 0x7f0200bd;
		public static final int icon_pic_default = 0x7f0200be;
		public static final int icon_queding_focused = 0x7f0200bf;
		public static final int icon_queding_unfocused = 0x7f0200c0;
		public static final int icon_quxiao_focused = 0x7f0200c1;
		public static final int icon_quxiao_unfocused = 0x7f0200c2;
		public static final int icon_shanchu_focused = 0x7f0200c3;
		public static final int icon_shanchu_unfocused = 0x7f0200c4;
		public static final int icon_video_check = 0x7f0200c5;
		public static final int icon_video_default = 0x7f0200c6;
		public static final int innerview_dialog_bg = 0x7f0200c7;
		public static final int innerview_dialog_btn_check_off_focused_holo_light = 0x7f0200c8;
		public static final int innerview_dialog_btn_check_off_holo_light = 0x7f0200c9;
		public static final int innerview_dialog_btn_check_off_pressed_holo_light = 0x7f0200ca;
		public static final int innerview_dialog_btn_check_on_focused_holo_light = 0x7f0200cb;
		public static final int innerview_dialog_btn_check_on_holo_light = 0x7f0200cc;
		public static final int innerview_dialog_btn_check_on_pressed_holo_light = 0x7f0200cd;
		public static final int innerview_dialog_button_cancel_bg_focused = 0x7f0200ce;
		public static final int innerview_dialog_button_cancel_bg_normal = 0x7f0200cf;
		public static final int innerview_dialog_button_cancel_bg_selector = 0x7f0200d0;
		public static final int innerview_dialog_button_cancel_bg_tap = 0x7f0200d1;
		public static final int innerview_dialog_button_close_bg_selector = 0x7f0200d2;
		public static final int innerview_dialog_button_ok_bg_focused = 0x7f0200d3;
		public static final int innerview_dialog_button_ok_bg_normal = 0x7f0200d4;
		public static final int innerview_dialog_button_ok_bg_selector = 0x7f0200d5;
		public static final int innerview_dialog_button_ok_bg_tap = 0x7f0200d6;
		public static final int innerview_dialog_close_bg_normal = 0x7f0200d7;
		public static final int innerview_dialog_close_bg_tap = 0x7f0200d8;
		public static final int innerview_dialog_common_gradient_green = 0x7f0200d9;
		public static final int innerview_dialog_common_gradient_orange = 0x7f0200da;
		public static final int innerview_dialog_common_gradient_red = 0x7f0200db;
		public static final int innerview_dialog_tb_munion_icon = 0x7f0200dc;
	
        public static final int innerview_dialog_tb_munion_item_selector=	0x7f0200dd;
        public static final int innerview_dialog_title_bg=	0x7f0200de;
        public static final int innerview_dialog_wifi_disable=	0x7f0200df;
        public static final int item_bgs=	0x7f0200e0;
        public static final int item_group_image_newsgap=	0x7f0200e1;
        public static final int item_horsenight_newsgap=	0x7f0200e2;
        public static final int item_linearlayout_divider=	0x7f0200e3;
        public static final int item_news_comment_icon=	0x7f0200e4;
        public static final int item_news_divider=	0x7f0200e5;
        public static final int item_program_listdivider=	0x7f0200e6;
        public static final int item_video_news_playbtn=	0x7f0200e7;
        public static final int jinghua_itemleft_drawable=	0x7f0200e8;
        public static final int jinghua_listdivider=	0x7f0200e9;
        public static final int lead_text_border=	0x7f0200ea;
        public static final int left_menu_normal=	0x7f0200eb;
        public static final int left_menu_press=	0x7f0200ec;
        public static final int let_me_say_bg=	0x7f0200ed;
        public static final int lib_back_no=	0x7f0200ee;
        public static final int lib_back_press=	0x7f0200ef;
        public static final int lib_back_select=	0x7f0200f0;
        public static final int lib_banner_dot_focus=	0x7f0200f1;
        public static final int lib_banner_dot_normal=	0x7f0200f2;
        public static final int lib_black_loading_1=	0x7f0200f3;
        public static final int lib_custom_progress_dialog=	0x7f0200f4;
        public static final int lib_listview_item_select=	0x7f0200f5;
        public static final int lib_load_faltrue=	0x7f0200f6;
        public static final int lib_round_white=	0x7f0200f7;
        public static final int library_button=	0x7f0200f8;
        public static final int like_comment=	0x7f0200f9;
        public static final int list_newstype_rect=	0x7f0200fa;
        public static final int live_unchecked=	0x7f0200fb;
        public static final int loading_1=	0x7f0200fc;
        public static final int loading_10=	0x7f0200fd;
        public static final int loading_11=	0x7f0200fe;
        public static final int loading_12=	0x7f0200ff;
        public static final int loading_2=	0x7f020100;
        public static final int loading_3=	0x7f020101;
        public static final int loading_4=	0x7f020102;
        public static final int loading_5=	0x7f020103;
        public static final int loading_6=	0x7f020104;
        public static final int loading_7=	0x7f020105;
        public static final int loading_8=	0x7f020106;
        public static final int loading_9=	0x7f020107;
        public static final int loading_blue_1=	0x7f020108;
        public static final int loading_blue_10=	0x7f020109;
        public static final int loading_blue_11=	0x7f02010a;
        public static final int loading_blue_12=	0x7f02010b;
        public static final int loading_blue_2=	0x7f02010c;
        public static final int loading_blue_3=	0x7f02010d;
        public static final int loading_blue_4=	0x7f02010e;
        public static final int loading_blue_5=	0x7f02010f;
        public static final int loading_blue_6=	0x7f020110;
        public static final int loading_blue_7=	0x7f020111;
        public static final int loading_blue_8=	0x7f020112;
        public static final int loading_blue_9=	0x7f020113;
        public static final int loading_icon=	0x7f020114;
        public static final int loading_icon_drawable=	0x7f020115;
        public static final int loading_progress_background=	0x7f020116;
        public static final int loading_progress_frontground=	0x7f020117;
        public static final int loading_progressbar=	0x7f020118;
        public static final int login_xianshi=	0x7f020119;
        public static final int maintitle=	0x7f02011a;
        public static final int material_card=	0x7f02011b;
        public static final int material_card_nos=	0x7f02011c;
        public static final int material_card_nos_pressed=	0x7f02011d;
        public static final int material_dialog_window=	0x7f02011e;
        public static final int messenger_bubble_large_blue=	0x7f02011f;
        public static final int messenger_bubble_large_white=	0x7f020120;
        public static final int messenger_bubble_small_blue=	0x7f020121;
        public static final int messenger_bubble_small_white=	0x7f020122;
        public static final int messenger_button_blue_bg_round=	0x7f020123;
        public static final int messenger_button_blue_bg_selector=	0x7f020124;
        public static final int messenger_button_send_round_shadow=	0x7f020125;
        public static final int messenger_button_white_bg_round=	0x7f020126;
        public static final int messenger_button_white_bg_selector=	0x7f020127;
        public static final int met_ic_clear=	0x7f020128;
        public static final int mine_top_back_default=	0x7f02012a;
        public static final int mine_top_back_press=	0x7f02012b;
        public static final int model_list_item_bg_select=	0x7f02012d;
        public static final int model_my_icon=	0x7f02012e;
        public static final int model_my_icon_white=	0x7f02012f;
        public static final int model_nav_app_back=	0x7f020130;
        public static final int model_nav_app_back_white=	0x7f020131;
        public static final int model_nav_left_back_select=	0x7f020132;
        public static final int model_nav_left_textcolor_select=	0x7f020133;
        public static final int model_nav_right_login_select=	0x7f020134;
        public static final int model_user_default_avatar=	0x7f020135;
        public static final int msg_comment_collect_gap=	0x7f020138;
        public static final int navigation_image_selector=	0x7f02013a;
        public static final int newguide_image1=	0x7f02013c;
        public static final int newguide_image2=	0x7f02013d;
        public static final int news_checked_red=	0x7f02013e;
        public static final int news_edit_b=	0x7f02013f;
        public static final int news_edit_t=	0x7f020140;
        public static final int news_item_bg=	0x7f020141;
        public static final int news_right_menu_border=	0x7f020142;
        public static final int news_unchecked=	0x7f020143;
        public static final int news_vod_detail_gap=	0x7f020144;
        public static final int newscomment=	0x7f020145;
        public static final int newstype_rectbg=	0x7f020146;
        public static final int pause_btn_nor=	0x7f020147;
        public static final int person_normal=	0x7f020148;
        public static final int person_press=	0x7f020149;
        public static final int phone_left_icon=	0x7f02014a;
        public static final int photoe_news_divider=	0x7f02014b;
        public static final int photonewsdetail_back_icon=	0x7f02014c;
        public static final int photonewsdetail_collection_icon=	0x7f02014d;
        public static final int photonewsdetail_collection_icon_focus=	0x7f02014e;
        public static final int photonewsdetail_comment_icon=	0x7f02014f;
        public static final int photonewsdetail_download_icon=	0x7f020150;
        public static final int photonewsdetail_publish_icon=	0x7f020151;
        public static final int photonewsdetail_share_icon=	0x7f020152;
        public static final int play_btn_nor=	0x7f020153;
        public static final int play_center=	0x7f020154;
        public static final int player_play_btn=	0x7f020156;
        public static final int player_stop_btn=	0x7f020157;
        public static final int progress_bg=	0x7f020158;
        public static final int progress_thumb=	0x7f020159;
        public static final int psw_left_icon=	0x7f02015a;
        public static final int pub_activity_item_bg_select=	0x7f02015c;
        public static final int pull_refresh_loading=	0x7f02015d;
        public static final int pull_refresh_pull_arrow_down=	0x7f02015e;
        public static final int pull_refresh_pull_arrow_up=	0x7f02015f;
        public static final int radio_bg_select=	0x7f020160;
        public static final int radio_picture_select=	0x7f020161;
        public static final int radio_textcolor_select=	0x7f020162;
        public static final int radio_video_select=	0x7f020163;
        public static final int repeat_center=	0x7f020164;
        public static final int right_arrow=	0x7f020165;
        public static final int right_menu_divider=	0x7f020166;
        public static final int right_top_menu_bg_selector=	0x7f020167;
        public static final int right_top_menu_text_selector=	0x7f020168;
        public static final int rote_background=	0x7f020169;
        public static final int say_comment_bg=	0x7f02016a;
        public static final int screen_btn_off=	0x7f02016b;
        public static final int screen_btn_on=	0x7f02016c;
        public static final int search=	0x7f02016d;
        public static final int search_deldrawable=	0x7f02016e;
        public static final int search_hostory_leftdrawable=	0x7f02016f;
        public static final int search_newstype_rect=	0x7f020170;
        public static final int search_text_bg=	0x7f020171;
        public static final int search_text_leftdrawable=	0x7f020172;
        public static final int seek_thumb_normal=	0x7f020173;
        public static final int seekbar_img=	0x7f020174;
        public static final int shadow=	0x7f020175;
        public static final int shadow_left=	0x7f020176;
        public static final int share=	0x7f020177;
        public static final int share_email_icon=	0x7f020179;
        public static final int share_friend_icon=	0x7f02017a;
        public static final int share_message_icon=	0x7f02017b;
        public static final int share_more=	0x7f02017c;
        public static final int share_qq_icon=	0x7f02017d;
        public static final int share_qqicon=	0x7f02017e;
        public static final int share_qzone_icon=	0x7f02017f;
        public static final int share_qzoneicon=	0x7f020180;
        public static final int share_sinawb_icon=	0x7f020181;
        public static final int share_tencentwb_icon=	0x7f020182;
        public static final int share_weixin_icon=	0x7f020183;
        public static final int share_weixinicon=	0x7f020184;
        public static final int share_wxcircelicon=	0x7f020185;
        public static final int sign_btn_unabelbg=	0x7f020188;
        public static final int sign_txt_bottonm_line=	0x7f020189;
        public static final int sina_web_default=	0x7f02018a;
        public static final int slidingmenu_shadow=	0x7f02018b;
        public static final int sounddisable=	0x7f02018c;
        public static final int soundenable=	0x7f02018d;
        public static final int subscribe_item_bg=	0x7f02018f;
        public static final int subscribe_item_text_color=	0x7f020190;
        public static final int subscribe_item_text_color_two=	0x7f020191;
        public static final int text_while=	0x7f020192;
        public static final int textbiankuang=	0x7f020193;
        public static final int textdel_drawable=	0x7f020194;
        public static final int thumb=	0x7f020195;
        public static final int thumbnail_loading=	0x7f020196;
        public static final int toggle_btn_selector=	0x7f020197;
        public static final int top_bar_share_icon=	0x7f020198;
        public static final int top_title_more=	0x7f020199;
        public static final int topbar_back_icon=	0x7f02019a;
        public static final int topcatalog_rectstyle_radio_selector=	0x7f02019b;
        public static final int topcatalog_rectstyle_radio_selector_focus=	0x7f02019c;
        public static final int topcatalog_whitestyle_radio_selector=	0x7f02019d;
        public static final int topcatalog_whitestyle_radio_selector_focus=	0x7f02019e;
        public static final int topic_unchecked=	0x7f02019f;
        public static final int touch_seek_text_bg=	0x7f0201a0;
        public static final int trans=	0x7f0201a1;
        public static final int transparent_divider=	0x7f0201a2;
        public static final int umeng_socialize_action_back=	0x7f0201a3;
        public static final int umeng_socialize_action_back_normal=	0x7f0201a4;
        public static final int umeng_socialize_action_back_selected=	0x7f0201a5;
        public static final int umeng_socialize_alipay=	0x7f0201a6;
        public static final int umeng_socialize_at_button=	0x7f0201a7;
        public static final int umeng_socialize_at_normal=	0x7f0201a8;
        public static final int umeng_socialize_at_selected=	0x7f0201a9;
        public static final int umeng_socialize_bind_bg=	0x7f0201aa;
        public static final int umeng_socialize_button_blue=	0x7f0201ab;
        public static final int umeng_socialize_button_grey=	0x7f0201ac;
        public static final int umeng_socialize_button_grey_blue=	0x7f0201ad;
        public static final int umeng_socialize_button_login=	0x7f0201ae;
        public static final int umeng_socialize_button_login_normal=	0x7f0201af;
        public static final int umeng_socialize_button_login_pressed=	0x7f0201b0;
        public static final int umeng_socialize_button_red=	0x7f0201b1;
        public static final int umeng_socialize_button_red_blue=	0x7f0201b2;
        public static final int umeng_socialize_button_white=	0x7f0201b3;
        public static final int umeng_socialize_button_white_blue=	0x7f0201b4;
        public static final int umeng_socialize_default_avatar=	0x7f0201b5;
        public static final int umeng_socialize_douban_off=	0x7f0201b6;
        public static final int umeng_socialize_douban_on=	0x7f0201b7;
        public static final int umeng_socialize_evernote=	0x7f0201b8;
        public static final int umeng_socialize_evernote_gray=	0x7f0201b9;
        public static final int umeng_socialize_facebook=	0x7f0201ba;
        public static final int umeng_socialize_facebook_close=	0x7f0201bb;
        public static final int umeng_socialize_facebook_off=	0x7f0201bc;
        public static final int umeng_socialize_fetch_image=	0x7f0201bd;
        public static final int umeng_socialize_flickr=	0x7f0201be;
        public static final int umeng_socialize_flickr_gray=	0x7f0201bf;
        public static final int umeng_socialize_follow_check=	0x7f0201c0;
        public static final int umeng_socialize_follow_off=	0x7f0201c1;
        public static final int umeng_socialize_follow_on=	0x7f0201c2;
        public static final int umeng_socialize_foursquare=	0x7f0201c3;
        public static final int umeng_socialize_foursquare_gray=	0x7f0201c4;
        public static final int umeng_socialize_gmail_off=	0x7f0201c5;
        public static final int umeng_socialize_gmail_on=	0x7f0201c6;
        public static final int umeng_socialize_google=	0x7f0201c7;
        public static final int umeng_socialize_instagram_off=	0x7f0201c8;
        public static final int umeng_socialize_instagram_on=	0x7f0201c9;
        public static final int umeng_socialize_kakao=	0x7f0201ca;
        public static final int umeng_socialize_kakao_gray=	0x7f0201cb;
        public static final int umeng_socialize_laiwang=	0x7f0201cc;
        public static final int umeng_socialize_laiwang_dynamic=	0x7f0201cd;
        public static final int umeng_socialize_laiwang_dynamic_gray=	0x7f0201ce;
        public static final int umeng_socialize_laiwang_gray=	0x7f0201cf;
        public static final int umeng_socialize_light_bar_bg=	0x7f0201d0;
        public static final int umeng_socialize_light_bar_bg_pad=	0x7f0201d1;
        public static final int umeng_socialize_line=	0x7f0201d2;
        public static final int umeng_socialize_line_gray=	0x7f0201d3;
        public static final int umeng_socialize_linkedin=	0x7f0201d4;
        public static final int umeng_socialize_linkedin_gray=	0x7f0201d5;
        public static final int umeng_socialize_location_ic=	0x7f0201d6;
        public static final int umeng_socialize_location_off=	0x7f0201d7;
        public static final int umeng_socialize_location_on=	0x7f0201d8;
        public static final int umeng_socialize_nav_bar_bg=	0x7f0201d9;
        public static final int umeng_socialize_nav_bar_bg_pad=	0x7f0201da;
        public static final int umeng_socialize_oauth_check=	0x7f0201db;
        public static final int umeng_socialize_oauth_check_off=	0x7f0201dc;
        public static final int umeng_socialize_oauth_check_on=	0x7f0201dd;
        public static final int umeng_socialize_pinterest=	0x7f0201de;
        public static final int umeng_socialize_pinterest_gray=	0x7f0201df;
        public static final int umeng_socialize_pocket=	0x7f0201e0;
        public static final int umeng_socialize_pocket_gray=	0x7f0201e1;
        public static final int umeng_socialize_qq_off=	0x7f0201e2;
        public static final int umeng_socialize_qq_on=	0x7f0201e3;
        public static final int umeng_socialize_qzone_off=	0x7f0201e4;
        public static final int umeng_socialize_qzone_on=	0x7f0201e5;
        public static final int umeng_socialize_refersh=	0x7f0201e6;
        public static final int umeng_socialize_renren_off=	0x7f0201e7;
        public static final int umeng_socialize_renren_on=	0x7f0201e8;
        public static final int umeng_socialize_search_icon=	0x7f0201e9;
        public static final int umeng_socialize_shape_solid_black=	0x7f0201ea;
        public static final int umeng_socialize_shape_solid_grey=	0x7f0201eb;
        public static final int umeng_socialize_share_music=	0x7f0201ec;
        public static final int umeng_socialize_share_pic=	0x7f0201ed;
        public static final int umeng_socialize_share_to_button=	0x7f0201ee;
        public static final int umeng_socialize_share_transparent_corner=	0x7f0201ef;
        public static final int umeng_socialize_share_video=	0x7f0201f0;
        public static final int umeng_socialize_shareboard_item_background=	0x7f0201f1;
        public static final int umeng_socialize_sidebar_normal=	0x7f0201f2;
        public static final int umeng_socialize_sidebar_selected=	0x7f0201f3;
        public static final int umeng_socialize_sidebar_selector=	0x7f0201f4;
        public static final int umeng_socialize_sina_off=	0x7f0201f5;
        public static final int umeng_socialize_sina_on=	0x7f0201f6;
        public static final int umeng_socialize_sms_off=	0x7f0201f7;
        public static final int umeng_socialize_sms_on=	0x7f0201f8;
        public static final int umeng_socialize_title_back_bt=	0x7f0201f9;
        public static final int umeng_socialize_title_back_bt_normal=	0x7f0201fa;
        public static final int umeng_socialize_title_back_bt_selected=	0x7f0201fb;
        public static final int umeng_socialize_title_right_bt=	0x7f0201fc;
        public static final int umeng_socialize_title_right_bt_normal=	0x7f0201fd;
        public static final int umeng_socialize_title_right_bt_selected=	0x7f0201fe;
        public static final int umeng_socialize_title_tab_button_left=	0x7f0201ff;
        public static final int umeng_socialize_title_tab_button_right=	0x7f020200;
        public static final int umeng_socialize_title_tab_left_normal=	0x7f020201;
        public static final int umeng_socialize_title_tab_left_pressed=	0x7f020202;
        public static final int umeng_socialize_title_tab_right_normal=	0x7f020203;
        public static final int umeng_socialize_title_tab_right_pressed=	0x7f020204;
        public static final int umeng_socialize_tumblr=	0x7f020205;
        public static final int umeng_socialize_tumblr_gray=	0x7f020206;
        public static final int umeng_socialize_twitter=	0x7f020207;
        public static final int umeng_socialize_tx_off=	0x7f020208;
        public static final int umeng_socialize_tx_on=	0x7f020209;
        public static final int umeng_socialize_wechat=	0x7f02020a;
        public static final int umeng_socialize_wechat_gray=	0x7f02020b;
        public static final int umeng_socialize_whatsapp=	0x7f02020c;
        public static final int umeng_socialize_whatsapp_gray=	0x7f02020d;
        public static final int umeng_socialize_window_shadow_pad=	0x7f02020e;
        public static final int umeng_socialize_wxcircle=	0x7f02020f;
        public static final int umeng_socialize_wxcircle_gray=	0x7f020210;
        public static final int umeng_socialize_x_button=	0x7f020211;
        public static final int umeng_socialize_yixin=	0x7f020212;
        public static final int umeng_socialize_yixin_circle=	0x7f020213;
        public static final int umeng_socialize_yixin_circle_gray=	0x7f020214;
        public static final int umeng_socialize_yixin_gray=	0x7f020215;
        public static final int umeng_socialize_ynote=	0x7f020216;
        public static final int umeng_socialize_ynote_gray=	0x7f020217;
        public static final int up_img=	0x7f020218;
        public static final int up_video=	0x7f020219;
        public static final int user_setting_icon1=	0x7f02021c;
        public static final int user_setting_quan=	0x7f02021d;
        public static final int user_sign_red=	0x7f02021e;
        public static final int user_sign_wi=	0x7f02021f;
        public static final int vedio_loading=	0x7f020220;
        public static final int video_click_num=	0x7f020221;
        public static final int video_collection_check=	0x7f020222;
        public static final int video_collection_uncheck=	0x7f020223;
        public static final int video_detail_back_icon=	0x7f020224;
        public static final int video_fullscreen=	0x7f020225;
        public static final int video_news_playbtn=	0x7f020226;
        public static final int video_toolbar_sb_style=	0x7f020227;
        public static final int video_toolbar_tb_gyro=	0x7f020228;
        public static final int video_toolbar_tb_play=	0x7f020229;
        public static final int video_toolbar_tb_screen=	0x7f02022a;
        public static final int videolist_playicon=	0x7f02022b;
        public static final int videonews_tab_select=	0x7f02022c;
        public static final int videonews_tab_unselect=	0x7f02022d;
        public static final int videoplayer_seekbar_info=	0x7f02022e;
        public static final int videoplayer_volume_info=	0x7f02022f;
        public static final int videovod_topgui_radioselected=	0x7f020230;
        public static final int virtual_bigvideo_list_label=	0x7f020231;
        public static final int virtual_normal_video_list_label=	0x7f020232;
        public static final int vodguide_text_selector=	0x7f020233;
        public static final int vote_check_bg=	0x7f020234;
        public static final int webpage_progress_background=	0x7f020235;
        public static final int webpage_progress_frontground=	0x7f020236;
        public static final int webpage_progressbar=	0x7f020237;
        public static final int webview_load_progress=	0x7f020238;
        public static final int webview_load_progress_background=	0x7f020239;
        public static final int webview_load_progress_frontground=	0x7f02023a;
        public static final int webview_topleft_close=	0x7f02023b;
        public static final int wechat_fav=	0x7f02023c;
        public static final int xlistview_arrow=	0x7f02023d;
        public static final int yao_dialog_bg=	0x7f02023e;
    






        public static final int mine_checked_red;

        public static final int mine_unchecked;

        public static final int more_checked;

        public static final int more_unchecked;

        public static final int msgcenter_checkdrawable;

        public static final int new_user_logo_login;

        public static final int play_history;

        public static final int psw_right_icon;

        public static final int share_app;

        public static final int show_psw_eye;

        public static final int sign_btn_bg;

        public static final int splash_image;

        public static final int user_report;

        public static final int user_setting_icon;

        static {
            app_recommend = 2130837519;
            app_setting = 2130837520;
            collection = 2130837585;
            default_loading = 2130837620;
            default_navigate_checked = 2130837621;
            default_navigate_normal = 2130837622;
            mine_checked_red = 2130837801;
            mine_unchecked = 2130837804;
            more_checked = 2130837814;
            more_unchecked = 2130837815;
            msgcenter_checkdrawable = 2130837817;
            new_user_logo_login = 2130837819;
            play_history = 2130837845;
            psw_right_icon = 2130837851;
            share_app = 2130837880;
            show_psw_eye = 2130837894;
            sign_btn_bg = 2130837895;
            splash_image = 2130837902;
            user_report = 2130838042;
            user_setting_icon = 2130838043;
        }
    
	}
	public static final class id {
        public static final int LinearLayout = 2131165585;


        public static final int actionBottomBar = 2131165229;

        public static final int action_settings = 2131165849;

        public static final int activityListContent = 2131165454;

        public static final int activity_selectimg_send = 2131165485;

        public static final int actvity_date = 2131165277;

        public static final int ad_close_btn = 2131165688;

        public static final int ad_image = 2131165687;

        public static final int ad_time_count_textview = 2131165680;

        public static final int ad_timetext = 2131165689;

        public static final int aloneComponent = 2131165342;

        public static final int aloneImage = 2131165325;

        public static final int aloneImageContainer = 2131165324;

        public static final int aloneTitle = 2131165323;

        public static final int appImage = 2131165418;




        public static final int ass_equalbanner = 2131165542;

        public static final int ass_equalbanner_lin = 2131165539;

        public static final int ass_gonggestyle = 2131165538;

        public static final int ass_image = 2131165645;

        public static final int ass_viewpager = 2131165550;

        public static final int assgonggeimage = 2131165638;

        public static final int assgonggetext = 2131165639;

        public static final int audioDes = 2131165225;

        public static final int audioDesTitle = 2131165224;

        public static final int audioInfoContainer = 2131165218;

        public static final int audioLineItem = 2131165280;

        public static final int audioLiveProgram = 2131165281;

        public static final int audioProgram = 2131165223;

        public static final int audioTitle = 2131165222;

        public static final int audio_bottom_list = 2131165278;

        public static final int auto_switch_pager = 2131165623;

        public static final int automatic = 2131165203;

        public static final int backBtn = 2131165261;

        public static final int back_btn = 2131165479;

        public static final int background = 2131165201;

        public static final int backgroundImage = 2131165219;

        public static final int baiduPlayer = 2131165523;

        public static final int baliao_pic_delete = 2131165424;

        public static final int banner = 2131165292;

        public static final int banner_with_grid = 2131165773;

        public static final int baoliao_choose_img = 2131165561;

        public static final int baoliao_choose_video = 2131165562;

        public static final int baoliao_gridview_item_image = 2131165423;

        public static final int baoliao_main_xlistview = 2131165566;

        public static final int baoliao_pics_gridview = 2131165563;

        public static final int baoliao_show_vedio = 2131165564;

        public static final int baoliao_submit = 2131165565;

        public static final int baseAudioVodStyleLayout = 2131165310;

        public static final int baseImgTxtLayout = 2131165363;

        public static final int baseLinkStyleLayout = 2131165366;

        public static final int baseLiveStyleLayout = 2131165369;

        public static final int basePhotoGroupMutilpleImgLayout = 2131165356;

        public static final int basePhotoGroupSingleImgLayout = 2131165355;

        public static final int baseTopicStyleLayout = 2131165374;

        public static final int baseVideoStyleLayout = 2131165379;

        public static final int bottom = 2131165191;

        public static final int bottomBackBar = 2131165463;

        public static final int bottomBarLayout = 2131165258;

        public static final int bottomCommentLayout = 2131165259;

        public static final int bottomLabelLayout = 2131165717;

        public static final int bottomTextDesLayout = 2131165466;

        public static final int bottomVideoContentLayout = 2131165320;

        public static final int box_count = 2131165211;

        public static final int broke_title = 2131165558;

        public static final int bt = 2131165447;

        public static final int btn_load_faltrue = 2131165185;

        public static final int bufferTVLogo = 2131165694;

        public static final int button = 2131165212;

        public static final int button2 = 2131165450;

        public static final int button3 = 2131165451;

        public static final int buttonLayout = 2131165731;


        public static final int cancelComment = 2131165388;

        public static final int card_list = 2131165662;

        public static final int catalogEssence = 2131165343;

        public static final int catalogName = 2131165385;

        public static final int center = 2131165215;

        public static final int channelDes = 2131165265;

        public static final int channelLogo = 2131165350;

        public static final int channelName = 2131165351;

        public static final int channelProgram = 2131165353;




        public static final int collectionBtn = 2131165231;



        public static final int collectionVideo = 2131165264;

        public static final int collection_btn = 2131165476;

        public static final int com_facebook_body_frame = 2131165573;

        public static final int com_facebook_button_xout = 2131165575;

        public static final int com_facebook_fragment_container = 2131165571;

        public static final int com_facebook_login_activity_progress_bar = 2131165572;

        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131165577;

        public static final int com_facebook_tooltip_bubble_view_text_body = 2131165576;

        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131165574;

        public static final int comeponentequalbanner = 2131165340;

        public static final int comeponentgonggge = 2131165339;

        public static final int comeponentgroupingpalace = 2131165341;




        public static final int commentInputText = 2131165390;

        public static final int commentInputView = 2131165243;

        public static final int commentListLayout = 2131165297;


        public static final int commentType = 2131165285;

        public static final int commentTypeLayout = 2131165283;


        public static final int comment_btn = 2131165473;

        public static final int comment_sum = 2131165474;

        public static final int componentTonglanhengfuStyle2 = 2131165338;

        public static final int container = 2131165715;

        public static final int content = 2131165634;

        public static final int contentView = 2131165272;

        public static final int controlFloatImg = 2131165279;

        public static final int count = 2131165643;

        public static final int currentImage = 2131165719;

        public static final int currentPlayPosition = 2131165235;



        public static final int defaultAudioVodStyle = 2131165309;

        public static final int defaultButton = 2131165202;

        public static final int defaultImgTxtStyle = 2131165362;

        public static final int defaultLinkStyle = 2131165365;

        public static final int defaultLiveStyle = 2131165368;

        public static final int defaultPhotoGroupStyle = 2131165354;

        public static final int defaultTopicStyle = 2131165373;

        public static final int defaultVideoStyle = 2131165378;

        public static final int desDot = 2131165228;

        public static final int desSwitch = 2131165266;

        public static final int dialogTitile = 2131165632;

        public static final int dialog_cancel = 2131165636;

        public static final int dialog_okay = 2131165635;

        public static final int disclose_contact = 2131165560;

        public static final int disclose_content = 2131165559;

        public static final int disclose_detail_description = 2131165553;

        public static final int disclose_detail_imgs = 2131165554;

        public static final int disclose_detail_title = 2131165552;

        public static final int disclose_pager = 2131165556;

        public static final int disclose_publish_btn = 2131165557;

        public static final int disclose_tabs = 2131165555;

        public static final int display_always = 2131165204;

        public static final int dotContainer = 2131165226;

        public static final int doubleImageContainer = 2131165347;

        public static final int doubleRipple = 2131165195;

        public static final int downloadVideo = 2131165416;

        public static final int download_btn = 2131165480;




        public static final int empty_comment = 2131165606;

        public static final int empty_view = 2131165732;

        public static final int equalanner_title = 2131165540;

        public static final int extraAudioVodStyle = 2131165311;

        public static final int extraAudioVodStyleLayout1 = 2131165312;

        public static final int extraImgTxtStyle = 2131165364;

        public static final int extraLinkStyle = 2131165367;

        public static final int extraLiveStyle = 2131165370;

        public static final int extraLiveStyle1Layout = 2131165371;

        public static final int extraLiveStyle2Layout = 2131165372;

        public static final int extraPhotoGroupStyle = 2131165357;

        public static final int extraPhotoGroupStyleLayout1 = 2131165358;

        public static final int extraPhotoGroupStyleLayout2 = 2131165359;

        public static final int extraTopicStyle = 2131165375;

        public static final int extraTopicStyleLayout1and2 = 2131165376;

        public static final int extraTopicStyleLayout3 = 2131165377;

        public static final int extraVideoStyle = 2131165380;

        public static final int extraVideoStyleLayout1 = 2131165381;

        public static final int farming_list_item_headpic2 = 2131165678;

        public static final int farming_list_item_title2 = 2131165679;

        public static final int footer_layout = 2131165472;




        public static final int frame = 2131165631;

        public static final int full_screen_btn = 2131165704;

        public static final int fullscreen = 2131165216;

        public static final int gapLayout = 2131165412;


        public static final int gifContainer = 2131165515;

        public static final int gifView = 2131165516;

        public static final int gongge_below = 2131165548;

        public static final int gongge_below_tx = 2131165547;

        public static final int gongge_im = 2131165541;

        public static final int gongge_title = 2131165549;

        public static final int gongge_upper = 2131165545;

        public static final int gongge_upper_im = 2131165544;

        public static final int gongge_upper_tx = 2131165543;

        public static final int gongge_view = 2131165546;

        public static final int gridStyleEssence = 2131165344;

        public static final int gridview = 2131165446;

        public static final int groupPhotoContainer = 2131165345;

        public static final int guideImage = 2131165221;

        public static final int guideImg = 2131165276;





        public static final int highlight = 2131165198;


        public static final int homeActionBarImage = 2131165710;

        public static final int homeActionBarTitle = 2131165303;


        public static final int home_notify_marquee = 2131165772;

        public static final int ibtn_icon = 2131165733;

        public static final int icon_new = 2131165780;


        public static final int id_close = 2131165633;

        public static final int id_ignore = 2131165637;

        public static final int image = 2131165640;

        public static final int imageDes = 2131165468;

        public static final int imageTitle = 2131165465;

        public static final int imageView1 = 2131165449;

        public static final int img1 = 2131165346;

        public static final int img2 = 2131165348;

        public static final int img3 = 2131165349;

        public static final int imgLayout = 2131165275;

        public static final int imgPosition = 2131165467;

        public static final int indicateLayout = 2131165845;

        public static final int inline = 2131165214;

        public static final int introduceTable = 2131165413;

        public static final int invisible = 2131165189;

        public static final int isLoadingProgramList = 2131165395;

        public static final int isselected = 2131165641;



        public static final int item_grida_image = 2131165661;

        public static final int item_image_grid_text = 2131165644;

        public static final int item_popupwindows_Photo = 2131165659;

        public static final int item_popupwindows_camera = 2131165658;

        public static final int item_popupwindows_cancel = 2131165660;

        public static final int item_pt = 2131165422;

        public static final int ivUserImgUgcListItem = 2131165537;

        public static final int jinghuaHeaderView = 2131165334;

        public static final int jinghuaItemGridView = 2131165336;

        public static final int jinghuaListView = 2131165335;

        public static final int jinghuaTitle = 2131165333;

        public static final int large = 2131165206;

        public static final int left = 2131165192;

        public static final int leftImgView = 2131165284;


        public static final int letmeSay = 2131165392;

        public static final int letmeSayLayout = 2131165242;

        public static final int letmeSaybtn = 2131165393;

        public static final int letmesayRootContainer = 2131165391;

        public static final int like = 2131165664;

        public static final int likeAction = 2131165289;

        public static final int likeNum = 2131165290;

        public static final int linear_dot = 2131165848;

        public static final int list = 2131165417;

        public static final int listDivider = 2131165271;

        public static final int list_item_textview = 2131165736;

        public static final int liveChannelName = 2131165262;

        public static final int liveListContent = 2131165267;

        public static final int ll_parent = 2131165735;

        public static final int ll_popup = 2131165657;

        public static final int load_icon = 2131165187;

        public static final int loading_icon = 2131165693;

        public static final int logoDot = 2131165227;

        public static final int loopModeBtn = 2131165233;

        public static final int mActiviLiveDetail = 2131165514;

        public static final int mArticleContainer = 2131165651;

        public static final int mArticleDescription = 2131165653;

        public static final int mArticleTitile = 2131165652;

        public static final int mBaiduPlayer = 2131165260;

        public static final int mBottomShare = 2131165522;

        public static final int mBottom_IntoComment = 2131165401;

        public static final int mBottom_back = 2131165398;

        public static final int mBottom_collectionBtn = 2131165400;

        public static final int mBottom_commentBtn = 2131165399;

        public static final int mBottom_shareBtn = 2131165232;

        public static final int mCancelShareBtn = 2131165584;


        public static final int mCatalogGroupContainer = 2131165305;

        public static final int mCatalogItemContainer = 2131165304;

        public static final int mCatalogList = 2131165425;

        public static final int mCollectionBtn = 2131165569;

        public static final int mComment = 2131165529;

        public static final int mCommentCount = 2131165654;

        public static final int mCommentList = 2131165607;


        public static final int mCommentsBtn = 2131165568;

        public static final int mContentView = 2131165426;

        public static final int mContentViewPager = 2131165306;

        public static final int mDetail = 2131165528;


        public static final int mEmptyLayout = 2131165518;

        public static final int mEmptyTipText = 2131165597;

        public static final int mFontSizeBtn = 2131165570;

        public static final int mGroupImageTitile = 2131165672;

        public static final int mGuideGroup = 2131165526;

        public static final int mGuideImage = 2131165649;

        public static final int mGuideImage1 = 2131165673;

        public static final int mGuideImage2 = 2131165674;

        public static final int mGuideImage3 = 2131165675;

        public static final int mGuideImageContainer = 2131165648;

        public static final int mHomeTitilImage = 2131165744;

        public static final int mHorseNightContainer = 2131165626;

        public static final int mHorseNightScroller = 2131165625;

        public static final int mImageItem = 2131165656;



        public static final int mItemVideoThumb = 2131165669;



        public static final int mMiddleBanner = 2131165618;

        public static final int mMoreText = 2131165408;

        public static final int mNewsContentView = 2131165257;

        public static final int mNewsDetailLayout = 2131165249;

        public static final int mNewsLeadText = 2131165255;

        public static final int mNewsPublishDate = 2131165253;

        public static final int mNewsSource = 2131165254;

        public static final int mNewsTitle = 2131165252;

        public static final int mNewsTitleContainer = 2131165251;

        public static final int mNewsdetailContent = 2131165250;

        public static final int mProgramList = 2131165517;

        public static final int mProgramName = 2131165647;

        public static final int mPublishDate = 2131165520;

        public static final int mSayCommentTextInput = 2131165604;

        public static final int mScrollerContainer = 2131165624;

        public static final int mSendButton = 2131165605;

        public static final int mShare2QQBtn = 2131165579;

        public static final int mShare2QZoneBtn = 2131165581;

        public static final int mShare2WeiXinBtn = 2131165580;

        public static final int mShare2WeiXinCircleBtn = 2131165582;

        public static final int mShareBtn = 2131165781;

        public static final int mShareMoreBtn = 2131165583;

        public static final int mSharePlatformContainer = 2131165578;

        public static final int mStatrtTime = 2131165646;

        public static final int mTitileBar = 2131165244;


        public static final int mTitlebar_MoreContainer = 2131165406;


        public static final int mTop_CloseContainer = 2131165404;

        public static final int mTop_back = 2131165403;

        public static final int mTop_backContainer = 2131165402;

        public static final int mTopContainer = 2131165525;

        public static final int mTopicBanner = 2131165666;

        public static final int mTopicDes = 2131165667;

        public static final int mTopicLeadTxt = 2131165782;

        public static final int mTransmitBtn = 2131165567;

        public static final int mVideoContentListContainer = 2131165521;

        public static final int mVideoDetails = 2131165615;

        public static final int mVideoDuration = 2131165670;

        public static final int mVideoItemDescription = 2131165671;

        public static final int mVideoItemTitle = 2131165668;

        public static final int mVideoNewsPlayIcon = 2131165650;

        public static final int mVideoTitle = 2131165519;

        public static final int mVoteCheckLabel = 2131165655;

        public static final int mWebBrowser = 2131165295;

        public static final int mXuanJi = 2131165527;

        public static final int mZuiShuangLiuGridBottom = 2131165619;

        public static final int mZuiShuangLiuGridTop = 2131165617;

        public static final int mZuiShuangLiuHomeBanner = 2131165616;

        public static final int mZuiShuangLiuHomeGridItemImage = 2131165621;

        public static final int mZuiShuangLiuHomeGridItemName = 2131165622;

        public static final int mZuiShuangLiuListView = 2131165620;

        public static final int margin = 2131165217;


        public static final int material_background = 2131165728;

        public static final int menuBtn = 2131165302;

        public static final int menuBtnContainer = 2131165301;



        public static final int message = 2131165730;

        public static final int message_content_view = 2131165729;

        public static final int messenger_send_button = 2131165749;


        public static final int moreContaier = 2131165326;

        public static final int moreContaier1 = 2131165329;

        public static final int moreNews = 2131165386;

        public static final int moreRightArrow = 2131165328;

        public static final int moreRightArrow1 = 2131165331;

        public static final int moreText = 2131165327;

        public static final int moreText1 = 2131165330;







        public static final int name = 2131165642;

        public static final int navigateContent = 2131165397;

        public static final int never_display = 2131165205;

        public static final int newCont_LL = 2131165287;

        public static final int newsCommentLabel = 2131165274;


        public static final int newsDescription = 2131165316;

        public static final int newsItemContainer = 2131165665;

        public static final int newsItemListContainer = 2131165410;

        public static final int newsTitile = 2131165273;

        public static final int newsTypeCommentNum = 2131165317;

        public static final int newsTypeLabel = 2131165318;

        public static final int news_item_common_layout = 2131165588;

        public static final int news_item_desp = 2131165591;

        public static final int news_item_thumb = 2131165589;

        public static final int news_item_tilte = 2131165590;
    
		public static final int aboutUpLayout=0x7f070134;
		public static final int appIntroduce=0x7f0700eb;
		public static final int appUpdateLayout=0x7f070132;
		public static final int app_version=0x7f0700ec;
		public static final int cancel=0x7f07012b;
		public static final int checkUpdate=0x7f0700ed;
		public static final int chooseImage=0x7f0700f3;
		public static final int clearCacheLayout=0x7f070130;
		public static final int collectionCount=0x7f0701f2;
		public static final int collectionGroup=0x7f0701f1;
		public static final int commentContent=0x7f07003e;
		public static final int commentCount=0x7f0701f4;
		public static final int commentGroup=0x7f0701f3;
		public static final int commentTime=0x7f07006b;
		public static final int commentUser=0x7f070068;
		public static final int currentpsw=0x7f070129;
		public static final int declareLayout=0x7f070133;
		public static final int email=0x7f070142;
		public static final int emailLayout=0x7f070141;
		public static final int emptyTipsText=0x7f07019e;
		public static final int forgetPsw=0x7f070108;
		public static final int fragmentContainer=0x7f070101;
		public static final int fragmentLayout=0x7f070102;
		public static final int getInvalidataNum=0x7f0700f8;
		public static final int guideSwitch=0x7f0700ff;
		public static final int headContainer=0x7f07028a;
		public static final int headerViewLayout=0x7f0701a8;
		public static final int header_icon=0x7f070066;
		public static final int historyItem=0x7f07015b;
		public static final int homeTableGuideGroup=0x7f070103;
		public static final int icon_signLayout=0x7f070288;
		public static final int itemIcon=0x7f070055;
		public static final int itemLable=0x7f070056;
		public static final int lemesaylinly=0x7f070073;
		public static final int mCatalogContentItemListView=0x7f07006d;
		public static final int mCommentListView=0x7f070072;
		public static final int mEmptyContent=0x7f07006e;
		public static final int mItemIcon=0x7f07019b;
		public static final int mItemLable=0x7f07019c;
		public static final int mLeftMenuList=0x7f07019f;
		public static final int mLoadingView=0x7f07003d;
		public static final int mTitlebar_More=0x7f0700df;
		public static final int mTitlebar_name=0x7f0700dd;
		public static final int mashangtiyan=0x7f070100;
		public static final int menu_frame_left=0x7f07024f;
		public static final int menu_frame_right=0x7f070250;
		public static final int modifyPswLayout=0x7f070143;
		public static final int msgContent=0x7f07013b;
		public static final int msgCount=0x7f0701f6;
		public static final int msgFragmentContainer=0x7f07010f;
		public static final int msgGroup=0x7f0701f5;
		public static final int msgTime=0x7f07013a;
		public static final int msgTitile=0x7f070139;
		public static final int newsContentFragment=0x7f070062;
		public static final int news_list=0x7f0701bb;
		public static final int news_pic=0x7f0701bc;
		public static final int news_time=0x7f0701be;
		public static final int news_title=0x7f0701bd;
		public static final int newstype=0x7f07015c;
		public static final int next_audioBtn=0x7f070039;
		public static final int nickName=0x7f07010c;
		public static final int nickNameGap=0x7f07010d;
		public static final int nicknamegap=0x7f070135;
		public static final int noProgram=0x7f0700d4;
		public static final int noScrollgridview=0x7f07012e;
		public static final int no_program_textview=0x7f070200;
		public static final int none=0x7f07000f;
		public static final int normal=0x7f070010;
		public static final int open_graph=0x7f070018;
		public static final int otherFunctionList=0x7f0701a9;
		public static final int page=0x7f070019;
		public static final int password=0x7f0700fb;
		public static final int personCenter=0x7f070212;
		public static final int personCenterContainer=0x7f070211;
		public static final int phoneNum=0x7f0700f6;
		public static final int phoneNumLayout=0x7f070140;
		public static final int phoneNumgap=0x7f0700f7;
		public static final int photoContent=0x7f070118;
		public static final int photoGroupRootView=0x7f070115;
		public static final int photoNewsComment=0x7f0700b1;
		public static final int photoNewsTitile=0x7f0700b0;
		public static final int photo_bt_del=0x7f070113;
		public static final int photo_bt_enter=0x7f070114;
		public static final int photo_bt_exit=0x7f070112;
		public static final int photo_index=0x7f07011f;
		public static final int photo_relativeLayout=0x7f070111;
		public static final int playBtn=0x7f07007c;
		public static final int playBtnContainer=0x7f070036;
		public static final int playVideoTitle=0x7f070202;
		public static final int play_center_btn=0x7f07020b;
		public static final int playedTime=0x7f070089;
		public static final int player_bottom_control=0x7f070204;
		public static final int player_play_timelabel=0x7f070206;
		public static final int player_top_control=0x7f070201;
		public static final int player_totoal_timelabel=0x7f070207;
		public static final int playtvNameInfo=0x7f0701ff;
		public static final int prev_audioBtn=0x7f070038;
		public static final int programBtn=0x7f07002e;
		public static final int programList=0x7f0700d2;
		public static final int programName=0x7f0700c7;
		public static final int progress=0x7f070286;
		public static final int progressBar=0x7f070219;
		public static final int progressBar1=0x7f070192;
		public static final int progressTextTips=0x7f07024e;
		public static final int progress_bar_parent=0x7f07026b;
		public static final int progress_dialog_progress=0x7f070198;
		public static final int pswgap=0x7f0700fd;
		public static final int publishDate=0x7f07015d;
		public static final int publish_btn=0x7f070123;
		public static final int pull_to_load_footer_content=0x7f070237;
		public static final int pull_to_load_footer_hint_textview=0x7f070239;
		public static final int pull_to_load_footer_progressbar=0x7f070238;
		public static final int pull_to_refresh_header_arrow=0x7f07023f;
		public static final int pull_to_refresh_header_content=0x7f07023a;
		public static final int pull_to_refresh_header_hint_textview=0x7f07023c;
		public static final int pull_to_refresh_header_progressbar=0x7f070240;
		public static final int pull_to_refresh_header_text=0x7f07023b;
		public static final int pull_to_refresh_header_time=0x7f07023e;
		public static final int pull_to_refresh_last_update_time_text=0x7f07023d;
		public static final int rectangle=0x7f07000c;
		public static final int repeat_center_btn=0x7f07020c;
		public static final int replay=0x7f0700c8;
		public static final int request_layout=0x7f070218;
		public static final int returns=0x7f070154;
		public static final int right=0x7f070009;
		public static final int rightArrow=0x7f07028c;
		public static final int rightIcon=0x7f0700a8;
		public static final int rl_subscribe=0x7f070252;
		public static final int root_view=0x7f070002;
		public static final int scrapped_view=0x7f070000;
		public static final int scrollContent=0x7f0700f5;
		public static final int scrollPager=0x7f070024;
		public static final int scrollView=0x7f0700f4;
		public static final int searchBtn=0x7f070210;
		public static final int searchBtnContainer=0x7f07020f;
		public static final int searchEntrance=0x7f0701a1;
		public static final int searchList=0x7f07012c;
		public static final int searchText=0x7f07012a;
		public static final int section_title=0x7f0700e1;
		public static final int seekbar=0x7f070035;
		public static final int seekbar_info=0x7f0701fc;
		public static final int selected_view=0x7f070004;
		public static final int setting=0x7f0701ac;
		public static final int settingContainer=0x7f0701a0;
		public static final int settingGrid=0x7f0701a2;
		public static final int settingGridItem=0x7f07015a;
		public static final int settingLayout=0x7f070289;
		public static final int setting_cache=0x7f070131;
		public static final int shareBtn=0x7f07004f;
		public static final int shareGirdItemTxt=0x7f07024b;
		public static final int shareGrid=0x7f0701fa;
		public static final int shareGridItemImg=0x7f07024a;
		public static final int share_btn=0x7f070125;
		public static final int showPswView=0x7f0700fc;
		public static final int sign=0x7f0701ae;
		public static final int signLayout=0x7f0701ad;
		public static final int simpleRipple=0x7f07000d;
		public static final int sliceLine=0x7f070099;
		public static final int slidingmenumain=0x7f070251;
		public static final int small=0x7f070017;
		public static final int sound_btn=0x7f07020a;
		public static final int splash_imageView=0x7f070136;
		public static final int standard=0x7f07001d;
		public static final int streamLine=0x7f07020d;
		public static final int streamLineBtn=0x7f070032;
		public static final int submitForm=0x7f0701a3;
		public static final int submitbtn=0x7f0700fe;
		public static final int sugges_spinner=0x7f070137;
		public static final int suggesstionLayout=0x7f07012f;
		public static final int suggesstion_edt=0x7f070138;
		public static final int summary=0x7f070126;
		public static final int textDesc=0x7f070216;
		public static final int text_btu_cance=0x7f07021e;
		public static final int text_btu_ok=0x7f07021f;
		public static final int text_item=0x7f070253;
		public static final int thumbnail=0x7f0701df;
		public static final int time=0x7f0700c6;
		public static final int title=0x7f07011e;
		public static final int titleBar=0x7f070105;
		public static final int titleBarLayout=0x7f070116;
		public static final int title_name=0x7f07021a;
		public static final int toggleButton=0x7f070205;
		public static final int togglePauseBtn=0x7f070037;
		public static final int toolbar=0x7f07016f;
		public static final int toolbar_navigation_head=0x7f07022d;
		public static final int toolbar_navigation_image=0x7f07022c;
		public static final int toolbar_navigation_layout=0x7f07022b;
		public static final int toolbar_navigation_login_flag=0x7f070233;
		public static final int toolbar_navigation_menu_layout=0x7f070231;
		public static final int toolbar_navigation_setting_flag=0x7f070232;
		public static final int toolbar_navigation_text=0x7f07022e;
		public static final int toolbar_single_menu=0x7f070234;
		public static final int toolbar_title=0x7f07022f;
		public static final int top=0x7f07000a;
		public static final int topBar=0x7f070104;
		public static final int topContainer=0x7f070074;
		public static final int topLayout=0x7f0700cb;
		public static final int topLayoutRect=0x7f070094;
		public static final int topTitleBar=0x7f070148;
		public static final int topbar_layout=0x7f07011d;
		public static final int topicListContent=0x7f07003f;
		public static final int totoalLength=0x7f070034;
		public static final int touchSoundLabel=0x7f070258;
		public static final int touchTimeLabel=0x7f070257;
		public static final int tv=0x7f070193;
		public static final int tv_coating=0x7f07022a;
		public static final int tv_functions=0x7f070229;
		public static final int tv_title=0x7f070297;
		public static final int tx_iconname=0x7f070226;
		public static final int tx_jifen_num=0x7f07021c;
		public static final int tx_ts_left=0x7f07021b;
		public static final int tx_ts_right=0x7f07021d;
		public static final int txtLayout=0x7f070083;
		public static final int txt_wait=0x7f070236;
		public static final int type_3=0x7f0701ec;
		public static final int type_3_1=0x7f0701ed;
		public static final int umeng_socialize_alert_body=0x7f07025a;
		public static final int umeng_socialize_alert_button=0x7f07025c;
		public static final int umeng_socialize_alert_footer=0x7f07025b;
		public static final int umeng_socialize_first_area=0x7f070260;
		public static final int umeng_socialize_first_area_title=0x7f07025f;
		public static final int umeng_socialize_follow=0x7f070268;
		public static final int umeng_socialize_follow_check=0x7f070269;
		public static final int umeng_socialize_follow_layout=0x7f07026f;
		public static final int umeng_socialize_full_alert_dialog_divider=0x7f070266;
		public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f070263;
		public static final int umeng_socialize_full_alert_dialog_item_status=0x7f070265;
		public static final int umeng_socialize_full_alert_dialog_item_text=0x7f070264;
		public static final int umeng_socialize_location_ic=0x7f070271;
		public static final int umeng_socialize_location_progressbar=0x7f070272;
		public static final int umeng_socialize_second_area=0x7f070262;
		public static final int umeng_socialize_second_area_title=0x7f070261;
		public static final int umeng_socialize_share_at=0x7f070273;
		public static final int umeng_socialize_share_bottom_area=0x7f07026e;
		public static final int umeng_socialize_share_edittext=0x7f070278;
		public static final int umeng_socialize_share_image=0x7f070274;
		public static final int umeng_socialize_share_location=0x7f070270;
		public static final int umeng_socialize_share_previewImg=0x7f070275;
		public static final int umeng_socialize_share_previewImg_progressbar=0x7f070277;
		public static final int umeng_socialize_share_previewImg_remove=0x7f070276;
		public static final int umeng_socialize_share_root=0x7f07026c;
		public static final int umeng_socialize_share_titlebar=0x7f07026d;
		public static final int umeng_socialize_share_word_num=0x7f070279;
		public static final int umeng_socialize_shareboard_image=0x7f07027a;
		public static final int umeng_socialize_shareboard_pltform_name=0x7f07027b;
		public static final int umeng_socialize_spinner_img=0x7f07027c;
		public static final int umeng_socialize_spinner_txt=0x7f07027d;
		public static final int umeng_socialize_tipinfo=0x7f070259;
		public static final int umeng_socialize_title=0x7f07025d;
		public static final int umeng_socialize_title_bar_leftBt=0x7f07027e;
		public static final int umeng_socialize_title_bar_middleTv=0x7f07027f;
		public static final int umeng_socialize_title_bar_middle_tab=0x7f070280;
		public static final int umeng_socialize_title_bar_rightBt=0x7f070283;
		public static final int umeng_socialize_title_bar_rightBt_progress=0x7f070284;
		public static final int umeng_socialize_title_middle_left=0x7f070281;
		public static final int umeng_socialize_title_middle_right=0x7f070282;
		public static final int umeng_socialize_titlebar=0x7f070267;
		public static final int umeng_xp_ScrollView=0x7f07025e;
		public static final int unknown=0x7f07001a;
		public static final int uploadPercentText=0x7f070287;
		public static final int upload_tipsText=0x7f070285;
		public static final int userIcon=0x7f07013d;
		public static final int userIconLayout=0x7f07013c;
		public static final int userMsgLayout=0x7f07028d;
		public static final int userName=0x7f07013f;
		public static final int userNameLayout=0x7f07013e;
		public static final int userScore=0x7f07028b;
		public static final int user_comment_url=0x7f070160;
		public static final int user_item_view=0x7f0701aa;
		public static final int user_settingLayout=0x7f0701ab;
		public static final int usercoment_ll1=0x7f07015e;
		public static final int usercoment_ll2=0x7f07015f;
		public static final int validataegap=0x7f0700fa;
		public static final int validatenum=0x7f0700f9;
		public static final int videoCommentLabel=0x7f07008a;
		public static final int videoDurationTxt=0x7f070082;
		public static final int videoIntroduce=0x7f0700e3;
		public static final int videoLayout=0x7f070048;
		public static final int videoPlayIcon=0x7f070081;
		public static final int videoQualityTitle=0x7f070203;
		public static final int videoThumb=0x7f07007b;
		public static final int videoTitile=0x7f0700e7;
		public static final int videoTitle=0x7f070149;
		public static final int video_imgBuffer=0x7f070147;
		public static final int video_rlParent=0x7f070144;
		public static final int video_rlPlayView=0x7f070145;
		public static final int video_rlToolbar=0x7f070146;
		public static final int video_toolbar_btn_gyro=0x7f070290;
		public static final int video_toolbar_btn_playpause=0x7f07028e;
		public static final int video_toolbar_btn_screen=0x7f070293;
		public static final int video_toolbar_rlPlayProg=0x7f07028f;
		public static final int video_toolbar_time_seekbar=0x7f070292;
		public static final int video_toolbar_time_tv=0x7f070291;
		public static final int viewPage=0x7f070294;
		public static final int viewPager=0x7f070214;
		public static final int viewpager=0x7f070110;
		public static final int virtualLabel=0x7f070087;
		public static final int visible=0x7f070006;
		public static final int vodBottomContent=0x7f070054;
		public static final int vodDetailNavigateFrame=0x7f0700e6;
		public static final int volume_info=0x7f0701fb;
		public static final int volume_seekbar=0x7f070209;
		public static final int vp=0x7f070296;
		public static final int webFragment=0x7f070040;
		public static final int webPageLoadProgress=0x7f070070;
		public static final int webView=0x7f07026a;
		public static final int writeComment=0x7f0700cd;
		public static final int xlistview_footer_content=0x7f070241;
		public static final int xlistview_footer_hint_textview=0x7f070243;
		public static final int xlistview_footer_progressbar=0x7f070242;
		public static final int xlistview_header_arrow=0x7f070248;
		public static final int xlistview_header_content=0x7f070244;
		public static final int xlistview_header_hint_textview=0x7f070246;
		public static final int xlistview_header_progressbar=0x7f070249;
		public static final int xlistview_header_text=0x7f070245;
		public static final int xlistview_header_time=0x7f070247;
	
	}
	public static final class integer {
		public static final int slide_animation_duration=0x7f080000;
		public static final int fade_animation_duration=0x7f080001;
		public static final int polymeric_slide_left_out_duration=0x7f080002;
		public static final int tenthousands_commentnum=0x7f080003;
		public static final int bottom_table_maxcount=0x7f080004;
	
	}
	public static final class layout {
        public final static int aappfactory_activity_audio_basepage = 0x7f030000;
        public final static int aappfactory_activity_comment;
        public final static int aappfactory_activity_fragment_topicdetail_detail = 0x7f030002;
        public final static int aappfactory_activity_link_webview = 0x7f030003;
        public final static int aappfactory_activity_normalnews_content = 0x7f030004;
        public final static int aappfactory_activity_topic_itemlist = 0x7f030005;
        public final static int aappfactory_activity_videolive_detail = 0x7f030006;
        public final static int aappfactory_activity_videovod_detail = 0x7f030007;
        public final static int aappfactory_adaptor_activity_list_style1 = 0x7f030008;
        public final static int aappfactory_adaptor_activity_list_style2 = 0x7f030009;
        public final static int aappfactory_aduio_stream = 0x7f03000a;
        public final static int aappfactory_audio_floatcontrolwin = 0x7f03000b;
        public final static int aappfactory_audioline_item = 0x7f03000c;
        public final static int aappfactory_audioliveprogram_popwin = 0x7f03000d;
        public final static int aappfactory_audiorealtive_item = 0x7f03000e;
        public final static int aappfactory_collectionlistactivity;
        public final static int aappfactory_comment_itemcontent = 0x7f030010;
        public final static int aappfactory_component_style_tonglanhengfu = 0x7f030011;
        public final static int aappfactory_component_style_tonglanstyle = 0x7f030012;
        public final static int aappfactory_fragment_activitylist = 0x7f030013;
        public final static int aappfactory_fragment_link_webview = 0x7f030014;
        public final static int aappfactory_fragment_newscomment;
        public final static int aappfactory_fragment_videovod = 0x7f030016;
        public final static int aappfactory_fragment_with_catalogitems;
        public final static int aappfactory_imgtxt_news_videoplayer = 0x7f030018;
        public final static int aappfactory_itemliststyle_audiovod_collection = 0x7f030019;
        public final static int aappfactory_itemliststyle_basedefaultstyle = 0x7f03001a;
        public final static int aappfactory_itemliststyle_baseextrastyle = 0x7f03001b;
        public final static int aappfactory_itemliststyle_component_alonetitle = 0x7f03001c;
        public final static int aappfactory_itemliststyle_component_jinghua = 0x7f03001d;
        public final static int aappfactory_itemliststyle_component_jinghuaheader = 0x7f03001e;
        public final static int aappfactory_itemliststyle_component_sliceline = 0x7f03001f;
        public final static int aappfactory_itemliststyle_component_stylecolletion = 0x7f030020;
        public final static int aappfactory_itemliststyle_extragroupimgstyle1 = 0x7f030021;
        public final static int aappfactory_itemliststyle_extragroupimgstyle2 = 0x7f030022;
        public final static int aappfactory_itemliststyle_extraliveliststyle1 = 0x7f030023;
        public final static int aappfactory_itemliststyle_extraliveliststyle2 = 0x7f030024;
        public final static int aappfactory_itemliststyle_extratopicstyle1and2 = 0x7f030025;
        public final static int aappfactory_itemliststyle_group_photo_collection = 0x7f030026;
        public final static int aappfactory_itemliststyle_groupphoto_style = 0x7f030027;
        public final static int aappfactory_itemliststyle_imgtxtcollection = 0x7f030028;
        public final static int aappfactory_itemliststyle_link_collection = 0x7f030029;
        public final static int aappfactory_itemliststyle_live_collection = 0x7f03002a;
        public final static int aappfactory_itemliststyle_topic_collection = 0x7f03002b;
        public final static int aappfactory_itemliststyle_video_collection = 0x7f03002c;
        public final static int aappfactory_itemprogram = 0x7f03002d;
        public final static int aappfactory_jinghuafragment_news_itemcontent = 0x7f03002e;
        public final static int aappfactory_jinghuagrid_itemadaptor = 0x7f03002f;
        public final static int aappfactory_jinghualist_itemgridview = 0x7f030030;
        public final static int aappfactory_layout_comment_input = 0x7f030031;
        public final static int aappfactory_layout_comment_input_popwin = 0x7f030032;
        public final static int aappfactory_letmesay_layout = 0x7f030033;
        public final static int aappfactory_livechannellist_headergrid = 0x7f030034;
        public final static int aappfactory_livedetail_fragment = 0x7f030035;
        public final static int aappfactory_liveprogram_listitem = 0x7f030036;
        public final static int aappfactory_navigate_activity = 0x7f030037;
        public final static int aappfactory_newsbottom_backbar = 0x7f030038;
        public final static int aappfactory_newsbottom_commentbar = 0x7f030039;
        public final static int aappfactory_newslistactivity = 0x7f03003a;
        public final static int aappfactory_newstop_back_titlebar = 0x7f03003b;
        public final static int aappfactory_topicdetail_itemadaptor = 0x7f03003c;
        public final static int aappfactory_video_vod_detail_gap = 0x7f03003d;
        public final static int aappfactory_videovod_introduce = 0x7f03003e;
        public final static int aappfactory_videovod_relative_gridview = 0x7f03003f;
        public final static int aappfactory_videovoddetai_introducehead = 0x7f030040;
        public final static int aappfactory_videovoddetai_tablenavigate = 0x7f030041;
        public final static int aappfactory_voddetail_header_videoinfo = 0x7f030042;
        public final static int act_pull_to_refresh_sample = 0x7f030043;
        public final static int activity_4topic_itemlist = 0x7f030044;
        public final static int activity_aboutus;
        public final static int activity_app_baoliao_gridview_item = 0x7f030046;
        public final static int activity_catalog_catagary_content = 0x7f030047;
        public final static int activity_crop_userhead;
        public final static int activity_findpsw;
        public final static int activity_guide;
        public final static int activity_home_base;
        public final static int activity_image_bucket = 0x7f03004c;
        public final static int activity_image_grid = 0x7f03004d;
        public final static int activity_login;
        public final static int activity_main = 0x7f03004f;
        public final static int activity_modify_nickname;
        public final static int activity_modify_phone;
        public final static int activity_moreinteract = 0x7f030052;
        public final static int activity_msg_center;
        public final static int activity_photo = 0x7f030054;
        public final static int activity_photonews_detail = 0x7f030055;
        public final static int activity_photonews_detailcontroler = 0x7f030056;
        public final static int activity_photonews_detailcontrolertop = 0x7f030057;
        public final static int activity_resetpsw;
        public final static int activity_search;
        public final static int activity_selectimg = 0x7f03005a;
        public final static int activity_setting_home;
        public final static int activity_signup;
        public final static int activity_splash;
        public final static int activity_suggesstion;
        public final static int activity_system_msgdetail;
        public final static int activity_user_profile;
        public final static int activity_video = 0x7f030061;
        public final static int activity_videolive_detail = 0x7f030062;
        public final static int activity_videonews_detail = 0x7f030063;
        public final static int activity_videonews_player = 0x7f030064;
        public final static int activity_videovod_news = 0x7f030065;
        public final static int adaptor_moresetting_item;
        public final static int adaptor_search_history;
        public final static int adaptor_search_item;
        public final static int adaptor_usercenter_list;
        public final static int adaptor_usermsg_item;
        public final static int appfatory_usercomment_itemcontent;
        public final static int ass_itrm_gonggestyle = 0x7f03006c;
        public final static int assembly_equalbanner = 0x7f03006d;
        public final static int assembly_gongge = 0x7f03006e;
        public final static int assenbly_viewpager = 0x7f03006f;
        public final static int baoliao_activity_image_detail = 0x7f030070;
        public final static int baoliao_activity_list = 0x7f030071;
        public final static int baoliao_activity_release = 0x7f030072;
        public final static int baoliao_activity_video_detail = 0x7f030073;
        public final static int baoliao_list_layout = 0x7f030074;
        public final static int base = 0x7f030075;
        public final static int bottom_share_bar = 0x7f030076;
        public final static int com_facebook_activity_layout = 0x7f030077;
        public final static int com_facebook_login_fragment = 0x7f030078;
        public final static int com_facebook_tooltip_bubble = 0x7f030079;
        public final static int default_bottom_sharepanel = 0x7f03007a;
        public final static int dialog_loading = 0x7f03007b;
        public final static int disclose_item = 0x7f03007c;
        public final static int disclose_progress_dialog = 0x7f03007d;
        public final static int doublemenu_leftmenu_itemadaptor;
        public final static int empty_comment = 0x7f030085;
        public final static int empty_content = 0x7f030086;
        public final static int fragment_catalog_content_list = 0x7f030087;
        public final static int fragment_catalog_itemcontent = 0x7f030088;
        public final static int fragment_collection_list;
        public final static int fragment_doublemenu_left;
        public final static int fragment_homenews_itemcontent = 0x7f03008b;
        public final static int fragment_moresetting;
        public final static int fragment_news_itemcontent = 0x7f03008d;
        public final static int fragment_newscomment = 0x7f03008e;
        public final static int fragment_rectstyle_topcatalog = 0x7f03008f;
        public final static int fragment_topicvote_content_list = 0x7f030090;
        public final static int fragment_usercenter_homepage;
        public final static int fragment_usermsg_itemcontent;
        public final static int fragment_videolist = 0x7f030093;
        public final static int fragment_videovod_topcatalog = 0x7f030094;
        public final static int fragment_videovodcatalog_content_list = 0x7f030095;
        public final static int fragment_vodnewsdetail = 0x7f030096;
        public final static int fragment_whitestyle_topcatalog = 0x7f030097;
        public final static int fragment_zuishuangliu_home = 0x7f030098;
        public final static int fragment_zuishuangliu_listview = 0x7f030099;
        public final static int griditem_zuishuang_home_topgrid = 0x7f03009a;
        public final static int header_dot = 0x7f03009b;
        public final static int header_viewpager = 0x7f03009c;
        public final static int home_horse_night_news = 0x7f03009d;
        public final static int hotpoint = 0x7f03009e;
        public final static int infos_list = 0x7f03009f;
        public final static int innerview_dialog = 0x7f0300a0;
        public final static int item_assembly_gongge = 0x7f0300a1;
        public final static int item_image_bucket = 0x7f0300a2;
        public final static int item_image_grid = 0x7f0300a3;
        public final static int item_imageview = 0x7f0300a4;
        public final static int item_livechannel_programlist = 0x7f0300a5;
        public final static int item_normal_news_item = 0x7f0300a6;
        public final static int item_photonews_adaptor = 0x7f0300a7;
        public final static int item_popupwindows = 0x7f0300a8;
        public final static int item_published_grida = 0x7f0300a9;
        public final static int item_sample = 0x7f0300aa;
        public final static int item_topic_catalogitem = 0x7f0300ab;
        public final static int item_topicheader = 0x7f0300ac;
        public final static int item_townstreet = 0x7f0300ad;
        public final static int item_video_detail = 0x7f0300ae;
        public final static int itemgroup_image_news = 0x7f0300af;
        public final static int jinghua_item_twopic = 0x7f0300b0;
        public final static int layout_ad_time_counter = 0x7f0300b1;
        public final static int layout_comment_collection_msg;
        public final static int layout_error = 0x7f0300b3;
        public final static int layout_fullscreen_advertisement = 0x7f0300b4;
        public final static int layout_gridstyle_sharewin = 0x7f0300b5;
        public final static int layout_loading = 0x7f0300b6;
        public final static int layout_no_program = 0x7f0300b7;
        public final static int layout_player_control = 0x7f0300b8;
        public final static int layout_topactionbar = 0x7f0300b9;
        public final static int lib_image_banner = 0x7f0300ba;
        public final static int lib_request_loading_layout = 0x7f0300bb;
        public final static int lib_showinfodialog = 0x7f0300bc;
        public final static int library_layout_materialdialog = 0x7f0300bd;
        public final static int lifegidcolum_item = 0x7f0300be;
        public final static int list_item = 0x7f0300bf;
        public final static int main_toolbar = 0x7f0300c0;
        public final static int message_dialog = 0x7f0300c1;
        public final static int messenger_button_send_blue_large = 0x7f0300c2;
        public final static int messenger_button_send_blue_round = 0x7f0300c3;
        public final static int messenger_button_send_blue_small = 0x7f0300c4;
        public final static int messenger_button_send_white_large = 0x7f0300c5;
        public final static int messenger_button_send_white_round = 0x7f0300c6;
        public final static int messenger_button_send_white_small = 0x7f0300c7;
        public final static int newscomment_topback_titlebar = 0x7f0300c8;
        public final static int newstop_back_titlebar = 0x7f0300c9;
        public final static int progress_dialog = 0x7f0300ca;
        public final static int pull_refresh_load_footer = 0x7f0300cb;
        public final static int pull_refresh_refresh_header = 0x7f0300cc;
        public final static int pull_refresh_refresh_header2 = 0x7f0300cd;
        public final static int pull_xlistview_footer = 0x7f0300ce;
        public final static int pull_xlistview_header = 0x7f0300cf;
        public final static int search_entrance_text = 0x7f0300d0;
        public final static int search_history_footer;
        public final static int sharegrid_itemmodule = 0x7f0300d2;
        public final static int shuangliu_banner_v = 0x7f0300d3;
        public final static int shuangliu_banner_with_grid = 0x7f0300d4;
        public final static int simple_dialog_contentlayout = 0x7f0300d5;
        public final static int sliding_frameleft;
        public final static int sliding_frameright;
        public final static int slidingmenumain = 0x7f0300d8;
        public final static int subscribe_category_item = 0x7f0300d9;
        public final static int subscribe_category_item_wit = 0x7f0300da;
        public final static int top_back_titlebar = 0x7f0300db;
        public final static int top_back_titlebar_4microsite = 0x7f0300dc;
        public final static int topicheader_leadtxt = 0x7f0300dd;
        public final static int touch_seek_tips = 0x7f0300de;
        public final static int umeng_socialize_base_alert_dialog = 0x7f0300df;
        public final static int umeng_socialize_base_alert_dialog_button = 0x7f0300e0;
        public final static int umeng_socialize_facebook_login_activity_layout = 0x7f0300e1;
        public final static int umeng_socialize_failed_load_page = 0x7f0300e2;
        public final static int umeng_socialize_full_alert_dialog = 0x7f0300e3;
        public final static int umeng_socialize_full_alert_dialog_item = 0x7f0300e4;
        public final static int umeng_socialize_full_curtain = 0x7f0300e5;
        public final static int umeng_socialize_oauth_dialog = 0x7f0300e6;
        public final static int umeng_socialize_post_share = 0x7f0300e7;
        public final static int umeng_socialize_shareboard_item = 0x7f0300e8;
        public final static int umeng_socialize_simple_spinner_item = 0x7f0300e9;
        public final static int umeng_socialize_titile_bar = 0x7f0300ea;
        public final static int upload_broke_progressbar = 0x7f0300eb;
        public final static int usercenter_headerview = 0x7f0300ec;
        public final static int video_play_tools = 0x7f0300ed;
        public final static int view_banner = 0x7f0300ee;
        public final static int xlistview_footer1 = 0x7f0300ef;
        public final static int xlistview_header1 = 0x7f0300f0;
        public final static int xlistview_header_pager1 = 0x7f0300f1;

        static {
            aappfactory_activity_comment = 0x7f030001;
            aappfactory_collectionlistactivity = 0x7f03000f;
            aappfactory_fragment_newscomment = 0x7f030015;
            aappfactory_fragment_with_catalogitems = 0x7f030017;
            activity_aboutus = 0x7f030045;
            activity_crop_userhead = 0x7f030048;
            activity_findpsw = 0x7f030049;
            activity_guide = 0x7f03004a;
            activity_home_base = 0x7f03004b;
            activity_login = 0x7f03004e;
            activity_modify_nickname = 0x7f030050;
            activity_modify_phone = 0x7f030051;
            activity_msg_center = 0x7f030053;
            activity_resetpsw = 0x7f030058;
            activity_search = 0x7f030059;
            activity_setting_home = 0x7f03005b;
            activity_signup = 0x7f03005c;
            activity_splash = 0x7f03005d;
            activity_suggesstion = 0x7f03005e;
            activity_system_msgdetail = 0x7f03005f;
            activity_user_profile = 0x7f030060;
            adaptor_moresetting_item = 0x7f030066;
            adaptor_search_history = 0x7f030067;
            adaptor_search_item = 0x7f030068;
            adaptor_usercenter_list = 0x7f030069;
            adaptor_usermsg_item = 0x7f03006a;
            appfatory_usercomment_itemcontent = 0x7f03006b;
            doublemenu_leftmenu_itemadaptor = 0x7f030084;
            fragment_collection_list = 0x7f030089;
            fragment_doublemenu_left = 0x7f03008a;
            fragment_moresetting = 0x7f03008c;
            fragment_usercenter_homepage = 0x7f030091;
            fragment_usermsg_itemcontent = 0x7f030092;
            layout_comment_collection_msg = 0x7f0300b2;
            search_history_footer = 0x7f0300d1;
            sliding_frameleft = 0x7f0300d6;
            sliding_frameright = 0x7f0300d7;
        }
    
	}
	public static final class menu {
        public static final int main = 0x7f0c0000;
    
	}
	public static final class string {
        public final static int CancelCollection = 0x7f090095;
        public final static int ChooseVideo = 0x7f090062;
        public final static int Collection = 0x7f090096;
        public final static int Comment = 0x7f090097;
        public final static int CopyLink = 0x7f090098;
        public final static int HadEnoughImages = 0x7f09006a;
        public final static int InDealing = 0x7f090064;
        public final static int InsertSD = 0x7f090069;
        public final static int NoChacheToClear = 0x7f090063;
        public final static int QQ = 0x7f09009c;
        public final static int QQZone = 0x7f09009d;
        public final static int RenRen = 0x7f09009e;
        public final static int SinaWeiBo = 0x7f09009b;
        public final static int SureToClearPhoto = 0x7f090065;
        public final static int SureToClearVideo = 0x7f090066;
        public final static int WeiXinCircle = 0x7f09009a;
        public final static int WeiXinFriend = 0x7f090099;
        public final static int WenXinTip = 0x7f090068;
        public final static int _submit_ing = 0x7f090022;
        public final static int accessId = 0x7f090055;
        public final static int accessKey = 0x7f090056;
        public final static int action_settings = 0x7f090054;
        public final static int activity_text = 0x7f09012e;
        public final static int address = 0x7f090139;
        public final static int anonymous_commentname = 0x7f090170;
        public final static int app_name = 0x7f090016;
        public final static int audio_introduce = 0x7f090175;
        public final static int audio_replay = 0x7f090179;
        public final static int audiochannel_introduce = 0x7f090176;
        public final static int back = 0x7f090129;
        public final static int baoliao_apihost = 0x7f09005f;
        public final static int bind = 0x7f0901a8;
        public final static int bindphonenum = 0x7f090194;
        public final static int bottom_arrow_mark = 0x7f09017a;
        public final static int broke = 0x7f09006e;
        public final static int broke_help = 0x7f09006d;
        public final static int brokeegg = 0x7f09003d;
        public final static int cancel_collection = 0x7f090146;
        public final static int cancel_share = 0x7f090148;
        public final static int cant_allow_comment = 0x7f090150;
        public final static int cant_empty_submit = 0x7f09014f;
        public final static int check_text = 0x7f09012c;
        public final static int checkupdate = 0x7f0901cb;
        public final static int chooseFrom = 0x7f090060;
        public final static int choose_quality = 0x7f090123;
        public final static int clear_search_history = 0x7f0901b5;
        public final static int clearcache = 0x7f0901c7;
        public final static int collection_cancel = 0x7f090155;
        public final static int collection_failed = 0x7f090154;
        public final static int collection_success = 0x7f090153;
        public final static int com_facebook_dialogloginactivity_ok_button = 0x7f0900a6;
        public final static int com_facebook_image_download_unknown_error = 0x7f09008a;
        public final static int com_facebook_internet_permission_error_message = 0x7f090088;
        public final static int com_facebook_internet_permission_error_title = 0x7f090087;
        public final static int com_facebook_like_button_liked = 0x7f09007e;
        public final static int com_facebook_like_button_not_liked = 0x7f09007d;
        public final static int com_facebook_loading = 0x7f090086;
        public final static int com_facebook_loginview_cancel_action = 0x7f090085;
        public final static int com_facebook_loginview_log_in_button = 0x7f090080;
        public final static int com_facebook_loginview_log_in_button_long = 0x7f090081;
        public final static int com_facebook_loginview_log_out_action = 0x7f090084;
        public final static int com_facebook_loginview_log_out_button = 0x7f09007f;
        public final static int com_facebook_loginview_logged_in_as = 0x7f090082;
        public final static int com_facebook_loginview_logged_in_using_facebook = 0x7f090083;
        public final static int com_facebook_requesterror_password_changed = 0x7f0900a7;
        public final static int com_facebook_requesterror_permissions = 0x7f0900a9;
        public final static int com_facebook_requesterror_reconnect = 0x7f0900a8;
        public final static int com_facebook_send_button_text = 0x7f09008c;
        public final static int com_facebook_share_button_text = 0x7f09008b;
        public final static int com_facebook_tooltip_default = 0x7f090089;
        public final static int comment_cantnull = 0x7f09016c;
        public final static int comment_failed = 0x7f09016e;
        public final static int comment_list = 0x7f09014b;
        public final static int comment_submit = 0x7f09016f;
        public final static int comment_success = 0x7f09016d;
        public final static int comments = 0x7f090145;
        public final static int commentstr = 0x7f090040;
        public final static int commit_img_failed = 0x7f090076;
        public final static int commit_img_success = 0x7f090077;
        public final static int commit_video_failed = 0x7f090073;
        public final static int commit_video_success = 0x7f090074;
        public final static int compress_image_tips = 0x7f090070;
        public final static int contentempty = 0x7f09007a;
        public final static int copylink_failed = 0x7f090168;
        public final static int copylink_success = 0x7f090167;
        public final static int current_isnot_idle = 0x7f090078;
        public final static int currentpsw = 0x7f0901a5;
        public final static int currentpswhint = 0x7f0901a6;
        public final static int delete_failed = 0x7f09005e;
        public final static int delete_sucess = 0x7f09005d;
        public final static int detail = 0x7f09015d;
        public final static int dianbolanmucode = 0x7f090134;
        public final static int dianshilanmucode = 0x7f090132;
    
        public static final int loadingprogrmalist = 2131296608;
        public static final int noprogrmalist = 2131296607;
        public static final int had_collected = 2131296594;
        public static final int last_topic = 2131296576;
        public static final int imglive_label = 2131296575;
        public static final int netlive_label = 2131296574;
        public static final int phone = 2131296572;
        public static final int microsite = 2131296573;
        public static final int sale = 2131296571;
        public static final int newest = 2131296570;
        public static final int home_newstype_startmark = 2131296567;
        public static final int home_newstype_endmark = 2131296568;
        public static final int news_text = 2131296599;
        public static final int imagelivetitle = 2131296566;
        public static final int liveChannelLabel = 2131296565;
        public static final int join_number = 2131296561;
        public static final int interact_text = 2131296560;
        public static final int topic_text = 2131296559;
        public static final int vote_text = 2131296557;
        public static final int no_program_notice = 2131296549;
        public static final int next_program_time = 2131296551;
        public static final int skip_ads = 2131296550;
        public static final int webview_loadnative_file = 2131296552;
        public static final int error_notice = 2131296548;
        public static final int player_loding_tips = 2131296544;
        public static final int quality = 2131296546;
        public static final int time_label = 2131296545;
        public static final int ynote_content = 2131296542;
        public static final int ynote_no_client = 2131296541;
        public static final int ynote_no_content = 2131296543;
        public static final int ynote_showword = 2131296540;
        public static final int whatsapp_content = 2131296538;
        public static final int whatsapp_no_client = 2131296537;
        public static final int whatsapp_no_content = 2131296539;
        public static final int whatsapp_showword = 2131296536;
        public static final int tumblr_content = 2131296534;
        public static final int tumblr_no_client = 2131296533;
        public static final int tumblr_no_content = 2131296535;
        public static final int tumblr_showword = 2131296532;
        public static final int app_setting = 2131296314;
        public static final int user_report = 2131296313;
        public static final int usermsg = 2131296687;
        public static final int sysnotice = 2131296686;
        public static final int msgcenter = 2131296689;
        public static final int msgnote = 2131296709;
        public static final int profile_data = 2131296688;
        public static final int mine = 2131296642;
        public static final int setting = 2131296640;
        public static final int signin = 2131296673;
        public static final int signup = 2131296675;
        public static final int exit_account = 2131296674;
        public static final int getappconfig_error = 2131296645;
        public static final int search_text_prompt = 2131296643;
        public static final int search_tips = 2131296644;
        public static final int modifyphone = 2131296681;
        public static final int modifyNickName = 2131296682;
        public static final int validatepsw1 = 2131296671;
        public static final int findpsw = 2131296661;
        public static final int resetpsw = 2131296662;
        public static final int validatenum = 2131296668;
        public static final int psw = 2131296665;
        public static final int forgetpsw = 2131296666;
        public static final int nickname = 2131296669;
        public static final int modify_faield = 2131296698;
        public static final int modify_success = 2131296697;
        public static final int login_success = 2131296695;
        public static final int login_faield = 2131296696;
        public static final int edit_head = 2131296700;
        public static final int click_login = 2131296699;
        public static final int error = 2131296304;
        public static final int isregist_wait = 2131296702;
        public static final int islogin_wait = 2131296701;
        public static final int newpsw = 2131296679;
        public static final int complete = 2131296685;
        public static final int modify = 2131296663;
        public static final int getvalidatenum = 2131296667;
        public static final int reget = 2131296333;
        public static final int getinvalidatanum_success = 2131296334;
        public static final int getinvalidatanum_failed = 2131296335;
        public static final int uninvalidata_password = 2131296332;
        public static final int uninvalidata_phonenumber = 2131296331;
        public static final int hard_loading = 2131296619;
        public static final int digit = 2131296656;
        public static final int invalidata = 2131296684;
        public static final int email = 2131296658;
        public static final int phonenum = 2131296657;
        public static final int yourphonenum = 2131296659;
        public static final int error_video_tips = 2131296600;
        public static final int soon_play = 2131296601;
        public static final int font_setting = 2131296602;
        public static final int nodata_cantshare = 2131296603;
        public static final int xuanji = 2131296604;
        public static final int comment = 2131296606;
        public static final int publish = 2131296305;
        public static final int play_history = 2131296310;
        public static final int tenthousands = 2131296319;
        public static final int more = 2131296321;
        public static final int moreactivity = 2131296318;
        public static final int interactiveactivity = 2131296650;
        public static final int scoretext = 2131296646;
        public static final int myaddress = 2131296654;
        public static final int share_app = 2131296312;
        public static final int sharemyapp = 2131296655;
        public static final int suggesstion = 2131296710;
        public static final int declare = 2131296713;
        public static final int share_friend = 2131296297;
        public static final int share_all = 2131296292;
        public static final int share_message = 2131296300;
        public static final int share_email = 2131296301;
        public static final int share_qq = 2131296298;
        public static final int share_sinawb = 2131296293;
        public static final int share_tencentwb = 2131296294;
        public static final int share_qzone = 2131296295;
        public static final int share_weixin = 2131296296;
        public static final int share_weixincircle = 2131296585;
        public static final int share = 2131296299;
        public static final int sure = 2131296302;
        public static final int cancel = 2131296303;
        public static final int let_mesay = 2131296315;
        public static final int ChoosePhoto = 2131296353;
        public static final int login_failed = 2131296344;
        public static final int login_sucess = 2131296343;
        public static final int logout_failed = 2131296346;
        public static final int logout_sucess = 2131296345;
        public static final int mkdirs_failed = 2131296348;
        public static final int mkdirs_sucess = 2131296347;
        public static final int social_login_failed = 2131296398;
        public static final int social_login_authsuccess = 2131296399;
        public static final int social_login_start = 2131296400;
        public static final int social_share_success = 2131296401;
        public static final int social_share_empty = 2131296402;
        public static final int social_share_failed = 2131296403;
        public static final int share_renren = 2131296404;
        public static final int picture_load_image_failed = 2131296263;
        public static final int picture_image_loading = 2131296264;
        public static final int xsearch_loading = 2131296262;
        public static final int pushmsg_center_no_more_msg = 2131296256;
        public static final int pushmsg_center_pull_up_text = 2131296257;
        public static final int pushmsg_center_pull_down_text = 2131296258;
        public static final int pushmsg_center_pull_release_text = 2131296259;
        public static final int pushmsg_center_pull_down_update_time = 2131296260;
        public static final int pushmsg_center_load_more_ongoing_text = 2131296261;
        public static final int picture_save_succeed = 2131296274;
        public static final int picture_save_fail = 2131296275;
        public static final int picture_previous_album = 2131296277;
        public static final int regist_faield = 2131296338;
        public static final int regist_success = 2131296337;
        public static final int isgetinvalidatanum_wait = 2131296704;
        public static final int restpsw_wait = 2131296703;
        public static final int loading_headtips = 2131296706;
        public static final int upload_headtips = 2131296705;
        public static final int upload_head_success = 2131296707;
        public static final int upload_head_failed = 2131296708;
        public static final int noraml_newserror = 2131296625;
        public static final int program_living = 2131296631;
        public static final int video_replay = 2131296632;
        public static final int single_loop = 2131296635;
        public static final int normal_mode = 2131296636;
        public static final int exit_app = 2131296637;
        public static final int please_install_vrplayer = 2131296618;
        public static final int setting_huancun_dlg = 2131296628;
        public static final int fontsize = 2131296583;
        public static final int app_recommend = 2131296311;
        public static final int collection = 2131296309;
        public static final int pull_to_refresh_tap_label = 2131296452;
        public static final int pull_to_refresh_release_label = 2131296451;
        public static final int pull_to_refresh_pull_label = 2131296450;
        public static final int pull_to_refresh_refreshing_label = 2131296271;
        public static final int pull_to_refresh_header_last_time = 2131296269;
        public static final int pull_to_refresh_header_hint_ready = 2131296267;
        public static final int pull_to_refresh_header_hint_normal2 = 2131296266;
        public static final int pull_to_refresh_header_hint_normal = 2131296265;
        public static final int pull_to_refresh_header_hint_loading = 2131296268;
        public static final int pull_to_refresh_footer_hint_ready = 2131296270;
        public static final int pull_to_refresh_no_more_data = 2131296272;
        public static final int pull_to_refresh_network_error = 2131296273;
        public static final int ptr_pull_to_refresh = 2131296279;
        public static final int ptr_release_to_refresh = 2131296280;
        public static final int ptr_refreshing = 2131296281;
        public static final int ptr_last_updated = 2131296282;
        public static final int app_global_configpath = 2131296647;
        public static final int news_report = 2131296555;
        public static final int zero = 2131296593;
        public static final int titleempty = 2131296377;
        public static final int please_choose_media = 2131296380;
        public static final int newstype_label_normal = 2131296323;
        public static final int newstype_label_groupimg = 2131296324;
        public static final int newstype_label_topic = 2131296325;
        public static final int newstype_label_video = 2131296326;
        public static final int newstype_label_audiovod = 2131296327;
        public static final int newstype_label_audiolive = 2131296328;
        public static final int newstype_label_live = 2131296329;
        public static final int newstype_label_acivity = 2131296330;
        public static final int uninvalidata_signdata = 2131296322;
        public static final int upload_image_tips = 2131296367;
        public static final int upload_video_tips = 2131296369;
        public static final int upload_video_failed = 2131296370;
        public static final int need_help = 2131296364;
        public static final int upload_img_failed = 2131296373;
        public static final int disclose_title = 2131296363;
        public static final int umeng_socialize_sms = 2131296511;
        public static final int umeng_socialize_mail = 2131296510;
        public static final int umeng_socialize_share = 2131296509;
        public static final int umeng_socialize_img_des = 2131296508;
        public static final int umeng_socialize_text_laiwangdynamic_key = 2131296515;
        public static final int umeng_socialize_text_yixincircle_key = 2131296514;
        public static final int umeng_socialize_text_yixin_key = 2131296513;
        public static final int umeng_socialize_text_facebook_key = 2131296518;
        public static final int umeng_socialize_text_instagram_key = 2131296520;
        public static final int umeng_socialize_text_twitter_key = 2131296519;
        public static final int umeng_socialize_text_evernote_key = 2131296516;
        public static final int umeng_socialize_text_ydnote_key = 2131296517;
        public static final int umeng_socialize_text_googleplus_key = 2131296531;
        public static final int umeng_socialize_text_whatsapp_key = 2131296525;
        public static final int umeng_socialize_text_line_key = 2131296526;
        public static final int umeng_socialize_text_flickr_key = 2131296527;
        public static final int umeng_socialize_text_tumblr_key = 2131296528;
        public static final int umeng_socialize_text_alipay_key = 2131296529;
        public static final int umeng_socialize_text_kakao_key = 2131296530;
        public static final int umeng_socialize_text_douban_key = 2131296498;
        public static final int umeng_socialize_text_sina_key = 2131296494;
        public static final int umeng_socialize_text_tencent_key = 2131296492;
        public static final int umeng_socialize_text_wenxin_fav = 2131296493;
        public static final int umeng_socialize_text_qq_key = 2131296495;
        public static final int umeng_socialize_text_qq_zone_key = 2131296496;
        public static final int umeng_socialize_text_renren_key = 2131296497;
        public static final int umeng_socialize_text_weixin_key = 2131296499;
        public static final int umeng_socialize_text_weixin_fav_key = 2131296501;
        public static final int umeng_socialize_text_weixin_circle_key = 2131296500;
        public static final int umeng_socialize_text_laiwang_key = 2131296437;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131296438;
        public static final int umeng_socialize_text_add_custom_platform = 2131296502;
        public static final int umeng_socialize_back = 2131296456;
        public static final int umeng_socialize_comment = 2131296454;
        public static final int umeng_socialize_comment_detail = 2131296455;
        public static final int umeng_socialize_friends = 2131296458;
        public static final int umeng_socialize_near_At = 2131296457;
        public static final int umeng_socialize_send = 2131296459;
        public static final int umeng_socialize_tip_blacklist = 2131296460;
        public static final int umeng_socialize_tip_loginfailed = 2131296461;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131296465;
        public static final int umeng_socialize_share_content = 2131296467;
        public static final int umeng_socialize_login_qq = 2131296468;
        public static final int umeng_socialize_login = 2131296469;
        public static final int umeng_example_home_btn_plus = 2131296503;
        public static final int umeng_socialize_cancel_btn_str = 2131296506;
        public static final int viewMoreNews = 2131296577;
        public static final int viewMoreInteresting = 2131296578;
        public static final int viewMoreContent = 2131296579;
        public static final int no_comment = 2131296590;
        public static final int saycomment = 2131296588;
        public static final int send = 2131296589;
        public static final int report_comment = 2131296598;
        public static final int download = 2131296612;
        public static final int xlistview_header_hint_normal1 = 2131296283;
        public static final int xlistview_header_last_time1 = 2131296286;
        public static final int xlistview_header_hint_loading1 = 2131296285;
        public static final int xlistview_header_hint_ready1 = 2131296284;
        public static final int xlistview_footer_hint_normal1 = 2131296287;
        public static final int xlistview_footer_hint_ready1 = 2131296288;
        public static final int pocket_no_client = 2131296448;
        public static final int aboutus = 2131296714;
        public static final int apihost = 2131296308;
        public static final int empty_comment = 2131296627;
        public static final int empty_news = 2131296554;
        public static final int flickr_content = 2131296428;
        public static final int flickr_no_client = 2131296427;
        public static final int flickr_no_content = 2131296429;
        public static final int flickr_showword = 2131296426;
        public static final int foursquare_content = 2131296432;
        public static final int foursquare_no_client = 2131296431;
        public static final int foursquare_showword = 2131296430;
        public static final int guangbolanmucode = 2131296563;
        public static final int guess_youlike = 2131296613;
        public static final int head_icon = 2131296694;
        public static final int hello_world = 2131296339;
        public static final int inputkeywords = 2131296691;
        public static final int introduce = 2131296626;
        public static final int kakao_content = 2131296435;
        public static final int kakao_no_client = 2131296434;
        public static final int kakao_no_content = 2131296436;
        public static final int kakao_showword = 2131296433;
        public static final int line_content = 2131296442;
        public static final int line_no_client = 2131296441;
        public static final int line_no_content = 2131296443;
        public static final int line_showword = 2131296440;
        public static final int linkedin_content = 2131296446;
        public static final int linkedin_no_client = 2131296445;
        public static final int linkedin_showword = 2131296444;
        public static final int messenger_send_button_text = 2131296397;
        public static final int modifyPsw = 2131296683;
        public static final int msg = 2131296639;
        public static final int msg_check_camera = 2131296359;
        public static final int msgdetail = 2131296690;
        public static final int mydownload = 2131296649;
        public static final int myhistory = 2131296648;
        public static final int myorader = 2131296653;
        public static final int myprize = 2131296652;
        public static final int nocollectionnews = 2131296664;
        public static final int normal_newstitle = 2131296614;
        public static final int picture_next_album = 2131296276;
        public static final int please_login = 2131296379;
        public static final int pocket_content = 2131296449;
        public static final int pocket_showword = 2131296447;
        public static final int psw_unenough_length = 2131296336;
        public static final int removeItem = 2131296289;
        public static final int scoremall = 2131296651;
        public static final int search = 2131296692;
        public static final int search_cancel = 2131296291;
        public static final int search_nodata = 2131296638;
        public static final int setting_suggesstion = 2131296717;
        public static final int share_failed = 2131296617;
        public static final int share_more = 2131296586;
        public static final int share_platform_qqid = 2131296416;
        public static final int share_platform_qqkey = 2131296417;
        public static final int share_platform_sinaweiboid = 2131296420;
        public static final int share_platform_sinaweibokey = 2131296421;
        public static final int share_platform_weixinid = 2131296418;
        public static final int share_platform_weixinkey = 2131296419;
        public static final int sign = 2131296641;
        public static final int statistic_submitmax = 2131296307;
        public static final int the_newest_comment = 2131296610;
        public static final int the_recent_comment = 2131296611;
        public static final int today = 2131296609;
        public static final int transmit = 2131296580;
        public static final int umeng_socialize_content_hint = 2131296505;
        public static final int umeng_socialize_laiwang_default_content = 2131296439;
        public static final int umeng_socialize_msg_hor = 2131296464;
        public static final int umeng_socialize_msg_min = 2131296463;
        public static final int umeng_socialize_msg_sec = 2131296462;
        public static final int umeng_socialize_network_break_alert = 2131296453;
        public static final int umeng_socialize_send_btn_str = 2131296507;
        public static final int umeng_socialize_sina = 2131296512;
        public static final int umeng_socialize_text_authorize = 2131296471;
        public static final int umeng_socialize_text_choose_account = 2131296470;
        public static final int umeng_socialize_text_comment_hint = 2131296475;
        public static final int umeng_socialize_text_foursquare_key = 2131296524;
        public static final int umeng_socialize_text_friend_list = 2131296476;
        public static final int umeng_socialize_text_linkedin_key = 2131296523;
        public static final int umeng_socialize_text_loading_message = 2131296491;
        public static final int umeng_socialize_text_login_fail = 2131296474;
        public static final int umeng_socialize_text_pinterest_key = 2131296521;
        public static final int umeng_socialize_text_pocket_key = 2131296522;
        public static final int umeng_socialize_text_tencent_no_connection = 2131296478;
        public static final int umeng_socialize_text_tencent_no_install = 2131296481;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131296479;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131296480;
        public static final int umeng_socialize_text_ucenter = 2131296473;
        public static final int umeng_socialize_text_unauthorize = 2131296472;
        public static final int umeng_socialize_text_visitor = 2131296477;
        public static final int umeng_socialize_text_waitting = 2131296482;
        public static final int umeng_socialize_text_waitting_message = 2131296490;
        public static final int umeng_socialize_text_waitting_qq = 2131296487;
        public static final int umeng_socialize_text_waitting_qzone = 2131296488;
        public static final int umeng_socialize_text_waitting_redirect = 2131296489;
        public static final int umeng_socialize_text_waitting_share = 2131296504;
        public static final int umeng_socialize_text_waitting_weixin = 2131296483;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131296484;
        public static final int umeng_socialize_text_waitting_yixin = 2131296485;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131296486;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131296466;
        public static final int umengkey = 2131296415;
        public static final int update_userinfo_relogin = 2131296716;
        public static final int updateapp = 2131296712;
        public static final int validatenickname = 2131296670;
        public static final int validatenumhint = 2131296676;
        public static final int validatepsw = 2131296672;
        public static final int writeComment = 2131296306;
        public static final int yao1yao = 2131296316;
    
	}
	public static final class style {
        public static final int AppTheme= 0x7f0a0000;
        public static final int dot_style= 0x7f0a0001;
        public static final int FullBleedTheme= 0x7f0a0002;
        public static final int MyProgressDialog= 0x7f0a0003;
        public static final int loadingDialogStyle= 0x7f0a0004;
        public static final int ProgressDialogStyle= 0x7f0a0005;

        public static final int theme_home_activity= 0x7f0a0006;

        public static final int theme_transparent_base= 0x7f0a0007;
        public static final int theme_deep_red= 0x7f0a0008;
        public static final int theme_light_red= 0x7f0a0009;
        public static final int theme_deep_green= 0x7f0a000a;
        public static final int theme_light_green= 0x7f0a000b;
        public static final int theme_deep_blue= 0x7f0a000c;
        public static final int theme_light_blue= 0x7f0a000d;

        public static final int theme_custom_style= 0x7f0a000e;

        public static final int theme_nightmode_style= 0x7f0a000f;

        public static final int myactivity= 0x7f0a0012;
        public static final int TransparentTheme= 0x7f0a0011;
        public static final int Animation_Activity_Translucent_Style= 0x7f0a0010;
        public static final int AppBaseTheme= 0x7f0a0013;

        public static final int tooltip_bubble_text= 0x7f0a0014;

        public static final int com_facebook_button= 0x7f0a0015;

        public static final int com_facebook_button_like= 0x7f0a0016;
        public static final int com_facebook_loginview_default_style= 0x7f0a0017;
        public static final int com_facebook_loginview_silver_style= 0x7f0a0018;

        public static final int com_facebook_button_send= 0x7f0a0019;
        public static final int com_facebook_button_share= 0x7f0a001a;

        public static final int MessengerButton= 0x7f0a001b;
        public static final int MessengerButton_Blue= 0x7f0a001c;
        public static final int MessengerButton_Blue_Large= 0x7f0a001d;
        public static final int MessengerButton_Blue_Small= 0x7f0a001e;
        public static final int MessengerButton_White= 0x7f0a001f;
        public static final int MessengerButton_White_Large= 0x7f0a0020;
        public static final int MessengerButton_White_Small= 0x7f0a0021;
        public static final int MessengerButtonText= 0x7f0a0022;
        public static final int MessengerButtonText_Blue= 0x7f0a0023;
        public static final int MessengerButtonText_Blue_Large= 0x7f0a0024;
        public static final int MessengerButtonText_Blue_Small= 0x7f0a0025;
        public static final int MessengerButtonText_White= 0x7f0a0026;
        public static final int MessengerButtonText_White_Large= 0x7f0a0027;
        public static final int MessengerButtonText_White_Small= 0x7f0a0028;

        public static final int ACPLDialog= 0x7f0a0029;

        public static final int umeng_socialize_action_bar_itemlayout= 0x7f0a002a;
        public static final int umeng_socialize_action_bar_item_im= 0x7f0a002b;
        public static final int umeng_socialize_action_bar_item_tv= 0x7f0a002c;

        public static final int umeng_socialize_popup_dialog_anim= 0x7f0a002d;
        public static final int umeng_socialize_popup_dialog= 0x7f0a002e;
        public static final int umeng_socialize_dialog_animations= 0x7f0a002f;
        public static final int umeng_socialize_dialog_anim_fade= 0x7f0a0030;
        public static final int umeng_socialize_shareboard_animation= 0x7f0a0031;
        public static final int Theme_UMDialog= 0x7f0a0032;
        public static final int Theme_UMDefault= 0x7f0a0033;


        public static final int umeng_socialize_list_item= 0x7f0a0035;
        public static final int umeng_socialize_divider= 0x7f0a0034;

        public static final int umeng_socialize_edit_padding= 0x7f0a0036;


        public static final int videotitleStyle= 0x7f0a0037;



    
	}
	public static final class styleable {
        public static final int BaiduPlayer_sizePercent= 0;
        public static final int BaiduPlayer_showLoadingView= 1;
        public static final int[] BaiduPlayer={
			2130772146,2130772147
		};

        public static final int CircleProgressBar_mlpb_inner_radius= 0;
        public static final int CircleProgressBar_mlpb_background_color= 1;
        public static final int CircleProgressBar_mlpb_progress_color= 2;
        public static final int CircleProgressBar_mlpb_progress_stoke_width= 3;
        public static final int CircleProgressBar_mlpb_show_arrow= 4;
        public static final int CircleProgressBar_mlpb_enable_circle_background= 5;
        public static final int CircleProgressBar_mlpb_arrow_width= 6;
        public static final int CircleProgressBar_mlpb_arrow_height= 7;
        public static final int CircleProgressBar_mlpb_progress= 8;
        public static final int CircleProgressBar_mlpb_max= 9;
        public static final int CircleProgressBar_mlpb_progress_text_size= 10;
        public static final int CircleProgressBar_mlpb_progress_text_color= 11;
        public static final int CircleProgressBar_mlpb_progress_text_visibility= 12;
        public static final int[] CircleProgressBar={
			2130772068,2130772069,2130772070,2130772071,2130772072,2130772073,2130772074,2130772075,2130772076,2130772077,2130772078,2130772079,2130772080
		};

        public static final int CircularImageView_border= 0;
        public static final int CircularImageView_border_color= 1;
        public static final int CircularImageView_border_width= 2;
        public static final int CircularImageView_selector= 3;
        public static final int CircularImageView_selector_color= 4;
        public static final int CircularImageView_selector_stroke_color= 5;
        public static final int CircularImageView_selector_stroke_width= 6;
        public static final int CircularImageView_shadow= 7;
        public static final int[] CircularImageView={
			2130772044,2130772045,2130772046,2130772047,2130772048,2130772049,2130772050,2130772051
		};

        public static final int CustomCircularImageViewTheme_circularImageViewStyle= 0;
        public static final int[] CustomCircularImageViewTheme={
			2130772052
		};

        public static final int EditTextWithDel_delUnenableDrawable= 0;
        public static final int EditTextWithDel_delEnableDrawable= 1;
        public static final int[] EditTextWithDel={
			2130772126,2130772127
		};

        public static final int EffButtonX_pressBackGroundDrawable= 0;
        public static final int EffButtonX_normalBackGroundDrawable= 1;
        public static final int EffButtonX_unenableBackGroundDrawable= 2;
        public static final int EffButtonX_pressLeftDrawable= 3;
        public static final int EffButtonX_normalLeftDrawable= 4;
        public static final int EffButtonX_unenableLeftDrawable= 5;
        public static final int EffButtonX_pressTopDrawable= 6;
        public static final int EffButtonX_normalTopDrawable= 7;
        public static final int EffButtonX_unenableTopDrawable= 8;
        public static final int EffButtonX_pressRightDrawable= 9;
        public static final int EffButtonX_normalRightDrawable= 10;
        public static final int EffButtonX_unenableRightDrawable= 11;
        public static final int EffButtonX_pressBottomDrawable= 12;
        public static final int EffButtonX_normalBottomDrawable= 13;
        public static final int EffButtonX_unenableBottomDrawable= 14;
        public static final int EffButtonX_unpressedTextColor= 15;
        public static final int EffButtonX_pressedTextColor= 16;
        public static final int EffButtonX_unenabledTextColor= 17;
        public static final int[] EffButtonX={
			2130772097,2130772098,2130772099,2130772100,2130772101,2130772102,2130772103,2130772104,2130772105,2130772106,2130772107,2130772108,2130772109,2130772110,2130772111,2130772112,2130772113,2130772114
		};

        public static final int EffButton_pressDrawable= 0;
        public static final int EffButton_normalDrawable= 1;
        public static final int EffButton_unenableDrawable= 2;
        public static final int EffButton_drawableType= 3;
        public static final int EffButton_normalTextColor= 4;
        public static final int EffButton_pressTextColor= 5;
        public static final int EffButton_unenableTextColor= 6;
        public static final int[] EffButton={
			2130772081,2130772082,2130772083,2130772084,2130772085,2130772086,2130772087
		};

        public static final int HorizontalProgressBarWithNumber_progress_unreached_color= 0;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color= 1;
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height= 2;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height= 3;
        public static final int HorizontalProgressBarWithNumber_progress_text_size= 4;
        public static final int HorizontalProgressBarWithNumber_progress_text_color= 5;
        public static final int HorizontalProgressBarWithNumber_progress_text_offset= 6;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility= 7;
        public static final int[] HorizontalProgressBarWithNumber={
			2130771968,2130771969,2130771970,2130771971,2130771972,2130771973,2130771974,2130771975
		};

        public static final int ImageButtonX_pressImg= 0;
        public static final int ImageButtonX_normalImg= 1;
        public static final int ImageButtonX_unenableImg= 2;
        public static final int[] ImageButtonX={
			2130772123,2130772124,2130772125
		};

        public static final int MaterialEditText_met_baseColor= 0;
        public static final int MaterialEditText_met_primaryColor= 1;
        public static final int MaterialEditText_met_floatingLabel= 2;
        public static final int MaterialEditText_met_errorColor= 3;
        public static final int MaterialEditText_met_minCharacters= 4;
        public static final int MaterialEditText_met_maxCharacters= 5;
        public static final int MaterialEditText_met_singleLineEllipsis= 6;
        public static final int MaterialEditText_met_minBottomTextLines= 7;
        public static final int MaterialEditText_met_helperText= 8;
        public static final int MaterialEditText_met_helperTextColor= 9;
        public static final int MaterialEditText_met_accentTypeface= 10;
        public static final int MaterialEditText_met_typeface= 11;
        public static final int MaterialEditText_met_floatingLabelText= 12;
        public static final int MaterialEditText_met_floatingLabelPadding= 13;
        public static final int MaterialEditText_met_hideUnderline= 14;
        public static final int MaterialEditText_met_underlineColor= 15;
        public static final int MaterialEditText_met_autoValidate= 16;
        public static final int MaterialEditText_met_iconLeft= 17;
        public static final int MaterialEditText_met_iconRight= 18;
        public static final int MaterialEditText_met_iconPadding= 19;
        public static final int MaterialEditText_met_clearButton= 20;
        public static final int MaterialEditText_met_floatingLabelTextSize= 21;
        public static final int MaterialEditText_met_floatingLabelTextColor= 22;
        public static final int MaterialEditText_met_bottomTextSize= 23;
        public static final int MaterialEditText_met_floatingLabelAlwaysShown= 24;
        public static final int MaterialEditText_met_helperTextAlwaysShown= 25;
        public static final int MaterialEditText_met_floatingLabelAnimating= 26;
        public static final int MaterialEditText_met_textColor= 27;
        public static final int MaterialEditText_met_textColorHint= 28;
        public static final int MaterialEditText_met_validateOnFocusLost= 29;
        public static final int MaterialEditText_met_checkCharactersCountAtBeginning= 30;
        public static final int[] MaterialEditText={
			2130772013,2130772014,2130772015,2130772016,2130772017,2130772018,2130772019,2130772020,2130772021,2130772022,2130772023,2130772024,2130772025,2130772026,2130772027,2130772028,2130772029,2130772030,2130772031,2130772032,2130772033,2130772034,2130772035,2130772036,2130772037,2130772038,2130772039,2130772040,2130772041,2130772042,2130772043
		};

        public static final int MyGridLayout_numColumns= 0;
        public static final int MyGridLayout_itemMargin= 1;
        public static final int[] MyGridLayout={
			2130772148,2130772149
		};

        public static final int NetImageBanner_autoInflate= 0;
        public static final int[] NetImageBanner={
			2130772130
		};

        public static final int NetImageView_defaultDrawable= 0;
        public static final int NetImageView_defaultRes= 1;
        public static final int[] NetImageView={
			2130772095,2130772096
		};

        public static final int PagerSlidingTabStrip_pstsIndicatorColor= 0;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor= 1;
        public static final int PagerSlidingTabStrip_pstsDividerColor= 2;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight= 3;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight= 4;
        public static final int PagerSlidingTabStrip_pstsDividerPadding= 5;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight= 6;
        public static final int PagerSlidingTabStrip_pstsScrollOffset= 7;
        public static final int PagerSlidingTabStrip_pstsTabBackground= 8;
        public static final int PagerSlidingTabStrip_pstsShouldExpand= 9;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps= 10;
        public static final int[] PagerSlidingTabStrip = {
			2130771992, 2130771993,
			2130771994, 2130771995,
			2130771996, 2130771997,
			2130771998, 2130771999,
			2130772000, 2130772001,
			2130772002
		};

        public static final int Panel_animationDuration= 0;
        public static final int Panel_position= 1;
        public static final int Panel_handle= 2;
        public static final int Panel_content= 3;
        public static final int Panel_linearFlying= 4;
        public static final int Panel_weight= 5;
        public static final int Panel_openedHandle= 6;
        public static final int Panel_closedHandle= 7;
        public static final int[] Panel = {
			2130771977,
			2130771978,
			2130771979,
			2130771980,
			2130771981,
			2130771982,
			2130771983,
			2130771984
		};

        public static final int ProgressWheel_matProg_progressIndeterminate= 0;
        public static final int ProgressWheel_matProg_barColor= 1;
        public static final int ProgressWheel_matProg_rimColor= 2;
        public static final int ProgressWheel_matProg_rimWidth= 3;
        public static final int ProgressWheel_matProg_spinSpeed= 4;
        public static final int ProgressWheel_matProg_barSpinCycleTime= 5;
        public static final int ProgressWheel_matProg_circleRadius= 6;
        public static final int ProgressWheel_matProg_fillRadius= 7;
        public static final int ProgressWheel_matProg_barWidth= 8;
        public static final int ProgressWheel_matProg_linearProgress= 9;
        public static final int[] ProgressWheel= {
			2130772053,
			2130772054,
			2130772055,
			2130772056,
			2130772057,
			2130772058,
			2130772059,
			2130772060,
			2130772061,
			2130772062
		};

        public static final int RadioButtonX_checkedDrawable= 0;
        public static final int RadioButtonX_uncheckedDrawable= 1;
        public static final int RadioButtonX_uncheckedBgDrawable= 2;
        public static final int RadioButtonX_checkedBgDrawable= 3;
        public static final int RadioButtonX_drawablePosition= 4;
        public static final int RadioButtonX_uncheckedTextColor= 5;
        public static final int RadioButtonX_checkedTextColor= 6;
        public static final int[] RadioButtonX={
			2130772088,2130772089,2130772090,2130772091,2130772092,2130772093,2130772094
		};

        public static final int RectTextView_lineColor= 0;
        public static final int RectTextView_lineThickness= 1;
        public static final int RectTextView_radiusX= 2;
        public static final int RectTextView_radiusY= 3;
        public static final int RectTextView_rectPaddingTop= 4;
        public static final int RectTextView_rectPaddingBottom= 5;
        public static final int RectTextView_rectPaddingLeft= 6;
        public static final int RectTextView_rectPaddingRight= 7;
        public static final int[] RectTextView={
			2130772115,2130772116,2130772117,2130772118,2130772119,2130772120,2130772121,2130772122
		};

        public static final int RippleView_rv_alpha= 0;
        public static final int RippleView_rv_framerate= 1;
        public static final int RippleView_rv_rippleDuration= 2;
        public static final int RippleView_rv_zoomDuration= 3;
        public static final int RippleView_rv_color= 4;
        public static final int RippleView_rv_centered= 5;
        public static final int RippleView_rv_type= 6;
        public static final int RippleView_rv_ripplePadding= 7;
        public static final int RippleView_rv_zoom= 8;
        public static final int RippleView_rv_zoomScale= 9;
        public static final int[] RippleView={
			2130772003,2130772004,2130772005,2130772006,2130772007,2130772008,2130772009,2130772010,2130772011,2130772012
		};

        public static final int RoundAngleImageView_roundWidth= 0;
        public static final int RoundAngleImageView_roundHeight= 1;
        public static final int[] RoundAngleImageView={
			2130772063,2130772064
		};

        public static final int RoundImageView_border_thickness= 0;
        public static final int RoundImageView_border_inside_color= 1;
        public static final int RoundImageView_border_outside_color= 2;
        public static final int[] RoundImageView={
			2130772065,2130772066,2130772067
		};

        public static final int RoundProgressBarWidthNumber_radius= 0;
        public static final int[] RoundProgressBarWidthNumber={
			2130771976
		};

        public static final int Switcher_animationDuration = 0;
        public static final int Switcher_idleTimeout = 1;
        public static final int Switcher_decreaseButton = 2;
        public static final int Switcher_increaseButton = 3;
        public static final int[] Switcher = {
                2130771977,
                2130771989,
                2130771990,
                2130771991
        };

        public static final int SlidingMenu_mode= 0;
        public static final int SlidingMenu_viewAbove= 1;
        public static final int SlidingMenu_viewBehind= 2;
        public static final int SlidingMenu_behindOffset= 3;
        public static final int SlidingMenu_behindWidth= 4;
        public static final int SlidingMenu_behindScrollScale= 5;
        public static final int SlidingMenu_touchModeAbove= 6;
        public static final int SlidingMenu_touchModeBehind= 7;
        public static final int SlidingMenu_shadowDrawable= 8;
        public static final int SlidingMenu_shadowWidth= 9;
        public static final int SlidingMenu_fadeEnabled= 10;
        public static final int SlidingMenu_fadeDegree= 11;
        public static final int SlidingMenu_selectorEnabled= 12;
        public static final int SlidingMenu_selectorDrawable= 13;
        public static final int[] SlidingMenu={
			2130772150,2130772151,2130772152,2130772153,2130772154,2130772155,2130772156,2130772157,2130772158,2130772159,2130772160,2130772161,2130772162,2130772163
		};

        public static final int SmoothButton_transitionDrawable= 0;
        public static final int SmoothButton_transitionDrawableLength= 1;
        public static final int SmoothButton_transitionTextColorUp= 2;
        public static final int SmoothButton_transitionTextColorDown= 3;
        public static final int[] SmoothButton={
			2130771985,2130771986,2130771987,2130771988
		};

        public static final int ToggleButtonX_toggleChecked= 0;
        public static final int ToggleButtonX_toggleUnChecked= 1;
        public static final int[] ToggleButtonX={
			2130772128,2130772129
		};

        public static final int theme_transparent_base_main_bgcolor= 0;
        public static final int theme_transparent_base_statusbar_bgcolor= 1;
        public static final int[] theme_transparent_base={
			2130772131,2130772132
		};

        public static final int theme_nightmode_style_textForeColor= 0;
        public static final int[] theme_nightmode_style={
			2130772133
		};

        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int[] com_facebook_like_view={
			2130772140,2130772141,2130772142,2130772143,2130772144,2130772145
		};

        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_login_view={
			2130772134,2130772135,2130772136,2130772137
		};

        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int[] com_facebook_profile_picture_view={
			2130772138,2130772139
		};
    
	}
}

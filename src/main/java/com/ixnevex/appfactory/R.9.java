package com.ixnevex.appfactory;

public final class R {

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

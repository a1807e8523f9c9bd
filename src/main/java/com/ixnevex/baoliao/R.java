package com.ixnevex.baoliao;

/**
 * Wrapper class for R
 */
public final class R
{

    /**
     * Wrapper class for anim
     */
    public final static class anim
    {
        public final static int anim_window_close_in = 0x7f040000;
        public final static int anim_window_close_out = 0x7f040001;
        public final static int anim_window_in = 0x7f040002;
        public final static int anim_window_out = 0x7f040003;
        public final static int base_slide_left_in = 0x7f040004;
        public final static int base_slide_left_out = 0x7f040005;
        public final static int base_slide_right_in = 0x7f040006;
        public final static int base_slide_right_out = 0x7f040007;
        public final static int fade_ins = 0x7f04000d;
        public final static int hold = 0x7f04000e;
        public final static int lib_update_loading_progressbar_anim = 0x7f04000f;
        public final static int mg_decelerate_cubic = 0x7f040011;
        public final static int mine_cycle_7 = 0x7f040012;
        public final static int mine_shake = 0x7f040013;
        public final static int push_bottom_in = 0x7f040015;
        public final static int push_bottom_in_2 = 0x7f040016;
        public final static int push_up_out = 0x7f040017;
    }

    /**
     * Wrapper class for array
     */
    public final static class array
    {
        public final static int camera;
        public final static int camera_clear;
        public final static int camera_video;
        public final static int camera_video_clear;

        static {
            camera = 0x7f0b0001;
            camera_clear = 0x7f0b0000;
            camera_video = 0x7f0b0003;
            camera_video_clear = 0x7f0b0002;
        }
    }

    /**
     * Wrapper class for attr
     */
    public final static class attr
    {
        public final static int animationDuration = 0x7f010009;
        public final static int autoInflate = 0x7f0100a2;
        public final static int border = 0x7f01004c;
        public final static int border_color = 0x7f01004d;
        public final static int border_inside_color = 0x7f010062;
        public final static int border_outside_color = 0x7f010063;
        public final static int border_thickness = 0x7f010061;
        public final static int border_width = 0x7f01004e;
        public final static int checkedBgDrawable = 0x7f01007b;
        public final static int checkedDrawable = 0x7f010078;
        public final static int checkedTextColor = 0x7f01007e;
        public final static int circularImageViewStyle = 0x7f010054;
        public final static int closedHandle = 0x7f010010;
        public final static int content = 0x7f01000c;
        public final static int decreaseButton = 0x7f010016;
        public final static int defaultDrawable = 0x7f01007f;
        public final static int defaultRes = 0x7f010080;
        public final static int delEnableDrawable = 0x7f01009f;
        public final static int delUnenableDrawable = 0x7f01009e;
        public final static int drawablePosition = 0x7f01007c;
        public final static int drawableType = 0x7f010074;
        public final static int handle = 0x7f01000b;
        public final static int idleTimeout = 0x7f010015;
        public final static int increaseButton = 0x7f010017;
        public final static int lineColor = 0x7f010093;
        public final static int lineThickness = 0x7f010094;
        public final static int linearFlying = 0x7f01000d;
        public final static int main_bgcolor = 0x7f0100a3;
        public final static int matProg_barColor = 0x7f010056;
        public final static int matProg_barSpinCycleTime = 0x7f01005a;
        public final static int matProg_barWidth = 0x7f01005d;
        public final static int matProg_circleRadius = 0x7f01005b;
        public final static int matProg_fillRadius = 0x7f01005c;
        public final static int matProg_linearProgress = 0x7f01005e;
        public final static int matProg_progressIndeterminate = 0x7f010055;
        public final static int matProg_rimColor = 0x7f010057;
        public final static int matProg_rimWidth = 0x7f010058;
        public final static int matProg_spinSpeed = 0x7f010059;
        public final static int met_accentTypeface = 0x7f010037;
        public final static int met_autoValidate = 0x7f01003d;
        public final static int met_baseColor = 0x7f01002d;
        public final static int met_bottomTextSize = 0x7f010044;
        public final static int met_checkCharactersCountAtBeginning = 0x7f01004b;
        public final static int met_clearButton = 0x7f010041;
        public final static int met_errorColor = 0x7f010030;
        public final static int met_floatingLabel = 0x7f01002f;
        public final static int met_floatingLabelAlwaysShown = 0x7f010045;
        public final static int met_floatingLabelAnimating = 0x7f010047;
        public final static int met_floatingLabelPadding = 0x7f01003a;
        public final static int met_floatingLabelText = 0x7f010039;
        public final static int met_floatingLabelTextColor = 0x7f010043;
        public final static int met_floatingLabelTextSize = 0x7f010042;
        public final static int met_helperText = 0x7f010035;
        public final static int met_helperTextAlwaysShown = 0x7f010046;
        public final static int met_helperTextColor = 0x7f010036;
        public final static int met_hideUnderline = 0x7f01003b;
        public final static int met_iconLeft = 0x7f01003e;
        public final static int met_iconPadding = 0x7f010040;
        public final static int met_iconRight = 0x7f01003f;
        public final static int met_maxCharacters = 0x7f010032;
        public final static int met_minBottomTextLines = 0x7f010034;
        public final static int met_minCharacters = 0x7f010031;
        public final static int met_primaryColor = 0x7f01002e;
        public final static int met_singleLineEllipsis = 0x7f010033;
        public final static int met_textColor = 0x7f010048;
        public final static int met_textColorHint = 0x7f010049;
        public final static int met_typeface = 0x7f010038;
        public final static int met_underlineColor = 0x7f01003c;
        public final static int met_validateOnFocusLost = 0x7f01004a;
        public final static int mlpb_arrow_height = 0x7f01006b;
        public final static int mlpb_arrow_width = 0x7f01006a;
        public final static int mlpb_background_color = 0x7f010065;
        public final static int mlpb_enable_circle_background = 0x7f010069;
        public final static int mlpb_inner_radius = 0x7f010064;
        public final static int mlpb_max = 0x7f01006d;
        public final static int mlpb_progress = 0x7f01006c;
        public final static int mlpb_progress_color = 0x7f010066;
        public final static int mlpb_progress_stoke_width = 0x7f010067;
        public final static int mlpb_progress_text_color = 0x7f01006f;
        public final static int mlpb_progress_text_size = 0x7f01006e;
        public final static int mlpb_progress_text_visibility = 0x7f010070;
        public final static int mlpb_show_arrow = 0x7f010068;
        public final static int normalBackGroundDrawable = 0x7f010082;
        public final static int normalBottomDrawable = 0x7f01008e;
        public final static int normalDrawable = 0x7f010072;
        public final static int normalImg = 0x7f01009c;
        public final static int normalLeftDrawable = 0x7f010085;
        public final static int normalRightDrawable = 0x7f01008b;
        public final static int normalTextColor = 0x7f010075;
        public final static int normalTopDrawable = 0x7f010088;
        public final static int openedHandle = 0x7f01000f;
        public final static int position = 0x7f01000a;
        public final static int pressBackGroundDrawable = 0x7f010081;
        public final static int pressBottomDrawable = 0x7f01008d;
        public final static int pressDrawable = 0x7f010071;
        public final static int pressImg = 0x7f01009b;
        public final static int pressLeftDrawable = 0x7f010084;
        public final static int pressRightDrawable = 0x7f01008a;
        public final static int pressTextColor = 0x7f010076;
        public final static int pressTopDrawable = 0x7f010087;
        public final static int pressedTextColor = 0x7f010091;
        public final static int progress_reached_bar_height = 0x7f010002;
        public final static int progress_reached_color = 0x7f010001;
        public final static int progress_text_color = 0x7f010005;
        public final static int progress_text_offset = 0x7f010006;
        public final static int progress_text_size = 0x7f010004;
        public final static int progress_text_visibility = 0x7f010007;
        public final static int progress_unreached_bar_height = 0x7f010003;
        public final static int progress_unreached_color = 0x7f010000;
        public final static int pstsDividerColor = 0x7f01001a;
        public final static int pstsDividerPadding = 0x7f01001d;
        public final static int pstsIndicatorColor = 0x7f010018;
        public final static int pstsIndicatorHeight = 0x7f01001b;
        public final static int pstsScrollOffset = 0x7f01001f;
        public final static int pstsShouldExpand = 0x7f010021;
        public final static int pstsTabBackground = 0x7f010020;
        public final static int pstsTabPaddingLeftRight = 0x7f01001e;
        public final static int pstsTextAllCaps = 0x7f010022;
        public final static int pstsUnderlineColor = 0x7f010019;
        public final static int pstsUnderlineHeight = 0x7f01001c;
        public final static int radius = 0x7f010008;
        public final static int radiusX = 0x7f010095;
        public final static int radiusY = 0x7f010096;
        public final static int rectPaddingBottom = 0x7f010098;
        public final static int rectPaddingLeft = 0x7f010099;
        public final static int rectPaddingRight = 0x7f01009a;
        public final static int rectPaddingTop = 0x7f010097;
        public final static int roundHeight = 0x7f010060;
        public final static int roundWidth = 0x7f01005f;
        public final static int rv_alpha = 0x7f010023;
        public final static int rv_centered = 0x7f010028;
        public final static int rv_color = 0x7f010027;
        public final static int rv_framerate = 0x7f010024;
        public final static int rv_rippleDuration = 0x7f010025;
        public final static int rv_ripplePadding = 0x7f01002a;
        public final static int rv_type = 0x7f010029;
        public final static int rv_zoom = 0x7f01002b;
        public final static int rv_zoomDuration = 0x7f010026;
        public final static int rv_zoomScale = 0x7f01002c;
        public final static int selector = 0x7f01004f;
        public final static int selector_color = 0x7f010050;
        public final static int selector_stroke_color = 0x7f010051;
        public final static int selector_stroke_width = 0x7f010052;
        public final static int shadow = 0x7f010053;
        public final static int statusbar_bgcolor = 0x7f0100a4;
        public final static int textForeColor = 0x7f0100a5;
        public final static int toggleChecked = 0x7f0100a0;
        public final static int toggleUnChecked = 0x7f0100a1;
        public final static int transitionDrawable = 0x7f010011;
        public final static int transitionDrawableLength = 0x7f010012;
        public final static int transitionTextColorDown = 0x7f010014;
        public final static int transitionTextColorUp = 0x7f010013;
        public final static int uncheckedBgDrawable = 0x7f01007a;
        public final static int uncheckedDrawable = 0x7f010079;
        public final static int uncheckedTextColor = 0x7f01007d;
        public final static int unenableBackGroundDrawable = 0x7f010083;
        public final static int unenableBottomDrawable = 0x7f01008f;
        public final static int unenableDrawable = 0x7f010073;
        public final static int unenableImg = 0x7f01009d;
        public final static int unenableLeftDrawable = 0x7f010086;
        public final static int unenableRightDrawable = 0x7f01008c;
        public final static int unenableTextColor = 0x7f010077;
        public final static int unenableTopDrawable = 0x7f010089;
        public final static int unenabledTextColor = 0x7f010092;
        public final static int unpressedTextColor = 0x7f010090;
        public final static int weight = 0x7f01000e;
    }

    /**
     * Wrapper class for color
     */
    public final static class color
    {
        public final static int F0 = 0x7f05001e;
        public final static int aliceblue = 0x7f05008c;
        public final static int antiquewhite = 0x7f050082;
        public final static int aqua = 0x7f0500e2;
        public final static int aquamarine = 0x7f0500c3;
        public final static int azure = 0x7f05008a;
        public final static int background_tab_pressed = 0x7f050001;
        public final static int base_gray = 0x7f0500f5;
        public final static int base_red = 0x7f0500f4;
        public final static int beige = 0x7f050087;
        public final static int bisque = 0x7f05006d;
        public final static int black = 0x7f050002;
        public final static int blanchedalmond = 0x7f05006b;
        public final static int blue = 0x7f0500ed;
        public final static int blueviolet = 0x7f0500bb;
        public final static int brown = 0x7f0500b0;
        public final static int burlywood = 0x7f050094;
        public final static int cadetblue = 0x7f0500d1;
        public final static int category_subscribe_text = 0x7f050016;
        public final static int chartreuse = 0x7f0500c4;
        public final static int chocolate = 0x7f05009f;
        public final static int colorPrimary = 0x7f05005a;
        public final static int colorPrimaryDark = 0x7f05005b;
        public final static int column_bar_line_color = 0x7f05001f;
        public final static int coral = 0x7f050077;
        public final static int cornflowerblue = 0x7f0500d0;
        public final static int cornsilk = 0x7f050067;
        public final static int crimson = 0x7f050097;
        public final static int custom_main_color = 0x7f050048;
        public final static int cyan = 0x7f0500e3;
        public final static int darkblue = 0x7f0500ef;
        public final static int darkcyan = 0x7f0500e9;
        public final static int darkgoldenrod = 0x7f0500a7;
        public final static int darkgray = 0x7f0500ae;
        public final static int darkgreen = 0x7f0500ec;
        public final static int darkgrey = 0x7f0500af;
        public final static int darkkhaki = 0x7f0500a4;
        public final static int darkmagenta = 0x7f0500b9;
        public final static int darkolivegreen = 0x7f0500d2;
        public final static int darkorange = 0x7f050076;
        public final static int darkorchid = 0x7f0500b2;
        public final static int darkred = 0x7f0500ba;
        public final static int darksalmon = 0x7f050091;
        public final static int darkseagreen = 0x7f0500b7;
        public final static int darkslateblue = 0x7f0500d5;
        public final static int darkslategray = 0x7f0500db;
        public final static int darkslategrey = 0x7f0500dc;
        public final static int darkturquoise = 0x7f0500e7;
        public final static int darkviolet = 0x7f0500b4;
        public final static int deep_blue_background = 0x7f050032;
        public final static int deep_blue_statusbar = 0x7f050033;
        public final static int deep_green_background = 0x7f050036;
        public final static int deep_green_statusbar = 0x7f050037;
        public final static int deep_red_background = 0x7f05002e;
        public final static int deep_red_statusbar = 0x7f05002f;
        public final static int deeppink = 0x7f05007b;
        public final static int deepskyblue = 0x7f0500e8;
        public final static int default_text = 0x7f050014;
        public final static int default_text_night = 0x7f050005;
        public final static int dimgray = 0x7f0500cd;
        public final static int dimgrey = 0x7f0500ce;
        public final static int disabledcolor = 0x7f050051;
        public final static int dodgerblue = 0x7f0500e0;
        public final static int drawer_item_bg = 0x7f050017;
        public final static int drawer_line_color = 0x7f050018;
        public final static int firebrick = 0x7f0500a8;
        public final static int floralwhite = 0x7f050065;
        public final static int forestgreen = 0x7f0500de;
        public final static int fuchsia = 0x7f05007c;
        public final static int gainsboro = 0x7f050096;
        public final static int ghostwhite = 0x7f050084;
        public final static int gold = 0x7f050071;
        public final static int goldenrod = 0x7f050099;
        public final static int gradient_deepblue_endcolor = 0x7f050041;
        public final static int gradient_deepblue_startcolor = 0x7f050040;
        public final static int gradient_deepgreen_endcolor = 0x7f050045;
        public final static int gradient_deepgreen_startcolor = 0x7f050044;
        public final static int gradient_deepred_endcolor = 0x7f05003d;
        public final static int gradient_deepred_startcolor = 0x7f05003c;
        public final static int gradient_lightblue_endcolor = 0x7f050043;
        public final static int gradient_lightblue_startcolor = 0x7f050042;
        public final static int gradient_lightgreen_endcolor = 0x7f050047;
        public final static int gradient_lightgreen_startcolor = 0x7f050046;
        public final static int gradient_lightred_endcolor = 0x7f05003f;
        public final static int gradient_lightred_startcolor = 0x7f05003e;
        public final static int gray = 0x7f0500be;
        public final static int gray_background = 0x7f05003a;
        public final static int green = 0x7f0500eb;
        public final static int greenyellow = 0x7f0500ac;
        public final static int grey = 0x7f0500bf;
        public final static int home_bottom_bar_topline = 0x7f05004e;
        public final static int home_bottom_barbg = 0x7f05004d;
        public final static int home_bottom_label_color = 0x7f050050;
        public final static int home_bottom_title = 0x7f050054;
        public final static int honeydew = 0x7f05008b;
        public final static int hotpink = 0x7f050078;
        public final static int indianred = 0x7f0500a1;
        public final static int indigo = 0x7f0500d3;
        public final static int item_adaptor_description_color = 0x7f050029;
        public final static int item_adptor_type_flagcolor = 0x7f05003b;
        public final static int item_news_read_color = 0x7f05002a;
        public final static int ivory = 0x7f050061;
        public final static int khaki = 0x7f05008d;
        public final static int lavender = 0x7f050092;
        public final static int lavenderblush = 0x7f050069;
        public final static int lawngreen = 0x7f0500c5;
        public final static int lead_text_color = 0x7f05002b;
        public final static int lemonchiffon = 0x7f050066;
        public final static int library_card_background = 0x7f050022;
        public final static int library_card_shadow = 0x7f050023;
        public final static int library_lite_blue = 0x7f050024;
        public final static int library_window_background = 0x7f050025;
        public final static int light_black_color = 0x7f05004b;
        public final static int light_blue_background = 0x7f050034;
        public final static int light_blue_statusbar = 0x7f050035;
        public final static int light_green_background = 0x7f050038;
        public final static int light_green_statusbar = 0x7f050039;
        public final static int light_grey = 0x7f050028;
        public final static int light_red_background = 0x7f050030;
        public final static int light_red_statusbar = 0x7f050031;
        public final static int light_white_color = 0x7f05004c;
        public final static int lightblue = 0x7f0500ad;
        public final static int lightcoral = 0x7f05008e;
        public final static int lightcyan = 0x7f050093;
        public final static int lightgoldenrodyellow = 0x7f050080;
        public final static int lightgray = 0x7f05009c;
        public final static int lightgreen = 0x7f0500b6;
        public final static int lightgrey = 0x7f05009d;
        public final static int lightpink = 0x7f050073;
        public final static int lightsalmon = 0x7f050075;
        public final static int lightseagreen = 0x7f0500df;
        public final static int lightskyblue = 0x7f0500bc;
        public final static int lightslategray = 0x7f0500c7;
        public final static int lightslategrey = 0x7f0500c8;
        public final static int lightsteelblue = 0x7f0500aa;
        public final static int lightyellow = 0x7f050062;
        public final static int lime = 0x7f0500e5;
        public final static int limegreen = 0x7f0500da;
        public final static int linen = 0x7f050081;
        public final static int magenta = 0x7f05007d;
        public final static int maroon = 0x7f0500c2;
        public final static int mediumaquamarine = 0x7f0500cf;
        public final static int mediumblue = 0x7f0500ee;
        public final static int mediumorchid = 0x7f0500a6;
        public final static int mediumpurple = 0x7f0500b5;
        public final static int mediumseagreen = 0x7f0500d9;
        public final static int mediumslateblue = 0x7f0500c6;
        public final static int mediumspringgreen = 0x7f0500e6;
        public final static int mediumturquoise = 0x7f0500d4;
        public final static int mediumvioletred = 0x7f0500a2;
        public final static int midnightblue = 0x7f0500e1;
        public final static int mintcream = 0x7f050085;
        public final static int mistyrose = 0x7f05006c;
        public final static int moccasin = 0x7f05006e;
        public final static int model_nav_grave = 0x7f050060;
        public final static int model_nav_textcolor_black = 0x7f05005e;
        public final static int model_nav_textcolor_default = 0x7f05005d;
        public final static int model_nav_textcolor_select = 0x7f05005c;
        public final static int model_so_brak = 0x7f05005f;
        public final static int navajowhite = 0x7f05006f;
        public final static int navy = 0x7f0500f0;
        public final static int news_type_live_color = 0x7f050058;
        public final static int news_type_photos_color = 0x7f050056;
        public final static int news_type_topic_color = 0x7f050057;
        public final static int news_type_video_color = 0x7f050055;
        public final static int night_mode_main_color = 0x7f050049;
        public final static int night_mode_textForecolor = 0x7f05004a;
        public final static int norme = 0x7f050000;
        public final static int oldlace = 0x7f05007f;
        public final static int olive = 0x7f0500c0;
        public final static int olivedrab = 0x7f0500cb;
        public final static int orange = 0x7f050074;
        public final static int orangered = 0x7f05007a;
        public final static int orchid = 0x7f05009a;
        public final static int palegoldenrod = 0x7f05008f;
        public final static int palegreen = 0x7f0500b3;
        public final static int paleturquoise = 0x7f0500ab;
        public final static int palevioletred = 0x7f050098;
        public final static int papayawhip = 0x7f05006a;
        public final static int peachpuff = 0x7f050070;
        public final static int peru = 0x7f0500a0;
        public final static int pink = 0x7f050072;
        public final static int plum = 0x7f050095;
        public final static int popwindow_text = 0x7f050027;
        public final static int powderblue = 0x7f0500a9;
        public final static int purple = 0x7f0500c1;
        public final static int red = 0x7f05007e;
        public final static int refresh_content_color = 0x7f050020;
        public final static int rippelColor = 0x7f050026;
        public final static int rosybrown = 0x7f0500a5;
        public final static int royalblue = 0x7f0500d7;
        public final static int saddlebrown = 0x7f0500b8;
        public final static int salmon = 0x7f050083;
        public final static int sandybrown = 0x7f050089;
        public final static int seaShell = 0x7f050068;
        public final static int seagreen = 0x7f0500dd;
        public final static int search_edtext_bar = 0x7f050059;
        public final static int search_text_prompt_color = 0x7f05004f;
        public final static int search_type_color = 0x7f05002c;
        public final static int setting_brak = 0x7f050053;
        public final static int sienna = 0x7f0500b1;
        public final static int silver = 0x7f0500a3;
        public final static int skyblue = 0x7f0500bd;
        public final static int slateblue = 0x7f0500cc;
        public final static int slategray = 0x7f0500c9;
        public final static int slategrey = 0x7f0500ca;
        public final static int snow = 0x7f050064;
        public final static int springgreen = 0x7f0500e4;
        public final static int steelblue = 0x7f0500d6;
        public final static int style_divider_color = 0x7f0500f3;
        public final static int style_red = 0x7f0500f2;
        public final static int subscribe_activity_bg = 0x7f05001b;
        public final static int subscribe_background_tab_pressed = 0x7f050021;
        public final static int subscribe_bg = 0x7f05001c;
        public final static int subscribe_item_disabled_bg = 0x7f05000d;
        public final static int subscribe_item_disabled_stroke = 0x7f05000c;
        public final static int subscribe_item_drag_bg = 0x7f050009;
        public final static int subscribe_item_drag_stroke = 0x7f050008;
        public final static int subscribe_item_normal_bg = 0x7f050011;
        public final static int subscribe_item_normal_stroke = 0x7f050010;
        public final static int subscribe_item_pressed_bg = 0x7f05000f;
        public final static int subscribe_item_pressed_stroke = 0x7f05000e;
        public final static int subscribe_item_selected_bg = 0x7f05000a;
        public final static int subscribe_item_selected_stroke = 0x7f05000b;
        public final static int subscribe_item_selected_stroke_night = 0x7f050007;
        public final static int subscribe_item_text_color_normal = 0x7f050013;
        public final static int subscribe_item_text_color_normal_night = 0x7f050004;
        public final static int subscribe_item_text_color_pressed = 0x7f050015;
        public final static int subscribe_item_text_color_pressed_night = 0x7f050006;
        public final static int subscribe_seperate_line = 0x7f05001d;
        public final static int subscribe_tip_text = 0x7f05001a;
        public final static int tan = 0x7f05009e;
        public final static int tb_munion_item_force = 0x7f05002d;
        public final static int teal = 0x7f0500ea;
        public final static int textgray = 0x7f050052;
        public final static int thistle = 0x7f05009b;
        public final static int title_text_color = 0x7f050019;
        public final static int tomato = 0x7f050079;
        public final static int transparent = 0x7f050003;
        public final static int transparent2 = 0x7f0500f1;
        public final static int turquoise = 0x7f0500d8;
        public final static int violet = 0x7f050090;
        public final static int wheat = 0x7f050088;
        public final static int white = 0x7f050012;
        public final static int whitesmoke = 0x7f050086;
        public final static int yellow = 0x7f050063;
    }

    /**
     * Wrapper class for dimen
     */
    public final static class dimen
    {
        public final static int actionbar_leftmenu_btnheight = 0x7f060028;
        public final static int actionbar_leftmenu_btnwidth = 0x7f060027;
        public final static int actionbar_search_btnheight = 0x7f060026;
        public final static int actionbar_search_btnwidth = 0x7f060025;
        public final static int activity_horizontal_margin = 0x7f060001;
        public final static int activity_vertical_margin = 0x7f060002;
        public final static int appfactory_liststyle_marginlr = 0x7f060031;
        public final static int appfactory_liststyle_margintb = 0x7f060032;
        public final static int appfactory_topcatalog_btnmargin = 0x7f060020;
        public final static int appfactory_topcatalog_checked_drawable_width = 0x7f06002d;
        public final static int appfactory_topcatalog_checked_textsize = 0x7f06002f;
        public final static int appfactory_topcatalog_unchecked_textsize = 0x7f06002e;
        public final static int appfactory_videolist_playicon_size = 0x7f060030;
        public final static int back_btn_size = 0x7f06004f;
        public final static int bladeview_fontsize = 0x7f060012;
        public final static int bladeview_popup_fontsize = 0x7f060013;
        public final static int bladeview_popup_height = 0x7f060011;
        public final static int bottom_btnsize = 0x7f06002a;
        public final static int bottom_comment_btnsize = 0x7f06002b;
        public final static int bottom_ellipsis_height = 0x7f060010;
        public final static int bottom_text_size = 0x7f06000e;
        public final static int comment_collection_msg_valuegap = 0x7f060035;
        public final static int default_btnpadding = 0x7f060029;
        public final static int default_loading_imgsize = 0x7f060040;
        public final static int default_padding_bottom = 0x7f06000a;
        public final static int default_padding_top = 0x7f060009;
        public final static int floating_label_text_size = 0x7f06000d;
        public final static int get_mobile_invalidate_num_textsize = 0x7f060046;
        public final static int home_bottom_btn_container_marginlr = 0x7f060050;
        public final static int home_bottom_btn_paddinglr = 0x7f060051;
        public final static int home_bottom_btn_size = 0x7f060052;
        public final static int home_bottom_navigatbtn_height = 0x7f060023;
        public final static int home_bottom_navigatbtn_width = 0x7f060022;
        public final static int home_table_btn_height = 0x7f060038;
        public final static int home_table_container_paddingbottom = 0x7f06003a;
        public final static int home_table_container_paddingtop = 0x7f060039;
        public final static int home_title_bar_textsize = 0x7f06004e;
        public final static int inner_components_spacing = 0x7f06000f;
        public final static int inner_padding_left = 0x7f06000b;
        public final static int inner_padding_right = 0x7f06000c;
        public final static int intime_report_size = 0x7f060014;
        public final static int invalidata_numbtnwidth = 0x7f060048;
        public final static int item_channel_grid_width = 0x7f060043;
        public final static int item_gap = 0x7f060044;
        public final static int item_grid_space = 0x7f06001a;
        public final static int item_newsadaptor_descfontsize = 0x7f060016;
        public final static int item_newsadaptor_imgheight = 0x7f060019;
        public final static int item_newsadaptor_imgwidth = 0x7f060018;
        public final static int item_newsadaptor_titlefontsize = 0x7f060015;
        public final static int item_videoduration_descfontsize = 0x7f060017;
        public final static int more_setting_griditem_size_for_third = 0x7f060041;
        public final static int more_setting_griditem_size_for_two = 0x7f060042;
        public final static int moresetting_grid_space = 0x7f06001b;
        public final static int picture_loading_text_top_margin = 0x7f060004;
        public final static int picture_pull_to_refresh_footer_height = 0x7f060008;
        public final static int picture_pull_to_refresh_last_update_time_text_size = 0x7f060006;
        public final static int picture_pull_to_refresh_last_update_time_top_margin = 0x7f060007;
        public final static int picture_pull_to_refresh_loading_text_size = 0x7f060005;
        public final static int picture_user_guide_margin = 0x7f060003;
        public final static int score_unmae_margintop = 0x7f06003f;
        public final static int searh_text_padding = 0x7f060036;
        public final static int searh_text_size = 0x7f060037;
        public final static int shadow_width = 0x7f060033;
        public final static int sign_btn_height = 0x7f060045;
        public final static int sign_inputtxt_height = 0x7f060047;
        public final static int slidingmenu_offset = 0x7f060034;
        public final static int titlebar_height = 0x7f06002c;
        public final static int top_action_bar_height = 0x7f060024;
        public final static int top_actionbar_lrmargin = 0x7f060021;
        public final static int topcatalog_btn_mingap = 0x7f06001f;
        public final static int topcatalog_btn_minwidth = 0x7f06001e;
        public final static int topcatalog_minheight = 0x7f06001c;
        public final static int topcatalog_rectminheight = 0x7f06001d;
        public final static int user_center_marginleft = 0x7f06003b;
        public final static int user_center_marginright = 0x7f06003c;
        public final static int user_name_textsize = 0x7f06003d;
        public final static int user_profile_item_padding = 0x7f06004d;
        public final static int user_profile_left_textsize = 0x7f06004b;
        public final static int user_profile_right_arrow_marginleft = 0x7f060049;
        public final static int user_profile_right_textsize = 0x7f06004c;
        public final static int user_profile_usericon_size = 0x7f06004a;
        public final static int user_score_textsize = 0x7f06003e;
        public final static int vr_banner_size = 0x7f060000;
    }

    /**
     * Wrapper class for drawable
     */
    public final static class drawable
    {
        public final static int aappfactory_list_comment_label = 0x7f020000;
        public final static int aappfactory_videostyle_playbtn = 0x7f020001;
        public final static int actionsheet_bottom_normal = 0x7f020002;
        public final static int actionsheet_bottom_pressed = 0x7f020003;
        public final static int actionsheet_bottom_selector = 0x7f020004;
        public final static int actionsheet_middle_normal = 0x7f020005;
        public final static int actionsheet_middle_pressed = 0x7f020006;
        public final static int actionsheet_middle_selector = 0x7f020007;
        public final static int actionsheet_single_normal = 0x7f020008;
        public final static int actionsheet_single_pressed = 0x7f020009;
        public final static int actionsheet_single_selector = 0x7f02000a;
        public final static int actionsheet_top_normal = 0x7f02000b;
        public final static int actionsheet_top_pressed = 0x7f02000c;
        public final static int actionsheet_top_selector = 0x7f02000d;
        public final static int app_recommend = 0x7f02000f;
        public final static int app_setting = 0x7f020010;
        public final static int appfactory_activityegg = 0x7f020011;
        public final static int appfactory_activityyao = 0x7f020012;
        public final static int appfactory_bottom_collection_btn = 0x7f020013;
        public final static int appfactory_bottom_comment_btndrawable = 0x7f020014;
        public final static int appfactory_bottom_sharebtn = 0x7f020015;
        public final static int appfactory_bottom_textdrawable = 0x7f020016;
        public final static int appfactory_interactive = 0x7f020017;
        public final static int appfactory_itemright_arrow = 0x7f020018;
        public final static int appfactory_listview_divider = 0x7f020019;
        public final static int appfactory_myaddress = 0x7f02001a;
        public final static int appfactory_mydownload = 0x7f02001b;
        public final static int appfactory_myhistory = 0x7f02001c;
        public final static int appfactory_myorader = 0x7f02001d;
        public final static int appfactory_myprize = 0x7f02001e;
        public final static int appfactory_scoremall = 0x7f02001f;
        public final static int appfactory_shareapp = 0x7f020020;
        public final static int appfactory_top_back_img = 0x7f020021;
        public final static int appfactory_top_more_img = 0x7f020022;
        public final static int appfacytory_bottom_backbtn = 0x7f020025;
        public final static int audio_collection_btn = 0x7f020026;
        public final static int audio_collection_checked = 0x7f020027;
        public final static int audio_dot_focus = 0x7f020028;
        public final static int audio_dot_unfocus = 0x7f020029;
        public final static int audio_line = 0x7f02002a;
        public final static int audio_next = 0x7f02002b;
        public final static int audio_pausbtn = 0x7f02002c;
        public final static int audio_playbtn = 0x7f02002d;
        public final static int audio_playmode_list = 0x7f02002e;
        public final static int audio_playmode_listloop = 0x7f02002f;
        public final static int audio_playmode_onecetime = 0x7f020030;
        public final static int audio_playmode_signleloop = 0x7f020031;
        public final static int audio_prev = 0x7f020032;
        public final static int audio_progress = 0x7f020033;
        public final static int audio_progressbg = 0x7f020034;
        public final static int audio_slider = 0x7f020036;
        public final static int audiolist_menubtn = 0x7f020038;
        public final static int audioshare = 0x7f020039;
        public final static int avatar_96 = 0x7f02003a;
        public final static int background_tab = 0x7f02003b;
        public final static int banner_default = 0x7f02003d;
        public final static int banner_text_gradientbg = 0x7f02003e;
        public final static int baoliao_edit_frame = 0x7f02003f;
        public final static int bg_transparent = 0x7f020040;
        public final static int bgd_relatly_line = 0x7f020041;
        public final static int broke_submit_select = 0x7f020042;
        public final static int broke_submit_unselect = 0x7f020043;
        public final static int bt_add_pic = 0x7f020045;
        public final static int bt_nobgd = 0x7f020046;
        public final static int bt_queding = 0x7f020047;
        public final static int bt_quxiao = 0x7f020048;
        public final static int bt_shanchu = 0x7f020049;
        public final static int btn_del_bg = 0x7f02004a;
        public final static int button_bg_select = 0x7f02004b;
        public final static int button_textcolor_select = 0x7f02004c;
        public final static int channel_manager_item_bg = 0x7f02004d;
        public final static int channel_new = 0x7f02004e;
        public final static int check_search_selector = 0x7f02004f;
        public final static int clear_history = 0x7f020050;
        public final static int collection = 0x7f020051;
        public final static int collection_video = 0x7f020052;
        public final static int comment_likeaction = 0x7f020069;
        public final static int comment_likedefault = 0x7f02006a;
        public final static int content_discard = 0x7f02006f;
        public final static int default_audio_bg = 0x7f020072;
        public final static int default_loading = 0x7f020074;
        public final static int default_thumbnail_banner = 0x7f02007a;
        public final static int default_thumbnail_news = 0x7f02007b;
        public final static int del_btn = 0x7f020080;
        public final static int delete = 0x7f020081;
        public final static int delete_gray = 0x7f020082;
        public final static int des_close_drawable = 0x7f020083;
        public final static int des_open_drawable = 0x7f020084;
        public final static int dot_focused = 0x7f020096;
        public final static int dot_normal = 0x7f020097;
        public final static int download_video = 0x7f020098;
        public final static int empty_photo = 0x7f02009b;
        public final static int greybox_bound = 0x7f0200a3;
        public final static int home_bg_heng = 0x7f0200ae;
        public final static int home_bottom_bg = 0x7f0200af;
        public final static int home_newslist_divider = 0x7f0200b2;
        public final static int ic_action_discard = 0x7f0200b5;
        public final static int ic_launcher;
        public final static int ic_loading_white = 0x7f0200b7;
        public final static int ic_progressbar = 0x7f0200b9;
        public final static int icon_addpic_focused = 0x7f0200ba;
        public final static int icon_addpic_unfocused = 0x7f0200bb;
        public final static int icon_data_select = 0x7f0200bc;
        public final static int icon_pic_check = 0x7f0200bd;
        public final static int icon_pic_default = 0x7f0200be;
        public final static int icon_queding_focused = 0x7f0200bf;
        public final static int icon_queding_unfocused = 0x7f0200c0;
        public final static int icon_quxiao_focused = 0x7f0200c1;
        public final static int icon_quxiao_unfocused = 0x7f0200c2;
        public final static int icon_shanchu_focused = 0x7f0200c3;
        public final static int icon_shanchu_unfocused = 0x7f0200c4;
        public final static int icon_video_check = 0x7f0200c5;
        public final static int icon_video_default = 0x7f0200c6;
        public final static int innerview_dialog_bg = 0x7f0200c7;
        public final static int innerview_dialog_btn_check_off_focused_holo_light = 0x7f0200c8;
        public final static int innerview_dialog_btn_check_off_holo_light = 0x7f0200c9;
        public final static int innerview_dialog_btn_check_off_pressed_holo_light = 0x7f0200ca;
        public final static int innerview_dialog_btn_check_on_focused_holo_light = 0x7f0200cb;
        public final static int innerview_dialog_btn_check_on_holo_light = 0x7f0200cc;
        public final static int innerview_dialog_btn_check_on_pressed_holo_light = 0x7f0200cd;
        public final static int innerview_dialog_button_cancel_bg_focused = 0x7f0200ce;
        public final static int innerview_dialog_button_cancel_bg_normal = 0x7f0200cf;
        public final static int innerview_dialog_button_cancel_bg_selector = 0x7f0200d0;
        public final static int innerview_dialog_button_cancel_bg_tap = 0x7f0200d1;
        public final static int innerview_dialog_button_close_bg_selector = 0x7f0200d2;
        public final static int innerview_dialog_button_ok_bg_focused = 0x7f0200d3;
        public final static int innerview_dialog_button_ok_bg_normal = 0x7f0200d4;
        public final static int innerview_dialog_button_ok_bg_selector = 0x7f0200d5;
        public final static int innerview_dialog_button_ok_bg_tap = 0x7f0200d6;
        public final static int innerview_dialog_close_bg_normal = 0x7f0200d7;
        public final static int innerview_dialog_close_bg_tap = 0x7f0200d8;
        public final static int innerview_dialog_common_gradient_green = 0x7f0200d9;
        public final static int innerview_dialog_common_gradient_orange = 0x7f0200da;
        public final static int innerview_dialog_common_gradient_red = 0x7f0200db;
        public final static int innerview_dialog_tb_munion_icon = 0x7f0200dc;
        public final static int innerview_dialog_tb_munion_item_selector = 0x7f0200dd;
        public final static int innerview_dialog_title_bg = 0x7f0200de;
        public final static int innerview_dialog_wifi_disable = 0x7f0200df;
        public final static int item_bgs = 0x7f0200e0;
        public final static int item_linearlayout_divider = 0x7f0200e3;
        public final static int jinghua_itemleft_drawable = 0x7f0200e8;
        public final static int jinghua_listdivider = 0x7f0200e9;
        public final static int left_menu_normal = 0x7f0200eb;
        public final static int left_menu_press = 0x7f0200ec;
        public final static int let_me_say_bg = 0x7f0200ed;
        public final static int lib_back_no = 0x7f0200ee;
        public final static int lib_back_press = 0x7f0200ef;
        public final static int lib_back_select = 0x7f0200f0;
        public final static int lib_banner_dot_focus = 0x7f0200f1;
        public final static int lib_banner_dot_normal = 0x7f0200f2;
        public final static int lib_black_loading_1 = 0x7f0200f3;
        public final static int lib_custom_progress_dialog = 0x7f0200f4;
        public final static int lib_listview_item_select = 0x7f0200f5;
        public final static int lib_load_faltrue = 0x7f0200f6;
        public final static int lib_round_white = 0x7f0200f7;
        public final static int library_button = 0x7f0200f8;
        public final static int list_newstype_rect = 0x7f0200fa;
        public final static int maintitle = 0x7f02011a;
        public final static int material_card = 0x7f02011b;
        public final static int material_card_nos = 0x7f02011c;
        public final static int material_card_nos_pressed = 0x7f02011d;
        public final static int material_dialog_window = 0x7f02011e;
        public final static int met_ic_clear = 0x7f020128;
        public final static int mine_top_back_default = 0x7f02012a;
        public final static int mine_top_back_press = 0x7f02012b;
        public final static int model_list_item_bg_select = 0x7f02012d;
        public final static int model_my_icon = 0x7f02012e;
        public final static int model_my_icon_white = 0x7f02012f;
        public final static int model_nav_app_back = 0x7f020130;
        public final static int model_nav_app_back_white = 0x7f020131;
        public final static int model_nav_left_back_select = 0x7f020132;
        public final static int model_nav_left_textcolor_select = 0x7f020133;
        public final static int model_nav_right_login_select = 0x7f020134;
        public final static int model_user_default_avatar;
        public final static int msgcenter_checkdrawable = 0x7f020139;
        public final static int navigation_image_selector = 0x7f02013a;
        public final static int new_user_logo_login = 0x7f02013b;
        public final static int news_edit_b = 0x7f02013f;
        public final static int news_edit_t = 0x7f020140;
        public final static int news_item_bg = 0x7f020141;
        public final static int newstype_rectbg = 0x7f020146;
        public final static int person_normal = 0x7f020148;
        public final static int person_press = 0x7f020149;
        public final static int play_history = 0x7f020155;
        public final static int progress_bg = 0x7f020158;
        public final static int pull_refresh_loading = 0x7f02015d;
        public final static int pull_refresh_pull_arrow_down = 0x7f02015e;
        public final static int pull_refresh_pull_arrow_up = 0x7f02015f;
        public final static int radio_bg_select = 0x7f020160;
        public final static int radio_picture_select = 0x7f020161;
        public final static int radio_textcolor_select = 0x7f020162;
        public final static int radio_video_select = 0x7f020163;
        public final static int search = 0x7f02016d;
        public final static int search_deldrawable = 0x7f02016e;
        public final static int search_hostory_leftdrawable = 0x7f02016f;
        public final static int search_newstype_rect = 0x7f020170;
        public final static int search_text_leftdrawable = 0x7f020172;
        public final static int shadow = 0x7f020175;
        public final static int shadow_left = 0x7f020176;
        public final static int share_app = 0x7f020178;
        public final static int share_email_icon = 0x7f020179;
        public final static int share_friend_icon = 0x7f02017a;
        public final static int share_message_icon = 0x7f02017b;
        public final static int share_qq_icon = 0x7f02017d;
        public final static int share_qzone_icon = 0x7f02017f;
        public final static int share_sinawb_icon = 0x7f020181;
        public final static int share_tencentwb_icon = 0x7f020182;
        public final static int share_weixin_icon = 0x7f020183;
        public final static int show_psw_eye = 0x7f020186;
        public final static int subscribe_item_bg = 0x7f02018f;
        public final static int subscribe_item_text_color = 0x7f020190;
        public final static int subscribe_item_text_color_two = 0x7f020191;
        public final static int text_while = 0x7f020192;
        public final static int textdel_drawable = 0x7f020194;
        public final static int thumbnail_loading = 0x7f020196;
        public final static int trans = 0x7f0201a1;
        public final static int transparent_divider = 0x7f0201a2;
        public final static int up_img;
        public final static int up_video = 0x7f020219;
        public final static int user_report = 0x7f02021a;
        public final static int vedio_loading;
        public final static int video_click_num = 0x7f020221;
        public final static int videolist_playicon = 0x7f02022b;
        public final static int videonews_tab_select = 0x7f02022c;
        public final static int videonews_tab_unselect = 0x7f02022d;
        public final static int virtual_bigvideo_list_label = 0x7f020231;
        public final static int virtual_normal_video_list_label = 0x7f020232;
        public final static int webpage_progress_background = 0x7f020235;
        public final static int webpage_progress_frontground = 0x7f020236;
        public final static int webpage_progressbar = 0x7f020237;
        public final static int webview_topleft_close = 0x7f02023b;
        public final static int xlistview_arrow = 0x7f02023d;
        public final static int yao_dialog_bg = 0x7f02023e;

        static {
            ic_launcher = 0x7f0200b6;
            model_user_default_avatar = 0x7f020135;
            up_img = 0x7f020218;
            vedio_loading = 0x7f020220;
        }
    }

    /**
     * Wrapper class for id
     */
    public final static class id
    {
        public final static int LinearLayout = 0x7f070191;
        public final static int action_settings = 0x7f070299;
        public final static int activity_selectimg_send = 0x7f07012d;
        public final static int auto_switch_pager = 0x7f0701b7;
        public final static int background = 0x7f070011;
        public final static int baliao_pic_delete;
        public final static int banner = 0x7f07006c;
        public final static int banner_with_grid = 0x7f07024d;
        public final static int baoliao_choose_img;
        public final static int baoliao_choose_video;
        public final static int baoliao_gridview_item_image;
        public final static int baoliao_main_xlistview;
        public final static int baoliao_pics_gridview;
        public final static int baoliao_show_vedio;
        public final static int baoliao_submit;
        public final static int bottom = 0x7f070007;
        public final static int bottomLabelLayout = 0x7f070215;
        public final static int broke_title;
        public final static int bt = 0x7f070107;
        public final static int btn_load_faltrue = 0x7f070001;
        public final static int button2 = 0x7f07010a;
        public final static int button3 = 0x7f07010b;
        public final static int buttonLayout = 0x7f070223;
        public final static int card_list = 0x7f0701de;
        public final static int container = 0x7f070213;
        public final static int content = 0x7f0701c2;
        public final static int contentView = 0x7f070058;
        public final static int count = 0x7f0701cb;
        public final static int currentImage = 0x7f070217;
        public final static int defaultButton = 0x7f070012;
        public final static int dialogTitile = 0x7f0701c0;
        public final static int dialog_cancel = 0x7f0701c4;
        public final static int dialog_okay = 0x7f0701c3;
        public final static int disclose_contact;
        public final static int disclose_content;
        public final static int disclose_detail_description;
        public final static int disclose_detail_imgs;
        public final static int disclose_detail_title;
        public final static int disclose_pager;
        public final static int disclose_publish_btn = 0x7f070175;
        public final static int disclose_tabs;
        public final static int dotContainer = 0x7f07002a;
        public final static int doubleRipple = 0x7f07000b;
        public final static int empty_view = 0x7f070224;
        public final static int frame = 0x7f0701bf;
        public final static int gridview = 0x7f070106;
        public final static int highlight = 0x7f07000e;
        public final static int homeActionBarImage = 0x7f07020e;
        public final static int homeActionBarTitle = 0x7f070077;
        public final static int home_notify_marquee = 0x7f07024c;
        public final static int ibtn_icon = 0x7f070225;
        public final static int icon_new = 0x7f070254;
        public final static int id_close = 0x7f0701c1;
        public final static int id_ignore = 0x7f0701c5;
        public final static int image = 0x7f0701c8;
        public final static int imageView1 = 0x7f070109;
        public final static int indicateLayout = 0x7f070295;
        public final static int invisible = 0x7f070005;
        public final static int isselected = 0x7f0701c9;
        public final static int item_grida_image = 0x7f0701dd;
        public final static int item_image_grid_text = 0x7f0701cc;
        public final static int item_popupwindows_Photo = 0x7f0701db;
        public final static int item_popupwindows_camera = 0x7f0701da;
        public final static int item_popupwindows_cancel = 0x7f0701dc;
        public final static int item_pt = 0x7f0700ee;
        public final static int left = 0x7f070008;
        public final static int like = 0x7f0701e0;
        public final static int linear_dot = 0x7f070298;
        public final static int list = 0x7f0700e9;
        public final static int list_item_textview = 0x7f070228;
        public final static int ll_parent = 0x7f070227;
        public final static int ll_popup = 0x7f0701d9;
        public final static int mHomeTitilImage = 0x7f070230;
        public final static int mMoreText = 0x7f0700e0;
        public final static int mTitileBar = 0x7f07003c;
        public final static int mTitlebar_More = 0x7f0700df;
        public final static int mTitlebar_MoreContainer = 0x7f0700de;
        public final static int mTitlebar_name = 0x7f0700dd;
        public final static int mTop_CloseContainer = 0x7f0700dc;
        public final static int mTop_back = 0x7f0700db;
        public final static int mTop_backContainer = 0x7f0700da;
        public final static int material_background = 0x7f070220;
        public final static int menuBtn = 0x7f070076;
        public final static int menuBtnContainer = 0x7f070075;
        public final static int message = 0x7f070222;
        public final static int message_content_view = 0x7f070221;
        public final static int name = 0x7f0701ca;
        public final static int news_item_common_layout;
        public final static int news_item_desp;
        public final static int news_item_thumb = 0x7f070195;
        public final static int news_item_tilte;
        public final static int news_list = 0x7f0701bb;
        public final static int news_pic = 0x7f0701bc;
        public final static int news_time = 0x7f0701be;
        public final static int news_title = 0x7f0701bd;
        public final static int noScrollgridview = 0x7f07012e;
        public final static int none = 0x7f07000f;
        public final static int normal = 0x7f070010;
        public final static int personCenter = 0x7f070212;
        public final static int personCenterContainer = 0x7f070211;
        public final static int photo_bt_del = 0x7f070113;
        public final static int photo_bt_enter = 0x7f070114;
        public final static int photo_bt_exit = 0x7f070112;
        public final static int photo_relativeLayout = 0x7f070111;
        public final static int progress;
        public final static int progressBar = 0x7f070219;
        public final static int progressBar1 = 0x7f070192;
        public final static int progressTextTips = 0x7f07024e;
        public final static int progress_dialog_progress = 0x7f070198;
        public final static int pull_to_load_footer_content = 0x7f070237;
        public final static int pull_to_load_footer_hint_textview = 0x7f070239;
        public final static int pull_to_load_footer_progressbar = 0x7f070238;
        public final static int pull_to_refresh_header_arrow = 0x7f07023f;
        public final static int pull_to_refresh_header_content = 0x7f07023a;
        public final static int pull_to_refresh_header_hint_textview = 0x7f07023c;
        public final static int pull_to_refresh_header_progressbar = 0x7f070240;
        public final static int pull_to_refresh_header_text = 0x7f07023b;
        public final static int pull_to_refresh_header_time = 0x7f07023e;
        public final static int pull_to_refresh_last_update_time_text = 0x7f07023d;
        public final static int rectangle = 0x7f07000c;
        public final static int request_layout = 0x7f070218;
        public final static int right = 0x7f070009;
        public final static int rl_subscribe = 0x7f070252;
        public final static int root_view = 0x7f070002;
        public final static int scrapped_view = 0x7f070000;
        public final static int searchBtn = 0x7f070210;
        public final static int searchBtnContainer = 0x7f07020f;
        public final static int simpleRipple = 0x7f07000d;
        public final static int textDesc = 0x7f070216;
        public final static int text_btu_cance = 0x7f07021e;
        public final static int text_btu_ok = 0x7f07021f;
        public final static int text_item = 0x7f070253;
        public final static int thumbnail = 0x7f0701df;
        public final static int title = 0x7f07011e;
        public final static int titleBar = 0x7f070105;
        public final static int title_name = 0x7f07021a;
        public final static int toolbar;
        public final static int toolbar_navigation_head;
        public final static int toolbar_navigation_image;
        public final static int toolbar_navigation_layout;
        public final static int toolbar_navigation_login_flag;
        public final static int toolbar_navigation_menu_layout;
        public final static int toolbar_navigation_setting_flag;
        public final static int toolbar_navigation_text;
        public final static int toolbar_single_menu;
        public final static int toolbar_title;
        public final static int top = 0x7f07000a;
        public final static int topBar = 0x7f070104;
        public final static int tv = 0x7f070193;
        public final static int tv_coating = 0x7f07022a;
        public final static int tv_functions = 0x7f070229;
        public final static int tv_title = 0x7f070297;
        public final static int tx_iconname = 0x7f070226;
        public final static int tx_jifen_num = 0x7f07021c;
        public final static int tx_ts_left = 0x7f07021b;
        public final static int tx_ts_right = 0x7f07021d;
        public final static int txt_wait = 0x7f070236;
        public final static int uploadPercentText;
        public final static int upload_tipsText;
        public final static int viewPage = 0x7f070294;
        public final static int viewPager = 0x7f070214;
        public final static int viewpager = 0x7f070110;
        public final static int visible = 0x7f070006;
        public final static int vp = 0x7f070296;
        public final static int xlistview_footer_content = 0x7f070241;
        public final static int xlistview_footer_hint_textview = 0x7f070243;
        public final static int xlistview_footer_progressbar = 0x7f070242;
        public final static int xlistview_header_arrow = 0x7f070248;
        public final static int xlistview_header_content = 0x7f070244;
        public final static int xlistview_header_hint_textview = 0x7f070246;
        public final static int xlistview_header_progressbar = 0x7f070249;
        public final static int xlistview_header_text = 0x7f070245;
        public final static int xlistview_header_time = 0x7f070247;

        static {
            baliao_pic_delete = 0x7f0700f0;
            baoliao_choose_img = 0x7f070179;
            baoliao_choose_video = 0x7f07017a;
            baoliao_gridview_item_image = 0x7f0700ef;
            baoliao_main_xlistview = 0x7f07017e;
            baoliao_pics_gridview = 0x7f07017b;
            baoliao_show_vedio = 0x7f07017c;
            baoliao_submit = 0x7f07017d;
            broke_title = 0x7f070176;
            disclose_contact = 0x7f070178;
            disclose_content = 0x7f070177;
            disclose_detail_description = 0x7f070171;
            disclose_detail_imgs = 0x7f070172;
            disclose_detail_title = 0x7f070170;
            disclose_pager = 0x7f070174;
            disclose_tabs = 0x7f070173;
            news_item_common_layout = 0x7f070194;
            news_item_desp = 0x7f070197;
            news_item_tilte = 0x7f070196;
            progress = 0x7f070286;
            toolbar = 0x7f07016f;
            toolbar_navigation_head = 0x7f07022d;
            toolbar_navigation_image = 0x7f07022c;
            toolbar_navigation_layout = 0x7f07022b;
            toolbar_navigation_login_flag = 0x7f070233;
            toolbar_navigation_menu_layout = 0x7f070231;
            toolbar_navigation_setting_flag = 0x7f070232;
            toolbar_navigation_text = 0x7f07022e;
            toolbar_single_menu = 0x7f070234;
            toolbar_title = 0x7f07022f;
            uploadPercentText = 0x7f070287;
            upload_tipsText = 0x7f070285;
        }
    }

    /**
     * Wrapper class for integer
     */
    public final static class integer
    {
        public final static int bottom_table_maxcount = 0x7f080004;
        public final static int fade_animation_duration = 0x7f080001;
        public final static int polymeric_slide_left_out_duration = 0x7f080002;
        public final static int slide_animation_duration = 0x7f080000;
        public final static int tenthousands_commentnum = 0x7f080003;
    }

    /**
     * Wrapper class for layout
     */
    public final static class layout
    {
        public final static int aappfactory_newstop_back_titlebar = 0x7f03003b;
        public final static int act_pull_to_refresh_sample = 0x7f030043;
        public final static int activity_app_baoliao_gridview_item;
        public final static int activity_image_bucket = 0x7f03004c;
        public final static int activity_image_grid = 0x7f03004d;
        public final static int activity_main = 0x7f03004f;
        public final static int activity_photo = 0x7f030054;
        public final static int activity_selectimg = 0x7f03005a;
        public final static int baoliao_activity_image_detail;
        public final static int baoliao_activity_list;
        public final static int baoliao_activity_release;
        public final static int baoliao_activity_video_detail;
        public final static int baoliao_list_layout;
        public final static int base = 0x7f030075;
        public final static int dialog_loading = 0x7f03007b;
        public final static int disclose_item;
        public final static int disclose_progress_dialog = 0x7f03007d;
        public final static int header_dot = 0x7f03009b;
        public final static int header_viewpager = 0x7f03009c;
        public final static int hotpoint = 0x7f03009e;
        public final static int infos_list = 0x7f03009f;
        public final static int innerview_dialog = 0x7f0300a0;
        public final static int item_image_bucket = 0x7f0300a2;
        public final static int item_image_grid = 0x7f0300a3;
        public final static int item_popupwindows = 0x7f0300a8;
        public final static int item_published_grida = 0x7f0300a9;
        public final static int item_sample = 0x7f0300aa;
        public final static int layout_topactionbar = 0x7f0300b9;
        public final static int lib_image_banner = 0x7f0300ba;
        public final static int lib_request_loading_layout = 0x7f0300bb;
        public final static int lib_showinfodialog = 0x7f0300bc;
        public final static int library_layout_materialdialog = 0x7f0300bd;
        public final static int lifegidcolum_item = 0x7f0300be;
        public final static int list_item = 0x7f0300bf;
        public final static int main_toolbar = 0x7f0300c0;
        public final static int message_dialog = 0x7f0300c1;
        public final static int progress_dialog = 0x7f0300ca;
        public final static int pull_refresh_load_footer = 0x7f0300cb;
        public final static int pull_refresh_refresh_header = 0x7f0300cc;
        public final static int pull_refresh_refresh_header2 = 0x7f0300cd;
        public final static int pull_xlistview_footer = 0x7f0300ce;
        public final static int pull_xlistview_header = 0x7f0300cf;
        public final static int shuangliu_banner_v = 0x7f0300d3;
        public final static int shuangliu_banner_with_grid = 0x7f0300d4;
        public final static int simple_dialog_contentlayout = 0x7f0300d5;
        public final static int subscribe_category_item = 0x7f0300d9;
        public final static int subscribe_category_item_wit = 0x7f0300da;
        public final static int upload_broke_progressbar;
        public final static int view_banner = 0x7f0300ee;
        public final static int xlistview_footer1 = 0x7f0300ef;
        public final static int xlistview_header1 = 0x7f0300f0;
        public final static int xlistview_header_pager1 = 0x7f0300f1;

        static {
            activity_app_baoliao_gridview_item = 0x7f030046;
            baoliao_activity_image_detail = 0x7f030070;
            baoliao_activity_list = 0x7f030071;
            baoliao_activity_release = 0x7f030072;
            baoliao_activity_video_detail = 0x7f030073;
            baoliao_list_layout = 0x7f030074;
            disclose_item = 0x7f03007c;
            upload_broke_progressbar = 0x7f0300eb;
        }
    }

    /**
     * Wrapper class for menu
     */
    public final static class menu
    {
        public final static int main = 0x7f0c0000;
    }

    /**
     * Wrapper class for string
     */
    public final static class string
    {
        public final static int ChoosePhoto = 0x7f090061;
        public final static int ChooseVideo;
        public final static int HadEnoughImages;
        public final static int InDealing = 0x7f090064;
        public final static int InsertSD;
        public final static int NoChacheToClear = 0x7f090063;
        public final static int SureToClearPhoto;
        public final static int SureToClearVideo;
        public final static int WenXinTip;
        public final static int _submit_ing = 0x7f090022;
        public final static int action_settings = 0x7f090054;
        public final static int apihost;
        public final static int app_name = 0x7f090016;
        public final static int app_recommend = 0x7f090037;
        public final static int app_setting = 0x7f09003a;
        public final static int baoliao_apihost = 0x7f09005f;
        public final static int broke = 0x7f09006e;
        public final static int broke_help;
        public final static int brokeegg = 0x7f09003d;
        public final static int cancel;
        public final static int chooseFrom;
        public final static int collection = 0x7f090035;
        public final static int commentstr = 0x7f090040;
        public final static int commit_img_failed;
        public final static int commit_img_success;
        public final static int commit_video_failed;
        public final static int commit_video_success;
        public final static int compress_image_tips;
        public final static int contentempty;
        public final static int current_isnot_idle;
        public final static int delete_failed = 0x7f09005e;
        public final static int delete_sucess = 0x7f09005d;
        public final static int disclose_title;
        public final static int error = 0x7f090030;
        public final static int getinvalidatanum_failed = 0x7f09004f;
        public final static int getinvalidatanum_success = 0x7f09004e;
        public final static int hello_world = 0x7f090053;
        public final static int let_mesay = 0x7f09003b;
        public final static int login_failed = 0x7f090058;
        public final static int login_sucess = 0x7f090057;
        public final static int logout_failed = 0x7f09005a;
        public final static int logout_sucess = 0x7f090059;
        public final static int mkdirs_failed = 0x7f09005c;
        public final static int mkdirs_sucess = 0x7f09005b;
        public final static int more = 0x7f090041;
        public final static int moreactivity = 0x7f09003e;
        public final static int msg_check_camera;
        public final static int need_help;
        public final static int newstype_label_acivity = 0x7f09004a;
        public final static int newstype_label_audiolive = 0x7f090048;
        public final static int newstype_label_audiovod = 0x7f090047;
        public final static int newstype_label_groupimg = 0x7f090044;
        public final static int newstype_label_live = 0x7f090049;
        public final static int newstype_label_normal = 0x7f090043;
        public final static int newstype_label_topic = 0x7f090045;
        public final static int newstype_label_video = 0x7f090046;
        public final static int picture_image_loading = 0x7f090008;
        public final static int picture_load_image_failed = 0x7f090007;
        public final static int picture_next_album = 0x7f090014;
        public final static int picture_previous_album = 0x7f090015;
        public final static int picture_save_fail = 0x7f090013;
        public final static int picture_save_succeed = 0x7f090012;
        public final static int play_history = 0x7f090036;
        public final static int please_choose_media;
        public final static int please_login;
        public final static int psw_unenough_length = 0x7f090050;
        public final static int ptr_last_updated = 0x7f09001a;
        public final static int ptr_pull_to_refresh = 0x7f090017;
        public final static int ptr_refreshing = 0x7f090019;
        public final static int ptr_release_to_refresh = 0x7f090018;
        public final static int publish = 0x7f090031;
        public final static int pull_to_refresh_footer_hint_ready = 0x7f09000e;
        public final static int pull_to_refresh_header_hint_loading = 0x7f09000c;
        public final static int pull_to_refresh_header_hint_normal = 0x7f090009;
        public final static int pull_to_refresh_header_hint_normal2 = 0x7f09000a;
        public final static int pull_to_refresh_header_hint_ready = 0x7f09000b;
        public final static int pull_to_refresh_header_last_time = 0x7f09000d;
        public final static int pull_to_refresh_network_error = 0x7f090011;
        public final static int pull_to_refresh_no_more_data = 0x7f090010;
        public final static int pull_to_refresh_refreshing_label = 0x7f09000f;
        public final static int pushmsg_center_load_more_ongoing_text = 0x7f090005;
        public final static int pushmsg_center_no_more_msg = 0x7f090000;
        public final static int pushmsg_center_pull_down_text = 0x7f090002;
        public final static int pushmsg_center_pull_down_update_time = 0x7f090004;
        public final static int pushmsg_center_pull_release_text = 0x7f090003;
        public final static int pushmsg_center_pull_up_text = 0x7f090001;
        public final static int reget = 0x7f09004d;
        public final static int regist_faield = 0x7f090052;
        public final static int regist_success = 0x7f090051;
        public final static int removeItem = 0x7f090021;
        public final static int search_cancel = 0x7f090023;
        public final static int share = 0x7f09002b;
        public final static int share_all = 0x7f090024;
        public final static int share_app = 0x7f090038;
        public final static int share_email = 0x7f09002d;
        public final static int share_friend = 0x7f090029;
        public final static int share_message = 0x7f09002c;
        public final static int share_qq = 0x7f09002a;
        public final static int share_qzone = 0x7f090027;
        public final static int share_sinawb = 0x7f090025;
        public final static int share_tencentwb = 0x7f090026;
        public final static int share_weixin = 0x7f090028;
        public final static int statistic_submitmax = 0x7f090033;
        public final static int sure;
        public final static int tenthousands = 0x7f09003f;
        public final static int titleempty;
        public final static int uninvalidata_password = 0x7f09004c;
        public final static int uninvalidata_phonenumber = 0x7f09004b;
        public final static int uninvalidata_signdata = 0x7f090042;
        public final static int upload_image_tips;
        public final static int upload_img_failed;
        public final static int upload_video_failed;
        public final static int upload_video_tips;
        public final static int user_report = 0x7f090039;
        public final static int writeComment = 0x7f090032;
        public final static int xlistview_footer_hint_normal1 = 0x7f09001f;
        public final static int xlistview_footer_hint_ready1 = 0x7f090020;
        public final static int xlistview_header_hint_loading1 = 0x7f09001d;
        public final static int xlistview_header_hint_normal1 = 0x7f09001b;
        public final static int xlistview_header_hint_ready1 = 0x7f09001c;
        public final static int xlistview_header_last_time1 = 0x7f09001e;
        public final static int xsearch_loading = 0x7f090006;
        public final static int yao1yao = 0x7f09003c;

        static {
            ChooseVideo = 0x7f090062;
            HadEnoughImages = 0x7f09006a;
            InsertSD = 0x7f090069;
            SureToClearPhoto = 0x7f090065;
            SureToClearVideo = 0x7f090066;
            WenXinTip = 0x7f090068;
            apihost = 0x7f090034;
            broke_help = 0x7f09006d;
            cancel = 0x7f09002f;
            chooseFrom = 0x7f090060;
            commit_img_failed = 0x7f090076;
            commit_img_success = 0x7f090077;
            commit_video_failed = 0x7f090073;
            commit_video_success = 0x7f090074;
            compress_image_tips = 0x7f090070;
            contentempty = 0x7f09007a;
            current_isnot_idle = 0x7f090078;
            disclose_title = 0x7f09006b;
            msg_check_camera = 0x7f090067;
            need_help = 0x7f09006c;
            please_choose_media = 0x7f09007c;
            please_login = 0x7f09007b;
            sure = 0x7f09002e;
            titleempty = 0x7f090079;
            upload_image_tips = 0x7f09006f;
            upload_img_failed = 0x7f090075;
            upload_video_failed = 0x7f090072;
            upload_video_tips = 0x7f090071;
        }
    }

    /**
     * Wrapper class for style
     */
    public final static class style
    {
        public final static int Animation_Activity_Translucent_Style = 0x7f0a0010;
        public final static int AppBaseTheme = 0x7f0a0013;
        public final static int AppTheme = 0x7f0a0000;
        public final static int FullBleedTheme = 0x7f0a0002;
        public final static int MyProgressDialog = 0x7f0a0003;
        public final static int ProgressDialogStyle = 0x7f0a0005;
        public final static int TransparentTheme = 0x7f0a0011;
        public final static int dot_style = 0x7f0a0001;
        public final static int loadingDialogStyle = 0x7f0a0004;
        public final static int myactivity = 0x7f0a0012;
        public final static int theme_custom_style = 0x7f0a000e;
        public final static int theme_deep_blue = 0x7f0a000c;
        public final static int theme_deep_green = 0x7f0a000a;
        public final static int theme_deep_red = 0x7f0a0008;
        public final static int theme_home_activity = 0x7f0a0006;
        public final static int theme_light_blue = 0x7f0a000d;
        public final static int theme_light_green = 0x7f0a000b;
        public final static int theme_light_red = 0x7f0a0009;
        public final static int theme_nightmode_style = 0x7f0a000f;
        public final static int theme_transparent_base = 0x7f0a0007;
    }

    /**
     * Wrapper class for styleable
     */
    public final static class styleable
    {
        public final static int[] CircleProgressBar = {
                0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069,
                0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f,
                0x7f010070
        };
        public final static int CircleProgressBar_mlpb_arrow_height = 7;
        public final static int CircleProgressBar_mlpb_arrow_width = 6;
        public final static int CircleProgressBar_mlpb_background_color = 1;
        public final static int CircleProgressBar_mlpb_enable_circle_background = 5;
        public final static int CircleProgressBar_mlpb_inner_radius = 0;
        public final static int CircleProgressBar_mlpb_max = 9;
        public final static int CircleProgressBar_mlpb_progress = 8;
        public final static int CircleProgressBar_mlpb_progress_color = 2;
        public final static int CircleProgressBar_mlpb_progress_stoke_width = 3;
        public final static int CircleProgressBar_mlpb_progress_text_color = 11;
        public final static int CircleProgressBar_mlpb_progress_text_size = 10;
        public final static int CircleProgressBar_mlpb_progress_text_visibility = 12;
        public final static int CircleProgressBar_mlpb_show_arrow = 4;
        public final static int[] CircularImageView = {
                0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051,
                0x7f010052, 0x7f010053
        };
        public final static int CircularImageView_border = 0;
        public final static int CircularImageView_border_color = 1;
        public final static int CircularImageView_border_width = 2;
        public final static int CircularImageView_selector = 3;
        public final static int CircularImageView_selector_color = 4;
        public final static int CircularImageView_selector_stroke_color = 5;
        public final static int CircularImageView_selector_stroke_width = 6;
        public final static int CircularImageView_shadow = 7;
        public final static int[] CustomCircularImageViewTheme = {
                0x7f010054
        };
        public final static int CustomCircularImageViewTheme_circularImageViewStyle = 0;
        public final static int[] EditTextWithDel = {
                0x7f01009e, 0x7f01009f
        };
        public final static int EditTextWithDel_delEnableDrawable = 1;
        public final static int EditTextWithDel_delUnenableDrawable = 0;
        public final static int[] EffButton = {
                0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076,
                0x7f010077
        };
        /**
         * 背景缩放类型
         */
        public final static int EffButton_drawableType = 3;
        /**
         * 默认显示图片
         */
        public final static int EffButton_normalDrawable = 1;
        /**
         * 文字默认颜色
         */
        public final static int EffButton_normalTextColor = 4;
        /**
         * 按下时图片
         */
        public final static int EffButton_pressDrawable = 0;
        /**
         * 按下时文字颜色
         */
        public final static int EffButton_pressTextColor = 5;
        /**
         * 按钮不可用时的图片
         */
        public final static int EffButton_unenableDrawable = 2;
        /**
         * 无效时文字颜色
         */
        public final static int EffButton_unenableTextColor = 6;
        public final static int[] EffButtonX = {
                0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088,
                0x7f010089, 0x7f01008a, 0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f, 0x7f010090,
                0x7f010091, 0x7f010092
        };
        /**
         * 阴影内部background
         */
        public final static int EffButtonX_normalBackGroundDrawable = 1;
        /**
         * 中间图片居下
         */
        public final static int EffButtonX_normalBottomDrawable = 13;
        /**
         * 中间图片居左
         */
        public final static int EffButtonX_normalLeftDrawable = 4;
        /**
         * 中间图片居右
         */
        public final static int EffButtonX_normalRightDrawable = 10;
        /**
         * 中间图片居上
         */
        public final static int EffButtonX_normalTopDrawable = 7;
        /**
         * 阴影内部background
         */
        public final static int EffButtonX_pressBackGroundDrawable = 0;
        /**
         * 中间图片居下
         */
        public final static int EffButtonX_pressBottomDrawable = 12;
        /**
         * 中间图片居左
         */
        public final static int EffButtonX_pressLeftDrawable = 3;
        /**
         * 中间图片居右
         */
        public final static int EffButtonX_pressRightDrawable = 9;
        /**
         * 中间图片居上
         */
        public final static int EffButtonX_pressTopDrawable = 6;
        /**
         * 中间文字颜色
         */
        public final static int EffButtonX_pressedTextColor = 16;
        /**
         * 阴影内部background
         */
        public final static int EffButtonX_unenableBackGroundDrawable = 2;
        /**
         * 中间图片居下
         */
        public final static int EffButtonX_unenableBottomDrawable = 14;
        /**
         * 中间图片居左
         */
        public final static int EffButtonX_unenableLeftDrawable = 5;
        /**
         * 中间图片居右
         */
        public final static int EffButtonX_unenableRightDrawable = 11;
        /**
         * 中间图片居上
         */
        public final static int EffButtonX_unenableTopDrawable = 8;
        /**
         * 中间文字颜色
         */
        public final static int EffButtonX_unenabledTextColor = 17;
        /**
         * 中间文字颜色
         */
        public final static int EffButtonX_unpressedTextColor = 15;
        public final static int[] HorizontalProgressBarWithNumber = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public final static int HorizontalProgressBarWithNumber_progress_reached_bar_height = 2;
        public final static int HorizontalProgressBarWithNumber_progress_reached_color = 1;
        public final static int HorizontalProgressBarWithNumber_progress_text_color = 5;
        public final static int HorizontalProgressBarWithNumber_progress_text_offset = 6;
        public final static int HorizontalProgressBarWithNumber_progress_text_size = 4;
        public final static int HorizontalProgressBarWithNumber_progress_text_visibility = 7;
        public final static int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 3;
        public final static int HorizontalProgressBarWithNumber_progress_unreached_color = 0;
        public final static int[] ImageButtonX = {
                0x7f01009b, 0x7f01009c, 0x7f01009d
        };
        /**
         * 默认背景图
         */
        public final static int ImageButtonX_normalImg = 1;
        /**
         * 点击背景图
         */
        public final static int ImageButtonX_pressImg = 0;
        /**
         * 无效背景图
         */
        public final static int ImageButtonX_unenableImg = 2;
        public final static int[] MaterialEditText = {
                0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
                0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
                0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e,
                0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044,
                0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a,
                0x7f01004b
        };
        public final static int MaterialEditText_met_accentTypeface = 10;
        public final static int MaterialEditText_met_autoValidate = 16;
        public final static int MaterialEditText_met_baseColor = 0;
        public final static int MaterialEditText_met_bottomTextSize = 23;
        public final static int MaterialEditText_met_checkCharactersCountAtBeginning = 30;
        public final static int MaterialEditText_met_clearButton = 20;
        public final static int MaterialEditText_met_errorColor = 3;
        public final static int MaterialEditText_met_floatingLabel = 2;
        public final static int MaterialEditText_met_floatingLabelAlwaysShown = 24;
        public final static int MaterialEditText_met_floatingLabelAnimating = 26;
        public final static int MaterialEditText_met_floatingLabelPadding = 13;
        public final static int MaterialEditText_met_floatingLabelText = 12;
        public final static int MaterialEditText_met_floatingLabelTextColor = 22;
        public final static int MaterialEditText_met_floatingLabelTextSize = 21;
        public final static int MaterialEditText_met_helperText = 8;
        public final static int MaterialEditText_met_helperTextAlwaysShown = 25;
        public final static int MaterialEditText_met_helperTextColor = 9;
        public final static int MaterialEditText_met_hideUnderline = 14;
        public final static int MaterialEditText_met_iconLeft = 17;
        public final static int MaterialEditText_met_iconPadding = 19;
        public final static int MaterialEditText_met_iconRight = 18;
        public final static int MaterialEditText_met_maxCharacters = 5;
        public final static int MaterialEditText_met_minBottomTextLines = 7;
        public final static int MaterialEditText_met_minCharacters = 4;
        public final static int MaterialEditText_met_primaryColor = 1;
        public final static int MaterialEditText_met_singleLineEllipsis = 6;
        public final static int MaterialEditText_met_textColor = 27;
        public final static int MaterialEditText_met_textColorHint = 28;
        public final static int MaterialEditText_met_typeface = 11;
        public final static int MaterialEditText_met_underlineColor = 15;
        public final static int MaterialEditText_met_validateOnFocusLost = 29;
        public final static int[] NetImageBanner = {
                0x7f0100a2
        };
        public final static int NetImageBanner_autoInflate = 0;
        public final static int[] NetImageView = {
                0x7f01007f, 0x7f010080
        };
        public final static int NetImageView_defaultDrawable = 0;
        public final static int NetImageView_defaultRes = 1;
        public final static int[] PagerSlidingTabStrip = {
                0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
                0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022
        };
        /**
         * 分隔线颜色
         */
        public final static int PagerSlidingTabStrip_pstsDividerColor = 2;
        public final static int PagerSlidingTabStrip_pstsDividerPadding = 5;
        public final static int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        public final static int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
         * tab左移偏移量
         */
        public final static int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
         * 是否平分展开
         */
        public final static int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
         * tabItem背景
         */
        public final static int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
         * tabItem间距
         */
        public final static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        public final static int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
         * 下划线颜色
         */
        public final static int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
         * 下划线厚度
         */
        public final static int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        public final static int[] Panel = {
                0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010
        };
        public final static int Panel_animationDuration = 0;
        /**
         * 关闭的状态handle
         */
        public final static int Panel_closedHandle = 7;
        /**
         * 单击后展示的内容
         */
        public final static int Panel_content = 3;
        /**
         * 关键互动的handle
         */
        public final static int Panel_handle = 2;
        public final static int Panel_linearFlying = 4;
        /**
         * 打开的时候图标
         */
        public final static int Panel_openedHandle = 6;
        public final static int Panel_position = 1;
        public final static int Panel_weight = 5;
        public final static int[] ProgressWheel = {
                0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a,
                0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e
        };
        public final static int ProgressWheel_matProg_barColor = 1;
        /**
         * 旋转周期
         */
        public final static int ProgressWheel_matProg_barSpinCycleTime = 5;
        public final static int ProgressWheel_matProg_barWidth = 8;
        /**
         * 空心圆半径
         */
        public final static int ProgressWheel_matProg_circleRadius = 6;
        public final static int ProgressWheel_matProg_fillRadius = 7;
        /**
         * 是否线性进度条
         */
        public final static int ProgressWheel_matProg_linearProgress = 9;
        /**
         * 旋转进度条
         */
        public final static int ProgressWheel_matProg_progressIndeterminate = 0;
        /**
         * 空心圆颜色
         */
        public final static int ProgressWheel_matProg_rimColor = 2;
        /**
         * 空心圆圆环厚度
         */
        public final static int ProgressWheel_matProg_rimWidth = 3;
        /**
         * 每秒转轮转动角度
         */
        public final static int ProgressWheel_matProg_spinSpeed = 4;
        public final static int[] RadioButtonX = {
                0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d,
                0x7f01007e
        };
        /**
         * 选中背景图片
         */
        public final static int RadioButtonX_checkedBgDrawable = 3;
        /**
         * 选中图片
         */
        public final static int RadioButtonX_checkedDrawable = 0;
        /**
         * 选中文字颜色
         */
        public final static int RadioButtonX_checkedTextColor = 6;
        /**
         * 图片位置
         */
        public final static int RadioButtonX_drawablePosition = 4;
        /**
         * 非选中背景图片
         */
        public final static int RadioButtonX_uncheckedBgDrawable = 2;
        /**
         * 非选中图片
         */
        public final static int RadioButtonX_uncheckedDrawable = 1;
        /**
         * 未选中文字颜色
         */
        public final static int RadioButtonX_uncheckedTextColor = 5;
        public final static int[] RectTextView = {
                0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096, 0x7f010097, 0x7f010098,
                0x7f010099, 0x7f01009a
        };
        public final static int RectTextView_lineColor = 0;
        public final static int RectTextView_lineThickness = 1;
        public final static int RectTextView_radiusX = 2;
        public final static int RectTextView_radiusY = 3;
        public final static int RectTextView_rectPaddingBottom = 5;
        public final static int RectTextView_rectPaddingLeft = 6;
        public final static int RectTextView_rectPaddingRight = 7;
        public final static int RectTextView_rectPaddingTop = 4;
        public final static int[] RippleView = {
                0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
                0x7f01002a, 0x7f01002b, 0x7f01002c
        };
        /**
         * 透明度
         */
        public final static int RippleView_rv_alpha = 0;
        /**
         * 是否是中心
         */
        public final static int RippleView_rv_centered = 5;
        /**
         * 波纹颜色
         */
        public final static int RippleView_rv_color = 4;
        /**
         * 频率
         */
        public final static int RippleView_rv_framerate = 1;
        /**
         * 波纹持续时间
         */
        public final static int RippleView_rv_rippleDuration = 2;
        /**
         * 波纹填充值
         */
        public final static int RippleView_rv_ripplePadding = 7;
        /**
         * 波纹类型
         */
        public final static int RippleView_rv_type = 6;
        /**
         * 是否需要缩放
         */
        public final static int RippleView_rv_zoom = 8;
        public final static int RippleView_rv_zoomDuration = 3;
        /**
         * 缩放倍数
         */
        public final static int RippleView_rv_zoomScale = 9;
        public final static int[] RoundAngleImageView = {
                0x7f01005f, 0x7f010060
        };
        public final static int RoundAngleImageView_roundHeight = 1;
        public final static int RoundAngleImageView_roundWidth = 0;
        public final static int[] RoundImageView = {
                0x7f010061, 0x7f010062, 0x7f010063
        };
        public final static int RoundImageView_border_inside_color = 1;
        public final static int RoundImageView_border_outside_color = 2;
        public final static int RoundImageView_border_thickness = 0;
        public final static int[] RoundProgressBarWidthNumber = {
                0x7f010008
        };
        public final static int RoundProgressBarWidthNumber_radius = 0;
        public final static int[] SmoothButton = {
                0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014
        };
        public final static int SmoothButton_transitionDrawable = 0;
        public final static int SmoothButton_transitionDrawableLength = 1;
        public final static int SmoothButton_transitionTextColorDown = 3;
        public final static int SmoothButton_transitionTextColorUp = 2;
        public final static int[] Switcher = {
                0x7f010009, 0x7f010015, 0x7f010016, 0x7f010017
        };
        /**
         * 时长
         */
        public final static int Switcher_animationDuration = 0;
        /**
         * 减号按钮
         */
        public final static int Switcher_decreaseButton = 2;
        public final static int Switcher_idleTimeout = 1;
        /**
         * 加号按钮
         */
        public final static int Switcher_increaseButton = 3;
        public final static int[] ToggleButtonX = {
                0x7f0100a0, 0x7f0100a1
        };
        public final static int ToggleButtonX_toggleChecked = 0;
        public final static int ToggleButtonX_toggleUnChecked = 1;
        public final static int[] theme_nightmode_style = {
                0x7f0100a5
        };
        public final static int theme_nightmode_style_textForeColor = 0;
        public final static int[] theme_transparent_base = {
                0x7f0100a3, 0x7f0100a4
        };
        public final static int theme_transparent_base_main_bgcolor = 0;
        public final static int theme_transparent_base_statusbar_bgcolor = 1;

    }

}

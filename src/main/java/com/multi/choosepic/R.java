package com.multi.choosepic;

public final class R {

    public static final class string {
        public static final int action_settings = 2131296340;
        public static final int app_name = 2131296278;
        public static final int hello_world = 2131296339;
    }

    public static final class drawable {
        public static final int bg_transparent = 2130837568;
        public static final int bgd_relatly_line = 2130837569;
        public static final int bt_add_pic = 2130837573;
        public static final int bt_nobgd = 2130837574;
        public static final int bt_queding = 2130837575;
        public static final int bt_quxiao = 2130837576;
        public static final int bt_shanchu = 2130837577;
        public static final int icon_addpic_focused = 2130837690;
        public static final int icon_addpic_unfocused = 2130837691;
        public static final int icon_data_select = 2130837692;
        public static final int icon_queding_focused = 2130837695;
        public static final int icon_queding_unfocused = 2130837696;
        public static final int icon_quxiao_focused = 2130837697;
        public static final int icon_quxiao_unfocused = 2130837698;
        public static final int icon_shanchu_focused = 2130837699;
        public static final int icon_shanchu_unfocused = 2130837700;
        public static final int text_while = 2130837906;
        public static final int thumbnail_loading = 2130837910;
    }

    public static final class anim {
        public static final int fade_ins = 2130968589;
        public static final int hold = 2130968590;
        public static final int push_bottom_in = 2130968597;
        public static final int push_bottom_in_2 = 2130968598;
        public static final int push_up_out = 2130968599;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099649;
        public static final int activity_vertical_margin = 2131099650;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361811;
        public static final int AppTheme = 2131361792;
    }

    public static final class menu {
        public static final int main = 2131492864;
    }

    public static final class layout {
        public static final int activity_image_bucket = 2130903116;
        public static final int activity_image_grid = 2130903117;
        public static final int activity_main = 2130903119;
        public static final int activity_photo = 2130903124;
        public static final int activity_selectimg = 2130903130;
        public static final int item_image_bucket = 2130903202;
        public static final int item_image_grid = 2130903203;
        public static final int item_popupwindows = 2130903208;
        public static final int item_published_grida = 2130903209;
    }

    public static final class id {
        public static final int action_settings = 2131165849;
        public static final int activity_selectimg_send = 2131165485;
        public static final int bt = 2131165447;
        public static final int button2 = 2131165450;
        public static final int button3 = 2131165451;
        public static final int count = 2131165643;
        public static final int gridview = 2131165446;
        public static final int image = 2131165640;
        public static final int imageView1 = 2131165449;
        public static final int isselected = 2131165641;
        public static final int item_grida_image = 2131165661;
        public static final int item_image_grid_text = 2131165644;
        public static final int item_popupwindows_Photo = 2131165659;
        public static final int item_popupwindows_camera = 2131165658;
        public static final int item_popupwindows_cancel = 2131165660;
        public static final int ll_popup = 2131165657;
        public static final int name = 2131165642;
        public static final int noScrollgridview = 2131165486;
        public static final int photo_bt_del = 2131165459;
        public static final int photo_bt_enter = 2131165460;
        public static final int photo_bt_exit = 2131165458;
        public static final int photo_relativeLayout = 2131165457;
        public static final int titleBar = 2131165445;
        public static final int topBar = 2131165444;
        public static final int viewpager = 2131165456;
    }

    public static final class color {
        public static final int aliceblue = 2131034252;
        public static final int antiquewhite = 2131034242;
        public static final int aqua = 2131034338;
        public static final int aquamarine = 2131034307;
        public static final int azure = 2131034250;
        public static final int beige = 2131034247;
        public static final int bisque = 2131034221;
        public static final int black = 2131034114;
        public static final int blanchedalmond = 2131034219;
        public static final int blue = 2131034349;
        public static final int blueviolet = 2131034299;
        public static final int brown = 2131034288;
        public static final int burlywood = 2131034260;
        public static final int cadetblue = 2131034321;
        public static final int chartreuse = 2131034308;
        public static final int chocolate = 2131034271;
        public static final int coral = 2131034231;
        public static final int cornflowerblue = 2131034320;
        public static final int cornsilk = 2131034215;
        public static final int crimson = 2131034263;
        public static final int cyan = 2131034339;
        public static final int darkblue = 2131034351;
        public static final int darkcyan = 2131034345;
        public static final int darkgoldenrod = 2131034279;
        public static final int darkgray = 2131034286;
        public static final int darkgreen = 2131034348;
        public static final int darkgrey = 2131034287;
        public static final int darkkhaki = 2131034276;
        public static final int darkmagenta = 2131034297;
        public static final int darkolivegreen = 2131034322;
        public static final int darkorange = 2131034230;
        public static final int darkorchid = 2131034290;
        public static final int darkred = 2131034298;
        public static final int darksalmon = 2131034257;
        public static final int darkseagreen = 2131034295;
        public static final int darkslateblue = 2131034325;
        public static final int darkslategray = 2131034331;
        public static final int darkslategrey = 2131034332;
        public static final int darkturquoise = 2131034343;
        public static final int darkviolet = 2131034292;
        public static final int deeppink = 2131034235;
        public static final int deepskyblue = 2131034344;
        public static final int dimgray = 2131034317;
        public static final int dimgrey = 2131034318;
        public static final int dodgerblue = 2131034336;
        public static final int firebrick = 2131034280;
        public static final int floralwhite = 2131034213;
        public static final int forestgreen = 2131034334;
        public static final int fuchsia = 2131034236;
        public static final int gainsboro = 2131034262;
        public static final int ghostwhite = 2131034244;
        public static final int gold = 2131034225;
        public static final int goldenrod = 2131034265;
        public static final int gray = 2131034302;
        public static final int green = 2131034347;
        public static final int greenyellow = 2131034284;
        public static final int grey = 2131034303;
        public static final int honeydew = 2131034251;
        public static final int hotpink = 2131034232;
        public static final int indianred = 2131034273;
        public static final int indigo = 2131034323;
        public static final int ivory = 2131034209;
        public static final int khaki = 2131034253;
        public static final int lavender = 2131034258;
        public static final int lavenderblush = 2131034217;
        public static final int lawngreen = 2131034309;
        public static final int lemonchiffon = 2131034214;
        public static final int lightblue = 2131034285;
        public static final int lightcoral = 2131034254;
        public static final int lightcyan = 2131034259;
        public static final int lightgoldenrodyellow = 2131034240;
        public static final int lightgray = 2131034268;
        public static final int lightgreen = 2131034294;
        public static final int lightgrey = 2131034269;
        public static final int lightpink = 2131034227;
        public static final int lightsalmon = 2131034229;
        public static final int lightseagreen = 2131034335;
        public static final int lightskyblue = 2131034300;
        public static final int lightslategray = 2131034311;
        public static final int lightslategrey = 2131034312;
        public static final int lightsteelblue = 2131034282;
        public static final int lightyellow = 2131034210;
        public static final int lime = 2131034341;
        public static final int limegreen = 2131034330;
        public static final int linen = 2131034241;
        public static final int magenta = 2131034237;
        public static final int maroon = 2131034306;
        public static final int mediumaquamarine = 2131034319;
        public static final int mediumblue = 2131034350;
        public static final int mediumorchid = 2131034278;
        public static final int mediumpurple = 2131034293;
        public static final int mediumseagreen = 2131034329;
        public static final int mediumslateblue = 2131034310;
        public static final int mediumspringgreen = 2131034342;
        public static final int mediumturquoise = 2131034324;
        public static final int mediumvioletred = 2131034274;
        public static final int midnightblue = 2131034337;
        public static final int mintcream = 2131034245;
        public static final int mistyrose = 2131034220;
        public static final int moccasin = 2131034222;
        public static final int navajowhite = 2131034223;
        public static final int navy = 2131034352;
        public static final int oldlace = 2131034239;
        public static final int olive = 2131034304;
        public static final int olivedrab = 2131034315;
        public static final int orange = 2131034228;
        public static final int orangered = 2131034234;
        public static final int orchid = 2131034266;
        public static final int palegoldenrod = 2131034255;
        public static final int palegreen = 2131034291;
        public static final int paleturquoise = 2131034283;
        public static final int palevioletred = 2131034264;
        public static final int papayawhip = 2131034218;
        public static final int peachpuff = 2131034224;
        public static final int peru = 2131034272;
        public static final int pink = 2131034226;
        public static final int plum = 2131034261;
        public static final int powderblue = 2131034281;
        public static final int purple = 2131034305;
        public static final int red = 2131034238;
        public static final int rosybrown = 2131034277;
        public static final int royalblue = 2131034327;
        public static final int saddlebrown = 2131034296;
        public static final int salmon = 2131034243;
        public static final int sandybrown = 2131034249;
        public static final int seaShell = 2131034216;
        public static final int seagreen = 2131034333;
        public static final int sienna = 2131034289;
        public static final int silver = 2131034275;
        public static final int skyblue = 2131034301;
        public static final int slateblue = 2131034316;
        public static final int slategray = 2131034313;
        public static final int slategrey = 2131034314;
        public static final int snow = 2131034212;
        public static final int springgreen = 2131034340;
        public static final int steelblue = 2131034326;
        public static final int style_divider_color = 2131034355;
        public static final int style_red = 2131034354;
        public static final int tan = 2131034270;
        public static final int teal = 2131034346;
        public static final int thistle = 2131034267;
        public static final int tomato = 2131034233;
        public static final int transparent = 2131034115;
        public static final int transparent2 = 2131034353;
        public static final int turquoise = 2131034328;
        public static final int violet = 2131034256;
        public static final int wheat = 2131034248;
        public static final int white = 2131034130;
        public static final int whitesmoke = 2131034246;
        public static final int yellow = 2131034211;
    }
}

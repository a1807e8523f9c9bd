package com.valvolia.lib;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099649;
        public static final int activity_vertical_margin = 2131099650;
    }
    public static final class id {
        public static final int action_settings = 2131165849;
    }
    public static final class layout {
        public static final int activity_main = 2130903119;
    }
    public static final class menu {
        public static final int main = 2131492864;
    }
    public static final class string {
        public static final int action_settings = 2131296340;
        public static final int app_name = 2131296278;
        public static final int delete_failed = 2131296350;
        public static final int delete_sucess = 2131296349;
        public static final int hello_world = 2131296339;
        public static final int login_failed = 2131296344;
        public static final int login_sucess = 2131296343;
        public static final int logout_failed = 2131296346;
        public static final int logout_sucess = 2131296345;
        public static final int mkdirs_failed = 2131296348;
        public static final int mkdirs_sucess = 2131296347;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131361811;
        public static final int AppTheme = 2131361792;
    }
}

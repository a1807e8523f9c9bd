/*
 * Holds the app's global configuration as static state: one shared ServerAppConfigInfo filled from
 * JSON, a shared placeholder drawable for image loading, and many string and int codes for
 * modules, list styles, layouts and color schemes. The first getAppServerConfigInfo call with a
 * non-null context sets isIntialize and runs initilizeAppGlobalConfig4Local. That run writes a
 * server URL into another class by reflection. It then loads the config from the cache file, or
 * else from the bundled asset, starts an asynchronous load of the placeholder image, and calls a
 * share SDK key initializer by reflection. Because the flag is set before loading, nested calls
 * made during that run get the partly filled object back instead of starting another load.
 */
package com.ixnevex.reslib.enums;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.assembly.util.AssetsManager;
import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.reslib.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App Factory Global config setting Access
 */
public final class AppFactoryGlobalConfig {
    private static final String TAG = AppFactoryGlobalConfig.class.getName();

    /**
     * One file name serves both as the cache file under FileUtil.CACHE and as the bundled asset
     * config/configuration.json.
     */
    static final String ConfigFileName = "configuration.json";

    /**
     * 默认下载图片的加载背景
     */
    protected static int defaultImagLoadBackground = Color.GRAY;

    /**
     * 应用的配置的相关信息
     */
    protected final static ServerAppConfigInfo AppServerConfigInfo = new ServerAppConfigInfo();

    /**
     * 应用的全局表示符,当应用配置加载后,表示为true
     */
    public static boolean isIntialize = false;

    static Object sysObject = new Object();

    /**
     * Shared placeholder that starts as null; it is assigned later, from an image loader callback
     * or from a bundled drawable.
     */
    public static Drawable defaultImageLoadDrawable;

    /**
     * Returns a new Drawable built from the cached one's constant state on each call, not the
     * cached object itself; returns null until a placeholder has been set.
     */
    public static Drawable getDefaultImageLoadDrawable() {
        if (defaultImageLoadDrawable != null)
            return defaultImageLoadDrawable.getConstantState().newDrawable();
        return null;
    }

    public static void setDefaultImageLoadDrawable(Drawable defaultImageLoadDrawable) {
        AppFactoryGlobalConfig.defaultImageLoadDrawable = defaultImageLoadDrawable;
    }


    /***
     * 默认的图片背景颜色
     *
     * @return
     */
    public static int getDefaultImagLoadBackground() {
        return defaultImagLoadBackground;
    }

    public static void setDefaultImagLoadBackground(int defaultImagLoadBackground) {
        AppFactoryGlobalConfig.defaultImagLoadBackground = defaultImagLoadBackground;
    }

    /**
     * Lazy entry point: only the first call with a non-null context loads anything. Later calls,
     * and calls with a null context, return the shared object as it is, which may still hold only
     * field defaults.
     */
    public static ServerAppConfigInfo getAppServerConfigInfo(Context ctx) {
        if (!isIntialize && ctx != null) {
            // The flag is set before loading because initilizeAppGlobalConfig4Local calls this
            // method again; with the flag already true, that inner call returns at once instead of
            // recursing.
            isIntialize = true;
            initilizeAppGlobalConfig4Local(ctx);
        }
        return AppServerConfigInfo;
    }

    /**********************************************************************************************/
    /**
     * App模块名字
     */
    public static final class FeatureModule {

        /**
         * 大功能模块标识
         */
        public static final class BigModule {
            /**
             * All module ids are strings: numeric codes such as "7" sit beside word keys such as
             * "MyHistory" in the same set of values.
             */
            public static final String Activity = "7";

            // 专题
            public static final String TOPIC = "4";

            public static final String NewsCategory = "1";// 图文

            public static final String NewsFastReport = "3";// 文字

            public static final String NewsEssence = "2";// 精选


            public static final String Vod = "5";// 音视频

            public static final String LIVE = "6";// 直播

            public static final String GroupImage = "8";// 图集

            public static final String Link = "9";// 链接

            public static final String BROKEN = "11";// 爆料

            public static final String ScoreMall ="10";//积分商城

            public static final String AudioVod = "14";//音频点播

            public static final String EmptyComponent = "15";//空组件

            public static final String ActivityInteract = "ActivityInteract";

            public static final String PlayHistory = "PlayHistory";

            public static final String MyHistory = "MyHistory";
            public static final String MyDownload = "MyDownload";// 我的下载
            public static final String MyOrader = "MyOrader";// 我的订单
            public static final String MyPrize = "MyPrize";
            public static final String MallScore = "MallScore";

            public static final String MyAddress = "MyAddress";
            /**
             * Unlike most word keys here, this value is lower case and differs from its field
             * name.
             */
            public static final String Collection = "collection";// 我的收藏

            public static final String AppSetting = "AppSetting";// 系统设置

            public static final String AppRecommend = "AppRecommend";// 应用推荐

            public static final String BrokeEgg = "BrokeEgg";


            public static final String ShareApp = "ShareApp";

            /**
             * ShareApp and AppShare hold different values, so they count as two distinct module
             * keys.
             */
            public static final String AppShare = "AppShare";

            public static final String UserReport = "UserReport";

            /**
             * MINE and MORE are lower-case values, unlike the capitalised word keys above.
             */
            public static final String MINE = "mine";

            public static final String MORE = "more";

            public static final String Yao1Yao = "Yao1Yao";
        }
    }

    /***************************************************************************************************************
     *
     * @Description: 资讯列表的样式
     */
    public static final class ListStyle {
        /**
         * 资讯列表的样式,所有列表的样式
         */
        public static final class NewsListStyle {

            /**
             *   资讯列表样式 - 直播
             */
            public static class LiveStyle {
                /**
                 * 系统默认样式
                 */
                public static class SystemDefaultStyle {
                    /**
                     * 标题+描述+Label
                     */
                    public final static String TitleWithDesLabel = "1";
                    /**
                     * 标题+Label(无描述)
                     */
                    public final static String OnlyTitleLabelNoDes = "2";
                }

                /**
                 * 扩展样式
                 */
                public static class ExtraCustomStyle {

                    /**
                     * Extended style codes are ints, while the system default codes beside them
                     * are strings, so the two sets cannot be mixed in one comparison.
                     */
                    public final static int ExtraStyle1 = 1;
                    public final static int ExtraStyle2 = 2;
                }
            }

            /**
             * 专题样式
             */
            public static class TopicStyle {
                /**
                 * 系统默认样式
                 */
                public static class SystemDefaultStyle {
                    /**
                     * 标题+描述
                     */
                    public final static String TitleWithDes = "1";
                    /**
                     * 仅标题
                     */
                    public final static String OnlyTitle = "2";

                }

                /**
                 * 扩展样式
                 */
                public static class ExtraCustomStyle {
                    /**
                     * Topic extended styles run from 1 to 3, again as ints rather than strings.
                     */
                    public final static int ExtraStyle1 = 1;
                    public final static int ExtraStyle2 = 2;
                    public final static int ExtraStyle3 = 3;
                }
            }

            /**
             * 音视频样式
             */
            public static class VodStyle {
                /**
                 * 系统默认样式
                 */
                public static class SystemDefaultStyle {
                    /**
                     * 标题+描述+Label(无时长)
                     */
                    public final static String TitleWithDesLabelNoDuraton = "1";
                    /**
                     * 标题+Label(无时长)
                     */
                    public final static String OnlyTitleLabelNoDuraton = "2";

                    /**
                     * 标题+描述+时长(无Label)
                     */
                    public final static String TitleWithDesDurationNoLabel = "3";


                    /**
                     * 标题+时长(无Label)
                     */
                    public final static String TitleWithDurationNoLabel = "4";
                }

                /**
                 * 扩展样式
                 */
                public static class ExtraCustomStyle {
                    public final static int ExtraStyle1 = 1;
                }
            }

            /**
             * 链接样式
             */
            public static class LinkStyle {
                /**
                 * 系统默认样式
                 */
                public static class SystemDefaultStyle {
                    /**
                     * 标题+图片(带描述)
                     */
                    public final static String TitleWitdhImgDes = "1";
                    /**
                     * 标题+图片(不带描述)
                     */
                    public final static String TitleWitdhImgNoDes = "2";
                    /**
                     * 仅标题
                     */
                    public final static String OnlyTitle = "3";
                }

                /**
                 * 扩展样式
                 */
                public static class ExtraCustomStyle {

                }
            }

            /**
             * 图文样式
             */
            public static class ImgTxtStyle {
                /**
                 * 系统默认样式
                 */
                public static class SystemDefaultStyle {
                    /**
                     * 左图右文(带描述,不带Label)
                     */
                    public final static String TitleWithDes = "1";
                    /**
                     * 左图右文(不带描述,不带Label)
                     */
                    public final static String OnlyTitle = "2";
                }

                /**
                 * 扩展样式
                 */
                public static class ExtraCustomStyle {

                }
            }


            /**
             * 图集样式
             */
            public static class GroupImgStyle {
                /**
                 * 系统默认样式
                 */
                public static class SystemDefaultStyle {
                    /**
                     * 图集(标题+描述+Label)
                     */
                    public final static String TitleWithDesLabel = "1";

                    /**
                     * 图集(标题+Label,无描述)
                     */
                    public final static String TitleWidthLabelNoDes = "2";

                    /**
                     * 图集(标题)
                     */
                    public final static String OnlyTitle = "3";
                }

                /**
                 * 扩展样式
                 */
                public static class ExtraCustomStyle {
                    /**
                     * Group image extended styles run from 1 to 4.
                     */
                    public final static int ExtraStyle1 = 1;
                    public final static int ExtraStyle2 = 2;
                    public final static int ExtraStyle3 = 3;
                    public final static int ExtraStyle4 = 4;
                }
            }
        }

        /**
         * 综合样式
         */
        public static final class TotoalStyle {

            /**
             * 综合列表图片样式 - 左图
             */
            public final static String LEFT_IMAGE = "1";

            /**
             * 综合列表图片样式 - 右图
             */
            public final static String RIGHT_IMAGE = "2";
        }
    }

    /***************************************************************************************************************
     *
     * @Description: 新闻内容页的显示样式
     */
    public static final class NewsDetailStyle {
        /**
         * 设置菜单的显示风格,菜单显示在顶部
         */
        public final static String TopMenu = "1";
        /**
         * 设置菜单的显示风格，菜单显示在底部
         */
        public final static String BottomMenu = "2";
    }

    /**
     * 资讯类型
     */
    public static class NewsModelType {
        /**
         * Content type codes are ints from 0 to 5, plus 99 for topics; All is 0.
         */
        public static final int All = 0;
        public static final int ImgTxt = 1;
        public static final int GroupImg = 2;
        public static final int Live = 3;
        public static final int Link = 4;
        public static final int Vod = 5;

        public static final int Topic = 99;
    }

    /**
     * 应用的布局模式
     * 1:table,底部导航
     * 2:左侧菜单
     * 3:双菜单
     * 4:9宫格
     * 5:左侧菜单+顶部导航
     */
    public static class AppLayoutStyle {
        public static final String Table = "1";
        public static final String LeftMenu = "2";
        public static final String DoubleMenu = "3";
        public static final String NineGrid = "4";
        public static final String LeftMenu_WidthTopNavigate = "5";
    }

    /**
     * 配色风格定义
     * 深蓝色,深红色,深绿色,浅蓝色,浅红色,浅绿色,自定义
     */
    public static final class AppColorStyle {
        /**
         * Color scheme keys are lower-case strings, and Custom sits alongside the six named
         * schemes.
         */
        public static final String DeepBlue = "deepblue";
        public static final String DeepRed = "deepred";
        public static final String DeepGreen = "deepgreen";
        public static final String LightBlue = "lightblue";
        public static final String LightRed = "lightred";
        public static final String LightGreen = "lightgreen";
        public static final String Custom = "custom";
    }

    /***
     *  服务器的资讯配置信息
     **/
    public static class ServerAppConfigInfo {

        /**
         * Set by initServerConfig from its second argument. Through the loaders below it is true
         * when data came from the bundled asset and false when it came from the cache file.
         */
        protected boolean isLocalConfig = false;

        /**
         * 是否强制
         */
        protected int is_force = 0;

        /**
         * 引导页
         */
        protected final ArrayList<String> guide_img = new ArrayList<String>();

        /**
         * Raw guide_img array as parsed, still holding any blank entries that the guide_img list
         * drops.
         */
        protected JSONArray guide_img_json;

        /**
         * 版本号 APP的版本号
         */
        protected String version;

        /**
         * 是否开启评论１开　０关
         */
        protected int is_comment;

        /**
         * 是否显示评论数
         */
        protected boolean allowShow;

        /**
         * loading_img APP的默认加载图片
         */
        protected String loading_img;


        /**
         * starting_img  启动图URL
         */
        protected String starting_img;

        /**
         * 栏目文字和按钮颜色 十六进制颜色
         */
        protected String color = "#FF0000";

        /**
         * 首页列表列数 1 单列；2 双列；3 三列
         */
        protected String content_list;

        /**
         * 首页banner列数 0：无；1：有
         */
        protected String content_list_banner;

        /**
         * 首页图集列数
         */
        protected String content_list_images;
        /**
         * 首页图文列数
         */
        protected String content_list_img_text;
        /**
         * 首页链接列数
         */
        protected String content_list_link;
        /**
         * 首页直播列数
         */
        protected String content_list_live;
        /**
         * 首页专题列数
         */
        protected String content_list_special;

        /**
         * Heading text from content_list_title.content; left unchanged when that object is
         * missing.
         */
        protected String content_list_title;

        /**
         * Heading type from content_list_title.type; it defaults to 1 both here and when the key
         * is missing.
         */
        protected int content_list_title_type = 1;

        /**
         * 首页音视频列数
         */
        protected String content_list_video;

        /**
         * 首页底部资讯列表形式(1列表；或者2网格)
         */
        protected String content_show;

        /**
         * 是否要显示边框 0否；1是
         */
        protected String frame;

        /**
         * Read from content_style.is_member with a default of 1, not from the top-level member
         * object.
         */
        protected int is_member;

        /**
         * Derived in initServerConfig as is_comment == 1, so any other value, including a missing
         * key (0), gives false.
         */
        public boolean isAllowShowComment() {
            return allowShow;
        }

        /**
         * Filled only with the icon list and name of the top-level member object; its other
         * Navigate fields are never set by the parser.
         */
        protected final Navigate member = new Navigate();

        // 底部导航标签设置
        protected final ArrayList<Navigate> navigates = new ArrayList<Navigate>();

        public void setLocalConfig(boolean isLocalConfig) {
            this.isLocalConfig = isLocalConfig;
        }

        /**
         * Returns the live list, not a copy, so callers see it cleared and refilled by the next
         * initServerConfig.
         */
        public ArrayList<String> getGuide_img() {
            return guide_img;
        }

        public JSONArray getGuide_img_json() {
            return guide_img_json;
        }

        public int getIs_force() {
            return is_force;
        }

        public String getVersion() {
            return version;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public String getLoading_img() {
            return loading_img;
        }

        public String getStarting_img() {
            return starting_img;
        }

        public String getColor() {
            return color;
        }

        public String getContent_list() {
            return content_list;
        }

        public String getContent_list_banner() {
            return content_list_banner;
        }

        public String getContent_list_images() {
            return content_list_images;
        }

        public String getContent_list_img_text() {
            return content_list_img_text;
        }

        public String getContent_list_link() {
            return content_list_link;
        }

        public String getContent_list_live() {
            return content_list_live;
        }

        public String getContent_list_special() {
            return content_list_special;
        }

        public String getContent_list_video() {
            return content_list_video;
        }

        public String getContent_list_title() {
            return content_list_title;
        }

        public int getContent_list_title_type() {
            return content_list_title_type;
        }

        public int getIs_member() {
            return is_member;
        }

        public String getContent_show() {
            return content_show;
        }

        public String getFrame() {
            return frame;
        }

        /**
         * Returns the live list, which initServerConfig clears and rebuilds on each call.
         */
        public ArrayList<Navigate> getNavigates() {
            return navigates;
        }

        public Navigate getMember() {
            return member;
        }

        /** 主站地址 */
        protected String host;

        /**
         * An empty host is what initilizeAppGlobalConfig4Local reads as meaning no configuration
         * has been loaded yet.
         */
        public String getHost() {
            return host;
        }

        /**
         * 是否是本地系统配置文件,默认为FALSE
         *
         * @return
         */
        public boolean isLocalConfig() {
            return isLocalConfig;
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
         * an empty color value taken from the data.
         */
        public int getMainColor() {
            return Color.parseColor(color);
        }

        /**
         * 初始化配置信息
         *
         * @param data
         * @param isLocalConfig 是否是为本地配置文件
         */
        public void initServerConfig(JSONObject data, boolean isLocalConfig) {
            // Fills the fields in place, top to bottom. Any exception ends the parse early: fields
            // assigned before it keep their new values, and later ones keep their previous values.
            try {
                this.isLocalConfig = isLocalConfig;

                // optString returns an empty string when host is missing, which later sends
                // initilizeAppGlobalConfig4Local to the fallback sources.
                this.host = data.optString("host");

                JSONObject app = data.optJSONObject("app");
                // Without an app object, is_force and version keep their previous values; the
                // defaults 0 and "1.0" apply only when the object exists but lacks the key.
                if (app != null) {
                    this.is_force = app.optInt("is_force", 0);
                    this.version = app.optString("version", "1.0");
                }

                //init global param
                JSONObject collocation = data.optJSONObject("collocation");


                // Both forms are kept: for ["a.png", "", "b.png"], guide_img_json still has three
                // entries while the guide_img list ends up with two URLs.
                JSONArray guide_img = collocation.optJSONArray("guide_img");
                this.guide_img_json = guide_img;
                // Clearing first makes a repeated call replace the guide images instead of
                // appending to them.
                this.guide_img.clear();
                for (int i = 0; guide_img != null && i < guide_img.length(); i++) {
                    if (!TextUtils.isEmpty(guide_img.optString(i)))
                        this.guide_img.add(guide_img.optString(i));
                }

                this.is_comment = collocation.optInt("is_comment", 0);
                // Only exactly 1 turns on comment display; for example, 2 gives false.
                this.allowShow = (1 == this.is_comment) ? true : false;
                // Missing image URLs default to an empty string, not null.
                this.loading_img = collocation.optString("loading_img", "");
                this.starting_img = collocation.optString("starting_img", "");

                //init content style
                JSONObject content_style = data.optJSONObject("content_style");
                // The fallback formats Color.RED (0xFFFF0000) as "#ffff0000", an ARGB string that
                // parseColor accepts; it differs from the field's initial "#FF0000" only by
                // carrying an alpha byte.
                this.color = content_style.optString("color", String.format("#%s", Integer.toHexString(Color.RED)));
                // Layout defaults: one column for each list type, and "0" (no banner) for the
                // banner flag.
                this.content_list = content_style.optString("content_list", "1");
                this.content_list_banner = content_style.optString("content_list_banner", "0");
                this.content_list_images = content_style.optString("content_list_images", "1");
                this.content_list_img_text = content_style.optString("content_list_img_text", "1");
                this.content_list_link = content_style.optString("content_list_link", "1");
                this.content_list_live = content_style.optString("content_list_live", "1");
                this.content_list_special = content_style.optString("content_list_special", "1");

                // content_list_title is a nested object, not a string; both its fields are skipped
                // when it is missing.
                JSONObject titileType = content_style.optJSONObject("content_list_title");
                if (titileType != null) {
                    this.content_list_title = titileType.optString("content", "");
                    this.content_list_title_type = titileType.optInt("type", 1);
                }
                this.content_list_video = content_style.optString("content_list_video", "1");
                this.content_show = content_style.optString("content_show", "1");
                this.frame = content_style.optString("frame", "1");
                // The member flag defaults to 1 when content_style has no is_member key.
                this.is_member = content_style.optInt("is_member", 1);

                JSONObject memberField = data.optJSONObject("member");
                if (memberField != null) {
                    JSONArray icon = memberField.optJSONArray("icon");
                    // Member icons are cleared and refilled with blank entries dropped; without a
                    // member object, both icons and name keep their previous values.
                    this.member.icon.clear();
                    for (int j = 0; icon != null && j < icon.length(); j++) {
                        if (!TextUtils.isEmpty(icon.optString(j, "")))
                            this.member.icon.add(icon.optString(j));
                    }
                    // optString without a default gives an empty string when name is missing.
                    this.member.name = memberField.optString("name");
                }

                //init navigate
                this.navigates.clear();
                JSONArray navigate = data.optJSONArray("navigate");
                // Entries that are not JSON objects are skipped, so navigates can hold fewer items
                // than the array.
                for (int i = 0; i < navigate.length(); i++) {
                    JSONObject categoryItem = navigate.optJSONObject(i);
                    if (categoryItem != null) {
                        Navigate itemNavigate = new Navigate();
                        // The item is added before its fields are filled, so if an exception
                        // occurs later in this item, a partly filled entry stays in the list.
                        this.navigates.add(itemNavigate);
                        itemNavigate.category = categoryItem.optString("category");
                        // sname defaults to an empty string so that the isEmpty check when
                        // building the parent entry falls back to name.
                        itemNavigate.sname = categoryItem.optString("sname", "");
                        itemNavigate.id = categoryItem.optString("id");
                        itemNavigate.name = categoryItem.optString("name");
                        itemNavigate.style = categoryItem.optInt("style");

                        // categoryChildren is created only for a non-empty children array;
                        // otherwise it stays null on the new Navigate.
                        if (categoryItem.optJSONArray("children") != null && categoryItem.optJSONArray("children").length() > 0) {
                            itemNavigate.categoryChildren = new ArrayList<Navigate.CategoryChildren>();

                            JSONArray children = categoryItem.optJSONArray("children");
                            // The first entry always stands for the parent itself. For example, a
                            // parent named "News" with sname "All" and two children yields three
                            // entries, and the first has the parent's id, category and style and
                            // is labelled "All".
                            Navigate.CategoryChildren itemChildren = new Navigate.CategoryChildren();
                            itemChildren.category = itemNavigate.category;
                            itemChildren.id = itemNavigate.id;
                            itemChildren.name = TextUtils.isEmpty(itemNavigate.sname) ? itemNavigate.name : itemNavigate.sname;
                            itemChildren.style = itemNavigate.style;
                            itemNavigate.categoryChildren.add(itemChildren);
                            for (int j = 0; children != null && j < children.length(); j++) {
                                // Each child copies only category, id, name and style; child icons
                                // and snames are not read.
                                JSONObject childrenItem = children.optJSONObject(j);
                                Navigate.CategoryChildren childCategory = new Navigate.CategoryChildren();
                                childCategory.category = childrenItem.optString("category");
                                childCategory.id = childrenItem.optString("id");
                                childCategory.name = childrenItem.optString("name");
                                childCategory.style = childrenItem.optInt("style");
                                itemNavigate.categoryChildren.add(childCategory);
                            }


                        }

                        JSONArray icon = categoryItem.optJSONArray("icon");
                        // The icon list is final, so it is cleared and refilled; blank URLs are
                        // dropped, as with guide images.
                        itemNavigate.icon.clear();
                        for (int j = 0; icon != null && j < icon.length(); j++) {
                            if (!TextUtils.isEmpty(icon.optString(j, "")))
                                itemNavigate.icon.add(icon.optString(j));
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are printed, saved to initServerConfig.log under FileUtil.LOG and
                // logged; nothing is rethrown, so callers cannot tell a partial parse from a full
                // one.
                e.printStackTrace();
                FileUtil.saveData(e.getMessage(), FileUtil.LOG + "initServerConfig" + ".log");
                Log.e(TAG, e.getMessage());
            }
        }

        /**
         * 底部导航标签
         */
        public static class Navigate implements Serializable {

            /**
             * Module code string read from the category key; it is empty when the key is missing.
             */
            protected String category;

            protected String id;

            protected String name;

            /**
             * When not empty, this is used in place of name to label the parent's own entry in
             * categoryChildren.
             */
            protected String sname;

            protected int style;

            /**
             * Icon URLs with blanks removed; the list object is final and only its contents
             * change.
             */
            protected final ArrayList<String> icon = new ArrayList<String>();

            public String getCategory() {
                return category;
            }

            /**
             * 设置资讯类型
             *
             * @param category String the category 频道类型
             **/
            public void setCategory(String category) {
                this.category = category;
            }

            /**
             * 父级的栏目ID或者自己本身
             */
            protected List<CategoryChildren> categoryChildren;

            /**
             * Replaces the list reference as given; the parser itself builds a new ArrayList for
             * each item.
             */
            public void setCategoryChildren(
                    List<CategoryChildren> categoryChildren) {
                this.categoryChildren = categoryChildren;
            }

            /**
             * 设置ID
             *
             * @param id String the id 频道id
             **/
            public void setId(String id) {
                this.id = id;
            }

            /**
             * 设置频道名称
             */
            public void setName(String name) {
                this.name = name;
            }

            /**
             * 设置频道别名
             *
             * @param sname String the sname 频道别名
             **/
            public void setSname(String sname) {
                this.sname = sname;
            }

            /**
             * 设置频道样式
             *
             * @param style int the style 频道样式
             **/
            public void setStyle(int style) {
                this.style = style;
            }

            public List<CategoryChildren> getCategoryChildren() {
                return categoryChildren;
            }

            /**
             * Returns the live icon list, not a copy.
             */
            public ArrayList<String> getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSname() {
                return sname;
            }

            public int getStyle() {
                return style;
            }

            /**
             * @className: CategoryChildren
             * @remark 父级ID下的子标签
             */
            public static class CategoryChildren implements Serializable {
                /**
                 * A flat copy holder, filled either from one children entry or from its parent's
                 * own fields for the first entry.
                 */
                protected String category;

                protected String id;

                protected String name;

                protected int style;

                /**
                 * 设置资讯类型
                 *
                 * @param category String the category 频道类型
                 **/
                public void setCategory(String category) {
                    this.category = category;
                }

                /**
                 * 设置ID
                 *
                 * @param id String the id 频道id
                 **/
                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * 设置频道名称
                 */
                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * 设置频道样式
                 *
                 * @param style int the style 频道样式
                 **/
                public void setStyle(int style) {
                    this.style = style;
                }

                public String getCategory() {
                    return category;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getStyle() {
                    return style;
                }
            }
        }

    }


    /**************************************Global init Function********************************************/

    /**
     * 加载服务器默认加载图片
     */
    protected static void loadServerDefaultLoadingImage(final Context ctx) {
        // Loads the configured loading_img URL asynchronously, so the shared placeholder is set
        // later in a callback. On success the bitmap is scaled into the placeholder; failure,
        // cancellation or a null bitmap fall back to loadDefaultLoadingImg.
        ImageLoader.getInstance().loadImage(
                getAppServerConfigInfo(ctx).getLoading_img(),
                new ImageLoadingListener() {
                    // Nothing is needed when loading starts; the placeholder is only assigned once
                    // the load ends.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        //加载本地
                        loadDefaultLoadingImg(ctx);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  final Bitmap loadedImage) {
                        // A null bitmap on completion is treated like a failure and falls back to
                        // the bundled drawable.
                        if(null != loadedImage) {
                            defaultImageLoadDrawable = setDefaultImageSize(loadedImage, ctx);
                        }else{
                            //加载本地
                            loadDefaultLoadingImg(ctx);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        //加载本地
                        loadDefaultLoadingImg(ctx);
                    }
                });
    }

    /**
     * 加载本地包中默认的配置文件
     *
     * @param ctx
     */
    protected static void loadNativePackageConfig(Context ctx) {
        // Reads the bundled asset and parses its data object as local config; a JSON error is only
        // printed, leaving the config as it was.
        final String configurationResult = AssetsManager
                .getTextFromAssetsFile(ctx,
                        "config/" + ConfigFileName);
        try {
            final JSONObject configurationResultJson = new JSONObject(
                    configurationResult);

            // This goes through the static initServerConfig, which also sets isIntialize before
            // parsing.
            initServerConfig(configurationResultJson.optJSONObject("data"),
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地的默认加载图片
     *
     * @param ctx
     */
    protected static void loadDefaultLoadingImg(Context ctx) {
        // Looks up a drawable resource by the name FileUtil.getFileNameNoSuffix derives from
        // loading_img, falling back to the library's default_loading when none matches.
        String loadImg = getAppServerConfigInfo(ctx).getLoading_img();
        String fileName = FileUtil.getFileNameNoSuffix(loadImg);
        int loadImgId = Utility
                .getResId(ctx, fileName, "drawable");
        // A non-positive id is treated as no matching resource.
        if (loadImgId <= 0)
            loadImgId = R.drawable.default_loading;
        Drawable drawable = ctx.getResources().getDrawable(loadImgId);
        // The drawable is scaled before it is stored, so the placeholder matches the network
        // path's sizing.
        if (drawable != null)
            defaultImageLoadDrawable = setDefaultImageSize(drawable, ctx);
    }

    /**
     * 缩放图片大小,按默认加载图片的高度等比缩放
     *
     * @param drawable
     * @param ctx
     */
    protected static Drawable setDefaultImageSize(Drawable drawable, Context ctx) {
        // The cast requires a BitmapDrawable; any other drawable type throws ClassCastException
        // here.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap startingBitmap = bd.getBitmap();
        final int defaultImgSize = ctx.getResources().getDimensionPixelSize(
                R.dimen.default_loading_imgsize);
        // The width is scaled so that the height becomes default_loading_imgsize. For example, a
        // 200x100 bitmap with a 50 px size gives (int)(50 / 100.0 * 200) = 100.
        int defaultWidth = (int) (defaultImgSize
                / (float) startingBitmap.getHeight() * startingBitmap.getWidth());
        // The height is recomputed from the truncated width rather than set to the size, so it can
        // fall short by a pixel. A 333x101 bitmap with size 50 gives width (int)164.85 = 164, then
        // height (int)(164 / 333.0 * 101) = (int)49.74 = 49.
        int defaultHeight = (int) (defaultWidth
                / (float) startingBitmap.getWidth() * startingBitmap.getHeight());
        Bitmap img = BitmapUtil.zoomBitmap(startingBitmap, defaultWidth,
                defaultHeight);
        drawable = new BitmapDrawable(ctx.getResources(), img);
        return drawable;
    }

    /**
     * Uses the same scaling as the Drawable overload, applied directly to a bitmap delivered by
     * the image loader.
     */
    protected static Drawable setDefaultImageSize(Bitmap loadedImage, Context ctx) {
        final int defaultImgSize = ctx.getResources().getDimensionPixelSize(
                R.dimen.default_loading_imgsize);
        int defaultWidth = (int) (defaultImgSize
                / (float) loadedImage.getHeight() * loadedImage.getWidth());
        int defaultHeight = (int) (defaultWidth
                / (float) loadedImage.getWidth() * loadedImage.getHeight());
        Bitmap img = BitmapUtil.zoomBitmap(loadedImage, defaultWidth,
                defaultHeight);
        return new BitmapDrawable(ctx.getResources(), img);
    }

    /**
     * Marks the config as initialized before parsing, so a later getAppServerConfigInfo does not
     * run local loading over this data even if the parse stops early.
     */
    public static void initServerConfig(JSONObject data, boolean isLocalConfig) {
        isIntialize = true;
        AppServerConfigInfo.initServerConfig(data, isLocalConfig);
    }

    /**
     * 本地配置文件
     *
     * @param context
     */
    public static void initilizeAppGlobalConfig4Local(Context context) {
        // DataInvokeUtil is looked up by name, so it only has to exist at run time; if the class
        // or the ServerURL field is missing, the exception is printed and loading carries on.
        try {
            Class<?> DataInvokeUil = AppFactoryGlobalConfig.class
                    .getClassLoader()
                    .loadClass("com.ixnevex.reslib.util.DataInvokeUtil");
            Field field = DataInvokeUil.getField("ServerURL");
            field.setAccessible(true);
            // For a static field, Field.set ignores its first argument, so passing the Class
            // object works the same as passing null.
            field.set(DataInvokeUil, context.getString(R.string.apihost));
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Source order: data that already has a host is kept; otherwise the cache file is used,
        // and then the bundled asset when the cache is empty or not valid JSON. If this method is
        // called directly while isIntialize is false, this getAppServerConfigInfo call first runs
        // a complete nested load of its own.
        if (TextUtils.isEmpty(getAppServerConfigInfo(context).getHost())) {
            String config = FileUtil.readTextFile(FileUtil.CACHE
                    + ConfigFileName);
            if (TextUtils.isEmpty(config)) {
                loadNativePackageConfig(context);
            } else {
                try {
                    JSONObject configJ = new JSONObject(config);
                    // A cache file that parses but has no data object passes null on; the
                    // resulting exception is caught and logged inside the config parser.
                    initServerConfig(configJ.optJSONObject("data"), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparsable cache file falls back to the bundled asset rather than leaving
                    // the config empty.
                    loadNativePackageConfig(context);
                }

            }
        }

        // The placeholder is set asynchronously, so this only skips the network load when a
        // drawable was already set before this call.
        if (getDefaultImageLoadDrawable() == null)
            loadServerDefaultLoadingImage(context);

        // 加载分享APP Key
        try {
            // The share SDK keys are set by calling a static initAppKey(Context) found by name.
            // For a static method, invoke ignores its target, and any failure to look up or call
            // it is only printed.
            Class<?> SocialShareControl = AppFactoryGlobalConfig.class
                    .getClassLoader()
                    .loadClass(
                            "com.umeng_social_sdk_res_lib.SocialShareControl");
            Method method = SocialShareControl.getMethod("initAppKey",
                    Context.class);
            method.setAccessible(true);
            method.invoke(SocialShareControl, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

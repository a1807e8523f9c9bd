/*
 * Holds the full class names of activities and fragments in other modules, so code can open them
 * by name without a compile-time reference. It also holds a static map from a module type code to
 * the fragment class name that shows it. The map is filled once, in the static initializer, when
 * the class is first loaded, and callers then read it by key. A HashMap lookup of an unknown code
 * returns null. A moved or renamed class is not caught by the compiler and must be updated here by
 * hand.
 */
package com.ixnevex.reslib.util;

import java.util.HashMap;
import java.util.Map;

public class ModuleReferenceConfig {
    /*************************************
     * 服务的 启动Activity 里头需要的是全类名
     ***************************************/
    public static final String NormalNewsActivity = "com.ixnevex.newsmodule.activity.NormalNewsDetailActivity";
    public static final String VideoVodDetailActivity = "com.ixnevex.newsmodule.activity.VideoVodDetailActivity";
    public static final String VideoLiveDetailActivity = "com.ixnevex.newsmodule.activity.VideoLiveDetailActivity";
    public static final String GroupPhotoNewsDetailActivity = "com.ixnevex.newsmodule.activity.GroupPhotoNewsDetailActivity";
    public static final String TopicItemDetailFragmentActivity = "com.ixnevex.newsmodule.activity.TopicItemDetailFragmentActivity";
    /**
     * The constant is named WebViewActivity, but its value names WebViewPageActivity; callers get
     * the class in the value.
     */
    public static final String WebViewActivity = "com.ixnevex.newsmodule.activity.WebViewPageActivity";

    /**
     * Unlike the detail pages above, which sit in the newsmodule activity package, this class and
     * MoreInteractActivity are in other module packages.
     */
    public static final String LoginActivity = "com.ixnevex.appfactory.activity.sign.LoginActivity";
    public static final String ActivityDetail = "com.ixnevex.newsmodule.activity.ActivityDetailPage";
    public static final String MoreInteractActivity = "com.ixnevex.interact.activity.MoreInteractActivity";


    /**
     * These two live channel list fragments are not keys in moduleRefence; the map's live entry,
     * under "6", is LiveChannelNavigateFragment.
     */
    public static final String ListStyleLiveChannelListFragment = "com.ixnevex.newsmodule.fragment.video.live.ListStyleLiveChannelListFragment";
    public static final String GridStyleLiveChannelListFragment = "com.ixnevex.newsmodule.fragment.video.live.GridStyleLiveChannelListFragment";


    /*****************************
     * fragment 全类名
     ***************************/
    public static final String UserCenterHomeFragment = "com.ixnevex.appfactory.fragment.home.UserCenterHomeFragment";

    public static final String MoreSettingFragment = "com.ixnevex.appfactory.fragment.home.MoreSettingFragment";

    public static final String LiveChannelNavigateFragment = "com.ixnevex.newsmodule.fragment.video.live.LiveChannelNavigateFragment";

    public static final String NewsListWidthBannerFragment = "com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment";

    /**
     * Under the constant name NewsCategory, the value is TableCatalogItemsFragment; it is what
     * moduleRefence returns for codes "1" and "3".
     */
    public static final String NewsCategory = "com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment";

    public static final String TopicListFragment = "com.ixnevex.newsmodule.fragment.topic.TopicListFragment";

    public static final String VideoListFragment = "com.ixnevex.newsmodule.fragment.video.vod.VideoNewsListFragment";

    public static final String GroupPhotoListFragment = "com.ixnevex.newsmodule.fragment.groupimg.GroupImgNewsListFragment";

    public static final String JingHuaListFragment = "com.ixnevex.newsmodule.fragment.jinghua.JingHuaListFragment";
    /**
     * This class is outside the newsmodule package. It is reached through moduleRefence under code
     * "11".
     */
    public static final String BrokeFragment = "com.ixnevex.baoliao.BrokeHomeFragment";

    public static final String ActivityList = "com.ixnevex.newsmodule.fragment.activity.ActivityListFragment";

    public static final String NavigateLinkFragment = "com.ixnevex.newsmodule.fragment.webview.NavigateLinkFragment";
    public static final String AudioVodNewsListFragment = "com.ixnevex.newsmodule.fragment.audio.vod.AudioVodNewsListFragment";
    public static final String ComponentListFragment = "com.ixnevex.newsmodule.fragment.component.ComponentListFragment";

    /**************************************************
     * 虚拟播放器
     ***************************************************/
    public static final String VirtualPlayer = "com.ixnevex.utovrplayer.Utovrplayer";

    /*******************************************************************
     * 模块类型到对应 fragment 全类名的映射
     ********************************************************************/
    public static final Map<String, String> moduleRefence = new HashMap<>();

    /**
     * These two codes are keys in moduleRefence like the numeric ones, but their fragment class
     * names are written as literals in the static block, not kept in constants.
     */
    public static final String DongTai_Interactive = "10001";
    public static final String DongTai_Service = "10002";

    static {
        // Keys are strings, so a numeric type code must be turned to text before lookup. Only the
        // reference is final: the HashMap itself can still have entries added or replaced at run
        // time by any caller.
        moduleRefence.put("1", NewsCategory);
        moduleRefence.put("2", NewsCategory);
        moduleRefence.put("3", NewsCategory);
        moduleRefence.put("mine", UserCenterHomeFragment);
        moduleRefence.put("more", MoreSettingFragment);
        moduleRefence.put("4", TopicListFragment);
        moduleRefence.put("6", LiveChannelNavigateFragment);
        moduleRefence.put("5", VideoListFragment);
        moduleRefence.put("8", GroupPhotoListFragment);
        // Key "2" was already put above. HashMap.put replaces the earlier value, so "2" ends up
        // mapped to JingHuaListFragment, not NewsCategory.
        moduleRefence.put("2", JingHuaListFragment);
        moduleRefence.put("11", BrokeFragment);
        moduleRefence.put("7", ActivityList);
        moduleRefence.put("9", NavigateLinkFragment);
        moduleRefence.put("14", AudioVodNewsListFragment);
        moduleRefence.put("15", ComponentListFragment);
        // The two DongTai codes map to class names in their own project package, which no other
        // constant in this class covers.
        moduleRefence.put(DongTai_Service, "com.ixnevex.project.dongtai.fragment.navigate.DongTaiServiceFragment");
        moduleRefence.put(DongTai_Interactive, "com.ixnevex.project.dongtai.fragment.navigate.DongTaiInteractiveFragment");
    }

}

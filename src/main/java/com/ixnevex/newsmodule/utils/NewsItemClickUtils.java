/*
 * Routes a tapped news item to the detail screen for its type and records the click.
 * OpenItemNewsHandle ignores taps within a second of the last accepted one and builds an intent
 * carrying the catalog. It picks the target activity by the type argument, fills extras from the
 * item or from a JSON copy of it, starts the screen, then queues a click statistic. hadInstalled
 * separately checks whether the VR player package is present.
 */
package com.ixnevex.newsmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ixnevex.newsmodule.activity.ActivityDetailPage;
import com.ixnevex.newsmodule.activity.AudioLiveDetailActivity;
import com.ixnevex.newsmodule.activity.AudioVodDetailActivity;
import com.ixnevex.newsmodule.activity.GroupPhotoNewsDetailActivity;
import com.ixnevex.newsmodule.activity.NormalNewsDetailActivity;
import com.ixnevex.newsmodule.activity.TopicItemDetailFragmentActivity;
import com.ixnevex.newsmodule.activity.VideoLiveDetailActivity;
import com.ixnevex.newsmodule.activity.VideoVodDetailActivity;
import com.ixnevex.newsmodule.activity.WebViewPageActivity;
import com.ixnevex.reslib.util.StatisticUtil;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;
import com.cydelio.model.utils.StatisticItemBuilder;

import java.util.ArrayList;
import java.util.List;

public final class NewsItemClickUtils {
    public static final String TAG = NewsItemClickUtils.class.getSimpleName();
    /**
     * Time in milliseconds of the last accepted tap, shared by all calls and separate from the
     * field in ComponentClickUtils.
     */
    protected static long lastClickTime = 0;

    /**
     * @param type       新闻类型
     * @param itemData   扩展字段类型同ArticleItem
     * @param catalogItem  所属栏目item
     * @param otherData  扩展字段;热点类型为:是否带标签->boolean tag;
     */
    public static void OpenItemNewsHandle(Context context, int type, Parcelable itemData, CatalogItem catalogItem,
            Object... otherData) {
        long currentTime = System.currentTimeMillis();
        Log.d(TAG, "delay :" + (currentTime - lastClickTime) + " lastClickTime:" + lastClickTime + " currentTime:" +
                currentTime);
        int delay = 1000;
        // Taps no more than 1000 ms after the last accepted one return here, before any statistic
        // is recorded; a tap 400 ms later does nothing.
        if (currentTime - lastClickTime > delay) {
            lastClickTime = currentTime;
        } else {
            return;
        }

        // itemData must be an ArticleItem. The cast shares the object, so changes made through
        // articleItem are also seen by the caller and by the "data" extra built from itemData.
        ArticleItem articleItem = (ArticleItem) itemData;
        Intent intent = new Intent();
        // A context that is no Activity (a service's) starts the screen in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (catalogItem != null) {
            intent.putExtra("catalog", catalogItem);
        }
        String articleItemData = JSONObject.toJSONString(articleItem);

        // The round trip through fastjson yields an independent copy, so fields set on data later
        // do not reach itemData.
        ArticleItem data = JSONObject.parseObject(articleItemData, ArticleItem.class);
        // The switch uses the type argument, not articleItem.getType(). An unmatched type starts
        // nothing, but the click statistic below is still recorded.
        switch (type) {
            case NewsType.NEWS:
                intent.setClass(context, NormalNewsDetailActivity.class);
                // Clearing content on articleItem also clears it on itemData, the same object
                // placed in the "data" extra below, so the article body travels in the intent as
                // null.
                articleItem.setContent(null);
                data.setContent(null);
                intent.putExtra("type", type);
                intent.putExtra("data", itemData);
                context.startActivity(intent);
                break;
            case NewsType.PHOTOS:
                intent.setClass(context, GroupPhotoNewsDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", itemData);
                context.startActivity(intent);
                break;
            case NewsType.LIVE: {
                intent.setClass(context, VideoLiveDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", itemData);
                context.startActivity(intent);
            }
            break;
            case NewsType.LINK:
            case NewsType.ACTIVITY: {
                // Activity items take their url from htmlUrl and their logo from listPic on both
                // objects, so the "url" extra below carries the htmlUrl.
                if (type == NewsType.ACTIVITY) {
                    String url = articleItem.getHtmlUrl();
                    data.setUrl(url);
                    data.setLogo(articleItem.getListPic());
                    articleItem.setLogo(articleItem.getListPic());
                    articleItem.setUrl(url);
                    intent.setClass(context, ActivityDetailPage.class);
                    intent.putExtra("tag", true);
                } else {
                    intent.setClass(context, WebViewPageActivity.class);
                    // Links default to collection true. otherData[0] sets the tag flag and
                    // otherData[1] overrides collection; the call from ComponentClickUtils passes
                    // one flag and so keeps collection true.
                    intent.putExtra("collection", true);
                    if (otherData != null) {
                        if (otherData.length > 0) {
                            boolean tag = (boolean) otherData[0];
                            intent.putExtra("tag", tag);
                        }
                        if (otherData.length > 1) {
                            boolean collection = (boolean) otherData[1];
                            intent.putExtra("collection", collection);
                        }
                    }
                }
                intent.putExtra("share", true);
                // Links and activities send the JSON copy as "data" rather than itemData.
                intent.putExtra("data", data);
                intent.putExtra("title", articleItem.getTitle());
                intent.putExtra("url", articleItem.getUrl());
                context.startActivity(intent);
            }
            break;
            case NewsType.VIDEO: {
                intent.setClass(context, VideoVodDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", itemData);
                // otherData[0], when given, is the playlist for the player; without it the list
                // holds only this item.
                if (otherData != null && otherData.length > 0) {
                    ArrayList<ArticleItem> articleItems = (ArrayList<ArticleItem>) otherData[0];
                    intent.putParcelableArrayListExtra("list", articleItems);

                }else{
                    ArrayList articleItems = new ArrayList();
                    articleItems.add(itemData);
                    intent.putParcelableArrayListExtra("list", articleItems);
                }
                context.startActivity(intent);
            }
            break;
            case NewsType.VIRTUAL: {
                // A separate intent copies only the flags, so the new-task flag carries over but
                // the catalog extra does not; setClassName(Context, String) takes the package from
                // the context.
                Intent newIntent = new Intent().addFlags(intent.getFlags());
                newIntent.setClassName(context, "com.ixnevex.utovrplayer.Utovrplayer");
                newIntent.putExtra("url", articleItem.getUrl());
                newIntent.putExtra("title", articleItem.getTitle());
                context.startActivity(newIntent);
            }
            break;
            case NewsType.TOPIC: {
                intent.putExtra("data", itemData);
                intent.setClass(context, TopicItemDetailFragmentActivity.class);
                context.startActivity(intent);
            }
            break;
            case NewsType.AUDIO: {
                intent.setClass(context, AudioVodDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", itemData);
                context.startActivity(intent);
            }
            break;
            case NewsType.FM: {
                intent.setClass(context, AudioLiveDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", itemData);
                context.startActivity(intent);
            }
            break;
            default:
                break;
        }
        // Recorded for every accepted tap, after the screen has been started.
        StatisticUtil.addClickBuffer(context, StatisticItemBuilder.build(articleItem, catalogItem));
    }


    /**
     * Scans every installed package, logging each name, and returns true at the first one named
     * com.ixnevex.utovrplayer.
     */
    public static boolean hadInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        boolean hadInstall = false;
        for (PackageInfo packageInfo : packages) {
            String vrplayerpackageName = packageInfo.packageName; // 得到已经安装应用的包名
            Log.d("zxd", "" + vrplayerpackageName);
            if ("com.ixnevex.utovrplayer".equals(vrplayerpackageName)) {
                hadInstall = true;
                break;
            }
        }
        return hadInstall;
    }
}

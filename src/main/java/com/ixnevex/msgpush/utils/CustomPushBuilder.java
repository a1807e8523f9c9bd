/*
 * Turns a push message, made of a title, a text and a JSON payload, into a system notification
 * that opens a detail screen when tapped. build first asks isRunFrontApp whether one of five named
 * home activities is at the base of a running task, and if none is, it initialises the global
 * config from local data. It then parses the payload into a CatalogItem and an ArticleItem, picks
 * the target activity from category and type, adds launch flags through setIntentFlag and posts
 * the notification through createNativeNote. Any exception falls back to a notification that
 * launches the app, or that carries only the package name as its action when a home activity runs.
 * A static counter shared by every notification supplies the notification ids.
 */
package com.ixnevex.msgpush.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixnevex.msgpush.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class CustomPushBuilder {

    /**
     * Each createNativeNote call takes the next value (1, 2, 3, …) as both the notification id and
     * the PendingIntent request code, so a new notification does not replace an earlier one and
     * their pending intents stay apart.
     */
    static AtomicInteger atomicInteger = new AtomicInteger(0);
    static final String ConfigFileName = "configuration.json";

    /**
     * Scans at most 30 running tasks and returns true at the first one whose base activity class
     * name matches a listed home activity; with no match, or an empty list, it returns false.
     */
    public static boolean isRunFrontApp(Context context){
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> arrList = am.getRunningTasks(30);
        boolean isFront = false;
        for (ActivityManager.RunningTaskInfo runningTaskInfo : arrList) {
            String activityName = runningTaskInfo.baseActivity.getClassName();
            if ("com.ixnevex.appfactory.activity.home.HomeDoubleMenuActivity".equals(activityName) ||
                    "com.ixnevex.appfactory.activity.home.HomeLeftMenuActivity".equals(activityName) ||
                    "com.ixnevex.appfactory.activity.home.HomeTableActivity".equals(activityName)||
                    "com.ixnevex.appfactory.activity.home.HomeNineGridActivity".equals(activityName) ||
                    "com.ixnevex.appfactory.activity.home.HomeLeftMenu4NavigateActivity".equals(activityName)){
                isFront = true;
                break;
            }
        }
        return isFront;
    }

    public static void build(String title, String content, String customContent, Context context){

        try{
            Intent intent = null;
            boolean runned = isRunFrontApp(context);
            // The local config load happens only when no listed home activity is found in a
            // running task.
            if (!runned){
                AppFactoryGlobalConfig.initilizeAppGlobalConfig4Local(context);
            }

            // Prefixing "" turns a null payload into the text "null", which does not parse as a
            // JSON object, so the constructor throws and control goes to the fallback in the catch
            // block.
            JSONObject customize = new JSONObject("" + customContent);

            String navigate_id = customize.optString("navigate_id");
            // optInt gives 0 when "type" is missing or not numeric; 0 matches no case, so unless
            // category is "7" the default branch throws into the fallback.
            int type = customize.optInt("type");
            String url = customize.optString("url");
            // When the payload has no "summary" key, the push title is used as the summary.
            String summary = customize.optString("summary", title);
            String article_id = customize.optString("article_id");
            String category = customize.optString("category");

            CatalogItem catalogItem = new CatalogItem();
            catalogItem.setCatid(navigate_id);
            catalogItem.setCatalog_type(category);

            intent = new Intent();
            intent.putExtra("catalog", catalogItem);

            ArticleItem articleItem = new ArticleItem();
            // A missing article_id yields "" and Integer.valueOf throws, sending control to the
            // fallback; "123" sets id 123.
            articleItem.setId(Integer.valueOf(""+article_id));
            articleItem.setSummary(summary);
            articleItem.setTitle(title);
            articleItem.setUrl(url);
            intent.putExtra("data", articleItem);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            setIntentFlag(context, intent);
            // The category test runs before the type test, so category "7" opens this page even
            // when type is 8 or 1 to 5.
            if ("7".equals(category)){ //活动
                intent.putExtra("url", url);
                intent.putExtra("share", true);
                intent.putExtra("tag", true);
                intent.setClassName(context, "com.ixnevex.newsmodule.activity.ActivityDetailPage");
                createNativeNote(context, title, content, intent);
            }else if (8 == type){    //话题
                // For this branch the article id is also stored as the cid.
                articleItem.setCid(Integer.valueOf(""+article_id));
                intent.setClassName(context, "com.ixnevex.newsmodule.activity.TopicItemDetailFragmentActivity");
                createNativeNote(context, title, content, intent);
            }else{
                switch (type){
                    case 1://普通图文
                        intent.setClassName(context, "com.ixnevex.newsmodule.activity.NormalNewsDetailActivity");
                        createNativeNote(context, title, content, intent);
                        break;
                    case 2://新闻图集
                        intent.setClassName(context, "com.ixnevex.newsmodule.activity.GroupPhotoNewsDetailActivity");
                        createNativeNote(context, title, content, intent);
                        break;
                    case 3://视频，直播
                        intent.setClassName(context, "com.ixnevex.newsmodule.activity.VideoLiveDetailActivity");
                        createNativeNote(context, title, content, intent);
                        break;
                    case 4://外链
                        intent.putExtra("url", url);
                        intent.putExtra("share", true);
                        intent.setClassName(context, "com.ixnevex.newsmodule.activity.WebViewPageActivity");
                        createNativeNote(context, title, content, intent);
                        break;
                    case 5:
                        intent.setClassName(context, "com.ixnevex.newsmodule.activity.VideoVodDetailActivity");
                        createNativeNote(context, title, content, intent);
                        break;
                    default:
                        throw new Exception();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The fallback runs for any exception above, including a bad payload, a non-numeric id
            // or an unknown type.
            if (!isRunFrontApp(context)){
                //启动应用程序.
                String pkname = context.getPackageName();
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkname);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                createNativeNote(context, title, content, intent);
            }else{
                // This intent has no component, only the package name as its action; being
                // non-null, it is still wrapped as an activity PendingIntent.
                Intent notifyIntent = new Intent();
                notifyIntent.setAction(context.getPackageName());
                createNativeNote(context, title, content, notifyIntent);
            }
        }
    }

    /**
     * With no listed home activity running, the intent gets CLEAR_TOP and CLEAR_TASK; otherwise it
     * gets NEW_TASK. Each call rescans the running tasks.
     */
    protected static void setIntentFlag(Context context, Intent intent){
        boolean runned = isRunFrontApp(context);
        if (! runned) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * Builds a notification with the launcher icon, the title as ticker text and the current time,
     * auto-cancelled on tap and using all default sound, vibration and light settings.
     */
    protected static void createNativeNote(Context context, String title, String content, Intent intent) {
        NotificationManager mSystemNote = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //通知的图标和提示内容
        Notification mNotification = new Notification(R.drawable.ic_launcher, title, System.currentTimeMillis());
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotification.icon = R.drawable.ic_launcher;
        mNotification.defaults = Notification.DEFAULT_ALL;

        PendingIntent contentIntent ;
        int notifyId = atomicInteger.incrementAndGet();
        if (intent != null) {
            // FLAG_CANCEL_CURRENT drops any pending intent already held for the same request code
            // before this one is created.
            contentIntent = PendingIntent.getActivity(context, notifyId, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            contentIntent = PendingIntent.getBroadcast(context, notifyId, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        }
        mNotification.setLatestEventInfo(context, title, content, contentIntent);
        mSystemNote.notify(notifyId, mNotification);
    }

}

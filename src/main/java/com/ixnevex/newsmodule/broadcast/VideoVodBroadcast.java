/*
 * Receiver that passes the ArticleItem from an intent's "data" parcelable extra to clickHandle. It
 * does not check the intent action, and it does nothing when no handler is set.
 */
package com.ixnevex.newsmodule.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydelio.model.news.ArticleItem;

public class VideoVodBroadcast extends BroadcastReceiver{

    public static final String VodAction = "VideoVodBroadcast";
    @Override
    public void onReceive(Context context, Intent intent) {
        if(clickHandle != null){
            // A missing extra gives null, which is still passed to itemClick.
            ArticleItem item = intent.getParcelableExtra("data");
            clickHandle.itemClick(item);
        }
    }

    public VodItemClickHandle clickHandle;

    public interface VodItemClickHandle{
        void itemClick(ArticleItem item);
    }
}

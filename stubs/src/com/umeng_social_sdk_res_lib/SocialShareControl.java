/*
 * Plain stand-in for the share SDK wrapper (not the real Umeng SDK, which no registry serves; the
 * platform share services are not rebuilt). A share goes out as Android's own ACTION_SEND chooser
 * carrying the title, summary and link; there are no app keys and no pending platform results.
 */
package com.umeng_social_sdk_res_lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class SocialShareControl {

    private SocialShareControl() {
    }

    /** Called by name from AppFactoryGlobalConfig: the stand-in has no platform keys to load. */
    public static void initAppKey(Context context) {
    }

    public static void share(Activity activity, SHARE_MEDIA media, SocialShareInfo info) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(info.title)) text.append(info.title);
        if (!TextUtils.isEmpty(info.summary)) text.append(text.length() > 0 ? "\n" : "").append(info.summary);
        if (!TextUtils.isEmpty(info.url)) text.append(text.length() > 0 ? "\n" : "").append(info.url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, info.title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, media.name()));
    }

    /** A platform's answer would arrive here; the plain chooser sends none back. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Acts on a tap in the share grid. ShareGridClickHandle reads the label at the tapped position and
 * compares it with each label the ShareGridDataUtil exposes. Collection labels remove or add a
 * favourite, the comment label opens CommentActivity, copy link puts the url on the clipboard, and
 * each social label calls share with a matching SHARE_MEDIA value. share builds the payload from
 * the article, and intoLogin opens a login screen.
 */
package com.ixnevex.newsmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.activity.CommentActivity;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;
import com.cydelio.model.user.UserInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng_social_sdk_res_lib.SocialShareControl;
import com.umeng_social_sdk_res_lib.SocialShareInfo;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class ShareGridClickUtil {

    public static void ShareGridClickHandle(ShareGridDataUtil shareUtil, int position, ArticleItem articleData,
            CatalogItem catalog, final Activity context) {
        // The comparisons run in order and the first matching label wins; a label matching none of
        // them does nothing.
        String label = shareUtil.BaseShareGridData.get(position).label;
        final UserInfo userInfo = UserInfo.getUserInfo(context);
        if (shareUtil.CancelCollection.equals(label)) {
            if (!userInfo.isLogin()) {
                //未登录统一将收藏文章保存在一个id
                userInfo.setUserid("UserInfo");
            }
            // Deletion uses the original article, whereas adding below stores a clone.
            CollectionUtils.deleteCollectionNewsItem(context, userInfo.getUserid(), articleData);

        } else if (shareUtil.Collection.equals(label)) {
            if (!userInfo.isLogin()) {
                //未登录统一将收藏文章保存在一个id
                userInfo.setUserid("UserInfo");
            }

// 收藏时复制一份文章
            try {
                // A clone is stored so extendField can carry the catalog id (or "" without a
                // catalog) without touching articleData. Any exception is only logged and nothing
                // is saved.
                ArticleItem clone = (ArticleItem) articleData.clone();
                //在收藏属性内设置catid
                clone.extendField = catalog != null ? catalog.getCatid() : "";
                CollectionUtils.addCollectionNewsItem(context, userInfo.getUserid(), clone);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (shareUtil.Comment.equals(label)) {
            // The article goes to CommentActivity under "data" with no login check here.
            Intent intent = new Intent();
            intent.putExtra("data", articleData);
            intent.setClass(context, CommentActivity.class);
            context.startActivity(intent);
        } else if (shareUtil.CopyLink.equals(label)) {
            // A null article or an empty url shows the failure toast and copies nothing.
            if (articleData == null || TextUtils.isEmpty(articleData.getUrl())) {
                ToastUtil.show(context, R.string.copylink_failed);

            } else {
                Utility.copyText(articleData.getUrl(), context);
                ToastUtil.show(context, R.string.copylink_success);

            }
        } else if (shareUtil.WeiXinFriend.equals(label)) {
            // The platform labels differ only in the SHARE_MEDIA value passed to share.
            share(SHARE_MEDIA.WEIXIN, articleData, context);
        } else if (shareUtil.WeiXinCircle.equals(label)) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE, articleData, context);
        } else if (shareUtil.SinaWeiBo.equals(label)) {
            share(SHARE_MEDIA.SINA, articleData, context);
        } else if (shareUtil.QQ.equals(label)) {
            share(SHARE_MEDIA.QQ, articleData, context);
        } else if (shareUtil.QQZone.equals(label)) {
            share(SHARE_MEDIA.QZONE, articleData, context);
        } else if (shareUtil.RenRen.equals(label)) {
            share(SHARE_MEDIA.RENREN, articleData, context);
        }
    }

    /**
     * Shares url, title and summary, with the logo as the image except for photo galleries, which
     * use the first picture's src from the JSON array in getImage(). For an image of
     * [{"src":"a.jpg"},{"src":"b.jpg"}] the image is "a.jpg"; an empty array or unparsable text
     * leaves the image empty.
     */
    public static void share(SHARE_MEDIA code, ArticleItem articleData, Activity context) {
        if (articleData != null) {

            String s = "";
            // 组图新闻取第一张图片作为分享图
            if (articleData.getType() == NewsType.PHOTOS) {
                try {
                    JSONArray jsonArray = new JSONArray(articleData.getImage());
                    if (jsonArray.length() > 0) {
                        s = jsonArray.optJSONObject(0).optString("src");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            SocialShareInfo shareInfo = new SocialShareInfo(articleData.getUrl(), articleData.getTitle(),
                    articleData.getSummary(),
                    articleData.getType() != NewsType.PHOTOS ? articleData.getLogo() : s);
            SocialShareControl.share(context, code, shareInfo);
        } else {
            ToastUtil.show(context, R.string.share_failed);
        }
    }

    /**
     * Shows the please-login toast, then starts the login activity by class name with the package
     * taken from the context.
     */
    protected static void intoLogin(Context context) {
        ToastUtil.show(context, R.string.please_login);
        Intent intent = new Intent();
        intent.setClassName(context, "com.ixnevex.appfactory.activity.sign.LoginActivity");
        context.startActivity(intent);
    }
}

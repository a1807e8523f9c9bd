/*
 * Stand-in for the Umeng social SDK's platform list (not the real SDK, which no registry serves):
 * the platforms the app's share panel names. The share service itself is not rebuilt; see
 * com.umeng_social_sdk_res_lib.SocialShareControl.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, RENREN
}

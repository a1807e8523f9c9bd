/*
 * Exposes the Umeng WeChat callback activity unchanged under this package's wxapi path.
 */
package com.ixnevex.project.dongtai.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}

/*
 * Stand-in for the Umeng social SDK's WeChat callback screen (not the real SDK, which no registry
 * serves): WeChat returns to the app's wxapi.WXEntryActivity after a share or sign-in. No WeChat or
 * Umeng service is rebuilt here, so there is no answer to hand on and the screen closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}

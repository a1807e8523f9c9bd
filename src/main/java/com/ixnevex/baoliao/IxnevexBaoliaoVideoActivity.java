/*
 * Loads the title and description of one item named by the "paikeid" intent extra. onCreate binds
 * the two text views and then calls getData. getData posts the id with os=2 to the content
 * endpoint only when the id is non-empty. On a successful state, the callback writes the top-level
 * title and description and clears Contents.
 */
package com.ixnevex.baoliao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.baoliao.model.BaseMessage;

import org.json.JSONObject;

public class IxnevexBaoliaoVideoActivity extends BaseActivity {

	WebView   mWebView;
	
	String mPaikeId = null;
	
	TextView mTitle;
	TextView mDescription;
	
	String Contents = "";
	
	public static String sHtmlHead = "<head><meta charset=\"UTF-8\"><style type=\"text/css\">div {word-wrap: break-word;}.contentPara {text-align: center;}.contentImg {width: 95%;}.para{ text-indent: 0em; }h3{margin: 0 0 0.2em 0;}#publishDate{color: #a6a6a6;font-size: 15px;border-bottom: 1px;solid-color: #dddddd;}</style></head>";
	public static String px_image = "<p class=\"contentPara\"><img class=\"contentImg\" src=\"cover_content\"/></p>";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setToolbarText(R.string.broke_help);
		setDisplayNavigationMenu(false);
		initNavListener();
		// The text views are bound before the request so the callback can write to them.
		initViews();
		
		Intent intent = getIntent();
		
		if(intent != null) {
			mPaikeId = intent.getStringExtra("paikeid");
		}
		
		// A missing extra or an empty id sends no request, and the screen keeps its layout
		// defaults.
		if(!TextUtils.isEmpty(mPaikeId)) {
			getData();
		}
	}
	
	private void initViews() {
		mTitle = (TextView) findViewById(R.id.disclose_detail_title);
		mDescription = (TextView) findViewById(R.id.disclose_detail_description);
	}
	
	public void getData() {
		HttpHelper http = new HttpHelper();
		RequestParams param = new RequestParams();
		Log.e("", "paikeid====="+mPaikeId);
		// The check is repeated because getData is public and can be called outside onCreate.
		if(!TextUtils.isEmpty(mPaikeId)) {
			param.put("paikeid", mPaikeId);
			param.put("os", "2");
			http.getNetDataPost(new RegisterLoadNetworkBack(), "http://app.news-client.example:80/yancaosvc/dataService?app=mobile&controller=paike&action=getContent", new BaseMessage(), param);
		}
	}
	
	class RegisterLoadNetworkBack implements LoadNetworkBack<BaseMessage> {
		@Override
		public void Suceess(BaseMessage result) {
			// A false state leaves the views as laid out.
			if(result.isState()) {
				JSONObject json =  result.getData();
				JSONObject datas = json.optJSONObject("data");
				// optString yields "" for a missing key, so a missing field blanks the text view
				// instead of throwing.
				mTitle.setText(json.optString("title"));
				mDescription.setText(json.optString("description"));
				if(datas != null) {
					datas.optJSONArray("images");
				}
				
				// Contents is cleared on every successful response.
				Contents = "";
			}
		}
		
		@Override
		public void Failure(Object obj) {
			
		}

		@Override
		public void otherData(String result) {
			
		}
		
	}	

	/**
	 * Theme changes are ignored on this screen.
	 */
	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
		
	}


	@Override
	public int getLayoutResID() {
		return R.layout.baoliao_activity_video_detail;
	}
}

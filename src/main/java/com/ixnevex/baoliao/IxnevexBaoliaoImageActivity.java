/*
 * Shows a detail screen for one item named by the "paikeid" intent extra. onCreate sets up the
 * toolbar, binds the views and configures the WebView. Then, only when an id was passed, it posts
 * that id with os=2 to the content endpoint. On a successful response the callback fills the title
 * and description and turns each non-empty image path into an HTML paragraph. It wraps these in
 * the sHtmlHead styles and loads the page into the WebView. Contents holds the built HTML body and
 * is reset on each successful response.
 */
package com.ixnevex.baoliao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.baoliao.model.BaseMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

public class IxnevexBaoliaoImageActivity extends BaseActivity{

	WebView   mWebView;
	
	String mPaikeId = null;
	
	TextView mTitle;
	TextView mDescription;
	
	String Contents = "";
	
	/**
	 * Inline CSS for each generated page; contentImg scales images to 95% of the page width and
	 * contentPara centres them.
	 */
	public static String sHtmlHead = "<head><meta charset=\"UTF-8\"><style type=\"text/css\">div {word-wrap: break-word;}.contentPara {text-align: center;}.contentImg {width: 95%;}.para{ text-indent: 0em; }h3{margin: 0 0 0.2em 0;}#publishDate{color: #a6a6a6;font-size: 15px;border-bottom: 1px;solid-color: #dddddd;}</style></head>";
	/**
	 * Template for one image; getTypeText replaces the literal cover_content with the image URL.
	 */
	public static String px_image = "<p class=\"contentPara\"><img class=\"contentImg\" src=\"cover_content\"/></p>";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setToolbarText(R.string.broke_help);
		setDisplayNavigationMenu(false);
		initNavListener();
		// Views are bound before getData, so the callback finds mTitle, mDescription and mWebView
		// already set.
		initViews();
		
		Intent intent = getIntent();
		
		if(intent != null) {
			mPaikeId = intent.getStringExtra("paikeid");
		}
		
		// Without an id no request is sent and the screen keeps its empty views.
		if(!TextUtils.isEmpty(mPaikeId)) {
			getData();
		}
	}

	private void initViews() {
		mTitle = (TextView) findViewById(R.id.disclose_detail_title);
		mDescription = (TextView) findViewById(R.id.disclose_detail_description);
		
		mWebView = (WebView) findViewById(R.id.disclose_detail_imgs);
		initWebView();
	}
	
	public void getData() {
		HttpHelper http = new HttpHelper();
		RequestParams param = new RequestParams();
		Log.e("", "paikeid====="+mPaikeId);
		// The check is repeated because getData is public and can be called without the check in
		// onCreate.
		if(!TextUtils.isEmpty(mPaikeId)) {
			param.put("paikeid", mPaikeId);
			param.put("os", "2");
			http.getNetDataPost(new RegisterLoadNetworkBack(), "http://app.news-client.example:80/yancaosvc/dataService?app=mobile&controller=paike&action=getContent", new BaseMessage(), param);
		}
	}
	
	class RegisterLoadNetworkBack implements LoadNetworkBack<BaseMessage> {
		@Override
		public void Suceess(BaseMessage result) {
			// A response whose state is false leaves the screen unchanged.
			if(result.isState()) {
				JSONObject json =  result.getData();
				// The title and description are read from the top level and the images from the
				// nested "data" object; optString returns "" for a missing key.
				JSONObject datas = json.optJSONObject("data");
				mTitle.setText(json.optString("title"));
				mDescription.setText(json.optString("description"));
				JSONArray images = datas == null ? null : datas.optJSONArray("images");
				
				Contents = "";
				if(images!= null) {
					for(int i = 0; i < images.length(); i++) {
						JSONObject imageJson = images.optJSONObject(i);
						String image = imageJson.optString("path");
						if(!TextUtils.isEmpty(image)) {
							// The path is HTML-escaped before it goes into the src attribute, so
							// for example an & in a path becomes &amp; and a quote cannot end the
							// attribute early.
							Contents += getTypeText(TextUtils.htmlEncode(image), px_image)+"</br>";
						}
					}
				}
				
				// Nothing is loaded when no image had a non-empty path, which leaves the blank
				// page set by initWebView.
				if(!TextUtils.isEmpty(Contents)) {
					// With a null base URL, relative image paths have no base to resolve against.
					mWebView.loadDataWithBaseURL(null, "<html>"+sHtmlHead+"<body>"+Contents+"</body></html>", "text/html", "utf-8",null);
				}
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
	 * Returns typeString with every cover_content replaced by info, or "" when either argument is
	 * null. For example, info "a.jpg" with px_image gives an img tag whose src is a.jpg.
	 */
	public static String getTypeText(String info, String typeString){
		if(info != null && typeString != null){
			return typeString.replace("cover_content", info);
		}
		return "";
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		WebSettings settings = mWebView.getSettings();
		try {
			// setAllowUniversalAccessFromFileURLs exists only from API 16, so it is called by
			// reflection; any reflection failure is just printed and setup goes on.
			if (Build.VERSION.SDK_INT >= 16) {
				Class<?> clazz = mWebView.getSettings().getClass();
				Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
				if (method != null) {
					method.invoke(mWebView.getSettings(), false);
				}
			}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
		 	} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		    settings.setTextSize(WebSettings.TextSize.NORMAL);
			mWebView.pageUp(true);
			settings.setJavaScriptEnabled(true);
			settings.setAllowFileAccess(true);
			// LOAD_CACHE_ELSE_NETWORK serves cached copies even when they are stale and fetches
			// only what is not cached.
			settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			settings.setSupportZoom(false);
			// Shows an empty page until the response arrives.
			mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
		mWebView.setWebViewClient(new WebViewClient() {
		      @Override
		      public boolean shouldOverrideUrlLoading(WebView view, String url) {
		         view.loadUrl(url);
		         return true;
		      }

		      @Override
		      public void onPageFinished(WebView view, String url) {
			      super.onPageFinished(view, url);
		      }

		      @Override
		      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		      }
		});
	}
	
	/**
	 * Theme changes are ignored on this screen.
	 */
	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
		
	}


	@Override
	public int getLayoutResID() {
		return R.layout.baoliao_activity_image_detail;
	}
}

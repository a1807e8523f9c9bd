/*
 * A WebView whose page file inputs go to the system chooser. WebChrome stores the page's callback
 * in the browser and starts the chooser from a fragment with FILE_CHOOSER_REQUEST. The host must
 * pass its onActivityResult on to the browser's onActivityResult, which hands the chosen Uris to
 * the page. WebClient keeps the context and browser for subclasses.
 */
package com.ixnevex.newsmodule.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内网页: 网页中的文件选择交给系统的选择界面, 结果经宿主的onActivityResult回到本控件.
 */
public class WebBrowser extends WebView {

	/**
	 * 网页文件选择的请求码
	 */
	public static final int FILE_CHOOSER_REQUEST = 0x5742;

	/**
	 * 等待选择结果的网页回调
	 */
	protected ValueCallback<Uri[]> filePathCallback;

	public WebBrowser(Context context) {
		super(context);
	}

	public WebBrowser(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WebBrowser(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 把文件选择的结果交给等待中的网页; 取消或其它请求码时网页得到null
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
			return;
		}
		// parseResult yields null when the chooser was cancelled. The callback is cleared
		// afterwards, because a WebView file callback is answered only once.
		filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
		filePathCallback = null;
	}

	/**
	 * 链接在本控件内打开; context供子类启动其它界面
	 */
	public static class WebClient extends WebViewClient {
		protected Context context;
		protected WebBrowser webBrowser;

		public WebClient(Activity context, WebBrowser webBrowser) {
			this.context = context;
			this.webBrowser = webBrowser;
		}
	}

	/**
	 * 网页的文件选择: 由fragment启动系统选择界面, 结果回到WebBrowser.onActivityResult
	 */
	public static class WebChrome extends WebChromeClient {
		protected Activity activity;
		protected WebBrowser webBrowser;
		protected Fragment fragment;

		public WebChrome(Activity activity, WebBrowser webBrowser, Fragment fragment) {
			this.activity = activity;
			this.webBrowser = webBrowser;
			this.fragment = fragment;
		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
				FileChooserParams fileChooserParams) {
			// A chooser that is still pending is answered with null first, so the page waiting on
			// it is released before the new callback replaces it.
			if (webBrowser.filePathCallback != null) {
				webBrowser.filePathCallback.onReceiveValue(null);
			}
			webBrowser.filePathCallback = filePathCallback;
			fragment.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST);
			// Returning true tells the WebView the app handles the chooser and will call the
			// callback.
			return true;
		}
	}
}

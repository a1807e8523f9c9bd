/*
 * Shows an external web page in a WebBrowser, with a loading dialog, a progress bar and optional
 * login parameters. initView reads the "url" and "tag" arguments, sets zoom, and installs the
 * back-key, chrome and page clients. It then loads the page directly or through getLoginInfo,
 * which appends user parameters or asks the user to log in. Progress goes from the chrome client
 * to ProgressHandler as message 1, carrying a percentage, or message 0, meaning hide. The flag
 * field lets onResume fetch login info again after goTologin returns.
 */
package com.ixnevex.newsmodule.fragment.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixnevex.assembly.views.InnerDialogView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.view.WebBrowser;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.fragment.BaseNavigateFragment;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.user.UserInfo;

@SuppressLint("HandlerLeak")
public class WebViewFragment extends BaseNavigateFragment{
	//显示外网链接的Webview
	protected WebBrowser mWebBrowser;
	protected ProgressBar webPageLoadProgress;
	protected String url = null;

	protected ArticleItem articleItem;
	protected SimpleDialog progressDialog;
	Handler handler = new ProgressHandler();
	protected boolean flag = false;//true表示已跳转登录页,返回时需重新获取登录信息
	InnerDialogView dialogView;

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_fragment_link_webview;
	}

	@Override
	public void initView() {
		webPageLoadProgress = (ProgressBar) findViewById(R.id.webPageLoadProgress);
		mWebBrowser = (WebBrowser) findViewById(R.id.mWebBrowser);
		setWebViewParam();

		progressDialog = new SimpleDialog(getActivity());
		progressDialog.setCancelable(true);
		url = getArguments().getString("url");
		progressDialog.updateText(R.string.hard_loading);
		progressDialog.show();

		initWebViewClient();

		boolean needToken = getArguments().getBoolean("tag", false);
		if(needToken){
			getLoginInfo();
		}else {
			if (!TextUtils.isEmpty(url)) {
				mWebBrowser.loadUrl(url);
			}
		}
	}


	protected void setWebViewParam(){
		mWebBrowser.setInitialScale(25);		// 设置比例为：25%
		mWebBrowser.getSettings().setSupportZoom(true);			// 开启缩放功能
		mWebBrowser.getSettings().setBuiltInZoomControls(true);		// 开启内置缩放设置
		mWebBrowser.getSettings().setDisplayZoomControls(false);	// 设置是否显示缩放控件
		mWebBrowser.getSettings().setUseWideViewPort(true);		// 使用宽视口
	}

	protected void initWebViewClient(){
		mWebBrowser.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean goback = false;
				// Returns true only for a back-key press while there is an earlier page, so other
				// keys, key-up events and an empty history pass through.
				if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (mWebBrowser.canGoBack()) {
						mWebBrowser.goBack();// goBack()表示返回WebView的上一页面
						goback = true;
					}
				}
				return goback;
			}
		});

		//设置主窗口
		mWebBrowser.setWebChromeClient(new WebBrowser.WebChrome(getActivity(),mWebBrowser,this) {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// At 100 the bar is hidden at once with message 0; below that the percentage is
				// sent in arg1 of message 1.
				if (newProgress < 100) {
					Message msg = new Message();
					msg.what = 1;
					msg.arg1 = newProgress;
					handler.sendMessage(msg);
				}else{
					handler.sendEmptyMessage(0);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}
		});

		//设置请求路径
		mWebBrowser.setWebViewClient(new WebBrowser.WebClient(getActivity(),mWebBrowser) {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressDialog.dismiss();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(mWebBrowser!=null)
			mWebBrowser.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
		if(mWebBrowser!=null)
			mWebBrowser.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(mWebBrowser!=null){
			mWebBrowser.loadUrl("about:blank");
			mWebBrowser.stopLoading();
			mWebBrowser.destroy();
		}
		//注销handler
		handler.removeMessages(0);
		// Dropping both message types, including any 5-second delayed hide, keeps queued messages
		// from reaching the progress bar after the fragment is gone.
		handler.removeMessages(1);
		if(dialogView!=null) {
			dialogView.dismiss();
			dialogView.dialogListener = null;
			dialogView = null;
		}
	}

	protected void getLoginInfo(){
		UserInfo userInfo = UserInfo.getUserInfo(getActivity());
		// Logged-in users get the page with their credentials appended; others get an in-page
		// dialog whose OK opens login and whose Cancel finishes the host activity.
		if(userInfo.isLogin()){
			if(!TextUtils.isEmpty(url)){
				String tempurl = getContractUserInfoUrl(userInfo,url);
				mWebBrowser.loadUrl(tempurl);
			}
		}else{
			progressDialog.dismiss();

			dialogView = new InnerDialogView(getActivity());
			dialogView.attachView(mRootView);
			dialogView.setTitle("温馨提示");
			dialogView.setOkayLabel(R.string.sure);
			dialogView.setCancelLabel(R.string.cancel);
			dialogView.setDialogContent(R.string.please_login);
			dialogView.dialogListener = new InnerDialogView.InnerDialogListener(){

				@Override
				public void innerDialogOkAction() {
					dialogView.dismiss();
					dialogView = null;

					goTologin();
				}

				@Override
				public void innerDialogCancelAction() {
					getActivity().finish();
				}
			};
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		if(mWebBrowser!=null)
			mWebBrowser.onResume();

		// Set by goTologin, so getLoginInfo runs again once on the return from the login screen,
		// then the flag is cleared.
		if(flag){
			getLoginInfo();
			flag = false;
		}
	}

	protected String getContractUserInfoUrl(UserInfo userInfo,String url){
		// Example: an address without '?', with uid 5 and token t, becomes address?uid=5&token=t
		// followed by the brokenParams text; an address that already has '?' gets &uid=5&token=t
		// instead. The nickname is fully encoded, while the avatar keeps ':' and '/' unescaped.
		String parames = "uid="+userInfo.getUserid()+"&token="+userInfo.getToken();
		String brokenParams = "&userid="+userInfo.getUserid()+"&username="+Uri.encode(userInfo.getNickname())+"&avatar="+Uri.encode(userInfo.getAvatar(), ":/")+"&siteid=108";
		String tempurl = url;
		if(tempurl.contains("?")){
			tempurl = tempurl+"&"+parames;
		}else {
			tempurl = tempurl+"?"+parames;
		}
		tempurl = tempurl+brokenParams;
		return tempurl;
	}

	class ProgressHandler extends Handler{

		protected int lastProgress = 0;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 1){
				int progress = msg.arg1;
				// Once the bar reaches 80, higher values are ignored and the bar stays put until
				// the delayed hide; a lower value means a new load and restarts tracking. Example:
				// last is 85, then 90 is dropped, then 30 resets lastProgress and the bar shows
				// 30.
				if(lastProgress>=80){

					if(progress>lastProgress){
						return;
					}

					if(progress<lastProgress){
						lastProgress = 0;
					}
				}

				webPageLoadProgress.setProgress(progress);
				webPageLoadProgress.setVisibility(View.VISIBLE);

				// 进度达到80%后，5秒后隐藏进度条
				if(msg.arg1 >= 80){
					handler.sendEmptyMessageDelayed(0,5000L);
				}

				lastProgress = progress;
			}else if(msg.what == 0){
				webPageLoadProgress.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Opens the login activity by class name and sets flag, so onResume runs getLoginInfo again.
	 */
	protected void goTologin(){
		Intent loginIntent = new Intent();
		loginIntent.setClassName(getActivity(), "com.ixnevex.appfactory.activity.sign.LoginActivity");
		startActivity(loginIntent);
		flag = true;
	}
}

/*
 * Shows a catalog's link page in the inherited web view, fetching the page address from the
 * network instead of taking it from the arguments. initOther asks DataInvokeUtil for the catalog's
 * data and stores its "url" in the shared url field. It then loads that page directly, or goes
 * through getLoginInfo when "tag" is true. The replacement page client lets the first navigation
 * load in place and opens every later link as a new type-4 article item through
 * NewsItemClickUtils.
 */
package com.ixnevex.newsmodule.fragment.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.newsmodule.view.WebBrowser;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.CatalogItem;

import org.json.JSONObject;

public class NavigateLinkFragment extends WebViewFragment{

	/**
	 * Cleared by the first intercepted load or the first finished page, whichever comes first;
	 * from then on every link leaves this view.
	 */
	boolean firstPage = true;

	@Override
	public void initView() {
		webPageLoadProgress = (ProgressBar) findViewById(R.id.webPageLoadProgress);
		mWebBrowser = (WebBrowser) findViewById(R.id.mWebBrowser);
		setWebViewParam();

		// Unlike the parent, this builds the dialog but does not show it, and reads no "url"
		// argument.
		progressDialog = new SimpleDialog(getActivity());
		progressDialog.setCancelable(true);
		progressDialog.updateText(R.string.hard_loading);

		initWebViewClient();
	}

	@Override
	protected void initWebViewClient() {
		super.initWebViewClient();
		//设置请求路径
		mWebBrowser.setWebViewClient(new WebBrowser.WebClient(getActivity(), mWebBrowser) {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progressDialog.dismiss();
				firstPage = false;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Schemes the web view cannot render are handed to the system as ACTION_VIEW
				// intents.
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
						|| url.startsWith("sms:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					context.startActivity(intent);
				} else {
					if(firstPage){
						view.loadUrl(url);
						firstPage = false;
					}else{
						ArticleItem articleItem = new ArticleItem();
						articleItem.setIsComment("0");
						articleItem.setType(4);
						articleItem.setUrl(url);

						// The new item takes its title from the name of the catalog argument.
						CatalogItem catalogItem = getArguments().getParcelable("catalog");
						articleItem.setTitle(catalogItem.getCatname());
						NewsItemClickUtils.OpenItemNewsHandle(getActivity(), articleItem.getType(), articleItem, catalogItem, false, false);
					}
				}

				// Returning true in every branch stops the web view from loading the address
				// itself.
				return true;
			}
		});
	}

	@Override
	protected void initOther() {
		super.initOther();
		CatalogItem catalogItem = getArguments().getParcelable("catalog");

		DataInvokeUtil.getArticleListById(catalogItem.getCatid(), 1, 1, new LoadNetworkBack<BaseMessageReciver>(){

			@Override
			public void Suceess(BaseMessageReciver result) {
				Log.d(TAG, ""+result);
				if(result.state){
					// Only a successful reply with a non-empty data.url changes anything; failures
					// and other replies are only logged.
					JSONObject data = result.orginData.optJSONObject("data");
					if(data != null && !TextUtils.isEmpty(data.optString("url"))){
						url = data.optString("url");
						boolean needToken = data.optBoolean("tag", false);

						if(needToken){
							getLoginInfo();
						}else {
							if (!TextUtils.isEmpty(url)) {
								mWebBrowser.loadUrl(url);
							}
						}
					}
				}
			}

			@Override
			public void Failure(Object errorNo) {
				Log.d(TAG, ""+errorNo);
			}

			@Override
			public void otherData(String Data) {
				Log.d(TAG, ""+Data);
			}
		}, new BaseMessageReciver());
	}
}

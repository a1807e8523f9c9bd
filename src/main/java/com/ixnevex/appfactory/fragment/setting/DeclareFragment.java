package com.ixnevex.appfactory.fragment.setting;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.fragment.webview.WebViewFragment;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.news.BaseMessageReciver;

import org.json.JSONObject;

/**
 * <pre>
 * 声明fragment
 * </pre>
 */
public class DeclareFragment extends WebViewFragment{
	
	/**
	 * Fetches the statement text and renders it in the web view. The progress dialog is dismissed
	 * on failure, on other data, and after every reply, whether or not it holds content.
	 */
	@Override
	protected void initOther() {

		DataInvokeUtil.getDeclared(new LoadNetworkBack<BaseMessageReciver>(){

			@Override
			public void otherData(String loadResult) {
				progressDialog.dismiss();
			}

			@Override
			public void Suceess(BaseMessageReciver msg) {
				
				if(msg.state){
					JSONObject data=msg.orginData.optJSONObject("data");
					if(data!=null){
						// A missing "statement" field becomes an empty string, which still renders
						// an empty page.
						String content=data.optString("statement","");
						content=buildHtml(content);			
						// With about:blank as the base URL, relative links in the content resolve
						// against about:blank.
						mWebBrowser.loadDataWithBaseURL("about:blank", content, "text/html", "UTF-8", null);	
					}
				}
				progressDialog.dismiss();
			}

			@Override
			public void Failure(Object failureData) {
				progressDialog.dismiss();				
			}},new BaseMessageReciver()
	    );
	}


    /**
     * Newlines become <br> because HTML collapses raw line breaks. The font block is appended
     * after the body closes. For example, "a\nb" becomes <html><title></title><body></body><font
     * size="13">a<br>b</font></html>.
     */
    protected String buildHtml(String content){
		String htmlPreTitle="<html>";
		String htmlEndTitle="</html>";
		String htmlPreBody="<body>";
		String htmlEndBody="</body>";
		String fontTextPre="<font size=\"13\">";
		String fonttextEnd="</font>";
		//newline
		content=content.replaceAll("\n", "<br>");
		StringBuilder sb=new StringBuilder();
		sb.append(htmlPreTitle).append("<title></title>").
		append(htmlPreBody).append(htmlEndBody).
		append(fontTextPre).append(content).
		append(fonttextEnd).
		append(htmlEndTitle);
		content=sb.toString();
		return content;
    }
}

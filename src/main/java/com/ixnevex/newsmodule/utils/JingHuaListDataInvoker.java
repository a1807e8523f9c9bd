/*
 * Loads an article list like NewsListDataInvoker and keeps the receiver its constructor creates.
 * Its getArticleListById passes the same navigate id, page and page size to
 * DataInvokeUtil.getArticleListById, but with a new JingHuaMsgReciver instead of an
 * ArticleListData.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.JingHuaMsgReciver;

public class JingHuaListDataInvoker extends NewsListDataInvoker {

	public JingHuaListDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
		super(callBack);
	}

	@Override
	public void getArticleListById(String navigate_id, int pageIndex,  int perPageSize) {
        DataInvokeUtil.getArticleListById(navigate_id, pageIndex, perPageSize,(LoadNetworkBack)dataReciver,new JingHuaMsgReciver());
	}

}

/*
 * Loads a page of articles for a navigate id. The constructor calls initDataReciver to wrap the
 * callback. getArticleListById passes navigate id, page index, page size, that receiver and a new
 * ArticleListData to DataInvokeUtil.getArticleListById.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class NewsListDataInvoker extends BaseDataInvoker {

    public NewsListDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
        initDataReciver(callBack);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialised.
     */
    protected void initDataReciver(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
        dataReciver = new BaseNewsListDataReciver(callBack);
    }

    public void getArticleListById(String navigate_id, int pageIndex,  int perPageSize) {
        DataInvokeUtil.getArticleListById( navigate_id ,  pageIndex,  perPageSize, (LoadNetworkBack)dataReciver, new ArticleListData());
	}
}

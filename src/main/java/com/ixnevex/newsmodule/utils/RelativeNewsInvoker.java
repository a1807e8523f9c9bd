/*
 * Loads videos related to an item. The constructor wraps the callback in a BaseNewsListDataReciver
 * held in the inherited dataReciver. getRelativeVideoList passes the id, that receiver and a new
 * ArticleListData to DataInvokeUtil.getRelativeVideoList.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class RelativeNewsInvoker extends BaseDataInvoker{
    public RelativeNewsInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
        dataReciver = new BaseNewsListDataReciver(callBack);
    }

    public void getRelativeVideoList(String id) {
        DataInvokeUtil.getRelativeVideoList(id, (LoadNetworkBack)dataReciver, new ArticleListData());
    }
}

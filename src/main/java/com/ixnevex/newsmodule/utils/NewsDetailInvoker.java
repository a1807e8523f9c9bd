/*
 * Fetches a single article by article id and navigate id. The constructor wraps the callback in
 * the nested receiver class. getArticleById hands both ids, two fixed values of 1, that receiver
 * and a new ArticleItemReciver to DataInvokeUtil.getArticleById.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.BaseDataReciverHandler;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItemReciver;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class NewsDetailInvoker extends BaseDataInvoker{
    /**
     * Adds nothing to BaseDataReciverHandler beyond a constructor that forwards the callback.
     */
    class BaseNewsListDataReciver<T extends BaseMessageReciver> extends BaseDataReciverHandler<T>{
        public  BaseNewsListDataReciver(DataInvokeCallBack<T> callBack) {
            super(callBack);
        }
    }
    public NewsDetailInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
        dataReciver = new BaseNewsListDataReciver(callBack);
    }
    public void getArticleById(String article_id,String navigate_id) {
        DataInvokeUtil.getArticleById( article_id ,navigate_id, 1,1, (LoadNetworkBack)dataReciver, new ArticleItemReciver());
    }
}

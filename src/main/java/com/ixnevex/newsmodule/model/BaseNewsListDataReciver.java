/*
 * Response handler for news-list requests; it adds nothing and only hands the callback to
 * BaseDataReciverHandler.
 */
package com.ixnevex.newsmodule.model;

import com.cydelio.model.BaseDataReciverHandler;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;

public class BaseNewsListDataReciver<T extends BaseMessageReciver> extends BaseDataReciverHandler<T> {
    
    public BaseNewsListDataReciver(DataInvokeCallBack<T> callBack) {
        super(callBack);       
    }

}

/*
 * Network invoker that requests an integral (points) award, routing the reply through a
 * BaseNewsListDataReciver that wraps the caller's callback.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class AddIntegralInvoker extends BaseDataInvoker {
    public AddIntegralInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
        // Stored in the inherited dataReciver, which addintegral passes as the network listener.
        dataReciver = new BaseNewsListDataReciver(callBack);
    }
    public void addintegral(int action, String token, String userid){
        // A fresh BaseMessageReciver is passed on each call alongside the wrapped callback.
        DataInvokeUtil.addintegral(action,token,userid, (LoadNetworkBack<? extends IJsonParsable>) dataReciver,new BaseMessageReciver());
    }
}

/*
 * Sends a points request for a type, token and user id, and delivers the reply to the
 * constructor's callback through a BaseNewsListDataReciver held in the inherited dataReciver.
 */
package com.ixnevex.appfactory.utils;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

/**
 * <pre>
 *积分
 * </pre>
 */
public class IntegralInvoker extends BaseDataInvoker{
	public IntegralInvoker(DataInvokeCallBack<? extends BaseMessageReciver> loginCallback){
		this.dataReciver=new BaseNewsListDataReciver<>(loginCallback);
	}
	public void integral(int type,String token,String userId){
		
		// Every call shares the one receiver, so all replies reach the same callback.
		DataInvokeUtil.integral(type,token,userId,(LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
	}

}

/*
 * Sends the request that claims points for a navigation entry. The constructor wraps the caller's
 * callback in a BaseNewsListDataReciver, and integral passes that receiver together with the id to
 * DataInvokeUtil.navigate, which reports results through the callback.
 */
package com.ixnevex.newsmodule.model;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

/**
 * 
 * 和服务器交互的核心控制器类    继承 BaseDataInvoker 基类
 * 
 */
public class NavigateInvokeData extends BaseDataInvoker{

	
	public NavigateInvokeData(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
		super();
		// dataReciver is the inherited field. integral casts it to LoadNetworkBack, so it must be
		// set here before any request is made.
		dataReciver=new BaseNewsListDataReciver<>(callBack);		
	}
	
	/**
	 * 领取积分和经验
	 */
	public void integral(int navigate_id) {
		//将服务器返回数据与  dataReciver 合并
		DataInvokeUtil.navigate(navigate_id, (LoadNetworkBack<? extends IJsonParsable>) dataReciver,new BaseMessageReciver());
	}
}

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
 *意见反馈
 * </pre>
 */
public class SuggessDataInvoker extends BaseDataInvoker {
	
	
	/**
	 * Accepts a callback for any BaseMessageReciver subtype and wraps it in a
	 * BaseNewsListDataReciver.
	 */
	public SuggessDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> newnListBack){
		this.dataReciver = new BaseNewsListDataReciver<>(newnListBack);
	}
	
  /**
   * Takes no arguments of its own. Only the handler and a new BaseMessageReciver are passed on.
   */
  public void  feedback (){
	  DataInvokeUtil.feedback((LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
  }
  

}

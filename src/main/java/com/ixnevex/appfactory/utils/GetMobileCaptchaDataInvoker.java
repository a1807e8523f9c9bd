/*
 * Requests a verification code for a mobile number with a type string chosen by the caller. The
 * reply goes through a handler built around the callback passed to the constructor, so every call
 * on one instance reports to that same callback.
 */
package com.ixnevex.appfactory.utils;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.BaseDataReciverHandler;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class GetMobileCaptchaDataInvoker extends BaseDataInvoker{

	    
        public GetMobileCaptchaDataInvoker(DataInvokeCallBack<BaseMessageReciver> mobileCaptchaDataCallBack) {
    		
        	dataReciver = new GetMobileCaptchaHandler(mobileCaptchaDataCallBack);
            
        }

    public void getMobileCaptcha(String mobile,String typeMobile){
    	// A new BaseMessageReciver is made for each call, while the handler is shared across
    	// calls.
    	DataInvokeUtil.getMobileCaptcha(mobile,typeMobile, (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
    }
	
	/**
	 * Only binds BaseDataReciverHandler to BaseMessageReciver.
	 */
	class GetMobileCaptchaHandler extends BaseDataReciverHandler<BaseMessageReciver> {

		public GetMobileCaptchaHandler(DataInvokeCallBack<BaseMessageReciver> callBack) {
			super(callBack);
		}

	}
	
}

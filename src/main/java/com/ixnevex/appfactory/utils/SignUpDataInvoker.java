/*
 * Registers an account from a mobile number, captcha, username, password and device info read from
 * the context. The constructor wraps the callback in a handler stored in the inherited
 * dataReciver. Each signUp call reuses that handler, so every reply on one instance reaches the
 * same callback.
 */
package com.ixnevex.appfactory.utils;

import android.content.Context;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.device.DeviceInfo;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.BaseDataReciverHandler;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class SignUpDataInvoker extends BaseDataInvoker{
	
	    
        public SignUpDataInvoker(DataInvokeCallBack<BaseMessageReciver> mobileCaptchaDataCallBack) {
        	
        	dataReciver = new SignUpDataHandler(mobileCaptchaDataCallBack);
            
        }

    public void signUp(String mobile,String captcha,String username,String password,Context context) {
    	
    	// Only the handler is shared; a new BaseMessageReciver is passed for each call.
    	DataInvokeUtil.signUp(mobile,captcha,username,password,DeviceInfo
                .getDeviceInfo(context).getDeviceInfo4Server(), (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
    }
	
	/**
	 * Only binds BaseDataReciverHandler to BaseMessageReciver.
	 */
	class SignUpDataHandler extends BaseDataReciverHandler<BaseMessageReciver> {

		public SignUpDataHandler(DataInvokeCallBack<BaseMessageReciver> callBack) {
			super(callBack);
		}

	}
}

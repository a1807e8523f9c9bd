/*
 * Sends a password-recovery request with the mobile number, the new password twice, the
 * verification code and device info, and reports the reply to the callback given at construction.
 * The constructor stores a handler wrapping that callback in the inherited dataReciver. Each
 * Findpsw call passes that same handler plus a new BaseMessageReciver.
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

public class FindpswDate extends BaseDataInvoker {
		    
        public FindpswDate(DataInvokeCallBack<BaseMessageReciver> userInfoDataCallBack) {
        	
        	dataReciver = new LoginReciver(userInfoDataCallBack);
            
        }

    public void Findpsw(String mobile,String password, String password_confirmation,
    		       String verify,Context context) {    	 
    	
    	// The handler is cast to LoadNetworkBack, so it must implement that interface.
    	DataInvokeUtil.findpsw(mobile,password, password_confirmation, verify, DeviceInfo
                .getDeviceInfo(context).getDeviceInfo4Server(), (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
    }
	
	/**
	 * Adds nothing to BaseDataReciverHandler except fixing its type to BaseMessageReciver.
	 */
	class LoginReciver extends BaseDataReciverHandler<BaseMessageReciver> {

		public LoginReciver(DataInvokeCallBack<BaseMessageReciver> callBack) {
			super(callBack);
		}

	}
}

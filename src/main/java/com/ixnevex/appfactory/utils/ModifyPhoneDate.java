/*
 * Sends a phone-number change with the user id, new mobile number, verification code, token, a
 * method string and device info read from the context. The reply goes to the callback given at
 * construction, through one handler stored in the inherited dataReciver and reused by every call.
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

public class ModifyPhoneDate extends BaseDataInvoker {

	    
        public ModifyPhoneDate(DataInvokeCallBack<BaseMessageReciver> userInfoDataCallBack) {
        	
        	dataReciver = new LoginReciver(userInfoDataCallBack);
            
        }

    public void modifyphone(String id,String mobile,String verify,String token,String method,Context context) {
    	
    	// The arguments are passed as id, mobile, verify, token, method, which differs from the
    	// method's own parameter order.
    	DataInvokeUtil.modifyphone(id,mobile, verify,token,method, DeviceInfo
                .getDeviceInfo(context).getDeviceInfo4Server(), (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
    }
	
	/**
	 * Only binds BaseDataReciverHandler to BaseMessageReciver.
	 */
	class LoginReciver extends BaseDataReciverHandler<BaseMessageReciver> {

		public LoginReciver(DataInvokeCallBack<BaseMessageReciver> callBack) {
			super(callBack);
		}

	}
}

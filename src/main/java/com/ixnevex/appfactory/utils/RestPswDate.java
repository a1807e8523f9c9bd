/*
 * Sends a password change with the user id, a method string, the old password, token, new password
 * and its confirmation, plus device info read from the context. Replies reach the callback given
 * at construction through one handler in the inherited dataReciver, shared by every call.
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

public class RestPswDate extends BaseDataInvoker {

	    
        public RestPswDate(DataInvokeCallBack<BaseMessageReciver> userInfoDataCallBack) {
        	
        	dataReciver = new LoginReciver(userInfoDataCallBack);
            
        }

    public void restpsw(String id,String method,String old_password,String token,String password, String password_confirmation,Context context) {
    	
    	// The handler is cast to LoadNetworkBack, and a new BaseMessageReciver is passed each
    	// time.
    	DataInvokeUtil.restpsw(id,method,old_password,token,password, password_confirmation, DeviceInfo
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

/*
 * Handles sign-in and login-refresh requests, both reporting through one handler that wraps the
 * constructor's callback, so a caller using both on one instance gets both replies on the same
 * callback. signIn adds the server-configured app version and device info read from the given
 * context. refreshLoginInfo sends only the token and user id.
 */
package com.ixnevex.appfactory.utils;

import android.content.Context;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.device.DeviceInfo;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.BaseDataReciverHandler;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class LoginDataInvoker extends BaseDataInvoker {
	
    
    
        public LoginDataInvoker(DataInvokeCallBack<BaseMessageReciver> userInfoDataCallBack) {
        	
        	dataReciver = new LoginReciver(userInfoDataCallBack);
            
        }

    public void signIn(String username, String password, Context context) {
    	
    	// The version comes from the app server config read through the context, and the device
    	// details come from DeviceInfo.
    	DataInvokeUtil.signIn(username, password,AppFactoryGlobalConfig.getAppServerConfigInfo(
				context).getVersion() ,DeviceInfo
                .getDeviceInfo(context).getDeviceInfo4Server(), (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
    }
    
    public void refreshLoginInfo(String user_id,String token){
    	// DataInvokeUtil.refreshLoginInfo takes the token first, then the user id.
    	DataInvokeUtil.refreshLoginInfo(token, user_id, (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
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

/*
 * Sends a nickname change with the user id, a method string, the new nickname, the token and
 * device info read from the context. The reply goes to the callback handed to the constructor,
 * through a handler kept in the inherited dataReciver and shared by every call.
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

public class ModifyNickNameDate extends BaseDataInvoker{
	
	    
        public ModifyNickNameDate(DataInvokeCallBack<BaseMessageReciver> callback) {
        	
        	dataReciver = new SignUpDataHandler(callback);
            
        }

    public void modifynickname(String id,String method,String nickname,String token,Context context) {
    	
    	// A new BaseMessageReciver is passed for each call, while the handler is cast to
    	// LoadNetworkBack.
    	DataInvokeUtil.modifynickname(id,method,nickname,token,DeviceInfo
                .getDeviceInfo(context).getDeviceInfo4Server(), (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
    }
	
	/**
	 * Only binds BaseDataReciverHandler to BaseMessageReciver and has no logic of its own.
	 */
	class SignUpDataHandler extends BaseDataReciverHandler<BaseMessageReciver> {

		public SignUpDataHandler(DataInvokeCallBack<BaseMessageReciver> callBack) {
			super(callBack);
		}

	}
}

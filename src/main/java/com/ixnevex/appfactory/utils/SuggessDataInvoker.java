/*
 * Sends feedback requests and routes every reply to the constructor's callback through one
 * BaseNewsListDataReciver stored in the inherited dataReciver. feedback sends a request with no
 * parameters of its own, while addfeedback adds the category, text, app version and device fields.
 */
package com.ixnevex.appfactory.utils;

import android.content.Context;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.reslib.device.DeviceInfo;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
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
	
	
	public SuggessDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> newnListBack){
		this.dataReciver = new BaseNewsListDataReciver<>(newnListBack);
	}
	
  public void  feedback (){
	  // Both methods pass the same receiver, so the callback gets replies from either request.
	  DataInvokeUtil.feedback((LoadNetworkBack<? extends IJsonParsable>) this.dataReciver,new BaseMessageReciver());
  }

  /**
   * Sends one feedback: its category id and text, with the app version and the device's system type
   * and version.
   */
  public void addfeedback(int category, String content, Context context){
	  // Device info is read once, and only its device_type and system_version fields are sent.
	  DeviceInfo.Device4SeverInfo device = DeviceInfo.getDeviceInfo(context).getDeviceInfo4Server();
	  DataInvokeUtil.addfeedbackl(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getVersion(), category, content,
			  device.device_type, device.system_version, (LoadNetworkBack<? extends IJsonParsable>) this.dataReciver, new BaseMessageReciver());
  }
  

}

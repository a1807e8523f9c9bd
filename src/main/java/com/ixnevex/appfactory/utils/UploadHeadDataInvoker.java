/*
 * Sends a new user avatar to the server. The bitmap is encoded as JPEG and written into the
 * FileUtil.CACHE folder under a name built from the app package. That file path, the user id,
 * token, app version and device details then go to the upload request. The server reply goes
 * through the inner handler, which hands the parsed message to the callback given at construction.
 */
package com.ixnevex.appfactory.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.reslib.device.DeviceInfo;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.BaseDataReciverHandler;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

import java.io.ByteArrayOutputStream;

/**
 * 类描述：负责向服务器发送用户头像更换请求
 */
public class UploadHeadDataInvoker extends BaseDataInvoker {

	public UploadHeadDataInvoker(DataInvokeCallBack<BaseMessageReciver> callBack) {
		// The handler has to exist before uploadUserHead runs, because that method casts
		// dataReciver to the network callback type and passes it on.
		dataReciver = new UploadHeadReciver(callBack);
	}

	public void uploadUserHead(Bitmap bitmap, String user_id, String token,
			String app_version,Context context) {

		// bitmap转化为byte[],保存到sd卡指定目录
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// A quality of 100 is the highest JPEG setting, so the encoder applies the least
		// compression.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		String mStrPackName=context.getPackageName();
		String filePath = FileUtil.CACHE;
		// The package name and header.jpg are joined with no separator; for example,
		// com.example.app gives com.example.appheader.jpg.
		String fileName = mStrPackName+"header.jpg";
		FileUtil.saveData(baos.toByteArray(), filePath, fileName);
		String avatar_path =filePath+fileName;
		DataInvokeUtil.uploadUserHead(user_id, token, avatar_path, app_version,DeviceInfo.getDeviceInfo(context).getDeviceInfo4Server(),(LoadNetworkBack<? extends IJsonParsable>) dataReciver, new BaseMessageReciver());
	}

	class UploadHeadReciver extends
			BaseDataReciverHandler<BaseMessageReciver> {
		public UploadHeadReciver(
				DataInvokeCallBack<BaseMessageReciver> callBack) {
			super(callBack);
		}
	}

}

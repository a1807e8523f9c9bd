/*
 * Requests a live video's program list. The constructor wraps the callback in a nested handler
 * subclass and stores it as dataReciver. getLiveVideoProgramList then passes that handler as the
 * network listener.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.BaseDataReciverHandler;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.LiveProgramListReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class VideoLiveProgramListInvoker extends BaseDataInvoker {

	public VideoLiveProgramListInvoker(DataInvokeCallBack<LiveProgramListReciver> callBack) {
		dataReciver = new BaseNewsListDataReciver<LiveProgramListReciver>(callBack);
	}

	public void getLiveVideoProgramList(String videoId) {
		DataInvokeUtil.getLiveVideoProgramList(videoId, (LoadNetworkBack<? extends IJsonParsable>) dataReciver, new LiveProgramListReciver());
	}

	/**
	 * A non-static inner class that only forwards the callback to BaseDataReciverHandler; being
	 * inner, each instance holds a reference to its enclosing invoker.
	 */
	class BaseNewsListDataReciver<T extends BaseMessageReciver> extends BaseDataReciverHandler<T> {

		public BaseNewsListDataReciver(DataInvokeCallBack<T> callBack) {
			super(callBack);
		}

	}
}

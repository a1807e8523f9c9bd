/*
 * Submits a comment. The constructor wraps a callback typed to BaseMessageReciver in a
 * BaseNewsListDataReciver stored in the inherited dataReciver. publishComment passes user id, item
 * id, message, that receiver and a new BaseMessageReciver to DataInvokeUtil.submitComment.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class CommentPublishInvoker extends BaseDataInvoker {

	public CommentPublishInvoker(DataInvokeCallBack<BaseMessageReciver> callBack) {
		dataReciver = new BaseNewsListDataReciver(callBack);
	}

	public void publishComment(String userid, String id, String message) {
		DataInvokeUtil.submitComment(userid , id ,message, (LoadNetworkBack)dataReciver , new BaseMessageReciver());
	}

}

/*
 * Requests one page of comments for a given user. The reply goes to the list handler built in the
 * constructor, which forwards it to the caller's callback. A new UserCommentDataReciver is passed
 * as the object the response is parsed into.
 */
package com.ixnevex.appfactory.utils;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.newsmodule.model.UserCommentDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

/**
 * 类描述：负责用户评论的请求
 */
public class UserCommentListDataInvoker extends BaseDataInvoker {

	public UserCommentListDataInvoker(
			DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
		dataReciver = new BaseNewsListDataReciver<>(callBack);
	}

	public void getCommentList(String user_id,int pageindex) {
		DataInvokeUtil.user_comment(user_id, pageindex,(LoadNetworkBack<? extends IJsonParsable>) dataReciver, new UserCommentDataReciver());
	}

}

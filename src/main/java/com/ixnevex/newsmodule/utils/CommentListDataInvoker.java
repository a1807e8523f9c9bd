/*
 * Fetches a page of comments for a navigate id. The constructor wraps the callback in a
 * BaseNewsListDataReciver held in the inherited dataReciver. getCommentList then hands the id,
 * page index, last comment id, that receiver and a new CommentListDataReciver to
 * DataInvokeUtil.getCommentList.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.newsmodule.model.CommentListDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class CommentListDataInvoker extends BaseDataInvoker {
	public CommentListDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
		dataReciver = new BaseNewsListDataReciver(callBack);
	}

	public void getCommentList(String navigate_id, int pageIndex, String last_comment_id) {
		DataInvokeUtil.getCommentList( navigate_id, pageIndex, last_comment_id,	(LoadNetworkBack)dataReciver, new CommentListDataReciver());
	}
}

/*
 * Sends a comment upvote request whose result goes to the callback given at construction.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.newsmodule.model.BaseNewsListDataReciver;
import com.ixnevex.newsmodule.model.CommentupListDataReciver;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.utils.BaseDataInvoker;

public class UpvoteCommentDataInvoker extends BaseDataInvoker {
	
	
	/**
	 * Wraps the callback in a BaseNewsListDataReciver and stores it in the inherited dataReciver,
	 * which getCommentList later casts to LoadNetworkBack.
	 */
	public UpvoteCommentDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack){
		dataReciver=new BaseNewsListDataReciver<>(callBack);
	}

	/**
	 * Passes the comment id, article id and state straight to DataInvokeUtil.upvote_comment with
	 * no checks, so null or empty values go out as given.
	 */
	public void getCommentList(String comment_id,String article_id,String state) {
		DataInvokeUtil.upvote_comment( comment_id, article_id, state, (LoadNetworkBack<? extends IJsonParsable>)dataReciver, new CommentupListDataReciver());
	}
	
	

}

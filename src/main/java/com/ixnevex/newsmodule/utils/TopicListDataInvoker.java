/*
 * Sends article-list, topic-detail and single-article requests through DataInvokeUtil. Each call
 * passes the inherited dataReciver, cast to LoadNetworkBack, as the network listener, together
 * with a new empty model object of the type that request uses. Responses to all three requests
 * therefore go to that one listener.
 */
package com.ixnevex.newsmodule.utils;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.TopicDetailDataReciver;

public class TopicListDataInvoker extends NewsListDataInvoker {

	public TopicListDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
		super(callBack);
	}
	
	/**
	 * Overrides the parent version so the request goes to DataInvokeUtil.getArticleListById with a
	 * new ArticleListData.
	 */
	@Override
	public void getArticleListById(String columnId,int pageNumber,int pageSize){
		DataInvokeUtil.getArticleListById(columnId, pageNumber, pageSize, (LoadNetworkBack<? extends IJsonParsable>)dataReciver,new ArticleListData());
	}

	
	public void getTopicDetailById(String topic_id,int pageNumber,int pageSize){
		DataInvokeUtil.getTopicDetailById(topic_id, pageNumber, pageSize, (LoadNetworkBack<? extends IJsonParsable>)dataReciver ,new TopicDetailDataReciver());
	}

	public void getArticleById(String topic_id,String article_id,int pageNumber,int pageSize){
		DataInvokeUtil.getArticleById(topic_id, article_id, pageNumber, pageSize, (LoadNetworkBack<? extends IJsonParsable>)dataReciver  ,new TopicDetailDataReciver());
	}
	
	
	
}

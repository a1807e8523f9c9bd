/*
 * List adapter for news comments. It inflates the comment row layout for new views, stores a
 * CommentItemHolder in the view's tag with a back-reference to this adapter, and hands each item
 * to the holder to bind.
 */
package com.ixnevex.newsmodule.adaptor.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.model.NewsCommentItem;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;

import java.util.List;

/**
 * @Description 资讯评论列表数据,需要设置CommentItemHolder到Tag来处理点赞异步
 */
public class NewsCommentItemAdaptor extends BaseAdaptor<NewsCommentItem>
		implements InterfaceLayout {
	/**
	 * Overwritten on every getView call, so it only holds the item bound last.
	 */
	NewsCommentItem commentItem;
	public NewsCommentItemAdaptor() {
	}

	public NewsCommentItemAdaptor(Context mContext, List<NewsCommentItem> dataList) {
		super(mContext, dataList);
	}

	public NewsCommentItemAdaptor(Context mContext) {
		super(mContext);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The holder is created only with a freshly inflated view; recycled views reuse the holder
		// from their tag.
		if(convertView==null){
			convertView=LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
			CommentItemHolder holder=new CommentItemHolder(convertView);
			holder.adapter=this;
			convertView.setTag(holder);
		}
		CommentItemHolder holder=(CommentItemHolder) convertView.getTag();
		commentItem = getItem(position);
		// A null item skips binding, so a recycled row keeps showing its previous content.
		if(commentItem!=null){
			holder.setItemHolderData(commentItem);
		}
		return convertView;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_comment_itemcontent;
	}
}

/*
 * Shared helpers for list view holders. They format a comment count from resource strings and the
 * server config, and pick a type label colour. Subclasses call them with the context of their row
 * view.
 */
package com.ixnevex.newsmodule.adaptor.basenews;

import android.content.Context;
import android.graphics.Color;

import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.NewsType;

public class ViewHolderBase {
	public ViewHolderBase() {
		super();
	}

	public String serializeCommentNum(int commentNumber, Context mContext) {
		String result = "";
		int tenthousands_commentnum = mContext.getResources().getInteger(
				R.integer.tenthousands_commentnum);
		String commentstr = mContext.getResources().getString(R.string.commentstr);
		String tenthousands = mContext.getResources().getString(R.string.tenthousands);
		// Example: if the threshold resource were 10000, a count of 25000 becomes 25000 / 10000 =
		// 2, followed by the ten-thousands and comment strings. The remainder is dropped.
		if (commentNumber >= tenthousands_commentnum) {
			commentNumber = commentNumber / tenthousands_commentnum;
			// Text is produced only when the server config's is_comment is positive. Otherwise the
			// empty string is returned, and ExtraBaseStyleViewHolderTag uses that to hide its
			// labels.
			if (AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getIs_comment() > 0) {
				result = commentNumber + tenthousands + commentstr;
			}
		} else {
			// Negative counts are shown as zero.
			if (commentNumber <= 0) {
				commentNumber = 0;
			}
			if (AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getIs_comment() > 0) {
				result = commentNumber + commentstr;
			}
		}
		return result;
	}

	/**
	 * 根据新闻类型拿的不同的字符颜色
	 * 
	 * @param articleItem
	 * @return
	 */
	protected int getNewsTypeLabelColor(ArticleItem articleItem, Context mContext) {
		// Starts from the server's main colour. Color.parseColor throws IllegalArgumentException
		// if that string is not a recognised colour.
		int main_color = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(mContext)
				.getColor());
		// Photos, topic, video and live types override the main colour with their own colour
		// resource. All other types keep it.
		switch (articleItem.getType()) {
		case NewsType.PHOTOS:
			main_color = mContext.getResources().getColor(R.color.news_type_photos_color);
			break;
		case NewsType.TOPIC:
			main_color = mContext.getResources().getColor(R.color.news_type_topic_color);
			break;
		case NewsType.VIDEO:
			main_color = mContext.getResources().getColor(R.color.news_type_video_color);
			break;
		case NewsType.LIVE:
			main_color = mContext.getResources().getColor(R.color.news_type_live_color);
			break;
		default:
			break;
		}
		return main_color;
	}
}

/*
 * Adapts the shared extra-style row for audio on demand. After the base binding it shows the play
 * icon and video section and hides the comment and virtual labels. It shows a hit count and a
 * duration only when the article has them.
 */
package com.ixnevex.newsmodule.adaptor.audio.vod;

import android.text.TextUtils;
import android.view.View;

import com.ixnevex.newsmodule.adaptor.basenews.ExtraBaseStyleViewHolderTag;
import com.cydelio.model.news.ArticleItem;

import org.json.JSONObject;

public class AudioVodNewsExtraStyleHolderTag extends ExtraBaseStyleViewHolderTag {

	public AudioVodNewsExtraStyleHolderTag(View convertView) {
		super(convertView);

	}

	@Override
	public void setExtraStyleNewsItemData(ArticleItem viewItem, boolean isShowNewsComment) {

		// The base binding runs first; every visibility set below overrides it.
		super.setExtraStyleNewsItemData(viewItem, isShowNewsComment);

		videoPlayIcon.setVisibility(View.VISIBLE);		

		videoDurationTxt.setVisibility(View.VISIBLE);

		

		// 新闻评论
		newsCommentLabel.setVisibility(View.GONE);

		try {
			JSONObject jo = new JSONObject(viewItem.orginData);
			// -1 marks a missing count, so a count of 0 that is present still shows as "0";
			// unparsable JSON hides the count in the catch.
			int hitCount = jo.optInt("hitCount",-1);
			if(hitCount>=0){
				playedTime.setVisibility(View.VISIBLE);
				playedTime.setText(hitCount+"");
			}else{
				playedTime.setVisibility(View.GONE);
			}

		} catch (Exception e) {

			playedTime.setVisibility(View.GONE);
		}


		bottomVideoContentLayout.setVisibility(View.VISIBLE);
		virtualLabel.setVisibility(View.GONE);
		// Duration visibility is decided again here from prop4, and this overrides the VISIBLE set
		// above.
		if(TextUtils.isEmpty(viewItem.getProp4())){
			videoDurationTxt.setVisibility(View.GONE);
		}else{
			videoDurationTxt.setVisibility(View.VISIBLE);
		}


	}

}

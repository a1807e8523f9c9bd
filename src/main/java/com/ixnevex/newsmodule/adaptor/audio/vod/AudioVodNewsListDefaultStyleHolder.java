/*
 * Specialises the default news row for audio on demand. After the base binding it shows the play
 * icon and the audio type label and puts prop4 into the duration text. It then applies one of four
 * layouts chosen by the server config's content list video setting.
 */
package com.ixnevex.newsmodule.adaptor.audio.vod;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class AudioVodNewsListDefaultStyleHolder extends NewsListViewBaseStyleHolder {

	public AudioVodNewsListDefaultStyleHolder(View convertView) {
		super(convertView);

	}

	@Override
	public void setBaseNewsItemData(ViewGroup convertView, ArticleItem viewItem,
			boolean isShowNewsComment, boolean isLeftImgMode) {

		super.setBaseNewsItemData(convertView, viewItem, isShowNewsComment, isLeftImgMode);

		videoPlayIcon.setVisibility(View.VISIBLE);// 视频播放图标
		newsTypeLabel.setText(R.string.newstype_label_audiovod);

		// This is set on every bind; the style branches below only decide whether it is visible.
		videoDurationTxt.setText(viewItem.getProp4());

		// Style codes: "1" gives a one-line title with description and no duration; "2" gives a
		// two-line title only; "3" gives a one-line title, description and duration; "4" gives a
		// two-line title and duration. Duration shows only when prop4 is non-empty. Any other
		// value, null included, leaves the base binding's settings. The config is read again for
		// each branch tested.
		if("2".equals((getNewsTypeListStyle(convertView.getContext())))){
			videoDurationTxt.setVisibility(View.GONE);
			newsDescription.setVisibility(View.GONE);
			newsTitile.setMaxLines(2);
		}else if("1".equals(getNewsTypeListStyle(convertView.getContext()))){
			newsTitile.setMaxLines(1);
			newsDescription.setVisibility(View.VISIBLE);
			videoDurationTxt.setVisibility(View.GONE);
		}else if("3".equals(getNewsTypeListStyle(convertView.getContext()))){
			newsTitile.setMaxLines(1);
			newsDescription.setVisibility(View.VISIBLE);
			videoDurationTxt.setVisibility(View.VISIBLE);
			if(TextUtils.isEmpty(viewItem.getProp4())){
				videoDurationTxt.setVisibility(View.GONE);
			}
		}else if("4".equals(getNewsTypeListStyle(convertView.getContext()))){
			newsTitile.setMaxLines(2);		
			videoDurationTxt.setVisibility(View.VISIBLE);
			if(TextUtils.isEmpty(viewItem.getProp4())){
				videoDurationTxt.setVisibility(View.GONE);
			}
			newsDescription.setVisibility(View.GONE);
		}

		// Forced visible after the branches, whatever style applied.
		newsTypeLabel.setVisibility(View.VISIBLE);

	}

	/**
	 * Reads the app server config for the given context on every call.
	 */
	public String getNewsTypeListStyle(Context mContext){
		return AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getContent_list_video();
	}
}

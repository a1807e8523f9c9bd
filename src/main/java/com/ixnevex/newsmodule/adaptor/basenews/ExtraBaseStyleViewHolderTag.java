/*
 * Binds an ArticleItem into a large single-image card. The constructor looks up the card's child
 * views once. setExtraStyleNewsItemData hides the video extras, sizes the image area to half of
 * the screen width minus the side margins, loads the cover, and fills the title, duration and
 * comment labels. The comment text comes from serializeCommentNum in the parent holders. It is
 * empty when the server config disables comments, and in that case both comment labels are hidden.
 */
package com.ixnevex.newsmodule.adaptor.basenews;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

/**
 * 类似于app首页的样式的视频，单图为主
 * 
 *
 */
public class ExtraBaseStyleViewHolderTag extends BaseExtraStyleViewHolder {

	public final TextView newsTitile;
	public final TextView newsCommentLabel;
	public final TextView videoDurationTxt;
	public final TextView playedTime;
	/** 封面上评论数量 **/
	public final TextView videoCommentLabel;
	public final ImageView videoPlayIcon;
	public final NetImageViewX guideImg;
	public final View imgLayout;
	public final View bottomVideoContentLayout;
	/** 底部虚线条 **/
	public final View virtualLabel;

	public ExtraBaseStyleViewHolderTag(View view) {
		super(view);
		newsTitile = (TextView) view.findViewById(R.id.newsTitile);
		newsCommentLabel = (TextView) view.findViewById(R.id.newsCommentLabel);
		videoDurationTxt = (TextView) view.findViewById(R.id.videoDurationTxt);
		playedTime = (TextView) view.findViewById(R.id.playedTime);
		videoCommentLabel = (TextView) view.findViewById(R.id.videoCommentLabel);
		videoPlayIcon = (ImageView) view.findViewById(R.id.videoPlayIcon);
		guideImg = (NetImageViewX) view.findViewById(R.id.guideImg);
		imgLayout = view.findViewById(R.id.imgLayout);
		bottomVideoContentLayout = view.findViewById(R.id.bottomVideoContentLayout);
		virtualLabel = view.findViewById(R.id.virtualLabel);
	}

	public void setExtraStyleNewsItemData(ArticleItem articleItem, boolean showComment) {
		// Every extra starts hidden on each bind. Only the duration label can be shown again
		// further down.
		videoPlayIcon.setVisibility(View.GONE);
		videoDurationTxt.setVisibility(View.GONE);
		playedTime.setVisibility(View.GONE);
		bottomVideoContentLayout.setVisibility(View.GONE);

		// 动态设置img layout 布局高度
		ViewGroup.LayoutParams layoutParams = imgLayout.getLayoutParams();
		int defaultMargin = view.getContext().getResources()
				.getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr) * 2;
		int screenW = view.getContext().getResources().getDisplayMetrics().widthPixels;
		// Example: on a 1080-pixel-wide screen with a 15-pixel margin resource, the margins total
		// 30 and the height is (1080 - 30) / 2 = 525 pixels. Integer division drops any half
		// pixel.
		layoutParams.height = (screenW - defaultMargin) / 2;
		imgLayout.setLayoutParams(layoutParams);

		guideImg.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		guideImg.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		guideImg.setDefaultRes();
		guideImg.load(articleItem.getLogo());
		newsTitile.setText(articleItem.getTitle());

		// The string is computed once and shared by the comment label under the title and the one
		// on the cover.
		String commentNumStr = serializeCommentNum(articleItem.getCommentCount());
		newsCommentLabel.setText(commentNumStr);
		// playedTime is cleared and stays hidden.
		playedTime.setText("");
		videoDurationTxt.setText(articleItem.getProp4());
		// The duration label shows only when prop4 has text. Null or empty leaves it hidden.
		if (!TextUtils.isEmpty(articleItem.getProp4())) {
			videoDurationTxt.setVisibility(View.VISIBLE);
		} else {
			videoDurationTxt.setVisibility(View.GONE);
		}

		// Each comment label needs both the showComment flag and a non-empty string. The string is
		// empty whenever is_comment is not positive.
		newsCommentLabel.setVisibility(showComment && !TextUtils.isEmpty(commentNumStr) ? View.VISIBLE
				: View.GONE);
		videoCommentLabel.setText(commentNumStr);
		videoCommentLabel.setVisibility(showComment && !TextUtils.isEmpty(commentNumStr) ? View.VISIBLE
				: View.GONE);

	}

}

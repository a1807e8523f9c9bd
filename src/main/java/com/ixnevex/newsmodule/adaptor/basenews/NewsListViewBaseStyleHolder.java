/*
 * Holds the views of the default news row and fills them from an ArticleItem. setBaseNewsItemData
 * resets the visibility of the image area, type label and video extras. It then sets the title,
 * cover, summary and comment count, and colours the type label by article type. Finally it orders
 * the image and text blocks inside contentView according to isLeftImgMode. Because rows are
 * recycled, the reorder checks the current first child rather than assuming the inflated order.
 */
package com.ixnevex.newsmodule.adaptor.basenews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.assembly.views.RectTextView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

/**
 * 具体的新闻类别
 *
 */
public class NewsListViewBaseStyleHolder extends BaseStyleViewHolder {

	public final LinearLayout contentView;
	public final View imgLayout;
	public final View txtLayout;
	// news具体
	public final NetImageViewX guideImg;
	public final View videoPlayIcon;
	public final TextView videoDurationTxt;
	public final TextView newsDescription;
	public final TextView newsTitile;
	// news分类
	public final RectTextView newsTypeLabel;
	public final TextView newsCommentLabel;

	public final View newsTypeCommentNum;

	public NewsListViewBaseStyleHolder(View view) {
		super(view);
		contentView = (LinearLayout) Utility.findViewById(view, R.id.contentView);
		imgLayout = view.findViewById(R.id.imgLayout);
		guideImg = (NetImageViewX) view.findViewById(R.id.guideImg);
		videoPlayIcon = view.findViewById(R.id.videoPlayIcon);
		txtLayout = view.findViewById(R.id.txtLayout);
		newsTitile = (TextView) view.findViewById(R.id.newsTitile);
		videoDurationTxt = (TextView) view.findViewById(R.id.videoDurationTxt);

		newsDescription = (TextView) view.findViewById(R.id.newsDescription);

		newsTypeLabel = (RectTextView) view.findViewById(R.id.newsTypeLabel);
		newsTypeCommentNum = view.findViewById(R.id.newsTypeCommentNum);
		newsCommentLabel = (TextView) view.findViewById(R.id.newsCommentLabel);
	}

	public void setBaseNewsItemData(ViewGroup convertView,
			ArticleItem articleItem, boolean showComment, boolean isLeftImgMode) {
		// A null item returns before anything changes, leaving the previous content in place.
		if (articleItem == null) {
			return;
		}
		convertView.setVisibility(View.VISIBLE);
		imgLayout.setVisibility(View.VISIBLE);
		// The type label is hidden on every bind, although its colour is still updated below.
		newsTypeLabel.setVisibility(View.GONE);
		videoPlayIcon.setVisibility(View.GONE);
		videoDurationTxt.setVisibility(View.GONE);

		newsTitile.setText(articleItem.getTitle());
		newsTitile.getPaint().setFakeBoldText(true);
		guideImg.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		guideImg.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		guideImg.setDefaultRes();
		guideImg.load(articleItem.getLogo());
		newsDescription.setText(articleItem.getSummary());
		newsCommentLabel.setText(serializeCommentNum(articleItem.getCommentCount()));
		// Visibility depends on the flag alone. When is_comment is not positive, the label can
		// therefore be visible with empty text.
		newsCommentLabel.setVisibility(showComment ? View.VISIBLE : View.GONE);
		// The colour comes from the article type, with the server's main colour as the fallback.
		// It is applied to both the label's line and its text.
		int newsTypeColor = getNewsTypeLabelColor(articleItem, convertView.getContext());
		newsTypeLabel.lineColor = newsTypeColor;
		newsTypeLabel.setTextColor(newsTypeColor);
		newsTypeLabel.update();

		// 根据模式调整图片与文字的左右位置
		if (isLeftImgMode) {
			// Example: with children [txtLayout, imgLayout] in left-image mode, txtLayout is
			// removed and appended at the end, giving [imgLayout, txtLayout]. If imgLayout is
			// already first, nothing moves, so repeated binds are stable.
			if (txtLayout.equals(contentView.getChildAt(0))) {
				contentView.removeView(txtLayout);
				contentView.addView(txtLayout, contentView.getChildCount());
			}
		} else {
			// This is the mirror case: the image block is moved after the text block when it is
			// currently first.
			if (imgLayout.equals(contentView.getChildAt(0))) {
				contentView.removeView(imgLayout);
				contentView.addView(imgLayout, contentView.getChildCount());
			}
		}
	}

}

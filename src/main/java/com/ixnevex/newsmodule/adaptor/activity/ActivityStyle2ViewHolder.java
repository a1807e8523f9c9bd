/*
 * Fills a style 2 activity row with a title, a picture in a 16:9 container and a start-to-end date
 * range. The constructor looks up the views once. setData sizes the picture container from its
 * measured width, loads the list picture, and builds the date text from the article's raw JSON.
 */
package com.ixnevex.newsmodule.adaptor.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.BaseStyleViewHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ActivityStyle2ViewHolder extends BaseStyleViewHolder {
	/**
	 * One formatter per holder; dates appear as year-month-day in the default locale, joined as
	 * start~end.
	 */
	SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public TextView newsTitile;

	/**
	 * 时间
	 */
	public TextView actvity_date;

	/**
	 * ICON
	 */
	public NetImageViewX guideImg;
	
	
	public View imgLayout;

	public ActivityStyle2ViewHolder(View convertView) {

		super(convertView);
		
		newsTitile= (TextView) Utility.findViewById(convertView, R.id.newsTitile);
		actvity_date = (TextView) Utility.findViewById(convertView, R.id.actvity_date);
		imgLayout = Utility.findViewById(convertView, R.id.imgLayout);
		guideImg = (NetImageViewX) Utility.findViewById(convertView, R.id.guideImg);
	}

	public void setData(ArticleItem viewItem) {
		newsTitile.setText(viewItem.getTitle());
	
	
		// Before the first layout pass the width is 0, so resizing waits for a one-shot pre-draw
		// listener.
		int imgLayoutWidth = imgLayout.getMeasuredWidth();
		if (imgLayoutWidth > 0)
			resizeImgLayout(imgLayoutWidth);
		else {
			imgLayout.getViewTreeObserver().addOnPreDrawListener(
					new ViewTreeObserver.OnPreDrawListener() {
						@Override
						public boolean onPreDraw() {
							// The listener removes itself first, so it resizes once per bind
							// instead of on every frame; returning true lets the pending draw go
							// ahead.
							imgLayout.getViewTreeObserver()
									.removeOnPreDrawListener(this);
							int width = imgLayout.getMeasuredWidth();
							resizeImgLayout(width);
							return true;
						}
					});
		}
		// setting for guide img
		guideImg.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		guideImg.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		guideImg.setDefaultRes();
		guideImg.load(viewItem.getListPic());
		
		//setting for event_time_view
		try {
			// Unparsable orginData throws and is caught, and the date text is cleared.
			JSONObject jsonObject = new JSONObject(viewItem.orginData);
			// The JSON holds seconds, hence the multiplication by 1000 for Date. A missing key
			// gives 0, which formats as the epoch day instead of failing.
			long startTime = jsonObject.optLong("startTime") * 1000;
			long endTime = jsonObject.optLong("endTime") * 1000;
			Date startDate = new Date(startTime);
			Date endDate = new Date(endTime);
			String content = mDateFormat.format(startDate)+"~"+mDateFormat.format(endDate);
			actvity_date.setText(content);
		} catch (Exception e) {
			e.printStackTrace();
			actvity_date.setText("");
		}
		
		
		
		
	}
	
	
	
	/**
	 * Width-to-height ratio of the picture container.
	 */
	private static final float GUIDE_ITEM_PROPORTION = 16F / 9F;
	protected void resizeImgLayout(int needWidth) {
		ViewGroup.LayoutParams layoutParams = imgLayout.getLayoutParams();
		// The height is the width divided by the ratio, then truncated; for example, 1080 px wide
		// gives 1080 / 1.777… = 607.5, so 607 px high.
		layoutParams.height = (int) (needWidth / GUIDE_ITEM_PROPORTION);
		imgLayout.setLayoutParams(layoutParams);
	}
	
	

}

/*
 * Adapter that shows each article's icon in an image cell sized from the screen width. The
 * three-argument constructor sets percent and col, and col must be non-zero before getView runs
 * because it divides the screen width.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnevex.assembly.views.NetImageViewE;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.news.ArticleItem;

public class AssemblyEqualbannerAtapter extends BaseAdaptor<ArticleItem> {
	// 容器行列和某个item大小占比
	int col;
	float percent;
	int row;
	
	Viewhodler holder;

	public AssemblyEqualbannerAtapter() {
	}

	public AssemblyEqualbannerAtapter(Context mContext,float percent,int col) {
		super(mContext);
		this.percent=percent;
		this.col=col;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_imageview, null);
		}
		NetImageViewE itemImage = (NetImageViewE) convertView.findViewById(R.id.ass_image);
		itemImage.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		itemImage.setDefaultRes();
		// The item is read straight from mContentListData by position.
		itemImage.load(mContentListData.get(position).getIcon());
		itemImage.setScaleType(ImageView.ScaleType.FIT_XY);
		setItemViewLayout(itemImage);
		return convertView;
	}
// 动态调整位置
	protected void setItemViewLayout(final View itemView) {
		itemView.getMeasuredWidth();
		ViewGroup.LayoutParams layoutParams1 = itemView.getLayoutParams();
		// Integer division, for example 1080 pixels over 3 columns gives 360 per cell.
		int weight1 = mContext.getResources().getDisplayMetrics().widthPixels / col;
		layoutParams1.width = weight1;
		
		// col times cell width is about the row width, so percent acts as the row's
		// width-to-height ratio; for example 3×360/2.0 gives 540.
		int height1 = (int) ((col * weight1) / percent);
		layoutParams1.height = height1;
		itemView.setLayoutParams(layoutParams1);
		// A redraw of the cell is scheduled 500 ms after its size changes.
		itemView.postDelayed(new Runnable() {

			@Override
			public void run() {
				itemView.postInvalidate();
			}
		}, 500);
	}


}

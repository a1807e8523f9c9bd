/*
 * Builds the service grid's entries from parallel resource arrays of icons, URL ids, names and
 * token flags. Each entry is bound to a cell showing its icon and a bold title. The list is filled
 * in every constructor right after the base constructor, and getView reads it by position. The
 * icon's height comes from its measured width, either at once or from a one-shot pre-draw callback
 * when the view has not been measured yet.
 */
package com.ixnevex.project.dongtai.adaptor;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.project.dongtai.R;
import com.ixnevex.project.dongtai.model.DongTaiGridItemData;
import com.cydelio.model.adaptor.BaseAdaptor;

import java.util.ArrayList;
import java.util.List;

public class DongTaiServiceGridAdaptor extends BaseAdaptor<DongTaiGridItemData> {
	float percent = 2.0666666f;

	public DongTaiServiceGridAdaptor() {
		super();
		getServiceData();
	}

	public DongTaiServiceGridAdaptor(Context context) {
		super(context);
		getServiceData();
	}

	public DongTaiServiceGridAdaptor(Context context, List<DongTaiGridItemData> offereaddrList) {
		super(context, offereaddrList);
		getServiceData();
	}

	protected void getServiceData() {
		// All four arrays are read at the same index. The URL array sets the count, so the others
		// must be at least as long. A missing icon gives resource id 0.
		TypedArray imgarray = mContext.getResources().obtainTypedArray(R.array.service_icons);
		String[] urls = mContext.getResources().getStringArray(R.array.service_urlids);
		String[] serviceitems = mContext.getResources().getStringArray(R.array.service_names);
		int[] token_tag = mContext.getResources().getIntArray(R.array.service_gridtokentag);
		mContentListData = new ArrayList<DongTaiGridItemData>();
		for (int i = 0; i < urls.length; i++) {
			DongTaiGridItemData data = new DongTaiGridItemData();
			int resId = imgarray.getResourceId(i, 0);
			String url = urls[i];
			// Only 1 marks an entry as needing a token.
			data.needToken = token_tag[i] == 1 ? true : false;
			data.resId = resId;
			data.title = serviceitems[i];
			data.url = url;
			mContentListData.add(data);
		}
		imgarray.recycle();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.dongtai_service_griditem_adaptor, null);
		}
		final ImageView itemImage = Utility.findViewById(convertView, R.id.itemImage);
		itemImage.setImageResource(getItem(position).resId);
		TextView serviceItem = Utility.findViewById(convertView, R.id.serviceItem);
		// Bold is faked on the paint, so no bold typeface is needed.
		serviceItem.getPaint().setFakeBoldText(true);
		serviceItem.setText(getItem(position).title);
		// A recycled cell that was already measured is resized at once; a fresh one reports 0
		// until its first layout.
		int width = itemImage.getMeasuredWidth();
		if (width == 0) {
			itemImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					// Removed first so it fires only once per bind.
					itemImage.getViewTreeObserver().removeOnPreDrawListener(this);
					setItemViewLayout(itemImage);
					return true;
				}

			});
		} else {
			setItemViewLayout(itemImage);
		}

		return convertView;
	}

	protected void setItemViewLayout(View itemView) {

		int width = itemView.getMeasuredWidth();
		ViewGroup.LayoutParams params = itemView.getLayoutParams();
		// For example, a width of 620 pixels becomes a height of about 300; the cast drops the
		// fraction.
		params.height = (int) (width / percent);
		itemView.setLayoutParams(params);
	}
}

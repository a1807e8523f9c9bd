/*
 * Builds the interactive grid's entries from parallel resource arrays of icons, URLs, names and
 * token flags, and binds each entry to an image cell whose height follows its width. Every
 * constructor fills the list right after the base constructor runs, so getView only reads entries
 * by position. Sizing waits for measurement: an unmeasured image gets a one-shot pre-draw
 * callback, and a measured one is sized at once.
 */
package com.ixnevex.project.dongtai.adaptor;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.project.dongtai.R;
import com.ixnevex.project.dongtai.model.DongTaiGridItemData;
import com.cydelio.model.adaptor.BaseAdaptor;

import java.util.ArrayList;
import java.util.List;

public class DongTaiInteractiveGridAdaptor extends BaseAdaptor<DongTaiGridItemData> {
	float percent = 2.0666666f;

	public DongTaiInteractiveGridAdaptor() {
		super();
		getInteractiveData();
	}

	public DongTaiInteractiveGridAdaptor(Context context) {
		super(context);
		getInteractiveData();
	}

	public DongTaiInteractiveGridAdaptor(Context context, List<DongTaiGridItemData> offereaddrList) {
		super(context, offereaddrList);
		getInteractiveData();
	}

	protected void getInteractiveData() {
		// Index i in every array describes the same entry. The loop is bounded by the URL array,
		// so the name and flag arrays need at least as many items. A missing icon yields resource
		// id 0.
		TypedArray icons = mContext.getResources().obtainTypedArray(R.array.interact_icons);
		String[] urls = mContext.getResources().getStringArray(R.array.interactive_urls);
		String[] titles = mContext.getResources().getStringArray(R.array.interactive_names);
		int[] token_tag = mContext.getResources().getIntArray(R.array.interactive_gridtokentag);
		// Replaces any list handed to the base constructor.
		mContentListData = new ArrayList<DongTaiGridItemData>();
		for (int i = 0; i < urls.length; i++) {
			DongTaiGridItemData data = new DongTaiGridItemData();
			int resId = icons.getResourceId(i, 0);
			String url = urls[i];
			// Only the value 1 marks an entry as needing a token.
			data.needToken = token_tag[i] == 1;
			data.resId = resId;
			data.url = url;
			data.title = titles[i];
			mContentListData.add(data);
		}
		icons.recycle();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.dongtai_griditem_adaptor, null);
		}
		final ImageView itemImage = Utility.findViewById(convertView, R.id.itemImage);
		itemImage.setImageResource(getItem(position).resId);
		int width = itemImage.getMeasuredWidth();
		if (width == 0) {
			itemImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

				@Override
				public boolean onPreDraw() {
					// Removed first so it fires only once per bind.
					itemImage.getViewTreeObserver().removeOnPreDrawListener(this);
					setImageLayout(itemImage);
					return true;
				}
			});
		} else {
			setImageLayout(itemImage);
		}
		return convertView;
	}

	protected void setImageLayout(ImageView itemImage) {
		int width = itemImage.getMeasuredWidth();
		ViewGroup.LayoutParams params = itemImage.getLayoutParams();
		// Height is the width divided by percent, truncated: a 310-pixel-wide image gets a height
		// of about 150.
		params.height = (int) (width / percent);
		itemImage.setLayoutParams(params);
	}
}

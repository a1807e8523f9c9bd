/*
 * Share popup anchored to the bottom of the screen, holding a grid of ShareGridItem cells and a
 * cancel button. Callers hand it a list with setShareGridAdaptorData, set a listener, then call
 * show with a view to anchor on. The adapter keeps that list itself, so changes made to it before
 * show appear when the popup opens.
 */
package com.umeng_social_sdk_res_lib.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 从屏幕底部弹出的分享面板: 格子列表与取消按钮. 点格子先关闭面板, 再交给监听者.
 */
public class SharePopGridWindow extends PopupWindow {

	protected Activity activity;
	protected GridView gridView;
	protected ShareGridAdaptor adaptor = new ShareGridAdaptor();
	protected AdapterView.OnItemClickListener shareGirdListener;

	public SharePopGridWindow(Activity activity) {
		super(activity);
		this.activity = activity;
		View content = View.inflate(activity, R.layout.layout_gridstyle_sharewin, null);
		setContentView(content);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focus, outside touch and a non-null background together let a tap outside the popup or
		// the back key dismiss it, since PopupWindow relies on its background to handle these.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		gridView = (GridView) content.findViewById(R.id.gridview);
		gridView.setAdapter(adaptor);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The popup is dismissed before the listener runs, so a listener that opens
				// another screen or dialog does not leave the panel on top. The position the
				// listener gets indexes the adapter's list.
				dismiss();
				if (shareGirdListener != null) {
					shareGirdListener.onItemClick(parent, view, position, id);
				}
			}
		});
		content.findViewById(R.id.mCancelShareBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void setShareGirdListener(AdapterView.OnItemClickListener listener) {
		shareGirdListener = listener;
	}

	/**
	 * 面板直接显示这份列表, 之后对它的增删改在下次显示时可见
	 */
	public void setShareGridAdaptorData(List<ShareGridDataUtil.ShareGridItem> data) {
		adaptor.data = data;
		adaptor.notifyDataSetChanged();
	}

	public void show(View parent) {
		// Redraws the grid so that changes made to the shared list since it was last shown, such
		// as a removed cell or a new label, become visible.
		adaptor.notifyDataSetChanged();
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	protected class ShareGridAdaptor extends BaseAdapter {
		List<ShareGridDataUtil.ShareGridItem> data = new ArrayList<ShareGridDataUtil.ShareGridItem>();

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public ShareGridDataUtil.ShareGridItem getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A recycled row has its icon and label set again from the item at the current
				// position.
				convertView = View.inflate(activity, R.layout.sharegrid_itemmodule, null);
			}
			ShareGridDataUtil.ShareGridItem item = getItem(position);
			((ImageView) convertView.findViewById(R.id.itemIcon)).setImageResource(item.icon);
			((TextView) convertView.findViewById(R.id.itemLable)).setText(item.label);
			return convertView;
		}
	}
}

/*
 * Generic list adapter over mContentListData: a null list counts as zero rows, each row's ID is
 * its position, and subclasses supply getView.
 */
package com.cydelio.model.adaptor;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类, 数据为mContentListData(可为null, 此时没有行)
 */
public abstract class BaseAdaptor<T> extends BaseAdapter {

	protected Context mContext;

	protected List<T> mContentListData;

	public BaseAdaptor() {
	}

	public BaseAdaptor(Context context) {
		mContext = context;
	}

	public BaseAdaptor(Context context, List<T> list) {
		mContext = context;
		mContentListData = list;
	}

	@Override
	public int getCount() {
		return mContentListData == null ? 0 : mContentListData.size();
	}

	@Override
	public T getItem(int position) {
		// Precondition: the list is non-null and the position is below getCount(); otherwise the
		// list access throws.
		return mContentListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// IDs are positions, so a row's ID changes when rows move.
		return position;
	}

	public List<T> getListContentData() {
		return mContentListData;
	}

	/**
	 * 只替换数据列表(保留传入的列表本身), 刷新由调用者notifyDataSetChanged
	 */
	public void setListContentData(List<T> list) {
		// The list is stored by reference, so later changes the caller makes to it show up in this
		// adapter.
		mContentListData = list;
	}
}

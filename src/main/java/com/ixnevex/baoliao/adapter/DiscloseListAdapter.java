/*
 * Backs a list view of disclosure items, holding them in one in-memory list that callers either
 * append to or replace outright. Each row inflates one layout and fills its title and description
 * text views from the item at that position, and recycled rows reuse a holder kept in the view
 * tag.
 */
package com.ixnevex.baoliao.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.baoliao.R;
import com.ixnevex.baoliao.model.DisCloseListItem;
import com.cydelio.model.interfaces.CallBackData;

import java.util.ArrayList;
import java.util.List;

public class DiscloseListAdapter extends BaseAdapter{
	CallBackData mBack=null;
	ArrayList<DisCloseListItem> mShowData;
	public DiscloseListAdapter(CallBackData cb){
		mBack=cb;
		mShowData=new ArrayList<DisCloseListItem>();
	}
	/**
	 * Nothing here sends a data-change notification, so the caller has to refresh the list view
	 * after adding.
	 */
	public void addItemLast(List<DisCloseListItem> data) {
		mShowData.addAll(data);
	}
	
	/**
	 * Clears first, so the list ends up holding exactly datas in order; for example, 10 shown plus
	 * 5 given leaves 5.
	 */
	public void addItemTop(List<DisCloseListItem> datas){
		mShowData.clear();
		mShowData.addAll(datas);
	}
	@Override
	public int getCount() {
		
		return mShowData.size();
	}

	@Override
	public Object getItem(int position) {
		return mShowData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position, so ids move when the list is replaced.
		return (position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		DisCloseListItem sp=mShowData.get(position);
		if (convertView == null) {
			holder = new ViewHolder(); 
			LayoutInflater layoutInflator = LayoutInflater.from(parent.getContext());
			convertView = layoutInflator.inflate(R.layout.disclose_item, null);
			
			holder.commonLayout = (RelativeLayout) convertView.findViewById(R.id.news_item_common_layout);
			holder.commonTitle = (TextView) convertView.findViewById(R.id.news_item_tilte);
			holder.commonDesp = (TextView )convertView.findViewById(R.id.news_item_desp);
			
			// Storing the holder in the tag lets a recycled convertView skip the findViewById
			// lookups in the else branch.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Log.e("","sp=========="+sp.getType()+"====="+sp.getTitle());
		holder.commonTitle.setText(sp.getTitle());
		holder.commonDesp.setText(sp.getDescription());
		
		return convertView;
	}

	class ViewHolder{
		RelativeLayout commonLayout;
		TextView commonTitle;
		TextView commonDesp;
	}
	
}

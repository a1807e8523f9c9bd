/*
 * Records one click and moves between components as a Parcelable. writeToParcel and CREATOR handle
 * id, type, navigate_id and time in the same order, and toString renders the same four fields as
 * one JSON object.
 */
package com.ixnevex.reslib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一次点击的统计项: 新闻 ID, 新闻类型, 栏目 ID, 点击时间 (毫秒). toString 为 JSON, 列表的 toString 即 JSON 数组.
 */
public class StatisticItem implements Parcelable {

	public int id;
	public int type;
	public String navigate_id;
	public long time;

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			json.put("id", id);
			json.put("type", type);
			// A null navigate_id is written as "" so the key stays in the JSON, since
			// JSONObject.put drops a key whose value is null.
			json.put("navigate_id", navigate_id == null ? "" : navigate_id);
			json.put("time", time);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(type);
		// writeString accepts null, so navigate_id can come back null from the Parcel; only
		// toString turns it into "".
		dest.writeString(navigate_id);
		dest.writeLong(time);
	}

	public static final Parcelable.Creator<StatisticItem> CREATOR = new Parcelable.Creator<StatisticItem>() {
		@Override
		public StatisticItem[] newArray(int size) {
			return new StatisticItem[size];
		}

		@Override
		public StatisticItem createFromParcel(Parcel source) {
			StatisticItem item = new StatisticItem();
			item.id = source.readInt();
			item.type = source.readInt();
			item.navigate_id = source.readString();
			item.time = source.readLong();
			return item;
		}
	};
}

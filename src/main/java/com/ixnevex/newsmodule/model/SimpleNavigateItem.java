/*
 * A tab's position and name that can travel in Intents or Bundles as a Parcelable. The Parcel
 * constructor reads index and then name, the same order in which writeToParcel writes them.
 */
package com.ixnevex.newsmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 简单的导航项：页签的位置和名称（如节目单的日期页签、点播详情的子页签）。
 */
public class SimpleNavigateItem implements Parcelable {

    public int index;
    public String name;

    public SimpleNavigateItem() {
    }

    /**
     * Reading these in any other order than writeToParcel would mix up the int and the string.
     */
    protected SimpleNavigateItem(Parcel in) {
        index = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimpleNavigateItem> CREATOR = new Creator<SimpleNavigateItem>() {
        @Override
        public SimpleNavigateItem createFromParcel(Parcel in) {
            return new SimpleNavigateItem(in);
        }

        @Override
        public SimpleNavigateItem[] newArray(int size) {
            return new SimpleNavigateItem[size];
        }
    };
}

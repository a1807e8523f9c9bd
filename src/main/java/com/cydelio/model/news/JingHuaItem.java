package com.cydelio.model.news;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One catalog together with its articles.
 */
public class JingHuaItem implements Parcelable {
    public CatalogItem catalogItem = new CatalogItem();
    public List<ArticleItem> articleItems = new ArrayList<ArticleItem>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a Bundle under "catalog" and "list". createFromParcel reads the same keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("catalog", catalogItem);
        // articleItems must be an ArrayList here, and any other List type fails this cast.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) articleItems);
        dest.writeBundle(bundle);
    }


    public static final Parcelable.Creator<JingHuaItem> CREATOR = new Parcelable.Creator<JingHuaItem>() {
        @Override
        public JingHuaItem[] newArray(int size) {
            return new JingHuaItem[size];
        }

        @Override
        public JingHuaItem createFromParcel(Parcel source) {
            JingHuaItem jingHuaItem = new JingHuaItem();
            Bundle bundle = source.readBundle();
            jingHuaItem.catalogItem = bundle.getParcelable("catalog");
            jingHuaItem.articleItems = bundle.getParcelableArrayList("list");
            return jingHuaItem;
        }
    };

}

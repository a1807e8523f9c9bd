/*
 * Pairs a catalog with its article list and parcels both inside one Bundle. createFromParcel reads
 * that Bundle back with this class's loader, so the Parcelables inside it can be recreated.
 */
package com.cydelio.model.news;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class JingHuaItem implements Parcelable {
    public CatalogItem catalogItem = new CatalogItem();
    public List<ArticleItem> articleItems = new ArrayList<ArticleItem>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapping both values in a Bundle lets them be written and read by key rather than by
        // position.
        Bundle bundle = new Bundle();
        bundle.putParcelable("catalog", catalogItem);
        // articleItems is copied into an ArrayList here, so any List type can be written.
        bundle.putParcelableArrayList("list", articleItems == null ? null : new ArrayList<ArticleItem>(articleItems));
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
            // Passing the class loader lets the Bundle find the CatalogItem and ArticleItem
            // creators when it unparcels its contents.
            Bundle bundle = source.readBundle(JingHuaItem.class.getClassLoader());
            jingHuaItem.catalogItem = bundle.getParcelable("catalog");
            // After unparceling, articleItems is an ArrayList or null, whatever list type was
            // written.
            jingHuaItem.articleItems = bundle.getParcelableArrayList("list");
            return jingHuaItem;
        }
    };

}

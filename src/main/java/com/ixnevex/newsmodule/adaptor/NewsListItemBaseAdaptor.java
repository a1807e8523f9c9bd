/*
 * Base for list adaptors over Parcelable items; it adds a public catalog item and a protected
 * coefficients value of 3/4 that subclasses can read.
 */
package com.ixnevex.newsmodule.adaptor;

import android.content.Context;
import android.os.Parcelable;

import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.news.CatalogItem;

public abstract class NewsListItemBaseAdaptor<E extends Parcelable> extends BaseAdaptor<E> {
    public CatalogItem catalogItem;

    protected float coefficients = 3f / 4f;

    public NewsListItemBaseAdaptor(Context context) {
        super(context);
    }

    public NewsListItemBaseAdaptor() {
    }
}

/*
 * Holder whose bind does nothing, so its item view keeps whatever its layout shows.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.view.View;

import com.cydelio.model.component.ComponentItem;

public class ScrollbroadcastHolder extends BaseViewHolder {
    public ScrollbroadcastHolder(View itemView) {
        super(itemView);
    }

    public void setViewHolderData(ComponentItem componentItem) {

    }
}

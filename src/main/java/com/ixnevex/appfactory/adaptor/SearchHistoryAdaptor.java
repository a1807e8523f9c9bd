/*
 * Lists saved search history entries, showing the text from each item's getData in a single
 * TextView per row.
 */
package com.ixnevex.appfactory.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.model.SearchHistoryItem;
import com.ixnevex.assembly.util.Utility;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;

import java.util.List;

public class SearchHistoryAdaptor extends BaseAdaptor<SearchHistoryItem> implements InterfaceLayout {

    public SearchHistoryAdaptor() {
    }

    public SearchHistoryAdaptor(Context context, List<SearchHistoryItem> list) {
        super(context, list);
    }

    public SearchHistoryAdaptor(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated from getLayoutResID with no parent; no holder is kept, so the text view is
            // looked up again on every bind.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
        }
        TextView historyItem = (TextView) Utility.findViewById(convertView, R.id.historyItem);
        // The text is shown exactly as getData returns it, with no trimming or formatting here.
        historyItem.setText(getItem(position).getData());
        return convertView;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.adaptor_search_history;
    }
}

/*
 * Lists user messages, showing each message's title and timestamp exactly as the item returns
 * them, with no formatting here.
 */
package com.ixnevex.appfactory.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.model.UserMessageItem;
import com.ixnevex.assembly.util.Utility;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;

import java.util.List;

public class UserMsgItemAdaptor extends BaseAdaptor<UserMessageItem> implements InterfaceLayout {

    public UserMsgItemAdaptor() {
    }

    public UserMsgItemAdaptor(Context context, List<UserMessageItem> list) {
        super(context, list);
    }

    public UserMsgItemAdaptor(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No holder is kept, so both text views are looked up again on every bind.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
        }
        TextView msgTitile = (TextView) Utility.findViewById(convertView, R.id.msgTitile);
        TextView msgTime = (TextView) Utility.findViewById(convertView, R.id.msgTime);

        // Both texts are set on every bind, replacing whatever a recycled row showed before.
        msgTitile.setText(getItem(position).getTitle());
        msgTime.setText(getItem(position).getTimestamp());
        return convertView;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.adaptor_usermsg_item;
    }
}

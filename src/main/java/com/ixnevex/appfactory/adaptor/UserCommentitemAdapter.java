/*
 * Lists a user's comments. Each row's views are filled by a UserCommenttItemHolder, which is
 * created once for each inflated view and kept in its tag.
 */
package com.ixnevex.appfactory.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.UserCommenttItemHolder;
import com.ixnevex.newsmodule.model.UserCommentitem;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;

import java.util.List;

/**
 * 用户评论adaptor
 */
public class UserCommentitemAdapter extends BaseAdaptor<UserCommentitem> implements InterfaceLayout {

    public UserCommentitemAdapter() {
    }

    public UserCommentitemAdapter(Context context, List<UserCommentitem> list) {
        super(context, list);
    }

    public UserCommentitemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
            // The holder is stored as the tag right after inflation, so the cast below finds one
            // for every view inflated here.
            UserCommenttItemHolder holder = new UserCommenttItemHolder(convertView);
            convertView.setTag(holder);
        }
        UserCommenttItemHolder holder = (UserCommenttItemHolder) convertView.getTag();
        UserCommentitem commentItem = getItem(position);
        // A null item is skipped, and the row then keeps whatever the holder last put in it.
        if (commentItem != null) {
            holder.setItemHolderData(commentItem, mContext);
        }
        return convertView;

    }

    @Override
    public int getLayoutResID() {
        return R.layout.appfatory_usercomment_itemcontent;
    }
}

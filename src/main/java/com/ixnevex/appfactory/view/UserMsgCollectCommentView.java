/*
 * Inflates its three-group layout into itself in every constructor and exposes the group views and
 * count labels as public fields. The owner sets the counts and click listeners on these fields.
 */
package com.ixnevex.appfactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.appfactory.R;

/**
 * The user center's row of three entries, messages, comments and collections, each with its count.
 * The owner sets the counts and the click of each group.
 */
public class UserMsgCollectCommentView extends LinearLayout {

    /**
     * Only the comment and collection groups have count labels here; msgGroup is exposed without
     * one.
     */
    public View msgGroup;
    public View commentGroup;
    public View collectionGroup;
    public TextView commentCount;
    public TextView collectionCount;

    public UserMsgCollectCommentView(Context context) {
        super(context);
        initChild(context);
    }

    public UserMsgCollectCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChild(context);
    }

    public UserMsgCollectCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChild(context);
    }

    protected void initChild(Context context) {
        // With this view as root, the layout's children are attached to this LinearLayout, and the
        // returned view is this view itself, so the lookups below search its new children.
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_comment_collection_msg, this);
        msgGroup = convertView.findViewById(R.id.msgGroup);
        commentGroup = convertView.findViewById(R.id.commentGroup);
        collectionGroup = convertView.findViewById(R.id.collectionGroup);
        commentCount = (TextView) convertView.findViewById(R.id.commentCount);
        collectionCount = (TextView) convertView.findViewById(R.id.collectionCount);
    }
}

/*
 * Shows a dialog with no title and a transparent window background, so only the layout's own shape
 * is visible. Its text view shows a message that callers change through updateText with a string
 * resource.
 */
package com.ixnevex.reslib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.ixnevex.reslib.R;

/**
 * Wait dialog: a short text telling what the app is busy with.
 */
public class SimpleDialog extends Dialog {

    protected TextView progressTextTips;

    public SimpleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.simple_dialog_contentlayout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Looked up after setContentView, since before it the dialog has no content to search.
        progressTextTips = (TextView) findViewById(R.id.progressTextTips);
    }

    public void updateText(int resId) {
        progressTextTips.setText(resId);
    }
}

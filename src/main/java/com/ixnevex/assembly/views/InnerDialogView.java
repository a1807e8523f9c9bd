/*
 * Layout that shows a title, a message and okay/cancel buttons in place inside another view group
 * rather than in a separate window. Each constructor inflates the layout into this view and wires
 * both buttons to the optional InnerDialogListener. Callers add it with attachView and remove it
 * with dismiss. Cancel notifies the listener and then calls dismiss itself, while okay only
 * notifies the listener.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assemblyl.R;

public class InnerDialogView extends RelativeLayout {
    protected TextView dialogTitile;
    protected TextView content;
    protected Button dialog_okay;
    protected Button dialog_cancel;

    protected View contentView;
    public InnerDialogListener dialogListener;

    public InnerDialogView(Context context) {
        super(context);
        initContentView(context);
    }

    public InnerDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContentView(context);
    }

    public InnerDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContentView(context);
    }

    /**
     * Inflating with this view as root adds the layout's children directly to it, so the lookups
     * below search inside it. The buttons must be found before setInnerDialogListener attaches
     * click handlers to them.
     */
    protected void initContentView(Context context) {
        contentView = LayoutInflater.from(context).inflate(
                R.layout.innerview_dialog, this);

        dialogTitile = (TextView) Utility.findViewById(contentView,
                R.id.dialogTitile);
        content = (TextView) Utility.findViewById(contentView, R.id.content);
        dialog_okay = (Button) Utility.findViewById(contentView, R.id.dialog_okay);
        dialog_cancel = (Button) Utility.findViewById(contentView, R.id.dialog_cancel);
        setInnerDialogListener();

    }

    // Consume all touches so views underneath the dialog don't receive them
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setTitle(String title) {
        dialogTitile.setText(title);
    }

    /**
     * The int overloads take string resource ids, not numbers to display.
     */
    public void setTitle(int title) {
        dialogTitile.setText(title);
    }

    public void setDialogContent(String tex) {
        content.setText(tex);
    }

    public void setDialogContent(int res) {
        content.setText(res);
    }

    public void setOkayLabel(String lab) {
        dialog_okay.setText(lab);
    }

    public void setOkayLabel(int res) {
        dialog_okay.setText(res);
    }

    public void setCancelLabel(String lab) {
        dialog_cancel.setText(lab);
    }

    public void setCancelLabel(int res) {
        dialog_cancel.setText(res);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * dialogListener is read at click time, so it may be set or changed after construction; while
     * it is null, okay does nothing and cancel only removes the view.
     */
    protected void setInnerDialogListener() {
        dialog_okay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialogListener != null)
                    dialogListener.innerDialogOkAction();

            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialogListener != null)
                    dialogListener.innerDialogCancelAction();

                // Runs after the cancel callback, so the listener still sees the view attached.
                dismiss();
            }
        });

    }

    /**
     * ViewGroup throws when given a view that already has a parent, so call dismiss before
     * attaching this view elsewhere.
     */
    public void attachView(ViewGroup view){
        view.addView(this);
    }

    /**
     * Does nothing when the view is not attached; errors during removal are printed and not
     * rethrown.
     */
    public void dismiss() {

        if (this.getParent() != null) {
            try {
                ViewGroup v = (ViewGroup) getParent();
                v.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Okay does not remove the view, so an implementation that wants it gone after okay must call
     * dismiss.
     */
    public interface InnerDialogListener {
        void innerDialogOkAction();

        void innerDialogCancelAction();
    }

}

package com.ixnevex.utovrplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The VR player's toolbar: each change of its visibility is handed on to the listener, so other views
 * (the title bar) show and hide with it.
 */
public class VRRelativeLayout extends RelativeLayout {

    public interface Listener {
        void setVisibility(int visibility);
    }

    public Listener listener;

    public VRRelativeLayout(Context context) {
        super(context);
    }

    public VRRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VRRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (listener != null) {
            listener.setVisibility(visibility);
        }
    }
}

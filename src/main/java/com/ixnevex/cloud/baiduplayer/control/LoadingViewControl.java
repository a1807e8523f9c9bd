/*
 * Drives the loading layer. showLoadingView and showBufferPercent make it visible with the current
 * tip, hideLoadingView removes it, and canShowLoadingView can block showing altogether. The tip
 * starts as the player_loding_tips string and is replaced through showBufferTextImage, which also
 * sets the image that showLoadingView(true) may reveal.
 */
package com.ixnevex.cloud.baiduplayer.control;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.cloud.baiduplayer.R;
import com.ixnevex.cloud.baiduplayer.view.BaiduPlayer;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The player's loading layer (layout_loading): a spinner, an optional channel image with a tip, and
 * the buffered percentage while the stream buffers.
 */
public class LoadingViewControl {

    private final Context context;
    private final View loadingView;
    private final View loadingIcon;
    private final ImageView bufferLogo;
    private final TextView tipsView;

    private boolean canShow = true;
    private String tips;

    public LoadingViewControl(Context context, BaiduPlayer videoView, View loadingView) {
        this.context = context;
        this.loadingView = loadingView;
        loadingIcon = loadingView.findViewById(R.id.loading_icon);
        bufferLogo = (ImageView) loadingView.findViewById(R.id.bufferTVLogo);
        tipsView = (TextView) loadingView.findViewById(R.id.playtvNameInfo);
        tips = context.getString(R.string.player_loding_tips);
        // The layer starts hidden until a show call.
        loadingView.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        showLoadingView(false);
    }

    /** With isShowInfoImage the channel image set by showBufferTextImage is shown as well. */
    public void showLoadingView(boolean isShowInfoImage) {
        if (!canShow) {
            return;
        }
        // getDrawable() is null until an image has been set, so asking for the image without an
        // earlier showBufferTextImage still leaves it hidden.
        bufferLogo.setVisibility(isShowInfoImage && bufferLogo.getDrawable() != null ? View.VISIBLE : View.GONE);
        // Resets the label to the plain tip, which clears any percentage left by
        // showBufferPercent.
        tipsView.setText(tips);
        loadingIcon.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    public boolean isShowLoadingView() {
        return loadingView.getVisibility() == View.VISIBLE;
    }

    /** When false, requests to show the layer are ignored (and a shown layer is hidden). */
    public void canShowLoadingView(boolean canShow) {
        this.canShow = canShow;
        if (!canShow) {
            hideLoadingView();
        }
    }

    public void showBufferPercent(int percent) {
        if (!canShow) {
            return;
        }
        // Unlike showLoadingView, this touches neither the image nor the spinner. It only makes
        // the layer visible and appends the percentage, so 45 shows the tip, a space and 45%.
        loadingView.setVisibility(View.VISIBLE);
        tipsView.setText(tips + " " + percent + "%");
    }

    public void showBufferTextImage(int imageID, String tips) {
        bufferLogo.setImageResource(imageID);
        setTips(tips);
    }

    public void showBufferTextImage(String imageUrl, String tips) {
        // The URL is loaded only when it is non-empty and the global ImageLoader is initialised;
        // otherwise the previous image stays and only the tip changes.
        if (!TextUtils.isEmpty(imageUrl) && ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(imageUrl, bufferLogo);
        }
        setTips(tips);
    }

    private void setTips(String text) {
        // A null or empty text restores the default tip instead of leaving the label blank.
        tips = TextUtils.isEmpty(text) ? context.getString(R.string.player_loding_tips) : text;
        tipsView.setText(tips);
    }
}

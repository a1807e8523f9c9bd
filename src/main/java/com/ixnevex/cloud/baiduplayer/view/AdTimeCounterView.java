/*
 * Shows or hides a countdown layout for ads. setAdTimeView writes the remaining time in red
 * followed by the skip_ads string and makes the layout visible, or hides it and clears the text
 * when no time is given. The class implements BaiduPlayerListener, but every callback is empty, so
 * player events change nothing here; only the stored layout and context are used.
 */
package com.ixnevex.cloud.baiduplayer.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.cloud.baiduplayer.R;
import com.ixnevex.cloud.baiduplayer.listener.BaiduPlayerListener;

//广告剩余时间布局
public class AdTimeCounterView implements BaiduPlayerListener {

    private RelativeLayout mAdTimeCounterLayout;
    private Context mContext;

    public AdTimeCounterView(Context context, BaiduPlayer videoView, RelativeLayout adTimeCounterLayout) {
        this.mAdTimeCounterLayout = adTimeCounterLayout;
        this.mContext = context;
    }

    /**
     * 设置广告倒计时文本
     *
     * @param adTime
     */
    public void setAdTimeView(String adTime) {
        TextView textView = (TextView) mAdTimeCounterLayout.findViewById(R.id.ad_time_count_textview);
        if (!TextUtils.isEmpty(adTime)) {
            String fontEx = "<font color=\"#ff0000\">";
            String fontSufx = "</font>";
            // For adTime "5" the HTML string is the red font tag wrapping 5, then a space and the
            // skip_ads text; Html.fromHtml turns the tag into styling so only the number is
            // colored.
            String newChar = fontEx + adTime + fontSufx + " " + mContext.getResources().getString(R.string.skip_ads);
            textView.setText(Html.fromHtml(newChar));
            mAdTimeCounterLayout.setVisibility(View.VISIBLE);
        } else {
            // Null or empty input hides the layout and blanks the text, so an old countdown is not
            // shown when the layout is made visible again.
            mAdTimeCounterLayout.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    /**
     * 隐藏广告剩余时间显示布局
     */
    public void hideNoProgramView() {
        // Hides the ad time layout only when it is visible; a layout that is already gone or
        // invisible is left as it is.
        if (mAdTimeCounterLayout.getVisibility() == View.VISIBLE) {
            mAdTimeCounterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void OnCompletionWithParam(int status) {

    }

    @Override
    public boolean onError(int what, int extra) {
        return false;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        return false;
    }

    @Override
    public void onNetworkSpeedUpdate(int speed) {

    }

    @Override
    public void onPlayingBufferCache(int percent) {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void toggleFullScreen(boolean isfullscreen) {

    }

    @Override
    public void togglePlay(boolean isPlaying) {

    }

    @Override
    public void onTotalCacheUpdate(long totalCache) {

    }
}

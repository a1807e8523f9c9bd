/*
 * Shows or hides a layout telling the viewer there is no program, optionally with the time of the
 * next one. showNoProgramView fills in the text only when it makes the layout visible, and
 * hideNoProgramView hides it again. The class implements BaiduPlayerListener, but every callback
 * is empty, so player events do not show or hide the layout by themselves.
 */
package com.ixnevex.cloud.baiduplayer.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.cloud.baiduplayer.R;
import com.ixnevex.cloud.baiduplayer.listener.BaiduPlayerListener;

// 无节目提示布局
public class NoProgramView implements BaiduPlayerListener {

    private RelativeLayout mNoProgramLayout;
    private Context mContext;

    public NoProgramView(Context context, BaiduPlayer videoView, RelativeLayout NoProgramLayout) {
        this.mNoProgramLayout = NoProgramLayout;
        this.mContext = context;
    }

    /**
     * 显示无节目提示，可附带下一节目时间
     *
     * @param nextTime
     */
    public void showNoProgramView(String nextTime) {
        // Text is set only on the change to visible; a second call while the layout is shown keeps
        // the earlier text even if nextTime differs, until hideNoProgramView runs first.
        if (mNoProgramLayout.getVisibility() != View.VISIBLE) {
            mNoProgramLayout.setVisibility(View.VISIBLE);
            TextView textView = (TextView) mNoProgramLayout.findViewById(R.id.no_program_textview);
            if (!TextUtils.isEmpty(nextTime)) {
                StringBuilder stringBuilder = new StringBuilder();
                // next_program_time is used as a String.format pattern, so nextTime only appears
                // in the text if that string holds a format specifier.
                String nextProgramTime = mContext.getResources().getString(R.string.next_program_time);
                // The text builds on no_program_notice. For example, "A" with nextTime
                // "20:00" becomes "A," followed by next_program_time formatted with "20:00".
                stringBuilder.append(mContext.getResources().getString(R.string.no_program_notice)).append(",").append(String.format(nextProgramTime, nextTime));
                textView.setText(stringBuilder.toString());
            } else {
                // Null or empty nextTime shows the plain no_program_notice string, with no comma
                // and no time.
                textView.setText(R.string.no_program_notice);
            }

        }
    }

    /**
     * 隐藏无节目提示布局
     */
    public void hideNoProgramView() {
        // Hiding a visible layout is what lets the next showNoProgramView call write fresh text.
        if (mNoProgramLayout.getVisibility() == View.VISIBLE) {
            mNoProgramLayout.setVisibility(View.GONE);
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

/*
 * Fills a video row in the extra style on top of the base class binding. It shows the play icon
 * and the video bottom area and hides the comment and virtual labels. It shows a play count read
 * from the item's raw JSON, and shows the duration text only when prop4 has text.
 */
package com.ixnevex.newsmodule.adaptor.video.vod;

import android.text.TextUtils;
import android.view.View;

import com.ixnevex.newsmodule.adaptor.basenews.ExtraBaseStyleViewHolderTag;
import com.cydelio.model.news.ArticleItem;

import org.json.JSONObject;

public class VideoNewsExtraStyleHolderTag extends ExtraBaseStyleViewHolderTag {


    public VideoNewsExtraStyleHolderTag(View view) {super(view);}

    @Override
    public void setExtraStyleNewsItemData(ArticleItem newsItem, boolean isBanner) {
        super.setExtraStyleNewsItemData(newsItem, isBanner);
        videoPlayIcon.setVisibility(View.VISIBLE);
        videoDurationTxt.setVisibility(View.VISIBLE);
        newsCommentLabel.setVisibility(View.GONE);
        try {
            // orginData is parsed as a JSON object. If parsing throws, for example on a non-object
            // string, the catch hides the play count instead of failing the whole binding.
            JSONObject json = new JSONObject(newsItem.orginData);
            // A missing hitCount key gives -1, so the count is hidden. A count of 0 still shows as
            // "0", and 1520 shows as "1520".
            int hitCount = json.optInt("hitCount", -1);

            if (hitCount >= 0) {
                playedTime.setVisibility(View.VISIBLE);
                playedTime.setText(hitCount + "");
            } else {
                playedTime.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            playedTime.setVisibility(View.GONE);
        }
        bottomVideoContentLayout.setVisibility(View.VISIBLE);
        virtualLabel.setVisibility(View.GONE);
        // This check overrides the VISIBLE set earlier, so the duration view's final state depends
        // only on prop4.
        if (TextUtils.isEmpty(newsItem.getProp4())) {
            videoDurationTxt.setVisibility(View.GONE);
        } else {
            videoDurationTxt.setVisibility(View.VISIBLE);
        }

    }

}

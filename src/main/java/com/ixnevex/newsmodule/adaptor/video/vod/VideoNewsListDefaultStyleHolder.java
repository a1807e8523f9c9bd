/*
 * Binds a video item into the default list row after the base holder has filled it. It marks the
 * row as video and puts prop4 into the duration text. It then picks the title line count,
 * description visibility and duration visibility from the server config value for video content
 * lists. Values "1" to "4" each select one combination. For any other value, including null, these
 * views stay as the base class left them, apart from the duration text and the video label.
 */
package com.ixnevex.newsmodule.adaptor.video.vod;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class VideoNewsListDefaultStyleHolder extends NewsListViewBaseStyleHolder {

    public VideoNewsListDefaultStyleHolder(View view) {
        super(view);
    }

    @Override
    public void setBaseNewsItemData(ViewGroup layout, ArticleItem newsItem, boolean isBanner, boolean isLeftSpaceReserved) {
        super.setBaseNewsItemData(layout, newsItem, isBanner, isLeftSpaceReserved);
        videoPlayIcon.setVisibility(View.VISIBLE);
        newsTypeLabel.setText(R.string.newstype_label_video);
        videoDurationTxt.setText(newsItem.getProp4());

        // getNewsTypeListStyle is called again for each branch tested, so a style of "4" reads the
        // server config four times. The literal comes first in each equals call, so a null config
        // value just matches no branch.
        if ("2".equals(getNewsTypeListStyle(layout.getContext()))) {
            videoDurationTxt.setVisibility(View.GONE);
            newsDescription.setVisibility(View.GONE);
            newsTitile.setMaxLines(2);
        } else if ("1".equals(getNewsTypeListStyle(layout.getContext()))) {
            newsTitile.setMaxLines(1);
            newsDescription.setVisibility(View.VISIBLE);
            videoDurationTxt.setVisibility(View.GONE);
        } else if ("3".equals(getNewsTypeListStyle(layout.getContext()))) {
            newsTitile.setMaxLines(1);
            newsDescription.setVisibility(View.VISIBLE);
            videoDurationTxt.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(newsItem.getProp4())) {
                videoDurationTxt.setVisibility(View.GONE);
            }
        } else if ("4".equals(getNewsTypeListStyle(layout.getContext()))) {
            newsTitile.setMaxLines(2);
            videoDurationTxt.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(newsItem.getProp4())) {
                videoDurationTxt.setVisibility(View.GONE);
            }
            newsDescription.setVisibility(View.GONE);
        }
        newsTypeLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the video list style from the app server config for the given context. The caller
     * compares the result as a string and never parses it as a number.
     */
    public String getNewsTypeListStyle(Context context) {

        return AppFactoryGlobalConfig.getAppServerConfigInfo(context).getContent_list_video();
    }

}

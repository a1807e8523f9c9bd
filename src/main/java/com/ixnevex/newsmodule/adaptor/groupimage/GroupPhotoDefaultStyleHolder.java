/*
 * Binds a photo-group article into the shared news-list row provided by the base holder. The row
 * gets a bold title, a logo image, a summary and a comment count, plus a type label in the
 * article's label color with the group-image text. Video icon and duration are hidden. The image
 * side is chosen by moving the text block or image block to the end of the content row. Summary
 * visibility and the title's line limit follow the server config's content list image setting.
 */
package com.ixnevex.newsmodule.adaptor.groupimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;

public class GroupPhotoDefaultStyleHolder extends NewsListViewBaseStyleHolder {

    public GroupPhotoDefaultStyleHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setBaseNewsItemData(ViewGroup convertView, ArticleItem news, boolean showComment, boolean isLeftImgMode) {

        // Visibility is set explicitly for every view touched here, so a reused row shows the same
        // state on each bind.
        convertView.setVisibility(View.VISIBLE);
        imgLayout.setVisibility(View.VISIBLE);
        newsTypeLabel.setVisibility(View.VISIBLE);
        videoPlayIcon.setVisibility(View.GONE);
        videoDurationTxt.setVisibility(View.GONE);


        newsTitile.setText(news.getTitle());
        newsTitile.getPaint().setFakeBoldText(true);

        guideImg.defaultBackGroundColor=AppFactoryGlobalConfig.getDefaultImagLoadBackground();
        guideImg.defaultDrawable= AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
        // The placeholder is applied before the load, so a reused view does not show the previous
        // logo while loading.
        guideImg.setDefaultRes();
        guideImg.load(news.getLogo());

        newsDescription.setText(news.getSummary());
        newsCommentLabel.setText(serializeCommentNum(news.getCommentCount()));
        newsCommentLabel.setVisibility(showComment ? View.VISIBLE : View.GONE);

        // The label's line and text share one color.
        int main_color = getNewsTypeLabelColor(news, convertView.getContext());
        newsTypeLabel.lineColor = main_color;
        newsTypeLabel.setTextColor(main_color);
        newsTypeLabel.setText(R.string.newstype_label_groupimg);
        // update is called after the color and text are set so the label redraws with them.
        newsTypeLabel.update();


        // In left-image mode the text block is sent to the end if it is first; otherwise the image
        // block is. A block is moved only when it is first, so rebinding in the same mode leaves
        // the row as it is.
        if (isLeftImgMode) {
            if (txtLayout.equals(contentView.getChildAt(0))) {
                contentView.removeView(txtLayout);
                contentView.addView(txtLayout, contentView.getChildCount());
            }
        } else {
            if (imgLayout.equals(contentView.getChildAt(0))) {
                contentView.removeView(imgLayout);
                contentView.addView(imgLayout, contentView.getChildCount());
            }
        }

        // A value of "2" hides the summary and allows a two-line title. Any other value, including
        // null, shows the summary with a one-line title.
        if("2".equals(getNewsTypeListStyle(contentView.getContext()))){
            newsDescription.setVisibility(View.GONE);
            newsTitile.setMaxLines(2);
        } else {
            newsDescription.setVisibility(View.VISIBLE);
            newsTitile.setMaxLines(1);
        }

        if ("2".equals(getNewsTypeListStyle(contentView.getContext()))) {
            newsDescription.setVisibility(View.GONE);
        } else {
            newsDescription.setVisibility(View.VISIBLE);
        }

    }

    /**新闻列表样式*/
    public String getNewsTypeListStyle(Context context){
        // The setting is read from the server config on every call.
        return AppFactoryGlobalConfig.getAppServerConfigInfo(context).getContent_list_images();
    }

}

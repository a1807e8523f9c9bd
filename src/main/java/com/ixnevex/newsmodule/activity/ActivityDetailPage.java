package com.ixnevex.newsmodule.activity;

/**
 * Activity web detail page without comment and collection share items.
 */
public class ActivityDetailPage extends WebViewPageActivity {

    /**
     * Removes the comment and collection entries after the parent builds the share grid. The null
     * check covers the case where no grid was created.
     */
    @Override
    protected void initShare() {
        super.initShare();
        if (shareGridDataUtil != null) {
            shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
            shareGridDataUtil.removeGridItem(shareGridDataUtil.Collection);
        }
    }

}

/*
 * Opens the tapped article through the shared news-click handler, using the article list and
 * catalog captured when the listener was built.
 */
package com.ixnevex.newsmodule.adaptor.jinghua;

import android.view.View;
import android.widget.AdapterView;

import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

import java.util.List;

public class GridItemListener implements AdapterView.OnItemClickListener {
    protected CatalogItem catalogitem;
    protected List<ArticleItem> list;

    public GridItemListener(List<ArticleItem> list, CatalogItem catalogitem) {
        this.list = list;
        this.catalogitem = catalogitem;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the captured list directly, so the list must match the grid
        // adapter's contents. Otherwise a tap opens the wrong article or throws
        // IndexOutOfBoundsException.
        ArticleItem articleItem = list.get(position);
        NewsItemClickUtils.OpenItemNewsHandle(parent.getContext(), articleItem.getType(), articleItem, catalogitem);
    }

}

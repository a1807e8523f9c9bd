/*
 * Opens the full list for a catalog when "more" is tapped, choosing the target screen from the
 * catalog type and passing the catalog under the "catalog" extra.
 */
package com.ixnevex.newsmodule.adaptor.jinghua;

import android.content.Intent;
import android.view.View;

import com.ixnevex.newsmodule.activity.NewsListActivity;
import com.cydelio.model.news.CatalogItem;

public class MoreListener implements View.OnClickListener {
    CatalogItem catalogItem;
    public MoreListener(CatalogItem catalogItem) {
        this.catalogItem = catalogItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // "7".equals is null-safe, so a missing type goes to NewsListActivity. The string class
        // name is not checked at compile time, and if no such activity can be resolved,
        // startActivity throws ActivityNotFoundException.
        if("7".equals(catalogItem.getCatalog_type())){
            intent.setClassName(v.getContext(), "com.ixnevex.interact.activity.MoreInteractActivity");
        }else {
            intent.setClass(v.getContext(), NewsListActivity.class);
        }
        intent.putExtra("catalog", catalogItem);
        v.getContext().startActivity(intent);
    }
}

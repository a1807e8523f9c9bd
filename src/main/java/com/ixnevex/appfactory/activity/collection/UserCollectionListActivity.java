/*
 * Shows the user's saved news in a CollectionListFragment placed in the newsContentFragment
 * container. onCreate builds a CatalogItem whose id, type and code are all "0". It hands that item
 * both to the list item adaptor and to the fragment arguments under "catalog", and also passes the
 * id separately under "id".
 */
package com.ixnevex.appfactory.activity.collection;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.fragment.collection.CollectionListFragment;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.news.CatalogItem;

/**
 * 收藏新闻列表
 */
public class UserCollectionListActivity extends BaseBackActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_collectionlistactivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same item goes to the adaptor and to the fragment bundle, so both read the same "0"
        // values.
        final CatalogItem catalogItem = new CatalogItem();
        catalogItem.setCatid("0");
        catalogItem.setCatalog_type("0");
        catalogItem.setCatalogCode("0");

        // The inherited mMoreText view gets a listener with an empty body, so tapping it does
        // nothing on this screen.
        mMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        CollectionListFragment collectionModule = new CollectionListFragment();

        collectionModule.setAdaptor(new NewsListItemStyleAdaptor(UserCollectionListActivity.this, catalogItem));
        Bundle bundle = new Bundle();
        bundle.putParcelable("catalog", catalogItem);
        // Always "0" here, read back from the item just filled in.
        String ID = catalogItem.getCatid();
        bundle.putString("id", ID);
        collectionModule.setArguments(bundle);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.newsContentFragment, collectionModule);
        transaction.show(collectionModule);
        transaction.commit();

        this.setTitle(R.string.collection);
    }

    @Override
    public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {

    }

}

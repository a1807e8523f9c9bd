/*
 * Opens a news list for the single catalog given in the "catalog" intent extra. A banner-list
 * fragment gets an item-style adaptor bound to that catalog, plus arguments carrying the catalog
 * and its id, and then replaces the content container. The screen title becomes the catalog's
 * name.
 */
package com.ixnevex.newsmodule.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.news.CatalogItem;

public class NewsListActivity extends BaseBackActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CatalogItem catalog = getIntent().getParcelableExtra("catalog");
		NewsListWidthBannerFragment fragment = new NewsListWidthBannerFragment();
		// The adaptor is set on this fragment instance directly, not through the argument bundle,
		// so only this object carries it.
		fragment.setAdaptor(new NewsListItemStyleAdaptor(this, catalog));
		Bundle args = new Bundle();
		args.putParcelable("catalog", catalog);
		// The catalog id is passed on its own under "id" as well as inside the parceled catalog.
		args.putString("id",catalog.getCatid());
		fragment.setArguments(args);
		
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.newsContentFragment, fragment);
		transaction.show(fragment);
		transaction.commit();
		this.setTitle(catalog.getCatname());
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_newslistactivity;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception {
		
	}

}

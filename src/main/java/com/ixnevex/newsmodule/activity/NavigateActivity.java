/*
 * Shows a navigation screen for the catalog list passed in the launching intent. The screen title
 * comes from a non-empty "title" extra, otherwise from the first catalog's name. The same list is
 * then handed unchanged to a navigation child fragment that fills the content area.
 */
package com.ixnevex.newsmodule.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.navigate.TableNavigateFragmentChild;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;

public class NavigateActivity extends BaseBackActivity {

	TableCatalogItemsFragment navigateFragment;
	/**
	 * Key used both for the incoming intent extra and for the child fragment's argument bundle.
	 */
	public static final String Catalogs ="catalogs";
	View mLoadingView;
	View mEmptyContent;
	
	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLoadingView = Utility.findViewById(mRootView, R.id.mLoadingView);
		mEmptyContent = Utility.findViewById(mRootView, R.id.mEmptyContent);
		initNavigateChild();
		// The fragment commit is asynchronous, so the loading view is hidden before the child
		// fragment has necessarily been attached.
		mLoadingView.setVisibility(View.GONE);
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_navigate_activity;
	}

	protected void initNavigateChild() {
		ArrayList<CatalogItem> catalogs = getIntent()
				.getParcelableArrayListExtra(NavigateActivity.Catalogs);
		String title = getIntent().getStringExtra("title");
		// A non-empty "title" extra wins; with no title and an empty catalog list, the title is
		// left as it was.
		if (!TextUtils.isEmpty(title)) {
			this.setTitle(title);
		} else if (catalogs.size() > 0) {
			this.setTitle(catalogs.get(0).getCatname());
		}
		// The field is typed as TableCatalogItemsFragment but holds a TableNavigateFragmentChild.
		navigateFragment = new TableNavigateFragmentChild();
		Bundle arguments = new Bundle();
		arguments.putParcelableArrayList(NavigateActivity.Catalogs, catalogs);
		navigateFragment.setArguments(arguments);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		// replace removes whatever fragment already sits in navigateContent before adding this
		// one.
		transaction.replace(R.id.navigateContent, navigateFragment);
		transaction.show(navigateFragment);
		transaction.commit();
	}
}

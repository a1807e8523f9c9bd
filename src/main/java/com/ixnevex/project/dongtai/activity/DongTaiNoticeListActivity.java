/*
 * Hosts a news-list fragment for one catalog. onCreate reads the CatalogItem passed under
 * "catalog" and builds a DongTaiNoticeListFragment with an adapter bound to that catalog. It gives
 * the fragment the catalog and its catid as arguments, swaps it into the content container, and
 * titles the screen with the catalog name.
 */
package com.ixnevex.project.dongtai.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ixnevex.project.dongtai.R;
import com.ixnevex.project.dongtai.adaptor.DongTaiNoticeListAdapter;
import com.ixnevex.project.dongtai.fragment.news.DongTaiNoticeListFragment;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.news.CatalogItem;

public class DongTaiNoticeListActivity extends BaseBackActivity {

	@Override
	public int getLayoutResID() {
		return R.layout.dongtai_noticelist_activity;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The starting intent must carry a CatalogItem under this key, because both its catid and
		// its catname are read below.
		CatalogItem data = getIntent().getParcelableExtra("catalog");
		DongTaiNoticeListFragment fragment = new DongTaiNoticeListFragment();
		DongTaiNoticeListAdapter adaptor = new DongTaiNoticeListAdapter(this, data);
		fragment.setAdaptor(adaptor);
		Bundle fragmentInitData = new Bundle();
		fragmentInitData.putParcelable("catalog", data);
		fragmentInitData.putString("id", data.getCatid());
		fragment.setArguments(fragmentInitData);
		FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
		transition.replace(R.id.newsContentFragment, fragment);
		transition.show(fragment);
		transition.commit();
		setTitle(data.getCatname());
	}
}

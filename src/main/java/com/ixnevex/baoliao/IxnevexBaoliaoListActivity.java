/*
 * Shows category tabs over a pager of news fragments. onCreate binds the views and requests the
 * category list with no parameters. When a successful reply lists at least one category, the
 * categories are appended to mColumns. Only then is an adapter built and attached to the pager and
 * tab strip, so until that point the pager is empty. Switching pages relabels the publish button:
 * the first tab gets one label and every other tab gets another.
 */
package com.ixnevex.baoliao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.loopj.android.http.RequestParams;
import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.views.PagerSlidingTabStrip;
import com.ixnevex.baoliao.model.DisCloseCatalog;
import com.ixnevex.baoliao.model.DisClosePaikeInfo;

import java.util.ArrayList;
import java.util.List;

public class IxnevexBaoliaoListActivity extends BaseActivity implements View.OnClickListener{

	private PagerSlidingTabStrip tabs;
	private ViewPager pager;
	
	ColumnSwitchAdapter mAdapter;
	
	/**
	 * Source of the adapter's page count, titles and fragments; only the network callback fills
	 * it.
	 */
	List<DisCloseCatalog> mColumns = new ArrayList<DisCloseCatalog>();
	
	Button   mPushlish;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.disclose_tabs);
		pager = (ViewPager) findViewById(R.id.disclose_pager);
		mPushlish = (Button) findViewById(R.id.disclose_publish_btn);
		mPushlish.setOnClickListener(this);
		setToolbarText(R.string.broke_help);
		
		setDisplayNavigationMenu(false);
		initNavListener();
		
		// Tab text colour given as opaque ARGB.
		tabs.setTextColor(0xFFF96331);
		
		getData();
		
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Position 0 is the first category in the order the server returned.
				if(position==0) {
					mPushlish.setText(R.string.disclose_title);
				} else {
					mPushlish.setText(R.string.need_help);
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}
	
	/**
	 * FragmentStatePagerAdapter keeps only nearby fragments alive and saves the state of the rest,
	 * which suits a server-defined number of pages.
	 */
	class ColumnSwitchAdapter extends FragmentStatePagerAdapter {
		
		public ColumnSwitchAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			//更加选择的分类请求对应的新闻或服务
			return BaoliaoNewsFragment.newInstance(position, mColumns.get(position));
		}
		
		@Override
		public int getCount() {
			return mColumns.size();
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// Any exception while reading the title, such as an index past the end, falls through
			// to the first category's name.
			try {
				return mColumns.get(position).getName();
			} catch (Exception e) {
			}
			
			//不存在分类，返回第一个，避免直接崩溃
			return mColumns.get(0).getName();
		}
	}
	
	class RegisterLoadNetworkBack implements LoadNetworkBack<DisClosePaikeInfo> {
		
		@Override
		public void Suceess(DisClosePaikeInfo result) {
			if(result.isState()) {
				// The adapter is created only when the reply lists categories, so an empty list
				// leaves the pager without an adapter.
				if(result.mCatalogs.size()>0) {
					// Categories are appended, not replaced, so a repeated successful reply would
					// list them twice.
					mColumns.addAll(result.mCatalogs);
					mAdapter = new ColumnSwitchAdapter(getSupportFragmentManager());
					// The pager gets its adapter before the tab strip is linked to it.
					pager.setAdapter(mAdapter);
					tabs.setViewPager(pager);
				}
			}
		}
		
		@Override
		public void Failure(Object obj) {
			
		}

		@Override
		public void otherData(String result) {
			
		}
	}
	
	public void getData() {
		HttpHelper http = new HttpHelper();
		RequestParams param = new RequestParams();
		// Posts empty parameters; the reply is parsed into a DisClosePaikeInfo.
		http.getNetDataPost(new RegisterLoadNetworkBack(), "http://app.news-client.example:80/yancaosvc/dataService?app=mobile&controller=paike&action=getUploadPaikeInfo", new DisClosePaikeInfo(), param);
	}
	
	
	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
		
	}


	@Override
	public int getLayoutResID() {
		return R.layout.baoliao_activity_list;
	}


	@Override
	public void onClick(View v) {
		// Only the publish button is registered with this listener.
		switch(v.getId()) {
			case R.id.disclose_publish_btn:
				
				break;
		}
	}

}

package com.ixnevex.appfactory.activity.home;

import android.support.v4.app.Fragment;

import com.ixnevex.appfactory.R;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

import java.util.List;

/**
 * Home screen with bottom tabs built from the server navigation list.
 */
public class HomeTableActivity extends HomeActivityBase {

	@Override
	protected void initDefaultStyle() {
		AppFactoryGlobalConfig.getAppServerConfigInfo(this).getHost();
		// A "mine"/"more" tab is appended only while the configured tabs number fewer than this.
		int maxCount = getResources().getInteger(R.integer.bottom_table_maxcount);
		// 设置默认更多
		List<AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate> Navigates = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getNavigates();
		// A home screen built before in this process left its blank placeholder (no name) at the end.
		if (!Navigates.isEmpty() && Navigates.get(Navigates.size() - 1).getName() == null)
			Navigates.remove(Navigates.size() - 1);
		for (AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate n : Navigates) {
			String iconN = null, iconC = null;
			if (n.getIcon().size() > 0)
				iconN = n.getIcon().get(0);
			if (n.getIcon().size() > 1)
				iconC = n.getIcon().get(1);
			// The same normal/checked pair fills both icon slots of the item.
			moduleItems.add(new ModuleItem(n.getName(), iconN, iconC, iconN, iconC,n.getCategory()));
		}
		// Example: with a maximum of 5 and 4 navigation items, a fifth tab is added; with 5 items,
		// nothing is added.
		if(moduleItems.size() < maxCount){
			AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate tmpModule=new AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate();
			if (AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() > 0){
				moduleItems.add(new ModuleItem(getString(R.string.mine), R.drawable.mine_unchecked, R.drawable.mine_checked_red,null,null,"mine"));
				// A blank Navigate is appended to the shared config list so it stays the same
				// length as moduleItems for initTableFragment. This changes the global list
				// itself; a later home screen removes it again before building its tabs.
				AppFactoryGlobalConfig.getAppServerConfigInfo(this).getNavigates().add(tmpModule);
			}else{
				// Non-members get the "more" tab, with the same label as "mine".
				moduleItems.add(new ModuleItem(getString(R.string.mine), R.drawable.more_unchecked, R.drawable.more_checked,null,null,"more"));
				AppFactoryGlobalConfig.getAppServerConfigInfo(this).getNavigates().add(tmpModule);
			}
		}
		loadTabels();
		initTableFragment(AppFactoryGlobalConfig.getAppServerConfigInfo(this).getNavigates());
	}

	@Override
	protected void setFragmentViewPagerAdaptor(List<Fragment> fragmentList) {
		super.setFragmentViewPagerAdaptor(fragmentList);
		onPageSelected(0);
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
	}
}

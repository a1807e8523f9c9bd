/*
 * Builds a home screen whose tabs come from the server config's navigation entries, with a left
 * sliding menu chosen by the config's member flag. A broadcast opens that menu, or toggles it when
 * it is already showing.
 */
package com.ixnevex.appfactory.activity.home;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixnevex.appfactory.fragment.home.MoreSettingFragment;
import com.ixnevex.appfactory.fragment.home.UserCenterHomeFragment;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

import java.util.List;

public class HomeLeftMenuActivity extends HomeActivityBase {

	@Override
	protected void initDefaultStyle() {
		List<AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate> Navigates = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getNavigates();
		for(AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate n : Navigates ){
			// The first icon URL is the normal one and the second the checked one. If there are
			// fewer icons, the missing ones stay null. Each URL is passed twice to ModuleItem.
			String iconN = null,iconC = null;
			if(n.getIcon().size() > 0)
				iconN = n.getIcon().get(0);
			if(n.getIcon().size() > 1)
				iconC = n.getIcon().get(1);
			moduleItems.add(new ModuleItem(n.getName(), iconN, iconC, iconN, iconC,n.getCategory()));
		}
		
		loadTabels();
		initTableFragment(AppFactoryGlobalConfig.getAppServerConfigInfo(this).getNavigates());
		// Any value above zero picks the user-center menu; zero or below picks the more-settings
		// menu.
		if(AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() > 0){
			leftMenu = new UserCenterHomeFragment();
			leftMenu.setLeftMenu(true);
		}else{
			leftMenu = new MoreSettingFragment();
			leftMenu.setLeftMenu(true);
		}
	}

	@Override
	public void broadcastRecivehandle(Intent intent) {
		super.broadcastRecivehandle(intent);
		if ("OpenLeftMenu".equals(intent.getAction())) {// 打开左菜单
			if (mSliding != null && leftMenu != null) {
				// A closed menu is shown with animation, and an open one is closed by toggle, so
				// repeated broadcasts alternate.
				if(!mSliding.isMenuShowing())
					mSliding.showMenu(true);
				else
					mSliding.toggle();
			}
		}
	}
	
	@Override
	protected void setFragmentViewPagerAdaptor(List<Fragment> fragmentList) {
		super.setFragmentViewPagerAdaptor(fragmentList);
		// Page 0 is selected as soon as the adapter is set.
		onPageSelected(0);
	}
}

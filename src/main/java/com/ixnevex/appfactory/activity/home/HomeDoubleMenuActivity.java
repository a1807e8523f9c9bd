/*
 * Builds one module item per server navigate entry, hides the tab bar and creates the pages. It
 * then sets the left menu to a list of those items and picks the right menu by membership, and
 * each open broadcast toggles its menu.
 */
package com.ixnevex.appfactory.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixnevex.appfactory.fragment.home.DoubleMenuLeftFragment;
import com.ixnevex.appfactory.fragment.home.MoreSettingFragment;
import com.ixnevex.appfactory.fragment.home.UserCenterHomeFragment;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.broadcast.GeneralBroadcast;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with two sliding menus: the left one lists the navigation items (choosing one shows
 * its page), the right one is the user center for members, else the settings page.
 */
public class HomeDoubleMenuActivity extends HomeActivityBase {

	@Override
	protected void initDefaultStyle() {
		List<AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate> Navigates = AppFactoryGlobalConfig.getAppServerConfigInfo(this).getNavigates();
		for (AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate n : Navigates) {
			String iconN = null, iconC = null;
			// The first icon becomes iconN and the second iconC: with one icon iconC stays null,
			// and with none both stay null.
			if (n.getIcon().size() > 0)
				iconN = n.getIcon().get(0);
			if (n.getIcon().size() > 1)
				iconC = n.getIcon().get(1);
			// The same two icons fill both icon pairs of the item.
			moduleItems.add(new ModuleItem(n.getName(), iconN, iconC, iconN, iconC, n.getCategory()));
		}
		// The left menu takes the place of the tab bar.
		homeTableGuideGroup.setVisibility(View.GONE);
		initTableFragment(Navigates);

		leftMenu = new DoubleMenuLeftFragment();
		Bundle args = new Bundle();
		// Copied into an ArrayList because the bundle needs that type while moduleItems is
		// declared as a List.
		args.putParcelableArrayList("data", new ArrayList<ModuleItem>(moduleItems));
		leftMenu.setArguments(args);
		leftMenu.setLeftMenu(true);
		// A value above zero selects the user center; 0 or a negative value selects the settings
		// page.
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() > 0) {
			rightMenu = new UserCenterHomeFragment();
		} else {
			rightMenu = new MoreSettingFragment();
		}
	}

	@Override
	public void broadcastRecivehandle(Intent intent) {
		// super handles the close and choose actions first.
		super.broadcastRecivehandle(intent);
		if (GeneralBroadcast.OpenLeftMenu.equals(intent.getAction())) {
			// The open actions toggle: if any menu is showing, even the other one, the result is a
			// return to the content instead of opening this menu.
			if (!mSliding.isMenuShowing())
				mSliding.showMenu(true);
			else
				mSliding.showContent();
		} else if (GeneralBroadcast.OpenRightMenu.equals(intent.getAction())) {
			if (!mSliding.isMenuShowing())
				mSliding.showSecondaryMenu(true);
			else
				mSliding.showContent();
		}
	}
}

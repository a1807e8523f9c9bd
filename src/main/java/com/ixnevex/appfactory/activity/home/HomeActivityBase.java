/*
 * Home screen skeleton built in onCreate. It links the pager and the bottom tab group to each
 * other by index and calls initDefaultStyle before initSlidingMenu, so the menus a subclass sets
 * get attached. It then registers a receiver for menu and navigation broadcasts, which onDestroy
 * unregisters. Pages, tabs and moduleItems agree only by position, so initTableFragment must
 * produce exactly one page per navigate entry.
 */
package com.ixnevex.appfactory.activity.home;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.view.HomeNavigateRadioGroup;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.broadcast.GeneralBroadcast;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.utils.AppModuleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页基类：每个模块一页（ViewPager），底部导航按钮组，左右侧滑菜单。
 * Subclasses fill moduleItems, load the tabs and pages, and may set leftMenu/rightMenu in
 * initDefaultStyle; the menus are attached to mSliding afterwards.
 */
public abstract class HomeActivityBase extends SlidingFragmentActivity4ChangeTheme implements
		ViewPager.OnPageChangeListener, GeneralBroadcast.BroadcastReciveHandle {

	/**
	 * Filled by subclasses in initDefaultStyle; initTableFragment reads it at the same index as
	 * the navigate list.
	 */
	protected List<ModuleItem> moduleItems = new ArrayList<ModuleItem>();

	protected ViewPager mContentViewPager;

	protected HomeNavigateRadioGroup homeTableGuideGroup;

	private GeneralBroadcast generalBroadcast;

	@Override
	public int getLayoutResID() {
		return R.layout.activity_home_base;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContentViewPager = (ViewPager) findViewById(R.id.mContentViewPager);
		homeTableGuideGroup = (HomeNavigateRadioGroup) findViewById(R.id.homeTableGuideGroup);
		// Page changes check the tab with the same index in onPageSelected, and tab checks move
		// the pager in the listener below.
		mContentViewPager.addOnPageChangeListener(this);
		// 底部按钮选中时切换到同一序号的页面
		homeTableGuideGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked button's position among the group's direct children becomes the page
				// index; it is -1 when the check is cleared or the ID is not a direct child, and
				// the pager then stays put.
				int index = group.indexOfChild(group.findViewById(checkedId));
				// Skipping the current page means a tab check caused by a page change does not set
				// the pager again.
				if (index >= 0 && index != mContentViewPager.getCurrentItem()) {
					// false jumps to the page without the scroll animation.
					mContentViewPager.setCurrentItem(index, false);
				}
			}
		});

		// Order matters: initSlidingMenu only attaches leftMenu and rightMenu if initDefaultStyle
		// has already set them, so with the calls swapped no menu would be attached.
		initDefaultStyle();
		initSlidingMenu();

		generalBroadcast = new GeneralBroadcast();
		generalBroadcast.handle = this;
		IntentFilter filter = new IntentFilter();
		filter.addAction(GeneralBroadcast.OpenLeftMenu);
		filter.addAction(GeneralBroadcast.CloseLeftMenu);
		filter.addAction(GeneralBroadcast.OpenRightMenu);
		filter.addAction(GeneralBroadcast.CloseRightMenu);
		filter.addAction(GeneralBroadcast.ChoosedMenuItem);
		// handle routes received intents to broadcastRecivehandle; the receiver stays registered
		// until onDestroy.
		registerReceiver(generalBroadcast, filter);
	}

	/**
	 * 加载模块数据、导航按钮与页面，并可设置左右菜单
	 */
	protected abstract void initDefaultStyle();

	/**
	 * 按 moduleItems 加载底部导航按钮
	 */
	protected void loadTabels() {
		homeTableGuideGroup.loadTabels(moduleItems);
	}

	/**
	 * One page per navigate entry, by index. An entry without a category takes the type of the
	 * module item at the same index (the appended mine/more entry); a category that builds no
	 * fragment gets an empty page, so page and tab indexes stay aligned.
	 */
	protected void initTableFragment(List<AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate> navigates) {
		List<Fragment> fragmentList = new ArrayList<Fragment>();
		for (int i = 0; i < navigates.size(); i++) {
			AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate navigate = navigates.get(i);
			// Example: with four navigates where the last has no category and moduleItems has four
			// items, entry 3 takes moduleItems.get(3).type; with only three items its category
			// stays null. The index check keeps get() in range.
			if (navigate.getCategory() == null && i < moduleItems.size()) {
				navigate.setCategory(moduleItems.get(i).type);
			}
			Fragment fragment = AppModuleUtils.getNavigateFragment(navigate, i, this);
			// Five navigates always give five pages, so page i matches tab i.
			fragmentList.add(fragment != null ? fragment : new Fragment());
		}
		setFragmentViewPagerAdaptor(fragmentList);
	}

	protected void setFragmentViewPagerAdaptor(List<Fragment> fragmentList) {
		mContentViewPager.setAdapter(new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
	}

	/**
	 * 把 initDefaultStyle 中设置的菜单放入侧滑菜单
	 */
	protected void initSlidingMenu() {
		// With no menus, the offset, the menu layouts and attachToActivity are all skipped.
		if (leftMenu == null && rightMenu == null) {
			return;
		}
		mSliding.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (leftMenu != null) {
			// The fragment replaced below needs its container in the view hierarchy when the
			// transaction runs, so each menu layout is set before commit.
			mSliding.setMenu(R.layout.sliding_frameleft);
			transaction.replace(R.id.menu_frame_left, leftMenu);
		}
		if (rightMenu != null) {
			mSliding.setSecondaryMenu(R.layout.sliding_frameright);
			transaction.replace(R.id.menu_frame_right, rightMenu);
		}
		// The transaction is committed last, after both menu layouts are set and mSliding is
		// attached to this activity.
		mSliding.attachToActivity(this);
		transaction.commit();
	}

	/**
	 * Closes the menus and shows the chosen module's page. Opening a menu is left to the
	 * subclasses that have one.
	 */
	@Override
	public void broadcastRecivehandle(Intent intent) {
		String action = intent.getAction();
		if (GeneralBroadcast.CloseLeftMenu.equals(action) || GeneralBroadcast.CloseRightMenu.equals(action)) {
			// Either close action returns to the content whichever menu is open; if no menu is
			// showing, nothing happens.
			if (mSliding.isMenuShowing()) {
				mSliding.showContent();
			}
		} else if (GeneralBroadcast.ChoosedMenuItem.equals(action)) {
			// The page index comes from the int extra "data" and is 0 when that extra is absent. A
			// missing adapter or an index outside 0..count-1 is ignored: with four pages, index 4
			// is dropped and index 3 is shown.
			int index = intent.getIntExtra("data", 0);
			if (mContentViewPager.getAdapter() != null && index >= 0
					&& index < mContentViewPager.getAdapter().getCount()) {
				mContentViewPager.setCurrentItem(index, false);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * 页面切换时选中同一序号的导航按钮
	 */
	@Override
	public void onPageSelected(int position) {
		// The bounds check skips pages that have no tab; the cast assumes every child of the group
		// is a RadioButton.
		if (position >= 0 && position < homeTableGuideGroup.getChildCount()) {
			((RadioButton) homeTableGuideGroup.getChildAt(position)).setChecked(true);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
	}

	@Override
	protected void onDestroy() {
		// handle is cleared and the receiver unregistered before super.onDestroy; nulling the
		// field keeps a second pass from unregistering again, which would throw
		// IllegalArgumentException.
		if (generalBroadcast != null) {
			generalBroadcast.handle = null;
			unregisterReceiver(generalBroadcast);
			generalBroadcast = null;
		}
		super.onDestroy();
	}

	/**
	 * Serves a prebuilt fragment list by position. FragmentPagerAdapter looks up fragments it
	 * already created by a tag made from the item ID, which here is the position, so getItem runs
	 * only when that position has no fragment yet.
	 */
	protected static class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
		private final List<Fragment> fragmentList;

		public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
			super(fm);
			this.fragmentList = fragmentList;
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}
	}
}

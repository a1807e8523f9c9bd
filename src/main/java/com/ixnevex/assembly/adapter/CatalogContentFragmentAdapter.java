package com.ixnevex.assembly.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 栏目内容页的ViewPager适配器, 每页一个Fragment
 */
public class CatalogContentFragmentAdapter extends FragmentPagerAdapter {

	protected List<Fragment> fragments;

	public CatalogContentFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	/**
	 * A page the manager still holds is re-attached in place of the list's fragment; the list then
	 * holds the fragment that is shown, so getItem returns it.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		fragments.set(position, fragment);
		return fragment;
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}
}

package com.ixnevex.assembly.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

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

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}
}

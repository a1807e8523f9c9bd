/*
 * Base for themed fragment activities that own a sliding menu. It creates the SlidingMenu in
 * onCreate, and Back closes an open menu before any other key handling runs.
 */
package com.ixnevex.appfactory.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.ixnevex.appfactory.fragment.BaseMenuFragment;
import com.cydelio.model.activity.FragmentActivity4ChangeTheme;

/***
 * 继承FragmentActivity的布局
 *
 */
public abstract class SlidingFragmentActivity4ChangeTheme extends FragmentActivity4ChangeTheme {

	protected SlidingMenu mSliding;
	
	
	/**
	 * Left and right menu fragments start null until a subclass assigns them.
	 */
	protected BaseMenuFragment leftMenu,rightMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSliding = new SlidingMenu(this);

	}

	// 是否把事件传递给Fragment
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consum = false;
		// mSliding is only set in onCreate, so this relies on onCreate having run.
		if (keyCode == KeyEvent.KEYCODE_BACK && mSliding.isMenuShowing()) {
			mSliding.showContent();
			consum = true;
		} else {
			consum = super.onKeyDown(keyCode, event);
		}
		return consum;
	}

}

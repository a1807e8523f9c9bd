/*
 * Base class for swipe-back pages that share a standard title bar. After the theme superclass has
 * run, onCreate looks up each title bar view by id, colors the bar and its containers with
 * getStatusBarColor, and wires the clicks. The back container calls backHandle, the close
 * container calls finish, and both the more text and the more container call moreClicked. Any of
 * these views may be missing from the layout, so each one is null-checked, and setTitle and
 * setMoreText do nothing when their view is absent.
 */
package com.cydelio.model.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.cydelio.model.R;

/**
 * 
 * 继承此基类为安妥拉布局的页面
 * 
 */
public abstract class BaseBackActivity extends
		SwipeBackFragmentActivity4ChangeTheme {
	/**
	 * 抬头
	 */
	protected View mTitileBar;
	/**
	 * 文字
	 */
	protected TextView mMoreText;
	/**
	 * 通用图标抬头
	 */
	protected View mTitlebar_More;
	protected View mTitlebar_MoreContainer;
	protected View mTop_CloseContainer;
	/**
	 * 标题
	 */
	protected TextView mTitlebar_name;
	protected View mTop_back;
	protected View mTop_backContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTitileBar = findViewById(R.id.mTitileBar);
		if (mTitileBar != null) {
			mTitileBar.setBackgroundColor(getStatusBarColor());
		}

		mTitlebar_More = findViewById(R.id.mTitlebar_More);
		mTitlebar_MoreContainer = findViewById(R.id.mTitlebar_MoreContainer);
		// Unlike the other lookups, this one searches under mRootView through Utility instead of
		// through the activity window.
		mTop_CloseContainer = Utility.findViewById(mRootView,
				R.id.mTop_CloseContainer);

		if (mTitlebar_MoreContainer != null) {
			mTitlebar_MoreContainer.setBackgroundColor(getStatusBarColor());
			// Hidden by default; a subclass has to make it visible to offer the more action.
			mTitlebar_MoreContainer.setVisibility(View.GONE);
			mTitlebar_MoreContainer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					moreClicked();
				}
			});
		}
		if (mTop_CloseContainer != null) {
			mTop_CloseContainer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		mTop_back = findViewById(R.id.mTop_back);
		mTop_backContainer = findViewById(R.id.mTop_backContainer);
		mMoreText = (TextView) findViewById(R.id.mMoreText);
		mTitlebar_name = (TextView) findViewById(R.id.mTitlebar_name);
		if (mTitlebar_name != null) {
			// 粗体字
			mTitlebar_name.getPaint().setFakeBoldText(true);
		}
		if (mTop_backContainer != null) {
			mTop_backContainer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					backHandle();
				}
			});
			mTop_backContainer.setBackgroundColor(getStatusBarColor());
		}
		if (mMoreText != null) {
			mMoreText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					moreClicked();
				}
			});
		}
	}

	/**
	 * Subclasses override this to change what the back container does; by default it only finishes
	 * the activity.
	 */
	protected void backHandle() {
		finish();
	}

	/**
	 * Empty hook that both the more text click and the more container click reach.
	 */
	protected void moreClicked() {

	}

	public void setTitle(String title) {
		if (mTitlebar_name != null) {
			mTitlebar_name.setText(title);
		}
	}

	@Override
	public void setTitle(int resId) {
		if (mTitlebar_name != null) {
			mTitlebar_name.setText(resId);
		}
	}

	public void setMoreText(String title) {
		if (mMoreText != null) {
			mMoreText.setText(title);
		}
	}

	public void setMoreText(int resId) {
		if (mMoreText != null) {
			mMoreText.setText(resId);
		}
	}

}

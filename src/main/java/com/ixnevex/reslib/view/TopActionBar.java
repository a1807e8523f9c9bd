/*
 * Builds a top bar with menu, search and person-center buttons and a title shown either as text or
 * as an image, configured from the app server config that AppFactoryGlobalConfig returns. init
 * looks up the child views, tints two button containers with the configured main color, routes
 * clicks to the protected handle methods and then calls setChildrenVisible, which chooses the
 * visible buttons from the config's frame value. Every title setter shows one form and hides the
 * other. setTopBarTitile picks a text title, a bundled drawable or a remote image from the
 * configured content list title.
 */
package com.ixnevex.reslib.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.reslib.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

public class TopActionBar extends RelativeLayout {

	public TopActionBar(Context context) {
		super(context);
		init(context);
	}

	public TopActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TopActionBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	protected Context mContext;

	/**
	 * All three constructors call this. The fields must be looked up before setChildrenVisible
	 * runs, because it uses them directly. Subclasses can override the three handle methods to
	 * change what a click does without rewiring the listeners.
	 */
	protected void init(Context context) {
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.layout_topactionbar, this);

		menuBtnContainer = Utility.findViewById(this, R.id.menuBtnContainer);
		personCenterContainer = Utility.findViewById(this, R.id.personCenterContainer);
		searchBtnContainer = Utility.findViewById(this, R.id.searchBtnContainer);

		menuBtn = (ImageButtonX) Utility.findViewById(this, R.id.menuBtn);
		searchBtn = Utility.findViewById(this, R.id.searchBtn);
		personCenter = Utility.findViewById(this, R.id.personCenter);

		homeActionBarTitle = (TextView) Utility.findViewById(this, R.id.homeActionBarTitle);
		// Fake bold is applied on the paint, so it stays in effect for every later setText.
		homeActionBarTitle.getPaint().setFakeBoldText(true);
		homeActionBarImage = (ImageView) Utility.findViewById(this, R.id.homeActionBarImage);

		int mainColor = AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getMainColor();
		menuBtnContainer.setBackgroundColor(mainColor);
		personCenterContainer.setBackgroundColor(mainColor);

		menuBtnContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				menuBtnHandle();
			}
		});
		searchBtnContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				searchBtnHandle();
			}
		});
		personCenterContainer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				personBtnHandle();
			}
		});
		setChildrenVisible();
	}

	/**
	 * For frame "2" or "5", only the menu container and the text title stay visible. For "1", the
	 * menu and person containers are hidden and the title is set to the app name. Any other value
	 * leaves the visibility from the inflated layout unchanged.
	 */
	protected void setChildrenVisible() {
		String frame = AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getFrame();

		if ("2".equals(frame) || "5".equals(frame)) {
			menuBtnContainer.setVisibility(VISIBLE);

			homeActionBarImage.setVisibility(GONE);
			homeActionBarTitle.setVisibility(VISIBLE);

			searchBtnContainer.setVisibility(GONE);
			personCenterContainer.setVisibility(GONE);

			if (AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getIs_member() > 0) {
				// Members get the person icon on the menu button
				menuBtn.normalImg = mContext.getResources().getDrawable(R.drawable.person_normal);
				menuBtn.pressImg = mContext.getResources().getDrawable(R.drawable.person_press);
				menuBtn.updateEffDrawable();
			}
		} else if ("1".equals(frame)) {
			menuBtnContainer.setVisibility(GONE);
			personCenterContainer.setVisibility(GONE);
			setTitle(R.string.app_name);
		}
	}

	protected View menuBtnContainer;
	protected View personCenterContainer;
	protected View searchBtnContainer;

	protected ImageButtonX menuBtn;
	protected View searchBtn;
	protected View personCenter;

	protected TextView homeActionBarTitle;
	protected ImageView homeActionBarImage;

	/**
	 * The menu and person buttons open nothing themselves. They broadcast the "OpenLeftMenu" and
	 * "OpenRightMenu" actions, and whichever registered receiver handles those actions responds.
	 */
	protected void menuBtnHandle() {
		Intent intent = new Intent();
		intent.setAction("OpenLeftMenu");
		mContext.sendBroadcast(intent);
	}

	protected void searchBtnHandle() {
		Intent intent = new Intent();
		// The target activity is named by a string, so it is not checked at compile time. If no
		// such activity is declared, startActivity throws ActivityNotFoundException.
		intent.setClassName(mContext, "com.ixnevex.appfactory.activity.search.SearchActivity");
		mContext.startActivity(intent);
	}

	protected void personBtnHandle() {
		Intent intent = new Intent();
		intent.setAction("OpenRightMenu");
		mContext.sendBroadcast(intent);
	}

	/**
	 * Only the title view is null-checked. Showing text always hides the image, so at most one
	 * title form is visible.
	 */
	public void setTitle(String title) {
		if (homeActionBarTitle != null) {
			homeActionBarTitle.setVisibility(View.VISIBLE);
			homeActionBarTitle.setText(title);
			homeActionBarImage.setVisibility(View.GONE);
		}
	}

	public void setTitle(int resId) {
		if (homeActionBarTitle != null) {
			homeActionBarTitle.setVisibility(View.VISIBLE);
			homeActionBarTitle.setText(resId);
			homeActionBarImage.setVisibility(View.GONE);
		}
	}

	/**
	 * The image is loaded asynchronously through the ImageLoader singleton with no target view, so
	 * the bar changes only in the callbacks. A successful load shows the bitmap in place of the
	 * text. A failure falls back to errorTitleDefault, or to the app name when that is null or
	 * empty. A cancelled load starts again with the same arguments.
	 */
	public void setTitleImage(final String url, final String errorTitleDefault) {
		ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				if (TextUtils.isEmpty(errorTitleDefault)) {
					setTitle(R.string.app_name);
				} else {
					setTitle(errorTitleDefault);
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (homeActionBarImage != null && loadedImage != null) {
					homeActionBarImage.setVisibility(View.VISIBLE);
					homeActionBarImage.setImageBitmap(loadedImage);
					homeActionBarTitle.setVisibility(View.GONE);
				}

			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				setTitleImage(url, errorTitleDefault);
			}
		});
	}

	public void setTitleImage(int resId) {
		// A resId of 0 or below is ignored and the current title is left as it is.
		if (resId > 0 && homeActionBarImage != null) {
			homeActionBarImage.setImageResource(resId);
			homeActionBarImage.setVisibility(View.VISIBLE);
			homeActionBarTitle.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns false, changing nothing, when the configured title is empty. For title type 2, the
	 * title with its suffix stripped is looked up as a drawable name. If no drawable is found, a
	 * title containing "http" is loaded as a remote image and any other title is shown as text.
	 * Other types always show the text. The method returns true for any non-empty title, even if a
	 * remote load fails later.
	 */
	public boolean setTopBarTitile(String errorTitleDefault) {
		String title = AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getContent_list_title();
		if (!TextUtils.isEmpty(title)) {
			if (AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getContent_list_title_type() == 2) {
				String fileName = FileUtil.getFileNameNoSuffix(title);
				int id = Utility.getResId(mContext, fileName, "drawable");
				if (id > 0) {
					setTitleImage(id);
				} else {
					if (title.contains("http")) {
						setTitleImage(title, errorTitleDefault);
					} else {
						setTitle(title);
					}
				}
			} else {
				setTitle(title);
			}

			return true;
		}
		return false;
	}

}

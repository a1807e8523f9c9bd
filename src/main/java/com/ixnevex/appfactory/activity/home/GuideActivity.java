/*
 * First-run guide that fills a SwitchLayout pager with the guide pictures listed in the server
 * config. Bundled drawables are used when every listed URL maps by file name to a drawable
 * resource; otherwise every URL is loaded over the network into a GuideImage. The
 * "GuideImageLooked" preference is written false on create and true one second after the home
 * screen is started. Home can be reached from the last page's button or from the pager's end
 * callback, and a back press ends the whole process.
 */
package com.ixnevex.appfactory.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageView;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.assembly.views.SwitchLayout;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.shared.AppSharePreference;
import com.ixnevex.reslib.util.HomePageEntrance;
import com.cydelio.model.activity.Activity4ChangeTheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideActivity extends Activity4ChangeTheme {
	protected SwitchLayout guideSwitch;
	protected TextView mashangtiyan;
	protected Handler handler = new Handler();

	@Override
	public int getLayoutResID() {
		return R.layout.activity_guide;

	}

	/**
	 * An empty old value becomes "old". An empty new value makes the compared value "last", so a
	 * null or "" new value never matches. Otherwise old is compared with new directly: old "a.png"
	 * and new "a.png" give true.
	 */
	public static boolean compareGuideImage(String oldGuideImageStr,
			String newGuideImageStr) {
		oldGuideImageStr = TextUtils.isEmpty(oldGuideImageStr) ? "old"
				: oldGuideImageStr;
		String compared = TextUtils.isEmpty(newGuideImageStr) ? "last"
				: oldGuideImageStr;
		return compared.equals(newGuideImageStr);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag stays false until goHome's delayed task runs, so leaving the guide before that
		// keeps it unseen.
		HashMap<String, Boolean> guideImageLooked = new HashMap<String, Boolean>();
		guideImageLooked
				.put("GuideImageLooked", false);
		AppSharePreference.saveData(
				"GuideImageLooked",
				guideImageLooked, this);
		guideSwitch = (SwitchLayout) findViewById(R.id.guideSwitch);
		mashangtiyan = (TextView) findViewById(R.id.mashangtiyan);

		guideSwitch
				.setOnViewChangeListener(new SwitchLayout.OnViewChangeListener() {

					@Override
					public void onViewChange(int current) {
						// The enter button shows only on the last page; with 3 pages, it shows
						// when current is 2.
						if (current == guideSwitch.getChildCount() - 1) {
							mashangtiyan.setVisibility(View.VISIBLE);
						} else {
							mashangtiyan.setVisibility(View.GONE);
						}

					}

					@Override
					public void endEmlementClick() {
						goHome();

					}
				});

		mashangtiyan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goHome();

			}
		});
		loadNativieGuide();

	}

	@Override
	protected boolean getFitSystemWindow() {
		return false;
	}

	@Override
	public int getStatusBarColor() {
		return 0;
	}

	protected void goHome() {
		// Home is started first; this screen lingers for 1000 ms, then saves the flag as true and
		// finishes.
		Intent intent = HomePageEntrance.getHomeActivity(this);
		startActivity(intent);
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Boolean> guideImageLooked = new HashMap<String, Boolean>();
				guideImageLooked.put(
						"GuideImageLooked", true);
				AppSharePreference.saveData(
						"GuideImageLooked",
						guideImageLooked, GuideActivity.this);
				finish();
			}

		}, 1000);

	}

	protected void loadNativieGuide() {

		List<Integer> imageids = new ArrayList<Integer>();

		// Each URL's file name, without its suffix, is looked up as a drawable name; ids of 0 or
		// less are dropped.
		for (String guideImageUrl : AppFactoryGlobalConfig
				.getAppServerConfigInfo(this).getGuide_img()) {
			String imageName = FileUtil.getFileNameNoSuffix(guideImageUrl);
			int id = Utility.getResId(this,
					imageName, "drawable");
			if (id > 0) {
				imageids.add(id);
			}
		}
		// 仅当所有引导图都能在本地资源中找到时才使用本地图片
		if (imageids.size() > 0
				&& AppFactoryGlobalConfig.getAppServerConfigInfo(this)
						.getGuide_img().size() == imageids.size()) {

			List<Drawable> drawables = new ArrayList<Drawable>();
			for (Integer resid : imageids) {
				Drawable drawable = getResources().getDrawable(resid);
				// Null drawables are skipped, so there can be fewer pages than URLs.
				if (drawable != null) {
					drawables.add(drawable);
				}

			}
			showNativeGuideImages(drawables);
		} else {
			// For example, 3 URLs with only 2 matching drawables end up here, so all 3 pages load
			// from the network.
			loadServerGuide();
		}

	}

	protected void showNativeGuideImages(List<Drawable> drawables) {
		for (Drawable drawable : drawables) {
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			NetImageView imageView = new NetImageView(this);
			imageView.setImageDrawable(drawable);
			imageView.setLayoutParams(layoutParams);
			guideSwitch.addView(imageView);

		}
		guideSwitch.invalidate();
		// changeChildLayout is posted so it runs after the current message, once the pages have
		// been added and invalidated.
		handler.post(new Runnable() {

			@Override
			public void run() {
				guideSwitch.changeChildLayout();
			}
		});
	}
	protected void loadServerGuide() {
		for (String guideImageUrl : AppFactoryGlobalConfig
				.getAppServerConfigInfo(this).getGuide_img()) {
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			NetImageViewX imageView = new GuideImage(this);
			imageView.setLayoutParams(layoutParams);
			guideSwitch.addView(imageView);
			// Placeholder colour and drawable are set before load, so the page shows them until
			// the image arrives.
			imageView.defaultBackGroundColor=AppFactoryGlobalConfig.getDefaultImagLoadBackground();
			imageView.defaultDrawable=AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
			imageView.setDefaultRes();
			imageView.load(guideImageUrl);
		}
		guideSwitch.invalidate();
		handler.post(new Runnable() {

			@Override
			public void run() {
				guideSwitch.changeChildLayout();
			}
		});
	}
	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// After finishing, the process is killed and System.exit is called, so nothing else of the
		// app stays running.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	protected class GuideImage extends NetImageViewX {

		public GuideImage(Context context) {
			super(context);
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
			// A null bitmap leaves the placeholder in place; a real one clears the background and
			// is stretched to fill the view.
			if (bitmap != null) {
				setBackgroundColor(Color.TRANSPARENT);
				setScaleType(ImageView.ScaleType.FIT_XY);
				setImageBitmap(bitmap);
			}
		}
	}

}

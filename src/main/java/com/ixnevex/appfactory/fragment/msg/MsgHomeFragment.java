/*
 * Builds a message-center screen with one tab per catalog item, each backed by a list fragment
 * chosen from the item's catalog type. The base class calls getViewContentFragment for each tab,
 * setCatalogItemContentList to install the resulting fragments, and createRadioButtonItem for each
 * tab button. This class restyles the top strip, hides it when only one tab exists, and gives each
 * button an indicator drawable that is sized once its container has been laid out.
 */
package com.ixnevex.appfactory.fragment.msg;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.adaptor.UserMsgItemAdaptor;
import com.ixnevex.appfactory.model.UserMessageItem;
import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragmentBase;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户消息中心
 * 
 */
public class MsgHomeFragment extends TableCatalogItemsFragmentBase<CatalogItem> {
	/**
	 * 系统消息
	 */
	public static final String SYSTEM = "system";
	/**
	 * 个人消息
	 */
	public static final String PERSON = "person";
	
	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_fragment_with_catalogitems;
	}

	@SuppressLint("NewApi")
	@Override
	public void initView() {
		super.initView();
		// Gives the top strip that holds the tab buttons an opaque white background.
		topContainer.setBackgroundColor(0xffffffff);
		try {
			// If the container's layout params are not FrameLayout.LayoutParams, the cast throws,
			// the exception is swallowed and the buttons keep their default gravity.
			FrameLayout.LayoutParams f = (FrameLayout.LayoutParams) mCatalogGroupContainer.getLayoutParams();
			f.gravity = Gravity.CENTER;
			mCatalogGroupContainer.setLayoutParams(f);
		} catch (Exception e) {
		}
	}
	
	@Override
    @SuppressWarnings("all")
	public Fragment getViewContentFragment(CatalogItem item) {
		BaseNewsListFragment fragment;
		
		String type=item.getCatalog_type();
		
		// Only the exact type SYSTEM gets a system list; any other value, including null, gets the
		// person list.
		if(SYSTEM.equals(type))
			fragment=new SystemMsgFragment();
		else
			fragment=new PersonMsgFragment();
		
		// The adaptor is given five identical locally built items before the fragment is attached,
		// so the child's getNewsListData only has to redraw it.
		List<UserMessageItem>items=new ArrayList<UserMessageItem>();
		for(int i=0;i<5;i++)
			items.add(new UserMessageItem("这是一条消息中心的消息", "12-17 13:56", "this is a test message content"));
		fragment.setAdaptor(new UserMsgItemAdaptor(getActivity(), items));
		Bundle b=new Bundle();
		// The catalog item is passed as a parcelable argument, and the id argument is a fixed
		// string.
		b.putParcelable("catalog", item);
		b.putString("id", "bendi");
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	protected void setCatalogItemContentList(FragmentManager supportManager,
			List<Fragment> levels) {
		// With one tab the whole top strip is hidden; otherwise the item container is made
		// visible. In both cases the base class then installs the fragments.
		if(levels.size()==1){
			topContainer.setVisibility(View.GONE);
		}else
			mCatalogItemContainer.setVisibility(View.VISIBLE);
		super.setCatalogItemContentList(supportManager, levels);
	}	
	
	/**
	 * Left empty so that no padding adjustment is made to the tab buttons when the base class
	 * calls it.
	 */
	@Override
	protected void invalidateRadioButtonsPadding() {
	}
	
	@SuppressLint("NewApi")
	@Override
	protected RadioButtonX createRadioButtonItem(final CatalogItem catalog) {
		final RadioButtonX tmp=super.createRadioButtonItem(catalog);
		tmp.setText(catalog.getCatname());
		// Unchecked text uses a fixed resource colour. Checked text uses the server-configured
		// colour string, which Color.parseColor must accept or it throws IllegalArgumentException.
		int color=getResources().getColor(R.color.light_black_color);
		tmp.setTextColor(color);
		tmp.uncheckedTextColor=color;
		color=Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(
				getActivity()).getColor());
		tmp.checkedTextColor=color;
		tmp.drawableType=4;
		tmp.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						// The listener removes itself first so the drawable is built only once, on
						// the first pre-draw after layout, when the container width has been
						// measured.
						tmp.getViewTreeObserver().removeOnPreDrawListener(this);
						// The resource must be a BitmapDrawable, or the casts below throw
						// ClassCastException.
						Drawable d = getResources().getDrawable(
								R.drawable.msgcenter_checkdrawable);
						// For example, a 1080 px wide container gives a 270 px wide indicator, and
						// the source bitmap's height is kept.
						int w=mCatalogItemContainer.getMeasuredWidth();
						// 指示图宽度缩放为容器宽度的四分之一
						Bitmap bitmap=BitmapUtil.zoomBitmap(
								((BitmapDrawable)d).getBitmap(),
								w/4, ((BitmapDrawable)d).getBitmap().getHeight());
						d=new BitmapDrawable(
								getResources(),bitmap);
						// Two drawable objects wrap the same scaled bitmap, so the checked and
						// unchecked states hold separate instances.
						Drawable d1=new BitmapDrawable(
								getResources(),bitmap);
						tmp.checkedDrawable = d;
						tmp.uncheckedDrawable = d1;
						tmp.updateEffDrawable();
						int color=AppFactoryGlobalConfig.getAppServerConfigInfo(
								getActivity()).getMainColor();
						tmp.setTint(color, 0);
						// Returning true lets this frame draw.
						return true;
					}
				});
		return tmp;
	}
}

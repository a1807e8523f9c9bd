/*
 * Shows a list of menu entries passed in through the fragment arguments, tracks the selected one,
 * and on a new choice broadcasts its index before closing the left menu. initView builds the list
 * and its click handling, then paints a vertical gradient behind the root view from the
 * server-configured colour when one is present.
 */
package com.ixnevex.appfactory.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.adaptor.DoubleLeftMenuAdaptor;
import com.ixnevex.appfactory.fragment.BaseMenuFragment;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

import java.util.List;

/**
 * 双排左右两个ListView 的左侧Fragment
 */
public class DoubleMenuLeftFragment extends BaseMenuFragment
{

	protected ListView mLeftMenuList;

	@Override
	public int getLayoutResID()
	{
		return R.layout.fragment_doublemenu_left;
	}

	@Override
	public void initView()
	{
		super.initView();
		isLeftMenu = true;
		mLeftMenuList = (ListView) findViewById(R.id.mLeftMenuList);
		// Arguments must carry a parcelable list under "data"; with no arguments set, getArguments
		// returns null and this line throws.
		List<ModuleItem> moduleItems = getArguments().getParcelableArrayList("data");
		final DoubleLeftMenuAdaptor adaptor = new DoubleLeftMenuAdaptor(moduleItems, getActivity());
		mLeftMenuList.setAdapter(adaptor);
		// The first entry starts selected, so tapping it first broadcasts nothing.
		adaptor.setSelectedIndex(0);
		mLeftMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{

				// Click positions count any header views, so they are shifted to index into the
				// adapter's data.
				int index = position - mLeftMenuList.getHeaderViewsCount();				
				// Only a change of selection redraws and broadcasts, while the menu closes on
				// every click.
				if (adaptor.getSelectedIndex() != index)
				{
					adaptor.setSelectedIndex(index);
					adaptor.notifyDataSetInvalidated();
					choosedMenu(index);
				}

				closeLeftMenu();
			}
		});
		setGradientBg();
	}

	protected void setGradientBg()
	{
		// With no config or an empty colour the background stays as the layout sets it;
		// Color.parseColor throws on a malformed colour string.
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()) != null
				&& !TextUtils.isEmpty(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor()))
		{
			int startColor = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity())
					.getColor());
			int blue = startColor & 255;
			int green = startColor >> 8 & 255;
			int red = startColor >> 16 & 255;
			blue = (int) (blue / 2.8);
			green = (int) (green / 2.8);
			red = (int) (red / 2.8);
			// 0xFF0000
			int endColor = red << 16;
			// 0x00FF00
			endColor = endColor | (blue << 8);
			// 0x0000FF
			endColor = endColor | green;

			String r = Integer.toHexString(red);
			String g = Integer.toHexString(green);
			String b = Integer.toHexString(blue);
			if (r.length() < 2)
			{
				r = "0" + r;
			}
			if (g.length() < 2)
			{
				g = "0" + g;
			}
			if (b.length() < 2)
			{
				b = "0" + b;
			}

			// Each channel is divided by 2.8 and zero-padded to two hex digits, e.g. #FF8040 gives
			// red 91, green 45, blue 22, so the gradient's bottom colour is #5b2d16.
			String color = "#" + r + g + b;
			endColor = Color.parseColor(color);

			GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
					new int[] { startColor, endColor });
			mRootView.setBackgroundDrawable(gradientDrawable);
		}
	}

	protected void choosedMenu(int index)
	{
		Intent intent = new Intent();
		intent.setAction("ChoosedMenuItem");
		intent.putExtra("data", index);
		// Receivers of this action get the data index, already corrected for header views.
		getActivity().sendBroadcast(intent);
	}
}

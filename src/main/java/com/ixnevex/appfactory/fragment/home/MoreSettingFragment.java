/*
 * Builds a grid of fixed settings entries and opens a matching activity when some of them are
 * tapped. initView picks the column count from the server config's frame value, fills the adapter
 * from getSettingGridListData and maps the tapped item's type string to a screen.
 */
package com.ixnevex.appfactory.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.activity.collection.UserCollectionListActivity;
import com.ixnevex.appfactory.activity.setting.SettingHomeActivity;
import com.ixnevex.appfactory.activity.setting.SuggesstionActivity;
import com.ixnevex.appfactory.adaptor.MoreSettingAdaptor;
import com.ixnevex.appfactory.fragment.BaseMenuFragment;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面
 */
public class MoreSettingFragment extends BaseMenuFragment
{
	protected GridView settingGrid;

	/**
	 * Both column counts are read only inside initView, so they must be changed before it runs to
	 * take effect.
	 */
	public int notMenuModeNumColumns = 3;

	public int menuModeNumColumns = 2;

	protected View searchEntrance;

	@Override
	public int getLayoutResID()
	{
		return R.layout.fragment_moresetting;
	}

	@Override
	public void initView()
	{
		super.initView();
		settingGrid = (GridView) findViewById(R.id.settingGrid);
		searchEntrance = findViewById(R.id.searchEntrance);
		//根据导航模式 设置显示风格
		if ("1".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getFrame()))
		{
			//无导航条模式下 设置界面 以3列显示
			settingGrid.setNumColumns(notMenuModeNumColumns);
		} else
		{
			//导航条模式下 设置界面 以2列显示
			settingGrid.setNumColumns(menuModeNumColumns);
		}

		MoreSettingAdaptor adaptor = new MoreSettingAdaptor(getSettingGridListData(), getActivity());

		settingGrid.setAdapter(adaptor);
		// An entry opens the app's own screen for its type; the others have none.
		settingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item comes from the adapter at the tapped position, so these type strings
				// must match those in getSettingGridListData; PlayHistory, AppRecommend and
				// AppShare map to null and the tap does nothing.
				String type = ((ModuleItem) parent.getItemAtPosition(position)).type;
				Class<?> screen = "collection".equals(type) ? UserCollectionListActivity.class
						: "UserReport".equals(type) ? SuggesstionActivity.class
						: "AppSetting".equals(type) ? SettingHomeActivity.class : null;
				if (screen != null) {
					startActivity(new Intent(getActivity(), screen));
				}
			}
		});
	}

	/**
	 * Order here is the grid order; each entry's last constructor argument is its type string, the
	 * key the click listener matches, while label and icon come from app resources.
	 */
	protected List<ModuleItem> getSettingGridListData()
	{
		List<ModuleItem> list = new ArrayList<ModuleItem>();
		list.add(new ModuleItem(getResources().getString(R.string.collection), R.drawable.collection, 0, null, null,
				"collection"));
		list.add(new ModuleItem(getResources().getString(R.string.play_history), R.drawable.play_history, 0, null,
				null, "PlayHistory"));
		list.add(new ModuleItem(getResources().getString(R.string.app_recommend), R.drawable.app_recommend, 0, null,
				null, "AppRecommend"));
		list.add(new ModuleItem(getResources().getString(R.string.share_app), R.drawable.share_app, 0, null, null,
				"AppShare"));
		list.add(new ModuleItem(getResources().getString(R.string.user_report), R.drawable.user_report, 0, null, null,
				"UserReport"));
		list.add(new ModuleItem(getResources().getString(R.string.app_setting), R.drawable.app_setting, 0, null, null,
				"AppSetting"));
		return list;
	}

}

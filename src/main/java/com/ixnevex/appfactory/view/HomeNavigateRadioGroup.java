/*
 * Bottom navigation group that turns a list of menu items into tab buttons, adds them to itself
 * and returns them in order. loadTabels caps the count at the bottom_table_maxcount resource. When
 * the server config frame value is "1", the last kept slot becomes a personal center or more
 * button; every other slot gets a plain button whose icons come from its item. The first button
 * starts checked, and any item with a normal image URL starts an async icon load.
 */
package com.ixnevex.appfactory.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioGroup;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.widget.RadioButtonGroupX;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：底部导航按钮组
 */
public class HomeNavigateRadioGroup extends RadioButtonGroupX {
	protected Context context;
	public HomeNavigateRadioGroup(Context context) {
		super(context);
		this.context = context;
	}

	public HomeNavigateRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	/**加载底部导航的按钮
	 * 
	 * @param moduleItems
	 */
	public List<HomeNavigateRadioBtn> loadTabels(
			List<ModuleItem> moduleItems) {
		List<HomeNavigateRadioBtn> mRetListHomeNavigateRadioBtn = new ArrayList<HomeNavigateRadioBtn>();
		HomeNavigateRadioBtn mHomeNavigateRadioBtn = null;
		int _nMaxBottomTable = getResources().getInteger(
				R.integer.bottom_table_maxcount);
		// With a limit of 5 and 7 items, indices 0 to 3 get plain buttons, index 4 tries the
		// special button, and the loop stops at index 5. With 3 items and the same limit, index 2
		// is the one tried.
		for (int i = 0; i < moduleItems.size(); i++) {
			mHomeNavigateRadioBtn = null;
			ModuleItem moduleItem = moduleItems.get(i);
			if (moduleItems.size() > _nMaxBottomTable) {
				if (i >= _nMaxBottomTable) {
					break;
				} else {
					if (i == _nMaxBottomTable - 1) {
						mHomeNavigateRadioBtn = setPersonCenterRadioBtn4TableStyle(
								moduleItem, i);
						if (null != mHomeNavigateRadioBtn) {
							mRetListHomeNavigateRadioBtn
									.add(mHomeNavigateRadioBtn);
						}
					}
				}
			} else {
				if (i == moduleItems.size() - 1) {// 是最后一个
					mHomeNavigateRadioBtn = setPersonCenterRadioBtn4TableStyle(
							moduleItem, i);
					if (null != mHomeNavigateRadioBtn) {
						mRetListHomeNavigateRadioBtn.add(mHomeNavigateRadioBtn);
					}
				}
			}
			// Null here means either a plain slot or that the special builder declined because
			// frame is not "1"; either way the slot gets a plain button.
			if (null == mHomeNavigateRadioBtn) {
				mHomeNavigateRadioBtn = getTableItemHomeNavigateRadioBtn(
						moduleItem, i);
				mHomeNavigateRadioBtn.setDefaultState(moduleItem);
			}
			if (0 == i) {// 第一个是选中的
				mHomeNavigateRadioBtn.setChecked(true);
			}
			// The special button was already added above, so this check keeps it from being listed
			// twice.
			if (!mRetListHomeNavigateRadioBtn.contains(mHomeNavigateRadioBtn)) {
				mRetListHomeNavigateRadioBtn.add(mHomeNavigateRadioBtn);
			}
			// For the special button, the item's URLs were just replaced from the member icon
			// list, so an empty list leaves them empty and no load starts.
			if (!TextUtils.isEmpty(moduleItem.imgNormalUrl)) {
				mHomeNavigateRadioBtn.loadUnCheckedImg(moduleItem);
			}
			
			mHomeNavigateRadioBtn
					.setEllipsize(TextUtils.TruncateAt.END);
		}
		invalidate();
		return mRetListHomeNavigateRadioBtn;
	}

	/**
	 * 创建普通底部导航按钮
	 * 
	 * @param moduleItem
	 * @param i
	 * @return
	 */
	protected HomeNavigateRadioBtn getTableItemHomeNavigateRadioBtn(
			ModuleItem moduleItem, int i) {
		// Builds a single-line button with the home_bottom_btn_size width and full height,
		// bottom-centred. It gets the label color when unchecked and the main color when checked,
		// and is added to this group.
		HomeNavigateRadioBtn mHomeNavigateRadioBtn = new HomeNavigateRadioBtn(
				context);
		
		int mBtnSize = getResources().getDimensionPixelSize(
				R.dimen.home_bottom_btn_size);
		RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(mBtnSize,
				RadioGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		mHomeNavigateRadioBtn.setGravity(Gravity.BOTTOM  | Gravity.CENTER_HORIZONTAL);

		mHomeNavigateRadioBtn.setSingleLine(true);
		mHomeNavigateRadioBtn.uncheckedTextColor = (getResources()
				.getColor(R.color.home_bottom_label_color));
		mHomeNavigateRadioBtn.checkedTextColor = (AppFactoryGlobalConfig
				.getAppServerConfigInfo(context).getMainColor());

		mHomeNavigateRadioBtn.drawableType = 2;

		mHomeNavigateRadioBtn.setText(moduleItem.name);
		mHomeNavigateRadioBtn.setTextSize(12);
		addView(mHomeNavigateRadioBtn, layoutParams);
		return mHomeNavigateRadioBtn;
	}
	
	
	/**
	 * Returns null unless frame equals "1". Otherwise it builds a button like a plain one, labels
	 * it from the member config, and sets the category of entry i in the shared navigates list, so
	 * that list must have an entry at i.
	 */
	private HomeNavigateRadioBtn setPersonCenterRadioBtn4TableStyle(
			ModuleItem moduleItem, int i) {
		HomeNavigateRadioBtn mHomeNavigateRadioBtn = null;
		boolean is_self_support_member = "1".equals(AppFactoryGlobalConfig
				.getAppServerConfigInfo(context).getFrame());
		if (is_self_support_member) {
			mHomeNavigateRadioBtn = new HomeNavigateRadioBtn(context);
			mHomeNavigateRadioBtn.setTextSize(12);
			int mBtnSize = getResources().getDimensionPixelSize(
					R.dimen.home_bottom_btn_size);
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(mBtnSize,
					RadioGroup.LayoutParams.MATCH_PARENT);
			layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			mHomeNavigateRadioBtn
					.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			mHomeNavigateRadioBtn.setSingleLine(true);
			mHomeNavigateRadioBtn.uncheckedTextColor = (getResources()
					.getColor(R.color.home_bottom_label_color));
			mHomeNavigateRadioBtn.checkedTextColor = (AppFactoryGlobalConfig
					.getAppServerConfigInfo(context).getMainColor());

			mHomeNavigateRadioBtn.drawableType = 2;
			String mPersonalCenterName = AppFactoryGlobalConfig
					.getAppServerConfigInfo(context).getMember().getName();
			if (TextUtils.isEmpty(mPersonalCenterName)) {// 后台有可能未设置
				mPersonalCenterName = context.getResources().getString(
						R.string.mine);
			}
			// A positive is_member makes this the personal center tab with category "mine";
			// otherwise it becomes the more tab with category "more".
			if (AppFactoryGlobalConfig.getAppServerConfigInfo(context)
					.getIs_member() > 0) {
				mHomeNavigateRadioBtn.setText(mPersonalCenterName);
				AppFactoryGlobalConfig.getAppServerConfigInfo(context)
						.getNavigates().get(i).setCategory("mine");
			} else {
				mHomeNavigateRadioBtn.setText(R.string.more);
				AppFactoryGlobalConfig.getAppServerConfigInfo(context)
						.getNavigates().get(i).setCategory("more");
			}
			mHomeNavigateRadioBtn.updateEffDrawable();
			setPersonalMoreDefaultDrawable(mHomeNavigateRadioBtn);
			addView(mHomeNavigateRadioBtn, layoutParams);
			List<String> _strlistIcon = AppFactoryGlobalConfig
					.getAppServerConfigInfo(context).getMember().getIcon();
			// Entry 0 of the member icon list gives the normal URL and entry 1 the pressed URL,
			// empty when absent. A one-entry list sets only the normal URL, so loadUnCheckedImg
			// later derives a tinted pressed icon.
			moduleItem.imgNormalUrl = _strlistIcon.size() > 0 ? _strlistIcon
					.get(0) : "";
			moduleItem.imgPressUrl = _strlistIcon.size() > 1 ? _strlistIcon
					.get(1) : "";
		}
		return mHomeNavigateRadioBtn;
	}

	/**
	 * 设置默认图片
	 * 
	 * @param mHomeNavigateRadioBtn
	 */
	private void setPersonalMoreDefaultDrawable(
			HomeNavigateRadioBtn mHomeNavigateRadioBtn) {
		// Uses the same is_member test as the label, so the icons always match the text chosen
		// above.
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(context)
				.getIs_member() > 0) {
			mHomeNavigateRadioBtn.setUserCenterDrawable();
		} else {
			mHomeNavigateRadioBtn.setMoreDrawable();
		}
	}
}

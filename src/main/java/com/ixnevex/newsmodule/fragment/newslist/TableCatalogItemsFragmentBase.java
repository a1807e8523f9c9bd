/*
 * Builds a strip of radio buttons above a ViewPager of content fragments, with one button and at
 * most one page for each navigation item of type E. initView looks up the views, then getArgs
 * fills navigateItems, then setListener runs, then createRadioButtonItems reads that list. The
 * selection is kept in step both ways. Checking a button moves the pager and scrolls the strip,
 * and selecting a page checks the button at the same index. Subclasses supply each page through
 * getViewContentFragment, and they can replace the button, its layout params and its listener.
 */
package com.ixnevex.newsmodule.fragment.newslist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixnevex.assembly.adapter.CatalogContentFragmentAdapter;
import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.assembly.widget.RadioButtonGroupX;
import com.ixnevex.newsmodule.R;
import com.cydelio.model.fragment.BaseNavigateFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class TableCatalogItemsFragmentBase<E extends Parcelable>
		extends BaseNavigateFragment implements ViewPager.OnPageChangeListener
{
	protected ViewPager mContentViewPager;
	protected HorizontalScrollView mCatalogItemContainer;
	protected RadioButtonGroupX mCatalogGroupContainer;
	protected CatalogContentFragmentAdapter contentFragmentAdapter;
	protected View topContainer;
	protected TextView homeActionBarTitle;
	/**
	 * Navigation data filled by getArgs. One button is created per entry, in list order.
	 */
	protected List<E> navigateItems;
	/**
	 * Key for the item list in both the arguments bundle and the activity intent. The single-item
	 * fallback uses the key "catalog" instead.
	 */
	public static final String Catatlogs="catalogs";
	/**
	 * Text size set on every button when it is created.
	 */
	protected final float appfactory_topcatalog_unchecked_textsize = 15.0f;
	
	protected final float appfactory_topcatalog_checked_textsize = 16.66f;
	

	
	@Override
	public void initView() 
	{
		homeActionBarTitle = (TextView) findViewById(R.id.homeActionBarTitle);
		mContentViewPager = (ViewPager) mRootView
				.findViewById(R.id.mContentViewPager);
		
		mCatalogItemContainer = (HorizontalScrollView) mRootView
				.findViewById(R.id.mCatalogItemContainer);
		
		mCatalogGroupContainer = (RadioButtonGroupX) mRootView
				.findViewById(R.id.mCatalogGroupContainer);
		
		this.topContainer=mRootView.findViewById(R.id.topContainer);
		// getArgs has to run before createRadioButtonItems, because that method builds one button
		// per entry of navigateItems.
		getArgs();
		setListener();
		createRadioButtonItems();
	}
	
	
	/**
	 * Looks for a full list under Catatlogs, first in the arguments and then in the activity
	 * intent. If neither yields one, it wraps the single Parcelable stored under "catalog" in a
	 * new one-item list. The intent is read only when there are no arguments at all. So arguments
	 * without a list fall back to the arguments' single item, not to the intent's. Any exception
	 * is logged and leaves navigateItems as it was at that moment.
	 */
	protected void getArgs()
	{
		try
		{
			if(getArguments()!=null)
			{
				navigateItems=this.getArguments().getParcelableArrayList(Catatlogs);
				
			}else
			{
				//有可能是组件启动，未添加到栏目列表数据，那么就从传入的单一数据中读取并封装
				
				if(getActivity()!=null)
				{
					navigateItems=this.getActivity().getIntent().getParcelableArrayListExtra(Catatlogs);
				}
			}
			if (navigateItems==null) 
			{
				navigateItems=new ArrayList<E>();
				if(getArguments()!=null)
				{
					E catalogItem=null;
					catalogItem=(E) this.getArguments().getParcelable("catalog");
					navigateItems.add(catalogItem);
				}else
				{
					//有可能是组件启动，未添加到栏目列表数据，那么就从传入的单一数据中读取并封装
	            	if(getActivity()!=null)
	            	{
	            		E catalogItem=(E) getActivity().getIntent().getParcelableExtra("catalog");
	    
						navigateItems.add(catalogItem);
	            	}
				}
				
			}
			
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.e(TAG, e.getMessage());
		}
	}
	protected void setListener()
	{
		// Without this, swiping the pager would not move the checked button.
		mContentViewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) 
	{
		// The adapter check means nothing happens before setCatalogItemContentList has run. The
		// child at arg0 is cast to RadioButtonX, so the group is expected to hold only the buttons
		// added by createRadioButtonItems. onResume is then called directly on the selected page's
		// fragment, outside its normal lifecycle.
		if (contentFragmentAdapter!=null) 
		{
			((RadioButtonX) mCatalogGroupContainer.getChildAt(arg0)).setChecked(true);
			contentFragmentAdapter.getItem(arg0).onResume();
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
	
	/**
	 * The side margin is how much wider topContainer is than the scroll view, clamped at zero. For
	 * example, 1080 px and 960 px give 120, while 900 px and 960 px give 0. Both widths are
	 * measured values, so this is only meaningful after layout, which is when the pre-draw
	 * listener calls it.
	 */
	protected void invalidateRadioButtonsPadding()
	{
		int minPaddingLR=getResources().getDimensionPixelSize(R.dimen.appfactory_topcatalog_btnmargin);
		int pageLeftRightMargin=topContainer.getMeasuredWidth()-mCatalogItemContainer.getMeasuredWidth();
		if (pageLeftRightMargin<0) 
		{
			pageLeftRightMargin=0;
		}
		 mCatalogGroupContainer.invalidatePadding2(minPaddingLR,pageLeftRightMargin);
		
	}
	
	/**
	 * Adds a button to the group for each navigation item, in order, and collects the subclass's
	 * content fragment for each. If any fragment was collected, it checks the first button and
	 * installs the pager adapter.
	 */
	private void createRadioButtonItems() 
	{
		//脱离窗体后，马上初始化宽度信息将不能获取导航子项位置，所以这里需要底层处理自主添加监听
		mCatalogGroupContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				
				// The listener removes itself before doing its work, so the padding update runs
				// only on the first draw.
				mCatalogGroupContainer.getViewTreeObserver().removeOnPreDrawListener(this);
				invalidateRadioButtonsPadding();
				return true;
			}
		});

		
		//接受对于的数据列表
		List<Fragment> list = new ArrayList<Fragment>();
		// The null check in the loop condition lets a missing or empty list produce no buttons and
		// no pages.
		for (int i = 0; navigateItems != null && i < navigateItems.size(); i++) 
		{
			//第i个子栏目的按钮
			final int index = i;
			RadioButtonX radioButtonX = createRadioButtonItem(navigateItems.get(i));
			RadioGroup.LayoutParams lp = getItemRadioButtonLayoutParams();
			radioButtonX.setTextSize(appfactory_topcatalog_unchecked_textsize);
			/**
			 * 绑定监听器，留给扩展
			 */
			radioButtonX.setOnCheckedChangeListener(getRadioButtonCheckeChangedListener(radioButtonX, index));
			//重置必要的参数
			radioButtonX.updateEffDrawable();
			mCatalogGroupContainer.addView(radioButtonX,lp);
			//得到内容的列表页
			Fragment fragment=getViewContentFragment(navigateItems.get(i));
			if (fragment!=null) 
			{
				list.add(fragment);
			}
		}
		if (list.size()>0) 
		{
			try
			{
				((RadioButton)mCatalogGroupContainer.getChildAt(0)).setChecked(true);
				setCatalogItemContentList(this.getChildFragmentManager(), list);
			} catch (Exception e) 
			{
				e.printStackTrace();
				Log.e(TAG,e.getMessage());
			}
		}
	}
	/**
	 * 获取导航项RadioButtonX布局的LayoutParams
	 * @return
	 */
	protected RadioGroup.LayoutParams getItemRadioButtonLayoutParams()
	{
		// Width wraps the text and height fills the group, with the content centred.
		RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,RadioGroup.LayoutParams.MATCH_PARENT);
		lp.gravity=Gravity.CENTER;
		return lp;
	}
	/**
	 * 为RadioButtonX绑定一个监听器<br>
	 * 这个监听器主要出页面滚动位置和子项内容页显示
	 * @param radioButtonX RadioButtonX子项控件
	 * @param index 在导航数据集中的位置
	 * @return
	 */
	protected RadioButtonCheckeChangedListener getRadioButtonCheckeChangedListener(RadioButtonX radioButtonX,final int index)
	{
		return new RadioButtonCheckeChangedListener(radioButtonX,index);
	}
	/**
	 * RadioButtonX选中事件监听，子项导航按钮<br>
	 * 
	 * 因为导航信息以及其子类 也有按钮，所以抽象出来
	 *
	 */
	public class RadioButtonCheckeChangedListener implements CompoundButton.OnCheckedChangeListener
	{
		protected final int index;//记录序号
		protected final RadioButtonX radioButtonX;//记录按钮
		/**
		 * 构造方法，初始化子项名和记录在列表的位置
		 * @param radioButtonX RadioButtonX
		 * @param index int
		 */
		public RadioButtonCheckeChangedListener(RadioButtonX radioButtonX,int index)
		{
			this.radioButtonX=radioButtonX;
			this.index=index;
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		{
			// Only the newly checked button acts. The button being unchecked receives false and
			// does nothing.
			if (isChecked) 
			{
				mContentViewPager.setCurrentItem(index);
				// Scrolls the strip horizontally to the offset the group reports for this index.
				// The scroll view's own top is passed as the vertical value.
				int  scrollValue=mCatalogGroupContainer
						.getRadionButtonPostionWidth(index);
				
				mCatalogItemContainer.scrollTo(scrollValue,mCatalogItemContainer.getTop());
			}
		}
		
	}
	
	/**
	 * 创建子栏目按钮，样式类似于<br>
	 * appfactory_layout_topcatalog_rb_item
	 * @param content 按钮绑定的数据<br>
	 * 有可能是当前栏目，或者是子栏目数据
	 */
	protected RadioButtonX createRadioButtonItem(E content)
	{
		// Both state drawables are transparent. The caller sets the text size and listener and
		// calls updateEffDrawable afterwards.
		RadioButtonX radioButtonX=new RadioButtonX(getActivity());
		radioButtonX.setGravity(Gravity.CENTER);
		radioButtonX.setSingleLine(true);
		radioButtonX.uncheckedDrawable = new ColorDrawable(Color.TRANSPARENT);
		radioButtonX.checkedDrawable = new ColorDrawable(Color.TRANSPARENT);
		//不显示选中效果图
		radioButtonX.drawableType = 4;
		return radioButtonX;
	}
	/**
	 * 创建子栏目内容列表视图数据
	 * @param catalogItem Catalog
	 * @return
	 */
	public abstract Fragment getViewContentFragment(E catalogItem);

	/**
	 * 内容栏目ViewPager加载列表数据
	 */
	protected void setCatalogItemContentList(FragmentManager fm,List<Fragment> fragments) 
	{
		contentFragmentAdapter = new CatalogContentFragmentAdapter( fm, fragments);
		mContentViewPager.setAdapter(contentFragmentAdapter);
		mContentViewPager.setCurrentItem(0);
		// An offscreen limit of 1 keeps only the pages on either side of the current one alive.
		mContentViewPager.setOffscreenPageLimit(1);
		
	}
}

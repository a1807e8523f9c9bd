/*
 * Shows a week of programme guides for one live item as seven day tabs: three days back, today and
 * three days ahead, each with a LiveProgramItemFragment page. getArgs builds the tab items and
 * reads the article and any preloaded week from the arguments. getViewContentFragment gives each
 * page its day's list when a full week was preloaded. Otherwise initView starts
 * VideoLiveProgramListInvoker, success feeds each returned day to the page at the same position,
 * and fault gives every page null. Today's tab is checked at start, and all pages are kept alive
 * so they can receive data and broadcasts.
 */
package com.ixnevex.newsmodule.fragment.video.live;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;

import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.DateParse;
import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragmentBase;
import com.ixnevex.newsmodule.model.SimpleNavigateItem;
import com.ixnevex.newsmodule.utils.VideoLiveProgramListInvoker;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.LiveProgramListReciver;
import com.cydelio.model.news.ProgramListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 直播回放
 * <p>
 * 请求数据->getLiveVideoProgramList
 */
public class LiveProgramTableFragment extends TableCatalogItemsFragmentBase<SimpleNavigateItem> implements DataInvokeCallBack<LiveProgramListReciver> {
    /**
     * Argument key for a preloaded list: a week list for this fragment, and one day's list in each
     * page's bundle.
     */
    public static final String Program = "Program";
    protected int chooseDateIndex = 0;

    protected ArticleItem articleItem;
    protected ArrayList<LiveProgramListReciver.ProgramWeekItem> programListItems;

    VideoLiveProgramListInvoker liveProgramListInvoker;

    // 初始化模块导航数据 -----> 1
    int middle = 3;

    @Override
    protected void getArgs() {
        // 将catalog的导航数据换成Date日期的数据源
        navigateItems = new ArrayList<SimpleNavigateItem>();
        String[] days = getResources().getStringArray(R.array.weekdaynames);
        // Example with today on the 1st: tab 0 sets the date to -2 and tab 6 sets it to 4.
        // Calendar is lenient by default, so -2 rolls back to the third-last day of the previous
        // month.
        for (int i = 0; i < 7; i++) {
            SimpleNavigateItem savageTEntry = new SimpleNavigateItem();
            savageTEntry.index = i;
            Calendar c = Calendar.getInstance();
            int date = c.get(Calendar.DATE);
            if (i < middle) {
                int tempindex = middle - i;
                c.set(Calendar.DATE, date - tempindex);
                // 读取字段使日历重新计算
                c.get(Calendar.DAY_OF_WEEK);
                // getWeek's result minus one indexes weekdaynames, so the array order must follow
                // that numbering.
                tempindex = DateParse.getWeek(c) - 1;
                savageTEntry.name = days[tempindex];
            } else if (i > middle) {
                int tempindex = i - middle;
                c.set(Calendar.DATE, date + tempindex);
                c.get(Calendar.DAY_OF_WEEK);
                tempindex = DateParse.getWeek(c) - 1;
                savageTEntry.name = days[tempindex];
            } else {
                // Today's tab uses the today string instead of a weekday name.
                savageTEntry.name = getResources().getString(R.string.today);
            }
            navigateItems.add(savageTEntry);
        }
        articleItem = getArguments().getParcelable("data");
        // programListItems may be null; getViewContentFragment and getProgramList both check for
        // that.
        programListItems = (ArrayList<LiveProgramListReciver.ProgramWeekItem>) getArguments().getSerializable(Program);
    }

    // 初始化布局
    @Override
    public void initView() {
        super.initView();
        topContainer.setBackgroundResource(R.drawable.jinghua_listdivider);
        getProgramList();
        // Checks today's tab, which needs the base initView to have added at least middle + 1
        // buttons to mCatalogGroupContainer.
        RadioButtonX radioButtonX = (RadioButtonX) mCatalogGroupContainer.getChildAt(middle);
        radioButtonX.setChecked(true);
    }

    protected void getProgramList() {
        liveProgramListInvoker = new VideoLiveProgramListInvoker(this);
        // The request runs only when no week was preloaded. With a preloaded week the invoker is
        // still created, and onDestroy still destroys it.
        if (programListItems == null || programListItems.size() == 0) {
            liveProgramListInvoker.getLiveVideoProgramList(articleItem.getVid());
        }
    }

    @Override
    public void success(LiveProgramListReciver result) {
        // Days are matched to pages by position, so the i-th returned day goes to page i. A failed
        // or empty result goes to fault instead.
        if (result.state && result.programListItems != null && result.programListItems.size() > 0) {
            int i = 0;
            for (LiveProgramListReciver.ProgramWeekItem temp : result.programListItems) {
                LiveProgramItemFragment programItem = (LiveProgramItemFragment) contentFragmentAdapter.getItem(i++);
                programItem.setListData(temp.programList);
            }
        } else {
            fault(null);
        }
    }

    @Override
    public void fault(Object data) {
        for (int j = 0; j < contentFragmentAdapter.getCount(); j++) {
            LiveProgramItemFragment programItem = (LiveProgramItemFragment) contentFragmentAdapter.getItem(j);
            // Passing null makes each page show its no-programme view.
            programItem.setListData(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the invoker's work; it is set to null afterwards so a later call does nothing.
        if (liveProgramListInvoker != null) {
            liveProgramListInvoker.destory();
        }
        liveProgramListInvoker = null;
    }

    @Override
    protected void setCatalogItemContentList(FragmentManager fm, List<Fragment> catalogContentItemsList) {
        super.setCatalogItemContentList(fm, catalogContentItemsList);
        // A limit equal to the page count keeps every page in memory while days are switched, so
        // each keeps its list and its receiver.
        mContentViewPager.setOffscreenPageLimit(catalogContentItemsList.size());
    }

    /**
     * 获取对应导航的Fragment
     */
    @Override
    public Fragment getViewContentFragment(SimpleNavigateItem t) {
        // The page index ties the page to its day and is the value its broadcasts carry.
        Fragment contentFragment = new LiveProgramItemFragment();
        ((LiveProgramItemFragment) contentFragment).index = t.index;
        // 数据塞入Bundle
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", t);// 塞入数据
        // A preloaded week is used only if it has exactly one entry per tab (7). A null day
        // becomes an empty list, so that page shows noProgram instead of waiting.
        if (programListItems != null && programListItems.size() == navigateItems.size()) {
            List<ProgramListItem> list = programListItems.get(t.index).programList;
            if (list == null)
                list = new ArrayList<ProgramListItem>();
            bundle.putSerializable(Program, (Serializable) list);
        }
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_livedetail_fragment;
    }

    @Override
    protected RadioButtonX createRadioButtonItem(SimpleNavigateItem t) {
        RadioButtonX catalogRadioButtonX = super.createRadioButtonItem(t);
        catalogRadioButtonX.setText(t.name);

        int defaltUncheckedRadioTextColor = getResources().getColor(R.color.light_black_color);

        catalogRadioButtonX.setTextColor(defaltUncheckedRadioTextColor);
        catalogRadioButtonX.uncheckedTextColor = defaltUncheckedRadioTextColor;
        catalogRadioButtonX.checkedTextColor = Color
                .parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor());

        catalogRadioButtonX.drawableType = 4;
        catalogRadioButtonX.setTextSize(12);

        final RadioButtonX radioButtonX = catalogRadioButtonX;
        // The bitmap can be sized only after measuring, so this waits for the first pre-draw. It
        // removes itself so it runs once and returns true so drawing goes ahead.
        radioButtonX.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                radioButtonX.getViewTreeObserver().removeOnPreDrawListener(this);

                BitmapDrawable drawable = ((BitmapDrawable) getResources()
                        .getDrawable(R.drawable.msgcenter_checkdrawable));

                // Scales the drawable's bitmap to the button's measured width and the bitmap's own
                // height. The same bitmap backs both states, which are then tinted with the main
                // colour.
                int width = radioButtonX.getMeasuredWidth();
                int height = drawable.getBitmap().getHeight();

                Bitmap bitmap = BitmapUtil.zoomBitmap(drawable.getBitmap(), width, height);

                BitmapDrawable checkedDrawable = new BitmapDrawable(getResources(), bitmap);
                BitmapDrawable uncheckedDrawable = new BitmapDrawable(getResources(), bitmap);
                radioButtonX.checkedDrawable = checkedDrawable;
                radioButtonX.uncheckedDrawable = uncheckedDrawable;
                radioButtonX.updateEffDrawable();

                radioButtonX.setTint(
                            AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getMainColor(), 0);
                return true;
            }
        });
        return catalogRadioButtonX;
    }

    @Override
    protected RadioButtonCheckeChangedListener getRadioButtonCheckeChangedListener(RadioButtonX radioButtonX,
                                                                                   int index) {
        return new RadioButtonCheckeChangedListenerX(radioButtonX, index);
    }

    // 统一修改CheckedRadioButton的字体样式
    private class RadioButtonCheckeChangedListenerX extends RadioButtonCheckeChangedListener {

        public RadioButtonCheckeChangedListenerX(RadioButtonX radioButtonX, int index) {
            super(radioButtonX, index);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The base listener runs first, then the checked tab's text is made bold and the
            // unchecked one plain.
            super.onCheckedChanged(buttonView, isChecked);
            if (isChecked) {
                radioButtonX.getPaint().setFakeBoldText(true); // 设置字体加粗
            } else {
                radioButtonX.getPaint().setFakeBoldText(false); // 取消字体加粗
            }

        }
    }

}

/*
 * Shows a strip of sub-catalog tabs at the top, with one content fragment per catalog. Tab and
 * header styling depend on whether the server config frame is "2". In that mode the header takes
 * the configured color and a menu button broadcasts "OpenLeftMenu"; otherwise the header is light
 * and the button stays hidden. getViewContentFragment maps each catalog type to a fragment class
 * through ModuleReferenceConfig.moduleRefence and creates it by reflection. Type "6" chooses a
 * live-channel layout, and anything unmapped or failing falls back to a
 * NewsListWidthBannerFragment. Only a single content fragment hides the strip and header entirely.
 */
package com.ixnevex.newsmodule.fragment.newslist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.ModuleReferenceConfig;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个fragment主要用于展示顶部二级栏目的切换逻辑
 */
public class TableCatalogItemsFragment extends TableCatalogItemsFragmentBase<CatalogItem> {

    protected ImageButtonX menuBtn;
    protected View menuBtnContainer;

    @Override
    public void initView() {
        super.initView();
        // Looked up only after super.initView() has run; the container starts hidden and only
        // frame "2" shows it.
        menuBtn = (ImageButtonX) Utility.findViewById(mRootView, R.id.menuBtn);
        menuBtnContainer = Utility.findViewById(mRootView, R.id.menuBtnContainer);
        menuBtnContainer.setVisibility(View.GONE);
        setTopCatalogElementChilds();
    }

    @Override
    protected RadioButtonX createRadioButtonItem(CatalogItem catalogItem) {

        RadioButtonX radioButtonItem = super.createRadioButtonItem(catalogItem);

        radioButtonItem.setText(catalogItem.getCatname());

        // In frame "2", tabs are white, and both checked and unchecked colors are set to argb(204,
        // 255, 255, 255), about 80% opaque white. Otherwise unchecked tabs are light black and the
        // checked tab uses the configured color.
        if ("2".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getFrame())) {

            radioButtonItem.setTextColor(Color.WHITE);
            int itemColor = Color.argb(204, 255, 255, 255);
            radioButtonItem.uncheckedTextColor = itemColor;
            radioButtonItem.checkedTextColor = itemColor;

        } else {
            int textColor = getResources().getColor(R.color.light_black_color);
            radioButtonItem.setTextColor(textColor);
            radioButtonItem.uncheckedTextColor = textColor;
            int color = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor());
            radioButtonItem.checkedTextColor = color;
        }
        return radioButtonItem;
    }

    /**
     * Each tab gets the subclass below, so selection also changes text size and weight.
     */
    @Override
    protected RadioButtonCheckeChangedListener getRadioButtonCheckeChangedListener(
            RadioButtonX radioButtonX, int index) {
        return new RadioButtonCheckeChangedListenerX(radioButtonX, index);
    }

    protected class RadioButtonCheckeChangedListenerX extends RadioButtonCheckeChangedListener {

        public RadioButtonCheckeChangedListenerX(RadioButtonX radioButtonX,
                                                 int index) {
            super(radioButtonX, index);
        }

        /**
         * After the base handling, the checked tab grows to 16.66 and turns bold only in frame
         * "2". An unchecked tab returns to 15 and loses bold in every frame.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            super.onCheckedChanged(buttonView, isChecked);
            if (isChecked) {
                if ("2".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getFrame())) {
                    radioButtonX.getPaint().setFakeBoldText(true);
                }
                radioButtonX.setTextSize(16.66f);
            } else {
                radioButtonX.getPaint().setFakeBoldText(false);
                radioButtonX.setTextSize(15);
            }
        }
    }

    protected void setTopCatalogElementChilds() {
        // In frame "2", the header is tinted with the configured color only when that color string
        // is non-empty.
        if ("2".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getFrame())) {
            menuBtnContainer.setVisibility(View.VISIBLE);
            if (AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()) != null
                    && !TextUtils.isEmpty(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor())) {
                int color = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor());
                topContainer.setBackgroundColor(color);
            }

            // The menu button broadcasts the "OpenLeftMenu" action, which the hosting activity's
            // receivers act on.
            menuBtnContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("OpenLeftMenu");
                    getActivity().sendBroadcast(intent);
                }
            });
            // A positive is_member swaps the menu icon for the person images; updateEffDrawable
            // applies both images once they are set.
            if (AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getIs_member() > 0) {
                menuBtn.normalImg = getActivity().getResources().getDrawable(R.drawable.person_normal);
                menuBtn.pressImg = getActivity().getResources().getDrawable(R.drawable.person_press);
                menuBtn.updateEffDrawable();
            }
        } else {
            // Outside frame "2", the header uses the light white color and the menu button stays
            // hidden.
            int color = getResources().getColor(R.color.light_white_color);
            topContainer.setBackgroundColor(color);
        }
    }

    @Override
    protected void setCatalogItemContentList(FragmentManager manager, List<Fragment> contentFragment) {
        // With exactly one fragment, both the tab strip and the whole top container are hidden.
        // With more, the strip is shown but the top container's visibility is left as it was.
        if (contentFragment.size() == 1) {
            mCatalogItemContainer.setVisibility(View.GONE);
            topContainer.setVisibility(View.GONE);
        } else {
            mCatalogItemContainer.setVisibility(View.VISIBLE);
        }
        super.setCatalogItemContentList(manager, contentFragment);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_fragment_with_catalogitems;
    }

    /**
     * 这个函数主要根据不同的栏目类型展示不同的fragment内容
     */
    @Override
    public Fragment getViewContentFragment(CatalogItem catalogItem) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        if (ModuleReferenceConfig.moduleRefence.containsKey(catalogItem.getCatalog_type())) {
            try {
                String className;
                // For type "6", a catalogStyle of 1 gives the grid layout, and any other value,
                // including 0 or a negative one, gives the list layout.
                if ("6".equals(catalogItem.getCatalog_type())) {
                    int extraStyle = 0;
                    if (catalogItem != null) {
                        extraStyle = catalogItem.getCatalogStyle();
                    }
                    if (extraStyle > 0) {
                        if (extraStyle == 1) {
                            className = "com.ixnevex.newsmodule.fragment.video.live.GridStyleLiveChannelListFragment";
                        } else {
                            className = "com.ixnevex.newsmodule.fragment.video.live.ListStyleLiveChannelListFragment";
                        }
                    } else {
                        className = "com.ixnevex.newsmodule.fragment.video.live.ListStyleLiveChannelListFragment";
                    }
                } else {
                    className = ModuleReferenceConfig.moduleRefence.get(catalogItem.getCatalog_type());
                }
                // A mapping back to this class is never created reflectively and falls through to
                // the default list.
                if (!"com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment".equals(className)) {
                    // loadClass plus newInstance needs an accessible no-argument constructor. Any
                    // exception is logged and falls through to the default.
                    Class<?> strFragmentClass = getClass().getClassLoader().loadClass(className);
                    fragment = (Fragment) strFragmentClass.newInstance();
                    // Reflected fragments receive the catalog, its id, and a one-item "catalogs"
                    // list.
                    ArrayList<CatalogItem> catalogs = new ArrayList<CatalogItem>();
                    catalogs.add(catalogItem);
                    bundle.putParcelable("catalog", catalogItem);
                    bundle.putString("id", catalogItem.getCatid());
                    bundle.putParcelableArrayList("catalogs", catalogs);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "" + e.getMessage());
            }
        }
        // The default list gets a NewsListItemStyleAdaptor for this catalog, and only the
        // "catalog" and "id" arguments.
        fragment = new NewsListWidthBannerFragment();
        ((BaseNewsListFragment) fragment).setAdaptor(new NewsListItemStyleAdaptor(getActivity(), catalogItem));
        bundle.putParcelable("catalog", catalogItem);
        bundle.putString("id", catalogItem.getCatid());
        fragment.setArguments(bundle);
        return fragment;
    }
}

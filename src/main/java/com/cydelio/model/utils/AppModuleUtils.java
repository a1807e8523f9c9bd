/*
 * Turns one server-configured navigation entry into a Fragment. getNavigateFragment picks a class
 * name from the entry's category, child count and style, and loads and instantiates that class by
 * reflection. It then hands the entry to setNewsFragmentCatalogArgs, which packs it into the
 * fragment's argument Bundle. For BaseNavigateFragment subclasses it also stores the tab index and
 * decides whether to request a title bar, using the app-wide frame setting.
 */
package com.cydelio.model.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.ModuleReferenceConfig;
import com.cydelio.model.fragment.BaseNavigateFragment;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;

public class AppModuleUtils {
    public static Fragment getNavigateFragment(AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate navigate, int navigateIndex, Context context) {

        // A category missing from moduleRefence returns null without loading anything. The same
        // holds for category "6" and for entries with several children, even though those never
        // use the mapped name.
        if (ModuleReferenceConfig.moduleRefence.containsKey(navigate.getCategory())) {
            Class clazz;
            try {

                String className;
                // "mine" and "more" always use the mapped class, skipping the child-count and
                // live-channel rules below.
                if ("mine".equals(navigate.getCategory()) || "more".equals(navigate.getCategory())) {
                    className = ModuleReferenceConfig.moduleRefence.get(navigate.getCategory());
                } else {
                    // More than one child selects the tabbed table fragment. Zero children, a null
                    // list or exactly one child falls through to the single-catalog rules.
                    if (navigate.getCategoryChildren() != null && navigate.getCategoryChildren().size() > 1) {
                        className = "com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment";
                    } else {
                        if ("6".equals(navigate.getCategory())) {
                            // For category "6", style 1 gives the grid live list. Style 0, a
                            // negative style or any style of 2 and above gives the list layout.
                            int liveUrlStyle = (navigate!=null)?navigate.getStyle():0;
                            if (liveUrlStyle > 0) {
                                if (liveUrlStyle == 1) {
                                    className = "com.ixnevex.newsmodule.fragment.video.live.GridStyleLiveChannelListFragment";
                                } else {
                                    className = "com.ixnevex.newsmodule.fragment.video.live.ListStyleLiveChannelListFragment";
                                }
                            } else {
                                className = "com.ixnevex.newsmodule.fragment.video.live.ListStyleLiveChannelListFragment";
                            }
                        } else {
                            className = ModuleReferenceConfig.moduleRefence.get(navigate.getCategory());
                        }
                    }
                }
                // If the class is not found, cannot be instantiated or is not a Fragment, the
                // exception is caught below and the method returns null.
                clazz = AppModuleUtils.class.getClassLoader().loadClass(className);
                Fragment fragment = (Fragment) clazz.newInstance();
                // Arguments are set before the fragment is returned, so they are in place before
                // any caller attaches it.
                setNewsFragmentCatalogArgs(navigate, fragment);
                if (fragment instanceof BaseNavigateFragment) {
                    BaseNavigateFragment navigateFragment = (BaseNavigateFragment) fragment;
                    navigateFragment.navigateIndex = navigateIndex;
                    // The user-center class gets no setNeedTitileBar call and keeps its own
                    // default. Any other BaseNavigateFragment except the table fragment is told to
                    // show a title bar.
                    if ("com.ixnevex.appfactory.fragment.home.UserCenterHomeFragment".equals(className) || "com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment".equals(className)) {
                        if ("com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment".equals(className)) {
                            String frame = AppFactoryGlobalConfig.getAppServerConfigInfo(context).getFrame();
                            // Under frame "2", the table fragment gets a title bar only when
                            // children are null or exactly one. For example, frame "2" with 3
                            // children makes no call, while frame "1" with 3 children sets it to
                            // true.
                            if ("2".equals(frame)) {
                                if (navigate.getCategoryChildren() != null && navigate.getCategoryChildren().size() != 1) {
                                } else {
                                    navigateFragment.setNeedTitileBar(true);
                                }
                            } else {
                                navigateFragment.setNeedTitileBar(true);
                            }
                        }
                    } else {
                        navigateFragment.setNeedTitileBar(true);
                    }
                }
                return fragment;
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return null;
    }

    /**
     * Replaces the fragment's arguments with a new Bundle that always carries "navigate" and
     * "title".
     */
    public static void setNewsFragmentCatalogArgs(AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate navigate, Fragment fragment) {
        Bundle bundle = new Bundle();
        // A non-null but empty children list still takes this branch and yields an empty
        // "catalogs" list, with no "catalog" or "id" entry.
        if (navigate.getCategoryChildren() != null) {
            ArrayList<CatalogItem> catalogItems = new ArrayList<>();
            for (AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate.CategoryChildren category : navigate.getCategoryChildren()) {
                CatalogItem catalogItem = new CatalogItem();
                catalogItem.setCatalogStyle(category.getStyle());
                catalogItem.setCatid(category.getId());
                catalogItem.setCatalog_type(category.getCategory());
                catalogItem.setCatname(category.getName());
                catalogItems.add(catalogItem);
            }
            bundle.putString("title", navigate.getName());
            bundle.putParcelableArrayList("catalogs", catalogItems);
        } else {
            // Without children, the entry itself becomes the single catalog, and "id" repeats its
            // catid for fragments that read only a plain id.
            CatalogItem catalogItem = new CatalogItem();
            catalogItem.setCatalogStyle(navigate.getStyle());
            catalogItem.setCatid(navigate.getId());
            catalogItem.setCatalog_type(navigate.getCategory());
            catalogItem.setCatname(navigate.getName());
            bundle.putParcelable("catalog", catalogItem);
            bundle.putString("id", catalogItem.getCatid());
            bundle.putString("title", navigate.getName());
        }
        bundle.putSerializable("navigate", navigate);
        fragment.setArguments(bundle);
    }
}

/*
 * Pages a ViewPager through a fixed list of ready-made views. Each position shows the view at that
 * index, which is added to the container on instantiate and removed on destroy. The view itself
 * serves as the page key.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 宫格分页的适配器：每一页是列表中的一个视图。
 */
public class Assembly_viewpagerAdpter extends PagerAdapter {

    protected List<View> listViews;

    public Assembly_viewpagerAdpter(List<View> listViews) {
        this.listViews = listViews;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return listViews == null ? 0 : listViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This check works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = listViews.get(position);
        // 同一个页面视图被新的适配器再次使用时，先从旧的容器中移除
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

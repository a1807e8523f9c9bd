/*
 * Renders a mixed list of page components, one row per ComponentItem, choosing layout, view type
 * and binding from the item's widget value. getView inflates a row from getLayoutResID only when
 * no recycled view is offered, then decideShowComponentItem routes the row to a show method. Each
 * show method keeps a holder for its widget in the view's tag and hands it the item.
 * getItemViewType gives each widget its own recycling type, except SliceLine and unrecognised
 * widgets, which share type 0 and the same sliceline layout. So a tag read from a reused view was
 * created for that same layout, and the three switches (layout, view type, binding) must be kept
 * in step when a widget is added.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.NewsListItemBaseAdaptor;
import com.ixnevex.newsmodule.adaptor.jinghua.JingHuaItemViewHolder;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.component.ComponentType;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.JingHuaItem;

public class ComponentListItemStyleAdaptor extends NewsListItemBaseAdaptor<ComponentItem> {
    public ComponentListItemStyleAdaptor() {
        super();
    }

    public ComponentListItemStyleAdaptor(Context context) {
        super(context);
    }

    /**
     * A recycled convertView is reused as is, because the list only offers a view of the same item
     * view type and so no widget check is needed. Inflating with a null parent means the layout_
     * attributes on the XML root are not applied.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(getItem(position).getWidget()), null);
        }
        // Binding runs on every call, for new and recycled rows alike, so the row always shows the
        // item now at position.
        decideShowComponentItem(convertView, getItem(position));
        return convertView;
    }

    /**
     * 展示item
     *
     * @param convertView
     * @param componentItem
     */
    public void decideShowComponentItem(View convertView, ComponentItem componentItem) {
        // Any exception from a holder is printed and swallowed, including a ClassCastException if
        // a tag holds another holder type, and the row keeps whatever it showed before.
        try {
            switch (componentItem.getWidget()) {
                case ComponentType.gongge:
                    showgonggeComponent(convertView, componentItem);
                    break;
                case ComponentType.Groupingpalace:
                    showGroupingpalaceComponent(convertView, componentItem);
                    break;
                case ComponentType.Equalbanner:
                    showEqualbannerComponent(convertView, componentItem);
                    break;
                case ComponentType.AloneTitle:
                    showAloneTitileComponent(convertView, componentItem);
                    break;
                case ComponentType.SliceLine:
                    showSliceLineComponent(convertView, componentItem);
                    break;
                case ComponentType.CatalogEssenceListStyle:
                    showCatalogEssenceComponent(convertView, componentItem);
                    break;
                case ComponentType.TongLanStyle:
                    showTongLanStyleComponent(convertView, componentItem);
                    break;
                case ComponentType.TongLanHengFu:
                    showTongLanHengFuComponent(convertView, componentItem);
                    break;
                case ComponentType.CatalogEssenceGridStyle:
                    showCatalogEssenceGridComponent(convertView, componentItem);
                    break;
                // Unrecognised widgets leave the row unbound; getLayoutResID gives them the
                // sliceline layout.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as the other show methods: the holder is built once from the view's
     * children, then only rebound with the item.
     */
    private void showScrollbroadcastComponent(View convertView, ComponentItem componentItem) {
        ScrollbroadcastHolder scrollbroadcastHolder = (ScrollbroadcastHolder) convertView.getTag();
        if (scrollbroadcastHolder == null) {
            scrollbroadcastHolder = new ScrollbroadcastHolder(convertView);
            convertView.setTag(scrollbroadcastHolder);
        }
        scrollbroadcastHolder.setViewHolderData(componentItem);
    }

    /**
     * Builds the holder once per view, then binds a newly built JingHuaItem, with a new
     * CatalogItem, through setItemJingHuaData together with the adapter's context.
     */
    protected void showCatalogEssenceGridComponent(View convertView, ComponentItem componentItem) {
        JingHuaItemViewHolder jingHuaItemViewHolder = (JingHuaItemViewHolder) convertView.getTag();
        if (jingHuaItemViewHolder == null) {
            jingHuaItemViewHolder = new JingHuaItemViewHolder(convertView);
            convertView.setTag(jingHuaItemViewHolder);
        }
        JingHuaItem item = new JingHuaItem();
        item.catalogItem = new CatalogItem();
        jingHuaItemViewHolder.setItemJingHuaData(item, mContext);
    }

    /**
     * 首页固定长度的横线的展示
     */
    protected void showSliceLineComponent(View convertView, ComponentItem componentItem) {
        // The first bind of a freshly inflated row finds no tag and creates the holder. Later
        // binds of the same recycled view reuse it, so its child views are looked up once per row
        // view.
        SliceLineHolder sliceLineHolder = (SliceLineHolder) convertView.getTag();
        if (sliceLineHolder == null) {
            sliceLineHolder = new SliceLineHolder(convertView);
            convertView.setTag(sliceLineHolder);
        }
        sliceLineHolder.setViewHolderData(componentItem);
    }

    /**
     * 宫格展示
     */
    protected void showgonggeComponent(View convertView, ComponentItem componentItem) {
        // A gongge item maps to view type 2 and the assenbly_viewpager layout, so a tag found here
        // was set by this method on that same layout.
        GonggeHolder gonggeHolder = (GonggeHolder) convertView.getTag();
        if (gonggeHolder == null) {
            gonggeHolder = new GonggeHolder(convertView);
            convertView.setTag(gonggeHolder);
        }
        gonggeHolder.setViewHolderData(componentItem);
    }

    /**
     * 分组宫格展示
     */
    protected void showGroupingpalaceComponent(View convertView, ComponentItem componentItem) {
        // Groupingpalace maps to view type 6 and the assembly_gongge layout; the holder is cached
        // on first bind like the others.
        Groupingpalacehodler groupingpalacehodler = (Groupingpalacehodler) convertView.getTag();
        if (groupingpalacehodler == null) {
            groupingpalacehodler = new Groupingpalacehodler(convertView);
            convertView.setTag(groupingpalacehodler);
        }
        groupingpalacehodler.setViewHolderData(componentItem);
    }

    /**
     * 等比例的banner展示
     */
    protected void showEqualbannerComponent(View convertView, ComponentItem componentItem) {
        // Equalbanner rows use type 3 and the assembly_equalbanner layout; EqualbannerHodler
        // attaches its grid adapter once, when it is constructed here.
        EqualbannerHodler equalbannerHodler = (EqualbannerHodler) convertView.getTag();
        if (equalbannerHodler == null) {
            equalbannerHodler = new EqualbannerHodler(convertView);
            convertView.setTag(equalbannerHodler);
        }
        equalbannerHodler.setViewHolderData(componentItem);
    }

    /**
     * 栏目精华的展示
     */
    protected void showCatalogEssenceComponent(View convertView, ComponentItem componentItem) {
        // CatalogEssenceListStyle rows use type 5 and the jinghua list layout.
        CatalogEssenceHolder catalogEssenceHolder = (CatalogEssenceHolder) convertView.getTag();
        if (catalogEssenceHolder == null) {
            catalogEssenceHolder = new CatalogEssenceHolder(convertView);
            convertView.setTag(catalogEssenceHolder);
        }
        catalogEssenceHolder.setViewHolderData(componentItem);
    }

    /**
     * 单标题栏目
     */
    protected void showAloneTitileComponent(View convertView, ComponentItem componentItem) {
        // AloneTitle rows use type 4 and the alonetitle layout.
        AloneTitileHolder aloneTitileHolder = (AloneTitileHolder) convertView.getTag();
        if (aloneTitileHolder == null) {
            aloneTitileHolder = new AloneTitileHolder(convertView);
            convertView.setTag(aloneTitileHolder);
        }
        aloneTitileHolder.setViewHolderData(componentItem);
    }

    /**
     * 通栏样式
     */
    protected void showTongLanStyleComponent(View convertView, ComponentItem componentItem) {
        // TongLanStyle rows use type 1 and the tonglanstyle layout.
        TongLanStyleHolder tongLanStyleHolder = (TongLanStyleHolder) convertView.getTag();
        if (tongLanStyleHolder == null) {
            tongLanStyleHolder = new TongLanStyleHolder(convertView);
            convertView.setTag(tongLanStyleHolder);
        }
        tongLanStyleHolder.setViewHolderData(componentItem);
    }

    /**
     * 通栏横幅
     */
    protected void showTongLanHengFuComponent(View convertView, ComponentItem componentItem) {
        // TongLanHengFu rows use type 8, the highest value, and the tonglanhengfu layout.
        TongLanHengFuHolder tongLanHengFuHolder = (TongLanHengFuHolder) convertView.getTag();
        if (tongLanHengFuHolder == null) {
            tongLanHengFuHolder = new TongLanHengFuHolder(convertView);
            convertView.setTag(tongLanHengFuHolder);
        }
        tongLanHengFuHolder.setViewHolderData(componentItem);
    }

    /**
     * Delegates to the holder's two-argument overload, passing the row view along with the item,
     * whereas the show methods bind through the single-argument form.
     */
    public void setViewHolderData(View convertView, ComponentListItemHolder holder, ComponentItem componentItem) {
        holder.setViewHolderData(convertView, componentItem);
    }

    /**
     * 返回不同的布局的个数
     * @return
     */
    @Override
    public int getViewTypeCount() {
        // Nine types, 0 through 8, matching the range getViewTypeX returns. ListView requires
        // every value from getItemViewType to lie between 0 and this count minus one, so a new
        // type needs this number raised.
        return 1 + 8;
    }

    /**
     * 返回position对应的布局类型的index
     */
    @Override
    public int getItemViewType(int position) {
        // The type depends only on the widget, so any two rows with the same widget can share
        // recycled views.
        ComponentItem componentItem = getItem(position);
        return getViewTypeX(componentItem);
    }

    /**
     * 返回对应的viewType
     *
     * @param componentItem
     * @return 0---8
     */
    public int getViewTypeX(ComponentItem componentItem) {
        // Each listed widget gets its own type from 1 to 8. SliceLine is not listed and falls to 0
        // together with unknown widgets. For example, TongLanHengFu gives 8 and
        // CatalogEssenceGridStyle gives 7.
        int viewType = 0;
        switch (componentItem.getWidget()) {
            case ComponentType.gongge:
                viewType = 2;
                break;
            case ComponentType.Groupingpalace:
                viewType = 6;
                break;
            case ComponentType.Equalbanner:
                viewType = 3;
                break;
            case ComponentType.AloneTitle:
                viewType = 4;
                break;
            case ComponentType.CatalogEssenceListStyle:
                viewType = 5;
                break;
            case ComponentType.TongLanStyle:
                viewType = 1;
                break;
            case ComponentType.TongLanHengFu:
                viewType = 8;
                break;
            case ComponentType.CatalogEssenceGridStyle:
                viewType = 7;
                break;
            default:
                viewType = 0;
                break;
        }
        return viewType;
    }

    /**
     * Maps a widget to the row layout that getView inflates. Unknown widgets get the sliceline
     * layout, the same as SliceLine, which matches their shared view type 0, so a recycled type-0
     * view always carries that layout.
     */
    public int getLayoutResID(int componentType) {
        int resId = 0;
        switch (componentType) {
            case ComponentType.gongge:
                resId = R.layout.assenbly_viewpager;
                break;
            case ComponentType.Groupingpalace:
                resId = R.layout.assembly_gongge;
                break;
            case ComponentType.Equalbanner:
                resId = R.layout.assembly_equalbanner;
                break;
            case ComponentType.AloneTitle:
                resId = R.layout.aappfactory_itemliststyle_component_alonetitle;
                break;
            case ComponentType.SliceLine:
                resId = R.layout.aappfactory_itemliststyle_component_sliceline;
                break;
            case ComponentType.CatalogEssenceListStyle:
                resId = R.layout.aappfactory_itemliststyle_component_jinghua;
                break;
            case ComponentType.TongLanStyle:
                resId = R.layout.aappfactory_component_style_tonglanstyle;
                break;
            case ComponentType.TongLanHengFu:
                resId = R.layout.aappfactory_component_style_tonglanhengfu;
                break;
            case ComponentType.CatalogEssenceGridStyle:
                resId = R.layout.aappfactory_jinghualist_itemgridview;
                break;
            default:
                resId = R.layout.aappfactory_itemliststyle_component_sliceline;
                break;
        }
        return resId;
    }


}

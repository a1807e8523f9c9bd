package com.ixnevex.newsmodule.fragment.navigate;

import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragment;

/**
 * NavigateActivity的栏目切换页: 顶部为传入的"catalogs"各栏目, 下方为各栏目的内容列表
 */
public class TableNavigateFragmentChild extends TableCatalogItemsFragment {
}

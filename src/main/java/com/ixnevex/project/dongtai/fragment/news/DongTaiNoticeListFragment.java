package com.ixnevex.project.dongtai.fragment.news;

import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;

/**
 * The notice list of DongTaiNoticeListActivity: the catalog's articles (arguments "catalog" and "id"),
 * shown through the adaptor the activity sets (DongTaiNoticeListAdapter) and opened by their type.
 */
public class DongTaiNoticeListFragment extends BaseNewsListFragment {
}

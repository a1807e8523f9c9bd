/*
 * Builds a StatisticItem from an article and its catalog, stamped with the build time; a null
 * argument leaves its fields unset instead of failing.
 */
package com.cydelio.model.utils;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.ixnevex.reslib.model.StatisticItem;

/**
 * 由点击的新闻及其栏目生成统计项
 */
public class StatisticItemBuilder {

	public static StatisticItem build(ArticleItem articleItem, CatalogItem catalogItem) {
		StatisticItem item = new StatisticItem();
		if (articleItem != null) {
			item.id = articleItem.getId();
			item.type = articleItem.getType();
		}
		if (catalogItem != null) {
			item.navigate_id = catalogItem.getCatid();
		}
		// Epoch milliseconds taken when build runs.
		item.time = System.currentTimeMillis();
		return item;
	}
}

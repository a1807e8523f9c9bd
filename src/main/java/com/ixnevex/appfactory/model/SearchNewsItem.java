/*
 * Pairs one article with one catalog item, both created up front so that neither field starts
 * null.
 */
package com.ixnevex.appfactory.model;

import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

public class SearchNewsItem {
	public ArticleItem articleItem=new ArticleItem();
	public CatalogItem catalogItem=new CatalogItem();
}

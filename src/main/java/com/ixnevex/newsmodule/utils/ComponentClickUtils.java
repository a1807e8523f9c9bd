/*
 * Handles a tap on a page component by opening either a navigation screen or an article.
 * OpenItemComponent first drops taps that come within a second of the last accepted one and builds
 * a default catalog from the component. It then inspects elementItem. Empty input opens
 * NavigateActivity with that catalog. A "navigate" object is turned by getNavigateArgs into a
 * catalog list for the same screen. Anything else is parsed as an ArticleItem and passed to
 * NewsItemClickUtils.OpenItemNewsHandle, which keeps its own debounce timestamp.
 */
package com.ixnevex.newsmodule.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixnevex.newsmodule.activity.NavigateActivity;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig.ServerAppConfigInfo;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig.ServerAppConfigInfo.Navigate.CategoryChildren;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.NewsType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComponentClickUtils {
	public static final String TAG = ComponentClickUtils.class.getSimpleName();
	/**
	 * Time in milliseconds of the last accepted tap, shared by every call; a rejected tap leaves
	 * it unchanged.
	 */
	protected static long lastClickTime = 0;

	public static void OpenItemComponent(Context context, ComponentItem componentItem,JSONObject elementItem  ) {
        long currentTime =  System.currentTimeMillis();
		int delay=1000;
        // A tap passes only when more than 1000 ms have passed. With lastClickTime at 5000, a tap
        // at 5800 gives 800 and returns at once, while one at 6001 is accepted and becomes the new
        // reference.
        if(currentTime-lastClickTime>delay){
            lastClickTime = currentTime;
		}else{
            return;
        }
		//组件点击默认带上当前栏目
		ArrayList<CatalogItem> catalogs = new ArrayList<CatalogItem>();
		CatalogItem item = new CatalogItem();
		item.setCatid(""+componentItem.getNavigate_id());
		item.setCatalog_type(""+componentItem.getCategory());
		item.setCatalogStyle(componentItem.getStyle());
		String name;
		if(TextUtils.isEmpty(componentItem.sname)){
			name=componentItem.name;
		}else{
			name=componentItem.sname;
		}
		item.setCatname(name);
		catalogs.add(item);
		//子数据为空项 或者是 navigate
		if(elementItem==null|| elementItem.length()==0|| TextUtils.isEmpty(elementItem.toString())){
            //直接跳转组件
            openNavigate(context,componentItem,catalogs);
		}else if(elementItem.has("navigate")){
			// In this branch the default catalog built above is discarded in favour of the list
			// built from the navigate object.
			JSONObject categoryItem = elementItem.optJSONObject("navigate");
			catalogs = getNavigateArgs(categoryItem);
            //跳转组件
            openNavigate(context,componentItem,catalogs);
		}else{
            // 直接打开文章
			CatalogItem catalogItem  = new CatalogItem();
			// optString yields an empty string for a missing key, so an element without nid or
			// title gives a catalog with an empty id or name.
			String cataid=elementItem.optString("nid");
			String title=elementItem.optString("title");
			catalogItem.setCatname(title);
			catalogItem.setCatid(cataid);
            ArticleItem articleItem = ArticleItem.parse(elementItem.toString());
			Boolean b = null;
			// 外链类型带上是否显示标签
			if (articleItem.getType() == NewsType.LINK) {
				// Only a tag value of exactly 1 shows the tag; a missing key defaults to 0, giving
				// false. For other types b stays null.
				b = elementItem.optInt("tag", 0) == 1 ? true : false;
			}
        	// The single argument b arrives in the handler as a one-element varargs array, which
        	// the link branch reads as otherData[0].
        	NewsItemClickUtils.OpenItemNewsHandle(context, articleItem.getType(), articleItem,catalogItem, b);
		}
	}

	/**
	 * With a non-empty children array, the parent is inserted first (named by sname if set, else
	 * name), followed by each child in order, so a parent with two children yields three catalogs.
	 * If the child list stays null, one catalog is built from the parent using name even when
	 * sname is set.
	 */
	protected static ArrayList<CatalogItem> getNavigateArgs(JSONObject categoryItem) {
		ArrayList<CatalogItem> catalogs = new ArrayList<CatalogItem>();
		ServerAppConfigInfo.Navigate itemNavigate = new Navigate();
		itemNavigate.setCategory(categoryItem.optString("category"));
		// Defaulting sname to an empty string lets the TextUtils.isEmpty check below fall back to
		// name.
		itemNavigate.setSname(categoryItem.optString("sname",""));
		itemNavigate.setId(categoryItem.optString("id"));
		itemNavigate.setName(categoryItem.optString("name"));
		itemNavigate.setStyle(categoryItem.optInt("style"));
		if(categoryItem.optJSONArray("children")!=null && categoryItem.optJSONArray("children").length()>0){
			itemNavigate.setCategoryChildren(new ArrayList<CategoryChildren>());
			JSONArray children = categoryItem.optJSONArray("children");
			//原项归类到子项中去
			ServerAppConfigInfo.Navigate.CategoryChildren itemChildren = new CategoryChildren();
			itemChildren.setCategory(itemNavigate.getCategory());
			itemChildren.setId(itemNavigate.getId());
			itemChildren.setName(TextUtils.isEmpty(itemNavigate.getSname())?itemNavigate.getName():itemNavigate.getSname());
			itemChildren.setStyle(itemNavigate.getStyle());
			itemNavigate.getCategoryChildren().add(itemChildren);
			for(int j=0;children!=null&&j<children.length();j++){
				JSONObject childrenItem =  children.optJSONObject(j);
				ServerAppConfigInfo.Navigate.CategoryChildren itemChildren1 = new CategoryChildren();
				itemChildren1.setCategory(childrenItem.optString("category"));
				itemChildren1.setId(childrenItem.optString("id"));
				itemChildren1.setName(childrenItem.optString("name"));
				itemChildren1.setStyle(childrenItem.optInt("style"));
				itemNavigate.getCategoryChildren().add(itemChildren1);
			}
		}
		 if(itemNavigate.getCategoryChildren()!=null){
			for(ServerAppConfigInfo.Navigate.CategoryChildren children:itemNavigate.getCategoryChildren()){
				CatalogItem catalogItem = new CatalogItem();
				catalogItem.setCatalogStyle(children.getStyle());
				catalogItem.setCatid(children.getId());
				catalogItem.setCatalog_type(children.getCategory());
				catalogItem.setCatname(children.getName());
				catalogs.add(catalogItem);
			}
		}else{
			CatalogItem catalogItem = new CatalogItem();
			catalogItem.setCatalogStyle(itemNavigate.getStyle());
			catalogItem.setCatid(itemNavigate.getId());
			catalogItem.setCatalog_type(itemNavigate.getCategory());
			catalogItem.setCatname(itemNavigate.getName());
			catalogs.add(catalogItem);
		}
		return catalogs;
	}

	/**
	 * Puts the catalog list as a parcelable ArrayList under the "catalogs" extra and starts
	 * NavigateActivity from the given context without adding intent flags.
	 */
	protected static void openNavigate(Context context, ComponentItem componentItem, ArrayList<CatalogItem> catalogs) {
		Intent intent = new Intent();
		Class fragClass = NavigateActivity.class;
		intent.setClass(context,fragClass);
		intent.putParcelableArrayListExtra("catalogs", catalogs);
		context.startActivity(intent);
	}



}

/*
 * Base for component view holders; it keeps the row's root view and reads the context and the
 * theme main color from it.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.content.Context;
import android.view.View;

import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

/**
* @Description 基本的viewholder,提供公用的一些数据
*/
 class BaseViewHolder {
	protected View rootView;
	public BaseViewHolder(View rootView) {
		this.rootView=rootView;
	}
	
	protected  Context getContext(){
		return rootView.getContext();
	}
	/**
	 * Reads the main color from the app server config on every call.
	 */
	protected  int getThemeColor(){
		return AppFactoryGlobalConfig.getAppServerConfigInfo(getContext()).getMainColor();
	}
}

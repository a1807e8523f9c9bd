/*
 * Holds the integer codes the activity list adaptor switches on: item view type indexes, with -1
 * for the extra style, and the catalog style codes 0 and 1.
 */
package com.ixnevex.newsmodule.adaptor.activity;

/**
 * 样式定义类 
 */
public class ActvityListStyle {
	
	/**
	 * 扩展的样式定义
	 * 
	 */
	public static class ExtraStyle {
	

		
	}
	


	/**
	 * item 样式定义索引
	 * 
	 */
	public static class ItemTypeStyleIndex {

		//扩展的样式索引 
		public static final int ExtraStyle1 = -1;
		
		
		//默认样式索引
		public static final int DefaultStyle1 = 0;
		public static final int DefaultStyle2 = 1;
		

	}

	/**
	 * Matched against defaultStyle, which comes from the catalog's style.
	 */
	public static class DefaultStyle {

		public static final int DefaultStyle1 = 0;
		public static final int DefaultStyle2 = 1;
	}
}

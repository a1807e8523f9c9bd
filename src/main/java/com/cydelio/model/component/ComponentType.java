/*
 * Names the integer codes for column page component styles as plain static constants with no
 * behavior; ComponetLength gives the count of page components as nine.
 */
package com.cydelio.model.component;

 /**
  * Every member is a public static final int, so the codes can be used directly as switch case
  * labels.
  */
 public class ComponentType {
	/**栏目页面组件总数*/
	public static final int ComponetLength = 9;
	
	/**
	 *栏目样式1（宫格）
	 */
	public static final int gongge = 1;
	
	/**
	 *栏目样式2（组合宫格）
	 */
	public static final int Groupingpalace = 2;
	
	/**
	 *栏目样式3（等距banner）
	 */
	public static final int Equalbanner = 3;
	
	/**
	 *栏目样式4（独立标题）
	 */
	public static final int AloneTitle = 4;
	
	/**
	 * 样式5（切片样式）
	 * */
	public static final int SliceLine = 5;
	
	/**
	 *栏目样式6（精华列表样式）
	 */
	public static final int CatalogEssenceListStyle = 6;
	
	/**
	 * 栏目样式7（通栏样式）
	 * **/
	public static final int TongLanStyle = 7;
	
	/**
	 * 栏目样式8（通栏横幅） 
	 * **/
	public static final int TongLanHengFu = 8;
	
	/**
	 * 栏目样式0x6c（精华滚动样式）
	 * **/
	public static final int CatalogEssenceGridStyle = 0x6C;
	
	
	/**
	 * 栏目样式0x6e（滚动广播）
	 * **/
	public static final int Scrollbroadcast = 0x6E;
}

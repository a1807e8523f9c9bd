/*
 * Supplies the layout resource ID that the base activities inflate as their content.
 */
package com.cydelio.model.interfaces;

/**
 * 提供布局资源 ID
 */
public interface InterfaceLayout {

	public int getLayoutResID();
}

/*
 * Receives the main background and status bar colors when the theme changes, and may throw.
 */
package com.cydelio.model.interfaces;

/**
 * 主题颜色变化
 */
public interface IChangeTheme {

	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception;
}

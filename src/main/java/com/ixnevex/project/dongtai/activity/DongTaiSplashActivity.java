/*
 * Splash screen that keeps the base server-config loading; its launcher decision always goes to
 * the home activity.
 */
package com.ixnevex.project.dongtai.activity;

import com.ixnevex.appfactory.activity.home.SplashAcvity;

public class DongTaiSplashActivity extends SplashAcvity {

	@Override
	protected void loadServerConfig() {
		super.loadServerConfig();
	}

	@Override
	protected void decideLauncher() {
		initHomeActivity();
	}
}

/*
 * Base activity that fills its window as part of onCreate, after the platform's own onCreate,
 * using the layout ID the subclass returns from getLayoutResID().
 */
package com.cydelio.model.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cydelio.model.interfaces.InterfaceLayout;

/**
 * Activity基类: onCreate中用setActivityContentView()设置getLayoutResID()的布局。
 * 子类可重写setActivityContentView()自行设置内容(并在super.onCreate之后requestWindowFeature)。
 */
public abstract class ActivityBase extends Activity implements InterfaceLayout {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivityContentView();
	}

	/**
	 * Override point: the default inflates getLayoutResID(), and an override replaces that step
	 * completely.
	 */
	protected void setActivityContentView() {
		setContentView(getLayoutResID());
	}
}

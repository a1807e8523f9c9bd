/*
 * List adapter over ModuleItem entries: a null list means zero rows and the row ID is the
 * position, while subclasses build the rows.
 */
package com.cydelio.model.adaptor;

import android.content.Context;
import android.widget.BaseAdapter;

import com.ixnevex.model.ModuleItem;

import java.util.List;

/**
 * 模块项(ModuleItem)列表适配器基类
 */
public abstract class BaseModuleItemAdaptor extends BaseAdapter {

	protected List<ModuleItem> modules;

	protected Context context;

	public BaseModuleItemAdaptor(List<ModuleItem> modules, Context context) {
		this.modules = modules;
		this.context = context;
	}

	@Override
	public int getCount() {
		return modules == null ? 0 : modules.size();
	}

	@Override
	public ModuleItem getItem(int position) {
		// Precondition: modules is non-null and the position is below getCount(), or the access
		// throws.
		return modules.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}

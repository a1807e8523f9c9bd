/*
 * Tag object for a list row: it holds the sub-adapter that fills the row and that adapter's
 * holder, with both types chosen by the caller.
 */
package com.ixnevex.reslib.util;

/**
 * 列表行的 tag: 行所用的子适配器与其 ViewHolder
 */
public class ViewHolder<A, H> {

	protected A adaptor;
	protected H holder;

	public A getAdaptor() {
		return adaptor;
	}

	public void setAdaptor(A adaptor) {
		this.adaptor = adaptor;
	}

	public H getHolder() {
		return holder;
	}

	public void setHolder(H holder) {
		this.holder = holder;
	}
}

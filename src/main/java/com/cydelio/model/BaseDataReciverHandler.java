/*
 * Forwards network load results to a DataInvokeCallBack that is held only through a WeakReference,
 * so a pending request does not keep the callback's owner reachable. Suceess goes to success,
 * while Failure objects and otherData strings both go to fault. After destory runs, or once the
 * callback has been collected, later results are dropped without notice.
 */
package com.cydelio.model;

import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.cydelio.model.interfaces.DataInvokeCallBack;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BaseDataReciverHandler<T extends IJsonParsable> implements
		LoadNetworkBack<T> {
	/**
	 * Becomes null after destory, which is why every handler method checks it before calling
	 * get().
	 */
	Reference<DataInvokeCallBack<T>> reference;

	public BaseDataReciverHandler(DataInvokeCallBack<T> callBack) {
		reference = new WeakReference<DataInvokeCallBack<T>>(callBack);
	}

	@Override
	public void Suceess(T result) {
		DataInvokeCallBack<T> back = null;
		if (reference != null) {
			back = reference.get();
		}

		if (back != null) {
			back.success(result);
		}
	}

	@Override
	public void Failure(Object obj) {
		DataInvokeCallBack<T> back = null;
		if (reference != null) {
			back = reference.get();
		}
		if (back != null) {
			back.fault(obj);
		}
	}

	@Override
	public void otherData(String result) {
		if (reference != null) {
			DataInvokeCallBack<T> back = null;
			if (reference != null) {
				back = reference.get();
			}
			if (back != null) {
				back.fault(result);
			}
		}
	}

	public void destory() {
		if (reference != null) {
			reference.clear();
			reference = null;
		}
	}
}

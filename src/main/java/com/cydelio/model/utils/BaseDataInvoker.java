package com.cydelio.model.utils;

import com.cydelio.model.BaseDataReciverHandler;

/**
 * 数据接口调用基类: 子类把回调包进 dataReciver 后交给 DataInvokeUtil; destory 之后结果不再回调.
 */
public class BaseDataInvoker {

	@SuppressWarnings("rawtypes")
	protected BaseDataReciverHandler dataReciver;

	public void destory() {
		if (dataReciver != null) {
			dataReciver.destory();
		}
	}
}

package com.cydelio.model.interfaces;

/**
 * 数据接口回调: success 收到解析后的数据, fault 收到错误或无法解析的返回
 */
public interface DataInvokeCallBack<T> {

	public void success(T result);

	public void fault(Object data);
}

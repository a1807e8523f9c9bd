package com.ixnevex.assembly.interfaces;

/**
 * 网络请求结果回调: Suceess 收到解析后的对象(或没有解析目标时的原文), otherData 收到不是 JSON 的原文,
 * Failure 收到网络或 HTTP 错误. 回调在主线程.
 */
public interface LoadNetworkBack<T> {

	public void Suceess(T result);

	public void Failure(Object obj);

	public void otherData(String result);
}

/*
 * Lets a list item hand an object back to its host, tagged with a fragment ID and a type.
 */
package com.cydelio.model.interfaces;

/**
 * 列表项向宿主回传数据
 */
public interface CallBackData {

	public void setCallData(Object obj, int frag_id, int type);
}

/*
 * Sends usage statistics by starting StatisticService directly with an Intent whose "type" extra
 * is 1, 2 or 3. Start and first-open events go out at once. Click items collect in a shared static
 * buffer and go out together as one type-3 batch once it holds ClickBufferSize items, so a partly
 * filled batch stays in memory.
 */
package com.ixnevex.reslib.util;

import android.content.Context;
import android.content.Intent;

import com.ixnevex.reslib.model.StatisticItem;
import com.ixnevex.reslib.service.statistic.StatisticService;

import java.util.ArrayList;

/**
 * 统计: 直接启动 StatisticService (type 1 启动, 2 激活, 3 点击), 这样在 AppGlobalService 注册广播之前
 * (闪屏 onCreate 中) 发出的统计也不会丢失. 点击先缓存, 满 ClickBufferSize 条后一起提交.
 */
public class StatisticUtil {

	public static final int ClickBufferSize = 10;

	private static final ArrayList<StatisticItem> clickBuffer = new ArrayList<StatisticItem>();

	public static void callStartStatistic(Context context) {
		startStatistic(context, 1, null);
	}

	public static void callFirstOpenStatistic(Context context) {
		startStatistic(context, 2, null);
	}

	public static void addClickBuffer(Context context, StatisticItem item) {
		ArrayList<StatisticItem> data = null;
		// Copying and clearing under the lock puts each item into exactly one batch even with
		// concurrent callers, and the service is then started outside the lock.
		synchronized (clickBuffer) {
			clickBuffer.add(item);
			if (clickBuffer.size() >= ClickBufferSize) {
				data = new ArrayList<StatisticItem>(clickBuffer);
				clickBuffer.clear();
			}
		}
		if (data != null) {
			startStatistic(context, 3, data);
		}
	}

	protected static void startStatistic(Context context, int type, ArrayList<StatisticItem> data) {
		Intent intent = new Intent(context, StatisticService.class);
		intent.putExtra("type", type);
		if (data != null) {
			intent.putParcelableArrayListExtra("data", data);
		}
		context.startService(intent);
	}
}

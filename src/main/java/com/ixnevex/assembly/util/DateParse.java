/*
 * Parses and formats date strings with SimpleDateFormat in the default locale, falling back to
 * DefaultPattern whenever a pattern is null. getDate parses a start time or takes the current
 * time, shifts it through a Calendar, and formats it again with its own output pattern. getWeek
 * renumbers Calendar weekdays so the week starts on Monday.
 */
package com.ixnevex.assembly.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期解析和格式化
 */
public class DateParse {

	/**
	 * 未给出格式时使用的格式, 如"2017-03-01 20:30:00"
	 */
	public static final String DefaultPattern = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 按pattern(null为DefaultPattern)解析date, 为空或格式不符时返回null
	 */
	public static Date parseDate(String date, String pattern) {
		if (TextUtils.isEmpty(date)) {
			return null;
		}
		try {
			// A new formatter is built on each call, so no formatter state is shared between
			// calls.
			return new SimpleDateFormat(pattern == null ? DefaultPattern : pattern, Locale.getDefault()).parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 把date(按inPattern解析, null为DefaultPattern; date为空时取当前时间)加上day天、hour小时、
	 * minute分钟、second秒后按outPattern(null为DefaultPattern)输出; date格式不符时返回""
	 */
	public static String getDate(int day, int hour, int minute, int second, String date, String inPattern,
			String outPattern) {
		// An empty date means now and cannot fail; a non-empty date that does not parse leaves
		// time null and gives the empty result.
		Date time = TextUtils.isEmpty(date) ? new Date() : parseDate(date, inPattern);
		if (time == null) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		// Calendar.add carries into larger fields: 2017-03-01 20:30:00 plus 5 hours gives
		// 2017-03-02 01:30:00, and negative amounts move backwards.
		calendar.add(Calendar.DATE, day);
		calendar.add(Calendar.HOUR_OF_DAY, hour);
		calendar.add(Calendar.MINUTE, minute);
		calendar.add(Calendar.SECOND, second);
		return new SimpleDateFormat(outPattern == null ? DefaultPattern : outPattern, Locale.getDefault())
				.format(calendar.getTime());
	}

	/**
	 * 星期几: 星期一为1 ... 星期日为7
	 */
	public static int getWeek(Calendar calendar) {
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so Monday (2) becomes 1, Saturday (7)
		// becomes 6, and Sunday is mapped to 7.
		return dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
	}
}

/*
 * Collects small stateless Android helpers for views, resources, drawables, toasts, the clipboard
 * and text. The two tintDrawable overloads chain, so a single colour becomes a one-entry
 * ColorStateList applied to a mutated drawable, and setImageTintColor runs that chain on an
 * ImageView's current image. The compiled mobile-number pattern is the only stored value.
 */
package com.ixnevex.assembly.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * 通用工具方法
 */
public class Utility {

	/**
	 * 手机号码: 11位, 1开头, 第二位3-9
	 */
	private static final Pattern MobilePattern = Pattern.compile("^1[3-9]\\d{9}$");

	/**
	 * 在root中查找控件, 返回值按接收的类型转换
	 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T findViewById(View root, int id) {
		// The cast is unchecked, so a wrong target type fails with ClassCastException at the
		// caller's assignment, not here.
		return (T) root.findViewById(id);
	}

	/**
	 * 按名称和类型(如"drawable")查找本应用的资源ID, 名称为空或找不到时返回0
	 */
	public static int getResId(Context context, String name, String type) {
		if (TextUtils.isEmpty(name)) {
			return 0;
		}
		// getIdentifier also returns 0 when no resource of that name and type exists in this
		// package, so 0 means not found in both cases.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	/**
	 * 把drawable着色为color; drawable为null时返回null
	 */
	public static Drawable tintDrawable(int color, Drawable drawable) {
		return tintDrawable(ColorStateList.valueOf(color), drawable);
	}

	/**
	 * 按状态颜色表着色, 着色作用在drawable的可变副本上并返回它; drawable为null时返回null
	 */
	public static Drawable tintDrawable(ColorStateList colors, Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		// mutate stops this drawable from sharing state with others loaded from the same resource,
		// so the tint does not spread to them.
		Drawable tinted = drawable.mutate();
		tinted.setTintList(colors);
		return tinted;
	}

	/**
	 * 把ImageView当前的图片着色
	 */
	public static void setImageTintColor(int color, ImageView imageView) {
		// With no image set, tintDrawable returns null and the view stays empty.
		imageView.setImageDrawable(tintDrawable(color, imageView.getDrawable()));
	}

	public static void setViewBackGroundColor(int color, View... views) {
		for (View view : views) {
			if (view != null) {
				view.setBackgroundColor(color);
			}
		}
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 是否为手机号码, 如"13800138000"
	 */
	public static boolean isMobileNO(String mobiles) {
		// matches requires the whole string to fit: "13800138000" passes, while "12800138000"
		// (second digit 2) or any 12-digit string fails.
		return mobiles != null && MobilePattern.matcher(mobiles).matches();
	}

	public static int dpToPx(Context context, int dp) {
		// Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 is 4.5 + 0.5 = 5
		// px, and at density 2.75 it is 8.25 + 0.5, giving 8 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 复制文字到剪贴板
	 */
	public static void copyText(String text, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// The label "text" only describes the clip; the clipboard receives the plain text itself.
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	/**
	 * 一行文字的高度(按TextView当前字体)
	 */
	public static float getTextViewHeight(TextView textView) {
		Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
		// ascent is negative in FontMetrics, so descent minus ascent adds both distances from the
		// baseline into one positive height, without extra line spacing.
		return fm.descent - fm.ascent;
	}
}

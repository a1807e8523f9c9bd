/*
 * Text view styled as a search entry prompt: every constructor applies the same background color,
 * prompt text, text color and equal padding on all four sides from app resources.
 */
package com.ixnevex.appfactory.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixnevex.appfactory.R;

public class SearchEntranceText extends TextView {

	public SearchEntranceText(Context context) {
		super(context);
		initStyle(context);
	}

	public SearchEntranceText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initStyle(context);
	}

	public SearchEntranceText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initStyle(context);
	}

	/**
	 * initStyle runs after the super constructor, so these values replace any background, text,
	 * color or padding given in XML attributes.
	 */
	@SuppressLint("ResourceAsColor")
	protected void initStyle(Context context) {
		setBackgroundColor(context.getResources().getColor(  R.color.search_text_prompt_color));
		setText(R.string.search_text_prompt);
		setTextColor(context.getResources().getColor(R.color.search_edtext_bar));
		int padding = context.getResources().getDimensionPixelSize(R.dimen.searh_text_padding);
		setPadding(padding, padding, padding, padding);
	}
}

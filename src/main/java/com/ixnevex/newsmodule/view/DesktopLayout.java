/*
 * A vertical LinearLayout that inflates the floating audio control layout and gives its circular
 * image a 60 dp square placeholder. The placeholder is the configured load background colour with
 * the default loading bitmap centred on it, scaled down to fit if it is larger. Any exception
 * while drawing the placeholder is caught and printed, so construction still finishes but the
 * image keeps whatever the layout gave it.
 */
package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.CircularImageView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

public class DesktopLayout extends LinearLayout {

	/**
	 * 用于显示收听控制的图像
	 */
	public CircularImageView controlFloatImg;

	public DesktopLayout(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LayoutInflater.from(context).inflate(R.layout.aappfactory_audio_floatcontrolwin, this);
		// The view must exist in the inflated layout before setDefaultDrawable runs, because that
		// method ends by setting its drawable.
		controlFloatImg = (CircularImageView) Utility.findViewById(this, R.id.controlFloatImg);
		try {
      	// A drawable that is not a BitmapDrawable, or a missing view, throws inside
      	// setDefaultDrawable and lands in the catch below.
      	setDefaultDrawable(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void setDefaultDrawable(Context context) {
		int width = Utility.dpToPx(context, 60);
		int height = Utility.dpToPx(context, 60);
		Bitmap bitmapOrg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Drawable defaultDrawable = new BitmapDrawable(bitmapOrg);
		Canvas canvas = new Canvas(bitmapOrg);
		int defaultBg = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		// The bitmap starts transparent, so the ADD blend plus the filled rectangle below leave
		// the whole square in the background colour before the icon is drawn.
		canvas.drawColor(defaultBg, PorterDuff.Mode.ADD);

		Paint paint = new Paint();
		paint.setColor(defaultBg);
		paint.setFilterBitmap(true);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(new Rect(0, 0, width, height), paint);
		Drawable defaultImageLoadDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		if (defaultImageLoadDrawable == null) {
			// Falls back to the module's own loading resource when no global default is
			// configured.
			defaultImageLoadDrawable = context.getResources().getDrawable(R.drawable.default_loading);
		}
		// The cast requires a BitmapDrawable; any other type throws ClassCastException, which the
		// constructor catches.
		Bitmap bitmap = ((BitmapDrawable) defaultImageLoadDrawable).getBitmap();
		Matrix matrix = new Matrix();
		float left = 0f;
		float top = 0f;
		// Example at density 2 the square is 120 px: a 40x40 icon fits and is offset by (120-40)/2
		// = 40 on both axes; a 240x180 icon exceeds both sides, so the scale is min(120/180,
		// 120/240) = 0.5, giving 120x90 drawn at left 0, top 15.
		if (bitmap.getHeight() <= height && bitmap.getWidth() <= width) {
			left = (width - bitmap.getWidth()) / 2f;
			top = (height - bitmap.getHeight()) / 2f;
		} else {

			float w = 1.0f;
			float h = 1.0f;
			if (bitmap.getHeight() > height && bitmap.getWidth() > width) {
				h = Math.min(1.0f * height / bitmap.getHeight(), 1.0f * width / bitmap.getWidth());
				// One factor on both axes keeps the icon's aspect ratio.
				w = h;
			} else if (bitmap.getHeight() > height) {
				h = 1.0f * height / bitmap.getHeight();
				w = h;
			} else if (bitmap.getWidth() > width) {
				w = 1.0f * width / bitmap.getWidth();
				h = w;
			}
			left = (width - bitmap.getWidth() * w) / 2f;
			top = (height - bitmap.getHeight() * h) / 2f;
			matrix.postScale(w, h);
		}
		// The translation is posted after the scale so the offsets are in final pixels, not in
		// unscaled icon pixels.
		matrix.postTranslate(left, top);
		canvas.drawBitmap(bitmap, matrix, paint);
		defaultDrawable.draw(canvas);
		controlFloatImg.setImageDrawable(defaultDrawable);
	}

}

/*
 * A PictureView that, in every constructor, replaces its image with a placeholder as wide as the
 * screen and 16:9 in height. The placeholder is the configured load background colour with the
 * configured loading bitmap centred on it, scaled down uniformly if it is larger than the area.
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
import android.util.AttributeSet;

import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

public class PictureViewX extends PictureView {

	public PictureViewX(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDefaultImg(context);
	}

	protected void initDefaultImg(Context context) {
		float scaleType2 = 16f / 9f;
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// Example: a 1080 px wide screen gives 1080 / 1.7778 = 607.5, truncated to 607 px high.
		int height = (int) (width / scaleType2);
		Bitmap bitmapOrg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Drawable defaultDrawable = new BitmapDrawable(bitmapOrg);
		Canvas canvas = new Canvas(bitmapOrg);
		int defaultBg = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		canvas.drawColor(defaultBg, PorterDuff.Mode.ADD);

		Paint paint = new Paint();
		paint.setColor(defaultBg);
		paint.setFilterBitmap(true);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(new Rect(0, 0, width, height), paint);
		Drawable defaultImageLoadDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
		// Unlike the audio float layout there is no fallback or catch here, so a null configured
		// drawable or one that is not a BitmapDrawable throws out of the constructor.
		Bitmap bitmap = ((BitmapDrawable) defaultImageLoadDrawable).getBitmap();
		Matrix matrix = new Matrix();
		float left = 0f;
		float top = 0f;
		if (bitmap.getHeight() <= height && bitmap.getWidth() <= width) {
			left = (width - bitmap.getWidth()) / 2f;
			top = (height - bitmap.getHeight()) / 2f;
		} else {

			float w = 1.0f;
			float h = 1.0f;
			// Example on a 1080x607 area: a 1200x800 icon exceeds both sides, so the scale is
			// min(607/800, 1080/1200) ≈ 0.759, giving about 911x607 drawn at left ≈ 84.5, top 0.
			if (bitmap.getHeight() > height && bitmap.getWidth() > width) {
				h = Math.min(1.0f * height / bitmap.getHeight(), 1.0f * width / bitmap.getWidth());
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
		// The translation follows the scale so the centring offsets are in final pixels.
		matrix.postTranslate(left, top);
		canvas.drawBitmap(bitmap, matrix, paint);
		defaultDrawable.draw(canvas);
		// initDefaultImg runs after super, so this drawable replaces anything the superclass
		// constructor set.
		setImageDrawable(defaultDrawable);
	}

	public PictureViewX(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaultImg(context);
	}

	public PictureViewX(Context context) {
		super(context);
		initDefaultImg(context);
	}

}

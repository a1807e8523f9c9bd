/*
 * A PhotoViewAttacher variant that exempts PictureView from the scale-type rule: PictureView
 * instances are neither switched to MATRIX nor checked, while any other non-null ImageView is set
 * to MATRIX and must keep it, or checkImageViewScaleType throws IllegalStateException.
 */
package com.ixnevex.newsmodule.view;

import android.widget.ImageView;

import com.ixnevex.assembly.photoview.PhotoViewAttacher;

public class PhotoViewAttacher4ShuangLiu extends PhotoViewAttacher{

	public PhotoViewAttacher4ShuangLiu(ImageView imageView) {
		super(imageView);
	}

	@Override
	protected void setImageViewScaleTypeMatrix(ImageView imageView) {
		if (null != imageView&&!(imageView instanceof PictureView)) {
			imageView.setScaleType(ImageView.ScaleType.MATRIX);
		}
	}

	@Override
	protected void checkImageViewScaleType() {
		ImageView imageView = getImageView();
		if (null != imageView&&!(imageView instanceof PictureView)
				&&imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
			throw new IllegalStateException("The ImageView's ScaleType ha"
					+ "s been changed since attaching a PhotoViewAttacher");
		}
	}
}

/*
 * Three matrices work together: mBaseMatrix fits the drawable into the view, mSuppMatrix holds the
 * user's zoom and pan, and mDrawMatrix is their product, handed to the view. Gestures change only
 * mSuppMatrix and then call applyMatrix, which clamps the picture to the view's edges and sets the
 * image matrix. updateBaseMatrix resets both matrices and refits; update runs it, and so does
 * onGlobalLayout when the view's size changes. Once the weakly held view is gone, getImageView
 * detaches and throws, while the other methods just return.
 */
package com.ixnevex.assembly.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Makes an ImageView zoomable: the picture is fitted into the view, a pinch or a double tap zooms it
 * (1x to 3x), a drag moves it while zoomed, and a single tap is reported to the OnViewTapListener. The
 * picture is drawn through the view's image matrix, so the view is set to ScaleType.MATRIX
 * (setImageViewScaleTypeMatrix) and must stay so (checkImageViewScaleType); subclasses may exempt views
 * that manage their own scale type.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * Scales are read from mSuppMatrix, so 1 means fitted to the view, not the drawable's pixel
     * size.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    /**
     * Weak, so the attacher does not keep the view alive; cleanup sets it to null.
     */
    private WeakReference<ImageView> mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Scratch buffer for getScale, so reading the scale allocates nothing.
     */
    private final float[] mValues = new float[9];

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnViewTapListener mViewTapListener;

    private float mLastX, mLastY;
    private int mViewWidth, mViewHeight;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = new WeakReference<ImageView>(imageView);
        imageView.setOnTouchListener(this);
        // The layout listener catches the view's real size; at this point it may still be 0x0, in
        // which case update fits nothing.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setImageViewScaleTypeMatrix(imageView);

        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Zooming in is ignored at MAX_SCALE and zooming out at MIN_SCALE; otherwise the
                // result is clamped. At 2.8 with factor 1.2, the product 3.36 clamps to 3.0, so f
                // = 3.0/2.8 ≈ 1.071 is applied around the pinch centre.
                if ((scale < MAX_SCALE && factor > 1f) || (scale > MIN_SCALE && factor < 1f)) {
                    float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                    float f = target / scale;
                    mSuppMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                ImageView view = getImageView();
                if (mViewTapListener != null) {
                    // The view comes from getImageView, which throws if the view has been
                    // released.
                    mViewTapListener.onViewTap(view, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Cycles fit, MID, MAX, fit: below 1.75 goes to 1.75, below 3 goes to 3, otherwise
                // back to 1. From 1.0, f is 1.75; from 3.0, f is 1/3.
                float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                float f = target / scale;
                mSuppMatrix.postScale(f, f, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
        update();
    }

    /** The attached view; throws once the view has been released (cleanup). */
    public ImageView getImageView() {
        ImageView imageView = mImageView == null ? null : mImageView.get();
        if (imageView == null) {
            cleanup();
            throw new IllegalStateException("ImageView no longer exists. You should not use this PhotoViewAttacher any more.");
        }
        return imageView;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    public float getScale() {
        mSuppMatrix.getValues(mValues);
        // sqrt(scaleX² + skewY²), which for a plain scale of 2 with no skew gives 2.
        return (float) Math.sqrt(mValues[Matrix.MSCALE_X] * mValues[Matrix.MSCALE_X] + mValues[Matrix.MSKEW_Y] * mValues[Matrix.MSKEW_Y]);
    }

    /** Fits the current picture anew (call after the drawable changed) and forgets any zoom. */
    public void update() {
        ImageView imageView = mImageView == null ? null : mImageView.get();
        if (imageView == null) {
            return;
        }
        setImageViewScaleTypeMatrix(imageView);
        updateBaseMatrix(imageView.getDrawable());
    }

    /** Detaches from the view. */
    public void cleanup() {
        ImageView imageView = mImageView == null ? null : mImageView.get();
        if (imageView != null) {
            imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            imageView.setOnTouchListener(null);
        }
        mViewTapListener = null;
        // From here on, getImageView throws and the other methods return early.
        mImageView = null;
    }

    protected void setImageViewScaleTypeMatrix(ImageView imageView) {
        if (null != imageView) {
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
    }

    protected void checkImageViewScaleType() {
        ImageView imageView = getImageView();
        if (null != imageView && imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            throw new IllegalStateException("The ImageView's ScaleType has been changed since attaching a PhotoViewAttacher");
        }
    }

    @Override
    public void onGlobalLayout() {
        ImageView imageView = mImageView == null ? null : mImageView.get();
        // Only a size change refits, so ordinary layout passes keep the user's zoom; a resize
        // discards it.
        if (imageView != null && (imageView.getWidth() != mViewWidth || imageView.getHeight() != mViewHeight)) {
            mViewWidth = imageView.getWidth();
            mViewHeight = imageView.getHeight();
            updateBaseMatrix(imageView.getDrawable());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                // While zoomed the picture takes the drags; the pager gets them back at 1x.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger, outside a pinch, and while zoomed; the last position
                // is updated in every case, so the next move's delta does not jump.
                if (!mScaleDetector.isInProgress() && getScale() > MIN_SCALE && event.getPointerCount() == 1) {
                    float dx = event.getX() - mLastX;
                    float dy = event.getY() - mLastY;
                    mSuppMatrix.postTranslate(dx, dy);
                    applyMatrix();
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A scale left under 1 after the gesture snaps back to the fitted picture.
                if (getScale() < MIN_SCALE) {
                    mSuppMatrix.reset();
                    applyMatrix();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking continues from another pointer so the drag does
                // not jump: if index 0 lifts it moves to 1, otherwise to 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(remaining);
                mLastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Both detectors see every event, including those handled above; returning true keeps the
        // gesture's later events coming to this listener.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void updateBaseMatrix(Drawable d) {
        ImageView imageView = mImageView == null ? null : mImageView.get();
        mBaseMatrix.reset();
        // Both matrices are reset, so any refit also drops the user's zoom.
        mSuppMatrix.reset();
        if (imageView == null || d == null) {
            return;
        }
        // The fit area excludes padding, while applyMatrix clamps to the full width and height.
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        int drawableWidth = d.getIntrinsicWidth();
        int drawableHeight = d.getIntrinsicHeight();
        // Before layout the sizes are 0, and a drawable without an intrinsic size reports -1; in
        // those cases the base matrix stays identity.
        if (viewWidth > 0 && viewHeight > 0 && drawableWidth > 0 && drawableHeight > 0) {
            RectF src = new RectF(0, 0, drawableWidth, drawableHeight);
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio: a 1000x500 drawable in a 500x500 area is scaled by
            // 0.5 to 500x250 and moved 125 down.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the zoomed picture over the view (no empty band on a side it could cover) and shows it. */
    private void applyMatrix() {
        ImageView imageView = mImageView == null ? null : mImageView.get();
        if (imageView == null) {
            return;
        }
        // The zoom and pan apply after the fit, in view coordinates.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        Drawable d = imageView.getDrawable();
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float width = imageView.getWidth();
            float height = imageView.getHeight();
            float dx = 0, dy = 0;
            // A picture narrower than the view is centred: width 400 in a 500 view with left at 30
            // gives dx = 50 - 30 = 20. A wider one moves only to close a gap: left at 40 gives dx
            // = -40, and right at 460 in a 500 view gives dx = 40.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction goes into mSuppMatrix, so the next gesture starts from the clamped
            // position; it is skipped while the view has no size.
            if (width > 0 && height > 0 && (dx != 0 || dy != 0)) {
                mSuppMatrix.postTranslate(dx, dy);
                mDrawMatrix.set(mBaseMatrix);
                mDrawMatrix.postConcat(mSuppMatrix);
            }
        }
        // This throws if the scale type was changed after attaching, since ImageView uses the
        // image matrix only with ScaleType.MATRIX.
        checkImageViewScaleType();
        imageView.setImageMatrix(mDrawMatrix);
    }
}

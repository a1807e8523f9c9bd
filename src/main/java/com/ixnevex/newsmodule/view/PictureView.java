package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixnevex.assembly.photoview.PhotoViewAttacher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A zoomable picture loaded from an address. Whatever it shows first (a placeholder) keeps the view's
 * own scale type; once the picture has arrived the view turns to ScaleType.MATRIX and the attacher fits
 * it, so it can be zoomed and dragged. The attacher (PhotoViewAttacher4ShuangLiu) leaves the scale type
 * to this view.
 */
public class PictureView extends ImageView {

    /** The pictures shown so far, by address, so a page built again shows its picture at once. */
    public static Map<String, Bitmap> mPhotoViewCaches = new HashMap<String, Bitmap>();

    public PhotoViewAttacher mAttacher;

    private String imageUrl;

    public PictureView(Context context) {
        super(context);
        init();
    }

    public PictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PictureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
        mAttacher = new PhotoViewAttacher4ShuangLiu(this);
    }

    /** Loads the picture at this address (an empty address keeps what is shown). */
    public void setImageURL(final String url) {
        imageUrl = url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = mPhotoViewCaches == null ? null : mPhotoViewCaches.get(url);
        if (cached != null && !cached.isRecycled()) {
            showPicture(cached);
            return;
        }
        ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage == null || mAttacher == null || !url.equals(imageUrl)) {
                    return;
                }
                if (mPhotoViewCaches == null) {
                    mPhotoViewCaches = new HashMap<String, Bitmap>();
                }
                mPhotoViewCaches.put(url, loadedImage);
                showPicture(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The placeholder stays.
            }
        });
    }

    private void showPicture(Bitmap bitmap) {
        setScaleType(ScaleType.MATRIX);
        setImageBitmap(bitmap);
        mAttacher.update();
    }

    /** Detaches the attacher and drops the picture; the view is not used again. */
    public void destroy() {
        imageUrl = null;
        if (mAttacher != null) {
            mAttacher.cleanup();
            mAttacher = null;
        }
        setImageDrawable(null);
    }
}

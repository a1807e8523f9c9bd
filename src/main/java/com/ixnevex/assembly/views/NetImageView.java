/*
 * Image view that loads a picture from a URL through the Universal Image Loader singleton and
 * shows a placeholder while loading or after loading gives up. load(String) resets the failure
 * counter and registers this view as the loading listener. The callbacks below then show the
 * placeholder on start, retry on failure or cancel, and on success set the bitmap and notify
 * completeListener. display skips these callbacks. Every constructor also stores the application
 * context in a static field that the static zoomImg needs.
 */
package com.ixnevex.assembly.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.assemblyl.R;

public class NetImageView extends ImageView implements ImageLoadingListener{
    protected static final String TAG = NetImageView.class.getName();

    public String imageUrl = null;

    /**
     * Static field: holds the application context of the most recently constructed instance. zoomImg needs at
     * least one instance created first.
     */
    private static Context mContext;

    public Drawable defaultDrawable;
    public int defaultRes;
    public ImgLoadingComplete completeListener;

    /**
     * Counts failures since the last load(String); only that overload resets it.
     */
    private int erroTimes = 0;

    /**
     * Limit on erroTimes before onLoadingFailed stops retrying.
     */
    private int maxErrorTime = 450;

    public interface ImgLoadingComplete{
        void onComplete();
    }

    public NetImageView(Context context) {
        super(context);
        mContext = context.getApplicationContext();
        setScaleType(ScaleType.CENTER_CROP);
    }

    public NetImageView(Context context, AttributeSet attr) {
        super(context, attr);
        mContext = context.getApplicationContext();
        setScaleType(ScaleType.CENTER_CROP);
        getDefaltRes(context,attr);
    }

    public NetImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        mContext = context.getApplicationContext();
        setScaleType(ScaleType.CENTER_CROP);
        getDefaltRes(context, attr);

    }
    /**
     * Reads the placeholder attributes and shows the placeholder at once.
     */
    protected void getDefaltRes(Context context, AttributeSet attr) {

        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.NetImageView);

        defaultDrawable = ta.getDrawable(R.styleable.NetImageView_defaultDrawable);
        // Read as a resource id. 0 means none, and only positive ids are loaded.
        defaultRes = ta.getResourceId(R.styleable.NetImageView_defaultRes, 0);
        ta.recycle();

        setDefaultRes();
    }

    /**
     * defaultDrawable takes priority. Otherwise a positive defaultRes is loaded once and cached in
     * defaultDrawable, so later calls take the first branch. With neither set, the current image
     * is left as it is.
     */
    public void setDefaultRes(){
        if(defaultDrawable!=null){
            setImageDrawable(defaultDrawable);
        }else if(defaultRes>0){
            defaultDrawable = getResources().getDrawable(defaultRes);
            if(defaultDrawable!=null)
                setImageDrawable(defaultDrawable);
        }
        postInvalidate();
    }

    // Scale the picture to a fixed size
    public static Bitmap zoomImg(Bitmap bm) {
        // Get the width of the picture
        int width = bm.getWidth();
        // Get the height of the picture
        int height = bm.getHeight();
        // Define the desired width
        int newWidth = dip2px(mContext, 360f);
        // Define the desired height
        int newHeight = dip2px(mContext, 177f);
        // Width and height are scaled separately, so the aspect ratio is not kept. At density 2.0
        // the target is 720 by 354 px, so a 1440 by 708 bitmap gets factors of 0.5 and 0.5.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        // Data matrix to get the picture
        Matrix matrix = new Matrix();
        // Zoom in the picture, scaling
        matrix.postScale(scaleWidth, scaleHeight);
        // Get a new map
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
    /**
     * Adding 0.5 before the cast rounds positive values to the nearest pixel: 177 dp at density
     * 1.5 is 265.5, plus 0.5, giving 266.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void load(String imageUrl){
        erroTimes = 0;
        this.imageUrl = imageUrl;
        load(imageUrl,this);
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        setDefaultRes();
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        Log.d(TAG, "" + failReason);
        // The post-increment compares the old count, so with maxErrorTime at 450 the load is
        // retried 450 times before the placeholder is shown for good.
        if(erroTimes++ < maxErrorTime)
            load(imageUrl,this);
        else
            setDefaultRes();

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {

        if(bitmap!=null){
            setImageBitmap(bitmap);
        }
        postInvalidate();
        if(completeListener!=null){
            completeListener.onComplete();
        }
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
        // A cancelled request is started again for the stored URL, with this view as listener.
        load(imageUrl,this);
    }

    /**
     * A null or empty URL is stored but starts no request and leaves the current image; erroTimes
     * is not reset here.
     */
    public void load(String imageUrl,ImageLoadingListener loadListener){
        this.imageUrl = imageUrl;
        if(!TextUtils.isEmpty(this.imageUrl)){
            ImageLoader.getInstance().displayImage(this.imageUrl, this, loadListener);
        }
    }

    /**
     * No listener is passed, so this view's placeholder, retry and completion callbacks are not
     * used for this request.
     */
    public void display(String url){
        imageUrl = url;
        if(!TextUtils.isEmpty(imageUrl)){
            ImageLoader.getInstance().displayImage(imageUrl, this);
        }
    }
}

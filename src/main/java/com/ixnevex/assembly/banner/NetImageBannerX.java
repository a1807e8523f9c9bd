/*
 * Builds banner pages from image URLs. Each page is a NetImageViewX4VR that shows a placeholder
 * drawable, starts loading its URL when one is given, and is appended to the inherited mItems list
 * with its description. The nested view draws a scaled label bitmap in its top-left corner when
 * newsType is 9. initPagerExtraPrev_End wraps the list for looping by putting a copy of the last
 * page at the front and a copy of the first page at the end. Those copies use a subclass that
 * loads again when loading is cancelled.
 */
package com.ixnevex.assembly.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.assemblyl.R;

public class NetImageBannerX extends NetImageBanner {
    /**
     * Read only when a view is created, so it must be set before addItem; views added earlier keep
     * the colour they were given.
     */
    public int defaultLoadBackground = Color.GRAY;

    public NetImageBannerX(Context context) {
        super(context);
    }

    public NetImageBannerX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addItem(String url, String desc, Drawable defaultRes) {
        // A null item list makes the call do nothing, and no view is created.
        if (mItems == null) return;
        NetImageViewX4VR imageView = new NetImageViewX4VR(getContext());
        imageView.defaultBackGroundColor = defaultLoadBackground;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        // A non-null drawable becomes the placeholder through setDefaultRes; otherwise the
        // built-in banner thumbnail is both stored as defaultRes and shown directly.
        if (defaultRes != null) {
            imageView.defaultDrawable = defaultRes;
            imageView.setDefaultRes();
        } else {
            imageView.defaultRes = R.drawable.default_thumbnail_banner;
            imageView.setImageResource(R.drawable.default_thumbnail_banner);
        }
        // A null or empty url skips loading, so the placeholder stays visible.
        if (!TextUtils.isEmpty(url)) {
            imageView.load(url);
        }
        mItems.add(new ImageItem(imageView, desc, null));

    }

    @Override
    public void addItem(String url, String desc, int defaultRes) {
        if (mItems == null) return;
        NetImageViewX4VR imageView = new NetImageViewX4VR(getContext());
        imageView.defaultBackGroundColor = defaultLoadBackground;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        // Only positive resource ids are used; zero or a negative id falls back to the built-in
        // thumbnail.
        if (defaultRes > 0) {
            imageView.defaultRes = defaultRes;
            imageView.setDefaultRes();
        } else {
            imageView.defaultRes = R.drawable.default_thumbnail_banner;
            imageView.setImageResource(R.drawable.default_thumbnail_banner);
        }
        if (!TextUtils.isEmpty(url)) {
            imageView.load(url);
        }
        mItems.add(new ImageItem(imageView, desc, null));

    }

    /**
     * Works like the Drawable overload but also stores newstype, which onDraw checks to decide
     * whether to draw the label.
     */
    public void addItem(String url, String desc, Drawable defaultRes, int newstype) {
        if (mItems == null) return;
        NetImageViewX4VR imageView = new NetImageViewX4VR(getContext());
        imageView.newsType = newstype;
        imageView.defaultBackGroundColor = defaultLoadBackground;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        if (defaultRes != null) {
            imageView.defaultDrawable = defaultRes;
            imageView.setDefaultRes();
        } else {
            imageView.defaultRes = R.drawable.default_thumbnail_banner;
            imageView.setImageResource(R.drawable.default_thumbnail_banner);
        }
        if (!TextUtils.isEmpty(url)) {
            imageView.load(url);
        }
        mItems.add(new ImageItem(imageView, desc, null));
    }

    /**
     * Returns the created view so the caller can adjust it further, or null when the item list is
     * null.
     */
    public NetImageViewX4VR addItem(String url, String desc, int defaultRes, int newstype) {
        if (mItems == null) return null;
        NetImageViewX4VR imageView = new NetImageViewX4VR(getContext());
        imageView.newsType = newstype;
        imageView.defaultBackGroundColor = defaultLoadBackground;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        if (defaultRes > 0) {
            imageView.defaultRes = defaultRes;
            imageView.setDefaultRes();
        } else {
            imageView.defaultRes = R.drawable.default_thumbnail_banner;
            imageView.setImageResource(R.drawable.default_thumbnail_banner);
        }
        if (!TextUtils.isEmpty(url)) {
            imageView.load(url);
        }
        mItems.add(new ImageItem(imageView, desc, null));
        return imageView;
    }

    public static class NetImageViewX4VR extends NetImageViewX {
        public int newsType = 0;//标记与更换为虚拟现实
        /**
         * Edge length in pixels of the drawn label; every constructor replaces 156 with the
         * vr_banner_size dimension.
         */
        protected float size = 156;
        protected BitmapDrawable vrBitmapDrawable;

        public NetImageViewX4VR(Context context) {
            super(context);
            // The cast requires this resource to produce a BitmapDrawable, otherwise construction
            // throws.
            vrBitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.virtual_bigvideo_list_label);
            size = context.getResources().getDimensionPixelSize(R.dimen.vr_banner_size);
        }

        public NetImageViewX4VR(Context context, AttributeSet attrs) {
            super(context, attrs);
            vrBitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.virtual_bigvideo_list_label);
            size = context.getResources().getDimensionPixelSize(R.dimen.vr_banner_size);
        }

        public NetImageViewX4VR(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            vrBitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.virtual_bigvideo_list_label);
            size = context.getResources().getDimensionPixelSize(R.dimen.vr_banner_size);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Drawn after super.onDraw so the label sits over the image; the identity matrix
            // places it at the top-left, scaled to size by size, and a new scaled bitmap is made
            // on every draw.
            if (newsType == 9) {
                Paint paint = new Paint();
                Bitmap map = BitmapUtil.zoomBitmap(vrBitmapDrawable.getBitmap(), size, size);
                canvas.drawBitmap(map, new Matrix(), paint);
            }
        }
    }

    @Override
    protected void initPagerExtraPrev_End() {
        // Requires a non-empty list whose views are all NetImageViewX4VR; with [A, B, C] the list
        // ends as [C', A, B, C, A'].
        NetImageViewX4VR buffer1 = (NetImageViewX4VR)mItems.get(mItems.size() - 1).image;

        NetImageViewX4VR NetImageView1 = new NetImageView4EndOrPev(getContext());
        NetImageView1.newsType = buffer1.newsType;
        NetImageView1.defaultBackGroundColor = defaultLoadBackground;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        NetImageView1.setLayoutParams(params1);
        if (buffer1.defaultDrawable != null) {
            // newDrawable gives the copy its own drawable instance from the same constant state
            // rather than sharing the original object.
            NetImageView1.defaultDrawable = buffer1.defaultDrawable.getConstantState().newDrawable();
        } else {
            if (buffer1.defaultRes > 0) {
                NetImageView1.defaultRes = buffer1.defaultRes;
            } else {
                // With neither a drawable nor a positive id, the copy shows the built-in thumbnail
                // directly.
                NetImageView1.setImageResource(R.drawable.default_thumbnail_banner);
            }
        }
        // Runs in every branch, unlike addItem, whose fallback branch only calls setImageResource.
        NetImageView1.setDefaultRes();
        if (!TextUtils.isEmpty(buffer1.imageUrl)) {
            NetImageView1.load(buffer1.imageUrl);
        }
        // The front copy carries the last item's title.
        ImageItem item1 = new ImageItem(NetImageView1, mItems.get(mItems.size() - 1).title, null);//首位相接的是最后一图


        // Second copy, built from the first item with the same steps as above.
        NetImageViewX4VR buffer2 = (NetImageViewX4VR)mItems.get(0).image;

        NetImageViewX4VR NetImageView2 = new NetImageView4EndOrPev(getContext());
        NetImageView2.newsType = buffer2.newsType;
        NetImageView2.defaultBackGroundColor = defaultLoadBackground;
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        NetImageView2.setLayoutParams(params2);
        if (buffer2.defaultDrawable != null) {
            NetImageView2.defaultDrawable = buffer2.defaultDrawable.getConstantState().newDrawable();
        } else {
            if (buffer2.defaultRes > 0) {
                NetImageView2.defaultRes = buffer2.defaultRes;
            } else {
                NetImageView2.setImageResource(R.drawable.default_thumbnail_banner);
            }
        }
        NetImageView2.setDefaultRes();
        if (!TextUtils.isEmpty(buffer2.imageUrl)) {
            NetImageView2.load(buffer2.imageUrl);
        }
        ImageItem item2 = new ImageItem(NetImageView2, mItems.get(0).title, null);//首位相接的是第一图

        // Both copies were built from indices 0 and size - 1 before the list changed; inserting at
        // 0 first and then appending still puts the second copy last.
        mItems.add(0, item1);
        mItems.add(item2);
    }

    /**
     * InClass NetImageView4EndOrPev
     */
    protected class NetImageView4EndOrPev extends NetImageViewX4VR {

        public NetImageView4EndOrPev(Context context) {
            super(context);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);//记得调用父类方法
            load(imageUrl, this);
        }
    }
}

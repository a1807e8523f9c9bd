/*
 * Image carousel built on a ViewPager, with one dot per image, a caption and an "n/total" counter,
 * optionally switching pages on a timer. Callers add images with addItem and then call
 * updateLayout. With more than one image and allowLoopTouch set, updateLayout pads the list with a
 * copy of the last image in front and a copy of the first at the end, so the real images sit at
 * pages 1..n. onPageSelected then jumps from either copy back to the matching real page. Timing
 * runs through what=0 messages on mViewHandler, where arg1 is the target page. The touch listener
 * and page callbacks set mDragged and mIsContinue, which decide whether the handler schedules the
 * next switch. onDetachedFromWindow cancels messages and empties items and dots.
 */
package com.ixnevex.assembly.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageView;
import com.ixnevex.assemblyl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 网络图片轮播控件
 *
 */

public class NetImageBanner extends LinearLayout implements ViewPager.OnPageChangeListener {

    //~ Instance fields --------------------------------------------------------
    protected Context mContext = null;
    protected RelativeLayout mContainer;
    public View bottomLabelLayout;
    /**
     * Computed once at construction; for example, 180 dp at density 2.0 gives 360 px.
     */
    public int defaultHeight = dip2px(getContext(), 180);
    /**
     * 点集合
     */
    ArrayList<ImageView> mHotPoint = null;
    ImageView mLastPoint = null;
    /**
     * ViewPager
     */
    protected ViewPager mViewPager = null;
    /**
     * ViewPager上方image 的说明文字
     */
    public TextView textDesc = null;
    /**
     * 轮播点所在的layout容器
     */
    public ViewGroup dotContainer = null;
    /**
     * 判断轮播是否应该停止
     */
    protected boolean mIsContinue = true;
    /**
     * 一个原子性的Integer 的标记
     */
    protected AtomicInteger what = new AtomicInteger(0);
    /**
     * Reset on ACTION_DOWN and set by every scroll-state change; MyHandler reschedules only while
     * it is false or mIsContinue is true.
     */
    protected boolean mDragged = false;
    protected boolean mWillExit = false;
    /**
     * 滚动的时间间隔
     */
    public int switchInterval = 5000;
    /**
     * Opaque red in ARGB; tints the focused dot and colors the first character of the counter.
     */
    public int currentFocusItemColor = 0xffff0000;
    public TextView currentImage;
    //是否自动初始化
    public boolean autoInflate = true;
    AdvAdapter bannerPagerAdapter;
    public static float DefaultDelta = 0.5625f;

    public NetImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Reads the autoInflate attribute, which defaults to true; the TypedArray is recycled
        // right after.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.NetImageBanner
        );
        if (ta != null) {
            autoInflate = ta.getBoolean(R.styleable.NetImageBanner_autoInflate, true);
            ta.recycle();

        }
        // When autoInflate is false, inflate() must be called before updateLayout, because the
        // pager, the dot container and mViewHandler stay null until then.
        if (autoInflate) {
            inflate();
        }
    }

    /**
     * With null attrs, obtainStyledAttributes yields default values, so autoInflate stays true.
     */
    public NetImageBanner(Context context) {
        this(context, null);
        mContext = context;
    }

    /**
     * defStyleAttr and defStyleRes are not passed on; both of these constructors delegate to the
     * two-argument one.
     */
    public NetImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
        mContext = context;
    }

    public NetImageBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs);
        mContext = context;
    }

    /**
     * Guards inflate() so that repeated calls add the layout only once.
     */
    boolean initilized = false;

    public void inflate() {
        if (!initilized) {
            initilized = true;
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.lib_image_banner, this);
            bottomLabelLayout = findViewById(R.id.bottomLabelLayout);
            mViewPager = (ViewPager) findViewById(R.id.viewPager);
            // Keeps up to five pages on each side of the current one attached to the pager.
            mViewPager.setOffscreenPageLimit(5);
            textDesc = (TextView) findViewById(R.id.textDesc);
            dotContainer = (ViewGroup) findViewById(R.id.dotContainer);
            // The handler holds the pager only through a weak reference.
            mViewHandler = new MyHandler(mViewPager);
            mContainer = (RelativeLayout) findViewById(R.id.container);
            currentImage = (TextView) findViewById(R.id.currentImage);

        }
    }

    /**
     * Cancels pending switch messages, empties the item list and the dots, and notifies the
     * adapter so that the pager sees a count of zero.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mViewHandler != null) {
            mViewHandler.removeMessages(0);
        }
        //回收整个控件所生涉及到的所有图片
        if (mItems != null) {
            // Only items whose image currently has a drawable lose their view reference; cleanAll
            // then clears the whole list anyway.
            for (ImageItem item : mItems) {
                if (item.image != null) {
                    if (item.image.getDrawable() != null) {
                        item.image = null;
                    }

                }
            }
        }
        mWillExit = true;
        cleanAll();
        if (bannerPagerAdapter != null) {
            bannerPagerAdapter.notifyDataSetChanged();
        }
        isFirst = true;
        System.gc();
    }

    /**
     * Fires for every state, including idle and pager-driven scrolling, so after any page movement
     * mDragged is true until the next ACTION_DOWN.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        /*
		 * state==1表示正在拖动，state==2表示正在自动滑向目标页，state==0表示空闲，停在那。
		 */
        mDragged = true;

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * Adds one dot per entry in mItems, with the first focused. updateLayout calls it before
     * padding, so the dot count equals the real image count. Dots are appended without removing
     * existing ones; cleanAll() empties the container.
     */
    protected void initPoint() {

        mHotPoint = new ArrayList<ImageView>();
        for (int i = 0; i < mItems.size(); i++) {
            ImageView tx = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.hotpoint, null);
            LinearLayout.LayoutParams params = new
                    LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                tx.setImageResource(R.drawable.lib_banner_dot_focus);
                mLastPoint = tx;
            } else {
                tx.setImageResource(R.drawable.lib_banner_dot_normal);
            }
            dotContainer.addView(tx, params);
            mHotPoint.add(tx);
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which
     * becomes 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void addItem(String url, String des) {
        addItem(url, des, 0);
    }

    /**
     * A placeholder is shown until the URL loads. A non-positive defaultRes falls back to the
     * banner placeholder, and an empty url loads nothing. Added items appear only after the next
     * updateLayout.
     */
    public void addItem(String url, String des, int defaultRes) {
        NetImageView image;
        if (mItems != null) {
            image = new NetImageView(getContext());
            image.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (defaultRes > 0) {
                image.defaultRes = defaultRes;
                image.setImageResource(defaultRes);
            } else {
                image.defaultRes = R.drawable.default_thumbnail_banner;
                image.setImageResource(R.drawable.default_thumbnail_banner);
            }
            if (!TextUtils.isEmpty(url)) {
                image.load(url);
            }

            ImageItem item = new ImageItem(image, des, null);
            mItems.add(item);

        }


    }

    /**
     * The drawable is kept as defaultDrawable so that initPagerExtraPrev_End can copy it for the
     * padding pages.
     */
    public void addItem(String url, String des, Drawable defaultRes) {
        NetImageView image;
        if (mItems != null) {
            image = new NetImageView(getContext());
            image.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (defaultRes != null) {
                image.defaultDrawable = defaultRes;
                image.setImageDrawable(defaultRes);
            } else {
                image.defaultRes = R.drawable.default_thumbnail_banner;
                image.setImageResource(R.drawable.default_thumbnail_banner);
            }
            if (!TextUtils.isEmpty(url)) {
                image.load(url);
            }
            ImageItem item = new ImageItem(image, des, null);
            mItems.add(item);
        }

    }

    /**
     * Despite its name, url is the placeholder here; the URL passed on is null, so only the
     * placeholder is shown.
     */
    public void addItem(Drawable url, String des) {
        addItem(null, des, url);
    }

    public void addItem(int url, String des) {
        addItem(null, des, url);
    }

    /**
     * Any exception raised while clearing is printed and swallowed.
     */
    public void cleanAll() {
        try {
            if (mViewHandler != null) {
                mViewHandler.removeMessages(0);
            }


            if (mItems != null) {
                mItems.clear();
            }
            if (dotContainer != null) {
                dotContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //~ Methods ----------------------------------------------------------------

    /**
     * 设置监听
     *
     * @param listener 监听接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 获取所有轮播图片的集合
     */
    public List<ImageItem> getItems() {
        return mItems;
    }

    /**
     * 轮播控件的图片集合
     */
    protected ArrayList<ImageItem> mItems = new ArrayList();
    /**
     * 监听器
     */
    protected OnItemClickListener mListener = null;

    /**
     * The existing params object is changed in place without calling setLayoutParams, so the new
     * height applies on the next layout pass, such as the one requested in setPoint.
     */
    public void updateLayoutParam() {
        ViewGroup.LayoutParams params = mContainer.getLayoutParams();
        params.height = defaultHeight;
        mContainer.getLayoutParams();

    }

    /**
     * Rebuilds dots, padding and adapter from mItems, selects the first real page and, if
     * autoSwith is set, queues the first timed switch; it returns at once when there are no items.
     */
    public void updateLayout() {
        if (mItems == null || mItems.size() == 0) return;
        //将容器高度设为默认高度
        if (mItems.size() > 0) {
            updateLayoutParam();
        }
        // Runs before padding: for 3 images this gives 3 dots, then the list becomes 5 entries
        // [copy of 3, 1, 2, 3, copy of 1].
        initPoint();
        //若adv有多张图片时，需要在ViewPager的开头和结尾重复添加一张(末开头,头结尾)
        if (mItems.size() > 1 && allowLoopTouch) {
            initPagerExtraPrev_End();
        }
        // The adapter is reused and pointed at the same mItems list, so padding and clearing are
        // visible to it directly.
        if (bannerPagerAdapter == null) {
            bannerPagerAdapter = new AdvAdapter(mItems);
        } else {
            bannerPagerAdapter.views = mItems;
        }
        textDesc.setText(mItems.get(0).title);
        mViewPager.setAdapter(bannerPagerAdapter);
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setOnPageChangeListener(this);
        // Every touch event cancels pending switch messages. Returning false leaves the pager's
        // own swipe handling intact.
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {

                mViewHandler.removeMessages(0);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDragged = false;
                        mIsContinue = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mIsContinue = false;
                        break;
                    // No break here: ACTION_UP and ACTION_CANCEL fall through to default, so
                    // mIsContinue goes back to true after the resume message is queued.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (autoSwith) {
                            Message msg = mViewHandler.obtainMessage();
                            // arg1 = -1 tells MyHandler not to move the pager for this message but
                            // only to schedule the following switch; mIsContinue becomes true
                            // through the fall-through, so that scheduling happens.
                            msg.arg1 = -1;
                            msg.what = 0;
                            mViewHandler.sendMessageDelayed(msg, switchInterval);
                        }
                    default:
                        mIsContinue = true;
                        break;
                }
                return false;
            }
        });
        // In loop mode page 1 is the first real image, because page 0 holds the copy of the last
        // one.
        if (mItems.size() > 1 && allowLoopTouch) {
            mViewPager.setCurrentItem(1);
            setPoint();
            if (autoSwith) {
                Message mMessage = mViewHandler.obtainMessage();
                // The target is the page after the current one, for example 2 in loop mode.
                mMessage.arg1 = mViewPager.getCurrentItem() + 1;
                mMessage.what = 0;
                mViewHandler.sendMessageDelayed(mMessage, switchInterval);
            }
        } else {
            mViewPager.setCurrentItem(0);
            setPoint();
            if (autoSwith) {
                Message mMessage = mViewHandler.obtainMessage();
                mMessage.arg1 = mViewPager.getCurrentItem() + 1;
                mMessage.what = 0;
                mViewHandler.sendMessageDelayed(mMessage, switchInterval);
            }

        }


    }

    /**
     * Creates new views rather than reusing the end images, because a view can have only one
     * parent and the copies must be separate pages. Each copy takes the source's placeholder in
     * this order: a new instance from defaultDrawable's constant state, then defaultRes, then the
     * banner placeholder. It also loads the same imageUrl.
     */
    protected void initPagerExtraPrev_End() {
        //在adv的第一张图加入adv的最后一张图，使得向看有多张广告图片的用户实现无限轮播功能
        NetImageView bufferEnd = mItems.get(mItems.size() - 1).image;
        NetImageView imageView4Pre = new NetImageView(getContext());
        imageView4Pre.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (bufferEnd.defaultDrawable != null) {
            imageView4Pre.setImageDrawable(bufferEnd.defaultDrawable.getConstantState().newDrawable());
        } else if (bufferEnd.defaultRes > 0) {
            imageView4Pre.setImageResource(bufferEnd.defaultRes);
        } else {
            imageView4Pre.setImageResource(R.drawable.default_thumbnail_banner);

        }
        if (!TextUtils.isEmpty(bufferEnd.imageUrl)) {
            imageView4Pre.load(bufferEnd.imageUrl);
        }
        ImageItem imageItem4Prev = new ImageItem(imageView4Pre, mItems.get(mItems.size() - 1).title, null);
        //在adv的最后一张图加入adv的第一张图
        NetImageView bufferFirst = mItems.get(0).image;
        NetImageView imageView4End = new NetImageView(getContext());
        imageView4End.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (bufferFirst.defaultDrawable != null) {
            imageView4End.setImageDrawable(bufferFirst.defaultDrawable.getConstantState().newDrawable());
        } else if (bufferFirst.defaultRes > 0) {
            imageView4End.setImageResource(bufferFirst.defaultRes);
        } else {
            imageView4End.setImageResource(R.drawable.default_thumbnail_banner);

        }
        if (!TextUtils.isEmpty(bufferFirst.imageUrl)) {
            imageView4End.load(bufferFirst.imageUrl);
        }
        ImageItem imageItem4End = new ImageItem(imageView4End, mItems.get(0).title, null);
        //将以上图片加到集合中
        mItems.add(0, imageItem4Prev);
        mItems.add(imageItem4End);
    }

    /**
     * 图片轮播的开关,默认是开启
     */
    public boolean allowLoopTouch = true;
    public boolean autoSwith = true;

    /**
     * Maps the pager page to a dot index by subtracting 1 in loop mode, so page 1 focuses dot 0.
     * Padding pages give -1 or n, which match no dot. In loop mode with autoSwith it also queues
     * the next timed switch.
     */
    protected void setPoint() {
        //需要考虑实际广告图片有几张才操作这一系列过程，是否支持无限轮播，是否自动轮播
        int index = mViewPager.getCurrentItem();
        if (mItems.size() > 1 && allowLoopTouch) {
            index--;
            if (autoSwith) {
                Message mMessage = mViewHandler.obtainMessage();
                mMessage.arg1 = mViewPager.getCurrentItem() + 1;
                mMessage.what = 0;
                mViewHandler.sendMessageDelayed(mMessage, switchInterval);
            }
        }
        for (int i = 0; i < mHotPoint.size(); i++) {
            ImageView tx = mHotPoint.get(i);
            if (i == index) {
                Drawable focusDrawble = mContext.getResources().getDrawable(R.drawable.lib_banner_dot_focus);
                // A fresh focus drawable is loaded and tinted with currentFocusItemColor each time
                // a dot gains focus.
                focusDrawble = Utility.tintDrawable(currentFocusItemColor, focusDrawble);
                tx.setImageDrawable(focusDrawble);
                setCurrentPicDes(index);
            } else {
                tx.setImageResource(R.drawable.lib_banner_dot_normal);
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Builds "index+1/total", for example "2/3" for index 1 of 3 dots. Only character 0 is colored
     * and sized at 18 sp, so in "12/15" just the "1" is styled.
     */
    protected void setCurrentPicDes(int index) {
        float fontsizedp = 18;
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontsizedp, this.getResources().getDisplayMetrics());
        SpannableString builder = new SpannableString((index + 1) + "/" + mHotPoint.size());
        ForegroundColorSpan span = new ForegroundColorSpan(currentFocusItemColor);
        builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) size);
        builder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        currentImage.setText(builder);

    }

    /**
     * Reloads the selected page's URL; any exception, such as an index out of range, is swallowed.
     */
    protected void loadCurrentIndexImg(int index) {
        try {
            NetImageView itemView = mItems.get(index).image;
            itemView.load(itemView.imageUrl);
        } catch (Exception e) {

        }
    }

    /**
     * With 3 images (5 pages), selecting page 0 jumps to page 3 (size - 2, the last real image).
     * Selecting page 4 jumps to page 1. Both jumps run without animation after 50 ms on a new
     * Handler, and pending switches are cancelled first.
     */
    @Override
    public void onPageSelected(int index) {
        //在轮播控件可以切换时，根据当前的索引重新加载需要的图片
        loadCurrentIndexImg(index);
        /*
		 * 设置触发圆点位置,
		 * 同时考虑是无限轮播还是一次性播放轮播完
		 */
        if (mItems.size() > 1 && allowLoopTouch) {

            if (index < 1) {
                //广告图片前面已经添加了广告集合的最后一张图片，实现了无限轮播，所以当轮播到前面索引及其以下时，ViewPager
                //需要重新再设置当前索引
                final int postion = mItems.size() - 2;
                mViewHandler.removeMessages(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewHandler.removeMessages(0);

                        mViewPager.setCurrentItem(postion, false);
                        setPoint();
                    }
                }, 50);

            } else if (index >= mItems.size() - 1) {
                //广告图片后面已经添加了广告集合的第一张图片，实现了无限轮播，所以当轮播到后面索引及其以上时，ViewPager
                //需要重新再设置当前索引
                index = 1;
                mViewHandler.removeMessages(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewHandler.removeMessages(0);
                        mViewPager.setCurrentItem(1, false);
                        setPoint();
                    }
                }, 50);
            } else {
                setPoint();
            }
        } else {

            setPoint();
        }
        //同时需要在相应的位置设置相应的文字说明
        textDesc.setText(mItems.get(index).title);
    }

    //是否是第一次加載圖片
    boolean isFirst = true;

    /**
     * title辅助对象
     *
     */
    public class ImageItem {

        public NetImageView image;

        public String title;

        public Object tag;

        public ImageItem(NetImageView image, String title, Object tag) {
            this.image = image;
            this.title = title;
            this.tag = tag;
        }
    }

    /**
     * A message with arg1 >= 0 moves the pager to that page with animation. Then, unless a drag is
     * in progress, the next switch is queued. In loop mode it targets the current page + 1 and
     * relies on onPageSelected to wrap. Otherwise it wraps to 0 after the last page: with 3 pages,
     * page 2 leads to 0.
     */
    protected class MyHandler extends Handler {

        WeakReference<ViewPager> mViewPager;

        MyHandler(ViewPager viewPager) {
            mViewPager = new WeakReference<ViewPager>(viewPager);
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.arg1 >= 0) mViewPager.get().setCurrentItem(msg.arg1);
            if (mDragged == false || mIsContinue == true) {
                Message mMessage = mViewHandler.obtainMessage();
                if (allowLoopTouch) {
                    mMessage.arg1 = mViewPager.get().getCurrentItem() + 1;
                } else {
                    if (mViewPager.get().getCurrentItem() >= (mItems.size() - 1)) {
                        mMessage.arg1 = 0;
                    } else {
                        mMessage.arg1 = mViewPager.get().getCurrentItem() + 1;

                    }
                }
                mMessage.what = 0;
                mViewHandler.sendMessageDelayed(mMessage, switchInterval); // 每隔固定时间切换广告栏图片
                super.handleMessage(msg);
            }


        }
    }

    /**
     * 图片轮播所使用的handler
     */
    protected Handler mViewHandler = null;

    /**
     * 内部类，adv的适配器
     *
     */
    protected final class AdvAdapter extends PagerAdapter {
        //~ Instance fields ----------------------------------------------------

        /**
         * 需要显示的广告图片的集合
         */
        protected List<ImageItem> views = null;

        //~ Constructors -------------------------------------------------------

        /**
         * Creates a new AdvAdapter object.
         *
         * @param views
         */
        public AdvAdapter(List<ImageItem> views) {
            // Holds the same list object as mItems, so clearing or padding that list changes what
            // the adapter reports after notifyDataSetChanged.
            this.views = views;
        }

        //~ Methods ------------------------------------------------------------

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            // Removes the page's view by position; an exception, for example after the list was
            // cleared on detach, is ignored.
            try {
                ((ViewPager) arg0).removeView(views.get(arg1).image);
            } catch (Exception e) {

            }
        }

        @Override
        public void finishUpdate(View arg0) {

        }

        @Override
        public int getCount() {
            // Includes the two padding pages in loop mode.
            return views.size();
        }

        /**
         * Reuses the view stored in the item as the page, detaching it from any previous parent
         * first, and returns the view itself as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup arg0, final int index) {
            final ImageView image = views.get(index).image;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Converts the page to a real position: in loop mode page 2 reports 1, and
                    // page 0 is clamped to 0. An exception thrown by a null listener is caught.
                    int pv = index;
                    if (mItems.size() > 1 && allowLoopTouch)
                        pv--;
                    if (pv < 0)
                        pv = 0;
                    try {
                        //notify监听类，然后根据相关位置信息处理点击操作
                        mListener.onClick(NetImageBanner.this,
                                pv, null
                        );
                    } catch (Exception e) {

                    }

                }

            });
            try {
                ViewParent parent = image.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(image);
                }
                arg0.addView(image);
            } catch (Exception e) {

            }
            image.requestLayout();
            image.invalidate();

            return image;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The views returned by instantiateItem serve as their own keys, so identity
            // comparison is sufficient.
            return (arg0 == arg1);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so restoreState receives nothing from this adapter.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    //~ Inner Interfaces -------------------------------------------------------

    /**
     * 轮播控件的监听事件
     *
     */
    public interface OnItemClickListener {

        /**
         * 监听回调方法
         *
         * @param v      本轮播控件的对象
         * @param pos    图片位置 即第pos张图片
         * @param object 绑定的Obj对象
         */
        void onClick(NetImageBanner v, int pos, Object object);
    }
}

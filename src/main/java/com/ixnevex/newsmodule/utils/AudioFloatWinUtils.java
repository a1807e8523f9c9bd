/*
 * Shows a draggable floating window, a DesktopLayout, over other apps through WindowManager.
 * Dragging moves the window with the finger, and a tap opens articleItem through
 * NewsItemClickUtils. showFloatWin attaches it once, hidden, and resetPosition reveals it half a
 * second later near the bottom-right. closeDesk detaches it.
 */
package com.ixnevex.newsmodule.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixnevex.newsmodule.view.DesktopLayout;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

public class AudioFloatWinUtils {

    Context context;

    protected  WindowManager mWindowManager;
    protected  WindowManager.LayoutParams mLayout;
    public final DesktopLayout topFloatWin;

    /**
     * Must be set before any tap, because a tap calls getType on it.
     */
    public ArticleItem articleItem; //影响点击跳转新闻类型
    public CatalogItem catalogItem;//影响点击跳转新闻类型
    /**
     * Subtracted from every raw Y so positions match window coordinates below the status bar.
     */
    public int top ;//状态栏高度

    float x ;
    float y ;

    public AudioFloatWinUtils(Context context) {
        this.context = context;
        mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        mLayout = new WindowManager.LayoutParams();
        // TYPE_SYSTEM_ALERT draws over other apps and needs the overlay permission;
        // FLAG_NOT_FOCUSABLE leaves key input to the windows beneath.
        mLayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        mLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayout.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes mLayout.x and mLayout.y absolute offsets from the top-left
        // corner.
        mLayout.gravity = Gravity.LEFT | Gravity.TOP;  /**使用绝对布局**/
        mLayout.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        topFloatWin = new DesktopLayout(context);

        topFloatWin.setOnTouchListener(new View.OnTouchListener() {
            float mTouchStartX;
            float mTouchStartY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                x = event.getRawX();
                y = event.getRawY()-top;///相对于整个手机屏幕的距离，手动去除系统栏高度
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Where the finger landed inside the view, kept so the same point stays
                        // under the finger while dragging.
                        mTouchStartX = event.getX();
                        mTouchStartY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: grab point (30,40), raw (500,900), top 60 gives y = 840, so the
                        // window moves to (470,800).
                        mLayout.x = (int) (x - mTouchStartX);
                        mLayout.y = (int) (y - mTouchStartY);
                        mWindowManager.updateViewLayout(v, mLayout);
                        break;
                    case MotionEvent.ACTION_UP:
                        float upX = event.getX();
                        float upY = event.getY();

                        // A tap is an UP whose view-local coordinates exactly equal the DOWN's.
                        if (upX == mTouchStartX && upY == mTouchStartY) {

                            //执行点击事件
                            NewsItemClickUtils.OpenItemNewsHandle(context,articleItem.getType(),articleItem,catalogItem);

                        }

                        mLayout.x = (int) (x - mTouchStartX);
                        mLayout.y = (int) (y - mTouchStartY);
                        mWindowManager.updateViewLayout(v, mLayout);
                        mTouchStartX = mTouchStartY = 0f;
                        break;
                }
                // Consuming every event keeps the listener receiving the MOVE and UP that follow a
                // DOWN.
                return true;
            }
        });

    }


    public void showFloatWin() {

        // Attaching only when unattached makes repeat calls harmless; the view stays invisible
        // until resetPosition runs.
        if(topFloatWin.getParent() == null){
            mWindowManager.addView(topFloatWin, mLayout);
            mWindowManager.updateViewLayout(topFloatWin, mLayout);
            topFloatWin.setVisibility(View.INVISIBLE);
            resetPosition();
        }



    }

    public void showImg(String portrait) {

        ImageLoader.getInstance().displayImage(portrait,topFloatWin.controlFloatImg);

    }


    public void closeDesk() {

        // Removing only when attached avoids an error on repeated or early calls.
        if(topFloatWin.getParent() != null){
            mWindowManager.removeView(topFloatWin);
        }

    }

    /**重置位置*/
    public void resetPosition() {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                topFloatWin.setVisibility(View.VISIBLE);
                // The runnable fires 500 ms after the view is added, when its measured size is
                // normally known. Example: a 1080x1920 screen and a 200x200 view give x = 880 and
                // y = 1920 - 480 - 200 = 1240.
                mLayout.x = context.getResources().getDisplayMetrics().widthPixels - topFloatWin.getMeasuredWidth();
                mLayout.y = context.getResources().getDisplayMetrics().heightPixels - context.getResources().getDisplayMetrics().heightPixels / 4 - topFloatWin.getMeasuredHeight();
                mWindowManager.updateViewLayout(topFloatWin, mLayout);
            }
        }, 500);
    }
}

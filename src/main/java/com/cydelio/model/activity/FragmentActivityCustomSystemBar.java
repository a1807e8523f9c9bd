/*
 * Builds a fragment activity whose content is the layout from getLayoutResID(), drawn under a
 * translucent, tinted status bar from KitKat on. onCreate inflates the layout, wraps it in a
 * transparent full-screen RelativeLayout and sets that wrapper as the content. A Handler then
 * re-posts itself every 20 ms to re-apply the status bar color and to show or hide a black
 * navigation bar tint. finish() and onDestroy() remove the pending message to end that loop, and
 * isFinish stops a last run from turning the navigation tint off.
 */
package com.cydelio.model.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.ixnevex.assembly.util.SystemBarTintManager;
import com.ixnevex.assembly.views.MyRelativeLayout;

/** 自定义沉浸式状态栏的Fragment activity
 * 使用注意:子类不要setContentView()
 * */
@SuppressLint("HandlerLeak")
public abstract class FragmentActivityCustomSystemBar extends FragmentActivityBase {
	
	protected final String TAG = this.getClass().getSimpleName ();
	protected View mRootView;
	protected SystemBarTintManager tintManager;
	private Handler systemNavigateBarHandle;
	protected boolean isFinish = false;
	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		// Must come before setContentView below, since Android rejects window features requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		mRootView = getView ();
		mRootView.setFitsSystemWindows(getFitSystemWindow());
		
		setRootViewBackground();
		
		if(mRootView instanceof MyRelativeLayout){
			((MyRelativeLayout )mRootView).setActivity( this);
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatus( true);
			
			RelativeLayout root = new RelativeLayout( this);
			root.setBackgroundColor(Color.TRANSPARENT);
			RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			root.setLayoutParams( mlp);
			root.setFitsSystemWindows(getFitSystemWindow());
			root.addView( mRootView, mlp);
			setContentView( root);
				
			// 沉浸式状态栏
			tintManager = new SystemBarTintManager( this);
			tintManager.setStatusBarTintEnabled( true);
			tintManager.setStatusBarTintColor( getStatusBarColor());
			tintManager.setNavigationBarTintEnabled( true);
			tintManager.setNavigationBarTintColor( 0xFF000000);
			
			// Polls rather than listens: each run re-applies getStatusBarColor(), so a color
			// change made by a subclass shows within about 20 ms.
			systemNavigateBarHandle = new Handler (){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					tintManager.setStatusBarTintEnabled(true);
					tintManager.setStatusBarTintColor( getStatusBarColor());
					// Re-posted before the checks, so the loop keeps going until removeMessages(0)
					// is called in finish() or onDestroy().
					systemNavigateBarHandle.sendEmptyMessageDelayed(0, 20);
					// A real height larger than the usable height means a navigation bar takes
					// space, e.g. 1794 < 1920 turns the black tint on, while equal heights turn it
					// off.
					if(getScreenContentHeight() < getScreenHeightPixels()){
							tintManager.setNavigationBarTintEnabled( true);
							tintManager.setNavigationBarTintColor( 0xFF000000);
					}else{
						if(!isFinish)
						tintManager.setNavigationBarTintEnabled( false);
					}	
				};
			};
			
		  systemNavigateBarHandle.sendEmptyMessage(0);
		}else{
			setContentView( mRootView);
		}
	}
	/**获取通知栏的颜色*/
	public int getStatusBarColor(){
		return 0x00000000;
	}
	
	/**是否适应系统窗口*/
	protected boolean getFitSystemWindow(){
		return true;
	};
	
	/**
	 * Final and empty because onCreate already sets the content view, so subclasses cannot supply
	 * one here.
	 */
	@Override
	protected final void setActivityContentView() {
		
	}
	
	private int getScreenContentHeight(){
		return getWindow().getWindowManager().getDefaultDisplay().getHeight();
	}
	
	/**
	 * getRealMetrics includes system decorations such as the navigation bar, unlike the getMetrics
	 * fallback, which gives the height compared against in the polling loop.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private int getScreenHeightPixels(){
		final DisplayMetrics dm = new DisplayMetrics();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			getWindowManager().getDefaultDisplay().getRealMetrics( dm);
		}else{
			getWindowManager().getDefaultDisplay().getMetrics( dm);
		}
		
		return dm.heightPixels;
	}
	
	/**
	 * Inflated with no parent, so the XML root's own layout params are dropped; on KitKat and
	 * later the wrapper re-adds it with MATCH_PARENT.
	 */
	private View getView(){
		LayoutInflater inflater = LayoutInflater.from( this);
		return inflater.inflate(getLayoutResID(), null);
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}

		win.setAttributes(winParams);
	}

	@Override
	protected void onDestroy() {
		if(systemNavigateBarHandle!=null)systemNavigateBarHandle.removeMessages( 0);
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		if(systemNavigateBarHandle!=null)systemNavigateBarHandle.removeMessages( 0);
		isFinish = true;
		super.finish();
		InputMethodManager inputmanger = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
		// Hides the soft keyboard through the root view's window token once the activity is
		// finishing.
		inputmanger.hideSoftInputFromWindow(mRootView.getWindowToken(),0);
	}
	
	protected void setRootViewBackground(){
		if(mRootView.getBackground() == null)
			mRootView.setBackgroundColor(Color.WHITE);
	}
	
}

/*
 * Lets a swipe-back fragment activity follow theme changes at run time. onCreate registers a
 * ChangedThemeBroadcast for the "CHANGED_THEME" action, applies the last theme stored in the
 * static themeID and calls refreshTheme(). refreshTheme() takes colors from the server config when
 * it has a color, and otherwise from the theme's main_bgcolor and statusbar_bgcolor attributes,
 * then passes them to changedTheme(). A broadcast reaches changedThemeHandle(), which switches
 * theme and refreshes the same way. finish() and onDestroy() both release the receiver, and the
 * second call does nothing.
 */
package com.cydelio.model.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ixnevex.assembly.broadcast.ChangedThemeBroadcast;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.R;
import com.cydelio.model.interfaces.IChangeTheme;

/** Fragment activity 多主题支持
 * */
public abstract class SwipeBackFragmentActivity4ChangeTheme extends SwipeBackFragmentActivity implements IChangeTheme,com.ixnevex.assembly.broadcast.ChangedThemeBroadcast.ChangedThemeHandle {
	
	/**
	 * Receives "CHANGED_THEME" broadcasts. It is registered in onCreate and unregistered in
	 * finish() or onDestroy().
	 */
	private ChangedThemeBroadcast changeThemeReciver;
	private final String ResID = "resID";
	
    /**
     * Static, so a theme chosen in one activity is applied by every instance created afterwards; 0
     * means none has been chosen.
     */
    protected static int themeID = 0;
    
    protected int main_bgcolor = 0x00000000;
    protected int statusbar_bgcolor = 0x00000000;
    
    private boolean registChangeThemeBd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		
		changeThemeReciver = new ChangedThemeBroadcast();
		changeThemeReciver.changeThemeHandle = this;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("CHANGED_THEME");
		registerReceiver(changeThemeReciver, intentFilter);
		// Guards the unregister in finish() and onDestroy() so it happens only once.
		registChangeThemeBd = true;
		
		if(themeID > 0){
		  setTheme(themeID);
		}
		
		refreshTheme();
	}
	
	/**
	 * Called by the base onCreate and by its 20 ms loop, so a config color, when present,
	 * overrides the theme attribute, and without either the bar is transparent.
	 */
	@Override
	public int getStatusBarColor(){
		if(AppFactoryGlobalConfig.getAppServerConfigInfo( this) != null && !TextUtils.isEmpty( AppFactoryGlobalConfig.getAppServerConfigInfo( this).getColor())){
			statusbar_bgcolor = AppFactoryGlobalConfig.getAppServerConfigInfo( this).getMainColor();
			return statusbar_bgcolor;
		}else{
			final int []attrs = new int[]{R.attr.statusbar_bgcolor};
			TypedArray ta = getTheme().obtainStyledAttributes(attrs);
	        if(ta != null){
	        	int statusColor = ta.getColor(0, 0x00000000);
	        	ta.recycle();
	        	return statusColor;
	        }
		}
		
		return 0x00000000;
	}
	
	@Override
	public final void changedThemeHandle(Intent intent) {
		// A missing or non-positive resID keeps the current theme, but the colors are still
		// re-read below.
		int resId = intent.getIntExtra(ResID, 0);
		if(resId > 0){
			setTheme(resId);
			synchronized (TAG) {
				themeID = resId;
			}
		}

		refreshTheme();
	}
	
	private void refreshTheme(){
		if(AppFactoryGlobalConfig.getAppServerConfigInfo( this) != null  && !TextUtils.isEmpty( AppFactoryGlobalConfig.getAppServerConfigInfo( this).getColor())){
			Log.d(TAG, "refreshTheme by config set");
			// The config path uses one parsed color for both the main background and the status
			// bar.
			statusbar_bgcolor = Color.parseColor( AppFactoryGlobalConfig.getAppServerConfigInfo( this).getColor());
			main_bgcolor = statusbar_bgcolor;
			try{
				// Errors from changedTheme are logged, not thrown, so a failure in a subclass
				// cannot break onCreate or the broadcast handling.
				changedTheme(main_bgcolor, statusbar_bgcolor);
			}catch(Exception e){
				e.printStackTrace();
				Log.e(TAG, e.getMessage() + "");
			}
		}else{
			final int []attrs = new int[]{R.attr.main_bgcolor,R.attr.statusbar_bgcolor};
			TypedArray ta = getTheme().obtainStyledAttributes(attrs);
	        if(ta != null){
	        	Log.d(TAG, "refreshTheme by change theme");
			    // Defaults are a white background and a transparent status bar when the theme
			    // lacks these attributes.
			    main_bgcolor = ta.getColor(0, 0xFFFFFFFF);
			    statusbar_bgcolor = ta.getColor(1, 0x00000000);
			    ta.recycle();
			    
			    try{
			    	changedTheme(main_bgcolor, statusbar_bgcolor);
			    }catch(Exception e){
			    	e.printStackTrace();
			    	Log.e(TAG, e.getMessage() + "");
			    }
	        }
		}
	}
	
	@Override
	public void finish() {
		releaseChangeThemeReciver();
		super.finish();
	}
	
	@Override
	protected void onDestroy() {
		releaseChangeThemeReciver();
		super.onDestroy();
	}

	private void releaseChangeThemeReciver() {
		if(changeThemeReciver != null){
			changeThemeReciver.changeThemeHandle = null;
			
			if(registChangeThemeBd){
				try{
					unregisterReceiver( changeThemeReciver);
					registChangeThemeBd = false;
				}catch(Exception e){}
			}
			
			changeThemeReciver = null;
		}
	}
}

/*
 * Bottom navigation tab button that builds its unchecked and checked icons from a menu item and
 * scales them to one fixed icon height. setDefaultState takes icons from resource ids first, then
 * from local file names mapped to drawable resources, then from built-in defaults. Each fallback
 * calls it again with a rebuilt item. When an item carries image URLs, loadUnCheckedImg fetches
 * the normal icon asynchronously and then either loads the pressed icon or, if there is none,
 * derives it by tinting with the configured main color. setUserCenterDrawable and setMoreDrawable
 * set fixed icons for the personal center and more tabs.
 */
package com.ixnevex.appfactory.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

/**
 * 类描述：底部导航radiobutton
 */
public class HomeNavigateRadioBtn extends RadioButtonX {
	public static final String TAG = HomeNavigateRadioBtn.class
			.getSimpleName();
	/**
	 * Kept from the constructor so the icon code can read the app server config for the main
	 * color.
	 */
	protected Context context;

	public HomeNavigateRadioBtn(Context context) {
		super(context);
		this.context = context;
	}

	public HomeNavigateRadioBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public HomeNavigateRadioBtn(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * A positive imgNormalResId is used directly; otherwise a non-empty imgNormalLocalPath is
	 * mapped to a drawable resource; otherwise the default pair is used. The last two branches
	 * call this method again with a ModuleItem holding positive resource ids, so the second call
	 * ends in the first branch.
	 */
	public void setDefaultState(final ModuleItem item) {
		if(item.imgNormalResId>0){
			BitmapDrawable uncheckedDrawable=(BitmapDrawable) getResources().getDrawable(
					item.imgNormalResId);
			this.uncheckedDrawable = new BitmapDrawable(getResources(),
					zoomeBitmap(uncheckedDrawable.getBitmap()));
			if(item.imgPressResId>0){
				BitmapDrawable checkedDrawable=(BitmapDrawable) getResources().getDrawable(
						item.imgPressResId);
				this.checkedDrawable = new BitmapDrawable(getResources(),
						zoomeBitmap(checkedDrawable.getBitmap()));
				updateEffDrawable();
			}else{
				// With no pressed resource, the checked icon is built from the normal bitmap, and
				// setTint is given the configured main color. Here uncheckedDrawable is the local
				// resource drawable, not the field, so scaling starts from the unscaled bitmap.
				BitmapDrawable pressdrwable=new BitmapDrawable(getResources(),
						zoomeBitmap(Bitmap.createBitmap(uncheckedDrawable.getBitmap())));
				this.checkedDrawable = pressdrwable;
				updateEffDrawable();
				setTint(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor(),this.uncheckedTextColor);
			}
		}else if(!TextUtils.isEmpty(item.imgNormalLocalPath)){
			// Each local path is cut to its file name without extension and looked up as a
			// drawable of that name; for example, a path ending in tab_home.png looks up drawable
			// tab_home.
			int _nIdUnCheck=Utility.getResId(context, FileUtil.getFileNameNoSuffix(item.imgNormalLocalPath), "drawable");
			int _nIdChecked=Utility.getResId(context, FileUtil.getFileNameNoSuffix(item.imgPressLocalPath), "drawable");
			// If the normal icon is not found, both ids fall back to the default pair and any
			// pressed id found is dropped. If it is found but the pressed id is not above 0, the
			// recursive call takes the derived, tinted branch.
			if(_nIdUnCheck>0){
			}else{
				_nIdUnCheck=R.drawable.default_navigate_normal;
				_nIdChecked=R.drawable.default_navigate_checked;
			}
			setDefaultState(new ModuleItem(item.name, _nIdUnCheck, _nIdChecked,
					item.imgNormalUrl, item.imgPressUrl, item.type));
		}else{
			setDefaultState(new ModuleItem(item.name,
					R.drawable.default_navigate_normal,
					R.drawable.default_navigate_checked, item.imgNormalUrl,
					item.imgPressUrl, item.type));
		}		
	}

	/**
	 * 图片加大缩小
	 * 
	 * @param bitmap
	 * @return
	 */
	private Bitmap zoomeBitmap(Bitmap bitmap) {
        float mNewW;
        if(getCompoundPaddingTop()>0){
        	float mNewh=getCompoundPaddingTop();
        	mNewW=mNewh/bitmap.getHeight()*bitmap.getWidth();
        }else{
	        int _nContainerPaddingTop=getResources().getDimensionPixelSize(R.dimen.home_table_container_paddingtop);
	        int _nContainerPaddingBotom=getResources().getDimensionPixelSize(R.dimen.home_table_container_paddingbottom);
	        int _nTableButtonHeight=getResources().getDimensionPixelSize(R.dimen.home_table_btn_height);
	        float _TextHeight=Utility.getTextViewHeight(this);
	        float _nDrawablePadding=getCompoundDrawablePadding();
	        float _nIconHeight=_nTableButtonHeight-_nContainerPaddingTop-_nContainerPaddingBotom-_TextHeight-_nDrawablePadding;
	        mNewW=_nIconHeight/bitmap.getHeight()*bitmap.getWidth();
        }
        
        // The result height is the home_bottom_navigatbtn_height dimension, and the width keeps
        // the bitmap's aspect ratio; for example, a 96x64 bitmap with a 32 px height becomes
        // 48x32.
        int nIconHeight=getResources().getDimensionPixelSize(R.dimen.home_bottom_navigatbtn_height);
        // The cast makes the division float; with integers, 32/64 would give 0 and the width would
        // collapse.
        mNewW=(float) nIconHeight/bitmap.getHeight()*bitmap.getWidth();
		Bitmap zoombitmap = BitmapUtil.zoomBitmap(bitmap,
				mNewW, nIconHeight);
		return zoombitmap;
	}
	/**
	 * 图片加大缩小
	 * 
	 * @param bitmap
	 * @return
	 */
	public  Bitmap zoomeBitmap4PersonMore(Bitmap bitmap) {
        int _nContainerPaddingTop=getResources().getDimensionPixelSize(R.dimen.home_table_container_paddingtop);
        int _nContainerPaddingBotom=getResources().getDimensionPixelSize(R.dimen.home_table_container_paddingbottom);
        int _nTableButtonHeight=getResources().getDimensionPixelSize(R.dimen.home_table_btn_height);
        float _TextHeight=Utility.getTextViewHeight(this);
        float _nDrawablePadding=getCompoundDrawablePadding();
        float _nIconHeight=_nTableButtonHeight-_nContainerPaddingTop-_nContainerPaddingBotom-_TextHeight-_nDrawablePadding;
        float mNewW=_nIconHeight/bitmap.getHeight()*bitmap.getWidth();
        
        // Sized the same way as zoomeBitmap; used for the personal center and more icons.
        int nIconHeight=getResources().getDimensionPixelSize(R.dimen.home_bottom_navigatbtn_height);
        mNewW=(float) nIconHeight/bitmap.getHeight()*bitmap.getWidth();
		Bitmap zoombitmap = BitmapUtil.zoomBitmap(bitmap,
				mNewW, nIconHeight);
		return zoombitmap;
	}

	/**
	 * 加载底部Radio
	 * 
	 * @param item
	 */
	public void loadUnCheckedImg(final ModuleItem item) {
			// The normal icon is fetched through the shared ImageLoader and the callbacks arrive
			// later. Icons set earlier stay visible until they are replaced, and postInvalidate
			// asks for a redraw.
			ImageLoader.getInstance().loadImage(item.imgNormalUrl,new ImageLoadingListener() {

						public void onLoadingStarted(String imageUri, View view) {
						}
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							Log.d(TAG, "onLoadingFailed:" + imageUri
									+ failReason);
							// On failure the button falls back to setDefaultState with the same
							// item: its resource ids, its local path, or the defaults.
							setDefaultState(item);
							postInvalidate();
						}
						public void onLoadingComplete(String imageUri, View view,
								Bitmap loadedImage) {
							if (loadedImage != null) {
								BitmapDrawable uncheckDrawable = new BitmapDrawable(
										getResources(),
										zoomeBitmap(loadedImage));
								uncheckedDrawable=uncheckDrawable;
								Log.d(TAG, "load unchecked res complete");
								// With no pressed URL, the checked icon is a tinted bitmap made
								// from the already scaled normal one; it passes through
								// zoomeBitmap again, which keeps the same height.
								if (TextUtils.isEmpty(item.imgPressUrl)) {
									BitmapDrawable pressDrwable = new BitmapDrawable(getResources(),
											zoomeBitmap(Bitmap.createBitmap(uncheckDrawable.getBitmap()))) ;
									Drawable drawable=Utility.tintDrawable(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor(), pressDrwable);
									checkedDrawable=drawable;
									updateEffDrawable();
									setTint(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor(),uncheckedTextColor);
									postInvalidate();
								} else {
									// Otherwise the pressed icon is fetched next, so the checked
									// icon changes only after the normal one has arrived.
									loadCheckedImg(item);
								}
							}else{
								// A null bitmap is handled exactly like a failed load.
								onLoadingFailed(imageUri, view, null);
							}
						}
						public void onLoadingCancelled(String imageUri,
								View view) {
							Log.d(TAG, "onLoadingCancelled:" + imageUri);
							// A cancelled load is restarted by calling this method again for the
							// same item.
							loadUnCheckedImg(item);
						}
							});
	}

	/**
	 * Reached only after the normal icon has loaded, because its failure path reads the bitmap of
	 * the uncheckedDrawable field through a BitmapDrawable cast.
	 */
	private void loadCheckedImg(final ModuleItem item) {
			ImageLoader.getInstance().loadImage(item.imgPressUrl,new ImageLoadingListener() {
						public void onLoadingStarted(String imageUri, View view) {
						}
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							Log.d(TAG, "onLoadingFailed:" + imageUri
									+ failReason);
							// On failure the checked icon is built from the current unchecked
							// bitmap, and setTint is given the main color.
							BitmapDrawable defaultDrawable=new BitmapDrawable(getResources(),
									zoomeBitmap(Bitmap.createBitmap(((BitmapDrawable)uncheckedDrawable).getBitmap()))) ;
							checkedDrawable=defaultDrawable;
							updateEffDrawable();
							setTint(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor(),uncheckedTextColor);
							postInvalidate();
						}
						public void onLoadingComplete(String imageUri, View view,
								Bitmap loadedImage) {
							if (loadedImage != null) {
								BitmapDrawable drwable = new BitmapDrawable(
										getResources(),
										zoomeBitmap(loadedImage));
								checkedDrawable=drwable;
								updateEffDrawable();
								Log.d(TAG, "load checked res complete");
							}else{
								onLoadingFailed(imageUri, view, null);
							}
							postInvalidate();
						}
						public void onLoadingCancelled(String imageUri,
								View view) {
							Log.d(TAG, "onLoadingCancelled:" + imageUri);
							loadCheckedImg(item);
						}
							});
	}

	/**
	 * Fixed personal center icons from mine_unchecked and mine_checked_red, both sized by
	 * zoomeBitmap4PersonMore.
	 */
	public void setUserCenterDrawable() {
		BitmapDrawable uncheckedDrawable = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.mine_unchecked);
		this.uncheckedDrawable = new BitmapDrawable(getResources(),
				zoomeBitmap4PersonMore(uncheckedDrawable.getBitmap()));
		BitmapDrawable minecheckedDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.mine_checked_red);
		Bitmap pressbitmap=Bitmap.createBitmap(minecheckedDrawable.getBitmap()); 
		Drawable checkedDrawable=new BitmapDrawable(getResources(),
				zoomeBitmap4PersonMore(pressbitmap));
		this.checkedDrawable = checkedDrawable;
		updateEffDrawable();
		setTint(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor(),uncheckedTextColor);
	}

	/**
	 * Same steps as setUserCenterDrawable with the more_unchecked and more_checked resources; here
	 * the checked bitmap is scaled without going through createBitmap.
	 */
	public void setMoreDrawable() {
		BitmapDrawable uncheckedDrawable = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.more_unchecked);
		this.uncheckedDrawable = new BitmapDrawable(getResources(),
				zoomeBitmap4PersonMore(uncheckedDrawable.getBitmap()));
		BitmapDrawable morecheckedDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.more_checked);
		Drawable checkedDrawable=new BitmapDrawable(getResources(),
				zoomeBitmap4PersonMore(morecheckedDrawable.getBitmap()));
		this.checkedDrawable = checkedDrawable;
		updateEffDrawable();
		setTint(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor(),uncheckedTextColor);
	}

}

/*
 * An abstract base activity that binds a shared top toolbar and gives subclasses helpers to show,
 * hide and fill its parts, plus a loading dialog. onCreate calls initToolbar, which looks up views
 * by id in the current content view. A subclass must therefore set its layout before calling
 * super.onCreate, or every field stays null. The setDisplay and setNavigation helpers check for
 * null views, but setToolbarText, showNavUser and hideNavUser use the fields directly. showNavUser
 * and hideNavUser switch the navigation area between the stored user's avatar and name and a login
 * prompt.
 */
package com.ixnevex.baoliao;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.views.MyProcessDialog;
import com.cydelio.model.activity.FragmentActivity4ChangeTheme;
import com.cydelio.model.user.UserInfo;
import com.squareup.picasso.Picasso;

public abstract class BaseActivity extends FragmentActivity4ChangeTheme {
  protected Context mContext;
  protected ImageView mNavigationImageMenu;
  protected ImageView mNavigationSettingMenu;
  protected ImageView mUserHeader;
  protected ImageButton mNavigationImage;
  protected TextView mToolbarText;
  protected TextView mNavigationMenu;
  protected TextView mNavigationText;
  protected RelativeLayout toolbar;
  protected LinearLayout mNavLayout;
  protected LinearLayout mNavigationMenuLayout;
  protected MyProcessDialog mProgressDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.mContext = this;
    initToolbar();
    // The dialog is created only here, so showLoadingProgress and hideLoadingProgress work only
    // after onCreate has run.
    mProgressDialog = new MyProcessDialog(this);

  }

  protected void showLoadingProgress() {
      mProgressDialog.show();
  }

  protected void hideLoadingProgress() {
      mProgressDialog.dismiss();
  }

  /**
   * 初化顶部导航
   */
  private void initToolbar() {
    // Any id missing from the current layout leaves its field null.
    toolbar=(RelativeLayout)findViewById(R.id.toolbar);
    mNavLayout = (LinearLayout) findViewById(R.id.toolbar_navigation_layout);
    mNavigationText = (TextView) findViewById(R.id.toolbar_navigation_text);
    mNavigationImage = (ImageButton) findViewById(R.id.toolbar_navigation_image);
    mToolbarText = (TextView) findViewById(R.id.toolbar_title);
      mUserHeader = (ImageView) findViewById(R.id.toolbar_navigation_head);
      mNavigationMenu = (TextView) findViewById(R.id.toolbar_single_menu);
      mNavigationMenuLayout = (LinearLayout) findViewById(R.id.toolbar_navigation_menu_layout);
      mNavigationImageMenu = (ImageView) findViewById(R.id.toolbar_navigation_login_flag);
      mNavigationSettingMenu = (ImageView) findViewById(R.id.toolbar_navigation_setting_flag);


      if (toolbar != null) {
          // The background uses getStatusBarColor(), inherited from the theme-changing superclass,
          // so the toolbar matches the current theme.
          toolbar.setBackgroundColor(getStatusBarColor());
      }
  }

  protected void setToolbarText(String title) {
    mToolbarText.setText(title);
  }
    protected void setToolbarText(int resid) {
        mToolbarText.setText(resid);
    }
  /**
   * GONE rather than INVISIBLE, so a hidden view takes no space in the toolbar.
   */
  protected void setDisplayNavigationImage(boolean isShow) {
    if (mNavigationImage != null) {
      if (isShow) {
        mNavigationImage.setVisibility(View.VISIBLE);
      } else {
        mNavigationImage.setVisibility(View.GONE);
      }
    }
  }

  protected void setDisplayNavigationText(boolean isShow) {
    if (mNavigationText != null) {
      if (isShow) {
        mNavigationText.setVisibility(View.VISIBLE);
      } else {
        mNavigationText.setVisibility(View.GONE);
      }
    }
  }

  protected void setDisplayNavigationMenu(boolean isShow) {
	  
    if (mNavigationMenuLayout != null) {
    	
      if (isShow) {
    	  mNavigationMenuLayout.setVisibility(View.VISIBLE);
      } else {
    	  mNavigationMenuLayout.setVisibility(View.GONE);
      }
    }
  }

  protected void setNavigationText(CharSequence text) {
    if (mNavigationText != null) {
      mNavigationText.setText(text);
    }
  }

  protected void setNavigationText(int resId) {
    if (mNavigationText != null) {
      mNavigationText.setText(resId);
    }
  }

  protected void setNavigationImage(int resId) {
    if (mNavigationImage != null) {
      mNavigationImage.setImageResource(resId);
    }
  }
    protected void setNavigationImage(Drawable drawable) {
        if (mNavigationImage != null) {
            mNavigationImage.setImageDrawable(drawable);
        }
    }
    protected void setNavigationMenuText(CharSequence text) {
        if (mNavigationMenu != null) {
            mNavigationMenu.setText(text);
        }
    }

    protected void setNavigationMenuText(int resId) {
        if (mNavigationMenu != null) {
            mNavigationMenu.setText(resId);
        }
    }

   /**
    * Logged in means the stored UserInfo has a non-empty auth value; TextUtils.isEmpty treats null
    * and "" the same.
    */
   protected boolean isLogin(){
      UserInfo userInfo = UserInfo.getUserInfo(this);

         return !TextUtils.isEmpty(userInfo.getUserauth());

   }
   /**
    * Swaps the navigation image for the avatar view, sized at 48 dp converted to pixels with the
    * display metrics (144 px at density 3). A non-empty avatar URL is loaded through Picasso,
    * otherwise the default avatar drawable is used; both are resized and center-cropped to the
    * same square. The username goes into the navigation text, and the login flag is hidden.
    */
   protected void showNavUser(){
       mNavigationImage.setVisibility(View.GONE);
       mUserHeader.setVisibility(View.VISIBLE);
       DisplayMetrics metrics = new DisplayMetrics();
       getWindowManager().getDefaultDisplay().getMetrics(metrics);

       int headerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, metrics);

        UserInfo info = UserInfo.getUserInfo(this);
       if (!TextUtils.isEmpty(info.getAvatar())){
           Picasso.with(this)
                   .load(info.getAvatar())
                   .resize(headerSize, headerSize)
                   .centerCrop()
                   .into(mUserHeader);
       } else {
           Picasso.with(this)
                   .load(R.drawable.model_user_default_avatar)
                   .resize(headerSize, headerSize)
                   .centerCrop()
                   .into(mUserHeader);
       }
       mNavigationText.setText(info.getUsername());
       mNavigationImageMenu.setVisibility(View.GONE);

   }

  /**
   * Reverses showNavUser. It shows the navigation image, menu and login flag, hides the avatar,
   * sets the menu text to the login label and gives its compound drawable 3 dp of padding.
   */
  protected void hideNavUser(){

      mNavigationImage.setVisibility(View.VISIBLE);
      mUserHeader.setVisibility(View.GONE);
      mNavigationMenu.setVisibility(View.VISIBLE);
      mNavigationMenuLayout.setVisibility(View.VISIBLE);


            mNavigationImageMenu.setVisibility(View.VISIBLE);
        mNavigationMenu.setText("登录");
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      int drawablePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);

      mNavigationMenu.setCompoundDrawablePadding(drawablePadding);





  }
    /**
     * Not called by onCreate, so a subclass must call it to make a tap on the navigation layout
     * close the activity. It does nothing when the layout lacks that view.
     */
    protected void initNavListener(){

        if (mNavLayout != null) {
            mNavLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("","toolbar========setNavigationOnClickListener=====");
                    finish();
                }
            });
        }
    }

    /**
     * Starts the given activity class with an intent that carries no extras.
     */
    protected void intentToTarget(Class<?> clas){
        Intent intent = new Intent(this,clas);
        startActivity(intent);
    }

}

/*
 * A fixed "settings" row for a user-center list. Each of the three constructors inflates the same
 * row layout into this RelativeLayout and sets its label to the settings string. The settings icon
 * is tinted with the main color from the app's server config and becomes the default image of the
 * row's network image view.
 */
package com.ixnevex.appfactory.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

public class UserCenterListSettingItem extends RelativeLayout {

    public UserCenterListSettingItem(Context context) {
        super(context);
        initChild(context);

    }

    public UserCenterListSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChild(context);

    }

    public UserCenterListSettingItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChild(context);

    }

    protected void initChild(Context context) {
        // Passing this as the root attaches the inflated children to this layout, so the returned
        // view is this layout and the lookups below search its new children.
        View convertView = LayoutInflater.from(context).inflate(R.layout.adaptor_usercenter_list, this);
        NetImageViewX itemIcon = (NetImageViewX) convertView.findViewById(R.id.itemIcon);
        TextView itemLable = (TextView) convertView.findViewById(R.id.itemLable);
        itemLable.setText(R.string.setting);
        Drawable drawable = context.getResources().getDrawable(R.drawable.user_setting_icon);
        drawable = Utility.tintDrawable(AppFactoryGlobalConfig.getAppServerConfigInfo(context).getMainColor(), drawable);
        // The tinted drawable and a zero background color are placed on the image view's default
        // fields before setDefaultRes() is called.
        itemIcon.defaultDrawable = drawable;
        itemIcon.defaultBackGroundColor = 0;
        itemIcon.setDefaultRes();
        itemIcon.setScaleType(ImageView.ScaleType.FIT_XY);

    }
}

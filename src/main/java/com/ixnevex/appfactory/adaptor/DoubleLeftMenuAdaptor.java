/*
 * Binds module items into rows of a left-hand menu, each row with a label and an icon, and marks
 * one row as selected. The selected row gets the pressed icon and a dark background, and other
 * rows get the normal icon and a transparent background. setDefaultState picks the icon from
 * resource ids when the item has them. Otherwise it turns local file paths into drawable ids first
 * and then runs again with those ids.
 */
package com.ixnevex.appfactory.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.FileUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.model.ModuleItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.adaptor.BaseModuleItemAdaptor;

import java.util.List;

@SuppressLint("InflateParams")
public class DoubleLeftMenuAdaptor extends BaseModuleItemAdaptor {
    /**
     * Position of the highlighted row; as an int field it starts at 0, so the first row is
     * highlighted until a caller sets another.
     */
    protected int selectedIndex;

    public DoubleLeftMenuAdaptor(List<ModuleItem> modules, Context context) {
        super(modules, context);

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Only stores the position; rows show the new highlight the next time getView binds them.
        this.selectedIndex = selectedIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.doublemenu_leftmenu_itemadaptor, null);
        }
        TextView mItemLable = (TextView) convertView.findViewById(R.id.mItemLable);
        NetImageViewX mItemIcon = (NetImageViewX) convertView.findViewById(R.id.mItemIcon);
        // The icon is reset to the default image first because a recycled row still holds the
        // previous row's picture.
        mItemIcon.setImageDrawable(AppFactoryGlobalConfig.getDefaultImageLoadDrawable());
        mItemIcon.defaultBackGroundColor = Color.TRANSPARENT;
        mItemIcon.setDefaultRes();
        setDefaultState(getItem(position), mItemIcon, selectedIndex == position);
        mItemLable.setText(getItem(position).name);
        // Both branches set a background, since a recycled view may still carry the highlight of
        // the row it showed before.
        if (selectedIndex == position) {
            int color = context.getResources().getColor(R.color.trans_black);
            convertView.setBackgroundColor(color);
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }

    private void setDefaultState(ModuleItem item, NetImageViewX mItemIcon, boolean isSelect) {
        // A positive normal id means the item carries resource ids; if a URL is present, it is
        // then loaded over the resource image.
        if (item.imgNormalResId > 0) {
            if (isSelect) {
                mItemIcon.defaultRes = item.imgPressResId;
                mItemIcon.defaultDrawable = null;
                mItemIcon.setDefaultRes();
                mItemIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                if (!TextUtils.isEmpty(item.imgPressUrl)) {
                    mItemIcon.load(item.imgPressUrl);
                }
            } else {
                mItemIcon.defaultRes = item.imgNormalResId;
                mItemIcon.defaultDrawable = null;
                mItemIcon.setDefaultRes();
                mItemIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                if (!TextUtils.isEmpty(item.imgNormalUrl)) {
                    mItemIcon.load(item.imgNormalUrl);
                }
            }
        } else if (!TextUtils.isEmpty(item.imgNormalLocalPath)) {
            // Drawable names come from the local paths through FileUtil and are looked up as
            // drawable resources; a result of 0 or less means no match, and the default navigation
            // drawables are used instead.
            int normalId = Utility.getResId(context, FileUtil.getFileNameNoSuffix(item.imgNormalLocalPath), "drawable");
            int checkId = Utility.getResId(context, FileUtil.getFileNameNoSuffix(item.imgPressLocalPath), "drawable");
            if (normalId <= 0) {
                normalId = R.drawable.default_navigate_normal;
            }
            if (checkId <= 0) {
                checkId = R.drawable.default_navigate_checked;
            }
            // The rebuilt item always has positive ids, so the call below takes the resource
            // branch and recurses only once. An item with neither ids nor a local path keeps the
            // default icon set in getView.
            item = new ModuleItem(item.name, normalId, checkId, item.imgNormalUrl, item.imgPressUrl, item.type);
            setDefaultState(item, mItemIcon, isSelect);
        }


    }
}

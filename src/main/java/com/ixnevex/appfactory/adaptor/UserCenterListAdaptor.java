/*
 * Lists user-center links, each row showing the link's title and an icon loaded from its URL over
 * the default image and background from AppFactoryGlobalConfig.
 */
package com.ixnevex.appfactory.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.model.H5LinkItem;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;

import java.util.List;

import org.json.JSONArray;

public class UserCenterListAdaptor extends BaseAdaptor<H5LinkItem> implements InterfaceLayout {

    public UserCenterListAdaptor() {
    }

    public UserCenterListAdaptor(Context context, List<H5LinkItem> list) {
        super(context, list);
    }

    public UserCenterListAdaptor(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
        }
        NetImageViewX itemIcon = (NetImageViewX) convertView.findViewById(R.id.itemIcon);
        TextView itemLable = (TextView) convertView.findViewById(R.id.itemLable);
        itemLable.setText(getItem(position).getTitle());
        // The defaults are applied on every bind, so a recycled row does not keep showing the
        // previous row's icon while the new one loads.
        itemIcon.defaultBackGroundColor = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
        itemIcon.defaultDrawable = AppFactoryGlobalConfig.getDefaultImageLoadDrawable();
        itemIcon.setDefaultRes();
        itemIcon.setScaleType(ImageView.ScaleType.FIT_XY);

        String url = getItem(position).getIcon();
        // The icon field may hold a JSON array of URLs: "[\"a.png\",\"b.png\"]" loads a.png, and
        // an empty array loads "". Any other text fails to parse and is loaded as it stands in the
        // catch block.
        try {
            url = new JSONArray(url).optString(0, "");
            itemIcon.load(url);
        } catch (Exception e) {
            e.printStackTrace();
            itemIcon.load(url);
        }

        return convertView;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.adaptor_usercenter_list;
    }
}

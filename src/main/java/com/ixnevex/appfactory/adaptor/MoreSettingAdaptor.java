/*
 * Shows each module item as a grid cell made of one EffButton that carries the item's name and
 * icon. The normal and pressed states share one text color and one drawable, so a press does not
 * change the cell's look.
 */
package com.ixnevex.appfactory.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.model.ModuleItem;
import com.cydelio.model.adaptor.BaseModuleItemAdaptor;

import java.util.List;

public class MoreSettingAdaptor extends BaseModuleItemAdaptor {
    public MoreSettingAdaptor(List<ModuleItem> modules, Context context) {
        super(modules, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adaptor_moresetting_item, null);
        }
        EffButton settingGridItem = (EffButton) convertView.findViewById(R.id.settingGridItem);
        int textColor = context.getResources().getColor(R.color.light_black_color);
        settingGridItem.normalTextColor = textColor;
        settingGridItem.pressTextColor = textColor;
        settingGridItem.drawableType = 2;
        // getDrawable throws Resources.NotFoundException when imgNormalResId is not a valid
        // resource id, for example 0.
        settingGridItem.normalDrawable = settingGridItem.pressDrawable = context.getResources().getDrawable(
                getItem(position).imgNormalResId);
        settingGridItem.setText(getItem(position).name);
        // Applies the fields set above, so it has to come after them.
        settingGridItem.updateEffDrawable();
        return convertView;
    }

}

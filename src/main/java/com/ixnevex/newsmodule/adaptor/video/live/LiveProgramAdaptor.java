/*
 * Adapter for a program guide list. Each row shows a program's start time, its name, and a status
 * tag drawn in the app's main color. The tag text comes from the program's state, and the tag is
 * hidden when that text is empty. The row at selectedIndex gets the selected background; -1, the
 * starting value, matches no row.
 */
package com.ixnevex.newsmodule.adaptor.video.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevex.assembly.util.DateParse;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.RectTextView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.ProgramListItem;

import java.util.List;

public class LiveProgramAdaptor extends BaseAdaptor<ProgramListItem> implements InterfaceLayout {
    public int selectedIndex = -1;
    int choosedColor = 0xfff9eede;// 选中item的背景色
    int unchoosedColor = 0xfffffff6;// item正常的背景色

    public int replayStrId = R.string.video_replay;

    public LiveProgramAdaptor() {
    }

    public LiveProgramAdaptor(Context context) {
        super(context);
    }

    public LiveProgramAdaptor(Context context, List<ProgramListItem> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in, and its holder is stored in
        // the tag so later binds reuse the found views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    getLayoutResID(), null);
            ProgramHolder holder = new ProgramHolder(convertView);
            convertView.setTag(holder);
        }

        ProgramHolder holder = (ProgramHolder) convertView.getTag();

        // The start time is formatted with the HH:mm pattern, which gives a 24-hour clock, e.g. a
        // start at 9:05 in the evening shows as 21:05.
        String strtime = DateParse.getDate(0, 0, 0, 0, getItem(position).getStarttime(), null, "HH:mm");

        holder.time.setText(strtime);

        holder.programName.setText(getItem(position).getName());

        // The main color is read from server config on every bind and applied to both the tag's
        // line color and its text color.
        int mainColor = AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getMainColor();
        holder.replay.lineColor = mainColor;
        holder.replay.setTextColor(mainColor);

        String str = getItemStateLabel(position);
        holder.replay.setText(str);

        // An empty label hides the tag, which happens for every state except LIVE.
        if (TextUtils.isEmpty(str)) {
            holder.replay.setVisibility(View.GONE);
        } else {
            holder.replay.setVisibility(View.VISIBLE);
        }

        // update runs only after the tag's color, text and visibility have all been set.
        holder.replay.update();

        // Both branches set a color, so a recycled row never keeps the selected background from
        // another position.
        if (position == selectedIndex)
            convertView.setBackgroundColor(choosedColor);
        else
            convertView.setBackgroundColor(unchoosedColor);
        return convertView;
    }

    /**
     * 获取该节目的状态标签
     *
     * @param position 节目的位置
     */
    protected String getItemStateLabel(int position) {
        ProgramListItem programinfo = getItem(position);

        // Only the LIVE state yields text, the program_living string; COMING_SOON and every other
        // state give an empty string.
        ProgramListItem.GuideItemState item = ProgramListItem.getItemState(programinfo);
        String str = "";
        if (item.equals(ProgramListItem.GuideItemState.COMING_SOON)) {
            str = "";
        } else if (item.equals(ProgramListItem.GuideItemState.LIVE)) {
            str = mContext.getResources().getString(R.string.program_living);
        }
        return str;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_itemprogram;
    }

    class ProgramHolder {
        TextView time;
        TextView programName;
        RectTextView replay;

        public ProgramHolder(View view) {
            time = (TextView) Utility.findViewById(view, R.id.time);
            programName = (TextView) Utility.findViewById(view, R.id.programName);
            replay = (RectTextView) Utility.findViewById(view, R.id.replay);
        }
    }
}

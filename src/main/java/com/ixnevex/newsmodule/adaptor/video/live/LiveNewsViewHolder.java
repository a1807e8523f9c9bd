/*
 * Holds the views of a live row: the default-style container with its stubbed base layout, and the
 * extended-style container with its own holder. The adapter hides all children of whichever
 * container it shows, then inflates and binds only the part it needs.
 */
package com.ixnevex.newsmodule.adaptor.video.live;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.basenews.NewsListViewBaseStyleHolder;

public class LiveNewsViewHolder {
    public View defaultLiveStyle;
    public View baseLiveStyleLayout;
    public NewsListViewBaseStyleHolder defaultStyleHolder;
    public View extraLiveStyle;
    public LiveNewsExtraStyleHolder extraStyleHolder;

    public LiveNewsViewHolder(View convertView) {
        defaultLiveStyle = convertView.findViewById(R.id.defaultLiveStyle);
        baseLiveStyleLayout = convertView.findViewById(R.id.baseLiveStyleLayout);

        extraLiveStyle = convertView.findViewById(R.id.extraLiveStyle);
        // The extended holder lives in the container's tag, so a holder built earlier for this
        // view is reused rather than replaced.
        if(extraLiveStyle.getTag()==null){
            extraStyleHolder = new LiveNewsExtraStyleHolder(extraLiveStyle);
            extraLiveStyle.setTag(extraStyleHolder);
        }
        extraStyleHolder = (LiveNewsExtraStyleHolder) extraLiveStyle.getTag();

    }

    /**
     * Call this only after baseLiveStyleLayout has been inflated from its stub. The holder is
     * created once for each view and reused through the tag.
     */
    public void initDefaultStyleHolder(){
        if(baseLiveStyleLayout.getTag()==null){
            defaultStyleHolder = new LiveNewsDefaultStyleHolder(baseLiveStyleLayout);
            baseLiveStyleLayout.setTag(defaultStyleHolder);
        }
        defaultStyleHolder = (NewsListViewBaseStyleHolder) baseLiveStyleLayout.getTag();
    }


    /**
     * 隐藏默认样式布局的所有子控件
     */
    public void hideDefaultStyleAllChildView(){
        // Every child is set GONE so that only the layout the adapter makes visible afterwards is
        // shown.
        for(int i=0;i<((ViewGroup)defaultLiveStyle).getChildCount();i++){
            ((ViewGroup)defaultLiveStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏扩展样式布局的所有子控件
     */
    public void hideExtraStleAllChildView(){
        for(int i=0;i<((ViewGroup)extraLiveStyle).getChildCount();i++){
            ((ViewGroup)extraLiveStyle).getChildAt(i).setVisibility(View.GONE);
        }
    }

}

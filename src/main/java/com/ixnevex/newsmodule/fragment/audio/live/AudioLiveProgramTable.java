/*
 * Builds one audio program page for each navigate item of the live program table. The page gets
 * the item under "data" and, when the program lists line up one-to-one with the navigate items,
 * that item's program list under "Program".
 */
package com.ixnevex.newsmodule.fragment.audio.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixnevex.newsmodule.fragment.video.live.LiveProgramTableFragment;
import com.ixnevex.newsmodule.model.SimpleNavigateItem;
import com.cydelio.model.news.ProgramListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 广播页面播
 * 
 */
public class AudioLiveProgramTable extends LiveProgramTableFragment {

    @Override
    public Fragment getViewContentFragment(SimpleNavigateItem catalogergeItem) {

        AudioProgramItemFragment programItemFragment = new AudioProgramItemFragment();
        programItemFragment.index = catalogergeItem.index;

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", catalogergeItem);

        if (programListItems != null) {
            // Programs are attached only when both lists have the same size, so item.index can
            // index programListItems; otherwise the page gets no "Program" entry.
            if (programListItems.size() == navigateItems.size()) {
                List<ProgramListItem> array = programListItems.get(catalogergeItem.index).programList;
                // A missing program list is sent as an empty one, so the page always receives a
                // list whenever the sizes match.
                if (array == null) {
                    array = new ArrayList<ProgramListItem>();
                }
                bundle.putSerializable("Program", (Serializable) array);
            }
        }
        programItemFragment.setArguments(bundle);
        return programItemFragment;
    }
}

/*
 * Reuses the live program item page for audio and changes only the replay text on its adaptor
 * after the base setup.
 */
package com.ixnevex.newsmodule.fragment.audio.live;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.video.live.LiveProgramItemFragment;
import com.cydelio.model.news.ProgramListItem;

public class AudioProgramItemFragment extends LiveProgramItemFragment {

    @Override
    protected void initOther() {
        super.initOther();
        // Assigned after super.initOther returns, so it replaces any value the base step set.
        liveProgramAdaptor.replayStrId = R.string.audio_replay;
    }

    @Override
    protected ProgramListItem updateLiveLabelDelay(int position) {
        return super.updateLiveLabelDelay(position);
    }
}

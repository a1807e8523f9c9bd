/*
 * Shows one day's programme guide, marks the programme that is on air and moves that mark as
 * programmes end. The list comes from the "Program" argument in initOther, or later through
 * setListData, which posts its work to the fragment's Handler. Once the list is shown, the live
 * row is selected and scrolled near the top, and message 1 is scheduled for just after that row
 * ends. Pages talk to each other by broadcast: UpdateState when the live mark moves and
 * UpdateChoose when a row is tapped, both carrying this page's index, which LiveReplayBroadcast
 * passes back to updateListPlayState or updateChoosePlayIndex. Tapping a row that is not upcoming
 * also broadcasts PlayAction with the programme.
 */
package com.ixnevex.newsmodule.fragment.video.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixnevex.assembly.util.DateParse;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.video.live.LiveProgramAdaptor;
import com.ixnevex.newsmodule.broadcast.LiveReplayBroadcast;
import com.ixnevex.newsmodule.model.SimpleNavigateItem;
import com.cydelio.model.fragment.BaseFragment;
import com.cydelio.model.news.ProgramListItem;

import java.util.Date;
import java.util.List;

public class LiveProgramItemFragment extends BaseFragment implements LiveReplayBroadcast.UpdateListState {
    protected ListView programList;
    protected View noProgram, isLoadingProgramList;
    protected LiveProgramAdaptor liveProgramAdaptor;
    /**
     * Handles message 1, the timed refresh of the live mark; onDestroy removes any still pending.
     */
    protected Handler handler = new ProgramListHandle();
    protected SimpleNavigateItem catalogItem;

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_liveprogram_listitem;
    }

    @Override
    public void initView() {
        // The "data" argument is the day tab item built by LiveProgramTableFragment.
        catalogItem = getArguments().getParcelable("data");
        programList = (ListView) Utility.findViewById(mRootView, R.id.programList);
        noProgram = Utility.findViewById(mRootView, R.id.noProgram);
        isLoadingProgramList = Utility.findViewById(mRootView, R.id.isLoadingProgramList);
        // Starts in the loading state; the finally block in setListData hides the loading view.
        noProgram.setVisibility(View.GONE);
        isLoadingProgramList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending end-of-programme refresh so it cannot run after destruction, then
        // unregisters the receiver registered in initOther.
        handler.removeMessages(1);
        getActivity().unregisterReceiver(liveReplayBroadcast);
        liveReplayBroadcast.updateListState = null;
    }

    @Override
    protected void initOther() {
        super.initOther();
        liveProgramAdaptor = new LiveProgramAdaptor(getActivity());
        programList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A past or live programme is chosen and played by the detail screen; one still to
                // come is not.
                ProgramListItem item = liveProgramAdaptor.getItem(position);
                if (ProgramListItem.GuideItemState.COMING_SOON != ProgramListItem.getItemState(item)) {
                    liveProgramAdaptor.selectedIndex = position;
                    liveProgramAdaptor.notifyDataSetChanged();
                    sendUpdateChoose();
                    Intent intent = new Intent(LiveReplayBroadcast.PlayAction);
                    intent.putExtra("data", item);
                    getActivity().sendBroadcast(intent);
                }
            }
        });
        // The receiver listens for both UpdateState and UpdateChoose, so every page, this one
        // included, gets the broadcasts each page sends.
        liveReplayBroadcast = new LiveReplayBroadcast();
        liveReplayBroadcast.updateListState = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction("UpdateState");
        filter.addAction("UpdateChoose");
        getActivity().registerReceiver(liveReplayBroadcast, filter);
        @SuppressWarnings("unchecked")
        List<ProgramListItem> list = (List<ProgramListItem>) getArguments().getSerializable("Program");
        // Without a preloaded list the page stays in the loading state until the table fragment
        // calls setListData.
        if (list != null) {
            setListData(list);
        }
    }

    public void setListData(final List<ProgramListItem> list) {
        // Posting queues the update on the handler's thread behind any work already pending there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty list shows noProgram. A null list, as fault() passes, throws at
                    // list.size(), and the catch also shows noProgram. Either way the finally
                    // hides the loading view.
                    if (list.size() == 0) {
                        noProgram.setVisibility(View.VISIBLE);
                    } else {
                        liveProgramAdaptor.setListContentData(list);
                        programList.setAdapter(liveProgramAdaptor);
                        // Runs 150 ms after the adapter is set. If getLiveItem finds no live row
                        // it returns 0, and row 0 is selected only if it is itself live.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int index = getLiveItem();
                                ProgramListItem item = liveProgramAdaptor.getItem(index);
                                if (ProgramListItem.GuideItemState.LIVE == ProgramListItem.getItemState(item)) {
                                    liveProgramAdaptor.selectedIndex = index;
                                    // Scrolls to the row before the live one so that the live row
                                    // sits second from the top. Example: live at 5 selects row 4,
                                    // and live at 0 selects row 0.
                                    if (index > 0) {
                                        programList.setSelection(index - 1);
                                    } else {
                                        programList.setSelection(0);
                                    }
                                    updateLiveLabelDelay(index);
                                }
                            }
                        }, 150);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    noProgram.setVisibility(View.VISIBLE);
                } finally {
                    isLoadingProgramList.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Schedules message 1 for 2 seconds after the live programme's end time. Example: now 19:30:00
     * and end 20:00:00 give 1,800,000 + 2,000 = 1,802,000 ms. A row that is not live schedules
     * nothing, so the refresh chain stops when nothing is on air.
     */
    protected ProgramListItem updateLiveLabelDelay(int index) {
        ProgramListItem item = liveProgramAdaptor.getItem(index);
        if (ProgramListItem.GuideItemState.LIVE == ProgramListItem.getItemState(item)) {
            Date now = new Date(System.currentTimeMillis());
            Date end = DateParse.parseDate(item.getEndtime(), null);
            // 下一次更新True label
            long etime = end.getTime() - now.getTime() + 2000;
            handler.sendEmptyMessageDelayed(1, etime);
        }
        return item;
    }

    protected void sendUpdateStateBroad() {
        Intent intent = new Intent();
        intent.setAction("UpdateState");
        intent.putExtra("index", index);
        getActivity().sendBroadcast(intent);
    }

    protected void sendUpdateChoose() {
        Intent intent = new Intent();
        intent.setAction("UpdateChoose");
        intent.putExtra("index", index);
        getActivity().sendBroadcast(intent);
    }

    protected LiveReplayBroadcast liveReplayBroadcast;
    public int index = 0;

    @SuppressLint("HandlerLeak")
    class ProgramListHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When the live programme ends, the rows are redrawn, the next live row's end is
            // scheduled and the other pages are told through UpdateState.
            if (msg.what == 1) {
                liveProgramAdaptor.notifyDataSetChanged();
                int index = getLiveItem();
                updateLiveLabelDelay(index);
                sendUpdateStateBroad();
            }
        }
    }

    /**
     * Returns the first live row, or 0 when none is live, so callers check the state again before
     * acting on it.
     */
    protected int getLiveItem() {
        int index = 0;
        for (int i = 0; i < liveProgramAdaptor.getCount(); i++) {
            ProgramListItem item = liveProgramAdaptor.getItem(i);
            if (ProgramListItem.getItemState(item).equals(ProgramListItem.GuideItemState.LIVE)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void updateListPlayState(int index) {
        // A broadcast from another page redraws this list and reschedules from its live row; this
        // page's own broadcast is skipped by comparing indexes.
        if (this.index != index) {
            liveProgramAdaptor.notifyDataSetChanged();
            int liveIndex = getLiveItem();
            updateLiveLabelDelay(liveIndex);
        }
    }

    @Override
    public void updateChoosePlayIndex(int index) {
        // Another page's tap clears this page's selection, so only one row across all days shows
        // as chosen.
        if (this.index != index) {
            liveProgramAdaptor.selectedIndex = -1;
            liveProgramAdaptor.notifyDataSetChanged();
        }
    }

}

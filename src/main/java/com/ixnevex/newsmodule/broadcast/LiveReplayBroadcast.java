/*
 * Broadcast receiver for replay lists that dispatches on the intent action. PlayAction passes a
 * serialized ProgramListItem to liveReplayHandle, while UpdateState and UpdateChoose pass an index
 * to updateListState. Each handler is a public field set from outside, and a null handler means
 * its intents are dropped.
 */
package com.ixnevex.newsmodule.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydelio.model.news.ProgramListItem;

public class LiveReplayBroadcast extends BroadcastReceiver {

    public static final String PlayAction = "PlayAction";
    public static final String UpdateState = "UpdateState";
    public static final String UpdateChoose = "UpdateChoose";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (PlayAction.equals(action)) {
            // The item is read from the "data" extra. A missing extra gives null, and nothing is
            // forwarded.
            ProgramListItem item = (ProgramListItem)intent.getSerializableExtra("data");
            if (item != null && liveReplayHandle != null) {
                liveReplayHandle.handleItem(item);
            }
        } else if (UpdateState.equals(action)) {
            // A missing "index" extra arrives as -1 and is still forwarded, so handlers receive -1
            // in that case.
            int index = intent.getIntExtra("index", -1);
            if (updateListState != null) {
                updateListState.updateListPlayState(index);
            }

        } else if (UpdateChoose.equals(action)) {
            // Uses the same -1 default as UpdateState, but calls the handler's choose method
            // instead of its play-state method.
            int index = intent.getIntExtra("index", -1);
            if (updateListState != null) {
                updateListState.updateChoosePlayIndex(index);
            }
        }
    }

    public interface LiveReplayHandle{
        void handleItem(ProgramListItem item);
    }

    public LiveReplayHandle liveReplayHandle;

    public UpdateListState updateListState;
    public interface UpdateListState{
        void updateListPlayState(int index);
        void updateChoosePlayIndex(int index);
    }
}

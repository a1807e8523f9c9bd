/*
 * Plays an audio live stream for an article through AudioLivePlayService, and every playback step
 * is a startService intent carrying an "Action" code. onCreate restores the stream-line index
 * saved under TAG, registers two receivers, requests the programme list and stops VOD playback,
 * and after 500 ms it requests the article detail. The detail callback stores the article and
 * calls sendPlayCMD, which reads the "mp3Address" lines into lineMap and streamLabelList and
 * starts one of them. The stream line is picked from a bottom popup, while programme entries
 * arrive through handleItem; startPlay saves lineIndex to shared preferences, and finish clears it
 * when nothing is playing.
 */
package com.ixnevex.newsmodule.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.ixnevex.assembly.util.DateParse;
import com.ixnevex.cloud.vlcplayersdk.untils.Tools;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.broadcast.AudioLiveBroadcast;
import com.ixnevex.newsmodule.broadcast.LiveReplayBroadcast;
import com.ixnevex.newsmodule.fragment.audio.live.AudioLiveProgramTable;
import com.ixnevex.newsmodule.service.AudioLivePlayService;
import com.ixnevex.newsmodule.service.AudioVodPlayService;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.NewsDetailInvoker;
import com.ixnevex.newsmodule.utils.VideoLiveProgramListInvoker;
import com.ixnevex.newsmodule.view.AudioBottomPopWin;
import com.ixnevex.reslib.shared.AppSharePreference;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleItemReciver;
import com.cydelio.model.news.LiveProgramListReciver;
import com.cydelio.model.news.ProgramListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AudioLiveDetailActivity extends BaseAudioActivity implements LiveReplayBroadcast.LiveReplayHandle,
                AudioLiveBroadcast.AudioLiveBroad, AdapterView.OnItemClickListener {
    AudioDetailCallBack audioDetailCallBack;
    private Animation showAnimation;
    View programView;
    AudioBottomPopWin<String> audioBottomPopWin ;
    AudioLiveProgramTable audioLiveProgramTable;
    List<LiveProgramListReciver.ProgramWeekItem> programListItems;
    VideoLiveProgramListInvoker liveProgramListInvoker;
    protected LiveReplayBroadcast liveReplayBroadcast;
    NewsDetailInvoker newsDetailInvoker;

    ProgramListCallBack  programListCallBack;

    /**
     * Insertion order matters: handleItem counts entries in this order to find lineIndex. A
     * repeated title overwrites its url and keeps its first position, so the map can hold fewer
     * entries than streamLabelList.
     */
    Map<String, String> lineMap = new LinkedHashMap<String, String>();
    /**
     * -1 means no line is chosen, and sendPlayCMD then plays the last line in the array.
     */
    int lineIndex = -1;
    AuidoStreamLineAdaptor streamLabelAdaptor;
    /**
     * 广播接收
     */
    AudioLiveBroadcast broadcast;

    /**
     * Titles in array order; they back the popup adaptor and onItemClick indexes into them.
     */
    List<String> streamLabelList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, ?> map = AppSharePreference.getSharedData(TAG, this);
        if (map != null && map.containsKey(TAG) ) {
            // The saved value is read as an object and converted through its string form to an
            // int.
            lineIndex = Integer.valueOf("" + map.get(TAG));
        }
        streamLabelAdaptor = new AuidoStreamLineAdaptor(this, streamLabelList);
        audioBottomPopWin = new AudioBottomPopWin<String>(this);
        audioBottomPopWin.setItemClickListener(this);

        customViewLayout();
        initBroad();
        audioDetailCallBack = new AudioDetailCallBack();
        newsDetailInvoker = new NewsDetailInvoker(audioDetailCallBack);

        getProgramList();
        // Action 4 is sent to the VOD service before the live stream is requested.
        stopVod();

        // The detail request waits 500 ms; the null check skips it when finish has already
        // destroyed the invoker.
        new  Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsDetailInvoker != null) getAudioDetail();
            }
        }, 500);
    }

    protected void stopVod(){
        Intent mIntent = new Intent();
        mIntent.putExtra("Action", 4);
        mIntent.setClass(this, AudioVodPlayService.class);
        startService(mIntent);
    }

    /**
     * Live audio has no total length and cannot seek, so those controls are hidden or disabled,
     * the position shows 0, and the toggle stays unclickable until startPlay.
     */
    protected void customViewLayout(){
        audioTitle.setVisibility(View.GONE);
        audioProgram.setVisibility(View.GONE);

        loopModeBtn.setVisibility(View.GONE);
        next_audioBtn.setVisibility(View.GONE);
        prev_audioBtn.setVisibility(View.GONE);
        togglePauseBtn.setClickable(false);

        totoalLength.setVisibility(View.GONE);
        currentPlayPosition.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        currentPlayPosition.setText(Tools.convertTimeFormat(0));
        seekbar.setEnabled(false);
    }

    /**
     * 获取直播流地址开始播放
     */
    protected void sendPlayCMD() {
        // A null audio field or a missing "mp3Address" array throws, and the error is only logged.
        // A saved index at or beyond the array length falls back to the last entry.
        try {
            JSONObject audioAddr = new JSONObject(articleItem.getAudio());
            JSONArray jsonArray = audioAddr.optJSONArray("mp3Address");
            if (lineIndex >= jsonArray.length()) {
                lineIndex = -1;
            }

            streamLabelList.clear();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                String title = item.optString("title");
                String url = item.optString("url");
                lineMap.put(title, url);

                // Example with lines A, B, C: with lineIndex -1, C plays and lineIndex becomes 2;
                // with saved 1, B plays; with saved 5, the check above resets it to -1 and C
                // plays.
                if (lineIndex == -1) {
                    if (i == jsonArray.length() -1) {
                        lineIndex = i;
                        startPlay(url, articleItem);
                        streamLineBtn.setText(title);
                    }
                } else {
                    if (i == lineIndex) {
                        lineIndex = i;
                        startPlay(url, articleItem);
                        streamLineBtn.setText(title);
                    }
                }

                streamLabelList.add(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, ""+ e.getMessage());
        }
    }

    @Override
    void openProgramList() {
        initProgramList();
         ViewGroup rootView = ((ViewGroup)mRootView);
         rootView.addView(programView);
         showAnimation.reset();
         programView.startAnimation(showAnimation);
    }

    protected void initProgramList() {
        // The fragment gets the program list only if the list callback has already succeeded;
        // otherwise no "Program" argument is set.
        if (programView == null){
            programView = LayoutInflater.from(this).inflate(R.layout.aappfactory_audioliveprogram_popwin, null);

            audioLiveProgramTable = new AudioLiveProgramTable();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", articleItem);

            if (programListItems != null) {
                bundle.putSerializable("Program", (Serializable)programListItems);
            }
            audioLiveProgramTable.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction  transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.audioLiveProgram, audioLiveProgramTable);
            transaction.show(audioLiveProgramTable);
            transaction.commit();

            // Tapping the overlay's own view cancels the animation and detaches it from its
            // parent.
            programView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAnimation.cancel();
                    ViewGroup rootView = ((ViewGroup)programView.getParent());
                    rootView.removeView(programView);
                }
            });
        }
    }



    /**
     * Each receiver is registered and then pointed at this activity, which implements both handler
     * interfaces; "PlayAction" goes to the replay receiver, and the update-time and complete
     * actions go to the live receiver.
     */
    protected void initBroad(){
        liveReplayBroadcast = new LiveReplayBroadcast();
        IntentFilter liveFilter = new IntentFilter();
        liveFilter.addAction("PlayAction");
        registerReceiver(liveReplayBroadcast, liveFilter);
        liveReplayBroadcast.liveReplayHandle = this;

        IntentFilter filter = new IntentFilter();
        filter.addAction("Audio_UpdateTime");
        filter.addAction("AudioComplete");
        broadcast = new AudioLiveBroadcast();
        registerReceiver(broadcast, filter);
        broadcast.audioLiveBroadHanlder = this;
    }

    @Override
    public void onBackPressed() {
        // Back closes an attached program overlay first; only when it is not shown does the
        // activity go back.
        if (programView != null && programView.getParent() != null){
            showAnimation.cancel();
            ViewGroup viewGroup = (ViewGroup) programView.getParent();
            viewGroup.removeView(programView);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.show_audio_program_animation);
    }

    @Override
    public void finish() {
        // When not playing, Action 4 is sent, the saved line is cleared and the floating window is
        // hidden; when playing, the floating window is shown instead.
        if (!isPlay) {
            Intent mIntent = new Intent();
            mIntent.putExtra("Action", 4);
            mIntent.setClass(this, AudioLivePlayService.class);
            startService(mIntent);
            AppSharePreference.clearShareData(TAG, this);
            sendHideFloaWinMsg();
        } else {
            sendShowFloaWinMsg();
        }

        // Action 6 is sent in both cases.
        Intent mIntent = new Intent();
        mIntent.putExtra("Action", 6);
        mIntent.setClass(this, AudioLivePlayService.class);
        startService(mIntent);

        super.finish();
        // Clearing the invokers after super.finish also makes the delayed detail runnable from
        // onCreate skip its request.
        if (liveProgramListInvoker != null) liveProgramListInvoker.destory();
        liveProgramListInvoker = null;

        if (newsDetailInvoker != null)
            newsDetailInvoker.destory();
        newsDetailInvoker = null;

        // Both receivers are unregistered here, so each registration made in initBroad is undone
        // once finish runs.
        if (liveReplayBroadcast != null) unregisterReceiver(liveReplayBroadcast); //接收播放信息的广播
        if (broadcast != null) unregisterReceiver(broadcast);
    }

    final class AudioDetailCallBack implements DataInvokeCallBack<ArticleItemReciver> {
        @Override
        public void success(ArticleItemReciver data) {
            // Playback starts only for a reply whose state is true; fault replies are ignored.
            if (data.state) {
                articleItem = data.articleItem;
                sendPlayCMD();
                Addintegral.addintegral(AudioLiveDetailActivity.this);
            }
        }

        @Override
        public void fault(Object data) {}
    }

    protected void getAudioDetail(){
        // With no catalog, the catalog id is sent as an empty string.
        String catid = (catalogItem != null) ? catalogItem.getCatid() : "";
        newsDetailInvoker.getArticleById(String.valueOf(""+ articleItem.getId()), catid);
    }

    protected void getProgramList(){
        programListCallBack = new ProgramListCallBack();
        liveProgramListInvoker = new VideoLiveProgramListInvoker(programListCallBack);
        liveProgramListInvoker.getLiveVideoProgramList(articleItem.getVid());
    }

    final class  ProgramListCallBack implements DataInvokeCallBack<LiveProgramListReciver> {
        @Override
        public void success(LiveProgramListReciver data) {
            programListItems = data.programListItems;
        }

        @Override
        public void fault(Object data) {
            Log.d(TAG, "get audio live programlist failed:" + data);
        }
    }

    @Override
    public void handleItem(ProgramListItem item) {
        try {
            String url = item.getUrl().replaceAll("mr://j:", "");
            JSONArray jsonArr = new JSONArray(url);

            Set<Map.Entry<String, String>> entrySet = lineMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            // The chosen stream line (lineIndex) plays the programme: a replay with its start and
            // end appended, a live programme as it is.
            String address = null;
            int index = 0;

            // For a replay, each line url gets both times appended in epoch milliseconds, so a
            // line "L" with start 1000 and end 4000 becomes "L&starttime=1000&endtime=4000".
            if (ProgramListItem.GuideItemState.REPLAY == ProgramListItem.getItemState(item)) {
                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();

                    String streamLine = entry.getValue();
                    String starttime = "&starttime=";
                    String endtime = "&endtime=";
                    Date startDate = DateParse.parseDate(item.getStarttime(), null);
                    Date endDate = DateParse.parseDate(item.getEndtime(), null);

                    int playPosition = (int)Math.floor((endDate.getTime() - startDate.getTime()) / 1000);
                    starttime += startDate.getTime();
                    endtime += endDate.getTime();
                    streamLine += starttime + endtime;
                    // index counts map entries; when lineIndex is -1 or not below the map size,
                    // address stays null and playback is unchanged.
                    if (index++ == lineIndex) {
                        address = streamLine;
                    }
                }
            } else if( ProgramListItem.GuideItemState.LIVE == ProgramListItem.getItemState(item)) {
                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (index++ == lineIndex) {
                        address = value;
                    }
                }
            }
            if (address != null) {
                // Stops the line that plays (code 5), so the service starts the new address.
                Intent mIntent = new Intent(this, AudioLivePlayService.class);
                mIntent.putExtra("Action", 5);
                startService(mIntent);
                startPlay(address, articleItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放任务
     * @param url
     * @param articleItem
     */
    protected void startPlay(String url, ArticleItem articleItem) {
        // Marks playback as running and not complete, sends Action 1 with the url and article,
        // enables the toggle and saves the current lineIndex.
        isPlay = true;
        isComplete = false;
        Intent mIntent = new Intent();
        mIntent.putExtra("Action", 1);
        mIntent.putExtra("url", url);
        mIntent.putExtra("data", articleItem);
        mIntent.setClass(this, AudioLivePlayService.class);
        startService(mIntent);
        updateToggleDrawable();
        togglePauseBtn.setClickable(true);

        HashMap<String, Integer> value = new HashMap<String, Integer>();
        value.put(TAG, lineIndex);
        AppSharePreference.saveData(TAG, value , this);
    }

    /**
     * Sends Action 5 and then reruns sendPlayCMD, which starts the line at lineIndex.
     */
    protected void changeLinePlay(){
        Intent mIntent = new Intent();
        mIntent.putExtra("Action", 5);
        mIntent.setClass(this, AudioLivePlayService.class);
        startService(mIntent);
        sendPlayCMD();
    }

    @Override
    void togglePauseAudio() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, AudioLivePlayService.class);

        // Playing → Action 2 and isPlay false; paused and not complete → Action 3; after
        // completion sendPlayCMD restarts the stream, and the intent sent below then carries no
        // Action extra.
        if (isPlay) {
            isPlay = false;
            mIntent.putExtra("Action", 2);
        } else {
            isPlay = true;
            if (!isComplete)
                mIntent.putExtra("Action", 3);
            else
                sendPlayCMD();
        }

        startService(mIntent);
        updateToggleDrawable();
    }

    @Override
    public void updateCurrentTime(Intent intent) {
        // The "time" extra is in milliseconds and is shown in whole seconds, so 65000 becomes 65 s
        // before formatting.
        String currentTime = Tools.convertTimeFormat((int) (intent.getLongExtra("time", 0L) / 1000L));
        currentPlayPosition.setText(currentTime);
    }

    @Override
    public void audioComplete(Intent intent) {
        // Setting isComplete makes the next toggle restart through sendPlayCMD instead of sending
        // Action 3.
        isPlay = false;
        isComplete = true;
        updateToggleDrawable();
    }

    @Override
    void showStreamLine() {
        audioBottomPopWin.setListAdaptor(streamLabelAdaptor);
        audioBottomPopWin.show(mRootView);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // List positions include header views, so the header count is subtracted; with one header,
        // position 2 picks title index 1.
        int pos = position - audioBottomPopWin.audio_bottom_list.getHeaderViewsCount();
        String title = streamLabelList.get(pos);
        streamLineBtn.setText(title);
        lineIndex = pos;
        HashMap<String, Integer> value = new HashMap<String, Integer>();
        value.put(TAG, lineIndex);
        // The index is saved here before changeLinePlay, and startPlay saves it again when the
        // line starts.
        AppSharePreference.saveData(TAG, value, this);
        changeLinePlay();
    }
}

/*
 * Plays one live audio stream inside a started service that is driven by Intents. onStartCommand
 * reads the int "Action" extra and sends it to play, pause, resume, teardown, stop or play-mode
 * handling. initLivePlayer creates the MusicPlayer on demand, and its listener marks the stream
 * finished on completion or error, then broadcasts "AudioComplete". While a stream is active,
 * UpdateTimeHandler reposts message 0xff00 every 500 ms and broadcasts "Audio_UpdateTime". The
 * flags isPlay and isComplete, with currentLiveAudio, decide whether a play request is ignored,
 * resumes, restarts or replaces the player.
 */
package com.ixnevex.newsmodule.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ixnevex.cloud.vlcplayersdk.listener.PlayerListener;
import com.ixnevex.cloud.vlcplayersdk.music.MusicPlayer;
import com.cydelio.model.news.ArticleItem;

import java.lang.ref.WeakReference;

public class AudioLivePlayService extends Service {
    public static final String TAG = AudioLivePlayService.class.getSimpleName();
    
    //播放器实例
    public MusicPlayer musicPlayer;
    
    // 当前播放内容
    protected ArticleItem currentLiveAudio;
    
    /**
     * Set true only by playLiveStream and onResumeStream. Pause, stop, completion and error set it
     * false.
     */
    protected boolean isPlay = false;
    
    // 按时更新时间
    int delayUpdateTime = 500;
    
    /**
     * Created in onCreate with Handler's no-argument constructor, so it runs on the service's main
     * thread. showCurrentTime, pauseStream and destory use it without a null check.
     */
    protected UpdateTimeHandler timeHandler;
    
    // 推流是否结束.用于判断当生命周期还在但推流已经结束的状况
    boolean isComplete = false;
    
    // 直播分一线、二线
    int playIndex = 0;
    
    // 播放模式
    MusicPlayer.PlayCode VodPlayMode = MusicPlayer.PlayCode.ORDER_PLAY;
    
    // 当前播放位置
    long currentPosition = 0;
    
    @Override
    public void onCreate() {
        super.onCreate();
        timeHandler = new UpdateTimeHandler(this);
    }
    
    /**
     * 功能：Service 方法说明：onStartCommand 
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives -1, which matches no case, so the call does
        // nothing.
        int action = -1;
        if (intent != null) {
            action = intent.getIntExtra("Action", -1);
        }
        switch (action) {
        case 1:
            playLiveStream(intent);
            // The time updates start even if playLiveStream returned early. Each tick broadcasts
            // only while a player exists and isComplete is false.
            showCurrentTime();
            break;
        case 2:
            pauseStream(intent);
            break;
        case 3:
            onResumeStream(intent);
            showCurrentTime();
            break;
        case 4:
            destory(intent);
            break;
        case 5:
            // Setting isComplete first makes stopStream skip stop() and only release the player.
            isComplete = true;
            stopStream(intent);
            stopUpdateTime();
            break;
        case 6:
            stopUpdateTime();
            break;
        case 8:
            // 0xff01 为单曲循环，默认 0xff02 顺序播放
            int code = intent.getIntExtra("PlayMode", 0xff02);
            // Any value other than 0xff01, including the default 0xff02, selects ORDER_PLAY. The
            // mode is saved in VodPlayMode and given to the current player if there is one.
            VodPlayMode = code == 0xff01?MusicPlayer.PlayCode.SINGLE_LOOP_PLAY:MusicPlayer.PlayCode.ORDER_PLAY;
            if (musicPlayer != null) {
                musicPlayer.setPlayCode(VodPlayMode);
            }
            break;
        }
        // With START_NOT_STICKY, the system does not recreate the service after its process is
        // killed unless commands are still pending.
        return START_NOT_STICKY;
    }
    
    protected void showCurrentTime() {
        // Removing the pending tick first keeps a single update chain. For example, a play
        // followed by a resume still broadcasts once per 500 ms, not twice.
        timeHandler.removeMessages(0xff00);
        timeHandler.sendEmptyMessageDelayed(0xff00, delayUpdateTime);
    }
    
    /**
     * 功能：播放直播音频 方法说明：playLiveStream 
     * @return void
     */
    protected void playLiveStream(Intent intent) {
        String url = intent.getStringExtra("url");
        // Without a "data" item the whole request is ignored. The url is used as given, even when
        // it is null.
        ArticleItem item = intent.getParcelableExtra("data");
        if (item != null) {
            if (currentLiveAudio != null) {
                // For the same id: if it is already playing, nothing happens. If it is paused and
                // not complete, the same player continues. If it is complete, the player is
                // rebuilt and the code below loads the url again.
                if (currentLiveAudio.getId() == item.getId()) {
                    if (isPlay) {
                        // 直播状态相同,正在播放中,直接返回
                        return;
                    }
                    if (!isComplete) {
                        // 未播放完成,播放暂停状态,直接从暂停位置播放
                        if (null == musicPlayer) {
                            initLivePlayer();
                        }
                        musicPlayer.play();
                        return;
                    }
                    else {
                        if (musicPlayer != null) {
                            musicPlayer.release();
                        }
                        musicPlayer = null;
                        initLivePlayer();
                    }
                }
            }
            currentLiveAudio = item;
            // A different item while a stream is still running stops and releases the old player,
            // so a new one is built below.
            if (isPlay && !isComplete && musicPlayer != null) {
                // 停止当前播放
                musicPlayer.stop();
                if (musicPlayer != null) {
                    musicPlayer.release();
                }
                musicPlayer = null;
            }
            if (null == musicPlayer) {
                initLivePlayer();
            }
            AudioItem audioItem = new AudioItem();
            audioItem.url = url;
            // Clearing the player's media list leaves the new url as its only entry, so play()
            // starts that stream.
            if (musicPlayer.getaddMediaObjs() != null) {
                musicPlayer.getaddMediaObjs().clear();
            }
            musicPlayer.addMediaObjs(audioItem);
            musicPlayer.play();
            isPlay = true;
        }
    }
    
    protected void initLivePlayer() {
        // Each call builds a new player. Only the complete, prepared and error callbacks change
        // state; the others do nothing.
        musicPlayer = new MusicPlayer(AudioLivePlayService.this);
        musicPlayer.setOnPlayerListener(new PlayerListener() {
            
            @Override
            public void onstop(int errorType) {
                
            }
            
            @Override
            public void onstartBuffer(int errorType) {
                
            }
            
            @Override
            public void onpause(int errorType) {
                
            }
            
            @Override
            public void oncomplete(int errorType) {
                // 停止播放
                isPlay = false;
                sendLiveEndBroad();
            }
            
            @Override
            public void onSeekComplete(int errorType) {
                
            }
            
            @Override
            public void onSeek(int errorType, long time, long length) {
                
            }
            
            @Override
            public void onPrepared(int errorType) {
                // A prepared stream clears isComplete, which turns time updates and resume back
                // on.
                isComplete = false;
            }
            
            @Override
            public void onPlayingBufferCache(int errorType, int rate) {
                
            }
            
            @Override
            public void onError(int errorType, int line, int resource) {
                isPlay = false;
                sendLiveEndBroad();
            }
            
            @Override
            public void onEndBuffer(int errorType) {
                
            }
        });
    }
    
    /***
     * 发送播放结束广播
     */
    protected void sendLiveEndBroad() {
        // isComplete is set even when no player exists. The player is stopped but not released, so
        // a later stopStream sees isComplete and only releases it.
        isComplete = true;
        if (musicPlayer != null) {
            Intent intent = new Intent();
            intent.setAction("AudioComplete");
            sendBroadcast(intent);
            musicPlayer.stop();
        }
    }
    
    /**
     * 功能：方法说明：pauseStream 
     * @param intent
     * @return void
     */
    protected void pauseStream(Intent intent) {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        isPlay = false;
        // Ends the time broadcasts while paused. Action 3 starts them again.
        timeHandler.removeMessages(0xff00);
    }
    
    /**
     * 功能： 方法说明：onResumeStream 
     * @param intent
     * @return void
     */
    protected void onResumeStream(Intent intent) {
        if (musicPlayer != null) {
            // After completion nothing resumes, and a new action 1 is needed. After stopStream the
            // player is already null.
            if (!isComplete) {
                musicPlayer.start();                
                isPlay = true;
            }
        }
    }
    
    /**
    * 功能：方法说明：stopStream 
    * @param intent
    * @return void
    */
    
    protected void stopStream(Intent intent) {
        if (musicPlayer != null) {
            // stop() runs only if sendLiveEndBroad has not already stopped the player. release()
            // always runs, and setting the field to null makes the next play build a new player.
            if (!isComplete) {
                musicPlayer.stop();
            }
            musicPlayer.release();
            musicPlayer = null;
        }
        isPlay = false;
        
    }
    
    /**
     * 功能：停止音频播放更新时间 方法说明：stopUpdateTime 
     * @return void
     */
    protected void stopUpdateTime() {
        if (timeHandler != null) {
            timeHandler.removeMessages(0xff00);
        }
    }
    
    /**
     * 功能：新累界面退出时销毁service 方法说明：destory 
     * @param intent
     * @return void
     */
    protected void destory(Intent intent) {
        // After the same steps as action 5, clearing the weak reference makes any queued tick
        // return early. Clearing currentLiveAudio makes the next play treat every item as new.
        isComplete = true;
        stopStream(intent);
        stopUpdateTime();
        if (timeHandler.mOwner != null) {
            timeHandler.mOwner.clear();
        }
        stopSelf();
        currentLiveAudio = null;
    }
    
    /**
     * 功能：方法说明：onBind 
     * @param intent
     * @return
     */
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public void onDestroy() {
        // stopStream never reads its intent, so passing null works.
        stopStream(null);
        stopUpdateTime();
        super.onDestroy();
    }
    
    /**
     * 更新时间
     */
    class UpdateTimeHandler extends WeakHandler<AudioLivePlayService> {
        
        public UpdateTimeHandler(AudioLivePlayService owner) {
            super(owner);
        }
        
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 0xff00:
                // getOwner returns null once destory has cleared the reference or the service has
                // been collected, and the update chain then stops.
                AudioLivePlayService owner = getOwner();
                if (owner == null) {
                    return;
                }
                if (owner.musicPlayer != null && !owner.isComplete) {
                    currentPosition = owner.musicPlayer.getcurrentPlayPosition();
                    // Schedules the next tick before broadcasting. The chain continues until the
                    // player is null or isComplete is true.
                    showCurrentTime();
                    Intent intent = new Intent();
                    intent.setAction("Audio_UpdateTime");
                    intent.putExtra("time", owner.musicPlayer.getcurrentPlayPosition());
                    sendBroadcast(intent);
                }
                break;
            }
        }
    }
    
    /**
     * Handler that reaches its owner only through a WeakReference, so getOwner returns null once
     * the reference is cleared.
     */
    protected abstract static class WeakHandler<T> extends Handler {
        WeakReference<T> mOwner;
        
        public WeakHandler(T owner) {
            mOwner = new WeakReference<T>(owner);
        }
        
        public T getOwner() {
            return mOwner.get();
        }
    }
}

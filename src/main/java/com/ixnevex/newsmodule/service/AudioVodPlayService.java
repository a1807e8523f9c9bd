/*
 * A started Android service that plays one article's audio URL through MusicPlayer, driven by
 * integer "Action" extras in onStartCommand, and it reports back only through broadcasts. Play
 * requests create or reuse the player, and pause, resume and stop requests toggle it. Player
 * callbacks flip the shared isPlay and isComplete flags, which gate seeking, resuming and the
 * progress loop. While audio plays, UpdateTimeHandler re-posts message 0xff00 every
 * delayUpdateTime milliseconds and broadcasts "Audio_UpdateTime". In order mode, completion or
 * error broadcasts "AudioComplete". The handler is built in onCreate, which Android runs before
 * any start command.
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

public class AudioVodPlayService extends Service {

    public static final String TAG = AudioVodPlayService.class.getSimpleName();
    /**
     * The loaded article; playVodStream compares its getId() with the incoming one to choose
     * between continuing, restarting or replacing, and destory clears it.
     */
    protected ArticleItem currentVodAudio;
    public MusicPlayer musicPlayer;
    protected UpdateTimeHandler timeHandler;
    /**
     * True from a play request or onPrepared until pause, stop, completion or error; together with
     * isComplete it gates seekPlay and the replace-while-playing path.
     */
    protected boolean isPlay = false;
    /**
     * Milliseconds between progress ticks.
     */
    int delayUpdateTime = 500;
    /**
     * Set by completion, error, stop and destroy, and cleared only in onPrepared; while it is
     * true, ticks, seeks and resume do nothing.
     */
    boolean isComplete = false;
    int playIndex = 0;
    /**
     * Applied to every player made in initVodPlayer and updated on a live player by action 8.
     */
    MusicPlayer.PlayCode VodPlayMode = MusicPlayer.PlayCode.ORDER_PLAY;
    long currentPosition = 0;


    /**
     * Holds its owner weakly; getOwner returns null once the reference is cleared, which destory
     * does explicitly.
     */
    protected abstract static class WeakHandler<T> extends Handler {
        WeakReference<T> mOwner;

        public WeakHandler(T owner) {
            this.mOwner = new WeakReference<T>(owner);
        }

        public T getOwner() {
            return mOwner.get();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timeHandler = new UpdateTimeHandler(this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves action at -1, which matches no case, so every branch that reads
        // extras has a non-null intent.
        int action = -1;
        if (intent != null) {
            action = intent.getIntExtra("Action", -1);
        }
        switch (action) {
            // Play, then start ticking; showCurrentTime drops any pending tick first, so repeated
            // play requests never stack loops.
            case 7:

                playVodStream(intent);
                //开始发送时间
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
            // Marking completion first makes stopStream release without calling stop().
            case 5:

                isComplete = true;
                stopStream(intent);
                stopUpdateTime();

                break;
            case 6:

                stopUpdateTime();

                break;
            case 8:

                // 0xff01 selects single-loop, and any other value, including the default 0xff02,
                // selects order play; the mode is kept even without a player, so the next
                // initVodPlayer uses it.
                int isCicLe = intent.getIntExtra("PlayMode", 0xff02);
                VodPlayMode = isCicLe == 0xff01 ? MusicPlayer.PlayCode.SINGLE_LOOP_PLAY : MusicPlayer.PlayCode.ORDER_PLAY;

                if (musicPlayer != null) {
                    musicPlayer.setPlayCode(VodPlayMode);
                }

                break;

            case 9:

                // Missing "time" seeks to 0; the seek is dropped unless audio is playing.
                long time = intent.getLongExtra("time", 0L);
                seekPlay(time);
                break;
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    protected void seekPlay(long time) {

        if (isPlay && !isComplete && musicPlayer != null) {
            musicPlayer.seek(time);
        }

    }

    /**
     * Queues one tick in place of any pending one; the handler re-queues itself, so the loop runs
     * until 0xff00 messages are removed or the player finishes.
     */
    protected void showCurrentTime() {

        timeHandler.removeMessages(0xff00);
        timeHandler.sendEmptyMessageDelayed(0xff00, delayUpdateTime);

    }

    protected void playVodStream(Intent intent) {

        String url = intent.getStringExtra("url");

        ArticleItem article = intent.getParcelableExtra("data");

        // Without a "data" article the request does nothing, even when a url is given.
        if (article != null) {
            if (currentVodAudio != null) {
                // Same article: if playing, nothing happens; if paused and unfinished, the
                // existing player continues without reloading; if finished, a fresh player is
                // built and control falls through to reload the url from the start.
                if (currentVodAudio.getId() == article.getId()) {

                    if (isPlay) {

                        return;

                    } else {
                        //暂停过后点击播放
                        if (!isComplete) {
                            //如果还还未播放结束 则继续之前
                            if (musicPlayer == null) {
                                initVodPlayer();
                            }
                            musicPlayer.play();
                            return;
                        } else {
                            //如果已经播放结束，重头播放
                            if (musicPlayer != null) {
                                musicPlayer.release();
                            }
                            musicPlayer = null;
                            initVodPlayer();
                        }
                    }
                }
            }
            currentVodAudio = article;

            // A different article arriving while one plays: the old player is stopped and released
            // so the new url starts on a fresh player.
            if (isPlay && !isComplete && musicPlayer != null) {

                musicPlayer.stop();
                if (musicPlayer != null) {
                    musicPlayer.release();
                }
                musicPlayer = null;
            }

            if (musicPlayer == null) {
                initVodPlayer();
            }

            AudioItem audio = new AudioItem();

            audio.url = url;


            // The media list is emptied so the player holds only this url.
            if (musicPlayer.getaddMediaObjs() != null) {

                musicPlayer.getaddMediaObjs().clear();

            }

            musicPlayer.addMediaObjs(audio);

            musicPlayer.play();

            // Set at once rather than waiting for onPrepared, so pause and seek work straight
            // away.
            isPlay = true;

        }


    }

    /**
     * Every caller reaches this only when musicPlayer is null, so no live player is dropped
     * unreleased.
     */
    protected void initVodPlayer() {
        musicPlayer = new MusicPlayer(this);
        musicPlayer.setPlayCode(VodPlayMode);

        musicPlayer.setOnPlayerListener(new PlayerListener() {
            @Override
            public void onstop(int arg0) {


            }

            @Override
            public void onstartBuffer(int arg0) {


            }

            @Override
            public void onpause(int arg0) {


            }

            @Override
            public void oncomplete(int arg0) {
                // oncomplete and onError both go through sendVodEndBroad, so listeners see an
                // error as a completion.
                isPlay = false;
                sendVodEndBroad();

            }


            @Override
            public void onSeekComplete(int arg0) {

                Intent intent = new Intent();
                intent.setAction("SeekComplete");
                sendBroadcast(intent);
            }

            @Override
            public void onSeek(int arg0, long arg1, long arg2) {


            }

            @Override
            public void onPrepared(int arg0) {
                // The only place isComplete is cleared, which re-enables ticks, seeking and
                // resume.
                isComplete = false;
                isPlay = true;


            }

            @Override
            public void onPlayingBufferCache(int arg0, int arg1) {


            }

            @Override
            public void onError(int arg0, int arg1, int arg2) {


                isPlay = false;
                sendVodEndBroad();

            }

            @Override
            public void onEndBuffer(int arg0) {


            }

        });


    }

    /**
     * Marks completion; in order mode it broadcasts "AudioComplete". In loop mode it queues one
     * tick instead, and ticking continues only if onPrepared has cleared isComplete by the time
     * that tick runs, because ticks re-queue only while isComplete is false.
     */
    protected void sendVodEndBroad() {

        isComplete = true;

        if (musicPlayer != null) {


            if (VodPlayMode != MusicPlayer.PlayCode.ORDER_PLAY) {

                showCurrentTime();

            } else {
                Intent intent = new Intent();
                intent.setAction("AudioComplete"); //发送播放结束标识
                sendBroadcast(intent);
            }

        }
    }


    // 暂停点播
    protected void pauseStream(Intent intent) {

        // isPlay drops and ticks stop even when no player exists.
        if (musicPlayer != null) {
            musicPlayer.pause();
        }

        isPlay = false;
        timeHandler.removeMessages(0xff00);

    }

    // 继续播放
    protected void onResumeStream(Intent intent) {

        // Resume is skipped after completion or with no player, and isPlay is then left as it is.
        if (musicPlayer != null && !isComplete) {
            musicPlayer.start();
            isPlay = true;
        }

    }

    // 停止点播
    protected void stopStream(Intent intent) {


        // stop() is skipped once complete, but release and nulling always follow, so the next play
        // builds a new player.
        if (musicPlayer != null) {
            if (!isComplete) {
                musicPlayer.stop();
            }
            musicPlayer.release();
            musicPlayer = null;
        }

        isPlay = false;

    }


    // 停止更新播放时间
    protected void stopUpdateTime() {

        if (timeHandler != null) {
            timeHandler.removeMessages(0xff00);
        }


    }


    // 退出点播
    protected void destory(Intent intent) {

        // Marking completion first makes stopStream skip stop() and turns any queued tick into a
        // no-op.
        isComplete = true;

        stopStream(intent);

        stopUpdateTime();

        // After clearing, getOwner returns null, so a stray tick does nothing.
        if (timeHandler.mOwner != null) {
            timeHandler.mOwner.clear();
        }

        stopSelf();

        currentVodAudio = null;

    }


    @Override
    public void onDestroy() {
        // stopStream never reads its intent, so null is passed.
        stopStream(null);
        stopUpdateTime();
        super.onDestroy();

    }

    class UpdateTimeHandler extends WeakHandler<AudioVodPlayService> {

        public UpdateTimeHandler(AudioVodPlayService owner) {
            super(owner);
        }

        /**
         * On 0xff00, the handler re-queues and broadcasts only while the owner is alive, the
         * player exists and playback is unfinished; any other outcome ends the loop.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 0xff00:

                    AudioVodPlayService playService2 = getOwner();

                    if (playService2 != null) {


                        if (playService2.musicPlayer != null) {

                            if (!playService2.isComplete) {


                                currentPosition = playService2.musicPlayer.getcurrentPlayPosition();


                                showCurrentTime();


                                Intent intent = new Intent();
                                intent.setAction("Audio_UpdateTime");
                                // Duration goes in "total" and position in "time", both read from
                                // the player at send time.
                                intent.putExtra("total", playService2.musicPlayer.getDuration());
                                intent.putExtra("time", playService2.musicPlayer.getcurrentPlayPosition());
                                sendBroadcast(intent);


                            }


                        }


                    }


                    break;
                default:
                    break;
            }


        }


    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; nothing can bind to it.
        return  null;
    }
}

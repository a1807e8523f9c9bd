/*
 * Plays a playlist of MediaMusicItem entries through ijkplayer, building a fresh IjkMediaPlayer in
 * play() for each track and discarding the previous one first. Navigation calls such as play(int),
 * playnext, playpre, updateVideoLines and the delete methods move currentMediaIndex and
 * mediaMusicItem, then call play(). When a track finishes, EventHandle.onCompletion hands control
 * to playEnd, which picks the next item according to mPlayCode. EventHandle receives the player's
 * callbacks, updates mCurrentState and mTargetState, and forwards each event to every registered
 * PlayerListener. MediaHandle runs a progress tick (message 14) every 500 ms while playing; all
 * fields are shared without locking, and the tick runs on the Looper of the thread that
 * constructed the player.
 */
package com.ixnevex.cloud.vlcplayersdk.music;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;

import com.ixnevex.cloud.vlcplayersdk.listener.PlayerEventHandle;
import com.ixnevex.cloud.vlcplayersdk.listener.PlayerListener;
import com.ixnevex.cloud.vlcplayersdk.obj.MediaMusicItem;
import com.ixnevex.cloud.vlcplayersdk.untils.Shuffle;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.option.AvFourCC;
import tv.danmaku.ijk.media.player.option.format.AvFormatOption_HttpDetectRangeSupport;

public class MusicPlayer implements PlayerInterface {

    private static String TAG = "VLCMusic";

    /**
     * 播放列表
     */
    private LinkedList<MediaMusicItem> videoLines = new LinkedList<MediaMusicItem>();
    /**
     * 当前索引
     */
    private int currentMediaIndex = 0;
    /**
     * A single callback object registered for all six player events in setListener; init creates
     * it, and the constructor calls init before any play().
     */
    private EventHandle playEventHandle;
    /**
     * 播放器
     */
    private IMediaPlayer mediaPlayer;
    /**
     * //播放模式
     */
    public enum PlayCode {
        ORDER_PLAY,// 列表播放

        LOOP_PLAY,// 列表循环

        SINGLE_LOOP_PLAY,// 单曲循环

        RANDOM_PLAY,// 随机播放

    }


    /**
     * 播放模式
     */
    private PlayCode mPlayCode = PlayCode.ORDER_PLAY;
    /**
     * 外部给定的时间长度
     */
    private int configDuration = -1;
    /**
     * 当前播放位置
     */
    private int currentPlayPosition = 0;
    /**
     * 播放器给定时间长度
     */
    private int videoDuration = 0;
    /**
     * 是否播放完成
     */
    private boolean isComplete = false;

    // A listener may stop the player from its callback, which clears this list while it is walked.
    private List<PlayerListener> listhandle = new CopyOnWriteArrayList<PlayerListener>();

    /**
     * While true, the progress tick neither advances currentPlayPosition nor schedules its next
     * run; seek's no-op branch, a 100% buffering update and onSeekComplete set it back to false.
     */
    public boolean isSeekAction = false;

    /**
     * Set by seek() when it issues seekTo and cleared by onSeekComplete or a 100% buffering
     * update; while set, the tick does not copy the player position into currentPlayPosition, so a
     * position reported mid-seek cannot overwrite the seek target.
     */
    protected boolean isHandSeek = false;

    /**
     * 播放器状态。当前状态是播放还是暂停还是停止
     */
    private int mCurrentState = STATE_IDLE;
    /**
     * mCurrentState records the stage the player has reached, while mTargetState records what the
     * caller last asked for; a start() during PREPARING changes only the target.
     */
    private int mTargetState = STATE_IDLE;

    /**
     * isInPlaybackState treats ERROR, IDLE and PREPARING as states in which the player must not be
     * queried or driven; every other value counts as playable.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * The suspend values are read only by resume(); in any other state resume() does nothing.
     */
    private static final int STATE_SUSPEND = 6;
    private static final int STATE_RESUME = 7;
    private static final int STATE_SUSPEND_UNSUPPORTED = 8;

    /**
     * The item loaded or about to be loaded; play() falls back to the list head when it is null,
     * and it may hold an item that is not in videoLines, as play(String) does.
     */
    private MediaMusicItem mediaMusicItem;


    /**
     * The context argument is not stored; construction only resets the event handler and both
     * states through init.
     */
    public MusicPlayer(Context context) {
        init();
    }

    @Override
    public void init() {

        playEventHandle = new EventHandle();
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
    }


    /**
     * Must run for every new IjkMediaPlayer, because play() discards the previous player together
     * with its listeners.
     */
    private void setListener() {

        mediaPlayer.setOnBufferingUpdateListener(playEventHandle);
        mediaPlayer.setOnCompletionListener(playEventHandle);

        mediaPlayer.setOnErrorListener(playEventHandle);

        mediaPlayer.setOnInfoListener(playEventHandle);

        mediaPlayer.setOnPreparedListener(playEventHandle);
        mediaPlayer.setOnSeekCompleteListener(playEventHandle);

    }

    /**
     * 获取播放列表
     */
    @Override
    public List<MediaMusicItem> getaddMediaObjs() {
        // Returns the live list rather than a copy, so the caller's changes alter what navigation
        // and playEnd see, and currentMediaIndex is not adjusted for them.
        return videoLines;
    }

    /**
     * 追加视频列表
     */
    @Override
    public void addMediaObjs(List<MediaMusicItem> mediaMusicItem) {
        // Adds every element without the duplicate check that the single-item overload performs.
        videoLines.addAll(mediaMusicItem);
    }

    /**
     * Inserts without moving currentMediaIndex, so inserting at or before the current index leaves
     * the index pointing at a different entry than mediaMusicItem.
     */
    @Override
    public void addMediaObjs(int location, List<MediaMusicItem> mediaMusicItem) {
        videoLines.addAll(location, mediaMusicItem);

    }

    /**
     * 追加视频
     */
    @Override
    public void addMediaObjs(MediaMusicItem mediaMusicItem) {
        // Relies on the item's equals to skip an entry already in the list.
        if (!videoLines.contains(mediaMusicItem)) {
            videoLines.add(mediaMusicItem);
        }
    }

    @Override
    public MediaMusicItem getMediaMusicItem() {
        return mediaMusicItem;
    }


    /**
     * Removes every entry with the same address and keeps currentMediaIndex on the same track; if
     * the loaded item is the one removed, the following entry is played.
     */
    @Override
    public void deletedMediaMusicItem(MediaMusicItem mediaMusicItem) {

        if (mediaMusicItem == null) {
            Log.e(TAG, "mediaMusicItem is null");
        } else {

            if (videoLines.size() > 0) {
                for (int i = 0; i < videoLines.size(); i++) {

                    MediaMusicItem m = videoLines.get(i);
                    if (m.getAddress().equals(mediaMusicItem.getAddress())) {

                        // Each removal before the current slot shifts the current track left by
                        // one. Example: with [A,B,C] and index 2 (C), deleting A gives index 1,
                        // still C.
                        if (i < currentMediaIndex)
                            currentMediaIndex--;
                        // The post-decrement makes the loop re-examine the slot that the next
                        // element has just moved into.
                        videoLines.remove(i--);
                    }
                }
            }

            if (this.mediaMusicItem != null
                    && this.mediaMusicItem.getAddress().equals(mediaMusicItem.getAddress())) {
                this.mediaMusicItem = null;
                // The index already points at the entry that followed the removed one, so next()
                // plays it, or wraps to 0 if the removed entry was last. Example: [A,B,C] at 1,
                // deleting B leaves [A,C] at 1, so C plays.
                next();//如果删除的是当前 那么播放下一条
            }

        }
    }

    /**
     * Removes by position and adjusts currentMediaIndex as the item overload does; mediaMusicItem
     * is replaced only when the removed entry is the current one.
     */
    @Override
    public void deletedMediaMusicItem(int currentMediaIndex) {

        if (currentMediaIndex >= videoLines.size()) {

            Log.e(TAG, "currentMediaIndex than list size");
        } else if (currentMediaIndex < 0) {

            Log.e(TAG, "currentMediaIndex must than 0");
        } else if (this.currentMediaIndex < currentMediaIndex) {

            videoLines.remove(currentMediaIndex);

        } else if (this.currentMediaIndex == currentMediaIndex) {
            videoLines.remove(currentMediaIndex);

            // Stepping back before playnext's increment leaves the index on the removed slot,
            // which now holds the following entry. Example: [A,B,C] at 1, deleting 1 gives [A,C],
            // index 0 then 1, so C plays; deleting the last entry lets next() wrap to 0.
            this.currentMediaIndex--;
            playnext();

        } else if (this.currentMediaIndex > currentMediaIndex) {
            videoLines.remove(currentMediaIndex);
            this.currentMediaIndex--;
        }
    }
    @Override
    public void deletedMediaMusicItemList() {

        // stop() then runs clearData, which also resets the index, drops mediaMusicItem and
        // empties listhandle.
        videoLines.clear();
        stop();
    }

    @Override
    public void release() {

        // Releases the native player but keeps the reference, and needs a player already created
        // by play().
        mediaPlayer.release();

    }

    @Override
    public boolean isPlaying() {

        // Needs mediaPlayer to be non-null, unlike the getters below, which check
        // isInPlaybackState first.
        return mediaPlayer.isPlaying();

    }

    @Override
    public long getDuration() {

        // A positive duration set through setConfigDuration takes priority over the one the player
        // reports; -1 means no prepared player.
        return isInPlaybackState() ?
                (configDuration > 0 ? configDuration : mediaPlayer.getDuration())
                : -1;
    }

    @Override
    public long getcurrentPlayPosition() {

        // Returns 0 while idle, preparing or in error, and the tick treats 0 as no progress.
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getCurrentMediaIndex() {
        return currentMediaIndex;
    }
    @Override
    public void setCurrentMediaIndex(int currentMediaIndex) {
        // Only stores the index; mediaMusicItem and playback stay unchanged until the next
        // navigation call.
        this.currentMediaIndex=currentMediaIndex;
    }

    /**
     * 设置播放模式
     */
    @Override
    public void setPlayCode(PlayCode mPlayCode){
        // Read only by playEnd when a track completes, so a change applies from the next
        // completion on.
        this.mPlayCode=mPlayCode;
    }
    @Override
    public void setConfigDuration(int duration) {

        // Zero or less lets getDuration fall back to the player's own duration; each navigation
        // call overwrites it with the new item's duration.
        configDuration = duration;
    }

    @Override
    public void setOnPlayerListener(PlayerListener playerListener) {

        // Duplicates are not filtered, so a listener added twice receives every event twice;
        // clearData removes all listeners.
        listhandle.add(playerListener);
    }

    /**
     * 播放指定索引的视频
     */
    @Override
    public void updateVideoLines(int index) {
        // An index at or past the end leaves the current index and remembered position unchanged,
        // so the current track is replayed, resuming at currentPlayPosition when that is positive.
        if (videoLines != null && videoLines.size() > 0 && index < videoLines.size()) {
            currentMediaIndex = index;
            currentPlayPosition = 0;
        }
        // The item's duration becomes configDuration before play() builds the new player.
        if (videoLines != null && currentMediaIndex < videoLines.size() && videoLines.get(currentMediaIndex) != null) {
            mediaMusicItem = videoLines.get(currentMediaIndex);
            setConfigDuration(mediaMusicItem.getDuration());
            play();
        }
    }

    /**
     * 下一个播放视频
     */
    @Override
    public void playnext() {
        // next() wraps an index past the end back to 0, so playnext on the last track restarts the
        // list.
        currentMediaIndex++;

        next();

    }

    /**
     * Handler's no-argument constructor binds to the Looper of the thread running this
     * initializer, so MusicPlayer must be constructed on a thread with a Looper, and every tick
     * runs there.
     */
    private MediaHandle mediaHandle = new MediaHandle();

    /**
     * 下一个播放视频
     */
    private void next() {
        // seek(0) resets currentPlayPosition once a duration is known, so the next play() does not
        // resume the new track at the old offset; stop(false) then notifies onpause and releases
        // the current player.
        if (videoLines.size() > 0) {
            //播放标识复位
            seek(0);
            pause();
            stop(false);

            // Catches an index pushed past the end by playnext or a removal; e.g. 3 in a list of 3
            // becomes 0.
            if (currentMediaIndex > videoLines.size() - 1) {
                Log.e(TAG, "currentMediaIndex" + currentMediaIndex);
                currentMediaIndex = 0;
            }

            mediaMusicItem = videoLines.get(currentMediaIndex);
            setConfigDuration(mediaMusicItem.getDuration());
            play();

        } else {

            // With an empty list only the player is stopped; mediaMusicItem and the index are left
            // as they are.
            stop(false);
        }
    }

    /**
     * 上一个播放视频
     */
    @Override
    public void playpre() {

        // With one item or none, playpre does nothing at all, not even restarting the current
        // track.
        if (videoLines.size() > 1) {

            seek(0);

            pause();
            stop(false);

            // Wraps backward: index 0 in a list of 3 becomes 2.
            currentMediaIndex--;
            if (currentMediaIndex < 0) {
                currentMediaIndex = videoLines.size() - 1;
            }
            mediaMusicItem = videoLines.get(currentMediaIndex);
            setConfigDuration(mediaMusicItem.getDuration());
            play();
        }
    }

    /**
     * The last index produced by Shuffle.getRandom, passed back to it on the next call.
     */
    private int random;

    private void getRandom() {
        random = Shuffle.getRandom(videoLines.size(), random);
    }


    @Override
    public void start() {
        Log.e("start", "start" + mCurrentState);
        // Starts the player only once preparation has finished; during PREPARING only mTargetState
        // changes.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            Log.e("start", "start" + mCurrentState);
        }
        mTargetState = STATE_PLAYING;
        // Starts the progress tick; 14 is the only message MediaHandle acts on.
        mediaHandle.sendEmptyMessage(14);
    }

    /**
     * In STATE_SUSPEND it only records the resume target, while the unsupported case rebuilds the
     * player through play().
     */
    public final void resume() {
        Log.e("resume", "resume" + mCurrentState);
        if (mCurrentState == STATE_SUSPEND) {
            mTargetState = STATE_RESUME;
            Log.e("STATE_SUSPEND", "STATE_SUSPEND");
        } else if (mCurrentState == STATE_SUSPEND_UNSUPPORTED) {
            Log.e("STATE_SUSPEND_UNSUPPORTED", "STATE_SUSPEND_UNSUPPORTED");
            play();
            mediaHandle.sendEmptyMessage(14);
        }
    }

    /**
     * 暂停。（可暂停，可重新开始播放）
     */

    @Override
    public final void pause() {
        // Listeners hear onpause and the tick stops only if the player was actually playing;
        // otherwise only the target state changes.
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mCurrentState = STATE_PAUSED;
                mediaHandle.removeMessages(14);
                for (PlayerListener playerListener : listhandle) {
                    playerListener.onpause(currentMediaIndex);
                }
            }
        }
        mTargetState = STATE_PAUSED;
    }

    /**
     * PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED and the suspend values all count as playback
     * states, as long as a player object exists.
     */
    protected boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                mCurrentState != STATE_ERROR &&
                mCurrentState != STATE_IDLE &&
                mCurrentState != STATE_PREPARING);
    }

    /**
     * 停止播放
     */
    private final void stop(boolean cleardata) {

        // stop(false) is the track-switch variant that keeps the playlist and listeners. Neither
        // variant nulls mediaPlayer or changes mCurrentState; the next play() discards the player
        // through release(false).
        if (cleardata)
            clearData();

        if (mediaPlayer != null) {
            mediaHandle.removeMessages(14);
            mediaPlayer.stop();
            for (PlayerListener playerListener : listhandle) {

                playerListener.onpause(currentMediaIndex);
            }
            mediaPlayer.release();

        }
    }

    /**
     * 停止播放
     */
    @Override
    public final void stop() {
        // clearData runs before the listener loop and empties listhandle, so listeners registered
        // earlier are dropped and must register again.
        clearData();

        if (mediaPlayer != null) {
            mediaHandle.removeMessages(14);
            mediaPlayer.stop();
            for (PlayerListener playerListener : listhandle) {

                playerListener.onpause(currentMediaIndex);
            }
            mediaPlayer.release();

        }
    }

    /**
     * Nulling the reference and setting IDLE make isInPlaybackState false until the next prepare;
     * play() passes false so mTargetState survives the rebuild.
     */
    private void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaHandle.removeMessages(14);
            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (cleartargetstate) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    @Override
    public void clearData() {

        // Resets the playlist position and current item; currentPlayPosition, videoDuration and
        // mPlayCode are kept.
        currentMediaIndex = 0;
        if (videoLines != null) {
            videoLines.clear();
        }

        if (mediaMusicItem != null) {
            mediaMusicItem = null;
        }
        listhandle.clear();
    }

    /**
     * Unlike stop(), keeps the playlist and listeners, but drops the player and returns both
     * states to IDLE.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            stop(false);
            mediaPlayer.release();

            mediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;

        }
    }

    private String mUserAgent;

    /**
     * Applied to the next player that play() builds; the current stream is unaffected.
     */
    public void setUserAgent(String ua) {
        mUserAgent = ua;
    }

    /**
     * Each call tears down the previous player and opens the current item from scratch; with a
     * non-empty list and no current item it starts from the list head.
     */
    @Override
    public void play() {
        if (videoLines.size() > 0) {
            if (mediaMusicItem == null) {
                mediaMusicItem = videoLines.get(0);
            }
            // An item with an empty address is skipped without any error callback.
            if (mediaMusicItem != null && !TextUtils.isEmpty(mediaMusicItem.getAddress())) {

                release(false);
                IjkMediaPlayer ijkMediaPlayer=new IjkMediaPlayer();
                ijkMediaPlayer.setAvOption(AvFormatOption_HttpDetectRangeSupport.Disable);
                ijkMediaPlayer.setOverlayFormat(AvFourCC.SDL_FCC_RV32);
                // 是否开启环路过滤: 0开启，画面质量高，解码开销大，48关闭，画面质量差点，解码开销小
                ijkMediaPlayer.setAvCodecOption("skip_loop_filter", "48");
                // 跳帧处理,放CPU处理较慢时，进行跳帧处理，保证播放流程，画面和声音同步
                ijkMediaPlayer.setFrameDrop(12);
                if (mUserAgent != null) {
                    ijkMediaPlayer.setAvFormatOption("user_agent", mUserAgent);
                }
                mediaPlayer = ijkMediaPlayer;

                setListener();

                try {
                    mediaPlayer.setDataSource(mediaMusicItem.getAddress());
                    mediaPlayer.prepareAsync();
                    // Preparation is asynchronous; EventHandle.onPrepared moves the state to
                    // PREPARED later.
                    mCurrentState = STATE_PREPARING;
                    //支持断点
                    if (currentPlayPosition > 0 && videoDuration != 0) {
                        // Resumes at currentPlayPosition only once a duration has been learned;
                        // navigation calls seek(0) first, so a newly chosen track starts at 0.
                        mediaPlayer.seekTo(currentPlayPosition);
                    }
                    // The state is PREPARING here, so start() only records the target and posts
                    // the first tick.
                    start();

                } catch (IllegalArgumentException ex) {
                    // IllegalArgumentException and IOException set both states to ERROR and report
                    // onError(index, 1, 0) to every listener.
                    ex.printStackTrace();
                    Log.e(TAG, "Unable to open content: " + mediaMusicItem.getAddress(), ex);
                    mCurrentState = STATE_ERROR;
                    mTargetState = STATE_ERROR;
                    for (PlayerListener playerListener : listhandle) {
                        playerListener.onError(currentMediaIndex, 1, 0);
                    }
                    mediaHandle.removeMessages(14);

                    return;
                } catch (SecurityException ex) {
                    // Security and IllegalState exceptions are only printed, leaving the state as
                    // it was when the exception was thrown.
                    ex.printStackTrace();
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    Log.e(TAG, "Unable to open content: " + mediaMusicItem.getAddress(), ex);
                    mCurrentState = STATE_ERROR;
                    mTargetState = STATE_ERROR;
                    for (PlayerListener playerListener : listhandle) {
                        playerListener.onError(currentMediaIndex, 1, 0);
                    }
                    mediaHandle.removeMessages(14);

                    return;
                }
            }

        } else if (mediaMusicItem != null && !TextUtils.isEmpty(mediaMusicItem.getAddress())) {

            // Reached when the list is empty but mediaMusicItem is set, as after play(String); the
            // setup is the same as above, except that start() is not called after prepareAsync.
            release(false);
            IjkMediaPlayer ijkMediaPlayer=new IjkMediaPlayer();
            ijkMediaPlayer.setAvOption(AvFormatOption_HttpDetectRangeSupport.Disable);
            ijkMediaPlayer.setOverlayFormat(AvFourCC.SDL_FCC_RV32);
            // 是否开启环路过滤: 0开启，画面质量高，解码开销大，48关闭，画面质量差点，解码开销小
            ijkMediaPlayer.setAvCodecOption("skip_loop_filter", "48");
            // 跳帧处理,放CPU处理较慢时，进行跳帧处理，保证播放流程，画面和声音同步
            ijkMediaPlayer.setFrameDrop(12);
            if (mUserAgent != null) {
                ijkMediaPlayer.setAvFormatOption("user_agent", mUserAgent);
            }
            mediaPlayer = ijkMediaPlayer;

            setListener();

            try {
                mediaPlayer.setDataSource(mediaMusicItem.getAddress());
                mediaPlayer.prepareAsync();
                mCurrentState = STATE_PREPARING;
                //支持断点
                if (currentPlayPosition > 0 && videoDuration != 0) {
                    mediaPlayer.seekTo(currentPlayPosition);
                }

            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                Log.e(TAG, "Unable to open content: " + mediaMusicItem.getAddress(), ex);
                mCurrentState = STATE_ERROR;
                mTargetState = STATE_ERROR;
                for (PlayerListener playerListener : listhandle) {
                    playerListener.onError(currentMediaIndex, 1, 0);
                }
                mediaHandle.removeMessages(14);

                return;
            } catch (SecurityException ex) {
                ex.printStackTrace();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
                Log.e(TAG, "Unable to open content: " + mediaMusicItem.getAddress(), ex);
                mCurrentState = STATE_ERROR;
                mTargetState = STATE_ERROR;
                for (PlayerListener playerListener : listhandle) {
                    playerListener.onError(currentMediaIndex, 1, 0);
                }
                mediaHandle.removeMessages(14);

                return;
            }
        }
    }

    /**
     * 播放选定视频
     */
    @Override
    public void play(int index) {
        // An out-of-range index, or an empty list, plays the current mediaMusicItem instead.
        if (videoLines.size() > 0) {
            if (index < 0 || index >= videoLines.size()) {
                play();
            } else {
                currentMediaIndex = index;
                mediaMusicItem = videoLines.get(currentMediaIndex);
                setConfigDuration(mediaMusicItem.getDuration());
                // Clears the remembered position so play() opens the chosen track from its start.
                seek(0);
                play();
            }
        } else {
            play();
        }

    }

    /**
     * True from a track's completion until the next onPrepared.
     */
    public boolean isComplete() {
        return isComplete;
    }

    /**
     * 播放
     */
    @Override
    public void play(String url) {
        // The URL is wrapped with duration 0 and never added to videoLines; configDuration keeps
        // its previous value.
        MediaMusicItemobj mi = new MediaMusicItemobj();
        mi.duation = 0;
        mi.address = url;
        mediaMusicItem = mi;
        seek(0);
        // Even with a non-empty list, play() uses this item because mediaMusicItem is no longer
        // null.
        play();
    }

    /**
     * 删除选定视频
     */
    @Override
    public void deleteMediaItem() {

        // The player is stopped only while it is playing; clearing mediaMusicItem makes the next
        // play() start from the list head.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seek(0);
            stop(false);
        }
        mediaMusicItem = null;
    }

    /**
     * 删除选定播放地址
     */
    @Override
    public void deleteMediaString() {

        // Same effect as deleteMediaItem.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seek(0);
            stop(false);
        }
        mediaMusicItem = null;
    }

    /**
     * 选定播放时间
     */
    @Override
    public void seek(long time) {
        // Nothing moves until the tick has learned a duration, or when time already equals
        // currentPlayPosition; e.g. seek(0) with the position already 0 only clears isSeekAction.
        if (videoDuration != 0 && time != currentPlayPosition) {

            currentPlayPosition = (int) time;

            // Listeners get the target position at once, before the player finishes seeking.
            if (configDuration > 0) {
                for (PlayerListener playerListener : listhandle) {
                    playerListener.onSeek(
                            currentMediaIndex,
                            currentPlayPosition, configDuration);
                }
            } else {
                for (PlayerListener playerListener : listhandle) {
                    playerListener.onSeek(
                            currentMediaIndex,
                            currentPlayPosition, getDuration());
                }
            }
            // After completion the remembered position and the notification still change, but the
            // player is not moved.
            if (!isComplete && mediaPlayer != null) {
                isHandSeek = true;
                mediaPlayer.seekTo(time);

            }

        } else {
            isSeekAction = false;
        }

    }

    private class MediaHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 14:

                    // videoDuration is captured once, from the first positive duration, and no
                    // method here resets it to 0, so seek and the resume branch in play() stay
                    // enabled for every later track.
                    if (getDuration() > 0 && videoDuration == 0) {
                        videoDuration = (int) getDuration();
                    }
                    int currentp = (int) getcurrentPlayPosition();
                    // Here currentPlayPosition only moves forward and never during a seek, so it
                    // holds the furthest reported position; only seek() moves it backward.
                    if (currentp != 0 && !isSeekAction && !isHandSeek && currentp > currentPlayPosition) {
                        currentPlayPosition = currentp;
                    }
                    for (PlayerListener playerListener : listhandle) {
                        playerListener.onSeek(
                                currentMediaIndex,
                                (int) getcurrentPlayPosition(), (int) getDuration());
                    }

                    // The tick reschedules itself only while playing; start, buffering, seek and
                    // prepare callbacks restart it.
                    if (isPlaying() && !isSeekAction) {
                        mediaHandle.sendEmptyMessageDelayed(14, 500);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 播放结束处理流程
     */
    private void playEnd() {
        // Runs from onCompletion before listeners hear oncomplete, so the index they receive is
        // the one chosen here.
        switch (mPlayCode) {
            case ORDER_PLAY:
                if (videoLines.size() > 0) {
                    currentMediaIndex++;
                    if (currentMediaIndex < videoLines.size()) {
                        mediaMusicItem = videoLines.get(currentMediaIndex);
                        setConfigDuration(mediaMusicItem.getDuration());
                        seek(0);
                        stop(false);
                        play();

                    } else {
                        // Past the end, the index steps back to the last track and nothing new
                        // plays; e.g. finishing index 4 of 5 leaves index 4.
                        currentMediaIndex--;
                    }

                }
                break;
            case LOOP_PLAY:

                if (videoLines.size() > 0) {

                    currentMediaIndex++;
                    if (currentMediaIndex >= videoLines.size()) {
                        currentMediaIndex = 0;
                    }
                    mediaMusicItem = videoLines.get(currentMediaIndex);
                    setConfigDuration(mediaMusicItem.getDuration());
                    seek(0);
                    stop(false);
                    play();
                } else {
                    // With an empty list the current item, for example one set by play(String), is
                    // replayed.
                    seek(0);
                    stop(false);
                    play();
                }
                break;
            case SINGLE_LOOP_PLAY:
                // Replays mediaMusicItem, with seek(0) first resetting the remembered position so
                // it starts from 0.
                seek(0);
                stop(false);
                play();
                break;
            case RANDOM_PLAY:

                getRandom();

                // A value outside the list leaves the current item in place, so it is replayed.
                if (random < videoLines.size()) {
                    currentMediaIndex = random;
                    mediaMusicItem = videoLines.get(currentMediaIndex);
                    setConfigDuration(mediaMusicItem.getDuration());
                }

                seek(0);
                stop(false);
                play();
                break;

            default:
                break;
        }

    }

    /**
     * Updates the states and the tick for each player callback, then forwards it to listhandle,
     * passing currentMediaIndex as the item identifier.
     */
    public class EventHandle implements PlayerEventHandle {

        /**
         * 准备完成
         */
        @Override
        public void onPrepared(IMediaPlayer mp) {
            // Clears isComplete so that seek() may move the player again.
            isComplete = false;
            mCurrentState = STATE_PREPARED;
            mTargetState = STATE_PLAYING;
            mediaHandle.sendEmptyMessage(14);
            for (PlayerListener playerListener : listhandle) {

                playerListener.onPrepared(currentMediaIndex);
            }
        }

        /**
         * 设置当前进度条缓冲
         */
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            // A full buffer ends any pending seek state and refreshes progress at once.
            if (percent == 100) {
                isHandSeek = false;
                isSeekAction = false;
                mediaHandle.sendEmptyMessage(14);
            }
            for (PlayerListener playerListener : listhandle) {
                playerListener.onPlayingBufferCache(currentMediaIndex, percent);
            }
        }

        /**
         * 播放完成
         */
        @Override
        public void onCompletion(IMediaPlayer mp) {
            isComplete = true;
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            mTargetState = STATE_PLAYBACK_COMPLETED;
            mediaHandle.removeMessages(14);
            // playEnd may already have built the next player, so oncomplete carries the new index;
            // e.g. LOOP_PLAY finishing index 2 of 3 reports 0.
            playEnd();
            for (PlayerListener playerListener : listhandle) {

                playerListener.oncomplete(currentMediaIndex);
            }
        }

        /**
         * 拖动球以后重新加载
         */
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            isHandSeek = false;
            isSeekAction = false;
            mediaHandle.sendEmptyMessage(14);
            for (PlayerListener playerListener : listhandle) {
                playerListener.onSeekComplete(currentMediaIndex);
            }
        }

        /**
         * 播放出错
         */
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            mediaHandle.removeMessages(14);
            for (PlayerListener playerListener : listhandle) {
                playerListener.onError(currentMediaIndex, what, extra);
            }
            return true;
        }

        /**
         * 视频正在加载中
         */
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                //开始缓冲
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    // 防止等待过久
                    mediaHandle.removeMessages(14);
                    // Buffering start replaces any queued tick with one 200 ms later, so progress
                    // is reported again during a stall.
                    mediaHandle.sendEmptyMessageDelayed(14, 200);
                    for (PlayerListener playerListener : listhandle) {
                        playerListener.onstartBuffer(currentMediaIndex);
                    }
                    break;
                //缓冲结束
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    // Buffering end refreshes progress at once.
                    mediaHandle.sendEmptyMessage(14);
                    for (PlayerListener playerListener : listhandle) {
                        playerListener.onEndBuffer(currentMediaIndex);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

    }

    @Override
    public void setVolume(float left, float right) {
        // Needs an existing player; the progress tick restarts 500 ms later.
        mediaPlayer.setVolume(left, right);
        mediaHandle.removeMessages(14);
        mediaHandle.sendEmptyMessageDelayed(14, 500);

    }


    /**
     * A minimal MediaMusicItem that play(String) uses to wrap a bare URL.
     */
    private class MediaMusicItemobj implements MediaMusicItem {

        public String address;
        public int duation = 0;

        @Override
        public int getDuration() {
            return duation;
        }

        @Override
        public String getAddress() {
            return address;
        }

    }

    PhoneStateListener mPhoneStateListener;

    int mPhoneEvents = PhoneStateListener.LISTEN_CALL_STATE;

}

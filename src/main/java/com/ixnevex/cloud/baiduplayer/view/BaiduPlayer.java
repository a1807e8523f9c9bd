/*
 * Extends the BVideoView player into a full player view. It stacks control, loading, seek-tip,
 * full-screen ad, no-program, ad-countdown and error overlays on top of the video, and drives them
 * from player callbacks and touch gestures. Playback sources are lines (MediaItemInfo addresses)
 * taken from the current MediaObj; play() picks one, and EventHandle, registered for every player
 * callback, switches lines after an error and either replays or marks completion when a stream
 * ends. A MediaHandle message loop polls the position every 500 ms for the time label, while a
 * one-second Timer drives the ad countdown through ADTimeCounterHandler. Starting playback first
 * waits on SYNC_Playing until a completion or error callback has put the status back to idle.
 */
package com.ixnevex.cloud.baiduplayer.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.cyberplayer.core.BVideoView;
import com.ixnevex.cloud.baiduplayer.R;
import com.ixnevex.cloud.baiduplayer.control.ControlBarViewControl;
import com.ixnevex.cloud.baiduplayer.control.LoadingViewControl;
import com.ixnevex.cloud.baiduplayer.control.TouchSeekTipsViewControl;
import com.ixnevex.cloud.baiduplayer.listener.BaiduPlayerListener;
import com.ixnevex.cloud.baiduplayer.obj.MediaItemInfo;
import com.ixnevex.cloud.baiduplayer.obj.MediaObj;
import com.ixnevex.cloud.baiduplayer.obj.Msg;
import com.ixnevex.cloud.baiduplayer.utils.WeakHandler;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 播放器
 */
public class BaiduPlayer extends BVideoView {

	/**
	 * Completion parameter handled as a normal end of stream: OnCompletionWithParam hides the ad
	 * countdown only for this value.
	 */
	public static final int ERROR_END_OF_STREAM = 307;

	public static final String TAG = "BaiduPlayer";

	/**
	 * The MediaObj chosen by updateVideoLines. When it is an ad, horizontal seeking is blocked,
	 * the countdown ticks and onCompletion skips the replay logic.
	 */
	private MediaObj mMediaObj;

	protected int minHeight = 0;

	/**
	 * Message code posted by MyTimerTask and handled by ADTimeCounterHandler.
	 */
	private final int AD_TIME_COUNT_CODE = 100;

	/**
	 * Created as a field, so it already exists when the constructor body schedules mTimer with
	 * task.
	 */
	private final ADTimeCounterHandler mAdTimeHandler = new ADTimeCounterHandler(
			this);
	private MyTimerTask task = new MyTimerTask();
	private Timer mTimer = new Timer();

	/**
	 * Runs on the Timer thread once per mPeriod and only posts a message, so the view update
	 * happens in mAdTimeHandler. Nothing is posted while the current MediaObj is missing or not an
	 * ad.
	 */
	private class MyTimerTask extends TimerTask {

		@Override
		public void run() {
			if(mMediaObj != null && mMediaObj.isAd()){
				mAdTimeHandler.sendEmptyMessage(AD_TIME_COUNT_CODE);
			}
		}

	};

	private class ADTimeCounterHandler extends
			WeakHandler<BaiduPlayer> {

		public ADTimeCounterHandler(BaiduPlayer owner) {
			super(owner);
		}

		/**
		 * Computes the remaining ad time in milliseconds, shows it in whole seconds and stores it
		 * in lastLeftTime. It reads adTotalTime, mediaObjs and lastLeftTime straight from the
		 * enclosing player, and takes only the position, duration and index from the weakly held
		 * owner. It returns early once that owner has been collected.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			BaiduPlayer videoView = ADTimeCounterHandler.super
					.getOwner();
			if (videoView == null)
				return;

			switch (msg.what) {
			case AD_TIME_COUNT_CODE:
				// adTotalTime is in seconds. lastLeftTime starts at the full total so that the
				// first tick has a value to compare against.
				long adTotalTime = getAdTotalTime() * 1000;
				if (lastLeftTime == 0) {
					lastLeftTime = adTotalTime;
				}
				long length = videoView.getDuration();
				long playedTime = videoView.getCurrentPositionInMsec();
				Log.i(TAG,
						"广告总时长adTotalTime:" + adTotalTime + ",playedTime-->:"
								+ playedTime + ",currentPostion-->:"
								+ videoView.getCurrentPosition());
				long leftTime;
				// With no configured total, the countdown is the current stream's duration minus
				// its played milliseconds.
				if (adTotalTime == 0) {
					leftTime = length - playedTime;
				} else {
					/**
					 * 剩余时长 = 广告总时长 - 之前各段已播放的时长 - 当前段已播放的时长
					 */
					int currentIndex = videoView.getCurrentMediaIndex();
					Log.i(TAG, "currentIndex:" + currentIndex);
					int aPlayedTime = 0;
					// Sums the durations, in seconds, of the segments before the current one.
					// Example: a total of 30, earlier segments of 10 each, currentIndex 1 and 4000
					// ms played give aPlayedTime 10 and leftTime 30000 - 10000 - 4000 = 16000,
					// shown as "16".
					if (currentIndex > 0) {
						for (int i = 0; i < currentIndex; i++) {
							aPlayedTime = aPlayedTime
									+ mediaObjs.get(i).getDuration();
						}
					}
					Log.i(TAG, "已经播放过的总时长 aPlayedTime:" + aPlayedTime);
					leftTime = (adTotalTime - aPlayedTime * 1000) - playedTime;
					Log.i(TAG, "leftTime-->:" + leftTime + ",lastLeftTime-->:"
							+ lastLeftTime + ",adTotalTime-->:" + adTotalTime);

					/**
					 * leftTime 比上次变大时清空提示
					 */
					if (leftTime > lastLeftTime) {
						// lastLeftTime is not updated on this path, so the next tick still
						// compares against the last value that was shown.
						adTimeCounterView.setAdTimeView("");
						return;
					}

					/**
					 * 剩余时长等于已播放时长或等于总时长时清空提示
					 */
					if ((aPlayedTime * 1000) == leftTime
							|| leftTime == adTotalTime) {
						// Example: at the very start of the first segment, index 0 and 0 ms played
						// make leftTime equal to adTotalTime, so the text stays empty until
						// playback moves on.
						adTimeCounterView.setAdTimeView("");
						return;
					}

				}

				Log.i(TAG, "收到更新时间通知-->length:" + length + ",leftTime:"
						+ leftTime + ",leftTime/1000:" + leftTime / 1000);
				// Integer division truncates, so 16999 ms shows as "16".
				adTimeCounterView.setAdTimeView(leftTime / 1000 + "");
				lastLeftTime = leftTime;
				break;
			default:
				break;
			}
		}

	}

	public List<MediaObj> getMediaObjs() {
		return mediaObjs;
	}

	public void setMediaObjs(List<MediaObj> mediaObjs) {
		this.mediaObjs = mediaObjs;
	}

	public int getCurrentMediaIndex() {
		return currentMediaIndex;
	}

	public void setCurrentMediaIndex(int currentMediaIndex) {
		this.currentMediaIndex = currentMediaIndex;
	}

	public int getAdTotalTime() {
		return adTotalTime;
	}

	/**
	 * Value in seconds. ADTimeCounterHandler multiplies it by 1000, and 0 makes the countdown use
	 * the stream's own remaining time instead of the segment sum.
	 */
	public void setAdTotalTime(int adTotalTime) {
		this.adTotalTime = adTotalTime;
	}

	/**
	 * With a positive ratio and not in full screen, the height is forced to width / mAspectRatio
	 * with EXACTLY specs; e.g. width 1080 and ratio 1.5 give 720. Full screen, or a ratio of 0,
	 * passes the parent's specs through unchanged.
	 */
	@Override
	protected void
			onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mAspectRatio > 0) {
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			if(!isFullScreen()){
				int newHeight = (int)(widthSize/mAspectRatio);
				int specHeightSize = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
				super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), specHeightSize);
			}else{
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
 			}
		}else{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onSizeChanged(int w,int h,int ow,int oh) {
		super.onSizeChanged(w, h, ow, oh);
		
	}

	/**
	 * 全屏广告事件通知
	 * 
	 */
	public interface FullscreenAdvertiseListener {
		public void onClose();

		public void onTimeEnd(); // 倒计时结束
	}
	
	/**
	 * Width-to-height ratio read from the sizePercent attribute in the constructor. 0 turns off
	 * the forced height in onMeasure.
	 */
	private float mAspectRatio = 0;
	
	
	/**
	 * 架构图
	 * 
	 * 
	 * 控制层 BaiduPlayer |
	 * -------------------------------------------------------------------- |
	 * |播放control视图 | LoadingView | 全屏广告 | 无节目 |缓冲/进度提示/屏幕亮度
	 * 
	 */

	protected GestureDetector mGestureDetector;

	/**
	 * Outside listeners. Every EventHandle callback, as well as start, pause, resume and the stop
	 * methods, forwards to each of them; addEventHandle keeps one entry per listener.
	 */
	protected ArrayList<BaiduPlayerListener> eventHandle = new ArrayList<BaiduPlayerListener>();
	/**
	 * Registered in setListener for every player callback, so all playback events pass through it
	 * before reaching the outside listeners.
	 */
	public final EventHandle playerEventHandle = new EventHandle();

	/**
	 * Playable addresses for the current MediaObj. playLineIndex and errorLines both hold indexes
	 * into this list.
	 */
	private final LinkedList<MediaItemInfo> videoLines = new LinkedList<MediaItemInfo>();

	private RelativeLayout mNoProgramLayout; // 无节目view

	private NoProgramView noProgramView;

	private RelativeLayout mAdTimeCounterLayout; // 广告提示view

	private AdTimeCounterView adTimeCounterView;

	/** 视频播放器SDK的AK */
	public String AK = "YOUR_BAIDU_AK";

	/**
	 * Set only in onPrepared; nothing here sets it back to false.
	 */
	private boolean isPrepared = false;

	/**
	 * Read on double tap; when it is false, the double tap is still consumed but does nothing.
	 */
	private boolean toggleFullScreenEnable = true;

	/** 播放器状态 */
	public enum PLAYER_STATUS {
		PLAYER_IDLE, /** 播放器闲置状态，即空闲状态，如播放器初始化状态、停止播放状态、播放结束状态等，都属于空闲状态 */
		PLAYER_PREPARING, /** 播放器准备状态，如播放器创建过程中 */
		PLAYER_PREPARED
		/** 播放器准备好状态，播放器正常工作状态，都属于工作状态 */
	};

	/**
	 * Set to idle under SYNC_Playing by onCompletion and onError. play() sets it to preparing
	 * after starting, so the next play() waits until one of those callbacks resets it.
	 */
	private PLAYER_STATUS playerStatus = PLAYER_STATUS.PLAYER_IDLE;

	/** 播出线路索引 找到一条可用线路 */
	private int playLineIndex = -1;

	/** 主线程handle事件处理 */
	private MediaHandle mediaHandle = new MediaHandle();

	/** 线程同步对象 播放器状态 */
	private final Object SYNC_Playing = new Object();

	/* 控制层 */
	protected View controlView;

	/* loading视图 */
	protected View loadingView;

	protected View touchTipsView;
	/**
	 * 全屏广告视图
	 */
	protected View fullscreenAdvertiseView;

	/**
	 * Full-screen state lives in ControlBarViewControl; gestures, configuration changes and
	 * measuring all ask it.
	 */
	public boolean isFullScreen() {
		return controlBarViewControl.isFullScreen();
	}
	
	public void setFullScreenBtnVisible(int visible){
		controlBarViewControl.setFullScreenBtnVisible(visible);
	}

	public int getMaxVolume() {
		return controlBarViewControl.getMaxVolume();
	}

	/**
	 * Set by the delayed TouchScroll2Seek and cleared by every onDown and onScroll. A pending
	 * SEEK_VIDEO is applied only when this is true.
	 */
	protected boolean touchUp = false;

	/** 协助touch事件处理 */
	protected class MySimpleOnGestureListener extends
			GestureDetector.SimpleOnGestureListener {

		/**
		 * Gesture origin captured in onDown and reused by every onScroll of the same gesture.
		 */
		protected int startX = 0;
		protected int startY = 0;
		protected long maxVideoDuration = 0;
		protected long currentVideoDuration = 0;
		protected int maxVolume = 0;
		protected int startVolume = 0;
		/**
		 * 200 ms. SEEK_VIDEO waits delayMillis + 50, so it arrives after the touchRunnable posted
		 * by the same scroll.
		 */
		protected int delayMillis = 200;
		protected long seekTime = 0;
		protected TouchScroll2Seek touchRunnable = new TouchScroll2Seek();

		public class TouchScroll2Seek implements Runnable {

			@Override
			public void run() {
				touchUp = true;// 一段时间滑动无效 再执行播放操作
			}

		}

		/**
		 * 点击视频 事件拦截
		 */
		public boolean onDoubleTap(MotionEvent e) {
			// 双击 全屏切换
			if (toggleFullScreenEnable) {
				toggleFullScreen();
			}

			return true;
		}

		/**
		 * A single tap toggles the controls; showing them also schedules their automatic hiding.
		 */
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// 点击 控制器显示隐藏
			if (controlBarViewControl.isShowControlView()) {
				hideControlerView();
			} else {
				showControlerView();// 显示控制器
				hideControlerDelay();// 隐藏控制器
			}

			return true;
		}

		/**
		 * Returning true is needed for GestureDetector to deliver the later scroll and tap
		 * callbacks of this gesture. Volume and position are recorded here so that the whole
		 * gesture is measured from these values.
		 */
		@Override
		public boolean onDown(MotionEvent e) {
			startX = (int) e.getX();
			startY = (int) e.getY();

			// 记录开始触摸坐标
			// 记录触摸音量值
			maxVolume = controlBarViewControl.getMaxVolume();
			startVolume = controlBarViewControl.getVolume();

			// 记录视频最大长度
			maxVideoDuration = getVideoDuration();// 视频最大长度
			// Uses currentPlayPosition rather than the player's live position, so a seek starts
			// from the value the time label last showed.
			currentVideoDuration = currentPlayPosition;// 当前播放位置

			touchUp = false;
			return true;
		}

		/**
		 * 左右滑动调节进度，上下滑动调节音量
		 */
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {

			// Offsets are measured from the gesture start, not from the previous event, so each
			// computed time or volume is absolute for the gesture.
			int initX = startX;
			int inityY = startY;

			int actionX = (int) e2.getX();
			int actionY = (int) e2.getY();

			int dx = Math.abs(initX - actionX);
			int dy = Math.abs(inityY - actionY);

			// 设置seekbar灵敏度
			float videoSensitivity = 60;
			// 设置声音的灵敏度
			float volumeSensitivity = 1.0F;
			touchUp = false;

			// The larger axis decides the gesture: a mainly horizontal drag seeks, a mainly
			// vertical one changes the volume.
			if (dx > dy) {

				// 播放广告时不快进
				if ((mMediaObj != null && (mMediaObj.isAd() || mMediaObj
						.isVirtual())) || !canSeek) {
					return true;
				}

				// 设置 直播时操作无效
				if (videoLines.size() <= 0 || getVideoDuration() <= 0) {
					return true;
				}

				// 设置 左右快进
				if (initX - actionX < 0) {

					// Finger moved right, so this seeks forward. A drag across the full width adds
					// videoSensitivity (60) position units; e.g. dx 960 on a 1920-pixel width adds
					// 30.
					long time;
					if (controlBarViewControl.isFullScreen()) {
						DisplayMetrics dm = getContext().getResources()
								.getDisplayMetrics();
						// In full screen the larger display dimension serves as the width, so the
						// result does not depend on which orientation the metrics report.
						int width = 0;
						if (dm.widthPixels > dm.heightPixels) {
							width = dm.widthPixels;
						} else {
							width = dm.heightPixels;
						}
						time = (long) (currentVideoDuration + (dx * videoSensitivity)
								/ width);
					} else {
						time = (int) (currentVideoDuration + (dx * videoSensitivity)
								/ getWidth());
					}

					// With the seekbar disabled, the gesture is consumed and shows neither a seek
					// nor tips.
					if (controlBarViewControl.seekbarEnable()) {
						// isSeekAction stops UPDATE_TIMELABEL from moving currentPlayPosition or
						// rescheduling itself, until onSeekComplete or a full buffer clears it.
						isSeekAction = true;

						if (time > maxVideoDuration) {
							time = maxVideoDuration;
						}
						seekTime = time;

						// Debounce: removeMessages keeps only the newest SEEK_VIDEO, which fires
						// 250 ms later and seeks only if touchUp is true by then.
						new Handler().postDelayed(touchRunnable, delayMillis);

						mediaHandle.removeMessages(Msg.SEEK_VIDEO);
						Message msg = mediaHandle.obtainMessage();
						msg.what = Msg.SEEK_VIDEO;
						// arg1 is an int, so seekTime is narrowed and the position must fit in an
						// int.
						msg.arg1 = (int) seekTime;
						mediaHandle.sendMessageDelayed(msg, delayMillis + 50);

						touchSeekTipsViewControl
								.showNextTimeTips((int) seekTime);

					}

				} else {

					// Finger moved left, so this seeks back by the same proportion and clamps the
					// result at 0.
					long time;

					if (controlBarViewControl.isFullScreen()) {

						DisplayMetrics dm = getContext().getResources()
								.getDisplayMetrics();
						int width = 0;
						if (dm.widthPixels > dm.heightPixels) {
							width = dm.widthPixels;
						} else {
							width = dm.heightPixels;
						}
						time = (long) (currentVideoDuration - (dx * videoSensitivity)
								/ width);
					} else {
						time = (long) (currentVideoDuration - (dx * videoSensitivity)
								/ getWidth());
					}

					if (controlBarViewControl.seekbarEnable()) {

						isSeekAction = true;

						// 设置 时间范围
						if (time < 0) {
							time = 0;
						}
						seekTime = time;

						new Handler().postDelayed(touchRunnable, delayMillis);

						mediaHandle.removeMessages(Msg.SEEK_VIDEO);
						Message msg = mediaHandle.obtainMessage();
						msg.what = Msg.SEEK_VIDEO;
						msg.arg1 = (int) seekTime;
						mediaHandle.sendMessageDelayed(msg, delayMillis + 50);

						touchSeekTipsViewControl
								.showPrevTimeTips((int) seekTime);

					}
				}

			} else {
				// Cancelling the pending hide and posting a new one 200 ms later keeps the volume
				// tips visible while the finger keeps moving.
				mediaHandle.removeMessages(Msg.HIDE_TOUCH_TIPS); // 取消上一操作

				// Finger moved up, so the volume rises. In full screen the smaller display
				// dimension serves as the height.
				if (inityY - actionY > 0) {

					// 上下 设置音量

					int volume;

					if (controlBarViewControl.isFullScreen()) {

						DisplayMetrics dm = getContext().getResources()
								.getDisplayMetrics();
						int height = 0;
						if (dm.widthPixels > dm.heightPixels) {
							height = dm.heightPixels;
						} else {
							height = dm.widthPixels;
						}
						// Example: maxVolume 15, height 1080, dy 540 and startVolume 5 give
						// 540*15/1080 + 5 = 12.5, truncated to 12.
						volume = (int) (((float) dy * maxVolume) / height
								* volumeSensitivity + startVolume);
					} else {
						volume = (int) (((float) dy * maxVolume) / getHeight()
								* volumeSensitivity + startVolume);
					}

					// A drag too short to reach the next step still raises the volume by one. The
					// result is then capped at maxVolume.
					if (volume <= startVolume) {
						volume++;
					}

					setVolume(volume > maxVolume ? maxVolume : volume);

					mediaHandle.sendEmptyMessageDelayed(Msg.HIDE_TOUCH_TIPS, delayMillis);

				} else {

					int volume;

					if (controlBarViewControl.isFullScreen()) {

						DisplayMetrics dm = getContext().getResources()
								.getDisplayMetrics();
						int height = 0;
						if (dm.widthPixels > dm.heightPixels) {
							height = dm.heightPixels;
						} else {
							height = dm.widthPixels;
						}

						volume = (int) (startVolume - ((float) dy * maxVolume) / height
								* volumeSensitivity);
					} else {
						volume = (int) (startVolume - ((float) dy * maxVolume)
								/ getHeight() * volumeSensitivity);
					}

					// Mirror of the upward case: the volume drops by at least one step and is
					// floored at 0.
					if (volume >= startVolume) {
						volume--;
					}

					setVolume(volume < 0 ? 0 : volume);

					mediaHandle.sendEmptyMessageDelayed(Msg.HIDE_TOUCH_TIPS, delayMillis);
				}
			}
			return true;
		}
	}

	/**
	 * 缓存数据进度提示
	 * 
	 * @param imageID
	 * @param tips
	 */
	public void showBufferTextImage(int imageID, String tips) {
		loadingViewControl.showBufferTextImage(imageID, tips);
	}

	/**
	 * 缓存数据进度提示
	 * 
	 * @param imageUrl
	 * @param tips
	 */
	public void
			showBufferTextImage(String imageUrl, String tips) {
		loadingViewControl.showBufferTextImage(imageUrl, tips);
	}

	/**
	 * 是否准备完毕
	 * 
	 * @return
	 */
	public boolean isPrepared() {
		return isPrepared;
	}

	/**
	 * Blocks the calling thread while playerStatus is not idle. It waits once and returns after a
	 * single notify, or after an interrupt, which is only printed. Clearing isHandeModeComplete
	 * afterwards makes the coming playback's completion count as automatic, so onCompletion may
	 * switch lines or replay.
	 */
	private void waitPlaySync() {
		synchronized (SYNC_Playing) {

			if (playerStatus != PLAYER_STATUS.PLAYER_IDLE) {
				try {
					SYNC_Playing.wait();
					Log.v(TAG, "wait player status to idle");
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		isHandeModeComplete = false;
	}

	/**
	 * 播出
	 */
	public final void play() {
		// Posted through mediaHandle, so the error view hides after any messages already queued.
		setErrorViewVisible(View.GONE);
		// Must come before setVideoPath: a previous playback that is still preparing or playing
		// makes this call wait for its completion or error callback.
		waitPlaySync();
		if (videoLines.size() > 0) {
			if (playLineIndex == -1) {
				playLineIndex = 0;
			}

			MediaItemInfo itemInfo = null;
			if (playLineIndex > videoLines.size() - 1) {
				itemInfo = videoLines.get(0);
			} else {
				itemInfo = videoLines.get(playLineIndex);
			}

			if (itemInfo != null && !TextUtils.isEmpty(itemInfo.getAddress())) {

				Log.i(TAG, "视频播放地址：" + itemInfo.getAddress());
				// HLS mode lets the position loop accept a smaller position. It is set when the
				// lowercased address contains "m3u8" or "ts".
				isHLSMode = itemInfo.getAddress().toLowerCase().contains(M3U8) || itemInfo.getAddress().toLowerCase().contains(TS) ? true
						: false;
				setVideoPath(itemInfo.getAddress());
				// Resumes from the last known position, but only once a duration has been
				// captured. seekTo is called before start().
				if (currentPlayPosition > 0 && videoDuration != 0) {
					seekTo(currentPlayPosition);
				}

				start();

				controlBarViewControl.refreshLineList();
				isPlay = true;
				// Set after start(), so the next play() call waits until a completion or error
				// resets it to idle.
				playerStatus = PLAYER_STATUS.PLAYER_PREPARING;
				// UPDATE_TIMELABEL starts position polling.
				mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_ON);

				mediaHandle.sendEmptyMessage(Msg.HIDE_REPLAY_BTN);

				// 启动事件处理
				mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);
				return;
			}
		}

		// With no lines, or no usable address, nothing starts and no error view is shown; the call
		// only logs.
		Log.d(TAG, "没有可用线路供播放");
	}
	
	/**
	 * Every start, including the ones made by the play methods, tells listeners that playback is
	 * on.
	 */
	@Override
	public void start() {
		super.start();
		//添加开始播放的通知
		for (BaiduPlayerListener baiduPlayerListener : eventHandle) {
			baiduPlayerListener.togglePlay(true);
		}
	}

	/**
	 * Unlike play(), an out-of-range index does nothing after the wait and the error-view hide. A
	 * valid index becomes playLineIndex and is used by later replays and line switching.
	 */
	public final void play(int lineIndex) {
		setErrorViewVisible(View.GONE);

		waitPlaySync();

		if (videoLines.size() > 0 && lineIndex >= 0
				&& lineIndex < videoLines.size()) {
			playLineIndex = lineIndex;
			MediaItemInfo itemInfo = videoLines.get(playLineIndex);
			if (itemInfo != null && !TextUtils.isEmpty(itemInfo.getAddress())) {

				isHLSMode = itemInfo.getAddress().toLowerCase().contains(M3U8) || itemInfo.getAddress().toLowerCase().contains(TS);
				setVideoPath(itemInfo.getAddress());
				if (currentPlayPosition > 0 && videoDuration != 0) {
					seekTo(currentPlayPosition);
				}

				start();
				isPlay = true;

				controlBarViewControl.refreshLineList();
				playerStatus = PLAYER_STATUS.PLAYER_PREPARING;
				mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_ON);

				mediaHandle.sendEmptyMessage(Msg.HIDE_REPLAY_BTN);

				// 启动事件处理
				mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);
			}
		}
	}

	/**
	 * Plays an address directly. It bypasses videoLines and leaves playLineIndex unchanged, so
	 * line switching after an error still works on the line list.
	 */
	public final void play(String videoPath) {
		setErrorViewVisible(View.GONE);

		waitPlaySync();

		if (!TextUtils.isEmpty(videoPath)) {

			setVideoPath(videoPath);

			isHLSMode = videoPath.toLowerCase().contains(M3U8) || videoPath.toLowerCase().contains(TS);

			if (currentPlayPosition > 0 && videoDuration != 0) {
				seekTo(currentPlayPosition);
			}
			start();

			isPlay = true;

			controlBarViewControl.refreshLineList();
			playerStatus = PLAYER_STATUS.PLAYER_PREPARING;
			mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_ON);

			mediaHandle.sendEmptyMessage(Msg.HIDE_REPLAY_BTN);

			// 启动事件处理
			mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);
		}

	}

	public void hideReplayActionBtn() {
		controlBarViewControl.hideReplayAction();
	}

	/**
	 * 暂停
	 */
	@Override
	public final void pause() {
		super.pause();
		// isPlay false lets the position loop stop at its next tick. The button change is posted
		// to run on mediaHandle's looper.
		isPlay = false;
		mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_OFF);
		for (BaiduPlayerListener listener : eventHandle) {
			listener.togglePlay(false);
		}
		mediaHandle.sendEmptyMessage(Msg.PAUSE_VIDEO);
	}

	/**
	 * 恢复播放 播放已结束时重新播放
	 */
	@Override
	public final void resume() {
		// After a finished playback this restarts through play(), which seeks to
		// currentPlayPosition if it is set. onCompletion resets that value to 0, so playback
		// starts over unless seek stored a new position in the meantime.
		if (isComplete()) {
			showLoadingView();
			play();
		} else {
			super.resume();
		}
		isPlay = true;
		mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_ON);
		mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);
		for (BaiduPlayerListener listener : eventHandle) {
			listener.togglePlay(true);
		}
		mediaHandle.sendEmptyMessage(Msg.PLAY_VIDEO);
	}

	/**
	 * mediaHandle is built in a field initializer with the default Handler constructor, so it runs
	 * on the looper of the thread that constructs the view. Posting here keeps view changes in
	 * order with the position loop.
	 */
	private class MediaHandle extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case Msg.PLAY_VIDEO:// 恢复播放 视图状态
				controlBarViewControl.showPlayButtonView();
				break;
			case Msg.PAUSE_VIDEO:// 暂停事件
				controlBarViewControl.showPauseButtonView();
				break;
			case Msg.SEEK_VIDEO:
				long time = msg.arg1;
				// Applies only the last debounced touch seek. While touchUp is still false, the
				// message is dropped.
				if (touchUp) {
					touchSeekTipsViewControl.hideSeekTipsView();
					seek(time);
					mediaHandle.sendEmptyMessageDelayed(Msg.UPDATE_TIMELABEL, 500);// 启动事件循环
				}
				break;
			case Msg.HIDE_TOUCH_TIPS:// 隐藏seek tips view
				touchSeekTipsViewControl.hideSeekTipsView(); // 隐藏进度

				break;
			case Msg.UPDATE_TIMELABEL:// 定时循环任务

				// The player duration is captured once, the first time it is positive. resetParam
				// and clearData set it back to 0 so the next stream captures its own.
				if (getDuration() > 0 && videoDuration == 0) {
					videoDuration = getDuration();
					Log.d(TAG, "videoDuration:" + videoDuration + " lastPostion:" + currentPlayPosition);
				}

				int newPosition = getCurrentPosition();

				// Zero readings, and readings during a touch seek, are ignored. While isHandSeek
				// is false, a larger reading is always taken and a smaller one only in HLS mode.
				// Example: a stored 120 and a reading of 5 become 5 for HLS, but stay 120
				// otherwise.
				if (newPosition != 0 && !isSeekAction) {
					// 這裡考慮直播時 直播時間的很大值到0值的變更  變小值用false =hlsmode->true
					if (!isHandSeek && newPosition > currentPlayPosition) {
						currentPlayPosition = newPosition;
					}
					if (!isHandSeek && newPosition < currentPlayPosition) {
						if (isHLSMode) {
							currentPlayPosition = newPosition;
						} else {
							Log.d(TAG, "播放器bug  暂时不更新postion  currentPlayPosition:" + currentPlayPosition);
						}
					}
				}

				// 更新时间控制条视图
				controlBarViewControl.updateVideoTimeLabel(
						currentPlayPosition, getVideoDuration());

				// This message reschedules itself every 500 ms. The loop stops when playback stops
				// or a touch seek is pending, and later sendEmptyMessage(Msg.UPDATE_TIMELABEL) calls restart it.
				if (isPlay){
					if(!isSeekAction){
						mediaHandle.sendEmptyMessageDelayed(Msg.UPDATE_TIMELABEL, 500);
					}
				}
				
				break;
			case Msg.HIDE_REPLAY_BTN:
				// 隐藏重新播放按钮
				controlBarViewControl.hideReplayAction();
				break;
			case Msg.SET_ERROR_VIEW_VISIBLE:
				// 设置 是否显示播放失败错误界面,主要用于在错误界面点击重新播放的情况处理
				errorView.setVisibility(msg.arg1);
				break;

			case Msg.DELAY_HIDE_BUFFER_LOADING:
				// arg1 is the position recorded two seconds earlier. The loading view hides only
				// if playback has moved past it since.
				if (currentPlayPosition > msg.arg1) {
					loadingViewControl.hideLoadingView();
					Log.d(TAG, "直播 延时隐藏假缓冲区为空的缓冲图");
				}
				break;
			case Msg.DEAD_LOADING_CHECK:// 判断播放器假死的状态 来判断异常退出
				// Stops without setting isHandeModeComplete, so a completion callback that follows
				// goes through the automatic replay path.
				stop2Replay();
				break;
			case Msg.KEEP_SCREEN_ON: // 阻止播放时系统屏幕保护程序的打开
				// The check skips redundant setKeepScreenOn calls; KEEP_SCREEN_OFF below does the
				// same.
				if (!getKeepScreenOn()) {
					setKeepScreenOn(true);
				}
				break;
			case Msg.KEEP_SCREEN_OFF: // 允许系统屏幕保护程序的打开
				if (getKeepScreenOn()) {
					setKeepScreenOn(false);
				}
				break;
			case Msg.SHOW_AD_TIME:
				// Runs after each onPrepared. An ad hides the bottom bar and title; other media
				// restore them and hide the countdown layout.
				if(mMediaObj != null && mMediaObj.isAd()){
					showAdTime();
				}else{
					hideAdTime();
				}
				break;
			case Msg.HIDE_AD_TIME: // 广告正常播放结束 隐藏广告倒计时
				mAdTimeCounterLayout.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}

	}

	protected LoadingViewControl loadingViewControl;

	public void canShowLoadingView(boolean canShow) {
		loadingViewControl.canShowLoadingView(canShow);
	}

	public void showLoadingView(boolean isShowInfoImage) {
		loadingViewControl.showLoadingView(isShowInfoImage);
	}

	public void showLoadingView() {
		loadingViewControl.showLoadingView();
	}

	public void hideLoadingView() {
		loadingViewControl.hideLoadingView();
	}

	private void hideView4Ad(){
    	controlBarViewControl.hideBottomView();
    	controlBarViewControl.hideVideoTitle();
    }
	
	private void showView4Ad(){
		controlBarViewControl.showBottomView();
		controlBarViewControl.showVideoTitle();
    }
	
	/**
	 * 广告播放时隐藏底部控制条与节目名称
	 */
	public void showAdTime() {
		hideView4Ad();
	}

	/**
	 * 隐藏广告状态时调用的方法
	 */
	public void hideAdTime() {
		showView4Ad();
		mAdTimeCounterLayout.setVisibility(View.GONE);
	}

	public void showNoProgramView(String str) {
		noProgramView.showNoProgramView(str);
	}

	public void hideNoPorgramView() {
		noProgramView.hideNoProgramView();
	}

	public void setSeekBarEnable(boolean bool) {
		controlBarViewControl.setSeeBarEnable(bool);
	}

	/**
	 * 显示全屏广告
	 * 
	 * @param imageUrl
	 * @param clickUrl
	 * @param enableCountDown
	 * @param totalSecond
	 * @param listener
	 */
	public void showFullscreenAdvertiseView(String imageUrl,
			final String clickUrl, boolean enableCountDown, int totalSecond,
			final FullscreenAdvertiseListener listener) {
	}

	public void hideFullscreenAdvertiseView() {
	}

	/**
	 * The first attach records the layout height as the non-full-screen height that
	 * onConfigurationChanged restores. getLayoutParams() must be non-null at this point.
	 */
	protected void onAttachedToWindow() {
		if (minHeight == 0) {
			minHeight = getLayoutParams().height;
		}
		super.onAttachedToWindow();
		Log.d(TAG, "onAttachedToWindow:" + minHeight);
	}

	/**
	 * EventHandle receives every player callback it implements. The touch listener hands all
	 * events to the GestureDetector, and because onDown returns true, the view consumes every
	 * touch. This runs from the constructor after all controllers exist, which the callbacks rely
	 * on.
	 */
	protected void
			setListener() {

		setOnCompletionListener(playerEventHandle);

		setOnCompletionWithParamListener(playerEventHandle);

		setOnErrorListener(playerEventHandle);

		setOnInfoListener(playerEventHandle);

		setOnNetworkSpeedListener(playerEventHandle);

		setOnPlayingBufferCacheListener(playerEventHandle);

		setOnPreparedListener(playerEventHandle);

		setOnSeekCompleteListener(playerEventHandle);

		setOnTotalCacheUpdateListener(playerEventHandle);

		mGestureDetector = new GestureDetector(getContext(),
				new MySimpleOnGestureListener());

		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				return mGestureDetector.onTouchEvent(event);
			}
		});

	}

	/* 控制层 */
	protected ControlBarViewControl controlBarViewControl;

	private TouchSeekTipsViewControl touchSeekTipsViewControl;

	protected View errorView;

	/**
	 * Overlays are added in this order, so later ones draw above earlier ones: controls, loading,
	 * seek tips, full-screen ad, no-program, ad countdown, error. All but the controls and loading
	 * start hidden. The ad timer, cache time, listeners and init() follow only after every
	 * controller exists.
	 */
	public BaiduPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.BaiduPlayer);
		boolean showLoadingView = false;
		if (a != null) {

			// A missing sizePercent attribute gives 0, which turns off aspect-ratio sizing.
			mAspectRatio = a.getFloat(R.styleable.BaiduPlayer_sizePercent, 0);

			showLoadingView = a.getBoolean(R.styleable.BaiduPlayer_showLoadingView,
					false);
			a.recycle();

		}

		setBackgroundColor(getResources().getColor(android.R.color.black));
		/* 控制层 */
		controlView = LayoutInflater.from(context).inflate(
				R.layout.layout_player_control, null);
		RelativeLayout.LayoutParams controlLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		controlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		controlView.setLayoutParams(controlLayoutParams);
		addView(controlView);
		controlBarViewControl = new ControlBarViewControl(context, this,
				controlView);

		loadingView = LayoutInflater.from(context).inflate(
				R.layout.layout_loading, null);
		RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		loadingView.setLayoutParams(loadingLayoutParams);
		loadingViewControl = new LoadingViewControl(context, this, loadingView);

		addView(loadingView);

		touchTipsView = LayoutInflater.from(context).inflate(
				R.layout.touch_seek_tips, null);
		RelativeLayout.LayoutParams touchLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		touchLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		touchTipsView.setLayoutParams(touchLayoutParams);
		touchSeekTipsViewControl = new TouchSeekTipsViewControl(context, this,
				touchTipsView);
		addView(touchTipsView);
		touchTipsView.setVisibility(View.GONE);

		LayoutInflater inflater = LayoutInflater.from(context);

		fullscreenAdvertiseView = (RelativeLayout)inflater.inflate(R.layout.layout_fullscreen_advertisement, null);
		RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		addView(fullscreenAdvertiseView,layoutParams4);
		fullscreenAdvertiseView.setVisibility(View.GONE);

		mNoProgramLayout = (RelativeLayout) inflater.inflate(
				R.layout.layout_no_program, null);
		RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		addView(mNoProgramLayout, layoutParams6);
		mNoProgramLayout.setVisibility(View.GONE);
		
		noProgramView = new NoProgramView(context, this, mNoProgramLayout);
		
		mAdTimeCounterLayout = (RelativeLayout) inflater.inflate(
				R.layout.layout_ad_time_counter, null);
		RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		addView(mAdTimeCounterLayout, layoutParams7);
		mAdTimeCounterLayout.setVisibility(View.GONE);
		
		adTimeCounterView = new AdTimeCounterView(context, this, mAdTimeCounterLayout);

		// 播放失败界面
		errorView = LayoutInflater.from(context).inflate(
				R.layout.layout_error, null);
		RelativeLayout.LayoutParams errorLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		errorLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		errorView.setLayoutParams(errorLayoutParams);
		addView(errorView);
		errorView.setVisibility(View.GONE);

		// Field initializers run before this body, so mPeriod is already 1000 and the first tick
		// runs at once.
		mTimer.schedule(task, 0, mPeriod);
		
		setCacheTime(minCacheTime);

		setListener();
		init();
		if(showLoadingView){
			showLoadingView();
		}

	}

	// 初始化部分setting
	public void init() {

		// AK is read when init() runs, which happens inside the constructor. A value assigned
		// later reaches setAK only through another init() call.
		setAK(AK);
		setDecodeMode(1);
		showCacheInfo(false);

	}

	/**
	 * 播放事件监听
	 */
	public class EventHandle implements BaiduPlayerListener {

		/**
		 * If 30 s pass during buffering with no buffer update, DEAD_LOADING_CHECK stops playback,
		 * which may lead to a replay.
		 */
		private static final long DEAD_LOAD_CHECK_TIME = 1000 * 30;

		/**
		 * Stops the position loop before listeners hear about the end. Only ERROR_END_OF_STREAM
		 * also hides the ad countdown.
		 */
		public void OnCompletionWithParam(int arg0) {
			mediaHandle.removeMessages(Msg.UPDATE_TIMELABEL);

			if (arg0 == ERROR_END_OF_STREAM) { // 正常结束流
				mediaHandle.sendEmptyMessage(Msg.HIDE_AD_TIME);
			}

			Log.d(TAG, "OnCompletionWithParam:" + arg0);

			if (arg0 == 305
					|| arg0 == ERROR_END_OF_STREAM)
			{
				mediaHandle.removeMessages(Msg.UPDATE_TIMELABEL); // 结束播放信息刷新
			}

			for (BaiduPlayerListener listener : eventHandle) {
				listener.OnCompletionWithParam(arg0);
			}
		}

		public void onCompletion() {
			mediaHandle.removeMessages(Msg.UPDATE_TIMELABEL);
			Log.d(TAG, "onCompletion  currationTime:" + currentPlayPosition
					+ " videoDuration:" + getVideoDuration());
			isPlay = false;

			{
				// Must happen before the play() calls below. They run on this same thread and
				// would otherwise wait in waitPlaySync for a notify that could never come.
				synchronized (SYNC_Playing) {
					// The status is set to idle under the lock before notify, and waitPlaySync
					// checks it under the same lock before waiting.
					playerStatus = PLAYER_STATUS.PLAYER_IDLE;
					SYNC_Playing.notify();
				}
				Log.d(TAG, "after SYNC_Playing notify");
			}

			// 非手动结束 自动播出
			if (!isHandeModeComplete) {

				if (isErrorLine) { // 检测新线路
					isErrorLine = false;

					errorLines.add(playLineIndex);
					// 找到新的可用线路
					int newLine = getNextLineIndex();
					if (newLine == -1) { // 播放失败 全部线路不可用
						setErrorViewVisible(View.VISIBLE);
						Log.d(TAG, "播放线路 全部出错");

						return;
					}
					playLineIndex = newLine; // 切换可用新线路
					controlBarViewControl.selectedIndex = playLineIndex;
					// 隐藏错误 视图
					setErrorViewVisible(View.GONE);

					controlBarViewControl.refreshLineList(); // 更新线路UI
					Log.d(TAG, "找到新的播放线路:" + playLineIndex);
				}

				// 当前为广告时 不执行后续播放逻辑
				if(mMediaObj != null && mMediaObj.isAd()){
					// Ad segments end here; nothing in this method starts the next one.
					return;
				}
				
				
				if (videoDuration > 0 || configDuration > 0) {
					// A position one unit short of the duration counts as finished. Example:
					// duration 600 with position 599 ends and shows the replay button; position
					// 300 counts as an interrupted stream, and play() restarts it, seeking back to
					// 300.
					if ((videoDuration > 0 && currentPlayPosition + 1 >= videoDuration)
							|| (configDuration > 0 && currentPlayPosition + 1 >= configDuration)) { // 结束
						// 检测

						currentPlayPosition = 0;
						controlBarViewControl.showReplayBtn();
						isComplete = true;
						controlBarViewControl.updateVideoTimeLabel(0,
								getVideoDuration());
						for (BaiduPlayerListener listener : eventHandle) {
							listener.onCompletion();
						}
						controlBarViewControl.showControlerView();
					} else {
						showLoadingView();
						Log.e(TAG, "点播 的 paly-->");
						play();
					}

				} else {
					// 直播的
					showLoadingView();
					// With no positive duration from either source, the stream counts as live: the
					// position resets and the current line restarts.
					currentPlayPosition = 0;
					Log.e(TAG, "直播的 paly-->");
					play();
				}

			}

		}

		/**
		 * Any error returns the status to idle, which unblocks waitPlaySync, and stops the loop
		 * before listeners are told. Only 301 and 302 mark the line as failed.
		 */
		public boolean onError(int arg0, int arg1) {

			switch (arg0) {
				case 301:
				case 302:
					isErrorLine = true;
					break;
				default:
					break;
			}

			mediaHandle.removeMessages(Msg.UPDATE_TIMELABEL);

			Log.d(TAG, "onError arg0:" + arg0 + " arg1:" + arg1);

			{
				synchronized (SYNC_Playing) {
					playerStatus = PLAYER_STATUS.PLAYER_IDLE;
					SYNC_Playing.notify();
				}
			}

			for (BaiduPlayerListener listener : eventHandle) {
				listener.onError(arg0, arg1);
			}

			isPlay = false;

			return false;
		}

		public boolean onInfo(int arg0, int arg1) {

			Log.d("zxd", "onInfo arg0:" + arg0 + " arg1:" + arg1);

			switch (arg0) {
			case 701:// 缓冲开始

				// startBuffer makes onPlayingBufferCache show percentages instead of hiding the
				// loading view.
				startBuffer = true;// 有缓冲

				// 启动定时事件处理
				mediaHandle.removeMessages(Msg.UPDATE_TIMELABEL);
				mediaHandle.sendEmptyMessageDelayed(Msg.UPDATE_TIMELABEL, 200);

				loadingViewControl.showLoadingView();

				break;
			case 702:// 缓冲结束

				startBuffer = false;// 无缓冲条

				loadingViewControl.hideLoadingView();// 隐藏loading

				// 启动定时事件处理
				mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);

				break;
			case 850:// 第一帧显示了

				if (loadingViewControl.isShowLoadingView()) {// 当前显示岀来了

					loadingViewControl.hideLoadingView();// 隐藏loading

				}
				break;

			default:
				break;
			}

			for (BaiduPlayerListener listener : eventHandle) {
				listener.onInfo(arg0, arg1);
			}

			return false;
		}

		public void onNetworkSpeedUpdate(int arg0) {

			for (BaiduPlayerListener listener : eventHandle) {
				listener.onNetworkSpeedUpdate(arg0);
			}

		}

		public void onPlayingBufferCache(int arg0) {

			// Every buffer update cancels the pending buffer and dead-loading checks, so
			// DEAD_LOADING_CHECK fires only after DEAD_LOAD_CHECK_TIME passes with no buffer update.
			mediaHandle.removeMessages(Msg.DEAD_LOADING_CHECK);
			mediaHandle.removeMessages(Msg.DELAY_HIDE_BUFFER_LOADING);

			for (BaiduPlayerListener listener : eventHandle) {
				listener.onPlayingBufferCache(arg0);
			}

			// At 100 percent the pending seek flags clear, so the loop takes positions from the
			// player again.
			if (arg0 == 100) {

				isHandSeek = false;
				isSeekAction = false;

				loadingViewControl.hideLoadingView();

				// 启动循环 事件处理
				mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);

			} else {

				if (startBuffer) {
					loadingViewControl.showBufferPercent(arg0);
				} else {
					loadingViewControl.hideLoadingView();
				}

				// Two seconds later, DELAY_HIDE_BUFFER_LOADING hides the loading view if the position
				// has moved past the value recorded now.
				Message msg = mediaHandle.obtainMessage();
				msg.arg1 = currentPlayPosition;
				msg.what = Msg.DELAY_HIDE_BUFFER_LOADING;
				mediaHandle.sendMessageDelayed(msg, 1000 * 2);

				msg = mediaHandle.obtainMessage();
				msg.arg1 = currentPlayPosition;
				msg.what = Msg.DEAD_LOADING_CHECK;
				mediaHandle.sendMessageDelayed(msg, DEAD_LOAD_CHECK_TIME);
			}

		}

		/**
		 * Sets the status to preparing again, so a later play() still waits for the next
		 * completion or error. SHOW_AD_TIME decides between ad and normal layout.
		 */
		public void onPrepared() {
			mediaHandle.sendEmptyMessage(Msg.SHOW_AD_TIME);
			isComplete = false;
			Log.d(TAG, "onPrepared  videoDuration:" + getDuration());

			isPrepared = true;

			isPlay = true;

			playerStatus = PLAYER_STATUS.PLAYER_PREPARING;

			loadingViewControl.hideLoadingView();

			// 启动 事件处理
			mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);

			for (BaiduPlayerListener listener : eventHandle) {
				listener.onPrepared();
			}

		}

		/**
		 * Clearing isHandSeek and isSeekAction lets the loop take positions from the player again,
		 * and it is restarted here.
		 */
		public void onSeekComplete() {
			Log.d(TAG, "onSeekCompletes");

			for (BaiduPlayerListener listener : eventHandle) {
				listener.onSeekComplete();
			}

			isHandSeek = false;
			isSeekAction = false;
			mediaHandle.sendEmptyMessage(Msg.UPDATE_TIMELABEL);

			loadingViewControl.hideLoadingView();

		}

		public void toggleFullScreen(boolean isFullScreen) {

			Log.d(TAG, "toggleFullScreen:" + isFullScreen);

			for (BaiduPlayerListener listener : eventHandle) {
				listener.toggleFullScreen(isFullScreen);
			}

		}

		@Override
		public void togglePlay(boolean isPlay) {
			for (BaiduPlayerListener listener : eventHandle) {
				listener.togglePlay(isPlay);
			}

		}

		/**
		 * 
		 * @param arg0
		 *            当前缓存的时长
		 */
		@Override
		public void onTotalCacheUpdate(long arg0) {
			controlBarViewControl.setCacheProgress(arg0);

			for (BaiduPlayerListener listener : eventHandle) {
				listener.onTotalCacheUpdate(arg0);
			}

		}

	}

	// /////////////////// 操作接口 ////////////////////

	public LinkedList<MediaItemInfo> getVideoLines() {
		return videoLines;
	}

	/**
	 * 是否允许全屏切换
	 * 
	 * @return
	 */
	public boolean isToggleFullScreenEnable() {
		return toggleFullScreenEnable;
	}

	/**
	 * 禁止全屏
	 * 
	 * @param toggleFullScreen
	 */
	public void toggleFullScreenEnable(boolean toggleFullScreen) {
		this.toggleFullScreenEnable = toggleFullScreen;
	}

	/**
	 * 显示标题信息
	 * 
	 * @param title
	 *            标题内容
	 */
	public void showVideoTitleInfo(String title) {

		controlBarViewControl.showVideoTitleInfo(title);

	}

	/**
	 * 添加播放线路
	 * 
	 * @param mediaItemInfo
	 */
	public void addMediaItemInfo(MediaItemInfo mediaItemInfo) {

		// refreshLineList keeps the line picker in step with videoLines.
		videoLines.add(mediaItemInfo);

		controlBarViewControl.refreshLineList();
	}

	/**
	 * 添加播放列表
	 * 
	 * @param mediaItemInfos
	 */
	public void addMediaItemInfo(List<MediaItemInfo> mediaItemInfos) {
		videoLines.addAll(mediaItemInfos);

		controlBarViewControl.refreshLineList();
	}

	/**
	 * contains() compares with equals, so an equal MediaObj is not added twice.
	 */
	public void addMediaObj(MediaObj mediaObj) {

		// 同一对象只添加一次
		if (!mediaObjs.contains(mediaObj)) {

			mediaObjs.add(mediaObj);
		}
	}
	private List<MediaObj> mediaObjs = new ArrayList<MediaObj>();

	private int currentMediaIndex = 0;

	/**
	 * Replaces the lines with those of mediaObjs at index and makes that entry current. Its
	 * duration becomes configDuration, which then takes priority in getVideoDuration. mediaObjs
	 * must not be empty, because get(currentMediaIndex) runs unconditionally.
	 */
	public void updateVideoLines(int index) {

		// 可能重新跟新到集合 因此删除之前数据
		if (mediaObjs != null && mediaObjs.size() > 0) {
			if(index < mediaObjs.size())
			{
				currentMediaIndex = index;
				videoLines.clear();
			}
		}

		if (mediaObjs.get(currentMediaIndex) != null) {
			mMediaObj = mediaObjs.get(currentMediaIndex);
			videoLines.addAll(mediaObjs.get(currentMediaIndex).getMediaItemInfos());
			controlBarViewControl.refreshLineList();
			setConfigDuration(mMediaObj.getDuration());
		}

	}

	/* 作为广告倒计时的时间 */
	private int adTotalTime = 10;

	/* 上次计算的广告剩余时长 */
	long lastLeftTime = 0;

	/**
	 * 清除本地缓存数据
	 */
	public void clearData() {

		// Resets configDuration to -1, where resetParam uses 0; both make getVideoDuration fall
		// back to the player duration. errorLines is cleared, so every line becomes a candidate
		// again.
		currentMediaIndex = 0;

		lastLeftTime = 0;

		if (mediaObjs != null) {
			mediaObjs.clear();
		}

		if (videoLines != null) {
			videoLines.clear();
		}

		errorLines.clear();

		videoDuration = 0;
		currentPlayPosition = 0;
		configDuration = -1;
		isPlay = false;
		controlBarViewControl.updateVideoTimeLabel(0, 0);
		mAdTimeCounterLayout.setVisibility(View.GONE);
		adTimeCounterView.setAdTimeView("");
	}

	/**
	 * 添加事件监听句柄
	 * 
	 * @param handle
	 */
	public void addEventHandle(BaiduPlayerListener handle) {
		// Duplicates are ignored, so each listener receives each callback once.
		if (!eventHandle.contains(handle)) {
			eventHandle.add(handle);
		}
	}

	public void removeEventHandle(BaiduPlayerListener handle) {
		if (eventHandle.contains(handle)) {
			eventHandle.remove(handle);
		}
	}

	/**
	 * Visibility is applied on mediaHandle's looper, in order with the messages already queued.
	 */
	public void setErrorViewVisible(int visible) {
		Message msg = mediaHandle.obtainMessage();
		msg.arg1 = visible;
		msg.what = Msg.SET_ERROR_VIEW_VISIBLE;
		mediaHandle.sendMessage(msg);
	}

	/**
	 * Returns the first line index not recorded in errorLines, or -1 when every line has failed.
	 * indexOf boxes i and compares with equals.
	 */
	protected int getNextLineIndex() {

		for (int i = 0; i < getVideoLines().size(); i++) {
			if (errorLines.indexOf(i) == -1) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 待机状态
	 */
	public final void stop(boolean clearData) {

		// isHandeModeComplete is set before stopPlayback, so a completion that follows skips
		// automatic replay. With clearData false, position and durations are kept for a later
		// play().
		if (clearData) {
			clearData();
		}

		isHandeModeComplete = true;

		super.stopPlayback();

		// 允许屏幕关闭
		mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_OFF);

		// 界面操作 停止

		for (BaiduPlayerListener listener : eventHandle) {
			listener.togglePlay(false);
		}

	}
	
	/**
	 * Same steps as stop(true).
	 */
	public final void stop() {

		clearData();

		isHandeModeComplete = true;

		super.stopPlayback();

		// 允许屏幕关闭
		mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_OFF);

		// 界面操作 停止

		for (BaiduPlayerListener listener : eventHandle) {
			listener.togglePlay(false);
		}

	}
	
	/**
	 * 待机状态
	 */
	public final void stopWithChangeQuality() {

		// Keeps currentPlayPosition and videoDuration, so a following play() on another line seeks
		// back to the same position.
		isHandeModeComplete = true;

		super.stopPlayback();

		// 允许屏幕关闭
		mediaHandle.sendEmptyMessage(Msg.KEEP_SCREEN_OFF);

		// 界面操作 停止

		for (BaiduPlayerListener listener : eventHandle) {
			listener.togglePlay(false);
		}

	}

	/**
	 * 取消广告计时定时器
	 */
	public final void destroyTimer() {
		// A cancelled Timer cannot be scheduled again, so the ad countdown stays off for the rest
		// of this view's life.
		if (mTimer != null) {
			mTimer.cancel();
		}
		if (task != null) {
			task.cancel();
		}
		mTimer = null;
		task = null;
	}

	/**
	 * 停止播放 未设置手动结束标志，结束后自动重播
	 */
	private void stop2Replay() {
		Log.d(TAG, "stop2Replay");
		super.stopPlayback();
	}

	/**
	 * 重置视频原始数据
	 */
	public void resetParam() {

		// Unlike clearData, this keeps the lines, media objects and error lines.
		videoDuration = 0;
		configDuration = 0;
		isComplete = false;
		currentPlayPosition = 0;

	}

	public boolean isErrorLine = false; // 提示是否为错误线路 导致问题 自动追换线路
	/**
	 * Indexes into videoLines, cleared only by clearData.
	 */
	public List<Integer> errorLines = new ArrayList<Integer>(); // 由于伪直播播放失败的线路记录

	/**
	 * Ad timer period in ms, read when the constructor schedules the timer.
	 */
	private long mPeriod = 1000;

	public float minCacheTime = 0.5F;

	/**
	 * In full screen the view takes the display height; otherwise the height recorded on first
	 * attach comes back.
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int w = getResources().getDisplayMetrics().widthPixels;
		int h = getResources().getDisplayMetrics().heightPixels;
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (controlBarViewControl.isFullScreen()) {
			layoutParams.height = h;
		} else {
			layoutParams.height = minHeight;
		}
		setLayoutParams(layoutParams);
		Log.d(TAG, "onConfigurationChanged w:" + w + "h:" + h);
	}

	/**
	 * 全屏切换
	 */
	public void toggleFullScreen() {

		controlBarViewControl.toggleFullScreen();

	}

	/**
	 * Read only by the horizontal-scroll seek.
	 */
	public boolean canSeek = true; // 设置 广告播放时 阻止seekbar 操作

	/**
	 * 延时隐藏控制器
	 */
	public void hideControlerDelay() {

		controlBarViewControl.hideControlerDelay();

	}

	/**
	 * 隐藏控制器
	 */
	public void hideControlerView() {

		controlBarViewControl.hideControlerView();

	}

	/**
	 * 显示播放器控制UI
	 */
	public void showControlerView() {

		controlBarViewControl.showControlerView();

	}

	/**
	 * 设置音量
	 * 
	 * @param volume
	 */
	public void setVolume(int volume) {

		// Besides applying and showing the volume, this ends any touch-seek state and restarts the
		// loop 500 ms later, replacing a pending tick.
		controlBarViewControl.setVolume(volume);

		touchSeekTipsViewControl.showSoundVolume(volume);

		// 停止seek事件
		isSeekAction = false;
		// 启动循环
		mediaHandle.removeMessages(Msg.UPDATE_TIMELABEL);
		mediaHandle.sendEmptyMessageDelayed(Msg.UPDATE_TIMELABEL, 500);// 启动事件循环

	}

	/**
	 * True from a seek until onSeekComplete or a full buffer. While it is true, the loop ignores
	 * player positions.
	 */
	protected boolean isHandSeek = false;// 解决 seek 时间复位问题

	private int videoDuration = 0;

	/**
	 * A value of -1 or 0 means unset, and the player duration is used instead.
	 */
	private int configDuration = -1; // 点播时 服务器返回的播放时长 与播放器返回播放时长存在差异

	/**
	 * Position in the player's units, used by the time label, resume, seek and the end-of-stream
	 * check.
	 */
	private int currentPlayPosition = 0;

	public boolean isSeekAction = false;

	private boolean isComplete = false;

	/**
	 * Set by the stop methods and cleared by waitPlaySync; it tells onCompletion whether to run
	 * automatic replay or line switching.
	 */
	private boolean isHandeModeComplete = false;

	/**
	 * Gates the loop's rescheduling; pause, errors and completion set it to false.
	 */
	private boolean isPlay = false;

	protected boolean isHLSMode = false;

	protected final String M3U8 = "m3u8";

	protected final String TS = "ts";

	private boolean startBuffer = false;

	public boolean isComplete() {
		return isComplete;
	}

	/**
	 * 配置的视频时长
	 * 
	 * @param configDuration
	 */
	public void setConfigDuration(int configDuration) {
		this.configDuration = configDuration;
	}

	/**
	 * Example: configDuration 610 and videoDuration 600 give 610; configDuration -1 gives 600.
	 */
	public int getVideoDuration() {
		return configDuration > 0 ? configDuration : videoDuration;
	}

	/**
	 * Ignored, with isSeekAction cleared, while the duration is unknown or the target equals the
	 * current position. After completion it only stores the position and shows the play button;
	 * resume() then restarts through play(), which seeks there. Otherwise isHandSeek freezes the
	 * loop's position until onSeekComplete.
	 */
	public void seek(long seek) {

		// 防止重复操作
		if (videoDuration != 0 && seek != currentPlayPosition) {

			Log.d(TAG, "settime to seek:" + seek);

			currentPlayPosition = (int) seek;

			if (configDuration > 0) {
				controlBarViewControl.updateVideoTimeLabel(currentPlayPosition,
						configDuration);
			} else {
				controlBarViewControl.updateVideoTimeLabel(currentPlayPosition,
						videoDuration);
			}
			// 播放已结束时 seekbar 变更
			if (isComplete) {
				// 隐藏重新播放按钮 显示播放按钮
				controlBarViewControl.showPlayButtonView();
			} else {
				// 播放时 操作 进度条
				isHandSeek = true;
				seekTo(seek);

				for (BaiduPlayerListener listener : eventHandle) {
					listener.togglePlay(true);
				}
			}
		} else {
			isSeekAction = false;
		}
	}

}

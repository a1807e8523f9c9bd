/*
 * Plays the video at the "url" intent extra through UVMediaPlayer, under a title bar and a toolbar
 * with gyroscope, dual-screen, play/pause and seek controls. onCreate reads the extras, holds a
 * wake lock, wires the views and creates the player on the play view, passing this activity as its
 * UVPlayerCallBack. When createEnv supplies a surface, the player is initialised and given its
 * source on the main thread. The state and info listeners then drive the buffering animation and
 * the seek bar, and updateProgress forwards positions through handleProgress. Lifecycle calls are
 * passed on to the player, and onDestroy releases the wake lock and the player.
 */
package com.ixnevex.utovrplayer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.utovr.player.UVEventListener;
import com.utovr.player.UVInfoListener;
import com.utovr.player.UVMediaPlayer;
import com.utovr.player.UVMediaType;
import com.utovr.player.UVPlayerCallBack;

public class Utovrplayer extends Activity implements UVPlayerCallBack {

	private UVMediaPlayer mMediaplayer = null;

	protected ToggleButton gyroBtn;
	protected ToggleButton screenBtn;
	private ToggleButton playpauseBtn;
	private ImageView imgBuffer;
	protected TextView time_TextView;
	protected SeekBar time_Seekbar;

	private Handler handler = null;

	private String videoTimeString = null;

	private PowerManager.WakeLock mWakeLock = null;

	/**
	 * Starts true, so the first ready state or load completion runs setBufferVisibility(false). It
	 * is set again whenever the buffering animation is shown, and cleared once it is hidden.
	 */
	private boolean bufferResume = true;
	/**
	 * Becomes true only after createEnv has attempted setSource, so buffering reported before that
	 * shows no animation.
	 */
	private boolean needBufferAnim = false;

	/**
	 * Stays empty when no url extra arrives. createEnv then matches neither "mp4" nor "m3u8" and
	 * sets no source.
	 */
	private String Path = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");
		// A missing url only shows a toast; the activity goes on building its views.
		if (!TextUtils.isEmpty(url)) {
			Path = url;
		} else {
			Toast.makeText(this, "暂未获取到视频地址", Toast.LENGTH_SHORT).show();
		}
		setContentView(R.layout.activity_video);
		handler = new Handler();
		TextView videoTitle = (TextView) findViewById(R.id.videoTitle);
		videoTitle.setText(title);
		View backBtn = findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 保持屏幕常亮
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		// The lock is held for the whole life of the activity and released only in onDestroy.
		mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "mytag");
		mWakeLock.acquire();
		// 初始化UI层
		initView();

		RelativeLayout rlPlayView = (RelativeLayout) findViewById(R.id.video_rlPlayView);

		mMediaplayer = new UVMediaPlayer(this, rlPlayView);

		VRRelativeLayout rlToolbar = (VRRelativeLayout) findViewById(R.id.video_rlToolbar);
		mMediaplayer.setToolbar(rlToolbar, null,
				null);// 设置工具栏隐藏和显示

		final View topTitleBar = findViewById(R.id.topTitleBar);
		// Mirrors each toolbar visibility change onto the top title bar, so the two hide and show
		// together.
		rlToolbar.listener = new VRRelativeLayout.Listener() {

			@Override
			public void setVisibility(int visibility) {
				topTitleBar.setVisibility(visibility);
			}
		};
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mMediaplayer != null) {
			mMediaplayer.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mMediaplayer != null) {
			mMediaplayer.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The wake lock is released before the player, with no null check, because onCreate always
		// acquires it.
		mWakeLock.release();
		if (mMediaplayer != null) {
			mMediaplayer.release();
		}
	}

	private UVEventListener mListener = new UVEventListener() {

		@Override
		public void onStateChanged(int playbackState) {// 初始化--buffer--ready--end
			Log.i("utovr", "+++++++ playbackState:" + playbackState);
			// State 3 shows the buffering animation only once a source is set and the player is
			// playing. State 4 refreshes the duration and hides the animation if it was shown.
			// State 5 rewinds to the start.
			switch (playbackState) {
			case 3:// 加载中
				if (needBufferAnim) {
					if (mMediaplayer != null) {
						if (mMediaplayer.isPlaying()) {
							bufferResume = true;
							setBufferVisibility(true);
						}
					}
				}
				break;
			case 4:// 准备好
				setInfo();
				if (bufferResume) {
					bufferResume = false;
					setBufferVisibility(false);
				}
				break;
			case 5:// 媒体结束
				mMediaplayer.seekTo(0);
				break;
			}
		}

		@Override
		public void onError(Exception exception, int ErrType) {
			// toast posts to the handler created in onCreate, so these messages reach the UI
			// thread whatever thread reports the error.
			switch (ErrType) {
			case 1:// 网络超时
				toast("网络超时");
				break;
			case 2:
			case 3:
			case 4:
				toast("检查代码setSource参数UVMediaType是否正确或不支持该视频格式");
				break;
			case 5:// 写入异常
				toast("WriteError");
				break;
			case 6:// 获得数据失败
				toast("获得数据失败");
				break;
			default:
				toast("onError");
				break;
			}
		}

		@Override
		public void onVideoSizeChanged(int width, int height) {

		}

	};

	private UVInfoListener mInfoListener = new UVInfoListener() {
		@Override
		public void onBandwidthSample(int elapsedMs, long bytes,
				long bitrateEstimate) {

		}

		@Override
		public void onLoadStarted() {// 数据开始加载

		}

		@Override
		public void onLoadCompleted() {// 数据加载完成
			if (bufferResume) {
				bufferResume = false;
				setBufferVisibility(false);
			}
			// The buffered position is cast to int, in the same units as the seek bar's max, which
			// setInfo takes from getDuration.
			time_Seekbar.setSecondaryProgress((int) mMediaplayer
					.getBufferedPosition());
		}

	};

	// 以下回调方法在回调周期内执行，不建议在有耗时的操作
	@Override
	public void createEnv(final Surface surface) {
		// 主线程中进行初始化和setSource
		if (mMediaplayer != null && mMediaplayer.isInited()) {
			// When the surface is recreated on an initialised player, it is handed over at once.
			// The posted block below is then skipped.
			mMediaplayer.setSurface(surface);
			return;
		}
		// On first creation, setup is posted and runs on the main thread after createEnv returns.
		// The order is fixed: initPlayer, listener, surface, info listener, then source.
		// Exceptions are only logged, so a failed init leaves isInited false, and the play, pause
		// and seek handlers that check it then do nothing.
		handler.post(new Runnable() {

			@Override
			public void run() {
				try {

					mMediaplayer.initPlayer();
					mMediaplayer.setListener(mListener);
					mMediaplayer.setSurface(surface);
					mMediaplayer.setInfoListener(Utovrplayer.this.mInfoListener);
					try {
						// The media type is chosen by substring. A path containing "mp4" wins even
						// if it also contains "m3u8", and a path with neither gets no source while
						// needBufferAnim is still set.
						if (Path.contains("mp4")) {
							mMediaplayer.setSource(
									UVMediaType.UVMEDIA_TYPE_MP4, Path);
						} else if (Path.contains("m3u8")) {
							mMediaplayer.setSource(
									UVMediaType.UVMEDIA_TYPE_M3U8, Path);
						}

						needBufferAnim = true;

					} catch (IllegalStateException ex) {
						Log.e("utovr", "media setSource failed");
						ex.printStackTrace();
					}
				} catch (Exception e) {
					Log.e("utovr", e.getMessage(), e);
				}

			}
		});
	}

	@Override
	public void updateProgress(long CurPostion) {
		// The position is narrowed to int in arg1 and handed to handleProgress, which was created
		// on the activity's thread and updates the views there.
		Message msg = handleProgress.obtainMessage(0, (int) CurPostion, 0);
		handleProgress.sendMessage(msg);
	}

	public Handler handleProgress = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			int curr = msg.arg1;
			// Progress is dropped until setInfo has produced videoTimeString, that is, until the
			// duration is known.
			if (curr >= 0 && videoTimeString != null) {
				time_Seekbar.setProgress(curr);
				String cur = Utils.getShowTime(curr);
				time_TextView.setText(cur + "/" + videoTimeString);
			}
		}
	};

	private void initView() {
		gyroBtn = (ToggleButton) findViewById(R.id.video_toolbar_btn_gyro);
		screenBtn = (ToggleButton) findViewById(R.id.video_toolbar_btn_screen);
		playpauseBtn = (ToggleButton) findViewById(R.id.video_toolbar_btn_playpause);
		time_Seekbar = (SeekBar) findViewById(R.id.video_toolbar_time_seekbar);

		gyroBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mMediaplayer != null) {
					mMediaplayer.setGyroEnabled(!mMediaplayer.isGyroEnabled());// 开启关闭陀螺仪
					gyroBtn.setChecked(mMediaplayer.isGyroEnabled());
				}
			}
		});
		screenBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mMediaplayer != null) {
					// Turning dual screen on forces the gyroscope on and locks its button. Turning
					// it off disables the gyroscope and unlocks the button.
					boolean isScreen = !mMediaplayer.isDualScreenEnabled();
					mMediaplayer.setDualScreenEnabled(isScreen);// 双屏设置
					if (isScreen) {
						mMediaplayer.setGyroEnabled(true);// 开启陀螺仪
						gyroBtn.setChecked(true);
						gyroBtn.setEnabled(false);
					} else {
						mMediaplayer.setGyroEnabled(false);// 关闭陀螺仪
						gyroBtn.setChecked(false);
						gyroBtn.setEnabled(true);
					}
				}
			}
		});

		playpauseBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ToggleButton tb = (ToggleButton) v;
				boolean isChecked = tb.isChecked();
				// The button's checked state after the click decides the action: checked pauses
				// and unchecked plays.
				if (isChecked) {
					if (mMediaplayer != null && mMediaplayer.isInited()) {
						mMediaplayer.pause();
					}
				} else {
					if (mMediaplayer != null && mMediaplayer.isInited()) {
						mMediaplayer.play();
					}
				}
			}
		});

		time_Seekbar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// Seeking happens only when the thumb is released, not while it is
						// dragged.
						if (mMediaplayer != null && mMediaplayer.isInited()) {
							mMediaplayer.seekTo(seekBar.getProgress());
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {

					}
				});

		imgBuffer = (ImageView) findViewById(R.id.video_imgBuffer);
		time_TextView = (TextView) findViewById(R.id.video_toolbar_time_tv);
	}

	public void setInfo() {
		int len = 0;
		if (mMediaplayer != null) {
			len = (int) mMediaplayer.getDuration();
		}
		// The seek bar is reset only when the duration differs from its max. For example, a
		// duration of 125000 against the default max of 100 resets progress to 0, sets max to
		// 125000 and rebuilds the time text.
		if (len != time_Seekbar.getMax()) {
			time_Seekbar.setProgress(0);
			time_Seekbar.setMax(len);
			videoTimeString = Utils.getShowTime(len);
			time_TextView.setText("00:00:00" + "/" + videoTimeString);

		}
	}

	private void toast(final String msg) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Utovrplayer.this, msg, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

	private void setBufferVisibility(boolean Visible) {
		// The animation is started only after the view is made visible, and stopped before the
		// view is hidden.
		if (Visible) {
			imgBuffer.setVisibility(View.VISIBLE);
			Utils.startImageAnim(imgBuffer, R.anim.play_buffer_anim);
		} else {
			Utils.stopImageAnim(imgBuffer);
			imgBuffer.setVisibility(View.GONE);
		}
	}

}

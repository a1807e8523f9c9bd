/*
 * Plays an on-demand audio article by sending numbered "Action" intents to AudioVodPlayService,
 * after first stopping live audio. onCreate restores the saved stream line and play mode from
 * shared preferences, builds the two bottom popups, registers the broadcast receiver, then
 * gotoPlay requests the article detail and the related list after a 500 ms delay.
 * AudioDetailCallBack stores the fetched article and calls sendPlayCMD, which picks a stream line
 * and hands its URL to startPlay. Time-update and completion broadcasts come back through
 * updateCurrentTime and audioComplete. The isPlay and isComplete flags decide whether toggling or
 * seeking pauses, resumes or restarts playback, and finish tears everything down.
 */
package com.ixnevex.newsmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.cloud.vlcplayersdk.music.MusicPlayer;
import com.ixnevex.cloud.vlcplayersdk.untils.Tools;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.broadcast.AudioVodBroadcast;
import com.ixnevex.newsmodule.service.AudioLivePlayService;
import com.ixnevex.newsmodule.service.AudioVodPlayService;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.NewsDetailInvoker;
import com.ixnevex.newsmodule.utils.RelativeNewsInvoker;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.newsmodule.view.AudioBottomPopWin;
import com.ixnevex.reslib.shared.AppSharePreference;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleItemReciver;
import com.cydelio.model.news.ArticleListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AudioVodDetailActivity extends BaseAudioActivity implements
		AudioVodBroadcast.AudioVodBroad, AdapterView.OnItemClickListener, DataInvokeCallBack<ArticleListData> {

	/**
	 * Maps each stream title to its URL in insertion order; sendPlayCMD only adds to it and never
	 * clears it.
	 */
	Map<String, String> lineMap = new LinkedHashMap<String, String>();
	/**
	 * Index of the chosen stream line, or -1 for none yet; it is persisted under the TAG key so
	 * the choice survives reopening.
	 */
	int lineIndex = -1;
	List<String> streamLabelList = new ArrayList<String>();
	AudioBottomPopWin<String> audioBottomPopWin;
	AudioBottomPopWin<ArticleItem> audioRelativePopWin;
	AuidoRealtiveAdaptor audioRelativeAdaptor;
	BaseAudioActivity.AuidoStreamLineAdaptor streamLabelAdaptor;
	/**
	 * Persisted as 0xff01 for single loop and 0xff02 for order play, and sent to the service with
	 * the same codes.
	 */
	MusicPlayer.PlayCode VodPlayMode = MusicPlayer.PlayCode.ORDER_PLAY;
	final String PlayMode = "PlayMode";
	/**
	 * The related-list row at this position is drawn orange by AuidoRealtiveAdaptor.
	 */
	int playListIndex = -1;
	protected List<ArticleItem> audioList = new ArrayList<ArticleItem>();
	NewsDetailInvoker newsDetailInvoker;
	RelativeNewsInvoker relativeNewsInvoker;
	AudioVodBroadcast broadcast ;
	boolean isSeekAction = false;
	/**
	 * Pending seek target in milliseconds, set when seeking after completion; a non-zero value is
	 * applied on the next time update.
	 */
	long seekTime;
	AudioDetailCallBack audioDetailCallBack;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The saved line index comes back as an untyped value, so it is parsed through its string
		// form.
		Map<String, ?> value = AppSharePreference.getSharedData(TAG, this);
		if (value != null && value.containsKey(TAG)) {
			lineIndex = Integer.valueOf("" + value.get(TAG));
		}
		value = AppSharePreference.getSharedData(PlayMode, this);
		if (value != null && value.containsKey(PlayMode)) {
			// Only 0xff01 selects single loop; any other saved value falls back to order play.
			if (Integer.valueOf("" + value.get(PlayMode)) == 0xff01)
				VodPlayMode = MusicPlayer.PlayCode.SINGLE_LOOP_PLAY;
			else
				VodPlayMode = MusicPlayer.PlayCode.ORDER_PLAY;
		}
		streamLabelAdaptor = new BaseAudioActivity.AuidoStreamLineAdaptor(this, streamLabelList);
		audioBottomPopWin = new AudioBottomPopWin<String>(this);
		audioRelativeAdaptor = new AuidoRealtiveAdaptor(this, audioList);
		audioRelativePopWin = new AudioBottomPopWin<ArticleItem>(this);
		audioRelativePopWin.setItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header rows are subtracted so the list position matches an audioList index; the
				// check below ignores positions past the end.
				int i = position - audioRelativePopWin.audio_bottom_list.getHeaderViewsCount();
				if (i <= audioList.size() - 1) {
					ArticleItem item = audioList.get(i);
					if (item != null) {
						// Switching to a related article repeats the onCreate sequence: reset the
						// controls, then fetch and play the new item.
						articleItem = item;
						setArgs();
						customViewLayout();
						gotoPlay();
					}
				}
			}
		});
		audioBottomPopWin.setItemClickListener(this);
		customViewLayout();
		initBroad();
		audioDetailCallBack = new AudioDetailCallBack();
		newsDetailInvoker = new NewsDetailInvoker(audioDetailCallBack);
		relativeNewsInvoker = new RelativeNewsInvoker(this);
		// Playback starts only once the detail request answers, so the controls stay disabled
		// until then.
		gotoPlay();
		updatePlayModeDrawable();
		setSeekBarListener();
	}

	protected void setSeekBarListener() {
		SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (isSeekAction) {
					Log.v(TAG, "progress: " + progress);
				}
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				isSeekAction = true;
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int iseekPos = seekBar.getProgress();
				seek(iseekPos);
				Log.v(TAG, "seek to " + iseekPos);
			}
		};
		seekbar.setOnSeekBarChangeListener(seekListener);
	}

	/**
	 * Seek position is in seconds; for example, progress 75 becomes 75000 ms. Before completion it
	 * goes straight to the service as Action 9. After completion the player must restart first, so
	 * the target is stored and applied by updateCurrentTime once time updates resume.
	 */
	protected void seek(int postion) {
		if (!isComplete) {
			Intent intent = new Intent();
			intent.putExtra("Action", 9);
			intent.setClass(this, AudioVodPlayService.class);
			intent.putExtra("time", (long)postion*1000);
			startService(intent);
		}else{
			seekTime = (long)postion*1000;
			sendPlayCMD();
		}
	}

	/**
	 * Sends the stop command to the live service, then fetches details 500 ms later on the main
	 * thread.
	 */
	protected void gotoPlay() {
		stopLive();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				getAudioDetail();
			}

		}, 500);
	}

	protected void stopLive() {
		Intent intent = new Intent();
		intent.putExtra("Action", 4);
		intent.setClass(this, AudioLivePlayService.class);
		startService(intent);
	}
	@Override
	public void success(ArticleListData result) {
		audioList.clear();
		if(result.state){
			audioList.addAll(result.articleList);
		}
	}
	@Override
	public void fault(Object data) {
	
	}
	/**
	 * Puts the controls into a not-yet-playing state: the seek bar stays disabled until the detail
	 * arrives, and the pause toggle until startPlay runs.
	 */
	protected void customViewLayout() {
		audioTitle.setVisibility(View.GONE);
		audioProgram.setVisibility(View.GONE);
		next_audioBtn.setVisibility(View.GONE);
		prev_audioBtn.setVisibility(View.GONE);
		next_audioBtn.setClickable(false);
		prev_audioBtn.setClickable(false);
		togglePauseBtn.setClickable(false);
		programBtn.setClickable(true);
		currentPlayPosition.setText(Tools.convertTimeFormat(0));
		totoalLength.setText("");
		seekbar.setEnabled(false);
		loopModeBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.loopModeBtn) {
			togglePlayMode();
		}
	}

	/**
	 * Flips the mode, persists its code, updates the button image and tells the service with
	 * Action 8.
	 */
	protected void togglePlayMode() {
		int value;
		if (VodPlayMode == MusicPlayer.PlayCode.SINGLE_LOOP_PLAY) {
			VodPlayMode = MusicPlayer.PlayCode.ORDER_PLAY;
			value = 0xff02;
		} else {
			VodPlayMode = MusicPlayer.PlayCode.SINGLE_LOOP_PLAY;
			value = 0xff01;
		}
		HashMap<String, Integer> playMode = new HashMap<String, Integer>();
		playMode.put(PlayMode, value);
		AppSharePreference.saveData(PlayMode, playMode, this);
		updatePlayModeDrawable();
		Intent intent = new Intent();
		intent.setClass(this, AudioVodPlayService.class);
		intent.putExtra("Action", 8);
		intent.putExtra(PlayMode, value);
		startService(intent);
	}

	protected void updatePlayModeDrawable() {
		Drawable drawable ;
		if (VodPlayMode == MusicPlayer.PlayCode.SINGLE_LOOP_PLAY) {
			drawable = this.getResources().getDrawable(R.drawable.audio_playmode_signleloop);
		} else {
			drawable = this.getResources().getDrawable(R.drawable.audio_playmode_onecetime);
		}
		this.loopModeBtn.normalImg = drawable;
		this.loopModeBtn.pressImg=drawable;
		loopModeBtn.updateEffDrawable();
	}

	/**
	 * Resolves the article's mp3Address entries into stream lines and starts exactly one of them.
	 * With no saved line (lineIndex == -1) the last entry is chosen and its index is kept.
	 * Otherwise only the entry at the saved index plays; an index past the end falls back to the
	 * last entry.
	 * Any parse failure, including a missing mp3Address array, is only printed and nothing plays.
	 */
	protected void sendPlayCMD() {
		try {
			JSONObject jsonObject = new JSONObject(articleItem.getAudio());
			JSONArray tsAddress = jsonObject.optJSONArray("mp3Address");
			// For example, a saved index of 3 with only two entries is reset to -1, so entry 1 is
			// chosen.
			if (lineIndex >= tsAddress.length()) {
				lineIndex = -1;
			}
			// The label list is rebuilt on each call so the stream-line picker matches the current
			// article's entries.
			streamLabelList.clear();
			for (int i = 0; i < tsAddress.length(); i++) {
				JSONObject line = tsAddress.optJSONObject(i);
				String title = line.optString("title");
				String url = line.optString("url");
				lineMap.put(title, url);
				if (lineIndex == -1) {
					if (i == tsAddress.length() - 1) {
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
		}

	}

	@Override
	void openProgramList() {
		// The popup list takes 1/2.5 of the root height; for example, a 1000 px root gives a 400
		// px list.
		audioRelativePopWin.audio_bottom_list.getLayoutParams().height = (int) (mRootView.getMeasuredHeight() / 2.5);
		audioRelativePopWin.audio_bottom_list.requestLayout();
		audioRelativePopWin.setListAdaptor(this.audioRelativeAdaptor);
		audioRelativePopWin.show(mRootView);
	}
	
	/**
	 * The receiver forwards "Audio_UpdateTime" and "AudioComplete" to this activity through
	 * audioLiveBroadHanlder.
	 */
	protected void initBroad() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("Audio_UpdateTime");
		filter.addAction("AudioComplete");
		broadcast = new AudioVodBroadcast() ; 
		this.registerReceiver(broadcast, filter);
		broadcast.audioLiveBroadHanlder = this;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	public void finish() {
		// When nothing is playing, the service is stopped with Action 4 and the saved line and
		// mode are cleared. Otherwise the floating window is shown so playback can carry on after
		// the activity closes. Action 6 is sent in both cases.
		if (!isPlay) {
			Intent intent = new Intent();
			intent.putExtra("Action", 4);
			intent.setClass(this, AudioVodPlayService.class);
			startService(intent);
			AppSharePreference.clearShareData(TAG, this);
			AppSharePreference.clearShareData(PlayMode, this);
			sendHideFloaWinMsg();
		}else{
			sendShowFloaWinMsg();
		}
		 Intent intent = new Intent() ;
		 intent.putExtra("Action", 6);
		 intent.setClass(this, AudioVodPlayService.class);
		 startService(intent);
		 super.finish();
		 // Nulling the invokers makes a still-pending delayed getAudioDetail return early instead
		 // of starting requests after finish.
		 if(newsDetailInvoker!=null)newsDetailInvoker.destory();
		 newsDetailInvoker = null ; 
		 if(relativeNewsInvoker!=null)relativeNewsInvoker.destory();
		 relativeNewsInvoker = null  ; 
		 if(broadcast!=null){
			 this.unregisterReceiver(broadcast);
		 }
	}

	protected void getAudioDetail() {
		if (relativeNewsInvoker == null || newsDetailInvoker == null)
			return;
		relativeNewsInvoker.getRelativeVideoList(String.valueOf(articleItem.getId()));
		// Without a catalog item, an empty catalog id is sent.
		String catId = catalogItem!=null?catalogItem.getCatid():"";
		newsDetailInvoker.getArticleById(String.valueOf(""+articleItem.getId()), catId);
	}

	public void handleItem() {

	}

	/**
	 * Marks playback as started and not complete, sends Action 7 with the URL and article, and
	 * persists the current lineIndex.
	 */
	protected void startPlay(String url, ArticleItem articleItem) {
		isPlay = true;
		isComplete = false;
		Intent intent = new Intent();
		intent.putExtra("Action", 7);
		intent.putExtra("url", url);
		intent.putExtra("data", articleItem);
		intent.setClass(this, AudioVodPlayService.class);
		startService(intent);
		updateToggleDrawable();
		togglePauseBtn.setClickable(true);
		HashMap<String, Integer> value = new HashMap<String, Integer>();
		value.put(TAG, lineIndex);
		AppSharePreference.saveData(TAG, value, this);

	}

	/**
	 * Action 5 goes to the service before sendPlayCMD starts the line at the newly chosen
	 * lineIndex.
	 */
	protected void changeLinePlay() {
		Intent intent = new Intent();
		intent.putExtra("Action", 5);
		intent.setClass(this, AudioVodPlayService.class);
		startService(intent);
		sendPlayCMD();
	}

	@Override
	void togglePauseAudio() {
		Intent intent = new Intent();
		intent.setClass(this, AudioVodPlayService.class);
		// When playing, sends Action 2. When paused before completion, sends Action 3. After
		// completion, sendPlayCMD restarts the article, and the intent is started with no Action
		// extra.
		if (isPlay) {
			isPlay = false;
			intent.putExtra("Action", 2);
		} else {
			isPlay = true;
			if (!isComplete)
				intent.putExtra("Action", 3);
			else
				sendPlayCMD();
		}
		startService(intent);
		updateToggleDrawable();
	}

	@Override
	public void updateCurrentTime(Intent intent) {
		long time = intent.getLongExtra("time", 0);
		long total = intent.getLongExtra("total", 0);
		// Milliseconds become whole seconds for the labels and seek bar; for example, time 65000
		// and total 180000 give 65 of 180.
		int cur = (int) (time / 1000);
		int tot = (int)(total / 1000);
		String currentTime = Tools.convertTimeFormat(cur);
		String duration = Tools.convertTimeFormat(tot);
		currentPlayPosition.setText(currentTime);
		totoalLength.setText(duration);
		seekbar.setMax(tot);
		seekbar.setProgress(cur);
		// seekTime is cleared before the call so the stored seek fires once; startPlay has already
		// cleared isComplete, so seek now sends Action 9.
		if (seekTime > 0) {
			long target = seekTime;
			seekTime = 0;
			seek((int) (target / 1000));
		}
	}

	@Override
	public void audioComplete(Intent intent) {
		// Setting isComplete makes the next toggle or seek restart playback through sendPlayCMD.
		isPlay = false;
		isComplete = true;
		updateToggleDrawable();
	}

	class AuidoRealtiveAdaptor extends BaseAdaptor<ArticleItem> {

		public AuidoRealtiveAdaptor(Context context, List<ArticleItem> list) {
			super(context, list);
		}

		public AuidoRealtiveAdaptor(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = LayoutInflater.from(mContext).inflate(R.layout.aappfactory_audiorealtive_item, null);
			TextView audioLineItem = (TextView) Utility.findViewById(convertView, R.id.audioLineItem);
			audioLineItem.setText(getItem(position).getTitle());
			if (position == playListIndex)
				audioLineItem.setTextColor(0xfff86b35);
			else
				audioLineItem.setTextColor(0xff000000);

			return convertView;

		}
	}

	@Override
	void showStreamLine() {
		audioBottomPopWin.setListAdaptor(streamLabelAdaptor);
		audioBottomPopWin.show(mRootView);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header rows are subtracted to reach the streamLabelList index. The seek bar is disabled
		// while the line changes, and the new index is persisted.
		int i = position - audioBottomPopWin.audio_bottom_list.getHeaderViewsCount();
		seekbar.setEnabled(false);
		String title = streamLabelList.get(i);
		streamLineBtn.setText(title);
		lineIndex = i;
		changeLinePlay();
		HashMap<String, Integer> value = new HashMap<String, Integer>();
		value.put(TAG, lineIndex);
		AppSharePreference.saveData(TAG, value, this);
	}
	@Override
	public void seekComplete() {

	}
	
	class AudioDetailCallBack implements DataInvokeCallBack<ArticleItemReciver>{

		@Override
		public void success(ArticleItemReciver data) {
			// A false state shows the error toast. On success the article is replaced, seeking is
			// enabled, playback starts and Addintegral is called.
			if(data.state){
				articleItem = data.articleItem;
				seekbar.setEnabled(true);
				sendPlayCMD();
				Addintegral.addintegral(AudioVodDetailActivity.this);
			}else{
				ToastUtil.show(AudioVodDetailActivity.this, R.string.noraml_newserror);
			}
		}

		@Override
		public void fault(Object data) {
			// A failed request gets the same toast as a false state.
			ToastUtil.show(AudioVodDetailActivity.this, R.string.noraml_newserror);
		}

	}

}

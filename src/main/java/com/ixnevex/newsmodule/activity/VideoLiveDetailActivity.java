/*
 * Plays a live video channel and lets the user switch to a replay or back to live from a program
 * table. On creation it finishes each activity listed in VideoActivityRunningTask, stops both
 * audio services, sizes the player to 16:9, embeds the program table fragment, and asks
 * NewsDetailInvoker, built with this activity as its callback, for the full article. success()
 * parses the article's video JSON into named lines kept in lineMap and starts the first one. The
 * "PlayAction" receiver holds this activity as its handler for handleItem, which re-adds lines
 * from lineMap, with start and end times added for replays. Collection state is read on resume and
 * toggled by the collect button, with guests stored under a fixed id.
 */
package com.ixnevex.newsmodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixnevex.assembly.util.DateParse;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.cloud.baiduplayer.obj.MediaItemInfo;
import com.ixnevex.cloud.baiduplayer.view.BaiduPlayer;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.broadcast.LiveReplayBroadcast;
import com.ixnevex.newsmodule.fragment.video.live.LiveProgramTableFragment;
import com.ixnevex.newsmodule.service.AudioLivePlayService;
import com.ixnevex.newsmodule.service.AudioVodPlayService;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.NewsDetailInvoker;
import com.ixnevex.newsmodule.utils.ShareGridClickUtil;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.newsmodule.utils.VideoActivityRunningTask;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleItemReciver;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.ProgramListItem;
import com.cydelio.model.user.UserInfo;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;
import com.umeng_social_sdk_res_lib.view.SharePopGridWindow;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoLiveDetailActivity extends BaseBackActivity implements
		AdapterView.OnItemClickListener, LiveReplayBroadcast.LiveReplayHandle,
		DataInvokeCallBack<ArticleItemReciver> {

	protected ImageButtonX collectionVideo;
	protected ImageButtonX shareBtn;
	protected View backBtn;
	protected View desSwitch;
	protected BaiduPlayer mBaiduPlayer;
	protected ShareGridDataUtil shareGridDataUtil;
	protected SharePopGridWindow sharePopGridWindow;
	protected LiveReplayBroadcast liveReplayBroadcast;

	protected TextView liveChannelName;
	protected TextView channelDes;

	/**
	 * Maps line title to base URL from the article's "ANDROID" array. Insertion order follows the
	 * JSON, and a repeated title overwrites the URL but keeps its first position. handleItem
	 * builds its lines from these base URLs.
	 */
	Map<String, String> lineMap = new LinkedHashMap<String, String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate: earlier video screens are finished and the list is
		// reset, so this instance is the only entry afterwards.
		for (Activity t : VideoActivityRunningTask.VideoActivity) {
			t.finish();
		}
		VideoActivityRunningTask.VideoActivity.clear();
		VideoActivityRunningTask.VideoActivity.add(this);
		super.onCreate(savedInstanceState);
		catalogItem = getIntent().getParcelableExtra("catalog");
		collectionVideo = (ImageButtonX) Utility.findViewById(mRootView,
				R.id.collectionVideo);
		shareBtn = (ImageButtonX) Utility.findViewById(mRootView,
				R.id.shareBtn);
		mBaiduPlayer = (BaiduPlayer) Utility.findViewById(mRootView,
				R.id.mBaiduPlayer);
		backBtn = Utility.findViewById(mRootView, R.id.backBtn);
		desSwitch = Utility.findViewById(mRootView, R.id.desSwitch);
		desSwitch.setVisibility(View.GONE);
		liveChannelName = (TextView) Utility.findViewById(mRootView,
				R.id.liveChannelName);
		channelDes = (TextView) Utility.findViewById(mRootView, R.id.channelDes);
		mBaiduPlayer.canSeek = false;
		backBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Same rule as onBackPressed: the first press leaves full screen, and only a press
				// outside full screen closes the screen.
				if (mBaiduPlayer != null && mBaiduPlayer.isFullScreen()) {
					mBaiduPlayer.toggleFullScreen();
				} else {
					finish();
				}
			}
		});

		newsDetailInvoker = new NewsDetailInvoker(this);
		ViewGroup.LayoutParams layoutParams = mBaiduPlayer.getLayoutParams();
		// Height is the screen width divided by 16/9; for example, 1080 px wide gives 1080 /
		// 1.777… = 607.5, truncated to 607 px.
		layoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels / (16f / 9));
		mBaiduPlayer.setLayoutParams(layoutParams);
		mBaiduPlayer.showLoadingView();

		// Initial article from the intent; success() replaces it with the fetched one, which
		// collection and sharing then use.
		articleItem = this.getIntent().getParcelableExtra("data");
		liveChannelName.setText(articleItem.getTitle());
		liveChannelName.getPaint().setFakeBoldText(true);
		channelDes.setText(articleItem.getSummary());
		LiveProgramTableFragment liveProgram = new LiveProgramTableFragment();
		Bundle args = new Bundle();
		args.putParcelable("data", articleItem);
		liveProgram.setArguments(args);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.liveListContent, liveProgram);
		transaction.show(liveProgram);
		transaction.commit();
		initShare();
		// Audio is stopped and the detail request started before the replay receiver is
		// registered.
		stopAuidoPlay();
		getVideoDetail();
		initBroad();
	}
	
	protected void stopAuidoPlay(){
		// action 4 asks the audio services to stop playback
		Intent intent = new Intent();
		intent.putExtra("Action", 4);
		intent.setClass(this, AudioLivePlayService.class);
		startService(intent);
		
		// The same stop request goes to the on-demand audio service; startService delivers the
		// intent whether or not that service is already running.
		Intent vintent = new Intent();
		vintent.putExtra("Action", 4);
		vintent.setClass(this, AudioVodPlayService.class);
		startService(vintent);
	}

	protected void initBroad() {
		liveReplayBroadcast = new LiveReplayBroadcast();
		IntentFilter intentFilter = new IntentFilter();
		// The receiver listens only for "PlayAction" and stays registered until
		// releaseLiveReplayBroadcast.
		intentFilter.addAction("PlayAction");
		this.registerReceiver(liveReplayBroadcast, intentFilter);
		liveReplayBroadcast.liveReplayHandle = this;
	}

	protected void initShare() {
		shareGridDataUtil = new ShareGridDataUtil();
		sharePopGridWindow = new SharePopGridWindow(this);
		// The share window reports grid clicks to this activity, so onItemClick receives positions
		// from that grid.
		sharePopGridWindow.setShareGirdListener(this);
		shareGridDataUtil.initBaseShareGridData(this);
		sharePopGridWindow
				.setShareGridAdaptorData(shareGridDataUtil.BaseShareGridData);
		// The Collection entry is taken out of the share data because collecting has its own
		// button, collectionVideo.
		shareGridDataUtil.removeGridItem(shareGridDataUtil.Collection);
		shareBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sharePopGridWindow.show(mRootView);
			}
		});
		
		collectionVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				collectionAction();
			}
		});
	}

	/**
	 * Toggles the collection state, and guests are stored under the fixed user id "UserInfo". A
	 * clone carrying the catalog id (or "") in extendField is stored, so the article on screen
	 * stays unchanged.
	 */
	protected void collectionAction() {
		UserInfo userInfo = UserInfo.getUserInfo(this);
		if (!userInfo.isLogin()) {
			userInfo.setUserid("UserInfo");
		}

		// The check uses whichever article is current, which after success() is the fetched one
		// rather than the intent's.
		boolean hadCollect = CollectionUtils.hadCollectionNewsItem(this,
				userInfo.getUserid(), articleItem);
		if (hadCollect) {
			CollectionUtils.deleteCollectionNewsItem(this,
					userInfo.getUserid(), articleItem);
			showCollectionBtnStatus(false);
		} else {
			ArticleItem temp = (ArticleItem) articleItem.clone();
			temp.extendField = catalogItem != null ? catalogItem.getCatid() : "";
			CollectionUtils.addCollectionNewsItem(this, userInfo.getUserid(),
					temp);
			showCollectionBtnStatus(true);
		}
	}

	/**
	 * The same drawable is used for normal and pressed states, so the button shows only collected
	 * or not; updateEffDrawable applies the pair.
	 */
	protected void showCollectionBtnStatus(boolean collected) {
		if (collected) {
			collectionVideo.normalImg = getResources().getDrawable(
					R.drawable.video_collection_check);
			collectionVideo.pressImg = getResources().getDrawable(
					R.drawable.video_collection_check);
			collectionVideo.updateEffDrawable();
		} else {
			collectionVideo.normalImg = getResources().getDrawable(
					R.drawable.video_collection_uncheck);
			collectionVideo.pressImg = getResources().getDrawable(
					R.drawable.video_collection_uncheck);
			collectionVideo.updateEffDrawable();
		}
	}
	
	protected void intoLogin(Context context) {
		ToastUtil.show(context, R.string.please_login);
		Intent intent = new Intent();
		// The login screen is named by a class-name string, so the call compiles without a
		// reference to that class.
		intent.setClassName(context,
				"com.ixnevex.appfactory.activity.sign.LoginActivity");
		context.startActivity(intent);
	}

	NewsDetailInvoker newsDetailInvoker;
	CatalogItem catalogItem;
	ArticleItem articleItem;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// ShareGridClickUtil resolves the position against shareGridDataUtil's data and acts on
		// the current article and catalog.
		ShareGridClickUtil.ShareGridClickHandle(shareGridDataUtil, position, articleItem,
				catalogItem, this);
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception {

	}

	@Override
	public void onBackPressed() {
		if (mBaiduPlayer != null && mBaiduPlayer.isFullScreen()) {
			mBaiduPlayer.toggleFullScreen();
		} else
			super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Playback is paused on leaving the foreground; onResume below only refreshes the collect
		// icon.
		if (mBaiduPlayer != null) {
			mBaiduPlayer.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The same guest-id rule as collectionAction, so the icon reflects the entry that
		// collectionAction toggles.
		UserInfo userInfo = UserInfo.getUserInfo(this);
		if (!userInfo.isLogin())
		{
			userInfo.setUserid("UserInfo");
		}
		
		boolean hadCollect = CollectionUtils.hadCollectionNewsItem(this,
				userInfo.getUserid(), articleItem);
		showCollectionBtnStatus(hadCollect);
	}

	@Override
	public void finish() {
		// Releasing here and again in onDestroy is harmless, because releaseLiveReplayBroadcast
		// nulls the field after unregistering and a second call then skips unregisterReceiver.
		super.finish();
		if (mBaiduPlayer != null) {
			mBaiduPlayer.stop();
		}
		if (newsDetailInvoker != null) {
			newsDetailInvoker.destory();
		}
		// Nulled so a repeated finish() does not call destory() twice.
		newsDetailInvoker = null;
		releaseLiveReplayBroadcast();
	}

	@Override
	protected void onDestroy() {
		releaseLiveReplayBroadcast();
		super.onDestroy();
		// Removal happens after destruction; if a newer instance already cleared the list, this
		// does nothing.
		VideoActivityRunningTask.VideoActivity.remove(this);
	}

	private void releaseLiveReplayBroadcast() {
		if (liveReplayBroadcast != null) {
			liveReplayBroadcast.liveReplayHandle = null;
			this.unregisterReceiver(liveReplayBroadcast);
		}
		liveReplayBroadcast = null;
	}

	@Override
	public int getStatusBarColor() {
		if (mBaiduPlayer != null && mBaiduPlayer.isFullScreen()) {
			// Full screen returns 0 as the status bar color instead of the base class value.
			return 0;
		}
		return super.getStatusBarColor();
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_activity_videolive_detail;
	}

	protected void getVideoDetail() {
		String catId = "";
		if (catalogItem != null) {
			catId = catalogItem.getCatid();
		}
		// Concatenating "" turns the id into a string; the catalog id falls back to "" when no
		// catalog was passed.
		String id = articleItem.getId() + "";
		newsDetailInvoker.getArticleById(id, catId);
	}

	@Override
	public void success(ArticleItemReciver data) {
		if (data.state) {
			articleItem = data.articleItem;
			try {
				mBaiduPlayer.showVideoTitleInfo(articleItem.getTitle());
				String videoAddrs = articleItem.getVideo();
				// Expected shape: an object with an "ANDROID" array of {title, url} entries. If
				// the array is missing, jsonArray is null, the loop throws, and the catch shows
				// the error view.
				JSONObject object = new JSONObject(videoAddrs);
				JSONArray jsonArray = object.optJSONArray("ANDROID");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject obj = jsonArray.optJSONObject(i);
					String title = obj.optString("title");
					String url = obj.optString("url");
					lineMap.put(title, url);
					mBaiduPlayer.addMediaItemInfo(new MediaItemInfo(title, url));
				}
				// The first parsed line, index 0, is the one that starts.
				if (mBaiduPlayer.getVideoLines().size() > 0) {
					mBaiduPlayer.play(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG,e.getMessage()+"");
				mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
			}
		} else {
			mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
		}
		// Runs for both a true and a false state, but not from fault().
		Addintegral.addintegral(this);
	}

	@Override
	public void fault(Object data) {
		mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
	}

	@Override
	public void handleItem(ProgramListItem item) {
		boolean stopped = false;
		try {
			String videoAddrs = item.getUrl();
			videoAddrs = videoAddrs.replaceAll("mr://j:", "");
			// throws if the program url is not a JSON array
			new JSONArray(videoAddrs);
			// Playback stops only after the URL has passed the check, so a malformed program URL
			// leaves the current stream running and shows no error.
			mBaiduPlayer.stop();
			stopped = true;
			// Lines come from the base URLs in lineMap, not from the program item's own URL.
			Set<Map.Entry<String, String>> entrysets = lineMap.entrySet();
			Iterator<Map.Entry<String, String>> iterators = entrysets.iterator();
			if (ProgramListItem.GuideItemState.REPLAY == ProgramListItem
					.getItemState(item)) {
				while (iterators.hasNext()) {
					Map.Entry<String, String> it = iterators.next();
					String title = it.getKey();
					String url = it.getValue();
					String st = "&starttime=";
					String et = "&endtime=";
					// Example: a program from 20:00:00 to 20:30:00 gives d = 1800 seconds, and
					// each URL gets "&starttime=<ms>&endtime=<ms>" appended, using epoch
					// milliseconds.
					Date s = DateParse.parseDate(item.getStarttime(), null);
					Date e = DateParse.parseDate(item.getEndtime(), null);
					long d = (e.getTime() - s.getTime())/1000;
					mBaiduPlayer.setConfigDuration((int)Math.floor(d));
					st = st + s.getTime();
					et = et + e.getTime();
					url = url + st + et;
					mBaiduPlayer.addMediaItemInfo(new MediaItemInfo(title, url));
				}
			} else if (ProgramListItem.GuideItemState.LIVE == ProgramListItem
					.getItemState(item)) {
				while (iterators.hasNext()) {
					Map.Entry<String, String> it = iterators.next();
					String title = it.getKey();
					String url = it.getValue();
					mBaiduPlayer.addMediaItemInfo(new MediaItemInfo(title, url));
				}
				// For live, the configured duration is 0; a state that is neither replay nor live
				// adds no lines after the stop.
				mBaiduPlayer.setConfigDuration(0);
			}

			if (mBaiduPlayer.getVideoLines().size() > 0) {
				mBaiduPlayer.showLoadingView();
				mBaiduPlayer.play(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The error view appears only if the failure happened after the player was stopped.
			if (stopped) {
				mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
			}
		}
	}
}

/*
 * Shows a video-on-demand article detail screen: a BaiduPlayer sized to 16:9 above a
 * VideoVodDetailFragment that holds the recommend list. onCreate finishes any other detail screen
 * tracked in VideoActivityRunningTask. It reads the "data" and "catalog" extras, sends action 4 to
 * both audio services and requests the full article through NewsDetailInvoker, which is built with
 * this activity as its DataInvokeCallBack, so the reply lands in success or fault. success
 * replaces item, hands it to the fragment and loads its tsAddress entries into the player. The
 * fragment talks back through RecommendClickHandle: what 0 opens the share panel, and any other
 * what carries an ArticleItem to load in place.
 */
package com.ixnevex.newsmodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.cloud.baiduplayer.listener.BaiduPlayerListener;
import com.ixnevex.cloud.baiduplayer.obj.MediaItemInfo;
import com.ixnevex.cloud.baiduplayer.view.BaiduPlayer;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.video.vod.VideoVodDetailFragment;
import com.ixnevex.newsmodule.service.AudioLivePlayService;
import com.ixnevex.newsmodule.service.AudioVodPlayService;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.NewsDetailInvoker;
import com.ixnevex.newsmodule.utils.ShareGridClickUtil;
import com.ixnevex.newsmodule.utils.VideoActivityRunningTask;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleItemReciver;
import com.cydelio.model.news.CatalogItem;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;
import com.umeng_social_sdk_res_lib.view.SharePopGridWindow;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 点播新闻 详情
 * 
 *
 */
public class VideoVodDetailActivity extends BaseBackActivity implements AdapterView.OnItemClickListener, DataInvokeCallBack<ArticleItemReciver>{
	protected BaiduPlayer mBaiduPlayer;
	protected View backBtn;
	NewsDetailInvoker newsDetailInvoker;
	protected ArticleItem item;

	CatalogItem catalogItem;
	protected SharePopGridWindow sharePopGridWindow;
	protected ShareGridDataUtil shareGridDataUtil;
	VideoVodDetailFragment fragment;
	/**
	 * Created at field initialisation so the handler already exists when onCreate passes it to the
	 * fragment's constructor.
	 */
	protected Handler handler = new RecommendClickHandle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 同一时间只保留一个视频详情页
		for(Activity activity: VideoActivityRunningTask.VideoActivity){
			// Each earlier detail screen is finished before this one builds its views, so only one
			// is ever live; clearing and re-adding leaves this instance as the single tracked
			// entry, and onDestroy removes it again.
			activity.finish();
		}
		VideoActivityRunningTask.VideoActivity.clear();
		VideoActivityRunningTask.VideoActivity.add(this);
		super.onCreate(savedInstanceState);

		// 获取点播列表页面传递过来的NewsItem
		catalogItem = getIntent().getParcelableExtra("catalog");
		// item must be non-null here, because getVideoDetail calls item.getId() at the end of
		// onCreate.
		item =  getIntent().getParcelableExtra("data");

		mBaiduPlayer = (BaiduPlayer) Utility.findViewById(mRootView, R.id.mBaiduPlayer);
		backBtn = Utility.findViewById(mRootView, R.id.backBtn);
		newsDetailInvoker = new NewsDetailInvoker(this);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// In fullscreen the title-bar back button only returns the player to small size;
				// the screen is finished only when the player is not fullscreen.
				if (mBaiduPlayer != null && mBaiduPlayer.isFullScreen()) {
					// 管理全屏小屏
					mBaiduPlayer.toggleFullScreen();
				} else {
					finish();
				}
			}
		});
		initShare();

		ViewGroup.LayoutParams layoutParams = mBaiduPlayer.getLayoutParams();
		float aspectRatio = 16/9f;
		// Height is the screen width divided by 16/9, e.g. a 1080 px wide screen gives 1080 /
		// 1.777… = 607.5, truncated to 607 px.
		layoutParams.height = (int) ((getResources().getDisplayMetrics().widthPixels )/aspectRatio);
		mBaiduPlayer.setLayoutParams(layoutParams);
		mBaiduPlayer.showLoadingView();

		mBaiduPlayer.addEventHandle(new BaiduPlayerListener() {

			@Override
			public void togglePlay(boolean play) {

			}

			@Override
			public void onTotalCacheUpdate(long progress) {

			}

			@Override
			public void onSeekComplete() {

			}

			@Override
			public boolean onInfo(int arg0, int arg1) {
				return false;
			}

			@Override
			public void onPrepared() {

			}

			@Override
			public void onPlayingBufferCache(int i) {

			}

			@Override
			public void onNetworkSpeedUpdate(int i) {

			}

			@Override
			public void onCompletion() {
			}

			@Override
			public void OnCompletionWithParam(int i) {

			}

			@Override
			public boolean onError(int arg0, int arg1) {
				return false;
			}

			@Override
			public void toggleFullScreen(boolean isFullScreen) {
				// fragment is assigned further down in onCreate; this callback relies on the user
				// toggling fullscreen only after that, and it refreshes the recommend list on the
				// way back to small size.
				if (!isFullScreen){
					fragment.refreshRecommendList();
				}

			}
		});

		fragment = new VideoVodDetailFragment(handler);
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", item);
		bundle.putParcelable("catalog", catalogItem);
		fragment.setArguments(bundle);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.vodBottomContent, fragment);
		ft.show(fragment);
		ft.commit();

		stopAuidoPlay();
		// 获取新闻详情
		getVideoDetail();
	}

	/**
	 * Sends the same Action extra, 4, to the live and the on-demand audio services through
	 * startService, so the services receive it even if they are not yet running.
	 */
	protected void stopAuidoPlay() {
		Intent intent = new Intent(); 
		intent.putExtra("Action", 4);
		intent.setClass(this, AudioLivePlayService.class);
		startService(intent); 
		
		
		intent = new Intent(); 
		intent.putExtra("Action", 4);
		intent.setClass(this, AudioVodPlayService.class);
		startService(intent); 
	}
	//获取详细信息
	protected void getVideoDetail() {
		// The catalog is read again from the intent rather than the field; without one the catalog
		// id stays "".
		CatalogItem catalogItem = getIntent().getParcelableExtra("catalog");
		String catalogid = "";
		if(null != catalogItem){
			catalogid = catalogItem.getCatid();
		}
		// Uses the current item, so after the handler swaps item the request is made for the newly
		// chosen id.
		newsDetailInvoker.getArticleById(String.valueOf("" + item.getId()), catalogid);
	}

	protected void initShare() {
		shareGridDataUtil = new ShareGridDataUtil();
		sharePopGridWindow = new SharePopGridWindow(this);
		// This activity is the grid's click listener, so taps arrive in onItemClick and go to
		// ShareGridClickUtil with the current item.
		sharePopGridWindow.setShareGirdListener(this);
		shareGridDataUtil.initBaseShareGridData(this);
		sharePopGridWindow.setShareGridAdaptorData(shareGridDataUtil.BaseShareGridData);
		shareGridDataUtil.removeGridItem(shareGridDataUtil.Collection);
		shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ShareGridClickUtil.ShareGridClickHandle(shareGridDataUtil, position, item, catalogItem, this);
	}
	public void changedTheme(int num,int headnum) throws Exception{
		return;
	}

	@Override
	public void onBackPressed() {
		// One back press may both leave fullscreen and close the share popup; the default back
		// action runs only when neither applied.
		boolean back = false;
		if (mBaiduPlayer != null && mBaiduPlayer.isFullScreen()) {
			// 管理全屏小屏
			mBaiduPlayer.toggleFullScreen();
			back = true;
		}
		if (sharePopGridWindow.isShowing()) {
			sharePopGridWindow.dismiss();
			back = true;
		}
		if (!back)
			super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mBaiduPlayer != null) {
			mBaiduPlayer.pause();
		}
	}

	@Override
	public void finish() {
		super.finish();
		if (mBaiduPlayer != null) {
			mBaiduPlayer.stop();
		}
		if (newsDetailInvoker != null) {
			// Nulling the invoker after destory keeps a second finish() call from destroying it
			// twice; a second call can come from a newer detail screen's onCreate.
			newsDetailInvoker.destory();
			newsDetailInvoker = null;
		}
	}

	// 重写返回状态栏颜色
	@Override
	public int getStatusBarColor() {
		// 如果当前播放器全屏播放时，返回0
		if (mBaiduPlayer != null && mBaiduPlayer.isFullScreen())
			return 0;
		return super.getStatusBarColor();
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		VideoActivityRunningTask.VideoActivity.remove(this);
		super.onDestroy();
	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_activity_videovod_detail;
	}

	protected void showSharePanel() {
		sharePopGridWindow.show(mRootView);
	}

	@Override
	public void success(ArticleItemReciver reciver) {
		// On state false only the error view is shown; points are added in both branches.
		if (reciver.state) {
			item = reciver.articleItem;
			fragment.articleItem = item;
			// The player is stopped before new lines are added, so a recommended item replaces the
			// video that is playing.
			mBaiduPlayer.stop();
			if (item.getTitle() != null){
				mBaiduPlayer.showVideoTitleInfo(item.getTitle());
			}
			try {
				// getVideo() holds a JSON string whose "tsAddress" array lists {title, url} lines;
				// if the array is absent, optJSONArray returns null, the loop throws and the catch
				// shows the error view.
				JSONObject jsonObject = new JSONObject(item.getVideo());
				JSONArray tsAddressJSONArray = jsonObject.optJSONArray("tsAddress");
				for (int i=0;i< tsAddressJSONArray.length();i++){
					JSONObject object = tsAddressJSONArray.optJSONObject(i);
					MediaItemInfo pItemInfo = new MediaItemInfo(object.optString("title"),object.optString("url"));
					//添加媒体项目列表
					mBaiduPlayer.addMediaItemInfo(pItemInfo);
				}

				// Starts the first line only when at least one line is present.
				if (mBaiduPlayer.getVideoLines().size()>0){
					mBaiduPlayer.play(0);
				}


			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "" + e.getMessage());
				mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
			}
		} else {
			mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
		}
		
		//添加积分
		Addintegral.addintegral(this);
	}

	@Override
	public void fault(Object e) {
		// A failed request leaves the player showing its error view.
		mBaiduPlayer.setErrorViewVisible(View.VISIBLE);
	}


	protected class RecommendClickHandle extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what 0 is the share request; any other value must carry an ArticleItem in obj, and a
			// wrong type or a null obj is caught and logged.
			if (msg.what == 0) {
				showSharePanel();
			} else {
				try {
					ArticleItem tempItem = (ArticleItem) msg.obj;
					// Choosing the item already shown does nothing, so no duplicate request is
					// sent.
					if (item.getId() != tempItem.getId()) {
						item = tempItem;
						getVideoDetail();
					}
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, "" + e.getMessage());
				}
			}
		}
	}
}

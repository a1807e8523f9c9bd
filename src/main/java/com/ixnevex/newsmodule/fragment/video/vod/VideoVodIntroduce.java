/*
 * Shows a video's summary and keeps it in step with item clicks: initView fills the text from the
 * "summary" argument, initOther registers a VideoVodBroadcast receiver with this fragment as its
 * click handler, and each itemClick swaps in the clicked article's summary until onDestroy
 * unregisters the receiver.
 */
package com.ixnevex.newsmodule.fragment.video.vod;

import android.content.IntentFilter;
import android.widget.TextView;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.broadcast.VideoVodBroadcast;
import com.cydelio.model.fragment.BaseFragment;
import com.cydelio.model.news.ArticleItem;

public class VideoVodIntroduce extends BaseFragment implements VideoVodBroadcast.VodItemClickHandle {
	
	TextView videoIntroduce;
	
	VideoVodBroadcast broadcast;
	
	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_videovod_introduce;
	}
	
	@Override
	public void initView() {
		videoIntroduce = (TextView) findViewById(R.id.videoIntroduce);
		videoIntroduce.setText(getArguments().getString("summary"));
	}

	@Override
	protected void initOther() {
		super.initOther();
		broadcast = new VideoVodBroadcast();
		broadcast.clickHandle = this;
		IntentFilter filter=new IntentFilter();
		filter.addAction("VideoVodBroadcast");
		// The receiver is registered on the host activity, so onDestroy unregisters it from that
		// same activity.
		getActivity().registerReceiver(broadcast, filter);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		//注销
		getActivity().unregisterReceiver(broadcast);
	}

	@Override
	public void itemClick(ArticleItem articleItem) {
		videoIntroduce.setText(articleItem.getSummary());
	}

}

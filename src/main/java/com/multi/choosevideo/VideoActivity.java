/*
 * Lets the user pick a video album and then videos from it. onCreate reads the colour,
 * multi-select flag and count limit from the intent, clears the shared Bimp selection state and
 * the FileUtils directory, and initialises the VideoAlbumHelper. After 500 ms the album buckets
 * are loaded into a grid. Tapping a bucket opens VideoGridActivity for a result, which decides
 * whether this screen closes.
 */
package com.multi.choosevideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.multi.choosepic.Bimp;
import com.multi.choosepic.FileUtils;
import com.multi.choosepic.ImageBucket;
import com.multi.choosepic.R;

import java.io.Serializable;
import java.util.List;

public class VideoActivity extends Activity {
	private final int REQUESTIMG = 100;
	/**
	 * -1 means no colour was passed, so the top bar keeps its layout colour.
	 */
	protected int color = -1;
	// 是否支持多选
	boolean isMutiple = false;
	int maxCount = 9;
	// UI
	protected View topBar;
	VideoBucketAdapter adapter;
	VideoAlbumHelper helper;
	GridView gridView;
	// 数据
	List<ImageBucket> dataList;
	public static Bitmap bimap;
	public static String MutipleMode="MutipleMode";
	public static String MaxChooseCount="MaxChooseCount";
	 public static final String EXTRA_IMAGE_LIST="imagelist";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_bucket);
        ((TextView)findViewById(R.id.titleBar)).setText("视频");
        topBar = findViewById(R.id.topBar);
		color = getIntent().getIntExtra("color", -1);
		if (color != -1) {
			topBar.setBackgroundColor(color);
		}
		isMutiple=getIntent().getBooleanExtra(MutipleMode, false);
		maxCount=getIntent().getIntExtra(MaxChooseCount, 9);
		// A zero or negative limit becomes 1, and a limit of 1 forces single selection;
		// MaxChooseCount 0 gives maxCount 1 and isMutiple false.
		if (maxCount<=0) {
			maxCount=1;
		}
		if (maxCount==1) {
			isMutiple=false;
		}
		Bimp.bmp.clear();
		Bimp.drr.clear();
		Bimp.max = 0;
		FileUtils.deleteDir();
		helper = VideoAlbumHelper.getHelper();
		helper.init(getApplicationContext());
		// The data and grid are set up on the main thread after 500 ms, so dataList and gridView
		// are null until then.
		topBar.postDelayed(new Runnable() {
			@Override
			public void run() {
				initData();
				initView();
			}
		}, 500);

	}

	private void initData() {
		dataList = helper.getImagesBucketList(false);
		bimap = BitmapFactory.decodeResource(getResources(), R.drawable.thumbnail_loading);
	}
	private void initView() {
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new VideoBucketAdapter(VideoActivity.this, dataList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.e("", "TestPicActivity========onItemClick===");
				Intent intent = new Intent(VideoActivity.this, VideoGridActivity.class);
				intent.putExtra("color", color);
				intent.putExtra(MutipleMode, isMutiple);
				intent.putExtra(MaxChooseCount, maxCount);
				// Only the tapped bucket's imageList is passed on, cast to Serializable for the
				// extra.
				intent.putExtra(EXTRA_IMAGE_LIST, (Serializable) dataList.get(position).imageList);
				startActivityForResult(intent, REQUESTIMG);
			}
		});

	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A resultCode of 0 (RESULT_CANCELED) keeps this screen open. Any other code closes it,
		// and the data is forwarded only for RESULT_OK on REQUESTIMG.
		if (resultCode != 0) {
			if (requestCode==REQUESTIMG&&resultCode==RESULT_OK) {
				setResult(Activity.RESULT_OK, data);
			}
			finish();
		}

	}
    /**
     * Closes without calling setResult itself.
     */
    public void onCancel(View view) {
    	Log.e("", "onCancel==============");
    	finish();
	}
}

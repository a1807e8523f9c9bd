/*
 * Shows a grid of image buckets from AlbumHelper and opens ImageGridActivity with the tapped
 * bucket's image list. It reads the color, multiple-mode and max-count extras, normalizes them,
 * and forwards them to that screen. Before loading, it clears the static Bimp state and calls
 * FileUtils.deleteDir(). Any non-canceled return finishes this screen, passing data back only on
 * RESULT_OK.
 */
package com.multi.choosepic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.Serializable;
import java.util.List;

/**
 * 
 *         这个界面需要透传提交过来的颜色值，color ，等实现换颜色
 * 
 */
public class PicActivity extends Activity {
	protected View topBar;
	private final int REQUESTIMG = 100;

	ImageBucketAdapter adapter;// 自定义的适配器

	AlbumHelper helper;
	public static final String EXTRA_IMAGE_LIST = "imagelist";

	List<ImageBucket> dataList;
	public static Bitmap bimap;

	GridView gridView;

	protected int color = -1;

	public static String MutipleMode = "MutipleMode";
	public static String MaxChooseCount = "MaxChooseCount";

	boolean isMutiple = false;

	int maxCount = 9;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_image_bucket);
		topBar = findViewById(R.id.topBar);
		color = getIntent().getIntExtra("color", -1);
		if (color != -1) {
			topBar.setBackgroundColor(color);
		}

		isMutiple = getIntent().getBooleanExtra(MutipleMode, false);
		maxCount = getIntent().getIntExtra(MaxChooseCount, 9);

		// 规避一下这个值
		if (maxCount <= 0) {
			// Zero or negative counts become 1, which then forces single mode below.
			maxCount = 1;
		}

		// 单选的模式 处理
		if (maxCount == 1) {
			// For example, MaxChooseCount=1 with MutipleMode=true still ends as single selection.
			isMutiple = false;
		}

		// 清空原来的所有值

		Bimp.bmp.clear();
		Bimp.drr.clear();
		Bimp.max = 0;
		
		FileUtils.deleteDir();

		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext());

		// The load runs 500 ms later on the UI thread; initData must precede initView because the
		// adapter needs dataList.
		topBar.postDelayed(new Runnable() {

			@Override
			public void run() {
				initData();
				initView();
			}
		}, 500);

	}

	private void initData() {
		// 得到所有的图片分组信息
		dataList = helper.getImagesBucketList(false);
		// bimap is static, so it is shared and replaced on every load.
		bimap = BitmapFactory.decodeResource(getResources(),
				R.drawable.thumbnail_loading);

	}

	private void initView() {
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new ImageBucketAdapter(this, dataList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.e("", "TestPicActivity========onItemClick===");
				Intent intent = new Intent(PicActivity.this,
						ImageGridActivity.class);
				intent.putExtra("color", color);

				intent.putExtra(MutipleMode, isMutiple);
				intent.putExtra(MaxChooseCount, maxCount);

				// The list must really be Serializable at runtime, or this cast throws.
				intent.putExtra(EXTRA_IMAGE_LIST,
						(Serializable) dataList.get(position).imageList);

				startActivityForResult(intent, REQUESTIMG);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// On cancel this screen stays open so another bucket can be picked.
		if (resultCode != RESULT_CANCELED) {
			if (requestCode == REQUESTIMG && resultCode == Activity.RESULT_OK) {
				setResult(Activity.RESULT_OK, data);
			}
			// 结束当前界面
			finish();
		}
	}

	/**
	 * Finishing without setResult gives the caller RESULT_CANCELED.
	 */
	public void onCancel(View view) {
		Log.e("", "onCancel==============");
		finish();
	}
}

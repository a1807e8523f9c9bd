/*
 * Fills a list of albums: each row shows the bucket name, its count and a cover decoded from the
 * first path, with a placeholder as fallback. Subclasses change only cover and placeholder, as the
 * video adapter does.
 */
package com.multi.choosepic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 相册列表: 每个相册显示第一张图的缩略图, 名称和张数
 */
public class ImageBucketAdapter extends BaseAdapter {

	protected final Activity act;
	protected final List<ImageBucket> dataList;

	public ImageBucketAdapter(Activity act, List<ImageBucket> list) {
		this.act = act;
		this.dataList = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is never asked for one.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** 相册封面 (第一个文件) 的缩略图; 读不出时为 null */
	protected Bitmap cover(String path) {
		return Bimp.decodeThumbnail(path, 200);
	}

	/** 封面读出前显示的图 */
	protected Bitmap placeholder() {
		return PicActivity.bimap;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(act, R.layout.item_image_bucket, null);
		}
		ImageBucket bucket = dataList.get(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		((TextView) convertView.findViewById(R.id.name)).setText(bucket.bucketName);
		((TextView) convertView.findViewById(R.id.count)).setText(String.valueOf(bucket.count));
		// The selection mark in the shared row layout is always hidden here, because albums are
		// not selected.
		convertView.findViewById(R.id.isselected).setVisibility(View.GONE);
		// An empty bucket, or a cover that cannot be decoded, shows the placeholder instead.
		Bitmap bitmap = bucket.imageList.isEmpty() ? null : cover(bucket.imageList.get(0));
		image.setImageBitmap(bitmap != null ? bitmap : placeholder());
		return convertView;
	}
}

/*
 * Reads media files from MediaStore and groups their paths by bucket into ImageBucket objects;
 * subclasses change only the content URI. getHelper returns one lazily made instance. init must
 * run before the first list is built, because the query uses its ContentResolver. The list is then
 * cached until a call passes refresh as true.
 */
package com.multi.choosepic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从 MediaStore 读取图片, 按相册 (bucket) 分组. 结果缓存, refresh 为 true 时重新读取.
 */
public class AlbumHelper {

	private static AlbumHelper instance;

	protected ContentResolver cr;

	private List<ImageBucket> bucketList;

	protected AlbumHelper() {
	}

	public static AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	public void init(Context context) {
		cr = context.getContentResolver();
	}

	protected Uri getContentUri() {
		return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	}

	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || bucketList == null) {
			bucketList = buildBucketList();
		}
		return bucketList;
	}

	private List<ImageBucket> buildBucketList() {
		// LinkedHashMap keeps buckets in the order their first file appears. Since rows come
		// newest first, the bucket with the most recently modified file is listed first, and each
		// bucket's paths stay newest first.
		Map<String, ImageBucket> buckets = new LinkedHashMap<String, ImageBucket>();
		String[] columns = { MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_ID,
				MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME };
		Cursor cursor = cr.query(getContentUri(), columns, null, null,
				MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					String path = cursor.getString(0);
					String bucketId = cursor.getString(1);
					ImageBucket bucket = buckets.get(bucketId);
					if (bucket == null) {
						bucket = new ImageBucket();
						// The bucket name is read only from the first row of each bucket.
						bucket.bucketName = cursor.getString(2);
						buckets.put(bucketId, bucket);
					}
					bucket.imageList.add(path);
					bucket.count++;
				}
			} finally {
				cursor.close();
			}
		}
		return new ArrayList<ImageBucket>(buckets.values());
	}
}

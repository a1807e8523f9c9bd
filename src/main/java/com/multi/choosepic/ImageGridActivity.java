/*
 * Shows one album's paths, passed as a serializable list extra, in a grid. In single mode the
 * first tap finishes at once. In multiple mode taps toggle paths in selected, up to maxCount, and
 * the "done" button finishes. Finishing appends the choice to the shared Bimp.drr list and returns
 * RESULT_OK. Subclasses change the thumbnail, placeholder and label of each cell.
 */
package com.multi.choosepic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册中的文件: 单选时点一下即选定返回; 多选时点选 (最多 MaxChooseCount 个), 按"完成"返回. 选中的路径写入
 * Bimp.drr, 结果为 RESULT_OK.
 */
public class ImageGridActivity extends Activity {

	protected List<String> dataList;
	protected final ArrayList<String> selected = new ArrayList<String>();
	protected boolean isMutiple;
	protected int maxCount;
	private GridAdapter adapter;
	private Button bt;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		// -1 marks an absent color extra, so the top bar keeps its layout color; because of this,
		// a color whose int value is -1 (opaque white) cannot be passed.
		int color = getIntent().getIntExtra("color", -1);
		if (color != -1) {
			findViewById(R.id.topBar).setBackgroundColor(color);
		}
		isMutiple = getIntent().getBooleanExtra(PicActivity.MutipleMode, false);
		maxCount = getIntent().getIntExtra(PicActivity.MaxChooseCount, 9);
		dataList = (List<String>) getIntent().getSerializableExtra(PicActivity.EXTRA_IMAGE_LIST);
		if (dataList == null) {
			dataList = new ArrayList<String>();
		}

		bt = (Button) findViewById(R.id.bt);
		bt.setVisibility(isMutiple ? View.VISIBLE : View.GONE);
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				done();
			}
		});
		// With maxCount 9 and nothing chosen, the button reads 完成(0/9).
		updateButton();

		GridView gridView = (GridView) findViewById(R.id.gridview);
		adapter = new GridAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = dataList.get(position);
				if (!isMutiple) {
					// Single mode does not check maxCount: one tap adds the path and finishes.
					selected.add(path);
					done();
					return;
				}
				// Tapping a chosen path again removes it, even at the limit; tapping a new path at
				// the limit only shows a toast.
				if (selected.contains(path)) {
					selected.remove(path);
				} else if (selected.size() >= maxCount) {
					Toast.makeText(ImageGridActivity.this, "最多选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
				} else {
					selected.add(path);
				}
				updateButton();
				adapter.notifyDataSetChanged();
			}
		});
	}

	private void updateButton() {
		bt.setText("完成(" + selected.size() + "/" + maxCount + ")");
	}

	private void done() {
		// drr is appended to, not replaced, so paths from earlier picks stay in it unless the
		// caller clears it.
		Bimp.drr.addAll(selected);
		setResult(RESULT_OK, new Intent());
		finish();
	}

	/** 格子里显示的缩略图; 读不出时为 null */
	protected Bitmap thumbnail(String path) {
		return Bimp.decodeThumbnail(path, 200);
	}

	/** 缩略图读出前显示的图 */
	protected Bitmap placeholder() {
		return PicActivity.bimap;
	}

	/** 格子下方的文字 (图片不显示) */
	protected String label(String path) {
		return null;
	}

	class GridAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(ImageGridActivity.this, R.layout.item_image_grid, null);
			}
			String path = dataList.get(position);
			// The mark and label are set again on every bind, because convertView may be a
			// recycled cell that showed another path.
			Bitmap bitmap = thumbnail(path);
			((ImageView) convertView.findViewById(R.id.image))
					.setImageBitmap(bitmap != null ? bitmap : placeholder());
			convertView.findViewById(R.id.isselected)
					.setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
			TextView text = (TextView) convertView.findViewById(R.id.item_image_grid_text);
			String label = label(path);
			text.setText(label);
			// A null label hides the text view, which is how image grids show no caption.
			text.setVisibility(label == null ? View.GONE : View.VISIBLE);
			return convertView;
		}
	}
}

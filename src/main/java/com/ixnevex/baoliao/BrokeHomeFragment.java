/*
 * Shows report categories as tabs and pages, and lets the user send a new report with images or a
 * video to the category on the current tab. initView fetches the categories; on success a pager
 * adapter makes one BaoliaoNewsFragment per category. The publish button opens a form dialog whose
 * pickers leave the chosen file paths in the static Bimp lists, which onActivityResult reads back.
 * submit checks the form and uploads the files. parseMaterials turns the reply into file entries,
 * and sendPaike posts the report and, on success, closes the dialog and refreshes the lists on
 * screen.
 */
package com.ixnevex.baoliao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.views.PagerSlidingTabStrip;
import com.ixnevex.baoliao.model.BaoliaoMaterial;
import com.ixnevex.baoliao.model.DisCloseCatalog;
import com.ixnevex.baoliao.model.DisClosePaikeInfo;
import com.ixnevex.baoliao.utils.NetWorkApiUtils;
import com.cydelio.model.user.UserInfo;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.multi.choosepic.Bimp;
import com.multi.choosepic.PicActivity;
import com.multi.choosevideo.VideoActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 爆料首页 (导航分类 11): 按分类分页的爆料列表 (同 IxnevexBaoliaoListActivity), 按钮打开爆料表单. 表单选图片
 * (最多 9 张) 或一个视频, 提交时先上传文件, 再把标题, 内容和文件地址通过 uploadPaike 提交到当前分类.
 */
public class BrokeHomeFragment extends BaseHomeFragment implements View.OnClickListener {

	/**
	 * Request codes for the two pickers; onActivityResult tells image results from video results
	 * by them.
	 */
	static final int REQUEST_IMAGE = 1;
	static final int REQUEST_VIDEO = 2;
	static final int TYPE_IMAGE = 1;
	static final int TYPE_VIDEO = 2;
	/**
	 * Passed to the image picker as its largest selection.
	 */
	static final int MAX_IMAGES = 9;

	private PagerSlidingTabStrip tabs;
	private ViewPager pager;
	private Button mPublish;
	/**
	 * Categories from the server in tab order; the pager index is an index into this list.
	 */
	List<DisCloseCatalog> mColumns = new ArrayList<DisCloseCatalog>();

	Dialog mReleaseDialog;
	private EditText mTitle;
	private EditText mContent;
	private EditText mContact;
	private ImageView mVideoView;
	private PicsAdapter mPicsAdapter;
	/** TYPE_IMAGE 或 TYPE_VIDEO, 由最后一次选择决定; 选中的文件在 Bimp.drr */
	int mType = TYPE_IMAGE;
	/**
	 * Category the open form posts to, fixed when the form opens even if the tab changes later.
	 */
	private DisCloseCatalog mReleaseCatalog;

	@Override
	public int getLayoutResID() {
		return R.layout.baoliao_activity_list;
	}

	@Override
	public void initView() {
		super.initView();
		tabs = (PagerSlidingTabStrip) findViewById(R.id.disclose_tabs);
		pager = (ViewPager) findViewById(R.id.disclose_pager);
		mPublish = (Button) findViewById(R.id.disclose_publish_btn);
		mPublish.setOnClickListener(this);
		tabs.setTextColor(0xFFF96331);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The button text on the first page differs from the text on all other pages.
				mPublish.setText(position == 0 ? R.string.disclose_title : R.string.need_help);
			}
		});
		getData();
	}

	public void getData() {
		HttpHelper http = new HttpHelper();
		http.getNetDataPost(new LoadNetworkBack<DisClosePaikeInfo>() {
			@Override
			public void Suceess(DisClosePaikeInfo result) {
				// Skips the reply when the fragment is no longer added or no category came back.
				if (result.isState() && result.mCatalogs.size() > 0 && isAdded()) {
					mColumns.clear();
					mColumns.addAll(result.mCatalogs);
					// FragmentStatePagerAdapter destroys pages far from the current one and keeps
					// their saved state.
					pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
						@Override
						public Fragment getItem(int position) {
							return BaoliaoNewsFragment.newInstance(position, mColumns.get(position));
						}

						@Override
						public int getCount() {
							return mColumns.size();
						}

						@Override
						public CharSequence getPageTitle(int position) {
							return mColumns.get(position).getName();
						}
					});
					// Bound after the adapter is set, so the tab strip can read the page titles.
					tabs.setViewPager(pager);
				}
			}

			@Override
			public void Failure(Object obj) {
			}

			@Override
			public void otherData(String result) {
			}
		}, "http://app.news-client.example:80/yancaosvc/dataService?app=mobile&controller=paike&action=getUploadPaikeInfo",
				new DisClosePaikeInfo(), new com.loopj.android.http.RequestParams());
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.disclose_publish_btn) {
			// Before the categories load there is nothing to post to, so the button does nothing.
			if (!mColumns.isEmpty()) {
				showRelease(mColumns.get(pager.getCurrentItem()));
			}
		} else if (id == R.id.baoliao_choose_img) {
			Intent intent = new Intent(mContext, PicActivity.class);
			intent.putExtra(PicActivity.MutipleMode, true);
			intent.putExtra(PicActivity.MaxChooseCount, MAX_IMAGES);
			// startActivityFromFragment routes the result back to this fragment's
			// onActivityResult.
			getActivity().startActivityFromFragment(this, intent, REQUEST_IMAGE);
		} else if (id == R.id.baoliao_choose_video) {
			Intent intent = new Intent(mContext, VideoActivity.class);
			intent.putExtra(VideoActivity.MaxChooseCount, 1);
			getActivity().startActivityFromFragment(this, intent, REQUEST_VIDEO);
		} else if (id == R.id.baoliao_submit) {
			submit();
		}
	}

	/** 打开 catalog 分类的爆料表单 (清空上次的选择) */
	private void showRelease(DisCloseCatalog catalog) {
		mReleaseCatalog = catalog;
		// Clears the shared selection so the new form starts empty; the pickers and PicsAdapter
		// use these same static lists.
		Bimp.drr.clear();
		Bimp.bmp.clear();
		Bimp.max = 0;
		mReleaseDialog = new Dialog(mContext, android.R.style.Theme_Light_NoTitleBar);
		mReleaseDialog.setContentView(R.layout.baoliao_activity_release);
		mTitle = (EditText) mReleaseDialog.findViewById(R.id.broke_title);
		mContent = (EditText) mReleaseDialog.findViewById(R.id.disclose_content);
		mContact = (EditText) mReleaseDialog.findViewById(R.id.disclose_contact);
		mVideoView = (ImageView) mReleaseDialog.findViewById(R.id.baoliao_show_vedio);
		GridView grid = (GridView) mReleaseDialog.findViewById(R.id.baoliao_pics_gridview);
		mPicsAdapter = new PicsAdapter();
		grid.setAdapter(mPicsAdapter);
		mReleaseDialog.findViewById(R.id.baoliao_choose_img).setOnClickListener(this);
		mReleaseDialog.findViewById(R.id.baoliao_choose_video).setOnClickListener(this);
		mReleaseDialog.findViewById(R.id.baoliao_submit).setOnClickListener(this);
		mReleaseDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores cancelled pickers and results that arrive before any form has been opened.
		if (resultCode != Activity.RESULT_OK || mReleaseDialog == null) {
			return;
		}
		// 选择界面打开时已清空 Bimp, 此时 Bimp.drr 只有这次选中的文件
		mType = requestCode == REQUEST_VIDEO ? TYPE_VIDEO : TYPE_IMAGE;
		// Thumbnails are rebuilt from the paths each time, so the bitmap at each index belongs to
		// the path at the same index.
		Bimp.bmp.clear();
		if (mType == TYPE_IMAGE) {
			for (String path : Bimp.drr) {
				Bimp.bmp.add(Bimp.decodeThumbnail(path, 200));
			}
			mVideoView.setVisibility(View.GONE);
		} else if (!Bimp.drr.isEmpty()) {
			Bitmap frame = ThumbnailUtils.createVideoThumbnail(Bimp.drr.get(0), MediaStore.Images.Thumbnails.MINI_KIND);
			if (frame != null) {
				mVideoView.setImageBitmap(frame);
			} else {
				// Falls back to a placeholder when no frame can be read from the file.
				mVideoView.setImageResource(R.drawable.vedio_loading);
			}
			mVideoView.setVisibility(View.VISIBLE);
		}
		Bimp.max = Bimp.bmp.size();
		mPicsAdapter.notifyDataSetChanged();
	}

	private void toast(int resId) {
		Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
	}

	/** 检查表单, 上传选中的文件, 成功后提交爆料 */
	void submit() {
		// Read before the checks and kept final so the upload callback can pass them on.
		final String title = mTitle.getText().toString().trim();
		final String content = mContent.getText().toString().trim();
		// The checks run in this order and stop at the first failure, each with its own message.
		if (!isLogin()) {
			toast(R.string.please_login);
			return;
		}
		if (TextUtils.isEmpty(title)) {
			toast(R.string.titleempty);
			return;
		}
		if (TextUtils.isEmpty(content)) {
			toast(R.string.contentempty);
			return;
		}
		if (Bimp.drr.isEmpty()) {
			toast(R.string.please_choose_media);
			return;
		}
		// Copied so that a later change of mType cannot alter the messages or the post type of
		// this upload.
		final int type = mType;
		RequestCallBack<String> uploaded = new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				List<BaoliaoMaterial> materials = parseMaterials(responseInfo.result);
				// A reply that fails to parse or reports failure is handled like a network
				// failure.
				if (materials == null) {
					onFailure(null, responseInfo.result);
					return;
				}
				sendPaike(type, title, content, materials);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				hideLoadingProgress();
				toast(type == TYPE_IMAGE ? R.string.upload_img_failed : R.string.upload_video_failed);
			}
		};
		showLoadingProgress();
		if (type == TYPE_IMAGE) {
			List<ByteArrayInputStream> streams = new ArrayList<ByteArrayInputStream>();
			// Each image is compressed in memory and wrapped as an input stream for the upload.
			for (ByteArrayOutputStream out : NetWorkApiUtils.compressImg2Stream(Bimp.drr)) {
				streams.add(new ByteArrayInputStream(out.toByteArray()));
			}
			NetWorkApiUtils.uploadImage(streams, uploaded);
		} else {
			File video = new File(Bimp.drr.get(0));
			RequestParams params = new RequestParams();
			try {
				// The file is sent as part file1 with its length and name; a file that cannot be
				// opened ends in the failure callback, which also hides the progress.
				params.addBodyParameter("file1", new FileInputStream(video), video.length(), video.getName());
			} catch (Exception e) {
				uploaded.onFailure(null, e.toString());
				return;
			}
			new HttpUtils().send(HttpRequest.HttpMethod.POST,
					"http://demo.cms.example/APIServiceReceiver?method=HttpuploadFile&siteId=24", params, uploaded);
		}
	}

	/**
	 * 上传的返回 {"state":true,"data":[{"name":..,"path":..}]} 转为爆料的文件列表; 失败时为 null
	 */
	static List<BaoliaoMaterial> parseMaterials(String result) {
		try {
			JSONObject json = new JSONObject(result);
			JSONArray files = json.optJSONArray("data");
			// With state true and a data array of two objects, two materials come back in the same
			// order; state false, a missing array or a parse error give null.
			if (!json.optBoolean("state") || files == null) {
				return null;
			}
			List<BaoliaoMaterial> materials = new ArrayList<BaoliaoMaterial>();
			for (int i = 0; i < files.length(); i++) {
				BaoliaoMaterial material = new BaoliaoMaterial();
				material.name = files.getJSONObject(i).optString("name");
				// optString turns a missing name or path into an empty string; the description is
				// always empty.
				material.descript = "";
				material.path = files.getJSONObject(i).optString("path");
				materials.add(material);
			}
			return materials;
		} catch (Exception e) {
			return null;
		}
	}

	private void sendPaike(final int type, String title, String content, List<BaoliaoMaterial> materials) {
		UserInfo user = UserInfo.getUserInfo(mContext);
		String contact = mContact.getText().toString().trim();
		if (!TextUtils.isEmpty(contact)) {
			// A filled-in contact is set as the mobile on the user object sent with the report.
			user.setMobile(contact);
		}
		NetWorkApiUtils.uploadPaike(new LoadNetworkBack<String>() {
			@Override
			public void Suceess(String result) {
				hideLoadingProgress();
				boolean ok;
				try {
					// Success needs state true in the JSON reply; a reply that is not valid JSON
					// counts as failure.
					ok = new JSONObject(result).optBoolean("state");
				} catch (Exception e) {
					ok = false;
				}
				if (!ok) {
					Failure(result);
					return;
				}
				toast(type == TYPE_IMAGE ? R.string.commit_img_success : R.string.commit_video_success);
				mReleaseDialog.dismiss();
				// Refreshes the lists so the new report can appear in its category.
				refreshLists();
			}

			@Override
			public void Failure(Object obj) {
				hideLoadingProgress();
				toast(type == TYPE_IMAGE ? R.string.commit_img_failed : R.string.commit_video_failed);
			}

			@Override
			public void otherData(String result) {
				Failure(result);
			}
		}, user, type, title, content, mReleaseCatalog.getId(), materials);
	}

	/** 已显示的列表重新读取第一页 (新爆料出现在其分类中) */
	private void refreshLists() {
		List<Fragment> fragments = getChildFragmentManager().getFragments();
		if (fragments != null) {
			for (Fragment fragment : fragments) {
				// Fragments whose view has not been created are skipped.
				if (fragment instanceof BaoliaoNewsFragment && fragment.getView() != null) {
					((BaoliaoNewsFragment) fragment).onRefresh();
				}
			}
		}
	}

	/** 选中的图片, 每张可删除 */
	class PicsAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// In video mode the grid shows nothing.
			return mType == TYPE_IMAGE ? Bimp.bmp.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return Bimp.drr.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(mContext, R.layout.activity_app_baoliao_gridview_item, null);
			}
			((ImageView) convertView.findViewById(R.id.baoliao_gridview_item_image)).setImageBitmap(Bimp.bmp.get(position));
			convertView.findViewById(R.id.baliao_pic_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes the path and its thumbnail at the same index so the two lists stay
					// aligned. The listener is set again on each getView, so position matches the
					// recycled row.
					Bimp.drr.remove(position);
					Bimp.bmp.remove(position);
					Bimp.max = Bimp.bmp.size();
					notifyDataSetChanged();
				}
			});
			return convertView;
		}
	}
}

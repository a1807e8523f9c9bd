/*
 * Turns the picture behind the incoming Uri into a square avatar and uploads it. onCreate builds
 * the views, the upload invoker and its callback, then decodes and crops the picture. If nothing
 * decodes, it toasts a failure and closes. The title-bar button sends the kept bitmap with the
 * stored user's id and token and the server config's version. UploadHeadCallBack either writes the
 * returned avatar URL into the saved UserInfo and closes, or shows the server's error and
 * re-enables the button.
 */
package com.ixnevex.appfactory.activity.sign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.UploadHeadDataInvoker;
import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;

import org.json.JSONObject;

import java.io.InputStream;

/**
 * Avatar editor, opened by the profile with the picked picture's Uri in the "data" extra. It crops
 * the largest centred square, scales it to HEAD_SIZE and shows it; "complete" in the title bar
 * uploads it and stores the new avatar URL in UserInfo, which the profile reads on resume.
 */
public class CropUserHeadActivity extends BaseBackActivity {

	/**
	 * Side in pixels of the uploaded square avatar.
	 */
	public static final int HEAD_SIZE = 200;

	protected ImageView chooseImage;

	/**
	 * The cropped and scaled avatar, set once in onCreate; it is the bitmap that moreClicked
	 * uploads.
	 */
	protected Bitmap head;

	protected SimpleDialog progressDialog;

	protected UploadHeadDataInvoker uploadHeadDataInvoker;

	protected UploadHeadCallBack uploadHeadCallBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first: it looks up chooseImage, which shows the result, and creates
		// the invoker that moreClicked uses.
		initView();
		Uri uri = getIntent().getParcelableExtra("data");
		head = cropHead(uri);
		// A missing or undecodable picture ends the screen at once, so moreClicked is never
		// reached with a null head from this path.
		if (head == null) {
			Utility.showToast(this, R.string.upload_head_failed);
			finish();
			return;
		}
		chooseImage.setImageBitmap(head);
	}

	protected void initView() {
		setTitle(R.string.edit_head);
		mMoreText.setVisibility(View.VISIBLE);
		setMoreText(R.string.complete);
		progressDialog = new SimpleDialog(this);
		chooseImage = (ImageView) Utility.findViewById(mRootView, R.id.chooseImage);
		uploadHeadCallBack = new UploadHeadCallBack();
		// The callback is created first because the invoker takes it in its constructor and
		// reports both outcomes to it.
		uploadHeadDataInvoker = new UploadHeadDataInvoker(uploadHeadCallBack);
	}

	/**
	 * The centred square of the picture, scaled to HEAD_SIZE; null if the Uri gives no picture.
	 */
	protected Bitmap cropHead(Uri uri) {
		if (uri == null) {
			return null;
		}
		Bitmap picture;
		try {
			// Any exception from opening, decoding or closing makes the method return null; the
			// finally closes the stream even when decoding throws.
			InputStream in = getContentResolver().openInputStream(uri);
			try {
				picture = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// decodeStream returns null for data that is not a picture.
		if (picture == null) {
			return null;
		}
		// For an 800x600 picture, side is 600 and the crop starts at x=(800-600)/2=100, y=0,
		// dropping 100 columns on each side; an odd difference is rounded down, leaving the extra
		// column on the right.
		int side = Math.min(picture.getWidth(), picture.getHeight());
		Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
				(picture.getHeight() - side) / 2, side, side);
		return BitmapUtil.zoomBitmap(square, HEAD_SIZE, HEAD_SIZE);
	}

	@Override
	protected void moreClicked() {
		super.moreClicked();
		if (head == null) {
			return;
		}
		// The button stays unclickable until a callback restores it, so a second tap cannot start
		// a parallel upload.
		mMoreText.setClickable(false);
		progressDialog.updateText(R.string.loading_headtips);
		progressDialog.show();
		UserInfo userInfo = UserInfo.getUserInfo(this);
		uploadHeadDataInvoker.uploadUserHead(head, userInfo.getUserid(), userInfo.getToken(),
				AppFactoryGlobalConfig.getAppServerConfigInfo(this).getVersion(), this);
	}

	class UploadHeadCallBack implements DataInvokeCallBack<BaseMessageReciver> {

		@Override
		public void success(BaseMessageReciver result) {
			progressDialog.dismiss();
			mMoreText.setClickable(true);
			// Success needs state true and a non-empty data.avatar; a missing data object yields
			// an empty string and so counts as failure.
			JSONObject data = result.orginData.optJSONObject("data");
			String avatar = data == null ? "" : data.optString("avatar");
			if (result.state && avatar.length() > 0) {
				UserInfo userInfo = UserInfo.getUserInfo(CropUserHeadActivity.this);
				userInfo.setAvatar(avatar);
				// The whole updated UserInfo is saved through its string form, so the new avatar
				// outlasts this screen.
				UserInfo.saveUserInfo(userInfo.toString(), CropUserHeadActivity.this);
				Utility.showToast(CropUserHeadActivity.this, R.string.upload_head_success);
				finish();
			} else {
				JSONObject error = result.orginData.optJSONObject("error");
				String failed = getString(R.string.upload_head_failed);
				// The server's error.description is shown when present, otherwise the generic
				// failure text.
				Utility.showToast(CropUserHeadActivity.this, error == null ? failed : error.optString("description", failed));
			}
		}

		@Override
		public void fault(Object msg) {
			progressDialog.dismiss();
			mMoreText.setClickable(true);
			Utility.showToast(CropUserHeadActivity.this, R.string.upload_head_failed);
		}
	}

	@Override
	public void finish() {
		super.finish();
		if (uploadHeadDataInvoker != null) {
			uploadHeadDataInvoker.destory();
		}
		uploadHeadCallBack = null;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_crop_userhead;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
	}
}

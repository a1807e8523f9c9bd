/*
 * Screen for changing the signed-in user's nickname. Input is limited to letters and digits, and
 * the current nickname appears as a hint each time the screen resumes. Tapping the title's
 * complete text checks for 4 to 20 characters before submit sends a PUT request through
 * ModifyNickNameDate. ModifyNickNameCallback closes the progress dialog. When the response carries
 * a data object, it writes the typed nickname into the stored UserInfo and closes the screen;
 * otherwise it shows the server's error description or a default message.
 */
package com.ixnevex.appfactory.activity.sign;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.ModifyNickNameDate;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;
import com.umeng.socialize.utils.Log;

import org.json.JSONObject;

import java.lang.Character.UnicodeBlock;

public class ModifyNickNameActivity extends BaseBackActivity {

	protected ModifyNickNameDate modifyNickNameDate;

	protected EditText nickName;

	protected View nickNameGap;

	protected SimpleDialog progressDialog;

	protected ModifyNickNameCallback modifyNickNameCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();
	}

	public class ModifyNickNameCallback implements
			DataInvokeCallBack<BaseMessageReciver> {

		@Override
		public void success(BaseMessageReciver result) {

			progressDialog.dismiss();
			Log.i("msg", "===============================");
			Log.i("msg", result.message);
			JSONObject orginData = result.orginData;
			JSONObject data = orginData.optJSONObject("data");
			// Success is judged only by whether orginData holds a data object; this overwrites
			// result.state whatever value it arrived with.
			result.state = data != null;
			if (result.state) {
				JSONObject desc = data.optJSONObject("description");
				// The stored record is updated from the typed text, not from the response, then
				// written back as a string.
				UserInfo userInfo = UserInfo
						.getUserInfo(ModifyNickNameActivity.this);
				userInfo.setNickname(nickName.getText().toString());
				UserInfo.saveUserInfo(userInfo.toString(),
						ModifyNickNameActivity.this);

				Utility.showToast(ModifyNickNameActivity.this,
						R.string.modify_success);
				finish();
			} else {
				JSONObject error = orginData.optJSONObject("error");
				String defaultErrorStr = getString(R.string.modify_faield);
				// The error description replaces the default message only when an error object
				// exists.
				if (error != null) {
					defaultErrorStr = error.optString("description",
							defaultErrorStr);
				}
				Utility.showToast(ModifyNickNameActivity.this, defaultErrorStr);
			}

		}

		@Override
		public void fault(Object msg) {
			progressDialog.dismiss();
			Utility.showToast(ModifyNickNameActivity.this,
					R.string.modify_faield);
		}
	}

	protected void initView() {
		setTitle(R.string.modifyNickName);
		mMoreText.setVisibility(View.VISIBLE);
		setMoreText(R.string.complete);
		progressDialog = new SimpleDialog(this);

		modifyNickNameCallback = new ModifyNickNameCallback();
		modifyNickNameDate = new ModifyNickNameDate(modifyNickNameCallback);

		nickName = (EditText) Utility.findViewById(mRootView, R.id.nickName);
		
		//判断输入的数据
		nickName.setFilters(new InputFilter[]{new InputFilter() {
			 
			// Returning null keeps the inserted text, while returning "" drops the whole inserted
			// chunk if any character in it is not a letter or digit. Pasting "ab_c", for example,
			// inserts nothing. Character.isLetterOrDigit also accepts non-Latin letters and
			// digits.
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				String s = null;
				for (int i = start;i< end;i++)
				{
					if (!Character.isLetterOrDigit(source.charAt(i)))
					{
						s = "";
						break;
					}
				}
				return s;
			}
		}});
		
		nickNameGap = Utility.findViewById(mRootView, R.id.nickNameGap);

		Utility.setViewBackGroundColor(getStatusBarColor(), nickNameGap);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// The hint is set only when a user is logged in.
		if (UserInfo.isLogin(this)) {
			UserInfo userInfo = UserInfo.getUserInfo(this);
			nickName.setHint(userInfo.getNickname());
		}
	}

	@Override
	protected void moreClicked() {
		super.moreClicked();
			// Both bounds are inclusive, so 3 or 21 characters show the toast instead of
			// submitting.
			if (nickName.getText().length()>=4 && nickName.length() <= 20) {
				submit();
			} else {
				Utility.showToast(this, "请输入正确的命名范围4-20字");
			}

	}

	public void submit() {

		progressDialog.updateText(R.string.modify);
		progressDialog.show();

		// The method string goes to the request along with the user id and token read from the
		// stored UserInfo.
		String _method = "PUT";
		UserInfo userInfo = UserInfo.getUserInfo(this);
		modifyNickNameDate.modifynickname(userInfo.getUserid(), _method,
				nickName.getText().toString(), userInfo.getToken(), this);
	}

	public boolean isChinese(char c) {
		UnicodeBlock ub = UnicodeBlock.of(c);
		if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == UnicodeBlock.GENERAL_PUNCTUATION
				|| ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
			return true;
		}
		return false;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_modify_nickname;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception {

	}
}

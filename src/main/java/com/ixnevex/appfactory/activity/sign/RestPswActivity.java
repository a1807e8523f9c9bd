/*
 * Screen for changing the signed-in user's password, where the submit button is enabled only while
 * both the current and the new password are 8 to 16 characters long. Pressing submit calls login,
 * which shows a progress dialog and passes the user id, the token and both passwords to a
 * RestPswDate built around the nested RestPswDataCallback. That callback dismisses the dialog and
 * re-enables the button. When the reply holds a "data" object it stores the returned user data,
 * logs the user out and opens LoginActivity; otherwise it shows the server's error text. A toggle
 * icon switches the new-password field between visible and masked input and replaces its character
 * filter each time.
 */
package com.ixnevex.appfactory.activity.sign;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.RestPswDate;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;
import com.umeng.socialize.utils.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RestPswActivity extends BaseBackActivity implements TextWatcher {
	protected EditText currentpsw;
	protected EditText password;
	/**
	 * Watchers attached by the show/hide toggle, kept so each toggle can detach the previous ones
	 * before adding a new one.
	 */
	private final List<TextWatcher> pswWatchers = new ArrayList<TextWatcher>();
	protected EffButton submitbtn;
	SimpleDialog progressDialog;
	RestPswDataCallback restPswDataCallback;
	RestPswDate restPswDate;
	ImageView showPswView;
	protected View pswgap;

	protected View validataegap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	protected void initView() {
		setTitle(R.string.resetpsw);
		progressDialog = new SimpleDialog(this);

		restPswDataCallback = new RestPswDataCallback();
		restPswDate = new RestPswDate(restPswDataCallback);

		currentpsw = (EditText) Utility.findViewById(mRootView,
				R.id.currentpsw);
		password = (EditText) Utility.findViewById(mRootView, R.id.password);
		showPswView = (ImageView) Utility.findViewById(mRootView,
				R.id.showPswView);
		pswgap = findViewById(R.id.pswgap);
		submitbtn = (EffButton) findViewById(R.id.submitbtn);

		validataegap = Utility.findViewById(mRootView,R.id.validataegap);

		restPswDataCallback = new RestPswDataCallback();
		restPswDate = new RestPswDate(restPswDataCallback);


		Utility.setViewBackGroundColor(getStatusBarColor(), pswgap,validataegap);
		BitmapDrawable effDrawable = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.sign_btn_bg);
		submitbtn.normalDrawable = effDrawable;
		submitbtn.pressDrawable = effDrawable;
		submitbtn.updateEffDrawable();
		submitbtn.getPaint().setFakeBoldText(true);
		submitbtn.setTint(getStatusBarColor(), getStatusBarColor());

		submitbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				login();
			}
		});

		showPswView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Detaching the earlier toggle's watchers first keeps the filters from stacking up
				// when the icon is tapped repeatedly.
				for (TextWatcher w : pswWatchers) {
					password.removeTextChangedListener(w);
				}
				pswWatchers.clear();
				if (password.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
					password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					addPswWatcher(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@Override
						public void afterTextChanged(Editable edt) {
							// Only the last character is checked. If it is not an ASCII digit
							// (48–57), uppercase letter (65–90) or lowercase letter (97–122) it is
							// deleted, so "abc!" becomes "abc". The deletion fires this method
							// again, which then sees 'c' and keeps it. On empty text,
							// substring(-1, 0) throws and the catch leaves the text as it is.
							try {
								String temp = edt.toString();
								String tem = temp.substring(temp.length() - 1,
										temp.length());
								char[] temC = tem.toCharArray();
								int mid = temC[0];
								if ((mid >= 48 && mid <= 57)
										|| (mid >= 65 && mid <= 90)
										|| (mid >= 97 && mid <= 122)) {

								} else {
									edt.delete(temp.length() - 1,
											temp.length());
								}
							} catch (Exception e) {
							}
						}
					});
					showPswView.setImageResource(R.drawable.psw_right_icon);
				} else {
					password.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
					addPswWatcher(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@Override
						public void afterTextChanged(Editable edt) {
							// Same last-character filter as in the visible branch, attached while
							// the field is masked.
							try {
								String temp = edt.toString();
								String tem = temp.substring(temp.length() - 1,
										temp.length());
								char[] temC = tem.toCharArray();
								int mid = temC[0];
								if ((mid >= 48 && mid <= 57)
										|| (mid >= 65 && mid <= 90)
										|| (mid >= 97 && mid <= 122)) {

								} else {
									edt.delete(temp.length() - 1,
											temp.length());
								}
							} catch (Exception e) {
							}

						}
					});
					showPswView.setImageResource(R.drawable.show_psw_eye);
				}
				// Puts the cursor back at the end of the text after the input type changes.
				password.setSelection(password.getText().length());
			}
		});
		// Both fields are watched, so the button state is recomputed on the edits of either.
		currentpsw.addTextChangedListener(this);
		password.addTextChangedListener(this);
	}

	/**
	 * Registering the watcher in pswWatchers as well as on the field is what lets the next toggle
	 * remove it.
	 */
	private void addPswWatcher(TextWatcher w) {
		pswWatchers.add(w);
		password.addTextChangedListener(w);
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_resetpsw;
	}

	@Override
	public void changedTheme(int old_main_bg_color, int old_statusbar_bgcolor)
			throws Exception {
		return;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Both fields must hold 8 to 16 characters, and this is rechecked after every edit. A
		// 7-character current password keeps the button disabled whatever the new one is.
		if (password.getText().length() >= 8
				&& currentpsw.getText().length() >= 8
				&& password.getText().length() <= 16
				&& currentpsw.getText().length() <= 16) {
			submitbtn.setEnabled(true);
		} else {
			submitbtn.setEnabled(false);
		}
	}

	/**
	 * Clicks stay blocked until a callback method restores them. The request method name is "put",
	 * and the new password is passed as both of the last two password arguments.
	 */
	protected void login() {
		submitbtn.setClickable(false);
		progressDialog.updateText(R.string.resetpsw);
		progressDialog.show();
		String _method="put";
		UserInfo userInfo = UserInfo.getUserInfo(RestPswActivity.this);
		Log.i("msg","sdasdsadsa =++     **"+userInfo.getUserid());
		restPswDate.restpsw(userInfo.getUserid(),_method, currentpsw.getText().toString(), userInfo.getToken(),password.getText().toString(),password.getText().toString(),RestPswActivity.this);
	}

	class RestPswDataCallback implements DataInvokeCallBack<BaseMessageReciver> {

		@Override
		public void success(BaseMessageReciver result) {

			progressDialog.dismiss();

			Log.i("msg", "=================================");

			Log.i("msg", result.message);
			submitbtn.setClickable(true);
			// Success is decided only by whether the raw reply has a "data" object, and that
			// overwrites whatever state the reply already carried.
			JSONObject data = result.orginData.optJSONObject("data");
			result.state = data != null;
			if (result.state) {
				JSONObject description = data.optJSONObject("description");
				// The reply's "description" object is saved as the user's info before intoLogin
				// logs the session out.
				UserInfo.saveUserInfo(description, RestPswActivity.this);
				Utility.showToast(RestPswActivity.this,
						R.string.modify_success);
				setResult(RESULT_OK);
				finish();
				intoLogin();
			} else {
				JSONObject error = result.orginData.optJSONObject("error");
				String modify_faield = getString(R.string.modify_faield);
				// Falls back to the generic failure text when the reply has no "error" object or
				// that object has no "description".
				String tipString = error == null ? modify_faield : error
						.optString("description", modify_faield);
				Utility.showToast(RestPswActivity.this, tipString);

			}
		}

		@Override
		public void fault(Object data) {
			submitbtn.setClickable(true);
			progressDialog.dismiss();
			Utility.showToast(RestPswActivity.this, R.string.modify_faield);
		}

	}

	/**
	 * Clears the stored login, shows the re-login notice and opens LoginActivity in place of this
	 * screen.
	 */
	protected void intoLogin() {
		UserInfo.loginOut(RestPswActivity.this);
		ToastUtil.show(RestPswActivity.this, R.string.update_userinfo_relogin);
		Intent intent = new Intent();
		intent.setClass(RestPswActivity.this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

}

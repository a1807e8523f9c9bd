/*
 * Registration screen: the user enters a phone number, requests an SMS code, then submits phone,
 * code, nickname and password. afterTextChanged runs on every edit of the four fields. It enables
 * the code button only for an 11-character phone number while no code request is pending, and
 * enables submit once all fields are filled and the password has 8 to 16 characters. Requesting a
 * code starts a 60-second CountDown that relabels the button each second and resets it at the end
 * or when the request fails. The nested callbacks dismiss the progress dialog and either close the
 * screen after a successful sign-up or show the server's error and clear the form.
 */
package com.ixnevex.appfactory.activity.sign;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.GetMobileCaptchaDataInvoker;
import com.ixnevex.appfactory.utils.SignUpDataInvoker;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;

import org.json.JSONObject;

import java.lang.Character.UnicodeBlock;
import java.util.ArrayList;
import java.util.List;

public class SignUpActivity extends BaseBackActivity implements TextWatcher {
	/**
	 * True from a code request until resetGetInvalidataBtn runs. While it is set, afterTextChanged
	 * keeps the code button disabled even for a valid phone number.
	 */
	protected boolean invokeGetMobileCaptcha = false;
	protected EditText phoneNum;
	protected EditText password;
	protected EditText validatenum;
	protected EditText nickName;
	protected EffButton submitbtn;
	protected EffButton getInvalidataNum;
	protected View phoneNumgap;
	protected View pswgap;
	protected View validataegap;
	protected View nicknamegap;
	/**
	 * One 60-second timer is reused for every code request: start is called on each request, and
	 * cancel on a failure or when the screen finishes.
	 */
	protected CountDown countDownTimer = new CountDown(60000);
	SimpleDialog progressDialog;
	GetMobileCaptchaDataInvoker getMobileCaptchaDataInvoker;
	GetMobileCaptchaCallBack getMobileCaptchaCallBack;
	SignUpDataInvoker signUpDataInvoker;
	SignUpCallBack signUpCallBack;
	ImageView showPswView;
	ScrollView scrollView;
	View scrollContent;
	/**
	 * Watchers attached by the show/hide toggle, kept so the next toggle can detach them all
	 * before adding new ones.
	 */
	private final List<TextWatcher> pswWatchers = new ArrayList<TextWatcher>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first because the listeners set up below use the fields it looks up.
		initView();
		initCallBack();
		scrollView = (ScrollView) Utility.findViewById(mRootView,
				R.id.scrollView);
		scrollContent = Utility.findViewById(mRootView,
				R.id.scrollContent);
		OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				// Only gaining focus triggers the scroll. After 500 ms the view scrolls to y =
				// content height − viewport height, which is the bottom; a 1800 px content in a
				// 1200 px view scrolls to 600.
				if (arg1) {
					scrollView.postDelayed(new Runnable() {

						@Override
						public void run() {
							scrollView.smoothScrollTo(
									0,
									scrollContent.getMeasuredHeight()
											- scrollView.getHeight());

						}
					}, 500);
				}

			}
		};

		nickName.setOnFocusChangeListener(focusChangeListener);
		password.setOnFocusChangeListener(focusChangeListener);
		validatenum.setOnFocusChangeListener(focusChangeListener);

		// 设置Click 是滚动到最底部
		OnClickListener clickListener = new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				scrollView.postDelayed(new Runnable() {

					@Override
					public void run() {
						scrollView.smoothScrollTo(
								0,
								scrollContent.getMeasuredHeight()
										- scrollView.getHeight());

					}
				}, 500);

			}
		};
		nickName.setOnClickListener(clickListener);
		password.setOnClickListener(clickListener);
		validatenum.setOnClickListener(clickListener);
	}
	
	
	protected void initCallBack() {
		signUpCallBack = new SignUpCallBack();
		// Each invoker gets its callback at construction; finish later destroys both invokers.
		signUpDataInvoker = new SignUpDataInvoker(signUpCallBack);
		getMobileCaptchaCallBack = new GetMobileCaptchaCallBack();
		getMobileCaptchaDataInvoker = new GetMobileCaptchaDataInvoker(
				getMobileCaptchaCallBack);

	}
	
	protected void initView() {
		setTitle(R.string.signup);
		progressDialog = new SimpleDialog(this);
		progressDialog.setCancelable(true);
		phoneNum = (EditText) Utility.findViewById(mRootView, R.id.phoneNum);
		password = (EditText) Utility.findViewById(mRootView, R.id.password);
		validatenum = (EditText) Utility.findViewById(mRootView,
				R.id.validatenum);
		nickName = (EditText) Utility.findViewById(mRootView, R.id.nickName);
		// The filter rejects the whole inserted chunk if any character fails
		// Character.isLetterOrDigit, which also accepts non-ASCII letters; returning null keeps
		// the input. Pasting "ab c" inserts nothing, while typing "b" is accepted.
		nickName.setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				for (int i = start; i < end; i++) {
					if (!Character.isLetterOrDigit(source.charAt(i))) {
						return "";
					}
				}
				return null;
			}
		} });
		showPswView = (ImageView) Utility.findViewById(mRootView,
				R.id.showPswView);
		phoneNumgap = findViewById(R.id.phoneNumgap);
		pswgap = findViewById(R.id.pswgap);
		submitbtn = (EffButton) findViewById(R.id.submitbtn);

		validataegap = Utility.findViewById(mRootView,
				R.id.validataegap);
		nicknamegap = Utility.findViewById(mRootView, R.id.nicknamegap);
		getInvalidataNum = (EffButton) Utility.findViewById(mRootView,
				R.id.getInvalidataNum);

		Utility.setViewBackGroundColor(getStatusBarColor(), phoneNumgap,
				pswgap, validataegap, nicknamegap);

		BitmapDrawable effDrawable = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.sign_btn_bg);
		submitbtn.normalDrawable = effDrawable;
		submitbtn.pressDrawable = effDrawable;
		submitbtn.updateEffDrawable();
		submitbtn.setTint(getStatusBarColor(), getStatusBarColor());
		getInvalidataNum.normalDrawable = effDrawable;
		getInvalidataNum.pressDrawable = effDrawable;
		submitbtn.getPaint().setFakeBoldText(true);
		getInvalidataNum.updateEffDrawable();
		getInvalidataNum.setTint(getStatusBarColor(), getStatusBarColor());

		showPswView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Removing the previous toggle's watchers before adding new ones limits the field
				// to the filters of the latest toggle.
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
							// Keeps only an ASCII digit or letter as the last character and
							// deletes anything else. The deletion fires the watcher again on the
							// shorter text, and an empty field throws inside substring, which the
							// catch ignores.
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

					showPswView.setImageResource(R.drawable.show_psw_eye);

					// In the masked branch two identical filter watchers are attached; both go
					// through addPswWatcher, so the next toggle removes both.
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
				}
				password.setSelection(password.getText().length());
			}
		});
		phoneNum.addTextChangedListener(this);
		password.addTextChangedListener(this);
		validatenum.addTextChangedListener(this);
		nickName.addTextChangedListener(this);
		getInvalidataNum.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A code is requested only when Utility.isMobileNO accepts the phone text;
				// otherwise only a toast is shown.
				boolean isMobile = Utility.isMobileNO(phoneNum.getText()
						.toString());
				if (isMobile) {
					invokeGetInvalidataNum();
				} else {
					ToastUtil.show(SignUpActivity.this,
							R.string.uninvalidata_phonenumber);
				}
			}
		});

		// 密码长度须为8~16位
		submitbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (!(password.getText().length() >= 8 && password.getText()
						.length() <= 16)) {
					ToastUtil.show(SignUpActivity.this,
							R.string.psw_unenough_length);
					return;
				}
				submit();
			}
		});
	}

	/**
	 * Submit stays blocked until a SignUpCallBack method restores it, and the dialog shows the
	 * waiting text during the request.
	 */
	protected void submit() {
		progressDialog.updateText(R.string.isregist_wait);
		progressDialog.show();
		submitbtn.setClickable(false);
		signUpDataInvoker.signUp(phoneNum.getText().toString(), validatenum
				.getText().toString(), nickName.getText().toString(), password
				.getText().toString(), SignUpActivity.this);
	}

	@Override
	public void finish() {
		// After the base finish, the timer is cancelled so onTick and onFinish stop updating the
		// button, and the helpers and callbacks are released.
		super.finish();
		countDownTimer.cancel();
		signUpDataInvoker.destory();
		signUpDataInvoker = null;
		signUpCallBack = null;
		getMobileCaptchaDataInvoker.destory();
		getMobileCaptchaDataInvoker = null;
		getMobileCaptchaCallBack = null;

	}

	protected void invokeGetInvalidataNum() {
		// The flag is set and the timer started before the request is sent, so the button counts
		// down while waiting. A failed reply undoes both through resetGetInvalidataBtn.
		invokeGetMobileCaptcha = true;
		getInvalidataNum.setClickable(false);
		countDownTimer.start();
		progressDialog.updateText(R.string.isgetinvalidatanum_wait);
		progressDialog.show();
		getMobileCaptchaDataInvoker.getMobileCaptcha(phoneNum.getText()
				.toString(), "1");
	}

	/**
	 * Ticks once per second over the given duration: CountDownTimer calls onTick on each interval
	 * and onFinish at the end.
	 */
	protected class CountDown extends CountDownTimer {
		public CountDown(long millisInFuture) {
			super(millisInFuture, 1000);
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public void onTick(long millisUntilFinished) {
			// Whole seconds left, rounded down: 59400 ms shows 59, followed by the re-get text.
			int secord = (int) (millisUntilFinished / 1000);
			String re_get = SignUpActivity.this.getResources().getString(
					R.string.reget);
			getInvalidataNum.setText(secord + re_get);
			getInvalidataNum.setDrawingCacheBackgroundColor(R.color.darkgrey);
		}

		@Override
		public void onFinish() {
			resetGetInvalidataBtn();
		}
	}

	class GetMobileCaptchaCallBack implements
			DataInvokeCallBack<BaseMessageReciver> {
		@Override
		public void success(BaseMessageReciver result) {
			progressDialog.dismiss();
			// On a refused request the countdown is cancelled and the button reset at once, so
			// another code can be requested without waiting out the 60 seconds.
			if (result.state) {
				ToastUtil.show(SignUpActivity.this,
						R.string.getinvalidatanum_success);
			} else {
				ToastUtil.show(SignUpActivity.this,
						R.string.getinvalidatanum_failed);
				countDownTimer.cancel();
				resetGetInvalidataBtn();
				Log.d(TAG, result.orginData.toString());
			}
		}

		@Override
		public void fault(Object data) {
			// A transport failure resets the button the same way a refused reply does.
			progressDialog.dismiss();
			ToastUtil
					.show(SignUpActivity.this, R.string.getinvalidatanum_failed);
			countDownTimer.cancel();
			resetGetInvalidataBtn();
		}
	}

	class SignUpCallBack implements DataInvokeCallBack<BaseMessageReciver> {
		@Override
		public void success(BaseMessageReciver result) {
			Log.i("msg", "123456  ====" + result.message);

			progressDialog.dismiss();
			submitbtn.setClickable(true);

			if (result.state) {
				ToastUtil.show(SignUpActivity.this, R.string.regist_success);
				// This finish also cancels the timer and destroys both request helpers.
				finish();
			} else {
				// The error text comes from error.description, else the generic failure string.
				// All four fields are then cleared, which through afterTextChanged disables both
				// buttons.
				JSONObject error = result.orginData.optJSONObject("error");
				String modify_faield = getString(R.string.modify_faield);
				String tipString = error == null ? modify_faield : error
						.optString("description", modify_faield);
				Utility.showToast(SignUpActivity.this, tipString);
				phoneNum.setText("");
				password.setText("");
				validatenum.setText("");
				nickName.setText("");
			}
		}

		@Override
		public void fault(Object data) {
			// A transport failure keeps the entered data so the user can resubmit.
			progressDialog.dismiss();
			submitbtn.setClickable(true);
			ToastUtil.show(SignUpActivity.this, R.string.regist_faield);
		}
	}

	protected void resetGetInvalidataBtn() {
		// Restores the label and clears the pending flag. The button is re-enabled if any phone
		// text remains; afterTextChanged's 11-character rule applies again at the next edit.
		getInvalidataNum.setText(R.string.getvalidatenum);
		invokeGetMobileCaptcha = false;
		if (phoneNum.getText().length() > 0)
			getInvalidataNum.setEnabled(true);
		getInvalidataNum.setClickable(true);
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_signup;
	}

	private void addPswWatcher(TextWatcher w) {
		pswWatchers.add(w);
		password.addTextChangedListener(w);
	}

	/**
	 * Returns true when the character lies in the CJK unified, compatibility or extension-A
	 * ideograph blocks, general or CJK punctuation, or halfwidth/fullwidth forms. '中' gives true
	 * and 'a' gives false.
	 */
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
	public void changedTheme(int old_main_bg_color, int old_statusbar_bgcolor)
			throws Exception {

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// The code button needs exactly 11 characters, so a 10-character number keeps it disabled,
		// as does a pending code request.
		if (phoneNum.getText().length() == 11 && !invokeGetMobileCaptcha) {
			getInvalidataNum.setEnabled(true);
		} else {
			getInvalidataNum.setEnabled(false);
		}
		// Submit needs a non-empty phone, code and nickname and a password of 8 to 16 characters;
		// a 17-character password disables it.
		if (phoneNum.getText().length() > 0
				&& password.getText().length() >= 8
				&& password.getText().length() <= 16
				&& validatenum.getText().length() > 0
				&& nickName.getText().length() > 0) {
			submitbtn.setEnabled(true);
		} else {
			submitbtn.setEnabled(false);
		}
	}
}

/*
 * Resets a forgotten password with an SMS code. afterTextChanged enables the code and submit
 * buttons from the three fields' lengths. The code button starts a 60-second countdown and a
 * captcha request of type DataInvokeUtil.MobileCaptchaType_ForgetPsw; if that request fails, the
 * captcha callback cancels the countdown and restores the button. Submit checks the phone format
 * and password length, locks itself and calls FindpswDate; FindPswCallBack unlocks it and either
 * closes the screen or shows the server's error. invokeGetMobileCaptcha is shared by the
 * countdown, the callbacks and afterTextChanged. finish cancels the timer and releases both
 * invokers.
 */
package com.ixnevex.appfactory.activity.sign;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.FindpswDate;
import com.ixnevex.appfactory.utils.GetMobileCaptchaDataInvoker;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;

import org.json.JSONObject;

/**
 * Forgotten password: phone number, SMS code (type "2") and a new password of 8 to 16
 * characters. On success the screen closes and the user signs in with the new password.
 */
public class FindPswActivity extends BaseBackActivity implements TextWatcher {
	/**
	 * True from a code request until the countdown ends or the request fails.
	 */
	protected boolean invokeGetMobileCaptcha = false;
	protected EditText phoneNum;
	protected EditText password;
	protected EditText validatenum;
	protected EffButton submitbtn;
	protected EffButton getInvalidataNum;
	protected View phoneNumgap;
	protected View pswgap;
	protected View validataegap;
	/**
	 * Runs for 60000 ms with one tick per second; the same timer is restarted on each code
	 * request.
	 */
	protected CountDown countDownTimer = new CountDown(60000);
	/**
	 * One dialog serves both the code request and the reset request.
	 */
	SimpleDialog progressDialog;
	GetMobileCaptchaDataInvoker getMobileCaptchaDataInvoker;
	GetMobileCaptchaCallBack getMobileCaptchaCallBack;
	FindpswDate findpswDate;
	FindPswCallBack findPswCallBack;
	ImageView showPswView;
	ScrollView scrollView;
	View scrollContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clicks can only arrive after onCreate, by which time initCallBack has created the
		// invokers that the listeners set in initView call into.
		initView();
		initCallBack();
		scrollView = (ScrollView) Utility.findViewById(mRootView, R.id.scrollView);
		scrollContent = Utility.findViewById(mRootView, R.id.scrollContent);
		// As on the sign-up screen: a field gaining focus scrolls the form to its bottom.
		View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View arg0, boolean arg1) {
				if (arg1) {
					// After 500 ms it scrolls to content height minus viewport height, the largest
					// offset; for example, content 1400 in a 1000-high view scrolls to 400.
					scrollView.postDelayed(new Runnable() {

						@Override
						public void run() {
							scrollView.smoothScrollTo(0, scrollContent.getMeasuredHeight() - scrollView.getHeight());
						}
					}, 500);
				}
			}
		};
		// Only the password and code fields get this listener; focusing the phone field does not
		// scroll.
		password.setOnFocusChangeListener(focusChangeListener);
		validatenum.setOnFocusChangeListener(focusChangeListener);
	}

	protected void initCallBack() {
		findPswCallBack = new FindPswCallBack();
		findpswDate = new FindpswDate(findPswCallBack);
		getMobileCaptchaCallBack = new GetMobileCaptchaCallBack();
		getMobileCaptchaDataInvoker = new GetMobileCaptchaDataInvoker(getMobileCaptchaCallBack);
	}

	protected void initView() {
		setTitle(R.string.findpsw);
		progressDialog = new SimpleDialog(this);
		progressDialog.setCancelable(true);
		phoneNum = (EditText) Utility.findViewById(mRootView, R.id.phoneNum);
		password = (EditText) Utility.findViewById(mRootView, R.id.password);
		validatenum = (EditText) Utility.findViewById(mRootView, R.id.validatenum);
		showPswView = (ImageView) Utility.findViewById(mRootView, R.id.showPswView);
		phoneNumgap = findViewById(R.id.phoneNumgap);
		pswgap = findViewById(R.id.pswgap);
		validataegap = Utility.findViewById(mRootView, R.id.validataegap);
		submitbtn = (EffButton) findViewById(R.id.submitbtn);
		getInvalidataNum = (EffButton) Utility.findViewById(mRootView, R.id.getInvalidataNum);

		Utility.setViewBackGroundColor(getStatusBarColor(), phoneNumgap, pswgap, validataegap);

		// One drawable is both the normal and the pressed state of both buttons, tinted with the
		// status bar colour so the buttons follow the theme.
		BitmapDrawable effDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.sign_btn_bg);
		submitbtn.normalDrawable = effDrawable;
		submitbtn.pressDrawable = effDrawable;
		submitbtn.updateEffDrawable();
		submitbtn.setTint(getStatusBarColor(), getStatusBarColor());
		submitbtn.getPaint().setFakeBoldText(true);
		getInvalidataNum.normalDrawable = effDrawable;
		getInvalidataNum.pressDrawable = effDrawable;
		getInvalidataNum.updateEffDrawable();
		getInvalidataNum.setTint(getStatusBarColor(), getStatusBarColor());

		showPswView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The whole input type is compared, so any value other than the visible-password
				// type counts as masked and switches to visible.
				if (password.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
					password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					showPswView.setImageResource(R.drawable.psw_right_icon);
				} else {
					password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					showPswView.setImageResource(R.drawable.show_psw_eye);
				}
				// Puts the cursor back at the end of the text after the input type changes.
				password.setSelection(password.getText().length());
			}
		});
		// All three fields share this activity as TextWatcher, so any edit re-evaluates both
		// buttons.
		phoneNum.addTextChangedListener(this);
		password.addTextChangedListener(this);
		validatenum.addTextChangedListener(this);
		getInvalidataNum.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A request starts only for a number that Utility.isMobileNO accepts;
				// afterTextChanged only checks for 11 characters.
				if (Utility.isMobileNO(phoneNum.getText().toString())) {
					invokeGetInvalidataNum();
				} else {
					ToastUtil.show(FindPswActivity.this, R.string.uninvalidata_phonenumber);
				}
			}
		});
		submitbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The checks repeat here because afterTextChanged only needs a non-empty phone
				// field and a length, not a valid number.
				if (!Utility.isMobileNO(phoneNum.getText().toString())) {
					ToastUtil.show(FindPswActivity.this, R.string.uninvalidata_phonenumber);
					return;
				}
				// 密码长度须为8~16位
				if (!(password.getText().length() >= 8 && password.getText().length() <= 16)) {
					ToastUtil.show(FindPswActivity.this, R.string.psw_unenough_length);
					return;
				}
				submit();
			}
		});
	}

	protected void submit() {
		progressDialog.updateText(R.string.restpsw_wait);
		progressDialog.show();
		// Only setClickable(false), so the button keeps its enabled look while the request runs;
		// FindPswCallBack makes it clickable again on both outcomes.
		submitbtn.setClickable(false);
		// The new password is sent as both the password and its confirmation.
		findpswDate.Findpsw(phoneNum.getText().toString(), password.getText().toString(),
				password.getText().toString(), validatenum.getText().toString(), this);
	}

	@Override
	public void finish() {
		super.finish();
		// Cancelling stops ticks that would otherwise keep relabelling the button after the screen
		// closes.
		countDownTimer.cancel();
		// Each invoker is released and nulled, and its callback dropped, so no late result reaches
		// this screen.
		if (findpswDate != null) {
			findpswDate.destory();
			findpswDate = null;
		}
		findPswCallBack = null;
		if (getMobileCaptchaDataInvoker != null) {
			getMobileCaptchaDataInvoker.destory();
			getMobileCaptchaDataInvoker = null;
		}
		getMobileCaptchaCallBack = null;
	}

	protected void invokeGetInvalidataNum() {
		// The flag is set first, so afterTextChanged keeps the button disabled for the whole
		// countdown even if the phone field is edited.
		invokeGetMobileCaptcha = true;
		getInvalidataNum.setClickable(false);
		getInvalidataNum.setEnabled(false);
		// The countdown starts with the request, not on its success; both failure paths of the
		// callback cancel it.
		countDownTimer.start();
		progressDialog.updateText(R.string.isgetinvalidatanum_wait);
		progressDialog.show();
		getMobileCaptchaDataInvoker.getMobileCaptcha(phoneNum.getText().toString(),
				DataInvokeUtil.MobileCaptchaType_ForgetPsw);
	}

	protected class CountDown extends CountDownTimer {
		public CountDown(long millisInFuture) {
			super(millisInFuture, 1000);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// The remaining time is truncated to whole seconds: 59800 ms shows 59 followed by the
			// reget text.
			int second = (int) (millisUntilFinished / 1000);
			getInvalidataNum.setText(second + getResources().getString(R.string.reget));
		}

		@Override
		public void onFinish() {
			resetGetInvalidataBtn();
		}
	}

	protected void resetGetInvalidataBtn() {
		getInvalidataNum.setText(R.string.getvalidatenum);
		invokeGetMobileCaptcha = false;
		// The button is enabled again only for an 11-character phone field, as in
		// afterTextChanged, but it is made clickable either way.
		if (phoneNum.getText().length() == 11)
			getInvalidataNum.setEnabled(true);
		getInvalidataNum.setClickable(true);
	}

	class GetMobileCaptchaCallBack implements DataInvokeCallBack<BaseMessageReciver> {
		@Override
		public void success(BaseMessageReciver result) {
			progressDialog.dismiss();
			// On success the countdown keeps running, so the user must wait before asking for
			// another code.
			if (result.state) {
				ToastUtil.show(FindPswActivity.this, R.string.getinvalidatanum_success);
			} else {
				// The server's reason (e.g. an unknown number) is shown when it gives one.
				JSONObject error = result.orginData.optJSONObject("error");
				String failed = getString(R.string.getinvalidatanum_failed);
				Utility.showToast(FindPswActivity.this, error == null ? failed : error.optString("description", failed));
				// Cancelling before the reset keeps a later tick from overwriting the restored
				// label.
				countDownTimer.cancel();
				resetGetInvalidataBtn();
			}
		}

		@Override
		public void fault(Object data) {
			progressDialog.dismiss();
			ToastUtil.show(FindPswActivity.this, R.string.getinvalidatanum_failed);
			countDownTimer.cancel();
			resetGetInvalidataBtn();
		}
	}

	class FindPswCallBack implements DataInvokeCallBack<BaseMessageReciver> {
		@Override
		public void success(BaseMessageReciver result) {
			progressDialog.dismiss();
			submitbtn.setClickable(true);
			if (result.state) {
				ToastUtil.show(FindPswActivity.this, R.string.modify_success);
				// finish closes the screen and also releases both invokers.
				finish();
			} else {
				JSONObject error = result.orginData.optJSONObject("error");
				String modify_faield = getString(R.string.modify_faield);
				Utility.showToast(FindPswActivity.this, error == null ? modify_faield : error.optString("description", modify_faield));
			}
		}

		@Override
		public void fault(Object data) {
			progressDialog.dismiss();
			submitbtn.setClickable(true);
			ToastUtil.show(FindPswActivity.this, R.string.modify_faield);
		}
	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_findpsw;
	}

	@Override
	public void changedTheme(int old_main_bg_color, int old_statusbar_bgcolor) throws Exception {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The code button needs exactly 11 characters and no pending request.
		getInvalidataNum.setEnabled(phoneNum.getText().length() == 11 && !invokeGetMobileCaptcha);
		// Submit needs a phone, a code and a password of 8 to 16 characters.
		submitbtn.setEnabled(phoneNum.getText().length() > 0 && validatenum.getText().length() > 0
				&& password.getText().length() >= 8 && password.getText().length() <= 16);
	}
}

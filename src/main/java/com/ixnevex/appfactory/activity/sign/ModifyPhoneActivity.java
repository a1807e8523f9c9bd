/*
 * Screen for changing the account's phone number using a verification code. The user enters a new
 * number and requests a code through GetMobileCaptchaDataInvoker, then submits the number and code
 * through ModifyPhoneDate. Requesting a code starts a 60-second CountDown that keeps the request
 * button unclickable and shows the seconds left; a failed request cancels the countdown and resets
 * the button at once. A successful change sets RESULT_OK and finishes, while a failure makes
 * submit clickable again. The activity watches both fields and enables each button as text is
 * entered.
 */
package com.ixnevex.appfactory.activity.sign;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.GetMobileCaptchaDataInvoker;
import com.ixnevex.appfactory.utils.ModifyPhoneDate;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;

public class ModifyPhoneActivity extends BaseBackActivity implements
		TextWatcher {

	protected EffButton submitbtn;

	protected View phoneNumgap;

	protected EditText phoneNum;

	protected EditText validatenum;

	/**
	 * Set to true when a code is requested and back to false in resetGetInvalidataBtn.
	 */
	protected boolean invokeGetMobileCaptcha = false;

	protected EffButton getInvalidataNum;

	protected View validataegap;

	/**
	 * A single 60-second timer is reused for every request; it is created with the activity and
	 * cancelled in onDestroy.
	 */
	protected CountDown countDownTimer = new CountDown(60 * 1000);

	GetMobileCaptchaCallBack getMobileCaptchaCallBack;
	GetMobileCaptchaDataInvoker getMobileCaptchaDataInvoker;

	private ModifyPhoneDate modifyPhoneDate;

	SimpleDialog progressDialog;

	private ModifyPhoneCallBack modifyPhoneCallBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();
	}

	@Override
	protected void onDestroy() {
		// Stops the ticks so they no longer update the button after the activity is destroyed.
		countDownTimer.cancel();
		super.onDestroy();
	}

	protected void initView() {
		setTitle(R.string.modifyphone);

		progressDialog = new SimpleDialog(this);
		getMobileCaptchaCallBack = new GetMobileCaptchaCallBack();
		getMobileCaptchaDataInvoker = new GetMobileCaptchaDataInvoker(
				getMobileCaptchaCallBack);

		modifyPhoneCallBack = new ModifyPhoneCallBack();
		modifyPhoneDate = new ModifyPhoneDate(modifyPhoneCallBack);

		phoneNum = (EditText) Utility.findViewById(mRootView, R.id.phoneNum);
		validatenum = (EditText) Utility.findViewById(mRootView,
				R.id.validatenum);
		phoneNumgap = findViewById(R.id.phoneNumgap);
		submitbtn = (EffButton) findViewById(R.id.submitbtn);
		validataegap = Utility.findViewById(mRootView, R.id.validataegap);
		getInvalidataNum = (EffButton) Utility.findViewById(mRootView,
				R.id.getInvalidataNum);

		Utility.setViewBackGroundColor(this.getStatusBarColor(), phoneNumgap,
				validataegap);

		BitmapDrawable signInBtnBg = (BitmapDrawable) this.getResources()
				.getDrawable(R.drawable.sign_btn_bg);
		submitbtn.normalDrawable = signInBtnBg;
		submitbtn.pressDrawable = signInBtnBg;
		submitbtn.updateEffDrawable();
		submitbtn.setTint(this.getStatusBarColor(), this.getStatusBarColor());
		submitbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				submit();
			}
		});

		getInvalidataNum.normalDrawable = signInBtnBg;
		getInvalidataNum.pressDrawable = signInBtnBg;
		getInvalidataNum.updateEffDrawable();
		getInvalidataNum.setTint(this.getStatusBarColor(),
				this.getStatusBarColor());

		getInvalidataNum.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The phone format is checked here, not in afterTextChanged, which only checks
				// whether any text exists.
				if (Utility.isMobileNO(phoneNum.getText().toString())) {
					invokeGetInvalidataNum();
				} else {
					ToastUtil.show(ModifyPhoneActivity.this,
							R.string.uninvalidata_phonenumber);
					return;
				}
			}
		});
		phoneNum.addTextChangedListener(this);
		validatenum.addTextChangedListener(this);

	}

	/**
	 * Submit does no format check of its own; it relies on the enable rule in afterTextChanged. It
	 * blocks repeat taps until ModifyPhoneCallBack makes the button clickable again.
	 */
	public void submit() {
		progressDialog.updateText(R.string.restpsw_wait);
		progressDialog.show();
		submitbtn.setClickable(false);

		String _method = "put";
		UserInfo userInfo = UserInfo.getUserInfo(this);
		modifyPhoneDate.modifyphone(userInfo.getUserid(),
				phoneNum.getText().toString(), validatenum.getText().toString(),
				userInfo.getToken(), _method, this);

	}

	@Override
	public int getLayoutResID() {
		return R.layout.activity_modify_phone;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable arg0) {
		// Enabled state follows the text, but during a countdown the button is also unclickable,
		// so typing that re-enables it does not allow a second request before the reset.
		if (phoneNum.getText().length() > 0) {
			getInvalidataNum.setEnabled(true);
		} else {
			getInvalidataNum.setEnabled(false);
		}

		if (phoneNum.getText().length() > 0
				&& validatenum.getText().length() > 0) {
			submitbtn.setEnabled(true);
		} else {
			submitbtn.setEnabled(false);
		}
	}

	/**
	 * Ticks every 1000 ms; for example, 42500 ms left shows 42 followed by the reget text.
	 */
	protected class CountDown extends CountDownTimer {

		public CountDown(long millisInFuture) {
			super(millisInFuture, 1000);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			int second = (int) (millisUntilFinished / 1000);
			String str = getResources().getString(R.string.reget);
			getInvalidataNum.setText(second + str);
		}

		@Override
		public void onFinish() {
			resetGetInvalidataBtn();
		}

	}

	/**
	 * Restores the label and the flag. The button is re-enabled only when a number is present, but
	 * it becomes clickable again in every case.
	 */
	protected void resetGetInvalidataBtn() {
		getInvalidataNum.setText(R.string.getvalidatenum);
		invokeGetMobileCaptcha = false;
		if (phoneNum.getText().length() > 0) {
			getInvalidataNum.setEnabled(true);
		}
		getInvalidataNum.setClickable(true);
	}

	protected void invokeGetInvalidataNum() {
		invokeGetMobileCaptcha = true;
		getInvalidataNum.setClickable(false);
		// The countdown starts before the request is sent, so the button is locked at once; the
		// callback undoes this on failure.
		countDownTimer.start();
		progressDialog.updateText(R.string.isgetinvalidatanum_wait);
		progressDialog.show();
		getMobileCaptchaDataInvoker.getMobileCaptcha(phoneNum.getText()
				.toString(), "3");
	}

	class GetMobileCaptchaCallBack implements
			DataInvokeCallBack<BaseMessageReciver> {

		@Override
		public void success(BaseMessageReciver result) {
			progressDialog.dismiss();
			if (result.state) {
				ToastUtil.show(ModifyPhoneActivity.this,
						R.string.getinvalidatanum_success);
			} else {
				ToastUtil.show(ModifyPhoneActivity.this,
						R.string.getinvalidatanum_failed);
				// Cancelling stops the timer before onFinish runs, so the reset is called directly
				// here.
				countDownTimer.cancel();
				resetGetInvalidataBtn();
				Log.d(TAG, result.orginData.toString());
				return;
			}

		}

		@Override
		public void fault(Object msg) {
			progressDialog.dismiss();
			ToastUtil.show(ModifyPhoneActivity.this,
					R.string.getinvalidatanum_failed);
			countDownTimer.cancel();
			resetGetInvalidataBtn();
		}
	}

	class ModifyPhoneCallBack implements DataInvokeCallBack<BaseMessageReciver> {

		@Override
		public void success(BaseMessageReciver result) {
			Log.i("msg", "*********************");
			Log.i("msg", result.message);
			progressDialog.dismiss();

			if (result.state) {
				ToastUtil.show(ModifyPhoneActivity.this, R.string.modify_success);
				// RESULT_OK tells a caller that started this screen for a result that the change
				// succeeded.
				setResult(RESULT_OK);
				finish();

			} else {
				ToastUtil.show(ModifyPhoneActivity.this, R.string.modify_faield);
				submitbtn.setClickable(true);
				Log.d(TAG, result.orginData.toString());
				return;
			}

		}

		@Override
		public void fault(Object msg) {
			progressDialog.dismiss();
			submitbtn.setClickable(true);
			ToastUtil.show(ModifyPhoneActivity.this, R.string.modify_faield);
		}
	}

}

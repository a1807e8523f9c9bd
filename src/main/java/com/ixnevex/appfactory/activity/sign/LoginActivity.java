/*
 * Sign-in screen that takes a phone number and password, enables its submit button only when both
 * look complete, and sends them through LoginDataInvoker. Submitting locks the button and shows a
 * progress dialog; LoginDataCallback then unlocks the button and closes the dialog. On success it
 * saves the returned user data and closes the screen; otherwise it shows an error toast. An eye
 * icon switches the password between hidden and visible text and installs a fresh character filter
 * on each switch. Focusing or tapping either field scrolls the form to its bottom after a short
 * delay.
 */
package com.ixnevex.appfactory.activity.sign;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.LoginDataInvoker;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.EffButton;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseBackActivity implements TextWatcher {

  protected EffButton submitbtn;

  protected View     phoneNumgap;
  protected View     pswgap;

  protected View     forgetPsw;

  protected EditText phoneNum;
  protected EditText password;
  /**
   * Holds the filtering watchers added by the eye-icon toggle so the next toggle can remove them;
   * the activity's own watcher on the password field is not in this list and stays attached.
   */
  private final List<TextWatcher> pswWatchers = new ArrayList<TextWatcher>();

  protected LoginDataInvoker loginDataInvoker;
  /**
   * Kept as a field so finish can drop the reference once the invoker is destroyed.
   */
  private LoginDataCallback  loginCallBack;

  SimpleDialog      progressDialog;

  ImageView         showPswView;

  ScrollView        scrollView;
  View              scrollContent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // initView must run first because it assigns phoneNum and password, which the listeners below
    // are attached to.
    initView();
    scrollView = (ScrollView) Utility.findViewById(mRootView, R.id.scrollView);
    scrollContent = Utility.findViewById(mRootView, R.id.scrollContent);

    // Acts only when a field gains focus (arg1 true). The target offset is content height minus
    // viewport height, so 1400 - 900 = 500 scrolls to the bottom of the form.
    View.OnFocusChangeListener touchListener = new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View arg0, boolean arg1) {
        if (arg1) {
          int delay = 500;
          // The scroll runs 500 ms later, so it uses the heights measured at that moment rather
          // than at the moment focus changed.
          scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
              scrollView.smoothScrollTo(0, scrollContent.getMeasuredHeight() - scrollView.getHeight());
            }
          }, delay);
        }
      }
    };
    phoneNum.setOnFocusChangeListener(touchListener);
    password.setOnFocusChangeListener(touchListener);

    // Covers taps on a field that already has focus, which raise no focus change, and uses the
    // same delayed scroll.
    View.OnClickListener onClickListener = new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        int delay = 500;
        scrollView.postDelayed(new Runnable() {

          @Override
          public void run() {
            scrollView.smoothScrollTo(0, scrollContent.getMeasuredHeight() - scrollView.getHeight());
          }
        }, delay);
      }
    };
    phoneNum.setOnClickListener(onClickListener);
    password.setOnClickListener(onClickListener);

  }

  protected void initView() {
    setTitle(R.string.signin);
    progressDialog = new SimpleDialog(this);
    progressDialog.setCancelable(true);

    mMoreText.setVisibility(View.VISIBLE);
    setMoreText(R.string.signup);

    phoneNum = (EditText) findViewById(R.id.phoneNum);
    password = (EditText) findViewById(R.id.password);

    showPswView = (ImageView) Utility.findViewById(mRootView, R.id.showPswView);
    phoneNumgap = findViewById(R.id.phoneNumgap);
    pswgap = findViewById(R.id.pswgap);

    forgetPsw = findViewById(R.id.forgetPsw);
    submitbtn = (EffButton) findViewById(R.id.submitbtn);
    // Starts disabled; in this class only afterTextChanged enables it.
    submitbtn.setEnabled(false);

    Utility.setViewBackGroundColor(this.getStatusBarColor(), phoneNumgap, pswgap);

    // The same drawable serves as the normal and the pressed state, and setTint colours both with
    // the status bar colour.
    Drawable signInBtnBg = (BitmapDrawable) this.getResources().getDrawable(R.drawable.sign_btn_bg);
    submitbtn.normalDrawable = signInBtnBg;
    submitbtn.pressDrawable = signInBtnBg;
    submitbtn.updateEffDrawable();
    submitbtn.setTint(this.getStatusBarColor(), this.getStatusBarColor());
    submitbtn.getPaint().setFakeBoldText(true);

    showPswView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Each tap swaps the input type and replaces the previous filtering TextWatcher.
        for (TextWatcher w : pswWatchers) {
          password.removeTextChangedListener(w);
        }
        pswWatchers.clear();
        // The comparison is exact, so any other input type, including the combined hidden-password
        // type set below, leads to the visible branch. Taps therefore alternate between the two
        // types.
        if (password.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {

          password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
          addPswWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
              // Only the last character is checked. For example, '#' (code 35) falls outside ASCII
              // 0-9 (48-57), A-Z (65-90) and a-z (97-122), so "abc#" becomes "abc". That deletion
              // fires this method again, and 'c' passes. On empty text, substring(-1, 0) throws
              // and the catch leaves the text alone.
              try {
                String temp = edt.toString();

                String tem = temp.substring(temp.length() - 1, temp.length());
                char[] temC = tem.toCharArray();
                int mid = temC[0];
                if ((mid >= 48 && mid <= 57) || (mid >= 65 && mid <= 90) || (mid >= 97 && mid <= 122)) {

                } else {
                  edt.delete(temp.length() - 1, temp.length());
                }
              } catch (Exception e) {
              }
            }
          });
          showPswView.setImageResource(R.drawable.psw_right_icon);
        } else {
          // The hidden branch installs the same last-character filter as the visible branch.
          password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          addPswWatcher(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
              try {
                String temp = edt.toString();
                String tem = temp.substring(temp.length() - 1, temp.length());
                char[] temC = tem.toCharArray();
                int mid = temC[0];
                if ((mid >= 48 && mid <= 57) || (mid >= 65 && mid <= 90) || (mid >= 97 && mid <= 122)) {

                } else {
                  edt.delete(temp.length() - 1, temp.length());
                }
              } catch (Exception e) {
              }
            }
          });
          showPswView.setImageResource(R.drawable.show_psw_eye);
        }
        // Puts the cursor after the last character once the input type has changed.
        password.setSelection(password.getText().length());
      }
    });
    submitbtn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        // Checks run in order: first any empty field, then the phone format via
        // Utility.isMobileNO. Each failure shows its own toast and skips login.
        if (phoneNum.getText().length() <= 0 || password.getText().length() <= 0) {
          Utility.showToast(LoginActivity.this, R.string.uninvalidata_signdata);
          return;
        } else {
          if (Utility.isMobileNO(phoneNum.getText().toString())) {
          } else {
            Utility.showToast(LoginActivity.this, R.string.uninvalidata_phonenumber);
            return;
          }
        }
        login();
      }

    });
    forgetPsw.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, FindPswActivity.class);
        startActivity(intent);
      }
    });
    loginCallBack = new LoginDataCallback();
    loginDataInvoker = new LoginDataInvoker(loginCallBack);

    // The activity watches both fields itself, so afterTextChanged rechecks the submit state after
    // any edit to either one.
    phoneNum.addTextChangedListener(this);
    password.addTextChangedListener(this);

  }

  protected void login() {
    // Blocks repeat taps until success or fault in LoginDataCallback makes the button clickable
    // again.
    submitbtn.setClickable(false);
    progressDialog.updateText(R.string.islogin_wait);
    progressDialog.show();
    loginDataInvoker.signIn(phoneNum.getText().toString(), password.getText().toString(), this);
  }

  class LoginDataCallback implements DataInvokeCallBack<BaseMessageReciver> {

    @Override
    public void success(BaseMessageReciver result) {

      progressDialog.dismiss();
      submitbtn.setClickable(true);

      String loginResult = "";

      String defaultErrorStr = getResources().getString(R.string.login_faield);

      // The do/while(false) runs once and lets break fall through to the default error toast
      // below.
      do {
        JSONObject orginData = result.orginData;
        JSONObject data = orginData.optJSONObject("data");
        // Success needs both the state flag and a data object. The meta object inside data is what
        // gets saved, and a missing meta counts as failure.
        if (result.state && data != null) {
          JSONObject meta = data.optJSONObject("meta");
          if (meta == null) {
            break;
          }

          // Saves the user and finishes the screen; the return skips the default toast.
          UserInfo.saveUserInfo(meta, LoginActivity.this);
          Utility.showToast(LoginActivity.this, R.string.login_success);
          finish();
          return;
        } else {
          // With an error object, its description is shown, or the default text when description
          // is absent. Without one, control leaves the loop and the default message is shown.
          JSONObject error = orginData.optJSONObject("error");
          if (error != null) {
            String description = error.optString("description", defaultErrorStr);
            Utility.showToast(LoginActivity.this, description);
            return;
          }
        }

      } while (false);

      loginResult = defaultErrorStr;

      Utility.showToast(LoginActivity.this, loginResult);
    }

    @Override
    public void fault(Object msg) {
      // On a fault, the button and dialog are restored as on success and a generic failure message
      // is shown.
      submitbtn.setClickable(true);
      progressDialog.dismiss();
      Utility.showToast(LoginActivity.this, R.string.login_faield);
    }

  }

  @Override
  public void finish() {
    super.finish();

    // Destroys the invoker once the screen is closing, then drops the callback reference.
    if (loginDataInvoker != null) {
      loginDataInvoker.destory();
    }
    loginCallBack = null;
  }

  /**
   * Registers the watcher both on the EditText and in pswWatchers, so the next toggle can find and
   * remove it.
   */
  private void addPswWatcher(TextWatcher w) {
    pswWatchers.add(w);
    password.addTextChangedListener(w);
  }

  @Override
  public int getLayoutResID() {
    return R.layout.activity_login;
  }

  @Override
  public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
  }

  /**
   * The title's right-hand text, set to sign-up in initView, opens SignUpActivity without
   * finishing this screen.
   */
  @Override
  protected void moreClicked() {
    super.moreClicked();
    Intent intent = new Intent();
    intent.setClass(this, SignUpActivity.class);
    startActivity(intent);
  };

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Shared by both fields: submit is enabled only when the phone number has exactly 11
    // characters and the password is non-empty. A 10-character number keeps it disabled whatever
    // the password is.
    if (phoneNum.getText().length() == 11 && password.getText().length() > 0) {
      submitbtn.setEnabled(true);
    } else {
      submitbtn.setEnabled(false);
    }
  }
}

/*
 * Embeds a comment input bar in a layout, where the user types a comment for articleItem and the
 * write button publishes it through CommentPublishInvoker. The button color tracks whether there
 * is text, and an empty nickname is replaced with the anonymous name string. Gaining focus toggles
 * the soft keyboard, so show, which requests focus, also brings up the keyboard; hide removes the
 * view and the keyboard. SubmitCommentCallBack reports the outcome to commentListener, and destory
 * releases the dialog and invoker.
 */
package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.CommentPublishInvoker;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;

public class CommentInputView extends RelativeLayout {

	protected Context mContext;

	public ArticleItem articleItem;

	public SimpleDialog simpleDialog;

	public CommentPublishInvoker commentPublishInvoker;

	public RelativeLayout topLayout;

	public TextView writeComment;

	public View cancelComment;

	public EditText commentInputText;

	SubmitCommentCallBack callBack;

	public SubmitCommentListener commentListener;

	public CommentInputView(Context context) {
		this(context, null);
	}

	public CommentInputView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);

		// The layout is inflated into this view first, because initChild looks up its children by
		// id.
		inflate(paramContext, R.layout.aappfactory_layout_comment_input, this);
		
	 

		initChild(paramContext);

		// mContext is assigned only after initChild, so initChild uses its parameter; the text
		// watcher reads mContext only on later edits, when it is set.
		this.mContext = paramContext;
	}

	/**
	 * The style argument is dropped; this delegates to the two-argument constructor.
	 */
	public CommentInputView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		this(paramContext, paramAttributeSet);
	}

	protected void initChild(Context context) {

		simpleDialog = new SimpleDialog(context);
		callBack = new SubmitCommentCallBack();
		commentPublishInvoker = new CommentPublishInvoker(callBack);

		topLayout = (RelativeLayout) findViewById(R.id.topLayout);
		writeComment = (TextView) findViewById(R.id.writeComment);
		cancelComment = findViewById(R.id.cancelComment);

		commentInputText = (EditText) findViewById(R.id.commentInputText);
		commentInputText.setTextSize(15);

		commentInputText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				if (commentInputText.getText().length() > 0) {
					writeComment.setTextColor(AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).getMainColor());
				} else {
					writeComment.setTextColor(0xFF999999);
				}

			}
		});
		commentInputText.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only gaining focus toggles the keyboard; losing focus leaves it as it is.
				if (hasFocus) {
					InputMethodManager imm = (InputMethodManager) writeComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});

		writeComment.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (commentInputText.getText().length() == 0) {
					ToastUtil.show(context, R.string.comment_cantnull);
				} else {
					 
					UserInfo user_state = UserInfo.getUserInfo(context);

					simpleDialog.show();
					simpleDialog.updateText(R.string.comment_submit);

					String nickname = user_state.getNickname();
					// Unlike CommentInputPopWin, this sends an empty nickname as the
					// anonymous_commentname string resource.
					if (TextUtils.isEmpty(nickname))
						nickname = getResources().getString(R.string.anonymous_commentname);
					// articleItem must be set before a submit with text, because its id is read
					// here.
					commentPublishInvoker.publishComment(String.valueOf(articleItem.getId()), nickname, commentInputText.getText().toString());

				}
			}
		});
	}
	
	protected void intoLogin(Context context) {
		ToastUtil.show(context, R.string.please_login);
		Intent intent = new Intent();
		intent.setClassName(context, "com.ixnevex.appfactory.activity.sign.LoginActivity");
		context.startActivity(intent);
	}

	/**
	 * Requesting focus fires the focus listener above, which toggles the keyboard; the cursor then
	 * moves past any kept text.
	 */
	public void show() {
		commentInputText.setFocusable(true);
		commentInputText.setFocusableInTouchMode(true);
		commentInputText.requestFocus();
		int length = commentInputText.getText().length();
		commentInputText.setSelection(length);
	}

	public void hide() {
		// GONE removes the view from the layout; show does not set visibility, so callers must
		// make the view visible again themselves.
		setVisibility(View.GONE);
		// 隐藏软键盘
		InputMethodManager inputmanger = (InputMethodManager) writeComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputmanger.hideSoftInputFromWindow(commentInputText.getWindowToken(), 0);

	}

	/**
	 * Nulls the dialog and invoker after releasing them, so the view should not submit afterwards.
	 */
	public void destory() {
		if (simpleDialog != null) {
			simpleDialog.dismiss();
		}
		simpleDialog = null;
		commentListener = null;
		if (commentPublishInvoker != null) {
			commentPublishInvoker.destory();
		}
		commentPublishInvoker = null;

	}

	class SubmitCommentCallBack implements DataInvokeCallBack<BaseMessageReciver> {

		@Override
		public void success(BaseMessageReciver data) {
			simpleDialog.dismiss();
			// On success the input is cleared, and through the text watcher this greys the button
			// again.
			if (data.state) {

				commentInputText.getText().clear();

				ToastUtil.show(getContext(), R.string.comment_success);
				Addintegral.addintegral(getContext());

				if (commentListener != null)
					commentListener.success();

			} else {
				// state false goes through fault(null), so the log line below still runs after the
				// failure handling.
				fault(null);
			}
			Log.d("View", "success" + data);
		}

		@Override
		public void fault(Object data) {
			Log.d("View", "fault" + data);
			ToastUtil.show(getContext(), R.string.comment_failed);
			if (commentListener != null)
				commentListener.failed();
			simpleDialog.dismiss();
		}
	}

	public interface SubmitCommentListener {
		public void success();

		public void failed();
	}

}

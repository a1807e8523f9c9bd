/*
 * Shows a focusable bottom popup where the user types a comment for articleItem and submits it
 * through CommentPublishInvoker. The write button takes the app's main color when there is text
 * and turns grey when the input is empty. Tapping it with text shows a progress dialog and
 * publishes the comment with the user's nickname. SubmitCommentCallBack closes the dialog, clears
 * the input and notifies commentListener; a rejected response takes the same path as a failed
 * request. show focuses the input and opens the popup and keyboard, hide closes both, and destory
 * releases the dialog and invoker.
 */
package com.ixnevex.newsmodule.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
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

public class CommentInputPopWin extends PopupWindow {

	protected Context mContext;

	protected View contentView;

	/**
	 * Must be set before the write button is tapped with text, since its id is read on submit.
	 */
	public ArticleItem articleItem;

	public SimpleDialog simpleDialog;

	public CommentPublishInvoker commentPublishInvoker;

	public RelativeLayout topLayout;

	public TextView writeComment;

	public View cancelComment;

	public EditText commentInputText;

	SubmitCommentCallBack callBack;

	public SubmitCommentListener commentListener;

	public CommentInputPopWin(Context paramContext) {
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 
		this.setBackgroundDrawable(new BitmapDrawable());
		 
		// Resizing the window when the keyboard opens keeps the input visible above it.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		setOutsideTouchable(false);
		
		// Focusable is required for the EditText inside a popup to receive keyboard input.
		setFocusable(true);

		this.mContext = paramContext;

		initChild(paramContext);

	}

	protected void initChild(Context context) {
		this.contentView = LayoutInflater.from(this.mContext).inflate(R.layout.aappfactory_layout_comment_input_popwin, null);
		this.setContentView(contentView);

		simpleDialog = new SimpleDialog(context);
		callBack = new SubmitCommentCallBack();
		commentPublishInvoker = new CommentPublishInvoker(callBack);

		topLayout = (RelativeLayout) Utility.findViewById(contentView, R.id.topLayout);
		writeComment = (TextView) Utility.findViewById(contentView, R.id.writeComment);
		cancelComment = Utility.findViewById(contentView, R.id.cancelComment);

		commentInputText = (EditText) Utility.findViewById(contentView, R.id.commentInputText);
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
					// Grey also appears after a successful submit clears the input.
					writeComment.setTextColor(0xFF999999);
				}

			}
		});
		commentInputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

			}
		});

		writeComment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (commentInputText.getText().length() == 0) {
					ToastUtil.show(context, R.string.comment_cantnull);
				} else {
					UserInfo user_state = UserInfo.getUserInfo(context);
					simpleDialog.show();
					simpleDialog.updateText(R.string.comment_submit);
					String nickname = user_state.getNickname();
					// A missing or empty nickname is sent as an empty string.
					if (TextUtils.isEmpty(nickname))
						nickname = "";
					// The request carries the article id as a string and the full input text; the
					// dialog stays up until SubmitCommentCallBack dismisses it.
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

	public void show(View parentView) {

		dismiss();
		// Focus and cursor are set before showing, so the caret lands after any text kept from an
		// earlier attempt, e.g. at 12 for a 12-character draft.
		commentInputText.setFocusable(true);
		commentInputText.setFocusableInTouchMode(true);
		commentInputText.requestFocus();
		int length = commentInputText.getText().length();
		commentInputText.setSelection(length);

		int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
		int popupHeight = contentView.getHeight();

		if (popupHeight <= 0) { // 说明decorview 没有被渲染
			// When the content has no height yet, this one-shot listener re-shows the popup with
			// NO_GRAVITY at the display height minus the content height once it is laid out.
			contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

				@Override
				public boolean onPreDraw() {
					contentView.getViewTreeObserver().removeOnPreDrawListener(this); // 确保回调以执行一次
					dismiss();
					int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
					showAtLocation(parentView, Gravity.NO_GRAVITY, 0, screenHeight - contentView.getHeight());
					return true;
				}
			});
		}
		// The first show anchors at the bottom; the pre-draw path above may replace it with an
		// explicit y.
		showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
		// The keyboard is toggled 10 ms later, after the popup window exists, so the focused input
		// can receive it.
		contentView.postDelayed(new Runnable() {

			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 10);

		setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				return false;// 让外界执行dismiss
			}
		});
	}

	/**
	 * The keyboard is hidden through the input's window token even when the popup was already
	 * dismissed.
	 */
	public void hide() {
		if (isShowing())
			dismiss();

		// 隐藏软键盘
		InputMethodManager inputmanger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputmanger.hideSoftInputFromWindow(commentInputText.getWindowToken(), 0);

	}

	/**
	 * After this the dialog and invoker are null, so the popup should not submit again.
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
			if (data.state) {
				commentInputText.getText().clear();
				ToastUtil.show(mContext, R.string.comment_success);
				Addintegral.addintegral(mContext);
				if (commentListener != null)
					commentListener.success();
			} else {
				// A response with state false is handled exactly like a failed request.
				fault(null);
			}
		}

		@Override
		public void fault(Object data) {
			ToastUtil.show(mContext, R.string.comment_failed);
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

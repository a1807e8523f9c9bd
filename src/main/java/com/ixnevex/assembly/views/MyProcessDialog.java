package com.ixnevex.assembly.views;

import android.app.Dialog;
import android.content.Context;

import com.ixnevex.assemblyl.R;

/**
 * A small waiting dialog (a spinning progress bar) shown while a request runs.
 */
public class MyProcessDialog extends Dialog {

	public MyProcessDialog(Context context) {
		super(context, R.style.MyProgressDialog);
		setContentView(R.layout.disclose_progress_dialog);
		setCanceledOnTouchOutside(false);
	}
}

/*
 * Hosts the comment list for one article. It hands the article parcelable received under "data" to
 * a NewsCommentFragment, which it places in the commentContent container, and titles the screen
 * "comment".
 */
package com.ixnevex.newsmodule.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.comment.NewsCommentFragment;
import com.cydelio.model.activity.BaseBackActivity;

public class CommentActivity extends BaseBackActivity
{
	private NewsCommentFragment fragment;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		fragment = new NewsCommentFragment();
		Bundle bundle = new Bundle();
		// The article is forwarded unchanged; null is passed on if the launching intent had no
		// "data" extra.
		bundle.putParcelable("data", getIntent().getParcelableExtra("data"));
        // Sets the fragment's boolean "tag" argument to true.
        bundle.putBoolean("tag", true);
		fragment.setArguments(bundle);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// Replace removes whatever fragment sat in commentContent before, so a recreated activity
		// holds one comment fragment there.
		fragmentTransaction.replace(R.id.commentContent, fragment);
		fragmentTransaction.show(fragment);
		fragmentTransaction.commit();
		setTitle(R.string.comment);
	}


	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception
	{
		
	}

	@Override
	public int getLayoutResID()
	{
		return R.layout.aappfactory_activity_comment;
	}
	
	
}

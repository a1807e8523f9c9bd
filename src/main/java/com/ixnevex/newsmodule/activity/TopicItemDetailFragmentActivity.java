/*
 * Shows one topic article inside a detail fragment. Before being passed on, the catalog from the
 * intent is rewritten: its style is reset to 0, and its name is replaced by the article's summary,
 * or by the article's title when the summary is empty. The title-bar "more" button opens the
 * fragment's share panel, and back presses are offered to the fragment first.
 */
package com.ixnevex.newsmodule.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.topic.TopicItemDetailFragment;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;

public class TopicItemDetailFragmentActivity extends BaseBackActivity {
	TopicItemDetailFragment fragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTitlebar_MoreContainer.setVisibility(View.VISIBLE);
		ArticleItem articleItem = this.getIntent().getParcelableExtra(
				"data");
		CatalogItem catalog = this.getIntent().getParcelableExtra(
				"catalog");
		catalog.setCatalogStyle(0);

		// Example: summary "" and title "Flood update" give catname "Flood update"; a non-empty
		// summary always takes precedence.
		if (TextUtils.isEmpty(articleItem.getSummary())) {
			catalog.setCatname(articleItem.getTitle());
		} else {
			catalog.setCatname(articleItem.getSummary());
		}

		fragment = new TopicItemDetailFragment();

		Bundle args = new Bundle();
		args.putParcelable("catalog", catalog);
		args.putString("id", catalog.getCatid());
		args.putParcelable("topic", articleItem);
		fragment.setArguments(args);

		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.topicListContent, fragment);
		transaction.show(fragment);
		transaction.commit();
		// The activity title uses the article title even when the catalog name was set from the
		// summary.
		this.setTitle(articleItem.getTitle());
		
		mTitlebar_More.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The share panel is anchored to the activity's root view.
				fragment.showSharePanel(mRootView);
			}
		});
		Addintegral.addintegral(this);
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception {

	}

	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_activity_fragment_topicdetail_detail;
	}
	
	@Override
	public void onBackPressed() {
		// The activity's own back handling runs only when the fragment returns true; false means
		// the fragment consumed the press.
		if(fragment.onBackPressed())
		{
			super.onBackPressed();
		}
	}
}

/*
 * Two adapters share one ListView. showHistory sets the history adapter, adding a clear footer
 * while keywords exist, and a successful search swaps in the result adapter without the footer.
 * The history is one JSON array string in shared preferences, which readHistory reads fresh each
 * time and saveHistory rewrites before every request. onItemClick tells the two row types apart by
 * class, so one listener serves both lists.
 */
package com.ixnevex.appfactory.activity.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.adaptor.SearchHistoryAdaptor;
import com.ixnevex.appfactory.adaptor.SearchListItemAdaptor;
import com.ixnevex.appfactory.model.SearchHistoryItem;
import com.ixnevex.appfactory.model.SearchMsgReciver;
import com.ixnevex.appfactory.model.SearchNewsItem;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.reslib.shared.AppSharePreference;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.ixnevex.reslib.view.SimpleDialog;
import com.cydelio.model.activity.BaseBackActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索: a keyword typed in searchText is searched from the keyboard's search key. The results list
 * the matching articles with the keyword marked, and a tap opens one. Before a search the list
 * holds the earlier keywords, newest first (a tap searches one again), with a footer that clears
 * them. cancel closes the screen.
 */
public class SearchActivity extends BaseBackActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener {
	/**
	 * Preferences name and key of the history: a JSON array of keywords, newest first.
	 */
	public static final String SearchHistory = "SearchHistory";
	protected EditText searchText;
	protected View cancel;
	protected ListView searchList;
	protected View historyFooter;
	protected SearchHistoryAdaptor historyAdaptor;
	protected SearchListItemAdaptor resultAdaptor;
	/**
	 * One dialog reused for every search; it is dismissed in each callback and again in onDestroy.
	 */
	SimpleDialog progressDialog;

	@Override
	public int getLayoutResID() {
		return R.layout.activity_search;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchText = (EditText) Utility.findViewById(mRootView, R.id.searchText);
		cancel = Utility.findViewById(mRootView, R.id.cancel);
		searchList = (ListView) Utility.findViewById(mRootView, R.id.searchList);
		historyAdaptor = new SearchHistoryAdaptor(this, new ArrayList<SearchHistoryItem>());
		resultAdaptor = new SearchListItemAdaptor(this, new ArrayList<SearchNewsItem>());
		progressDialog = new SimpleDialog(this);
		// Inflated with the list as parent but not attached (false), so it gets list layout
		// params; it becomes a footer only while history is shown.
		historyFooter = LayoutInflater.from(this).inflate(R.layout.search_history_footer, searchList, false);
		historyFooter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing and reloading gives an empty history, and showHistory then removes the
				// footer.
				AppSharePreference.clearShareData(SearchHistory, SearchActivity.this);
				showHistory();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		searchText.setOnEditorActionListener(this);
		searchList.setOnItemClickListener(this);
		showHistory();
	}

	/**
	 * The search key of the keyboard, or Enter, searches.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Two triggers: the IME search action, or an Enter key-down event; an Enter key-up returns
		// false and is not consumed.
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
			search();
			return true;
		}
		return false;
	}

	/**
	 * Searches the typed keyword and keeps it in the history; an empty keyword asks for one.
	 */
	protected void search() {
		// Trimmed, so "  news " is searched and saved as "news", and input of only spaces counts
		// as empty.
		final String keyWords = searchText.getText().toString().trim();
		if (keyWords.length() == 0) {
			ToastUtil.show(this, R.string.inputkeywords);
			return;
		}
		// Saved before the request, so the keyword stays in history even when the search fails or
		// finds nothing.
		saveHistory(keyWords);
		progressDialog.updateText(R.string.xsearch_loading);
		progressDialog.show();
		DataInvokeUtil.searchNews(keyWords, new LoadNetworkBack<SearchMsgReciver>() {
			@Override
			public void Suceess(SearchMsgReciver result) {
				progressDialog.dismiss();
				// A false state or an empty list shows the no-data toast and leaves the current
				// list unchanged.
				if (result.state && result.searchNewsItems.size() > 0) {
					showResults(keyWords, result.searchNewsItems);
				} else {
					ToastUtil.show(SearchActivity.this, R.string.search_nodata);
				}
			}

			@Override
			public void Failure(Object obj) {
				progressDialog.dismiss();
				ToastUtil.show(SearchActivity.this, R.string.search_nodata);
			}

			@Override
			public void otherData(String result) {
				// This path only closes the dialog; no toast is shown.
				progressDialog.dismiss();
			}
		}, new SearchMsgReciver());
	}

	protected void showResults(String keyWords, List<SearchNewsItem> items) {
		// Removing a footer that is not present does nothing, so this call works whether history
		// was shown or not.
		searchList.removeFooterView(historyFooter);
		// The keyword goes to the result adapter, which uses it to mark matches in the rows.
		resultAdaptor.searchKeyWords = keyWords;
		resultAdaptor.setListContentData(items);
		searchList.setAdapter(resultAdaptor);
	}

	protected void showHistory() {
		List<SearchHistoryItem> history = readHistory();
		historyAdaptor.setListContentData(history);
		// The footer is added once, because the count check stops a second copy when showHistory
		// runs again with history still present. Passing false makes it unselectable, so taps
		// reach only its own click listener and never onItemClick.
		if (history.size() > 0 && searchList.getFooterViewsCount() == 0) {
			searchList.addFooterView(historyFooter, null, false);
		} else if (history.size() == 0) {
			searchList.removeFooterView(historyFooter);
		}
		searchList.setAdapter(historyAdaptor);
	}

	protected List<SearchHistoryItem> readHistory() {
		List<SearchHistoryItem> history = new ArrayList<SearchHistoryItem>();
		Object saved = AppSharePreference.getSharedData(SearchHistory, this).get(SearchHistory);
		// With no saved value the list is empty; a value that is not a JSON array is logged and
		// also gives an empty list.
		if (saved != null) {
			try {
				JSONArray keyWords = new JSONArray(saved.toString());
				for (int i = 0; i < keyWords.length(); i++) {
					history.add(new SearchHistoryItem(keyWords.optString(i)));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return history;
	}

	/**
	 * Puts the keyword first; an earlier search of the same keyword is dropped.
	 */
	protected void saveHistory(String keyWords) {
		// Example: with saved history [b, a, c], searching a writes [a, b, c], and searching d
		// writes [d, b, a, c].
		JSONArray saved = new JSONArray();
		saved.put(keyWords);
		for (SearchHistoryItem item : readHistory()) {
			if (!keyWords.equals(item.getData())) {
				saved.put(item.getData());
			}
		}
		Map<String, String> data = new HashMap<String, String>();
		data.put(SearchHistory, saved.toString());
		// The whole array is rewritten as one string value under the SearchHistory key.
		AppSharePreference.saveData(SearchHistory, data, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition goes through the list's wrapping adapter, so positions stay correct
		// while the history footer is present.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof SearchNewsItem) {
			SearchNewsItem it = (SearchNewsItem) item;
			NewsItemClickUtils.OpenItemNewsHandle(this, it.articleItem.getType(), it.articleItem, it.catalogItem);
		} else if (item instanceof SearchHistoryItem) {
			searchText.setText(((SearchHistoryItem) item).getData());
			// The cursor moves to the end of the filled keyword, and searching it again moves that
			// keyword to the front of the history.
			searchText.setSelection(searchText.length());
			search();
		}
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing when the activity is destroyed would leak its window, so it is
		// dismissed first.
		progressDialog.dismiss();
		super.onDestroy();
	}
}

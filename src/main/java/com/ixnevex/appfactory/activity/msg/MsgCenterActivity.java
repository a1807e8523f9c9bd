/*
 * Builds two catalog entries, system notices and then personal messages, each using a
 * MsgHomeFragment constant as both ID and type. It passes them as the fragment's arguments and
 * places that fragment in msgFragmentContainer.
 */
package com.ixnevex.appfactory.activity.msg;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.fragment.msg.MsgHomeFragment;
import com.ixnevex.newsmodule.fragment.newslist.TableCatalogItemsFragmentBase;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.news.CatalogItem;

import java.util.ArrayList;

/**
 * 消息中心: hosts MsgHomeFragment with two tabs, system notices and personal messages.
 */
public class MsgCenterActivity extends BaseBackActivity {

	@Override
	public int getLayoutResID() {
		return R.layout.activity_msg_center;
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.msgcenter);
		ArrayList<CatalogItem> catalogs = new ArrayList<CatalogItem>();
		catalogs.add(catalog(MsgHomeFragment.SYSTEM, getString(R.string.sysnotice)));
		catalogs.add(catalog(MsgHomeFragment.PERSON, getString(R.string.usermsg)));
		MsgHomeFragment msgHomeFragment = new MsgHomeFragment();
		Bundle bundle = new Bundle();
		// The argument key is the Catatlogs constant of TableCatalogItemsFragmentBase.
		bundle.putParcelableArrayList(TableCatalogItemsFragmentBase.Catatlogs, catalogs);
		msgHomeFragment.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// replace, not add: when the activity is re-created after a restore, the restored fragment
		// is swapped for this new one instead of a second one stacking in the container.
		transaction.replace(R.id.msgFragmentContainer, msgHomeFragment);
		transaction.commit();
	}

	/**
	 * The ID and the type both take the same type string, and only the name comes from resources.
	 */
	private static CatalogItem catalog(String type, String name) {
		CatalogItem item = new CatalogItem();
		item.setCatid(type);
		item.setCatalog_type(type);
		item.setCatname(name);
		return item;
	}
}

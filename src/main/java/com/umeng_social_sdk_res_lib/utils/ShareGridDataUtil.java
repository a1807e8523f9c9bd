/*
 * Builds the ordered list of share-panel cells. initBaseShareGridData reads each text from
 * resources and refills the list. removeGridItem and setGridItemLable then change the list in
 * place, matching cells by the key fixed at creation, so a renamed cell is still found by its
 * original text.
 */
package com.umeng_social_sdk_res_lib.utils;

import android.content.Context;

import com.ixnevex.appfactory.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 分享面板的格子数据. 每格有固定的key(初始文字)和可改的label, 例如"收藏"格可改名为"取消收藏"再改回,
 * 删除与改名都按key找格子.
 */
public class ShareGridDataUtil {

	public String Comment;
	public String Collection;
	public String CancelCollection;
	public String CopyLink;
	public String WeiXinFriend;
	public String WeiXinCircle;
	public String SinaWeiBo;
	public String QQ;
	public String QQZone;
	/**
	 * These fields stay null until initBaseShareGridData runs; CancelCollection and RenRen are
	 * loaded but get no cell.
	 */
	public String RenRen;

	/**
	 * 面板显示的格子, 按顺序
	 */
	public List<ShareGridItem> BaseShareGridData = new ArrayList<ShareGridItem>();

	public static class ShareGridItem {
		public final String key;
		public String label;
		public final int icon;

		public ShareGridItem(String key, int icon) {
			this.key = key;
			// label starts equal to key and is the text the panel shows; key never changes, so
			// lookups still work after a rename such as Collection to CancelCollection.
			this.label = key;
			this.icon = icon;
		}
	}

	/**
	 * 读出各项文字, 并把全部格子放回面板
	 */
	public void initBaseShareGridData(Context context) {
		Comment = context.getString(R.string.Comment);
		Collection = context.getString(R.string.Collection);
		CancelCollection = context.getString(R.string.CancelCollection);
		CopyLink = context.getString(R.string.CopyLink);
		WeiXinFriend = context.getString(R.string.WeiXinFriend);
		WeiXinCircle = context.getString(R.string.WeiXinCircle);
		SinaWeiBo = context.getString(R.string.SinaWeiBo);
		QQ = context.getString(R.string.QQ);
		QQZone = context.getString(R.string.QQZone);
		RenRen = context.getString(R.string.RenRen);

		// Clearing first makes a repeat call restore the full default set, undoing earlier
		// removals and renames.
		BaseShareGridData.clear();
		BaseShareGridData.add(new ShareGridItem(WeiXinFriend, R.drawable.grid_weixin_friend));
		BaseShareGridData.add(new ShareGridItem(WeiXinCircle, R.drawable.grid_weixin_circle));
		BaseShareGridData.add(new ShareGridItem(SinaWeiBo, R.drawable.grid_sina));
		BaseShareGridData.add(new ShareGridItem(QQ, R.drawable.grid_qq));
		BaseShareGridData.add(new ShareGridItem(QQZone, R.drawable.grid_qzone));
		BaseShareGridData.add(new ShareGridItem(Comment, R.drawable.grid_write_comment));
		BaseShareGridData.add(new ShareGridItem(Collection, R.drawable.grid_collection));
		BaseShareGridData.add(new ShareGridItem(CopyLink, R.drawable.grid_copy_link));
	}

	public void removeGridItem(String key) {
		Iterator<ShareGridItem> it = BaseShareGridData.iterator();
		while (it.hasNext()) {
			// Every cell with a matching key is removed, not just the first; removing through the
			// iterator avoids a ConcurrentModificationException.
			if (it.next().key.equals(key)) {
				it.remove();
			}
		}
	}

	public void setGridItemLable(String key, String label) {
		for (ShareGridItem item : BaseShareGridData) {
			// Renames each matching cell; an unknown key changes nothing.
			if (item.key.equals(key)) {
				item.label = label;
			}
		}
	}
}

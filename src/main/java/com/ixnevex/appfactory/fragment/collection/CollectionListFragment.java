/*
 * Shows the current user's saved articles in a swipe-menu list. Each row has one red delete
 * action, and a tap opens the article. The list adaptor comes from outside through setAdaptor.
 * initView binds it to the list, so it must be set before initView. Data is read from
 * CollectionUtils on every onResume and again after each delete, which rebuilds the whole list. A
 * user who is not logged in has the fixed id "UserInfo" put in place, so all guest entries share
 * one key.
 */
package com.ixnevex.appfactory.fragment.collection;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.ixnevex.appfactory.R;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.adaptor.NewsListItemBaseAdaptor;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.fragment.BaseNavigateFragment;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.user.UserInfo;

import java.util.List;

public class CollectionListFragment extends BaseNavigateFragment  implements AdapterView.OnItemClickListener {
	public View mLoadingView;
	public SwipeMenuListView mCatalogContentItemListView;
    public  View mEmptyContent;
    /**
     * Kept in a field so catalogItem can still be restored in a later initView when getArguments()
     * returns null.
     */
    protected Bundle arguments = null;
    protected CatalogItem catalogItem;
    protected TextView emptyTipsText;
    protected BaseAdaptor adaptor;
    protected final String SaveAdaptor = "SaveAdaptor";
    protected final String SaveArgs = "SaveArgs";
	@Override
	public int getLayoutResID() {
		return R.layout.fragment_collection_list;
	}
	
	/*
	 * 设置列表数据源
	 */
	public void setAdaptor(BaseAdaptor adaptor) {
	    this. adaptor = adaptor;
	}
	
	protected void getCollectionData(){
		// The same guest-id rule is repeated in the delete handler, so reads and deletes use the
		// same key.
		UserInfo userInfo =UserInfo.getUserInfo(getActivity());
		if(!userInfo.isLogin()){
			userInfo.setUserid("UserInfo");
		}
	    List<ArticleItem> collectionArticleItems = CollectionUtils.getCollectionNewsList(getActivity(), userInfo.getUserid());
	    setCollectionData(collectionArticleItems); 
	    // The tip text is only set when the list is empty and the layout has an emptyTipsText
	    // view.
	    if(collectionArticleItems.size()==0 && emptyTipsText != null){
	    	emptyTipsText.setText(R.string.nocollectionnews);
	    }
	}
	
	public void setCollectionData(List<ArticleItem> result) {
		// With no adaptor set, nothing changes, including the loading view, which stays visible.
		if(adaptor != null){
			if(adaptor.getListContentData() == null){
				adaptor.setListContentData(result);
			}else{
				adaptor.getListContentData().clear();
				adaptor.getListContentData().addAll(result);
			}
			adaptor.notifyDataSetChanged();
			mLoadingView.setVisibility(View.GONE);
			if (adaptor.getListContentData() != null && adaptor.getListContentData().size() != 0) {
				mEmptyContent.setVisibility(View.GONE);
			}else {
				mEmptyContent.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 初始化
	 */
	@Override
	public void initView() {
		    mLoadingView = findViewById(R.id.mLoadingView);
		    emptyTipsText= (TextView) findViewById(R.id.emptyTipsText);
		    mCatalogContentItemListView = (SwipeMenuListView)Utility.findViewById(mRootView, R.id.mCatalogContentItemListView);
		    // step 1. create a MenuCreator
		    SwipeMenuCreator creator = new SwipeMenuCreator() {

		        @Override
		        public void create(SwipeMenu menu) {
		            // create "delete" item
		            SwipeMenuItem deleteMenu = new SwipeMenuItem(
		                    getActivity());
		            // set item background
		            deleteMenu.setBackground(new ColorDrawable( 0xFFFF3A30));
		            // set item width
		            deleteMenu.setWidth((int) TypedValue.applyDimension(
		                     TypedValue.COMPLEX_UNIT_DIP, 60,getActivity().getResources().getDisplayMetrics()));
		            deleteMenu.setTitle("删除");
		            deleteMenu.setTitleSize(16);
		            deleteMenu.setTitleColor(0xFFFFFFFF);
		            // add to menu
		            menu.addMenuItem(deleteMenu);
		        }

		    };
		    // set creator
		    mCatalogContentItemListView.setMenuCreator(creator);
		    mCatalogContentItemListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
		        @Override
		        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		            // Index 0 is the only item the creator adds, the delete action.
		            switch (index) {
		            case 0://删除	
		            	ArticleItem articleItem = (ArticleItem) adaptor.getItem(position);
						UserInfo userInfo =UserInfo.getUserInfo(getActivity());
						if(!userInfo.isLogin()){
							userInfo.setUserid("UserInfo");
						}
						CollectionUtils.deleteCollectionNewsItem(getActivity(),userInfo.getUserid(), articleItem);
		    			// Reloads the full list instead of removing one row, so the list matches
		    			// what is stored.
		    			getCollectionData();
		            	break;
		            }
		            // false : close the menu; true : not close the menu
		            return false;
		        }
		    });
            mEmptyContent = findViewById(R.id.mEmptyContent); 
            // Fresh arguments take priority. Otherwise the Bundle saved by an earlier initView is
            // reused.
            if (getArguments() != null) { 
			    arguments = getArguments();
			    catalogItem = (CatalogItem)arguments.getParcelable("catalog"); 
            }else if (arguments != null) {
			    catalogItem = (CatalogItem)arguments.getParcelable("catalog"); 
            }
            // Any exception, such as a ClassCastException for another adaptor type, is printed and
            // ignored. The adaptor then gets no catalogItem.
            try {
            	((NewsListItemBaseAdaptor)adaptor).catalogItem = catalogItem;
			} catch (Exception e) {
				e.printStackTrace();
			}
            mCatalogContentItemListView.setFooterDividersEnabled(false);
            mCatalogContentItemListView.setAdapter(adaptor);
            mCatalogContentItemListView.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, so entries added or removed on other screens appear when the
		// user returns.
		getCollectionData();
	}
	
	/*
	 * 列表点击事件 进入不同的详情界面
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The list's click position includes header rows. Example: with one header, a click at 3
		// maps to adaptor item 2. A click on a header gives a negative value and is ignored.
		position -= mCatalogContentItemListView.getHeaderViewsCount(); 
		if (position >= 0) {
				ArticleItem item = (ArticleItem)adaptor.getItem(position);
		        CatalogItem catalogItem = new CatalogItem();
		        // The category id is built as a string from the article's extend field.
		        catalogItem.setCatid(String.valueOf(""+item.getExtendField()));
				NewsItemClickUtils.OpenItemNewsHandle(getActivity(), item.getType(), item, catalogItem);
		}
	}
	
}

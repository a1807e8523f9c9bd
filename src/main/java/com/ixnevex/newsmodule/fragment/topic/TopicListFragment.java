/*
 * Lists the topics of a catalog, optionally with a banner taken from the first articles of page
 * one. Every article in a reply, and every list row that is tapped, is given type 8 before
 * NewsItemClickUtils opens it. Tapped rows also have their parent id cleared, so they open as a
 * topic and not as an article inside one.
 */
package com.ixnevex.newsmodule.fragment.topic;

import android.view.View;
import android.widget.AdapterView;

import com.ixnevex.assembly.banner.NetImageBanner;
import com.ixnevex.newsmodule.adaptor.topic.TopicNewsListItemStyleAdaptor;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.BaseMessageReciver;

public class TopicListFragment extends NewsListWidthBannerFragment
{
	@Override
	public void initView()
	{
		super.initView();
		// Replaces the adapter with the topic-style adapter and attaches it to the list.
		adaptor = new TopicNewsListItemStyleAdaptor(getActivity(),catalogItem);
		mCatalogContentItemListView.setAdapter(adaptor);
	}
	
	@Override
	protected void addBanner()
	{
		int catalogStyle = 0;
		// A missing catalog counts as style 0, which keeps the banner. Any positive style turns
		// the banner off.
		if (catalogItem != null) 
		{
			catalogStyle = catalogItem.getCatalogStyle();
		}
		if (catalogStyle > 0) 
		{
			//非头条风格
			haveBanner = false;
		} else
		{
			super.addBanner();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,final int position, long id) 
	{
		// 去掉列表头部的数量得到数据位置
		int i = position - mCatalogContentItemListView.getHeaderViewsCount();
		if (i >= 0)
		{
			// 数据列表
			final ArticleItem item=(ArticleItem) adaptor.getItem(i);
			item.setParentId(null);
			//指定为专题类型打开
			item.setType(8);
			NewsItemClickUtils.OpenItemNewsHandle(getActivity(),item.getType(),item,catalogItem);
		}
	}
	
	@Override
	public void onClick(NetImageBanner banner, int position,Object currentImageItem) 
	{
		// The position indexes bannerData directly, because the banner is built from it in order.
		ArticleItem item=bannerData.get(position);
		//打开banner专题新闻项
		NewsItemClickUtils.OpenItemNewsHandle(getActivity(),item.getType(),item,catalogItem);
		
	}

	@Override
	protected Class<? extends BaseNewsListFragment.BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass()
	{
		return TopicListInvokeCallBack.class;
	}
	
	
	public class TopicListInvokeCallBack extends
			BaseDataInvokeCallBack<ArticleListData> {

		@Override
		public void success(ArticleListData result)
		{
			if (adaptor!=null)
			{
				isLoading = false;
				//数据请求完成后的处理
				for (ArticleItem item : result.articleList)
				{
					//强制为专题类型
					item.setType(8);
				}
				mCatalogContentItemListView.setPullLoadEnable(result.more);
				if (pageNum==1) 
				{
					componetContainer.update(result.componentList);
					if (haveBanner)
					{
						//加载第一页数据清空广告的数据
						//并从列表前部取出最多maxBannerSize条作为banner数据
						bannerData.clear();
						//添加要显示的广告
						int size=0;
						// Moves up to maxBannerSize articles from the front of the reply into the
						// banner, so they are not shown in the list as well. For example, with a
						// limit of 5 and 3 articles, all 3 go to the banner and the list gets
						// none.
						if (result.articleList.size()>=maxBannerSize) 
						{
							size=maxBannerSize;
						}else 
						{
							size=result.articleList.size();
						}
						for(int i=0;i<size;i++)
						{
							bannerData.add(result.articleList.remove(0));
						}
						refreshBanner();
					}
					//加载初始化数据；
					if (adaptor.getListContentData()!=null) 
					{
						adaptor.getListContentData().clear();
					}
				}
				// A null list is replaced by the reply's own list object, so later pages append to
				// that same object.
				if (adaptor.getListContentData()==null) 
				{
					adaptor.setListContentData(result.articleList);
				}else 
				{
					adaptor.getListContentData().addAll(result.articleList);
				}
				adaptor.notifyDataSetChanged();
				mLoadingView.setVisibility(View.GONE);
				mCatalogContentItemListView.stopLoadMore();	
				mCatalogContentItemListView.stopRefresh();
				//添加空数据信息
				if (bannerData.size()==0
						&& (adaptor.getListContentData()==null
							||adaptor.getListContentData().size()==0) 
						&& result.componentList.size()==0)
				{
					mEmptyContent.setVisibility(View.VISIBLE);
				}else 
				{
					mEmptyContent.setVisibility(View.GONE);
				}
				
			}
			
		}
		
	}
}

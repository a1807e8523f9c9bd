/*
 * Shows one topic as a list with a header made of a banner holding the topic's head image and a
 * line of lead text. initOther reads the ArticleItem stored under "topic" and prepares a share
 * panel. getNewsListData asks TopicListDataInvoker for either the topic or one article inside it,
 * and TopicDataInvokeCallBack fills the banner, the lead text and the list from the reply. The
 * banner subclasses resize the banner to the loaded image's aspect ratio. onBackPressed closes an
 * open share panel before allowing back navigation.
 */
package com.ixnevex.newsmodule.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.banner.NetImageBanner;
import com.ixnevex.assembly.banner.NetImageBannerX;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.fragment.BaseNewsListFragment;
import com.ixnevex.newsmodule.fragment.newslist.NewsListWidthBannerFragment;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.ShareGridClickUtil;
import com.ixnevex.newsmodule.utils.TopicListDataInvoker;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.news.TopicDetailDataReciver;
import com.cydelio.model.user.UserInfo;
import com.umeng_social_sdk_res_lib.SocialShareControl;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;
import com.umeng_social_sdk_res_lib.view.SharePopGridWindow;

public class TopicItemDetailFragment extends NewsListWidthBannerFragment 
{
	protected TextView mTopicLeadTxt;
	protected SharePopGridWindow sharePopWindow;
	protected ShareGridDataUtil shareGridDataUtil;
	protected ArticleItem articleItem;
	@Override
	protected void initOther() 
	{
		super.initOther();
		// The arguments must hold a "topic" item, because getNewsListData, showSharePanel and the
		// share handler all read articleItem.
		articleItem=(ArticleItem) arguments.getParcelable("topic");
		//加载分享窗口
		sharePopWindow=new SharePopGridWindow(getActivity());
		//绑定分享项的监听器
		sharePopWindow.setShareGirdListener(new ShareGirdItemListener());
		/**
		 * 加载Share窗口的数据
		 * */
		shareGridDataUtil=new ShareGridDataUtil();
		shareGridDataUtil.initBaseShareGridData(getActivity());
		// The comment entry is taken out of the base share grid, so the panel never offers it.
		shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
	}
	@Override
	protected void addBanner() 
	{
		// 添加图片
		View topicLeadView = LayoutInflater.from(getActivity()).inflate(com.ixnevex.newsmodule.R.layout.topicheader_leadtxt, null);
		this.mTopicLeadTxt = (TextView) Utility.findViewById(topicLeadView, R.id.mTopicLeadTxt);
		banner = new NetImageBanner4Topic(getActivity());
		// The colour of the focused banner item is parsed from the server config's colour string.
		// Color.parseColor throws if that string is not a colour.
		int mainColor = Color.parseColor(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getColor());
		banner.currentFocusItemColor = mainColor;
		banner.defaultLoadBackground = AppFactoryGlobalConfig.getDefaultImagLoadBackground();
		// This writes a static field on NetImageBanner, so every other reader of DefaultDelta also
		// sees 0.5. The starting height is half the screen width, for example 540 px on a 1080 px
		// wide screen, until a loaded image replaces it.
		NetImageBanner.DefaultDelta = 0.5f;
		int bannerHeight = (int) (getResources().getDisplayMetrics().widthPixels * NetImageBanner.DefaultDelta);
		banner.defaultHeight = bannerHeight;
		
		// The banner is added to the header container first and the lead text second. The banner's
		// label strip is hidden once it has been added.
		headerViewContainer.addView(banner);
		// 隐藏文字描述
		banner.bottomLabelLayout.setVisibility(View.GONE);
		headerViewContainer.addView(topicLeadView);
		
		
	
	}
	
	@Override
	protected Class<? extends BaseNewsListFragment.BaseDataInvokeCallBack<? extends BaseMessageReciver>> getDataInvokeCallBackClass()
	{
		return TopicDataInvokeCallBack.class;
	}
	@Override
	protected void initDataInvoker() 
	{
		dataInvoker = new TopicListDataInvoker(
				dataCallback);
	}

	@Override
	protected void getNewsListData() 
	{
		/**
		 * 这里判断，是专题或者 专题中的文章：
		 * ParentId 为空是专题，否则是专题中关联的一个内容
		 * */
		if (TextUtils.isEmpty(articleItem.getParentId())) 
		{
			((TopicListDataInvoker) dataInvoker)
			.getTopicDetailById(String.valueOf(articleItem.getCid()),
					pageNum, pageSize);
		}else
		{
			((TopicListDataInvoker) dataInvoker)
			.getArticleById(String.valueOf(articleItem.getId()),
					articleItem.getParentId(),
					pageNum, pageSize);
		}
		
	}
	
	@Override
	protected void refreshBanner() 
	{
		// Does nothing when there is no banner data or when attached is false. Otherwise it clears
		// the banner and rebuilds an item for every entry in bannerData.
		if (bannerData.size() == 0 || !attached)
		{
			return;
		}
		ArticleItem topicItem = null;
		banner.cleanAll();
		for (ArticleItem simpleTopicItem : bannerData)
		{
			topicItem = simpleTopicItem;
			//进行添加
			banner.addItem(topicItem.getLogo(),topicItem.getTitle(), AppFactoryGlobalConfig.getDefaultImageLoadDrawable());
		}
		banner.updateLayout();
		

	}
	
	/**
	 * Banner image that, once its bitmap loads, stretches across the screen width at the bitmap's
	 * aspect ratio and sets that height on the fragment's banner.
	 */
	protected class BannerImage4Topic extends NetImageBannerX.NetImageViewX4VR
	{
		public BannerImage4Topic(Context context, AttributeSet attrs,
				int defStyle) {
			super(context, attrs, defStyle);
		}

		public BannerImage4Topic(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public BannerImage4Topic(Context context) {
			super(context);
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
		{
			if (loadedImage!=null) 
			{
				//宽高
				Bitmap bitmap = loadedImage;
				float w = (float) bitmap.getWidth();
				float h = (float) bitmap.getHeight();
				setBackgroundColor(Color.TRANSPARENT);
				setImageBitmap(bitmap);

				setAdjustViewBounds(true);
				this.setScaleType(ImageView.ScaleType.FIT_XY);
				// For example, an 800 × 400 bitmap gives a delta of 0.5, so on a 1080 px wide
				// screen the banner becomes 540 px high. Every load overwrites the height, so with
				// several items the last one to load decides it.
				float delta = h / w;
				int bannerHeight = (int) (getResources().getDisplayMetrics().widthPixels * delta);
				banner.defaultHeight = bannerHeight;
				banner.updateLayoutParam();
			}
		}

	}
	
	//为什么要继承这个，主要是为了改变显示高度 ，从图片真实大小读取进行，其他的一样
	protected class NetImageBanner4Topic extends NetImageBannerX
	{
		public NetImageBanner4Topic(
				Context context) {
			super(context);
		}

		/**
		 * Builds a full-width BannerImage4Topic so the height follows the image. It shows the
		 * given default drawable, or the built-in thumbnail when none is given, and starts a load
		 * only for a non-empty address. The view is stored with its label. Nothing is added when
		 * mItems is null.
		 */
		@Override
		public void addItem(String imageAddress, String label,
				Drawable defaultDrawable) {
			if (mItems!=null) {
				NetImageViewX netWebImageViewX =new BannerImage4Topic(getContext());
				//设置图片的默认加载背景色
				netWebImageViewX.defaultBackGroundColor=this.defaultLoadBackground;
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				netWebImageViewX.setLayoutParams(layoutParams);

				
				if (defaultDrawable != null) {
					//加载默认背景图
					netWebImageViewX.defaultDrawable = defaultDrawable;
					netWebImageViewX.setDefaultRes();
					
				} else {
					netWebImageViewX.defaultRes =R.drawable.default_thumbnail_banner;
					
					netWebImageViewX.setImageResource(R.drawable.default_thumbnail_banner);
				}
				if (!TextUtils.isEmpty(imageAddress)) {
					netWebImageViewX.load(imageAddress);
				}
				
				mItems.add(new ImageItem(netWebImageViewX,label,null));
			}
		
		}
		
	}

	/**
	 * Taps on the banner are ignored in this screen.
	 */
	@Override
	public void onClick(NetImageBanner banner, int position, Object currentImageItem)
	{
		
		
	}
	
	/**
	 * Before each show, the collection entry's label is set to cancel or collect, depending on
	 * whether the current user has already collected articleItem. A logged-out user is checked
	 * under the id "UserInfo". Nothing happens if the panel was never created.
	 */
	public void showSharePanel(View container)
	{
		if (sharePopWindow!=null)
		{
			//处理收藏标题的显示
			UserInfo userInfo=UserInfo.getUserInfo(getActivity());
			if (!userInfo.isLogin()) 
			{
				userInfo.setUserid("UserInfo");
			}
			boolean hadCollection=CollectionUtils.hadCollectionNewsItem(getActivity(),userInfo.getUserid(),articleItem);
			if (hadCollection) 
			{
				shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection,shareGridDataUtil.CancelCollection);
			}else 
			{
				shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection,shareGridDataUtil.Collection);
			}
			/**
			 * 每次点击分享，重新初始化分享按钮
			 * */
			sharePopWindow.setShareGridAdaptorData(shareGridDataUtil.BaseShareGridData);
			sharePopWindow.show(container);
		}
	}
	/***
	 * 分享控制必须要加入的回调，
	 * 而且必须获取分享，在回调方法中进行
	 * */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The result goes to the share control after the fragment's own handling.
		SocialShareControl.onActivityResult(requestCode,resultCode,data);
	}
	/**
	 * Returns false when the press was used up closing the share panel, and true when the caller
	 * may go back.
	 */
	public boolean onBackPressed()
	{
		//如果分享窗口显示，关闭
		boolean enableBack=true;
		if (sharePopWindow!=null&&sharePopWindow.isShowing()) 
		{
			sharePopWindow.dismiss();
			enableBack=false;
		}
		return enableBack;
	}
	
	
	public class TopicDataInvokeCallBack extends BaseDataInvokeCallBack<TopicDetailDataReciver>
	{

		@Override
		public void success(TopicDetailDataReciver result)
		{
			// Runs only while the adapter exists. On page 1 it replaces the banner with a single
			// item made from the reply's logo and an empty title. It sets the lead text from
			// prop1, or from the catalog name when prop1 is empty, and clears the list. Every page
			// then appends articleList.
			if (adaptor!=null)
			 {
				isLoading = false;
				//数据请求完成后的处理
				mCatalogContentItemListView.setPullLoadEnable(result.more);
				if (pageNum==1) 
				{
					/***
					 * 加载第一页数据清空广告和空间的数据
					 * 只添加专题的头图作为banner数据
					 * */
					//清空之前的数据
					bannerData.clear();
					//添加要显示的广告
					ArticleItem item=new ArticleItem();
					item.setLogo(result.logo);
					item.setTitle("");
					bannerData.add(item);
					//引导词语
					if (!TextUtils.isEmpty(result.prop1)) 
					{
						mTopicLeadTxt.setText(result.prop1);
					}else 
					{
						mTopicLeadTxt.setText(catalogItem.getCatname());
					}
					
					refreshBanner();
					//加载初始化数据；
					if (adaptor.getListContentData()!=null) 
					{
						adaptor.getListContentData().clear();
					}
					
				}
				if (adaptor.getListContentData()==null) 
				{
					// A null list is replaced by the reply's own list object, so later pages
					// append to that same object.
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
				if (!result.state) 
				{
					mEmptyContent.setVisibility(View.VISIBLE);
				}else 
				{
					mEmptyContent.setVisibility(View.GONE);
				}
				
			}
			
			
		}
		
	}
	 @Override
     public void onItemClick(AdapterView<?> parent, View view, final int position, long id) 
	 {
			super.onItemClick(parent, view, position, id);
	 }
	 //分享面板项的点击监听
     class ShareGirdItemListener implements AdapterView.OnItemClickListener
    {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id)
			{
				// Handles the tapped share entry for this topic's item and catalog. The position
				// indexes the grid data that showSharePanel set on the panel.
				ShareGridClickUtil.ShareGridClickHandle(shareGridDataUtil,position,articleItem,catalogItem,getActivity());
				
			}
	}
}

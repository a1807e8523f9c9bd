/*
 * Shows one news article: onCreate reads the article and catalog from the launching Intent, binds
 * the views, then asks NewsDetailInvoker for the full article, whose reply arrives in success or
 * fault because the activity itself is the invoker's DataInvokeCallBack. success swaps in the
 * server's article, lays out the title bar and bottom bars by the server config's content-show
 * flag, builds a video player when the article carries video JSON, and renders the body as wrapped
 * HTML in the WebBrowser. Collection state is read and written through CollectionUtils under the
 * user's id. The player, share popup and comment input are shared by the back, pause, resume and
 * finish handlers, which null-check the player because it exists only for video articles.
 */
package com.ixnevex.newsmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.cloud.baiduplayer.listener.BaiduPlayerListener;
import com.ixnevex.cloud.baiduplayer.obj.MediaItemInfo;
import com.ixnevex.cloud.baiduplayer.view.BaiduPlayer;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.NewsDetailInvoker;
import com.ixnevex.newsmodule.utils.ShareGridClickUtil;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.newsmodule.view.BadgeView;
import com.ixnevex.newsmodule.view.CommentInputView;
import com.ixnevex.newsmodule.view.WebBrowser;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleItemReciver;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.user.UserInfo;
import com.umeng_social_sdk_res_lib.SocialShareControl;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;
import com.umeng_social_sdk_res_lib.view.SharePopGridWindow;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 普通列表样式的新闻详情页
 */
public class NormalNewsDetailActivity extends BaseBackActivity implements AdapterView.OnItemClickListener, DataInvokeCallBack<ArticleItemReciver> {

	/**
	 * Built with this activity as callback target, so getArticleById answers through success or
	 * fault; finish calls destory on it.
	 */
	NewsDetailInvoker detailInvoker = new NewsDetailInvoker(this);
	
	/**
	 * Starts as the Intent's "data" parcelable and is replaced by the server copy in success; most
	 * handlers read it without a null check.
	 */
	protected ArticleItem articleItem;
	/**
	 * Intent's "catalog" parcelable; may be null, in which case an empty catid is sent to the
	 * server and stored on collected copies.
	 */
	CatalogItem catalogItem;
	
	protected WebBrowser mNewsContentView;
	protected TextView mNewsTitle;
	protected TextView mNewsLeadText;
	protected TextView mNewsSource;
	protected TextView mNewsPublishDate;
	protected ScrollView mNewsdetailContent;
	protected View mNewsTitleContainer;

	protected View mLoadingView;
	protected View mBottom_back;
	protected TextView mCollectionBtn;
	protected View mBottom_commentBtn;
	protected View mBottom_shareBtn;
	protected View letmeSaybtn;
	protected ImageButtonX mBottom_collectionBtn;
	
	protected SharePopGridWindow sharePopWindow;
	protected ShareGridDataUtil shareGridDataUtil;
	protected TextView letmeSay;

	protected View bottomBarLayout;
	protected View bottomCommentLayout;

	protected CommentInputView commentInputView;
	
	BadgeView badgeView;
	
	protected ViewStub videoLayout;
	protected ImageView  videoThumb;
	protected View playBtn;
	/**
	 * Stays null unless initVideoInfo has run, which happens only for articles whose video field
	 * is non-empty.
	 */
	protected BaiduPlayer  mBaiduPlayer;
	
	/**
	 * Last page built by buildHtml, kept so subclasses can reuse the exact HTML that was loaded.
	 */
	protected String htmlData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		catalogItem = (CatalogItem) getIntent().getParcelableExtra("catalog");
		articleItem=(ArticleItem) getIntent().getParcelableExtra("data");
		setTitle(R.string.newstype_label_normal);
		
		// Must run before getNewsData, which writes into commentInputView, and before the listener
		// below is attached to it.
		initViewChildren();
		getNewsData();
		
		mTitlebar_MoreContainer.setVisibility(View.VISIBLE);
		
		commentInputView.commentListener = new CommentInputView.SubmitCommentListener() {

			@Override
			public void success() {
				hideInputComment();
			}

			@Override
			public void failed() {
			}
		};
	}
	
	/**
	 * Inflates the video stub, sizes player and thumbnail to a 16:9 box, and fills the player's
	 * line list from the article's video JSON. Playback starts only from playBtn, and fullscreen
	 * is disabled until then.
	 */
	protected void initVideoInfo(){
		View view  = videoLayout.inflate();
		mBaiduPlayer = Utility.findViewById(view,R.id.mBaiduPlayer);
		
		ViewGroup.LayoutParams layoutParams = mBaiduPlayer.getLayoutParams();
		float widthHeightRizo = 16.0f/9.0f;
		int marginValue = getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr);
		
		// Example: a 1080 px wide screen with a 30 px side margin gives width 1020 and height 1020
		// / 1.777… = 573.75, truncated to 573 by the int cast.
		int width = getResources().getDisplayMetrics().widthPixels - marginValue*2;
		layoutParams.height = (int) (width/widthHeightRizo);
		mBaiduPlayer.setLayoutParams(layoutParams);
		
		mBaiduPlayer.showLoadingView();
		mBaiduPlayer.toggleFullScreenEnable(false);
		mBaiduPlayer.setClickable(false);
		
		videoThumb = Utility.findViewById(view, R.id.videoThumb);
		// The thumbnail reuses the player's LayoutParams object so both occupy the same 16:9 area.
		videoThumb.setLayoutParams(layoutParams);
		
		playBtn = Utility.findViewById(view, R.id.playBtn);
		
		// 播放器自身的点击不做处理
		mBaiduPlayer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		playBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no parsed video lines the tap does nothing and the thumbnail stays up.
				if (mBaiduPlayer.getVideoLines().size()>0) {
					mBaiduPlayer.play(0);
					playBtn.setVisibility(View.GONE);
					videoThumb.setVisibility(View.GONE);
					mBaiduPlayer.showLoadingView();
					mBaiduPlayer.toggleFullScreenEnable(true);
				}
			}
		});
		
		
		mBaiduPlayer.addEventHandle(new BaiduPlayerListener() {
			
			@Override
			public void onTotalCacheUpdate(long arg0) {
			}
			
			@Override
			public void togglePlay(boolean arg0) {
			}
			
			@Override
			public void toggleFullScreen(boolean isFullScreen) {
				// Entering fullscreen hides the title block and web body and drops the scroll
				// view's margins so the player can fill the screen; which bars are hidden depends
				// on the content-show flag, matching decideTitileBarStyle.
				if (isFullScreen) {
					mNewsTitleContainer.setVisibility(View.GONE);
					mNewsContentView.setVisibility(View.GONE);
					
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mNewsdetailContent.getLayoutParams();
					layoutParams.setMargins(0,0,0,0);
					mNewsdetailContent.setLayoutParams(layoutParams);
					
					if("1".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getContent_show())){
						mTitileBar.setVisibility(View.GONE);
						hideInputComment();
						bottomCommentLayout.setVisibility(View.GONE);
					}else{
						bottomBarLayout.setVisibility(View.GONE);
					}
				}else{
					mNewsTitleContainer.setVisibility(View.VISIBLE);
					mNewsContentView.setVisibility(View.VISIBLE);
					
					// Leaving fullscreen restores the same side margin that sized the player in
					// initVideoInfo.
					int marginValue = getResources().getDimensionPixelSize(R.dimen.appfactory_liststyle_marginlr);
					
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mNewsdetailContent.getLayoutParams();
					layoutParams.setMargins(marginValue,0,marginValue,0);
					mNewsdetailContent.setLayoutParams(layoutParams);
					
					if("1".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getContent_show())){
						mTitileBar.setVisibility(View.VISIBLE);
						// The comment bar returns only when the article allows comments, the
						// member flag is positive and the config allows comments, the same test
						// decideTitileBarStyle uses.
						if(!"1".equals(articleItem.getIsComment()) || !(AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getIs_member()>0) || !AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).isAllowShowComment()){}else{
							bottomCommentLayout.setVisibility(View.VISIBLE);
						}
					}else{
						bottomBarLayout.setVisibility(View.VISIBLE);
					}
				}
			}
			
			@Override
			public void onSeekComplete() {
			}
			
			@Override
			public void onPrepared() {
			}
			
			@Override
			public void onPlayingBufferCache(int arg0) {
			}
			
			@Override
			public void onNetworkSpeedUpdate(final int speed) {
			}
			
			@Override
			public boolean onInfo(int what, int extra) {
				return false;
			}
			
			@Override
			public boolean onError(int arg0, int arg1) {
				return false;
			}
			
			@Override
			public void onCompletion() {
				try {
					// Drops out of fullscreen when playback ends so the article layout is restored
					// by toggleFullScreen above.
					if (mBaiduPlayer.isFullScreen()) {
						mBaiduPlayer.toggleFullScreen();
					}
				} catch (Exception e) {
					e.printStackTrace(); 
				}
			}
			
			@Override
			public void OnCompletionWithParam(int arg0) {
			}
		});
		
		ImageLoader.getInstance().displayImage(articleItem.getLogo(), videoThumb);
		mBaiduPlayer.showVideoTitleInfo(articleItem.getTitle());
		try {
			// Expects an object with a "tsAddress" array of {title, url} items, each added as one
			// player line in order; any parse failure is logged and leaves whatever lines were
			// already added.
			JSONObject tmpObject = new JSONObject(articleItem.getVideo());
			JSONArray tslist = tmpObject.optJSONArray("tsAddress");
			for (int i = 0; i < tslist.length(); i++) {
				JSONObject tsItem = tslist.optJSONObject(i);
				mBaiduPlayer.addMediaItemInfo(new MediaItemInfo(tsItem.optString("title"), tsItem.optString("url")));
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "" + e.getMessage());
		}
	}
	
	/**
	 * 新闻详情页布局
	 */
	@Override
	public int getLayoutResID() {
		return R.layout.aappfactory_activity_normalnews_content;
	}

	/**
	 * Hands the current article to the comment input, then starts the network fetch only when the
	 * Intent supplied an article.
	 */
	protected void getNewsData() {
		commentInputView.articleItem = articleItem;
		/**网络加载新闻详情*/
		if(articleItem!=null){
			getNewsDetail();
		}
	}
	
	protected void getNewsDetail() {
		// The article id is sent as a string and the catid falls back to "" when no catalog was
		// passed.
		String catid = catalogItem != null ? catalogItem.getCatid():"";
		detailInvoker.getArticleById(articleItem.getId()+"", catid);
	}
	
	@Override
	public void success(ArticleItemReciver data) {
		// A reply whose state is false is handled exactly like a network fault.
		if(data.state){
			articleItem = data.articleItem;
			commentInputView.articleItem = articleItem;
			// Runs before video and content setup because it decides which bars are visible and
			// may rebuild badgeView, which getNormalNewsDetail then writes.
			decideTitileBarStyle();
			
			if(!TextUtils.isEmpty(articleItem.getVideo())){
				initVideoInfo();
			}
			//获取数据显示到界面上
			getNormalNewsDetail(articleItem);
			
			//添加积分
			Addintegral.addintegral(this);
		} else{
			fault(null);
		}
	}
	
	@Override
	public void fault(Object errormessage) {
		// Also reached from success with a null argument, so the log may read "faultnull".
		Log.d(TAG, "fault"+errormessage);
		mLoadingView.setVisibility(View.GONE);
		ToastUtil.show(this, R.string.noraml_newserror);
	}
	
	protected void getNormalNewsDetail(ArticleItem baseitem) {
		
		// Hides the spinner and fills the comment badge, body and bold title from the server copy
		// of the article.
		mLoadingView.setVisibility(View.GONE);

		badgeView.setText(baseitem.getCommentCount()+"");
		
		showHTMLData(baseitem.getContent());
		
		//新闻标题
		mNewsTitle.setText(baseitem.getTitle());
		mNewsTitle.getPaint().setFakeBoldText(true);
	}
	
	
	/**
	 * Wraps the fragment in a full page whose CSS forces every img and table to 100% width with
	 * auto height. Example: "<p>x</p>" becomes
	 * "<html><head><style>…</style></head><body><p>x</p></body></html>".
	 */
	protected String buildHtml(String htmlStr) {
		String viewImg = "<head><style>body img{"+"\twidth:100% !important;"+"\tmargin: 0px auto;"+"\tdisplay: block;"+"\theight: auto !important;}"
				+ " table{"+"\twidth:100% !important;"+"\tmargin: 0px auto;"+"\tdisplay: block;"+"\theight: auto !important;}</style></head>";
		String head = "<html>" + viewImg + "<body>";
		String body = "</body>";
		String bottom = "</html>";
		StringBuilder html = new StringBuilder();
		html.append(head).append(htmlStr).append(body).append(bottom);
		return html.toString();
	}

	protected void showHTMLData(String content) {
		// Overview mode plus single-column layout keeps the page fitted to the view width instead
		// of scrolling sideways.
		mNewsContentView.getSettings().setLoadWithOverviewMode(true);
		mNewsContentView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// 显示webview
		htmlData = buildHtml(content);
		// A null base URL means relative links and images in the content have no host to resolve
		// against.
		mNewsContentView.loadDataWithBaseURL(null, htmlData, "text/html",
				"utf-8", null);
	}

	/** 初始化子view*/
	protected void initViewChildren() {
		// Share-grid item clicks are routed to this activity's onItemClick.
		sharePopWindow = new SharePopGridWindow(this);
		sharePopWindow.setShareGirdListener(this);

		shareGridDataUtil = new ShareGridDataUtil();
		shareGridDataUtil.initBaseShareGridData(this);

		videoLayout = Utility.findViewById(mRootView, R.id.videoLayout);
		
		/**非会员、不允许显示评论或内容显示方式为2时,移除分享中的评论项*/
		if (AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() == 0
				|| !AppFactoryGlobalConfig.getAppServerConfigInfo(this).isAllowShowComment()
				|| "2".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_show())) {
			// The Comment share item is dropped when the member flag is 0, comments are
			// disallowed, or content-show is "2".
			shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
		}
		mNewsTitleContainer = findViewById(R.id.mNewsTitleContainer);
		
		mNewsTitle = (TextView) findViewById(R.id.mNewsTitle);
		mNewsLeadText = (TextView) findViewById(R.id.mNewsLeadText);
		mNewsSource = (TextView) findViewById(R.id.mNewsSource);
		mNewsPublishDate = (TextView) findViewById(R.id.mNewsPublishDate);

		mNewsdetailContent = (ScrollView) findViewById(R.id.mNewsdetailContent);
		mNewsContentView = (WebBrowser) Utility.findViewById(mRootView,R.id.mNewsContentView);
		mLoadingView = findViewById(R.id.mLoadingView);

		mBottom_back = findViewById(R.id.mBottom_back);
		
		letmeSay = Utility.findViewById(mRootView, R.id.letmeSay);
		letmeSaybtn = findViewById(R.id.letmeSaybtn);
		badgeView = new BadgeView(this);
		badgeView.setTargetView(letmeSaybtn);
		// This first badge is anchored to letmeSaybtn; decideTitileBarStyle may replace badgeView
		// with one anchored to the bottom comment button.
		badgeView.setBadgeCount(-7);
		
		// Reads the Intent's article, so the count shown here is the passed-in one until
		// getNormalNewsDetail rewrites it.
		badgeView.setText(articleItem.getCommentCount()+"");
		
		mBottom_commentBtn = findViewById(R.id.mBottom_commentBtn);
		mBottom_shareBtn = findViewById(R.id.mBottom_shareBtn);
		bottomBarLayout = findViewById(R.id.bottomBarLayout);
		bottomCommentLayout = findViewById(R.id.bottomCommentLayout);
		
		// One listener serves both the bottom and top back buttons.
		View.OnClickListener finishListner = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};

		mBottom_back.setOnClickListener(finishListner);
		mTop_back.setOnClickListener(finishListner);

		mCollectionBtn = (TextView) findViewById(R.id.mCollectionBtn);
		mTitlebar_name = (TextView) findViewById(R.id.mTitlebar_name);
		mBottom_collectionBtn = Utility.findViewById(mRootView, R.id.mBottom_collectionBtn);
		
		mBottom_commentBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intoComment();
			}
		});
		
		letmeSaybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intoComment();
			}
		});
		
		mBottom_collectionBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				collectionAction();
			}
		});
		
		commentInputView = (CommentInputView) Utility.findViewById(mRootView,R.id.commentInputView);
		mNewsdetailContent.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Tapping the article hides the comment input only in the content-show "1" layout
				// where the comment bar is enabled; returning false leaves the touch to the scroll
				// view so scrolling still works.
				if("1".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getContent_show()) && AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getIs_member()>0 && "1".equals(articleItem.getIsComment()) && AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).isAllowShowComment()) {
					hideInputComment();//评论输入框的隐藏.
				}
				return false;
			}
		});
		
	}


	/**
	 * 根据配置决定标题栏与底部栏的样式
	 */
	protected void decideTitileBarStyle() {
		// Content-show "1" uses the top title bar plus a comment bar; any other value hides the
		// title bar and shows the bottom bar with its own comment and share buttons.
		if("1".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getContent_show())){
			
			mTitileBar.setBackgroundColor(getStatusBarColor());
			
			mTitileBar.setVisibility(View.VISIBLE);
			bottomBarLayout.setVisibility(View.GONE);
			/**是否可以评论?*/
			if (!"1".equals(articleItem.getIsComment()) || !(AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getIs_member()>0) || !AppFactoryGlobalConfig.getAppServerConfigInfo(this).isAllowShowComment()) {
				bottomCommentLayout.setVisibility(View.GONE);
			}else {
				bottomCommentLayout.setVisibility(View.VISIBLE);
				
				commentInputView.cancelComment.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideInputComment();
					}
				});
				
				letmeSay.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Log.d(TAG, "let me say");
						bottomCommentLayout.setVisibility(View.GONE);
						commentInputView.setVisibility(View.VISIBLE);
						commentInputView.show();
					}
				});
				
				// Waits for the first draw so letmeSay has a measured width; the listener removes
				// itself first so the background is built once, and returning true lets that draw
				// proceed.
				letmeSay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						letmeSay.getViewTreeObserver().removeOnPreDrawListener(this);
						if (letmeSay.getMeasuredWidth() > 0 && letmeSay.getVisibility()!=View.GONE) {
							BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.appfactory_bottom_textdrawable);
							// The background bitmap is stretched to the field's measured width
							// while keeping its own height, then tinted with the status bar
							// colour.
							BitmapDrawable bitmapDrawable2 = new BitmapDrawable(getResources(), BitmapUtil.zoomBitmap(bitmapDrawable.getBitmap(), letmeSay.getMeasuredWidth(), bitmapDrawable.getBitmap().getHeight()));
							Utility.tintDrawable(getStatusBarColor(), bitmapDrawable2);
							letmeSay.setBackgroundDrawable(bitmapDrawable2);
						}
						return true;
					}
				});
			}
			
		}else{
			/**标题栏隐藏,使用底部栏*/
			shareGridDataUtil.removeGridItem(shareGridDataUtil.Collection);
			
			mTitileBar.setVisibility(View.GONE);
			bottomCommentLayout.setVisibility(View.GONE);
			bottomBarLayout.setVisibility(View.VISIBLE);
			
			/**是否可以评论?*/
			if (!"1".equals(articleItem.getIsComment()) || !(AppFactoryGlobalConfig.getAppServerConfigInfo(NormalNewsDetailActivity.this).getIs_member()>0)) {
				mBottom_commentBtn.setVisibility(View.GONE);
			}else {
				mBottom_commentBtn.setVisibility(View.VISIBLE);
				
				// Rebuilding the badge here points badgeView at the bottom comment button, so
				// getNormalNewsDetail's later setText updates this badge.
				badgeView = new BadgeView(this);
				badgeView.setTargetView(mBottom_commentBtn);
				badgeView.setBadgeCount(-7);
				
				badgeView.setText(articleItem.getCommentCount()+"");
			}
		}
		
		
		View.OnClickListener shareClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Before opening the popup, the Collection entry's label is switched to
				// CancelCollection when this article is already collected for the current user id.
				UserInfo userInfo =  UserInfo.getUserInfo(NormalNewsDetailActivity.this);
				if(!userInfo.isLogin()){
					// A user who is not logged in gets the literal id "UserInfo", so collection
					// lookups here, in collectionAction and in onResume all use that same key.
					userInfo.setUserid("UserInfo");
				}
				
				if (articleItem!=null) {
					boolean hadCollectionNewsItem = CollectionUtils.hadCollectionNewsItem(NormalNewsDetailActivity.this, userInfo.getUserid(), articleItem);
					if (hadCollectionNewsItem) {
						shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection, shareGridDataUtil.CancelCollection);
					}else {
						shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection, shareGridDataUtil.Collection);
					}
				}
				
				sharePopWindow.setShareGridAdaptorData(shareGridDataUtil.BaseShareGridData);
				sharePopWindow.show(mRootView);
			}
		};
		// The title bar's more button and the bottom share button open the same popup.
		mTitlebar_MoreContainer.setOnClickListener(shareClickListener);
		
		mBottom_shareBtn.setOnClickListener(shareClickListener);
		
	}
	
	/**
	 * 收藏or取消收藏
	 */
	protected void collectionAction() {
		// Toggles the collection record for the current user id and updates the button to match.
		UserInfo userInfo =  UserInfo.getUserInfo(NormalNewsDetailActivity.this);
		if(!userInfo.isLogin()){
			userInfo.setUserid("UserInfo");
		}
		
		boolean hadCollectionNewsItem = CollectionUtils.hadCollectionNewsItem(NormalNewsDetailActivity.this, userInfo.getUserid(), articleItem);
		
		if (hadCollectionNewsItem) {
			//删除收藏记录
			CollectionUtils.deleteCollectionNewsItem(NormalNewsDetailActivity.this, userInfo.getUserid(), articleItem);
			showCollectionBtnStatus(false);
		}else {
			//添加收藏记录
			ArticleItem collectionItem = (ArticleItem) articleItem.clone();
			collectionItem.extendField = catalogItem != null ? catalogItem.getCatid() : "";
			CollectionUtils.addCollectionNewsItem(NormalNewsDetailActivity.this, userInfo.getUserid(), collectionItem);
			showCollectionBtnStatus(true);
		}
	}
	
	/**
	 * Collected state tints the button with the status bar colour; otherwise the stock drawable is
	 * restored for both normal and pressed states.
	 */
	protected void showCollectionBtnStatus(boolean isCollection){
		if (isCollection) {
			mBottom_collectionBtn.setTint(getStatusBarColor(),getStatusBarColor());
		}else {
			Drawable drawable = getResources().getDrawable(R.drawable.appfactory_bottom_collection_btn);
			mBottom_collectionBtn.normalImg = drawable;
			mBottom_collectionBtn.pressImg = drawable;
			mBottom_collectionBtn.updateEffDrawable();
		}
	}
	
	protected void hideInputComment() {
		// Shows the collapsed comment bar again and closes the input; called after a successful
		// submit, on cancel, on article touch and when entering fullscreen.
		bottomCommentLayout.setVisibility(View.VISIBLE);
		commentInputView.setVisibility(View.GONE);
		commentInputView.hide();
	}

	
	/** 进入评论界面*/
	protected void intoComment() {
		Intent intent = new Intent();
		intent.putExtra("data",articleItem);
		intent.setClass(this,CommentActivity.class);
		startActivity(intent);
	}
	
	/** 将结果转发给网页与分享组件*/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are forwarded to both the web view and the social share control, since either
		// may have started the returning activity.
		super.onActivityResult(requestCode, resultCode, data);
		mNewsContentView.onActivityResult(requestCode, resultCode, data);
		SocialShareControl.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)throws Exception {
	}
	
	@Override
	public void onBackPressed() {

		// Back first leaves player fullscreen and closes the share popup, and can do both in one
		// press; only when neither applied does the activity close.
		boolean handled = false;
		if (mBaiduPlayer!=null) {
			if (mBaiduPlayer.isFullScreen()) {
				mBaiduPlayer.toggleFullScreen();
				handled = true;
			}
		}
		
		if ((sharePopWindow.isShowing())) {
			sharePopWindow.dismiss();
			handled = true;
		}
		
		if (!handled) {
			super.onBackPressed();
		}
	}
	
	
	
	@Override
	protected void onPause() {
		super.onPause();
		if (mBaiduPlayer!=null) {
			mBaiduPlayer.pause();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resuming also re-reads the collection state so the button reflects changes made on other
		// screens.
		if (mBaiduPlayer!=null) {
			mBaiduPlayer.resume();
		}
		
		UserInfo userInfo =  UserInfo.getUserInfo(NormalNewsDetailActivity.this);
		if(!userInfo.isLogin()){
			userInfo.setUserid("UserInfo");
		}
		
		boolean hadCollectionNewsItem = CollectionUtils.hadCollectionNewsItem(NormalNewsDetailActivity.this, userInfo.getUserid(), articleItem);
		showCollectionBtnStatus(hadCollectionNewsItem);
	}
	
	@Override
	public void finish() {
		// Releases the player, the pending detail request and the comment input; nulling
		// commentInputView makes a repeated finish skip its destory call.
		super.finish();
		if (mBaiduPlayer!=null) {
			mBaiduPlayer.stop();
		}
		if (detailInvoker!=null) {
			detailInvoker.destory();
		}
		if (commentInputView!=null) {
			commentInputView.destory();
			commentInputView = null;
		}
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
		// The clicked grid position and the current article and catalog are handed to
		// ShareGridClickUtil, which picks the share or collection action.
		ShareGridClickUtil.ShareGridClickHandle(shareGridDataUtil, position, articleItem, catalogItem, this);
	}
	
	@Override
	public int getStatusBarColor() {
		// In player fullscreen the colour is 0, which also affects every tint and title bar
		// background computed from it during that time.
		if (mBaiduPlayer!=null && mBaiduPlayer.isFullScreen()) {
			return 0;
		}else {
			return super.getStatusBarColor();
		}
	}
	
	/**
	 * Shows a please-login toast, then starts the login activity by its class name string using
	 * the given context.
	 */
	protected void intoLogin(Context context) {
		ToastUtil.show(context,R.string.please_login);
		Intent intent = new Intent();
		intent.setClassName(context,"com.ixnevex.appfactory.activity.sign.LoginActivity");
		context.startActivity(intent);
	}
}

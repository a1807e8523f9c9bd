/*
 * Base screen for playing one audio article. onCreate runs its steps in a fixed order: it binds
 * the views, reads the article and catalog from the launching intent into the views, builds the
 * share grid, wires the listeners, and broadcasts "HideAction". Clicks from the share, comment,
 * collection, program, play/pause and stream-line buttons all go to onClick, which dispatches by
 * view id. Playback itself is left to subclasses through three package-private abstract methods,
 * so subclasses must live in this package. Collection state is looked up per user id on resume, on
 * toggle and before sharing. A user who is not logged in is looked up under the literal id
 * "UserInfo".
 */
package com.ixnevex.newsmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.assembly.views.NetImageViewX;
import com.ixnevex.assembly.views.SwitchLayout;
import com.ixnevex.assembly.widget.LinearLayoutX;
import com.ixnevex.assembly.widget.SeekBarX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.ShareGridClickUtil;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.newsmodule.view.BadgeView;
import com.ixnevex.newsmodule.view.CommentInputView;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.user.UserInfo;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;
import com.umeng_social_sdk_res_lib.view.SharePopGridWindow;

import java.util.List;

/**
 * 音频播放Activity父类
 */
public abstract class BaseAudioActivity extends BaseBackActivity implements
		View.OnClickListener
{
	
	/**
	 * Bottom action bar; a pre-draw listener that is never removed calls its invalidateDividerGap
	 * before every frame.
	 */
	protected LinearLayoutX actionBottomBar;

	// 音频信息容器
	protected LinearLayout audioInfoContainer;

	// 进度条融合控件
	protected SeekBarX seekbar;

	// 播放按钮容器
	protected View playBtnContainer;

	// 编写留言按钮
	protected View letmeSayLayout;

	//加载提示控件
	protected View mLoadingView;

	// 播放图背景
	protected ImageView backgroundImage;

	// 可滚动信息容器
	protected SwitchLayout scrollPager;

	// 音频的图片
	protected NetImageViewX guideImage;

	// 主题
	protected TextView audioTitle;

	// 音频来源
	protected TextView audioProgram;

	// 播放位置
	protected TextView currentPlayPosition;

	// 音频总长度
	protected TextView totoalLength;

	// 音频描述
	protected TextView audioDes;

	// 点容器
	protected View dotContainer;

	// 音频Logo点
	protected View logoDot;

	// 音频描述点
	protected View desDot;

	// 播放列表
	protected ImageButtonX programBtn;

	// 循环列表
	protected ImageButtonX loopModeBtn;

	// 流连接选择
	protected TextView streamLineBtn;
	
	// 分享按钮
	protected ImageButtonX mBottom_shareBtn;

	// 收藏按钮
	protected ImageButtonX collectionBtn;

	// 评论输入框
	protected CommentInputView commentInputView;

	// 发表评论按钮
	protected View letmeSay;

	/**
	 * Target of badgeView, which shows the article's comment count; clicking it opens
	 * CommentActivity instead of the inline input.
	 */
	protected ImageView letmeSaybtn;

	// badgeView
	protected BadgeView badgeView;

	// 播放暂停开关
	protected ImageButtonX togglePauseBtn;

	// 上一首
	protected ImageButtonX prev_audioBtn;

	// 下一首
	protected ImageButtonX next_audioBtn;
	
	// 分享组件
	protected SharePopGridWindow sharePopWindow;
	
	//分享处理
	protected ShareGridDataUtil shareGridDataUtil;

	// 新闻
	protected ArticleItem articleItem;

	// 栏目
	protected CatalogItem catalogItem;

	// 是否播放
	protected boolean isPlay = false;

	// 是否播放完成
	protected boolean isComplete = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// initView must run before getArgs, because setArgs writes into the bound views. getArgs
		// must run before initShare, which reads articleItem.
		super.onCreate(savedInstanceState);
		initView();
		getArgs();
		initShare();
		setListener();
		sendHideFloaWinMsg();

	}
	
	/**
	 * Builds the share popup and the grid data it shows; item clicks go to ShareGirdItemListener,
	 * which resolves them by grid position.
	 */
	protected void initShare(){
		// init share
		sharePopWindow = new SharePopGridWindow(this);
		sharePopWindow.setShareGirdListener(new ShareGirdItemListener());
		shareGridDataUtil = new ShareGridDataUtil();
		
		shareGridDataUtil.initBaseShareGridData(this);
		shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
		shareGridDataUtil.removeGridItem(shareGridDataUtil.Collection);
		// Comment is also dropped when the article disallows comments ("0") or the server config
		// reports no membership (value <= 0).
		if("0".equals(articleItem.getIsComment()) ||
				AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member()<=0)
			shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
	}

	/**
	 * Binds every widget from mRootView by id; any later method that touches these fields relies
	 * on this having run first.
	 */
	protected void initView()
	{
		actionBottomBar = (LinearLayoutX) Utility.findViewById(mRootView,
				R.id.actionBottomBar);
		audioInfoContainer = (LinearLayout) Utility.findViewById(mRootView,
				R.id.audioInfoContainer);
		seekbar = (SeekBarX) Utility.findViewById(mRootView, R.id.seekbar);
		playBtnContainer = Utility.findViewById(mRootView, R.id.playBtnContainer);
		letmeSayLayout = Utility.findViewById(mRootView, R.id.letmeSayLayout);
		mLoadingView = Utility.findViewById(mRootView, R.id.mLoadingView);
		backgroundImage = (ImageView) Utility.findViewById(mRootView,
				R.id.backgroundImage);
		scrollPager = (SwitchLayout) Utility.findViewById(mRootView, R.id.scrollPager);
		guideImage = (NetImageViewX) Utility.findViewById(mRootView, R.id.guideImage);
		audioTitle = (TextView) Utility.findViewById(mRootView, R.id.audioTitle);
		audioProgram = (TextView) Utility.findViewById(mRootView, R.id.audioProgram);
		currentPlayPosition = (TextView) Utility.findViewById(mRootView,
				R.id.currentPlayPosition);
		totoalLength = (TextView) Utility.findViewById(mRootView, R.id.totoalLength);
		audioDes = (TextView) Utility.findViewById(mRootView, R.id.audioDes);
		dotContainer = Utility.findViewById(mRootView, R.id.dotContainer);
		logoDot = Utility.findViewById(mRootView, R.id.logoDot);
		desDot = Utility.findViewById(mRootView, R.id.desDot);
		programBtn = (ImageButtonX) Utility.findViewById(mRootView, R.id.programBtn);
		loopModeBtn = (ImageButtonX) Utility.findViewById(mRootView, R.id.loopModeBtn);
		streamLineBtn = (TextView) Utility.findViewById(mRootView, R.id.streamLineBtn);
		mBottom_shareBtn = (ImageButtonX) Utility.findViewById(mRootView, R.id.mBottom_shareBtn);
		collectionBtn = (ImageButtonX) Utility.findViewById(mRootView, R.id.collectionBtn);
		commentInputView = (CommentInputView) Utility.findViewById(mRootView,
				R.id.commentInputView);
		letmeSay = Utility.findViewById(mRootView, R.id.letmeSay);
		letmeSaybtn = (ImageView) Utility.findViewById(mRootView, R.id.letmeSaybtn);
		badgeView = new BadgeView(this);
		badgeView.setTargetView(letmeSaybtn);
		
		// The badge is given this fixed starting count; setArgs later replaces its text with the
		// real comment count.
		badgeView.setBadgeCount(-7);
		
		togglePauseBtn = (ImageButtonX) Utility.findViewById(mRootView,
				R.id.togglePauseBtn);
		prev_audioBtn = (ImageButtonX) Utility.findViewById(mRootView,
				R.id.prev_audioBtn);
		next_audioBtn = (ImageButtonX) Utility.findViewById(mRootView,
				R.id.next_audioBtn);
		
	}

	/**
	 * Registers layout hooks and click handlers. Every listed button shares this activity's
	 * onClick, while the comment input and pager get their own anonymous listeners.
	 */
	private void setListener()
	{
		mTitileBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
				{
					
					@Override
					public boolean onPreDraw()
					{
						// One-shot listener: it removes itself so the title-bar margin is set on
						// the first frame only.
						mTitileBar.getViewTreeObserver().removeOnPreDrawListener(this);
						Rect outRect = new Rect();
						getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
						ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTitileBar.getLayoutParams();
						// Because the window does not fit system windows and the status bar is
						// transparent, content starts under the status bar. The visible frame's
						// top, for example 72 px, becomes the title bar's top margin and pushes it
						// below the status bar.
						layoutParams.topMargin = outRect.top;
						mTitileBar.setLayoutParams(layoutParams);
						return true;
					}
				});
		
		actionBottomBar.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener()
				{
					@Override
					public boolean onPreDraw()
					{
						// Returns true so drawing always proceeds; this hook stays registered and
						// runs on every frame.
						actionBottomBar.invalidateDividerGap();
						return true;
					}
				});

		seekbar.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener()
				{

					@Override
					public boolean onPreDraw()
					{
						// Removed before adjusting margins, because setLayoutParams triggers
						// another layout pass that would fire this listener again.
						seekbar.getViewTreeObserver()
								.removeOnPreDrawListener(this);
						setAboutSeekBarLayout();
						return true;
					}
				});

		mBottom_shareBtn.setOnClickListener(this);
		letmeSaybtn.setOnClickListener(this);
		collectionBtn.setOnClickListener(this);
		togglePauseBtn.setOnClickListener(this);
		streamLineBtn.setOnClickListener(this);

		commentInputView.cancelComment.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				hideInputComment();
			}
		});

		// After a successful submit the input closes and the "let me say" bar returns; on failure
		// the input stays open.
		commentInputView.commentListener = new CommentInputView.SubmitCommentListener()
		{
			
			@Override
			public void success()
			{
				hideInputComment();
			}
			
			@Override
			public void failed()
			{
			}
		};
		letmeSay.setOnClickListener(this);

		programBtn.setOnClickListener(this);

		scrollPager.setOnViewChangeListener(new SwitchLayout.OnViewChangeListener()
		{
			@Override
			public void onViewChange(int pos)
			{
				// Highlights exactly the dot whose index equals the pager position. With two dots
				// and pos 1, child 0 gets audio_dot_unfocus and child 1 gets audio_dot_focus. A
				// pos outside the child range leaves every dot unfocused.
				ViewGroup viewGroup = (ViewGroup) dotContainer;
				if (viewGroup != null)
				{
					for (int i = 0; i < viewGroup.getChildCount(); i++)
					{
						if (i == pos)
						{
							viewGroup.getChildAt(i).setBackgroundResource(
									R.drawable.audio_dot_focus);
						} else
						{
							viewGroup.getChildAt(i).setBackgroundResource(
									R.drawable.audio_dot_unfocus);
						}
					}
				}
			}

			@Override
			public void endEmlementClick()
			{
			}
		});

	}

	/**
	 * showInputComment and hideInputComment are mirror images: one of letmeSayLayout and
	 * commentInputView is visible at a time.
	 */
	protected void hideInputComment()
	{
		letmeSayLayout.setVisibility(View.VISIBLE);
		commentInputView.setVisibility(View.GONE);
		commentInputView.hide();

	}

	protected void showInputComment()
	{
		letmeSayLayout.setVisibility(View.GONE);
		commentInputView.setVisibility(View.VISIBLE);
		commentInputView.show();
	}

	// 进度条的融合
	private void setAboutSeekBarLayout()
	{
		// Thumb size drives the layout. For a 40×40 thumb, the seek bar gets -40 left and right
		// margins, so its track spans the full width with the thumb able to reach both edges. The
		// two containers above it get a bottom margin of 20, half the thumb height.
		final Drawable drawable = seekbar.getSeekBarThumb();
		int w = drawable.getIntrinsicWidth();
		int h = drawable.getIntrinsicHeight();

		// 设置滚动条长度
		ViewGroup.MarginLayoutParams seekbarLayoutparam = (ViewGroup.MarginLayoutParams) seekbar
				.getLayoutParams();
		seekbarLayoutparam.leftMargin = -w;
		seekbarLayoutparam.rightMargin = -w;
		seekbar.setLayoutParams(seekbarLayoutparam);

		ViewGroup.MarginLayoutParams audioInfoContainerLayoutparam = (ViewGroup.MarginLayoutParams) audioInfoContainer
				.getLayoutParams();
		audioInfoContainerLayoutparam.bottomMargin = h / 2;
		audioInfoContainer.setLayoutParams(audioInfoContainerLayoutparam);

		ViewGroup.MarginLayoutParams playBtnContainerLayoutparam = (ViewGroup.MarginLayoutParams) playBtnContainer
				.getLayoutParams();
		playBtnContainerLayoutparam.bottomMargin = h / 2;
		playBtnContainer.setLayoutParams(playBtnContainerLayoutparam);
	}

	protected void getArgs()
	{
		// The extras are read under the same keys, "data" and "catalog", that sendShowFloaWinMsg
		// puts into its broadcast.
		articleItem = (ArticleItem) getIntent().getParcelableExtra("data");
		catalogItem = (CatalogItem) getIntent().getParcelableExtra("catalog");
		setArgs();
	}

	/**
	 * Pushes the article into the title, comment badge, comment input, description and cover
	 * image. The default background and drawable are set before load so they show while the logo
	 * loads.
	 */
	protected void setArgs()
	{
		if(articleItem!=null)
			setTitle(articleItem.getTitle());
		
		badgeView.setText(articleItem.getCommentCount()+"");
		commentInputView.articleItem = articleItem;

		audioDes.setText(articleItem.getSummary());
		guideImage.defaultBackGroundColor = AppFactoryGlobalConfig
				.getDefaultImagLoadBackground();
		guideImage.defaultDrawable = AppFactoryGlobalConfig
				.getDefaultImageLoadDrawable();
		guideImage.setDefaultRes();
		guideImage.load(articleItem.getLogo());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Collection state is re-read on every resume, so a change made on another screen shows up
		// when the user returns.
		UserInfo userInfo = UserInfo.getUserInfo(this);
		if (!userInfo.isLogin()) {
			userInfo.setUserid("UserInfo");
		}
        boolean hadCollection = CollectionUtils.hadCollectionNewsItem(this, userInfo.getUserid(),
                articleItem);
		showCollectionBtnStatus(hadCollection);
	}

	
	/**
	 * Toggles the article's collected state for the current user id and updates the button to
	 * match. A new entry stores the catalog id in extendField, or "" when there is no catalog.
	 */
	protected void collectionAction()
	{
		UserInfo userInfo = UserInfo.getUserInfo(this);
		if (!userInfo.isLogin()) {
			userInfo.setUserid("UserInfo");
		}
        boolean hadCollection = CollectionUtils.hadCollectionNewsItem(this, userInfo.getUserid(),
                articleItem);
		if (hadCollection) {
			CollectionUtils.deleteCollectionNewsItem(this, userInfo.getUserid(),
                    articleItem);
            showCollectionBtnStatus(false);
		} else {
            ArticleItem collectionItem = (ArticleItem) articleItem.clone();//clone一份，防止修改articleItem
            // The copy carries the catalog id (or "") in extendField.
            collectionItem.extendField = catalogItem != null ? catalogItem.getCatid() : "";
            
			CollectionUtils.addCollectionNewsItem(this, userInfo.getUserid(), collectionItem);
            showCollectionBtnStatus(true);
		}
	}
    
    protected void intoLogin(Context context) {
        ToastUtil.show(context, R.string.please_login);
        Intent intent = new Intent();
        // Starts the login screen by class-name string after a toast asking the user to log in; no
        // result is awaited.
        intent.setClassName(context, "com.ixnevex.appfactory.activity.sign.LoginActivity");
        context.startActivity(intent);
    }

	@Override
	public final int getLayoutResID()
	{
		return R.layout.aappfactory_activity_audio_basepage;
	}

	@Override
	protected final boolean getFitSystemWindow()
	{
		return false;
	}

	@Override
	public final int getStatusBarColor()
	{
		return Color.TRANSPARENT;
	}

	@Override
	public void onClick(View v)
	{
		// Dispatches by view id. Ids not listed here do nothing; letmeSaybtn opens the comment
		// page, while letmeSay only shows the inline input.
		if (v.getId() == R.id.mBottom_shareBtn) {
			openShare();
		} else if (v.getId() == R.id.letmeSaybtn) {
			intoComment();
		} else if (v.getId() == R.id.letmeSay) {
			showInputComment();
		} else if (v.getId() == R.id.collectionBtn) {
			collectionAction();
		} else if (v.getId() == R.id.programBtn) {
			openProgramList();
		} else if (v.getId() == R.id.togglePauseBtn) {
			togglePauseAudio();
		} else if (v.getId() == R.id.streamLineBtn) {
			showStreamLine();
		}
	}

	//显示收藏按钮的状态
    protected void showCollectionBtnStatus(boolean collected) {
        if (collected) {
            // The same drawable is used for the normal and pressed states, so the button shows no
            // separate pressed look; updateEffDrawable applies the change.
            Drawable drawable = getResources().getDrawable(R.drawable.audio_collection_checked);
            collectionBtn.normalImg = drawable;
            collectionBtn.pressImg = drawable;
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.audio_collection_btn);
            collectionBtn.normalImg = drawable;
            collectionBtn.pressImg = drawable;
        }
        collectionBtn.updateEffDrawable();
    }
	
	private void openShare(){
		UserInfo userInfo = UserInfo.getUserInfo(this);
		if (!userInfo.isLogin()) {
			userInfo.setUserid("UserInfo");
		}
        boolean hadCollection = CollectionUtils.hadCollectionNewsItem(this, userInfo.getUserid(),
                articleItem);
		// Before showing, the grid's Collection entry is relabeled to CancelCollection or
		// Collection depending on the current collected state.
		if (hadCollection) {
			shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection,shareGridDataUtil.CancelCollection);
		} else {
			shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection,shareGridDataUtil.Collection);
		}
		
		sharePopWindow.setShareGridAdaptorData(shareGridDataUtil.BaseShareGridData);
		sharePopWindow.show(mRootView);
	}
	
	protected void intoComment()
	{
		Intent intent = new Intent();
		// The article is passed under "data", the key CommentActivity forwards to its fragment.
		intent.putExtra("data", articleItem);
		intent.setClass(this, CommentActivity.class);
		startActivity(intent);
	}

	// 切换播放按钮
	protected void updateToggleDrawable()
	{
		Drawable toggleDrawable = null;
		// When playing, the button shows the pause image; when stopped or paused, the play image.
		// Subclasses must set isPlay before calling this.
		if (isPlay)
			toggleDrawable = getResources().getDrawable(R.drawable.audio_pausbtn);
		else
			toggleDrawable = getResources().getDrawable(R.drawable.audio_playbtn);

		ImageButtonX togglePauseBtn = this.togglePauseBtn;
		this.togglePauseBtn.pressImg = toggleDrawable;
		togglePauseBtn.normalImg = toggleDrawable;
		this.togglePauseBtn.updateEffDrawable();
	}

	/**
	 * Subclass hooks for the play/pause, program-list and stream-line buttons, invoked from
	 * onClick.
	 */
	abstract void togglePauseAudio();
	
	abstract void openProgramList();

	abstract void showStreamLine();

	/**
	 * List adapter that shows each string item in an audioLineItem text view, reusing convertView
	 * when one is passed.
	 */
	class AuidoStreamLineAdaptor extends BaseAdaptor<String>
	{

		public AuidoStreamLineAdaptor(Context context, List<String> datas)
		{
			super(context, datas);
		}

		public AuidoStreamLineAdaptor(Context context)
		{
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.aappfactory_audioline_item, null);

			TextView audioLineItem = (TextView) Utility.findViewById(
					convertView, R.id.audioLineItem);
			audioLineItem.setText((CharSequence) getItem(position));
			return convertView;
		}
	}
	

	protected final void sendShowFloaWinMsg()
	{
		// Broadcasts "ShowAction" with the current article and catalog so a receiver can show a
		// floating player for them; sendHideFloaWinMsg sends "HideAction" with no extras.
		Intent intent = new Intent();
		intent.setAction("ShowAction");
		intent.putExtra("data", articleItem);
		intent.putExtra("catalog", catalogItem);
		sendBroadcast(intent);
	}

	protected final void sendHideFloaWinMsg()
	{
		Intent intent = new Intent();
		intent.setAction("HideAction");
		sendBroadcast(intent);
	}
	
	/**
	 *分享监听
	 * 
	 */
	class ShareGirdItemListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			//分享处理
			ShareGridClickUtil.ShareGridClickHandle(shareGridDataUtil, position, articleItem, catalogItem, BaseAudioActivity.this);
		}
		
	}
	
	
	/**
	 * Theme changes are ignored by this screen.
	 */
	@Override
	public void changedTheme(int main_bgcolor, int statusbar_bgcolor)
			throws Exception
	{
	}
}

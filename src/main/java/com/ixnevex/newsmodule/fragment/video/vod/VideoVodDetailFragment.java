/*
 * Builds the header of a video-on-demand detail screen on top of the inherited comment list. One
 * vertical container is added as a list header and holds three sections in this order: title,
 * comment count, collect and share; the introduction; and a grid of recommended videos. initView
 * reads the article and catalog from the arguments before it builds these sections. The
 * recommendation request it starts answers through success or fault, which show or hide the grid
 * and decide whether the comment row is shown. Clicking a recommended video replaces articleItem
 * in place, refreshes the header and comments, tells the host Handler and a broadcast, and asks
 * for new recommendations.
 */
package com.ixnevex.newsmodule.fragment.video.vod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.assembly.views.RadioButtonX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.jinghua.GridItemListener;
import com.ixnevex.newsmodule.adaptor.jinghua.JingHuaGridItemAdaptor;
import com.ixnevex.newsmodule.adaptor.jinghua.JingHuaItemViewHolder;
import com.ixnevex.newsmodule.adaptor.jinghua.JingHuaNewsItemAdaptor;
import com.ixnevex.newsmodule.adaptor.jinghua.MoreListener;
import com.ixnevex.newsmodule.fragment.comment.NewsCommentFragment;
import com.ixnevex.newsmodule.model.CommentListDataReciver;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.CommentListDataInvoker;
import com.ixnevex.newsmodule.utils.NewsItemClickUtils;
import com.ixnevex.newsmodule.utils.RelativeNewsInvoker;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.newsmodule.view.BadgeView;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.StatisticUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleListData;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.JingHuaItem;
import com.cydelio.model.news.NewsType;
import com.cydelio.model.user.UserInfo;
import com.cydelio.model.utils.StatisticItemBuilder;

import java.util.List;

/**
 * 
 * 点播详情的头部
 * 
 */
public class VideoVodDetailFragment extends NewsCommentFragment implements DataInvokeCallBack<ArticleListData> {
    TextView videoIntroduce;
    LinearLayout headerViewContainer;
    protected TextView videoTitile;
    protected TextView playedTime;
    protected TextView videoCommentLabel;
    protected TextView downloadVideo;
    ImageButtonX collectionVideo;
    protected View shareBtn;

    View introduceViewHeader;
    JingHuaItemViewHolder jinghuaItemViewHolder;
    /**
     * Reused for every recommendation result, so refreshRecommendList can reapply the last data
     * that success stored.
     */
    JingHuaItem jingHuaItem = new JingHuaItem();
    JingHuaNewsItemAdaptor newsItemAdaptor;

    RelativeNewsInvoker relativeNewsInvoker;
    CatalogItem catalogItem;
    /**
     * Static, so the 1200 ms click debounce is shared by every instance of this fragment class,
     * not kept per screen.
     */
    protected static long lastClickTime = 0;

    /**
     * Host handler given to the constructor. It receives share requests (what 0) and video
     * switches (what 1, with the ArticleItem as obj), and it also runs the delayed grid relayout
     * and refreshRecommendList. It must not be null.
     */
    Handler handler;

    private View recommendVideoView;

    public VideoVodDetailFragment(Handler _handler) {
        this.handler = _handler;
    }

    @Override
    public void initView() {
        super.initView();

        headerViewContainer = new LinearLayout(getActivity());
        headerViewContainer.setOrientation(LinearLayout.VERTICAL);

        // The sections are later added to this one container, so the order of the init*Header
        // calls below is their order on screen.
        mCommentListView.addHeaderView(headerViewContainer);

        // Both values must be read before the init*Header calls, because each of those reads
        // articleItem. catalogItem may be null; the collection click handles that case.
        this.articleItem = (ArticleItem) getArguments().getParcelable("data");
        this.catalogItem = (CatalogItem) getArguments().getParcelable("catalog");

        initVideoInfoHeader();

        initIntroduceHeader();
        initVideoRecommendHeader();

        // The row stays hidden until the recommendation request ends, when success or fault calls
        // decideLetmeSayVisible.
        lemesaylinly.setVisibility(View.GONE);

        letmeSaybnt = (ImageView) findViewById(R.id.letmeSaybtn);

        // The badge on the comment button shows the comment count as text. success and fault
        // refresh it for whichever article is current then.
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(letmeSaybnt);
        badgeView.setBadgeCount(-7);
        badgeView.setText(articleItem.getCommentCount() + "");
    }

    /**
     * Shows the comment row only when isComment is anything other than "0" and the server config
     * reports is_member > 0. In every other case the list adapter is removed as well, so no
     * comments are shown. For example, isComment "1" with is_member 0 gives a null adapter and a
     * hidden row. A null isComment counts as "not 0".
     */
    protected void decideLetmeSayVisible() {
        if (!"0".equals(articleItem.getIsComment())) {
            if (AppFactoryGlobalConfig
                .getAppServerConfigInfo(
                    getActivity()).getIs_member() > 0) {
                lemesaylinly.setVisibility(View.VISIBLE);
            } else {
                mCommentListView.setAdapter(null);
                lemesaylinly.setVisibility(View.GONE);
            }
        } else {
            mCommentListView.setAdapter(null);
            lemesaylinly.setVisibility(View.GONE);
        }
       
    }

    /**
     * Overrides the inherited loader so it only turns off pull-to-refresh. Comment data is
     * requested through initOther instead.
     */
    @Override
    protected void getNewsComment() {
        mCommentListView.setPullRefreshEnable(false);
    }
    
    /**
     * Delegates only when isComment is exactly "1" and is_member > 0. This is narrower than
     * decideLetmeSayVisible, which accepts any value other than "0", so for a null isComment the
     * row can be shown while this method does nothing.
     */
    @Override
    protected void hideInputComment() {
    	if ("1".equals(articleItem.getIsComment())) {
    		 if (AppFactoryGlobalConfig
        			.getAppServerConfigInfo(
        					getActivity()).getIs_member() > 0) {
    	        super.hideInputComment(); 			
    		}
		}
		
	}
    /**
     * 展示视频推荐列表
     */
    protected void initVideoRecommendHeader() {
        recommendVideoView = LayoutInflater.from(getActivity()).inflate(
                getRecommentGridResID(), null);
        jinghuaItemViewHolder = new JingHuaItemViewHolder(
                recommendVideoView);
        newsItemAdaptor = new RecommendAdaptor(getActivity());
        jinghuaItemViewHolder.moreNews.setVisibility(View.GONE);

        headerViewContainer.addView(recommendVideoView);
        recommendVideoView.setVisibility(View.GONE);
        invokeRelativeVideo();
    }

    /**
     * 获取推荐视频列表
     */
    protected void invokeRelativeVideo() {
        relativeNewsInvoker = new RelativeNewsInvoker(this);
        relativeNewsInvoker.getRelativeVideoList(String.valueOf(articleItem.getId()));

    }

    /**
     * Fills the recommendation holder with the items and the catalog name, and wires the grid
     * click listener.
     */
    protected class RecommendAdaptor extends JingHuaNewsItemAdaptor {

        public RecommendAdaptor() {

        }

        public RecommendAdaptor(Context context) {
            super(context);
        }

        @Override
        public void setItemJingHuaData(final JingHuaItemViewHolder holder,
                JingHuaItem item) {

            holder.catalogName.setText(item.catalogItem.getCatname());
            MoreListener moreListener = new MoreListener(
                    item.catalogItem);
            holder.moreNews.setOnClickListener(moreListener);

            // Color.parseColor throws IllegalArgumentException if the configured color string
            // cannot be parsed.
            int thistlecolor = Color
                    .parseColor(AppFactoryGlobalConfig
                            .getAppServerConfigInfo(
                                    getActivity()).getColor());

            holder.leftImgView.setBackgroundColor(thistlecolor);

            // The grid adapter is created once and stored in the grid's tag. Later calls, from new
            // results or from refreshRecommendList, reuse it and only swap its data.
            if (holder.jinghuaItemGridView.getTag() == null) {
                JingHuaGridItemAdaptor jingHuaGridItemAdaptor = new JingHuaGridItemAdaptor(
                        mContext);
                holder.jinghuaItemGridView
                        .setTag(jingHuaGridItemAdaptor);
                holder.jinghuaItemGridView
                        .setAdapter(jingHuaGridItemAdaptor);
            }
            JingHuaGridItemAdaptor jingHuaGridItemAdaptor = (JingHuaGridItemAdaptor) holder.jinghuaItemGridView
                    .getTag();
            jingHuaGridItemAdaptor.setListContentData(item.articleItems);

            // A new listener is set on each call so that click positions index the same list the
            // adapter is now showing.
            holder.jinghuaItemGridView
                    .setOnItemClickListener(new RecommendItemClickListener(
                            item.articleItems, item.catalogItem));
            
            jingHuaGridItemAdaptor.notifyDataSetInvalidated();
            
            // After 1200 ms the grid is invalidated and laid out again through the host handler.
            // The holder is captured as final for the Runnable.
            int delayMillis = 1200;
            
            handler.postDelayed(new Runnable() {	
    			@Override
    			public void run() {
    				holder.jinghuaItemGridView.invalidate();
    				holder.jinghuaItemGridView.requestLayout();				
    			}
    		}, delayMillis);
            
        }

    }

    
    /**
     * 推荐视频列表点击事件处理
     * 
     *
     */
    protected class RecommendItemClickListener extends GridItemListener {

        public RecommendItemClickListener(
                List<ArticleItem> _list,
                CatalogItem catalogitem) {
            super(_list, catalogitem);
        }

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1,
                int position, long index) {

            // Debounce: a tap is accepted only if more than 1200 ms have passed since the last
            // accepted tap. For example, with lastClickTime 10000, a tap at 11000 (diff 1000) is
            // ignored and lastClickTime stays the same, while a tap at 11300 (diff 1300) is
            // accepted and stored.
            long currentTime = System.currentTimeMillis();
            Log.d(TAG, "delay :"
                    + (currentTime - lastClickTime)
                    + " lastClickTime:" + lastClickTime
                    + " currentTime:" + currentTime);
            if (currentTime - lastClickTime > 1200) {
                lastClickTime = currentTime;
            } else {
                return;
            }

            // position indexes the list given to the constructor, which is the list the grid
            // adapter was filled from.
            ArticleItem item = list.get(position);
            // Only type 5 replaces the current video in place. Type 9 is opened through
            // NewsItemClickUtils, and other types get nothing.
            if (item.getType() == NewsType.VIDEO) {
                // Assigned before onRefresh() so whatever it reads from articleItem is the clicked
                // item.
                articleItem = item;
                onRefresh();
                videoTitile.setText(item.getTitle());
                videoCommentLabel.setText(item.getCommentCount() + "");
                articleItem = item;
                // Keeps the comment input's article in step with the video now shown.
                commentInputView.articleItem = articleItem;
                showCollectionLabel();

                // what 1 with the clicked item tells the host Handler to switch playback to it.
                Message msg = new Message();
                msg.obj = item;
                msg.what = 1;
                handler.sendMessage(msg);

                StatisticUtil.addClickBuffer(
                        getActivity(),
                        StatisticItemBuilder.build(item,
                                catalogItem));

                // 发送广播
                Intent intent = new Intent("VideoVodBroadcast");
                // The article travels as a Parcelable extra under "data" on the
                // "VideoVodBroadcast" action.
                intent.putExtra("data", articleItem);
                getActivity().sendBroadcast(intent);
                updateVideoIntroduce(articleItem.getSummary());

                // The loading view shows and the comment row hides until the new recommendation
                // request calls success or fault. The list also scrolls back to the header.
                mLoadingView.setVisibility(View.VISIBLE);
                lemesaylinly.setVisibility(View.GONE);
                mCommentListView.smoothScrollToPosition(0);
                // Reuses the same invoker, so its answer runs success or fault again for the new
                // article.
                relativeNewsInvoker.getRelativeVideoList(String
                        .valueOf(articleItem.getId()));

            } else if (item.getType() == NewsType.VIRTUAL) {
                NewsItemClickUtils.OpenItemNewsHandle(getActivity(),
                        item.getType(), item, catalogItem);
            }
        }

    }

    BadgeView badgeView;
    ImageView letmeSaybnt;

    /**
     * Runs for each recommendation response, including those after a video switch. The comment
     * row, loading view and badge are updated first, so they change even when the list comes back
     * empty. A failed state, a null list or an empty list hides the grid and stops there.
     */
    @Override
    public void success(ArticleListData result) {
        decideLetmeSayVisible();
        mLoadingView.setVisibility(View.GONE);
        badgeView.setText(articleItem.getCommentCount() + "");
        if (!result.state || result.articleList == null
                || result.articleList.size() == 0) {
        	recommendVideoView.setVisibility(View.GONE);
            return;
        }
        recommendVideoView.setVisibility(View.VISIBLE);
        // jingHuaItem.catalogItem is the same object as this.catalogItem, so setCatname renames
        // the fragment's own catalog to the "guess you like" string.
        jingHuaItem.catalogItem = catalogItem;
        jingHuaItem.catalogItem.setCatname(getResources().getString(
                R.string.guess_youlike));
        jingHuaItem.articleItems = result.articleList;
        newsItemAdaptor.setItemJingHuaData(jinghuaItemViewHolder,
                jingHuaItem);

    }

    /**
     * Gives the same comment-row, loading and badge updates as success, and hides the grid.
     */
    @Override
    public void fault(Object data) {
    	decideLetmeSayVisible();
        mLoadingView.setVisibility(View.GONE);
        mCommentListView.removeHeaderView(recommendVideoView);
        recommendVideoView.setVisibility(View.GONE);
        badgeView.setText(articleItem.getCommentCount() + "");
    }

    /**
     * Re-reads the collection state on every resume so the icon matches the stored collections.
     */
    @Override
    public void onResume() {
        super.onResume();
        showCollectionLabel();
    }

    /**
     * 初始化视频相关信息
     */
    protected void initVideoInfoHeader() {
        View view = LayoutInflater.from(getActivity()).inflate(
                getVideoInfoHeadViewResID(), null);
        headerViewContainer.addView(view);

        videoTitile = Utility.findViewById(view, R.id.videoTitile);
        playedTime = Utility.findViewById(view, R.id.playedTime);
        videoCommentLabel = Utility.findViewById(view,
                R.id.videoCommentLabel);
        downloadVideo = Utility.findViewById(view, R.id.downloadVideo);
        collectionVideo = Utility
                .findViewById(view, R.id.collectionVideo);
        shareBtn = Utility.findViewById(view, R.id.shareBtn);

        videoTitile.setText(articleItem.getTitle());
        videoCommentLabel.setText(articleItem.getCommentCount() + "");
        collectionVideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A user who is not logged in is given the userid "UserInfo". Guest collections
                // are therefore stored and looked up under that one id, the same way
                // showCollectionLabel does it.
                UserInfo userInfo = UserInfo
                        .getUserInfo(getActivity());
                if (!userInfo.isLogin()) {
                    userInfo.setUserid("UserInfo");
                }

                // Toggles the stored entry, then repaints the icon from storage, so the icon
                // always shows what was saved.
                if (CollectionUtils.hadCollectionNewsItem(
                        getActivity(), userInfo.getUserid(),
                        articleItem)) {
                    CollectionUtils.deleteCollectionNewsItem(
                            getActivity(), userInfo.getUserid(),
                            articleItem);
                    showCollectionLabel();
                } else {
                    // extendField is set on the object clone() returns, so the stored entry
                    // carries the catalog id (or "" without a catalog).
                    ArticleItem collectionItem = (ArticleItem) articleItem
                            .clone();
                    collectionItem.extendField = catalogItem != null ? catalogItem
                            .getCatid() : "";
                   CollectionUtils.addCollectionNewsItem(
                            getActivity(),
                            userInfo.getUserid(),
                            collectionItem);
                   showCollectionLabel();
                }

            }
        });

        // Share only posts what 0 with no payload. The host Handler acts on it.
        shareBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Picks the checked or unchecked drawable from the stored collection state, using the same
     * guest-id rule as the click handler. Normal and pressed images get the same drawable, so
     * pressing does not change the icon.
     */
    protected void showCollectionLabel() {
        UserInfo userInfo = UserInfo.getUserInfo(getActivity());
        if (!userInfo.isLogin()) {
            userInfo.setUserid("UserInfo");
        }

        if (CollectionUtils.hadCollectionNewsItem(getActivity(),
                userInfo.getUserid(), articleItem)) {
            Drawable collectiondrawable = getActivity().getResources().getDrawable(
                   R.drawable.video_collection_check);
            collectionVideo.normalImg = collectiondrawable;
            collectionVideo.pressImg = collectiondrawable;
           
            collectionVideo.updateEffDrawable();
        } else {
            Drawable uncollectiondrawable = getActivity().getResources().getDrawable(
                   R.drawable.video_collection_uncheck);
            collectionVideo.normalImg = uncollectiondrawable;
            collectionVideo.pressImg = uncollectiondrawable;
           
            collectionVideo.updateEffDrawable();
        }
        collectionVideo.postInvalidate();
    }

    /**
     * Builds the single "introduce" tab header with the text colors from config and the summary
     * text. The tab's underline drawable is set later, once the tab has been measured.
     */
    protected void initIntroduceHeader() {
        introduceViewHeader = LayoutInflater.from(getActivity()).inflate(
                getIntroduceLayoutResId(), null);
        headerViewContainer.addView(introduceViewHeader);

        videoIntroduce = Utility.findViewById(introduceViewHeader,
                R.id.videoIntroduce);

        final RadioButtonX introduceTable = Utility.findViewById(introduceViewHeader,
                R.id.introduceTable);

        int textColor =  getResources().getColor(
                           R.color.light_black_color);
        introduceTable.setTextColor(textColor);
        introduceTable.uncheckedTextColor = textColor;
        int thistlecolor = Color
                .parseColor(AppFactoryGlobalConfig
                        .getAppServerConfigInfo(
                                getActivity()).getColor());
        introduceTable.checkedTextColor = thistlecolor;

        introduceTable.drawableType = 4;
        introduceTable.setCompoundDrawablePadding(0);
        introduceTable.setText(R.string.introduce);
        
        // Width is only known once measured, so the drawable is built on the first pre-draw while
        // the introduction header is shown.
        introduceTable.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // While the header is GONE, the listener stays registered and tries again on the
                // next pre-draw. It returns true in both cases so drawing is never cancelled.
                if (introduceViewHeader.getVisibility() != View.GONE) {
                    // 取得后移除，避免多次调用
                    introduceTable.getViewTreeObserver().removeOnPreDrawListener(this);
    
                    BitmapDrawable checkedDrawableDefault = (BitmapDrawable) 
                            getResources().getDrawable(
                            R.drawable.msgcenter_checkdrawable);
              
       
                    int btnWidth = introduceTable.getMeasuredWidth();
                    
                    // The underline is stretched to 1.2 times the button width at its own height.
                    // For example, a 100 px wide tab gets a 120 px bitmap. Checked and unchecked
                    // drawables wrap the same bitmap, so they look alike until setTint.
                    Bitmap zoomBitmapResult = BitmapUtil.zoomBitmap(
                            checkedDrawableDefault.getBitmap(),
                            btnWidth * 1.2F,
                            checkedDrawableDefault.getBitmap().getHeight());
                    Drawable checkedDrawable = new BitmapDrawable(
                            getResources(), zoomBitmapResult);
                    Drawable uncheckedDrawable = new BitmapDrawable(
                            getResources(), zoomBitmapResult);

                    introduceTable.checkedDrawable = checkedDrawable;
                    introduceTable.uncheckedDrawable = uncheckedDrawable;

                    introduceTable.updateEffDrawable();

                    introduceTable
                     .setTint(AppFactoryGlobalConfig
                     .getAppServerConfigInfo(
                     getActivity())
                     .getMainColor(),
                     0);
                }
                return true;
            }
        });

        // An empty summary leaves the header GONE, so the pre-draw setup above waits until a later
        // non-empty summary shows it.
        updateVideoIntroduce(articleItem.getSummary());

    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty and hides the whole introduction header.
     * Any other text shows it.
     */
    protected void updateVideoIntroduce(String text) {
        videoIntroduce.setText(text);
        if (TextUtils.isEmpty(text)) {
            introduceViewHeader.setVisibility(View.GONE);
        } else {
            introduceViewHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These layout-id getters are the points subclasses can override to supply their own header
     * layouts.
     */
    protected int getIntroduceLayoutResId() {
        return R.layout.aappfactory_videovoddetai_introducehead;
    }

    @Override
    public int getLayoutResID() {

        return R.layout.aappfactory_fragment_videovod;
    }

    /**
     * 推荐视频列表的布局
     */
    public int getRecommentGridResID() {
        return R.layout.aappfactory_videovod_relative_gridview;
    };

    /**
     * 视频详情头部的特定布局文件id
     */
    public int getVideoInfoHeadViewResID() {
        return R.layout.aappfactory_voddetail_header_videoinfo;
    }

    /**
     * Installs the video-specific comment callback before the first onRefresh, so that request
     * reports through it.
     */
    @Override
    protected void initOther() {
        commentListInvoker = new CommentListDataInvoker(new VideoCommentListCallBack());
        onRefresh();
    }

    
    /**
     * 视频评论列表数据回调
     * 
     *
     */
    protected class VideoCommentListCallBack extends CommentListCallBack {

        @Override
        public void success(CommentListDataReciver data) {
            super.success(data);

        }

        /**
         * On failure both list indicators stop, the loading view hides and page steps back by one
         * (for example from 2 to 1).
         */
        @Override
        public void fault(Object data) {
            mCommentListView.stopLoadMore();
            mCommentListView.stopRefresh();
            --page;
            mLoadingView.setVisibility(View.GONE);
        }

    }

    public int getVideoTableNavigateFrameLayouResId() {
        return R.layout.aappfactory_videovoddetai_tablenavigate;
    }

    protected void initNavigateHeader() {
        View view = LayoutInflater.from(getActivity()).inflate(
                getVideoTableNavigateFrameLayouResId(), null);
        headerViewContainer.addView(view);
        VideoVodDetailSubTabelFragment videoVodDetailSubTabelFragment = new VideoVodDetailSubTabelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", articleItem);
        videoVodDetailSubTabelFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.vodDetailNavigateFrame,
                videoVodDetailSubTabelFragment);
        fragmentTransaction.show(videoVodDetailSubTabelFragment);
        fragmentTransaction.commit();
    }

    protected void intoLogin() {
        ToastUtil.show(getActivity(), R.string.please_login);
        Intent intent = new Intent();
        intent.setClassName(getActivity(),
                "com.ixnevex.appfactory.activity.sign.LoginActivity");
        startActivity(intent);
    }
    

	/**
	 * Releases the recommendation invoker, if one was created, after the parent teardown.
	 */
	@Override
    public void onDestroy() {
        super.onDestroy();
        if (relativeNewsInvoker != null) {
            relativeNewsInvoker.destory();
        }
    }
    
    /**
     * Reapplies the last stored recommendation data on the host handler's thread. It expects
     * success to have filled jingHuaItem first, because setItemJingHuaData reads its catalogItem
     * and articleItems.
     */
    public void refreshRecommendList(){
    	handler.post(new Runnable() {
			
			@Override
			public void run() {
				newsItemAdaptor.setItemJingHuaData(jinghuaItemViewHolder,
		                jingHuaItem);			
			}
		});
    }

}

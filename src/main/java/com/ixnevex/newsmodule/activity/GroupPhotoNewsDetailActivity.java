/*
 * Shows an article's photo set as a swipeable pager with a position counter, per-photo captions, a
 * comment entry bar, a share popup and a favorites toggle. onCreate reads the "catalog" and "data"
 * intent extras, builds the share grid and views, then asks NewsDetailInvoker for the full
 * article. The result comes back to success or fault, and both end in setImages, which fills
 * photos and mPhotoUrls and installs SamplePagerAdapter. decideTitileBarStyle is called only from
 * success when the response state is true; it picks a title-bar layout or a bottom back-bar layout
 * from the server config. The static mPhotoView and the PictureViewX cache are shared beyond one
 * instance and are cleared in onDestroy.
 */
package com.ixnevex.newsmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnevex.assembly.photoview.PhotoViewAttacher;
import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.utils.Addintegral;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.NewsDetailInvoker;
import com.ixnevex.newsmodule.utils.ShareGridClickUtil;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.newsmodule.view.BadgeView;
import com.ixnevex.newsmodule.view.CommentInputView;
import com.ixnevex.newsmodule.view.HackyViewPager;
import com.ixnevex.newsmodule.view.PictureView;
import com.ixnevex.newsmodule.view.PictureViewX;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.ArticleItemReciver;
import com.cydelio.model.news.CatalogItem;
import com.cydelio.model.news.GroupPhotoDataReciver;
import com.cydelio.model.user.UserInfo;
import com.umeng_social_sdk_res_lib.utils.ShareGridDataUtil;
import com.umeng_social_sdk_res_lib.view.SharePopGridWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupPhotoNewsDetailActivity extends BaseBackActivity implements AdapterView.OnItemClickListener, DataInvokeCallBack<ArticleItemReciver> {


    /**
     * Inline comment editor; its articleItem is set in loadImageNewsDetail and again in success,
     * and it is destroyed and nulled in onDestroy.
     */
    protected CommentInputView commentInputView;

    protected View letmesayRootContainer;//评论布局的根布局

    protected View bottomCommentLayout, bottomBarLayout, bottomBackBar;//评论栏；tab栏；

    protected View mBottom_back;

    protected View mBottom_commentBtn, mBottom_shareBtn;

    ImageButtonX mBottom_collectionBtn;

    protected TextView letmeSay;//let's say 文本框

    protected LinearLayout bottomTextDesLayout;
    protected TextView imgPosition;
    protected TextView imageTitle;

    protected TextView imageDes;// 底部文字

    protected RelativeLayout photoContent;//照片容器

    protected View letmeSaybnt;//打开评论框按钮

    protected ArticleItem item;

    protected List<GroupPhotoDataReciver.PhotoItem> photos;

    protected boolean isDisposed;
    protected RelativeLayout photoGroupRootView;


    private ViewPager mViewPager;

    protected SharePopGridWindow sharePopWindow;

    protected ShareGridDataUtil shareGridDataUtil;// 分享菜单生成类
    /**
     * Static, so it outlives this activity; each call to instantiateItem overwrites it, leaving it
     * pointing at the page view created most recently.
     */
    private static PictureView mPhotoView = null;
    View mLoadingView;
    BadgeView badgeView;

    /**
     * One URL per pager page, passed to SamplePagerAdapter; setImages puts a single "" entry here
     * when the article has no images, so the pager always gets at least one page.
     */
    private ArrayList<String> mPhotoUrls = new ArrayList<String>();

    /**
     * Built with this activity, which implements DataInvokeCallBack, so the article request
     * answers through success or fault.
     */
    NewsDetailInvoker sewsDetailInvoker;
    CatalogItem catalogItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be read before initView and loadImageNewsDetail, which read item's
        // comment count and catalogItem's catid.
        catalogItem = getIntent().getParcelableExtra("catalog");
        item = (ArticleItem) getIntent().getParcelableExtra("data");
        sewsDetailInvoker = new NewsDetailInvoker(this);
        // initShare runs before any later decideTitileBarStyle call, because that method removes
        // entries from the grid built here.
        initShare();
        initView();
        loadImageNewsDetail();
        mTitlebar_MoreContainer.setVisibility(View.VISIBLE);

        // A successful submit collapses the editor back to the "let me say" bar; a failed one
        // leaves it open.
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

    protected void initShare() {
        sharePopWindow = new SharePopGridWindow(this);
        // This activity is the grid's item listener, so taps on share entries arrive in
        // onItemClick.
        sharePopWindow.setShareGirdListener(this);
        shareGridDataUtil = new ShareGridDataUtil();
        shareGridDataUtil.initBaseShareGridData(this);
        // The Comment entry is removed when the server config reports is_member 0 or disallows
        // comments.
        if (AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() == 0 || !AppFactoryGlobalConfig.getAppServerConfigInfo(this).isAllowShowComment()) {
            shareGridDataUtil.removeGridItem(shareGridDataUtil.Comment);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_photonews_detail;
    }

    @Override
    public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {

    }

    protected void initView() {
        // Resets the static page view so a view left by an earlier instance is not reused.
        mPhotoView = null;
        letmesayRootContainer = Utility.findViewById(mRootView, R.id.letmesayRootContainer);
        mLoadingView = Utility.findViewById(mRootView, R.id.mLoadingView);
        commentInputView = (CommentInputView) Utility.findViewById(mRootView, R.id.commentInputView);

        bottomTextDesLayout = (LinearLayout) findViewById(R.id.bottomTextDesLayout);
        photoGroupRootView = (RelativeLayout) findViewById(R.id.photoGroupRootView);
        imageTitle = (TextView) findViewById(R.id.imageTitle);
        imageDes = (TextView) findViewById(R.id.imageDes);
        imgPosition = (TextView) findViewById(R.id.imgPosition);
        photoContent = (RelativeLayout) findViewById(R.id.photoContent);

        bottomBackBar = findViewById(R.id.bottomBackBar);
        mBottom_back = findViewById(R.id.mBottom_back);
        mBottom_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        letmeSaybnt = findViewById(R.id.letmeSaybtn);
        badgeView = new BadgeView(this);
        badgeView.setTargetView(letmeSaybnt);
        badgeView.setBadgeCount(-7);
        // Shows the comment count of the item passed in the intent; success updates it once the
        // full article arrives.
        badgeView.setText(String.valueOf(item.getCommentCount()));


        mBottom_commentBtn = findViewById(R.id.mBottom_commentBtn);
        mBottom_shareBtn = findViewById(R.id.mBottom_shareBtn);
        mBottom_collectionBtn = (ImageButtonX) Utility.findViewById(mRootView, R.id.mBottom_collectionBtn);


        bottomBarLayout = findViewById(R.id.bottomBarLayout);
        bottomCommentLayout = findViewById(R.id.bottomCommentLayout);
        letmeSay = (TextView) Utility.findViewById(mRootView, R.id.letmeSay);
        letmeSay.setTextColor(Color.WHITE);
        letmeSay.setHintTextColor(Color.WHITE);

        mViewPager = new HackyViewPager(this);

        // Index 0 places the pager first among photoContent's children, so it is drawn beneath the
        // caption and counter views.
        photoContent.addView(mViewPager, 0);

        mViewPager.setFitsSystemWindows(true);
        mBottom_commentBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                intoComment();
            }
        });
        letmeSaybnt.setOnClickListener(new View.OnClickListener() {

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
    }

    /**
     * Opens CommentActivity for the current item, passed under the same "data" extra this activity
     * reads.
     */
    protected void intoComment() {
        Intent intent = new Intent();
        intent.putExtra("data", item);
        intent.setClass(GroupPhotoNewsDetailActivity.this, CommentActivity.class);
        startActivity(intent);
    }

    protected void decideTitileBarStyle() {

        // Content_show "1" selects the title-bar layout; any other value selects the bottom
        // back-bar layout.
        if ("1".equals(AppFactoryGlobalConfig.getAppServerConfigInfo(this).getContent_show())) {
            mTitileBar.setBackgroundColor(getStatusBarColor());
            mTitileBar.setVisibility(View.VISIBLE);
            bottomBackBar.setVisibility(View.GONE);
            mTitlebar_name.setText(R.string.newstype_label_groupimg);
            //1 有评论   0 无评论
            if ("1".equals(item.getIsComment()) && AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoContent.getLayoutParams();
                // Anchor 0 clears the ABOVE rule, so the photo area extends down under the
                // translucent comment bar.
                layoutParams.addRule(RelativeLayout.ABOVE, 0);
                photoContent.setLayoutParams(layoutParams);
                bottomCommentLayout.setVisibility(View.VISIBLE);
                int trans_black = getResources().getColor(R.color.trans_black);

                bottomCommentLayout.setBackgroundColor(trans_black);
                letmesayRootContainer.setBackgroundColor(Color.TRANSPARENT);

                // Removing and re-adding both views makes bottomBarLayout the last child, so it is
                // drawn on top of photoContent.
                photoGroupRootView.removeView(bottomBarLayout);
                photoGroupRootView.removeView(photoContent);
                photoGroupRootView.addView(photoContent);
                photoGroupRootView.addView(bottomBarLayout);
                letmeSay.setBackgroundResource(R.drawable.edtextbiankuang_transbg);

                commentInputView.cancelComment.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        hideInputComment();
                    }
                });
                // Tapping the hint swaps the collapsed bar for the full editor; hideInputComment
                // does the reverse.
                letmeSay.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "let me say");
                        bottomCommentLayout.setVisibility(View.GONE);
                        commentInputView.setVisibility(View.VISIBLE);
                        commentInputView.show();
                    }
                });
                // Runs once after layout, when measured sizes are known; the listener removes
                // itself first so later frames skip it.
                letmeSay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        letmeSay.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (letmeSay.getMeasuredWidth() > 0 && letmeSay.getVisibility() != View.GONE) {
                            // The bottom padding equals the bar's measured height, so captions
                            // stay above the overlaid comment bar.
                            bottomTextDesLayout.setPadding(bottomTextDesLayout.getPaddingLeft(),
                                    bottomTextDesLayout.getPaddingTop(),
                                    bottomTextDesLayout.getPaddingRight(), bottomBarLayout.getMeasuredHeight());
                            int mask = Color.WHITE;
                            BitmapDrawable bi = (BitmapDrawable) getResources().getDrawable(R.drawable.appfactory_bottom_textdrawable);
                            Drawable de = new BitmapDrawable(getResources(), BitmapUtil.zoomBitmap(bi.getBitmap(), letmeSay.getMeasuredWidth(), bi.getBitmap().getHeight()));
                            Utility.tintDrawable(mask, de);
                        }

                        // Returning true lets the current frame draw.
                        return true;
                    }
                });
            } else {
                bottomCommentLayout.setVisibility(View.GONE);
            }
        } else {
            shareGridDataUtil.removeGridItem(shareGridDataUtil.Collection);
            mTitileBar.setVisibility(View.GONE);
            bottomCommentLayout.setVisibility(View.GONE);
            bottomBackBar.setVisibility(View.VISIBLE);
            //1 有评论   0 无评论
            if ("1".equals(item.getIsComment()) && AppFactoryGlobalConfig.getAppServerConfigInfo(this).getIs_member() > 0) {
                mBottom_commentBtn.setVisibility(View.VISIBLE);
                // Replaces the badge reference with one on the bottom comment button, so the
                // badgeView.setText in success updates this badge.
                badgeView = new BadgeView(this);
                badgeView.setTargetView(mBottom_commentBtn);
                badgeView.setBadgeCount(-7);
                badgeView.setText(String.valueOf(item.getCommentCount()));
            } else {
                mBottom_commentBtn.setVisibility(View.GONE);
            }
        }

        // Shared by the title-bar "more" button and the bottom share button; before showing the
        // popup it relabels the Collection entry to CancelCollection if the item is already saved.
        View.OnClickListener shareListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UserInfo userInfo = UserInfo.getUserInfo(GroupPhotoNewsDetailActivity.this);
                if (!userInfo.isLogin()) {
                    // A logged-out user gets the literal id "UserInfo", so guest favorites are
                    // stored under one shared key; onResume and collectionAction do the same.
                    userInfo.setUserid("UserInfo");
                }
                boolean hadCollection = CollectionUtils.hadCollectionNewsItem(GroupPhotoNewsDetailActivity.this, userInfo.getUserid(), item);
                if (hadCollection) {
                    shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection, shareGridDataUtil.CancelCollection);
                } else {
                    shareGridDataUtil.setGridItemLable(shareGridDataUtil.Collection, shareGridDataUtil.Collection);
                }
                sharePopWindow.setShareGridAdaptorData(shareGridDataUtil.BaseShareGridData);
                sharePopWindow.show(mRootView);
            }
        };
        mTitlebar_MoreContainer.setOnClickListener(shareListener);

        mBottom_shareBtn.setOnClickListener(shareListener);
    }


    /**
     * Restores the collapsed comment bar; used by the cancel button and after a successful submit.
     */
    protected void hideInputComment() {
        bottomCommentLayout.setVisibility(View.VISIBLE);
        commentInputView.setVisibility(View.GONE);
        commentInputView.hide();
    }


    public void loadImageNewsDetail() {
        // Falls back to the summary when the title is empty, so the header is never left blank for
        // an untitled article.
        if (!TextUtils.isEmpty(item.getTitle())) {
            imageTitle.setText(item.getTitle());
        } else {
            imageTitle.setText(item.getSummary());
        }
        imageTitle.getPaint().setFakeBoldText(true);
        commentInputView.articleItem = item;
        String navigate_id = catalogItem.getCatid();
        // Concatenating with "" turns the numeric id into the string the request takes; the
        // catalog id goes with it.
        sewsDetailInvoker.getArticleById("" + item.getId(), navigate_id);
    }

    /**
     * Rechecks saved state on each return to the screen, so the favorites button matches changes
     * made elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = UserInfo.getUserInfo(this);
        if (!userInfo.isLogin()) {
            userInfo.setUserid("UserInfo");
        }
        // Saved state is looked up per user id, the same way collectionAction and the share
        // listener do it.
        boolean hadCollection = CollectionUtils.hadCollectionNewsItem(this, userInfo.getUserid(), item);
        showCollectionBtnStatus(hadCollection);
    }

    protected void setImages(ArticleItem item) {
        // The loading view is hidden whether or not parsing succeeds.
        mLoadingView.setVisibility(View.GONE);
        try {
            photos = new ArrayList<GroupPhotoDataReciver.PhotoItem>();
            // The image field is a JSON array of objects, each with "src" and "info"; for example
            // [{"src":"a.jpg","info":"x"},{"src":"b.jpg"}] gives two pages, the second with an
            // empty note. A null field becomes the text "null", fails to parse and goes to the
            // catch block.
            JSONArray imageArray = new JSONArray("" + item.getImage());
            // An empty array yields one placeholder page with empty URL and note, so the pager and
            // setPrimaryItem still have an entry.
            if (imageArray.length() == 0) {
                mPhotoUrls.add("");
                GroupPhotoDataReciver.PhotoItem photoItem = new GroupPhotoDataReciver.PhotoItem();
                photoItem.setImage("");
                photoItem.setThumb("");
                photoItem.setNote("");
                photos.add(photoItem);
            }
            for (int i = 0; i < imageArray.length(); i++) {
                GroupPhotoDataReciver.PhotoItem photoItem = new GroupPhotoDataReciver.PhotoItem();
                // optJSONObject gives null for an element that is not an object; the exception
                // that follows ends the loop, and pages added before it are kept.
                JSONObject imageObj = imageArray.optJSONObject(i);
                String imageUrl = imageObj.optString("src", "");
                String imageNote = imageObj.optString("info", "");
                photoItem.setImage(imageUrl);
                photoItem.setThumb(imageUrl);
                photoItem.setNote(imageNote);
                photos.add(photoItem);
                mPhotoUrls.add(imageUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure, a placeholder URL is added only if none were parsed; photos may
            // then be empty, which setPrimaryItem checks.
            if (mPhotoUrls.size() == 0)
                mPhotoUrls.add("");
        }

        mViewPager.setAdapter(new SamplePagerAdapter(mPhotoUrls));
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open share popup and only otherwise leaves the activity.
        if (sharePopWindow.isShowing()) {
            sharePopWindow.dismiss();
        } else
            super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        isDisposed = true;
        if (mPhotoView != null) {
            mPhotoView.destroy();
            mPhotoView = null;
        }
        // The page cache is static on PictureViewX, so it is cleared and nulled here to release
        // its views with this activity.
        if (PictureViewX.mPhotoViewCaches != null) {
            PictureViewX.mPhotoViewCaches.clear();
        }
        PictureViewX.mPhotoViewCaches = null;

        if(sewsDetailInvoker != null)
            sewsDetailInvoker.destory();
        sewsDetailInvoker = null;

        // The comment view is destroyed before super.onDestroy and the field is nulled.
        commentInputView.destory();
        commentInputView = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Feeds the pager one PictureViewX per URL and updates the counter and caption for the page in
     * front.
     */
    private class SamplePagerAdapter extends PagerAdapter {
        private ArrayList<String> urls = new ArrayList<String>();
        private int mPosition = 0;
        boolean hideNote = false;
        private int urlsSize;

        public SamplePagerAdapter(ArrayList<String> urls) {
            this.urls = urls;
            // The count is fixed when the adapter is built; entries added to the list later do not
            // change getCount.
            urlsSize = urls.size();
        }

        @Override
        public int getCount() {
            return urlsSize;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            if (position >= urlsSize) {
                return null;
            }
            mPhotoView = new PictureViewX(container.getContext());

            // A tap on any page toggles the title and caption together; hideNote is shared by all
            // pages of this adapter.
            mPhotoView.mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    hideNote = !hideNote;
                    if (hideNote) {
                        imageTitle.setVisibility(View.GONE);
                        bottomTextDesLayout.setVisibility(View.GONE);
                    } else {
                        imageTitle.setVisibility(View.VISIBLE);
                        bottomTextDesLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            mPhotoView.setImageURL(urls.get(position));
            mPhotoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The page view is also the key object, which is why isViewFromObject compares by
            // identity.
            container.addView(mPhotoView, 0);
            return mPhotoView;
        }

        @Override
        public void setPrimaryItem(View container, int position, Object object) {
            // With no parsed photos (parse failure) the counter and caption keep whatever they
            // showed before.
            if (photos.size() == 0)
                return;
            float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
            // Builds "n/total" with the current number colored and sized 16sp; position 0 of 12
            // gives "1/12" with span 0..1, and position 9 gives "10/12" with span 0..2 covering
            // "10".
            SpannableString positionStr = new SpannableString(String.valueOf(position + 1) + "/" + urlsSize);
            ForegroundColorSpan setColor = new ForegroundColorSpan(getStatusBarColor());
            positionStr.setSpan(setColor, 0, position >= 9 ? 2 : 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //AbsoluteSizeSpan  是绝对大小
            positionStr.setSpan(new AbsoluteSizeSpan((int) fontSize), 0, position < 9 ? 1 : 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            imgPosition.setText(positionStr);
            mPosition = position;
            // Caption lookup relies on photos and urls being filled in the same order, one entry
            // each per image.
            imageDes.setText(photos.get(position).getNote());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the share grid data, whose entries depend on what initShare and
        // decideTitileBarStyle removed; handling is delegated.
        ShareGridClickUtil.ShareGridClickHandle(shareGridDataUtil, position, item, catalogItem, this);
    }


    /**
     * 收藏事件
     */
    protected void collectionAction() {
        // Toggles the favorite for the current user id and updates the button to match.
        UserInfo userInfo = UserInfo.getUserInfo(GroupPhotoNewsDetailActivity.this);
        if (!userInfo.isLogin()) {
            userInfo.setUserid("UserInfo");
        }
        boolean hadCollection = CollectionUtils.hadCollectionNewsItem(GroupPhotoNewsDetailActivity.this, userInfo.getUserid(), item);
        if (hadCollection) {
            CollectionUtils.deleteCollectionNewsItem(GroupPhotoNewsDetailActivity.this, userInfo.getUserid(), item);
            showCollectionBtnStatus(false);
        } else {
            // Stores a clone that carries the catalog id in extendField, leaving the displayed
            // item unchanged.
            ArticleItem articleItem = (ArticleItem) item.clone();
            articleItem.extendField = catalogItem.getCatid();
            CollectionUtils.addCollectionNewsItem(GroupPhotoNewsDetailActivity.this, userInfo.getUserid(), articleItem);
            showCollectionBtnStatus(true);
        }
    }

    protected void showCollectionBtnStatus(boolean isCollected) {
        if (isCollected) {
            // Saved state is shown by tinting both button states with the status bar color.
            mBottom_collectionBtn.setTint(getStatusBarColor(), getStatusBarColor());
        } else {
            // Unsaved state puts back the default drawable for both the normal and pressed images.
            Drawable draw = getResources().getDrawable(R.drawable.appfactory_bottom_collection_btn);
            mBottom_collectionBtn.normalImg = draw;
            mBottom_collectionBtn.pressImg = draw;
            mBottom_collectionBtn.updateEffDrawable();
        }
    }

    protected void intoLogin(Context context) {
        ToastUtil.show(context, R.string.please_login);
        Intent intent = new Intent();
        // The login screen is opened by class name string rather than by class reference.
        intent.setClassName(context, "com.ixnevex.appfactory.activity.sign.LoginActivity");
        context.startActivity(intent);
    }

    @Override
    public void success(ArticleItemReciver data) {
        // Only a successful response replaces the item, applies the layout choice, retargets the
        // comment editor and refreshes the badge.
        if (data.state) {
            item = data.articleItem;
            decideTitileBarStyle();
            commentInputView.articleItem = item;
            badgeView.setText(String.valueOf(item.getCommentCount()));

            Addintegral.addintegral(this);
        }
        // Pages are built from the response article even when its state is false.
        setImages(data.articleItem);
    }

    @Override
    public void fault(Object reason) {
        // On failure an empty ArticleItem goes to setImages, which still leaves the pager with at
        // least one placeholder page.
        setImages(new ArticleItem());
    }
}

/*
 * Shows the comments of one article in a pull-to-refresh list, with an inline comment input panel.
 * initView reads the "tag" and "data" arguments, binds the views and wires their touch and click
 * handlers. initOther then creates the data invoker around a CommentListCallBack and requests the
 * first page. onRefresh and onLoadMore set the shared page counter before getNewsComment asks for
 * that page, and the callback reads the same counter to decide whether to replace or append rows.
 * A successful submit from the input view hides the panel and reloads from page one.
 */
package com.ixnevex.newsmodule.fragment.comment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevex.assembly.util.BitmapUtil;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.activity.CommentActivity;
import com.ixnevex.newsmodule.adaptor.comment.NewsCommentItemAdaptor;
import com.ixnevex.newsmodule.model.CommentListDataReciver;
import com.ixnevex.newsmodule.utils.CommentListDataInvoker;
import com.ixnevex.newsmodule.view.CommentInputView;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.fragment.BaseFragment;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.user.UserInfo;

public class NewsCommentFragment extends BaseFragment implements
        XRefreashListView.IXListViewListener {

    /**
     * Page number of the latest request, starting at 1; CommentListCallBack reads it to choose
     * between replacing and appending rows, and decrements it on failure.
     */
    protected int page = 1;

    protected View mLoadingView;

    protected CommentInputView commentInputView;

    protected XRefreashListView mCommentListView;

    protected CommentListDataInvoker commentListInvoker;

    /**
     * Clickable bar that opens the input panel; it is hidden while the panel is shown and restored
     * by hideInputComment.
     */
    protected View lemesaylinly;

    protected TextView emptyTipsText;

    View mEmptyContent;

    CommentListCallBack commentListCallBack;

    protected TextView letmeSay;

    private NewsCommentItemAdaptor newsCommentItemAdaptor;

    /**
     * Article whose comments are listed, taken from the "data" argument; it is also given to the
     * input view and passed on to CommentActivity.
     */
    public ArticleItem articleItem;

    protected ImageView letmeSaybnt;

    @Override
    public int getLayoutResID() {
        return R.layout.aappfactory_fragment_newscomment;
    }

    @Override
    public void initView() {
        // When "tag" is true the letmeSaybtn image button is hidden; hideInputComment repeats the
        // same check, so both places must change together.
        boolean tag = getArguments().getBoolean("tag", false);
        articleItem = getArguments().getParcelable("data");

        newsCommentItemAdaptor = new NewsCommentItemAdaptor(getActivity());
        letmeSaybnt = (ImageView) Utility.findViewById(mRootView, R.id.letmeSaybtn);
        letmeSaybnt.setVisibility(tag ? View.GONE : View.VISIBLE);
        letmeSaybnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCommentActivity();
            }
        });
        emptyTipsText = (TextView) Utility.findViewById(mRootView, R.id.emptyTipsText);
        mEmptyContent = Utility.findViewById(mRootView, R.id.mEmptyContent);
        mCommentListView = (XRefreashListView) Utility.findViewById(mRootView, R.id.mCommentListView);
        mCommentListView.setAdapter(newsCommentItemAdaptor);
        commentInputView = (CommentInputView) Utility.findViewById(mRootView, R.id.commentInputView);
        mLoadingView = Utility.findViewById(mRootView, R.id.mLoadingView);

        letmeSay = (TextView) Utility.findViewById(mRootView, R.id.letmeSay);
        lemesaylinly = Utility.findViewById(mRootView, R.id.lemesaylinly);
        // Measured width is only known once layout has run, so the work waits for the first
        // pre-draw and then removes the listener so it runs once. The bottom bitmap is scaled to
        // the text's width and keeps its own height, then tinted with the server's main colour;
        // for example, 300 px of text and a 40x6 bitmap give a 300x6 bitmap.
        letmeSay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @SuppressWarnings("deprecation")
            @Override
            public boolean onPreDraw() {
                letmeSay.getViewTreeObserver().removeOnPreDrawListener(this);

                if (letmeSay.getMeasuredWidth() > 0) {
                    if (letmeSay.getVisibility() != View.GONE) {
                        BitmapDrawable bottomDrawable = (BitmapDrawable) NewsCommentFragment.this.getResources().getDrawable(R.drawable.appfactory_bottom_textdrawable);
                        Drawable newDrawable = new BitmapDrawable(NewsCommentFragment.this.getResources(), BitmapUtil.zoomBitmap(bottomDrawable.getBitmap(),
                                letmeSay.getMeasuredWidth(), bottomDrawable.getBitmap().getHeight()));
                        Utility.tintDrawable(AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getMainColor(), newDrawable);
                    }
                }
                // Returning true lets the pending frame draw.
                return true;
            }
        });

        mCommentListView.setPullRefreshEnable(true);
        mCommentListView.setXListViewListener(this);
        mCommentListView.setPullLoadEnable(false);
        // Touching the list collapses the input panel; returning false leaves the event
        // unconsumed, so scrolling still works.
        mCommentListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInputComment();
                return false;
            }
        });
        // Returning false here keeps the click listener below working, so a tap both collapses the
        // panel and triggers a refresh.
        mEmptyContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInputComment();
                return false;
            }
        });
        lemesaylinly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d(TAG, "let me say");

                // Swaps the bar for the input view.
                lemesaylinly.setVisibility(View.GONE);
                commentInputView.setVisibility(View.VISIBLE);
                commentInputView.show();
            }
        });
        commentInputView.cancelComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputComment();
            }
        });
        mEmptyContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        // Submissions go against the same article; on success the panel closes and page 1 is
        // reloaded, so the new comment is listed.
        commentInputView.articleItem = articleItem;
        commentInputView.commentListener = new CommentInputView.SubmitCommentListener() {

            @Override
            public void success() {
                hideInputComment();
                onRefresh();
            }

            @Override
            public void failed() {

            }
        };
    }


    @Override
    protected void initOther() {
        // The callback must exist before the invoker, because the invoker is constructed with it.
        // onRefresh then issues the first request and relies on mCommentListView already being
        // bound.
        commentListCallBack = new CommentListCallBack();
        commentListInvoker = new CommentListDataInvoker(commentListCallBack);
        onRefresh();
    }

    /**
     * Restores the bar and the letmeSay text, hides the input view, and recomputes the button's
     * visibility from "tag".
     */
    protected void hideInputComment() {
        lemesaylinly.setVisibility(View.VISIBLE);
        letmeSay.setVisibility(View.VISIBLE);
        commentInputView.setVisibility(View.GONE);

        boolean tag = getArguments().getBoolean("tag", false);
        letmeSaybnt.setVisibility(tag ? View.GONE : View.VISIBLE);

        commentInputView.hide();

    }

    protected void getNewsComment() {
        mCommentListView.setRefreshTime(null);
        // Without an article, no request is made and no callback runs, so the list keeps its
        // current state.
        if (articleItem != null) {
            UserInfo userInfo = UserInfo.getUserInfo(getContext());
            // The article id is sent as a string, together with the current page and the username
            // of the stored user.
            commentListInvoker.getCommentList(String.valueOf(articleItem.getId()), page, userInfo.getUsername());
        }
    }

    public NewsCommentFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The invoker is null if initOther never ran.
        if (commentListInvoker != null) {
            commentListInvoker.destory();
        }
        commentInputView.destory();
        commentInputView = null;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback replace the list instead of appending.
        page = 1;
        getNewsComment();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; if the request fails, fault lowers it again, so a
        // retry asks for the same page. For example, page 2 becomes 3 for the request, and back to
        // 2 after a fault.
        page++;
        getNewsComment();
    }

    /**
     * Receives comment-list results for this fragment and updates the adapter, the loading view
     * and the empty view.
     */
    public class CommentListCallBack implements DataInvokeCallBack<CommentListDataReciver> {
        protected CommentListCallBack() {

        }

        @Override
        public void success(CommentListDataReciver data) {
            // A response with state false goes through fault(null), so it is handled the same way
            // as a failed request.
            if (data.state) {
                // Page 1 replaces the adapter's rows; later pages append to the list the adapter
                // already holds.
                if (page == 1) {
                    if (newsCommentItemAdaptor.getListContentData() != null) {
                        newsCommentItemAdaptor.setListContentData(data.commentList);

                    }
                    newsCommentItemAdaptor.setListContentData(data.commentList);
                } else {
                    newsCommentItemAdaptor.getListContentData().addAll(data.commentList);
                }
                newsCommentItemAdaptor.notifyDataSetChanged();
                // Pull-to-load-more is enabled only while the server reports that more pages
                // exist.
                mCommentListView.setPullLoadEnable(data.more);
                mLoadingView.setVisibility(View.GONE);
                mCommentListView.stopLoadMore();
                mCommentListView.stopRefresh();
                mCommentListView.setPullLoadEnable(data.more);
                // The empty view, with its tip text, shows only when the adapter has no rows at
                // all.
                if (newsCommentItemAdaptor.getCount() > 0) {
                    mEmptyContent.setVisibility(View.GONE);
                } else {
                    mEmptyContent.setVisibility(View.VISIBLE);
                    emptyTipsText.setText(R.string.empty_comment);
                }
            } else {
                fault(null);
            }

        }

        @Override
        public void fault(Object data) {
            // Rolls the page back to the last one that loaded.
            page--;
            // Rows that are already loaded stay visible; the empty view appears only when there
            // are none. Load-more stays off until the next success.
            mEmptyContent.setVisibility(newsCommentItemAdaptor.getCount() > 0 ? View.GONE : View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
            emptyTipsText.setText(R.string.empty_comment);
            mCommentListView.stopLoadMore();
            mCommentListView.stopRefresh();
            mCommentListView.setPullLoadEnable(false);

        }
    }

    /**
     * Opens CommentActivity for this article, passed under the "data" key.
     */
    public void gotoCommentActivity() {
        Intent intent = new Intent();
        intent.putExtra("data", articleItem);
        intent.setClass(getActivity(), CommentActivity.class);
        startActivity(intent);
    }

}

/*
 * Binds one news comment to its row views and handles liking and unliking it. The constructor
 * looks the views up once. setItemHolderData fills them from a NewsCommentItem and puts a click
 * listener on the like icon, chosen by the item's current support flag. A click changes the item
 * at once (count ±1, flag flipped), sends the request through UpvoteCommentDataInvoker, and the
 * callback undoes the change if the reply has a false state or the call faults. The list only
 * redraws when the owning adapter has set the adapter field.
 */
package com.ixnevex.newsmodule.adaptor.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.RoundImageView;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.model.CommentupListDataReciver;
import com.ixnevex.newsmodule.model.NewsCommentItem;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.newsmodule.utils.UpvoteCommentDataInvoker;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.user.UserInfo;

/**
 *ViewHolder for 资讯评论列表Item布局
*/
public class CommentItemHolder  {
	public RoundImageView header_icon;
	public TextView commentUser;
	public TextView likeNum;
	public ImageView likeAction;
	public TextView commentTime;
	public TextView commentContent;
	public TextView commentType;
	public View commentTypeLayout;
	public ImageView leftImgView;
	
	/**
	 * Replaced with a new invoker on every click, so it only holds the invoker of the latest
	 * request.
	 */
	UpvoteCommentDataInvoker commentDataInvoker;
	/**
	 * Set by NewsCommentItemAdaptor when it creates the holder; each use is null-checked, so with
	 * no adapter the item still changes but the list is not redrawn.
	 */
	BaseAdapter adapter;
	

	/**
	 * Runs once per inflated row; recycled rows keep these view references through the row's tag.
	 */
	public CommentItemHolder(View parent){
		commentTypeLayout=Utility.findViewById(parent, R.id.commentTypeLayout);
		leftImgView=(ImageView) Utility.findViewById(parent, R.id.leftImgView);
		header_icon=(RoundImageView) Utility.findViewById(parent, R.id.header_icon);
		commentUser=(TextView) Utility.findViewById(parent, R.id.commentUser);
		likeNum=(TextView) Utility.findViewById(parent, R.id.likeNum);
		likeAction=(ImageView) Utility.findViewById(parent, R.id.likeAction);
		commentTime=(TextView) Utility.findViewById(parent, R.id.commentTime);
		commentContent=(TextView) Utility.findViewById(parent, R.id.commentContent);
		commentType=(TextView) Utility.findViewById(parent, R.id.commentType);
}
	

	
	/**
	 * Called for every bind of a possibly recycled row, so each branch sets visibility, icon and
	 * listener both ways to overwrite the previous item's state.
	 */
	public void setItemHolderData(final NewsCommentItem commentItem){
//		各段评论文字如果是首次加载，显示文字和线条
		if(commentItem.isFisrtRelative()){
			// The section header shows only on the first item of a group, labelled newest or
			// recent by isNewest.
			commentTypeLayout.setVisibility(View.VISIBLE);
			int tintColor=AppFactoryGlobalConfig.getAppServerConfigInfo(commentTypeLayout.getContext()).getMainColor();
			Utility.setImageTintColor(tintColor,leftImgView);
			if(commentItem.isNewest()){
				commentType.setText(R.string.the_newest_comment);
			}else{
				commentType.setText(R.string.the_recent_comment);
			}
		}else{
			commentTypeLayout.setVisibility(View.GONE);
		}
		commentContent.setText(commentItem.getContent());
		commentTime.setText(commentItem.getCreated());
		String nickeName=commentItem.getNickname();
		if(TextUtils.isEmpty(nickeName)){
			nickeName=commentUser.getContext().getString(R.string.anonymous_commentname);
		}
		
		commentUser.setText(nickeName);
		// The empty-string concatenation turns the int into text; setText(int) would treat the
		// count as a string resource id.
		likeNum.setText(""+commentItem.getSupports());
		// A flag of 0 shows the plain icon, and any other value shows the icon tinted with the
		// theme main color.
		if(commentItem.getIssupport()==0){
			Drawable cpmmntDrawable = header_icon.getContext().getResources()
					.getDrawable(R.drawable.comment);
			likeAction.setImageDrawable(cpmmntDrawable);
		}else{
			Drawable cpmmntDrawable = header_icon.getContext().getResources()
					.getDrawable(R.drawable.commentup);
//			采用主题色着色
			 cpmmntDrawable = Utility.tintDrawable(AppFactoryGlobalConfig.getAppServerConfigInfo(header_icon.getContext()).getMainColor(), cpmmntDrawable);
			likeAction.setImageDrawable(cpmmntDrawable);
		}
		
		
		int key = commentItem.getIssupport();
		switch (key) {
		case 0:
			likeAction.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Not-liked path: the callback only undoes the optimistic like.
					commentDataInvoker=new UpvoteCommentDataInvoker(new DataInvokeCallBack<CommentupListDataReciver>() {

						@Override
						public void success(CommentupListDataReciver data) {
							// A reply whose state is false counts as a failure and goes to fault.
							if(!data.state){
								fault(data);
							}
						}

						@Override
						public void fault(Object data) {
							// Undoes the like; for example, 5 supports become 6 on click, and a
							// failure brings them back to 5 with the flag 0.
							commentItem.setSupports(commentItem.getSupports()-1);
							commentItem.setIssupport(0);
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
						}
					});
					
					
					
//					获取当前的用户数据，如果没有登录就到登录界面登录
					UserInfo userInfo=UserInfo.getUserInfo(v.getContext());
					// Users who are not logged in are sent to login, and no request is made and
					// the item is unchanged.
					if(!userInfo.isLogin()){
						intoLogin(v.getContext());
					}else{
						// The request goes out before the local update, so the callback may later
						// revert the values set below.
						commentDataInvoker.getCommentList(commentItem.getCommentid(), commentItem.getTopicid(), userInfo.getUsername());
						Toast.makeText(v.getContext(), "点赞成功", Toast.LENGTH_SHORT).show();
						Drawable cpmmntDrawable2 = header_icon.getContext().getResources()
								.getDrawable(R.drawable.commentup);
						cpmmntDrawable2 = Utility.tintDrawable(AppFactoryGlobalConfig.getAppServerConfigInfo(header_icon.getContext()).getMainColor(), cpmmntDrawable2);
						likeAction.setImageDrawable(cpmmntDrawable2);
						
//						提交完点赞成功数据就需要更新下列表数据
						commentItem.setSupports(commentItem.getSupports()+1);
						commentItem.setIssupport(1);
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
					}
					
				}
			});
			break;
		case 1:
			likeAction.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Liked path: a click cancels the like, and there is no login check on this
					// path.
					commentDataInvoker=new UpvoteCommentDataInvoker(new DataInvokeCallBack<CommentupListDataReciver>() {
						
						@Override
						public void success(CommentupListDataReciver data) {
							if(!data.state){
								fault(data);
							}
						}
						
						@Override
						public void fault(Object data) {
							// Undoes the cancel by restoring the count and setting the flag back
							// to 1.
							commentItem.setSupports(commentItem.getSupports()+1);
							commentItem.setIssupport(1);
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
						}
					});
					UserInfo userInfo=UserInfo.getUserInfo(v.getContext());
					// 已经点过赞，取消赞
					commentDataInvoker.getCommentList(commentItem.getCommentid(),  commentItem.getTopicid(), userInfo.getUsername());
					Toast.makeText(v.getContext(),
							"取消点赞", Toast.LENGTH_SHORT).show();
					Drawable cpmmntDrawable = header_icon.getContext().getResources()
							.getDrawable(R.drawable.comment);
					likeAction.setImageDrawable(cpmmntDrawable);

					// Optimistic decrement; for example, 6 becomes 5 with the flag 0 until the
					// callback says otherwise.
					commentItem.setSupports(commentItem.getSupports()-1);
					commentItem.setIssupport(0);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			});
			break;
		}
		
		
	}
	/**
	 * Shows a please-login toast, then starts the login activity by its class name string in the
	 * given context.
	 */
	protected  void intoLogin(Context context) {
		ToastUtil.show(context, R.string.please_login);
		Intent intent=new Intent();
		intent.setClassName(context, "com.ixnevex.appfactory.activity.sign.LoginActivity");
		context.startActivity(intent);
	}
	
	
}

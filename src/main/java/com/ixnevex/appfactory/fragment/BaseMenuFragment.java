/*
 * Base for side-menu fragments that can be placed on the left or the right. It can install a touch
 * listener on a given container that spots a horizontal swipe toward the screen edge and asks for
 * the menu to close. Closing sends an Intent broadcast through the host activity. initView only
 * sets up a pre-draw listener that runs once.
 */
package com.ixnevex.appfactory.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cydelio.model.fragment.BaseNavigateFragment;

@SuppressLint("ClickableViewAccessibility")
public abstract class BaseMenuFragment extends BaseNavigateFragment{
	//是否是左边菜单，默认是右边菜单
	protected boolean isLeftMenu = false;
	
	@Override
	public void initView() {
		// The listener removes itself on its first call, so it runs for a single frame and changes
		// nothing else.
		mRootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mRootView.getViewTreeObserver().removeOnPreDrawListener(this); // 预绘制中返回 true，表示正常绘制
                return true;
            }
		});
	}
	
	public boolean isLeftMenu(){
		return isLeftMenu;
	}
	
	public void setLeftMenu(boolean isLeftMenu){
		this.isLeftMenu = isLeftMenu;
	}
	
	protected void initSubViewTouchListener(ViewGroup view){
		// startX and startY are raw screen coordinates from ACTION_DOWN. Later moves are measured
		// against them, so the distance is the whole drag, not the last step.
		view.setOnTouchListener(new View.OnTouchListener(){
			float startX, startY;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					startX = event.getRawX();
					startY = event.getRawY();
				}else if(event.getAction() == MotionEvent.ACTION_MOVE){
					float moveX = event.getRawX(), moveY = event.getRawY();
					float xDistance = Math.abs(moveX - startX), yDistance = Math.abs(moveY - startY);// 判断是否滑动关闭，如果滑动大于45且X轴大于Y轴，则认为是滑动；
					int maxScrollValu = 45;
					// Example: a left menu touched down at x=100 and moved to x=40 with little
					// vertical change gives xDistance 60 > 45 and moveX < startX, so closeLeftMenu
					// runs.
					if(xDistance > yDistance && xDistance > maxScrollValu) {
						if(isLeftMenu && (moveX < startX)) {//如果左边向左滑动，关闭左边菜单
							closeLeftMenu();
						}else if(!isLeftMenu && (startX < moveX)) {//如果右边向右滑动，关闭右边菜单
							closeRightMenu();
						}
						return true;//有效移动，拦截事件
					}
				}
				// Touches that are not a qualifying horizontal move are not consumed, so child
				// views still receive them.
				return false;
			}
			
		});
	}
	
	protected void closeLeftMenu(){
		Intent intent = new Intent();
		intent.setAction("CloseLeftMenu");
		// getActivity() is dereferenced, so the fragment must be attached when a close is
		// triggered.
		getActivity().sendBroadcast(intent);
	}

	protected void closeRightMenu(){
		Intent intent = new Intent();
		intent.setAction("CloseRightMenu");
		getActivity().sendBroadcast(intent);
	}
}

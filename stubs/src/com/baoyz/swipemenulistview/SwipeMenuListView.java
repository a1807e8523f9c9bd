/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, a UI library no registry serves): a
 * ListView whose rows carry a menu built by the SwipeMenuCreator. Swiping a row to the left shows
 * its menu at its right edge (and closes any other), swiping it to the right hides it; a tap on a
 * menu item calls the OnMenuItemClickListener with the row's adapter position, its menu and the
 * item's index, and closes the menu unless the listener returns true.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Wraps the set adapter so each row holds the adapter's view plus a hidden menu strip built by the
 * creator, and watches touches itself: once a move passes the touch slop and is more horizontal
 * than vertical, the list's own handling is cancelled and the touched row's menu is shown
 * (leftward) or the open one hidden. Unlike SwipeMenuListView, which drags the row with the finger
 * and slides the menu open only past a distance, this stub shows or hides it at once, with no drag
 * or animation.
 */
public class SwipeMenuListView extends ListView {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener onMenuItemClickListener;
	private final int touchSlop;
	private float downX, downY;
	private int downPosition = INVALID_POSITION;
	private boolean swiping;
	private RowLayout openRow;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
		this.onMenuItemClickListener = onMenuItemClickListener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		closeMenu();
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	private boolean isHorizontalMove(MotionEvent ev) {
		float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
		return dx > touchSlop && dx > dy;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			down(ev);
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalMove(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	private void down(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		downPosition = pointToPosition((int) downX, (int) downY);
		swiping = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			down(ev);
		} else if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) && (swiping || isHorizontalMove(ev))) {
			if (!swiping) {
				swiping = true;
				// the list's own tap and scroll handling ends here
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(cancel);
				cancel.recycle();
				View child = downPosition == INVALID_POSITION ? null : getChildAt(downPosition - getFirstVisiblePosition());
				if (ev.getX() < downX && child instanceof RowLayout) {
					openMenu((RowLayout) child);
				} else {
					closeMenu();
				}
			}
			if (action == MotionEvent.ACTION_UP) {
				swiping = false;
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	private void openMenu(RowLayout row) {
		if (openRow != row) {
			closeMenu();
		}
		openRow = row;
		row.menuView.setVisibility(View.VISIBLE);
	}

	private void closeMenu() {
		if (openRow != null) {
			openRow.menuView.setVisibility(View.GONE);
			openRow = null;
		}
	}

	/** One row: the adapter's view, and its menu at the right, hidden until swiped. */
	private class RowLayout extends LinearLayout {
		final SwipeMenu menu;
		final LinearLayout menuView;
		View content;
		int position;

		RowLayout(Context context) {
			super(context);
			setOrientation(HORIZONTAL);
			menu = new SwipeMenu(context);
			if (menuCreator != null) {
				menuCreator.create(menu);
			}
			menuView = new LinearLayout(context);
			menuView.setOrientation(HORIZONTAL);
			menuView.setVisibility(GONE);
			for (int i = 0; i < menu.items.size(); i++) {
				menuView.addView(itemView(menu.items.get(i), i),
						new LinearLayout.LayoutParams(menu.items.get(i).width, LayoutParams.MATCH_PARENT));
			}
			addView(menuView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}

		private View itemView(SwipeMenuItem item, final int index) {
			TextView view = new TextView(getContext());
			view.setGravity(Gravity.CENTER);
			view.setText(item.title);
			if (item.titleSize > 0) {
				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
			}
			view.setTextColor(item.titleColor);
			view.setBackground(item.background);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean keepOpen = onMenuItemClickListener != null
							&& onMenuItemClickListener.onMenuItemClick(position, menu, index);
					if (!keepOpen && openRow == RowLayout.this) {
						closeMenu();
					}
				}
			});
			return view;
		}

		void setContent(View view) {
			if (content != view) {
				if (content != null) {
					removeView(content);
				}
				content = view;
				addView(view, 0, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			}
		}
	}

	/** Wraps the given adapter so that each of its views sits in a row with the menu. */
	private class MenuAdapter extends BaseAdapter {
		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					closeMenu();
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					closeMenu();
					notifyDataSetInvalidated();
				}
			});
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			return adapter.getItemViewType(position);
		}

		@Override
		public boolean isEnabled(int position) {
			return adapter.isEnabled(position);
		}

		@Override
		public boolean areAllItemsEnabled() {
			return adapter.areAllItemsEnabled();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RowLayout row = convertView instanceof RowLayout ? (RowLayout) convertView : new RowLayout(parent.getContext());
			if (row == openRow) {
				closeMenu();
			}
			row.position = position;
			row.setContent(adapter.getView(position, row.content, parent));
			return row;
		}
	}
}

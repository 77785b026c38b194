/*
 * A vertical LinearLayout that places a head view before its inflated content and a foot view
 * after it, and turns vertical drags into refresh or load-more requests. onInterceptTouchEvent
 * takes over a move only when the content cannot scroll further in that direction. onTouchEvent
 * decides on release, using the distance dragged since the down event stored in the shared downY.
 * The refreshing and loadingMore flags block repeat requests until setRefreshing(false) or
 * finishLoadMore clears them.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 下拉刷新、上拉加载更多。内容是布局里的子视图：在顶部继续下拉时刷新，在底部继续上拉时加载更多。
 */
public class SuperEasyRefreshLayout extends LinearLayout {

    private final SuperEasyRefreshHeadView headView;
    private final SuperEasyRefreshFootView footView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public SuperEasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headView = new SuperEasyRefreshHeadView(context);
        footView = new SuperEasyRefreshFootView(context);
        headView.setVisibility(GONE);
        footView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so the head sits at index 0 and the foot comes after the content,
        // which is the order content() relies on.
        addView(headView, 0);
        addView(footView);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        headView.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) {
            headView.showProgress();
        } else {
            headView.hideProgress();
        }
    }

    public void finishLoadMore() {
        loadingMore = false;
        footView.setVisibility(GONE);
    }

    private View content() {
        // With head and foot added, child 1 is the first content child; a layout with no content
        // child has only two children and yields null.
        return getChildCount() > 2 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            View content = content();
            // Without content both checks are true, so any vertical move is taken over.
            boolean atTop = content == null || !content.canScrollVertically(-1);
            boolean atBottom = content == null || !content.canScrollVertically(1);
            return (dy > 0 && atTop) || (dy < 0 && atBottom);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            // Returning true on down keeps the following move and up events coming here when no
            // child takes the touch.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            // Example: a down at y=200 and an up at y=500 give dy=300, which starts a refresh if
            // headHeight is at most 300. The refresh branch is tested before load-more.
            if (dy >= headView.headHeight && !refreshing && onRefreshListener != null) {
                setRefreshing(true);
                onRefreshListener.onRefresh();
            } else if (-dy >= footView.footHeight && !loadingMore && onLoadMoreListener != null) {
                loadingMore = true;
                footView.setVisibility(VISIBLE);
                onLoadMoreListener.onLoadMore();
            }
        }
        return true;
    }
}

// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): pull-to-refresh and load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps the content given in XML. Pulling down past a threshold while the content is at its top
 * starts a refresh; pulling up past it while the content is at its end (as content that doesn't
 * fill the view always is), or scrolling a RecyclerView inside it to its end, starts a load-more.
 * Only one of the two runs at a time. A status line is shown while either runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int PULL_THRESHOLD_DP = 60;
    private static final int AUTO_REFRESH_DELAY_MS = 400;

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final float pullThreshold;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View scrollTarget;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = createStatus("正在刷新…");
        footer = createStatus("正在加载…");
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * Shows refreshing now and calls onRefresh from a posted task (400 ms later when not yet
     * attached). Returns false, doing nothing, while a refresh or load-more runs.
     */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        setRefreshing();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyRefresh();
            }
        }, isAttachedToWindow() ? 0 : AUTO_REFRESH_DELAY_MS);
        return true;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** Ending a running refresh also clears the no-more-data block. */
    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            noMoreData = false;
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    /** Ends the load-more and blocks further ones until the next refresh ends. */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    /** Blocks further load-mores, or (false) lets them run again. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = findRecyclerView(this);
        scrollTarget = recyclerView != null ? recyclerView : getChildAt(0);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    // dy is 0 after a relayout such as scrollToPosition
                    if (dy >= 0 && rv.canScrollVertically(-1) && !rv.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
        // added last so they are drawn over the content
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float pulled = ev.getY() - downY;
            return pulled > touchSlop && !contentCanScrollUp() || -pulled > touchSlop && !contentCanScrollDown();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = ev.getY() - downY;
                if (pulled > pullThreshold && !contentCanScrollUp() && !refreshing && !loading) {
                    setRefreshing();
                    notifyRefresh();
                } else if (-pulled > pullThreshold && !contentCanScrollDown()) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void setRefreshing() {
        refreshing = true;
        header.setVisibility(VISIBLE);
    }

    private void notifyRefresh() {
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (loading || refreshing || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    private boolean contentCanScrollUp() {
        return scrollTarget != null && scrollTarget.canScrollVertically(-1);
    }

    private boolean contentCanScrollDown() {
        return scrollTarget != null && scrollTarget.canScrollVertically(1);
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView createStatus(String text) {
        TextView status = new TextView(getContext());
        status.setText(text);
        status.setGravity(Gravity.CENTER);
        status.setPadding(0, 24, 0, 24);
        status.setBackgroundColor(Color.WHITE);
        status.setVisibility(GONE);
        return status;
    }
}

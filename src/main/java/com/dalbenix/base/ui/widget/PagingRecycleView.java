/*
 * A FrameLayout that wraps a vertical RecyclerView in a SwipeRefreshLayout and tracks paging with
 * currentPage, hasNextPage and isLoading. A pull-down or autoRefresh calls loadPage(1). Scrolling
 * down to the end calls loadNextPage, which requests currentPage + 1 only when more pages exist
 * and no load is running. The page owner fetches the data in OnLoadDataListener and must report
 * back through onLoadDataSuccess or onLoadDataError; both clear isLoading and stop the spinner,
 * and until one of them runs no further page is requested.
 */
package com.dalbenix.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：下拉刷新从第1页加载，滑到底部时加载下一页；加载到的数据累积在getDataList()中，
 * 每次变化后通过OnRefreshDataListener交给页面
 */
public class PagingRecycleView extends FrameLayout {
    private final PagingRefreshLayout pagingRefresh;
    private final RecyclerView pagingRecycleList;
    /**
     * The same list instance is handed out by getDataList and onRefreshData, so the caller and
     * this view share one list.
     */
    private final List dataList = new ArrayList();
    /**
     * Compared by identity with each incoming page; a null page never counts as already taken.
     */
    private List lastPage;
    private OnLoadDataListener onLoadDataListener;
    private OnRefreshDataListener onRefreshDataListener;
    /**
     * The page of the load in flight or last finished; starting at 1 makes the first scroll to the
     * end ask for page 2.
     */
    private int currentPage = 1;
    private boolean hasNextPage = true;
    private boolean isLoading;

    public interface OnLoadDataListener {
        void onLoadData(int page);
    }

    public interface OnRefreshDataListener {
        void onRefreshData(List dataList);
    }

    public PagingRecycleView(Context context) {
        this(context, null);
    }

    public PagingRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingRefresh = new PagingRefreshLayout(context);
        pagingRecycleList = new RecyclerView(context);
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        pagingRefresh.addView(pagingRecycleList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(pagingRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A pull-down always reloads from page 1, whether or not a load is running.
        pagingRefresh.setOnRefreshListener(() -> loadPage(1));
        pagingRecycleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the bottom is reached; repeated events at the bottom are held back by isLoading.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
    }

    private void loadPage(int page) {
        isLoading = true;
        // currentPage moves when the request starts, so the result is handled as that page and
        // onLoadDataError can step it back.
        currentPage = page;
        if (onLoadDataListener != null) {
            // With no listener isLoading stays true, so loadNextPage does nothing until a success
            // or error is reported.
            onLoadDataListener.onLoadData(page);
        }
    }

    /**
     * 还有下一页且当前没有在加载时，加载下一页
     */
    public void loadNextPage() {
        if (hasNextPage && !isLoading) {
            loadPage(currentPage + 1);
        }
    }

    public RecyclerView getPagingRecycleList() {
        return pagingRecycleList;
    }

    public PagingRefreshLayout getPagingRefresh() {
        return pagingRefresh;
    }

    public List getDataList() {
        return dataList;
    }

    public PagingRecycleView setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener;
        return this;
    }

    public PagingRecycleView setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
        return this;
    }

    public PagingRecycleView setHasNextPage(boolean hasNextPage) {
        // Setting this to false stops loading on scroll; a pull-down is not gated by it.
        this.hasNextPage = hasNextPage;
        return this;
    }

    /**
     * 第1页替换已有数据，后面的页追加。页面每次加载都重新观察同一个LiveData，新观察者会先收到上一页，
     * 一页也会交给每个观察者：已经收下的那一页不再重复添加
     */
    public void onLoadDataSuccess(List list) {
        if (list != null && list == lastPage) {
            return;
        }
        lastPage = list;
        // For example, a result for page 1 replaces the list, while a result for page 3 is
        // appended.
        if (currentPage == 1) {
            dataList.clear();
        }
        // A null page empties the list when it is page 1 and adds nothing otherwise, but loading
        // is still finished and the listener is still notified.
        if (list != null) {
            dataList.addAll(list);
        }
        finishLoading();
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onRefreshData(dataList);
        }
    }

    /**
     * 加载失败：加载下一页失败时页码退回
     */
    public void onLoadDataError() {
        // For example, if page 3 fails, currentPage goes back to 2 so the next scroll asks for
        // page 3 again; a failed page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        finishLoading();
    }

    private void finishLoading() {
        isLoading = false;
        pagingRefresh.setRefreshing(false);
    }

    /**
     * 下拉刷新控件
     */
    public class PagingRefreshLayout extends SwipeRefreshLayout {

        PagingRefreshLayout(Context context) {
            super(context);
        }

        /**
         * 显示刷新状态并从第1页重新加载
         */
        public void autoRefresh() {
            // Calling setRefreshing(true) from code does not fire the refresh listener, so the
            // load is started directly.
            setRefreshing(true);
            loadPage(1);
        }
    }
}

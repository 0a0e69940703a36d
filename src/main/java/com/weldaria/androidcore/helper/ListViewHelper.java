/*
 * Coordinates a paged list with pull-to-refresh, a load-more footer, a failure view and a
 * PageRequest that fetches pages through Worker.webservice. The isRefreshing and isLoading flags
 * keep the two operations exclusive: a refresh is refused while loading, and load-more is refused
 * while refreshing. The request's callbacks call back into refreshList or addList, then nomore, on
 * success, and into failed and errorList on error, which clear the flags again. The request, load
 * view, refresh layout and failure view are used without null checks, so all four setters must run
 * before refreshing or loading.
 */
package com.weldaria.androidcore.helper;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.weldaria.androidcore.ui.EasyListView;
import com.weldaria.androidcore.ui.loadview.ILoadView;
import com.weldaria.androidcore.utils.L;
import com.weldaria.androidcore.work.Worker;

import java.util.List;

/**
 * 列表控件助手
 */
public class ListViewHelper {

    PageRequest mRequest;
    EasyListView listView;
    ILoadView loadView;
    SwipeRefreshLayout refreshLayout;
    View failedView;
    /**
     * True while the failure view is shown; openRefresh hides it before retrying.
     */
    public boolean isFailed = false;
    public boolean isRefreshing = false;
    public boolean isLoading = false;
    public boolean isFirstRefresh = true;

    public ListViewHelper(EasyListView listView) {
        this.listView = listView;
    }

    public void setRequest(PageRequest request) {
        this.mRequest = request;
    }

    public void setLoadView(ILoadView loadView) {
        this.loadView = loadView;
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setFailedView(View failedView) {
        this.failedView = failedView;
        // Tapping the failure view retries through openRefresh, which hides the view and shows the
        // spinner.
        failedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListViewHelper.this.openRefresh();
            }
        });
    }

     public void failed(boolean visibility) {
        isFailed = visibility;
        failedView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // The list is emptied whether the failure view is being shown or hidden.
        listView.clear();
    }

    public void openRefresh() {
        if (isFailed) {
            failed(false);
        }
        if (isLoading) {
            L.debug("正在加载中，不能进行刷新操作");
        } else {
            // The spinner is turned on here because the refresh is started in code, and
            // startRefresh is then called directly.
            refreshLayout.setRefreshing(true);
            startRefresh();
        }
    }

    public void closeRefresh() {
        isRefreshing = false;
        refreshLayout.setRefreshing(false);
    }

    public void startRefresh() {
        if (isLoading) {
            L.debug("正在加载中，不能进行刷新操作");
            // Turns off a spinner that a swipe may already have shown, since no refresh will run.
            refreshLayout.setRefreshing(false);
        } else {
            isRefreshing = true;
            // Resets the request to the first page, so a refresh always replaces the list from the
            // start.
            mRequest.initPage(); // 设置请求首页
            sendRequest();
        }
    }

    public void startLoad() {
        if (isRefreshing) {
            L.debug("正在刷新中，不能进行加载更多操作");
        } else {
            // Stays true until closeLoad or errorList clears it, which blocks refreshes in the
            // meantime.
            isLoading = true;
            loadView.load();
            sendRequest();
        }
    }

    public void closeLoad() {
        isLoading = false;
        loadView.close();
        listView.endLoading();
    }

    /**
     * Resends the request with its current page number and leaves the flags untouched.
     */
    public void reload() {
        sendRequest();
    }

    /**
     * Replaces the list contents, ends the refreshing state and resets the footer.
     */
    public void refreshList(List result) {
        closeRefresh();
        listView.refresh(result);
        loadView.close();
        listView.endLoading();
    }

    public void addList(List result) {
        listView.addAll(result);
        closeLoad();
    }

    /**
     * Clears both flags so either operation can start again after a failure.
     */
    public void errorList() {
        isLoading = false;
        isRefreshing = false;
        refreshLayout.setRefreshing(false);
        listView.endLoading(false);
        loadView.failed();
    }

    public void nomore() {
        listView.endLoading(false);
    }

    public void sendRequest() {
        Worker.webservice(mRequest);
    }
}

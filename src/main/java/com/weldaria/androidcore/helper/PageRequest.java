/*
 * WebService base class that keeps a page number and page size and hands each returned page to a
 * ListViewHelper. initPage resets both values from firstPageNum and pageSize and passes them to
 * the subclass's request. On success, onPage extracts the list, which the helper either replaces
 * or appends depending on isRefreshing; the page number then advances and is pushed into the
 * request. setHelper must be called before any callback arrives.
 */
package com.weldaria.androidcore.helper;

import android.support.annotation.CallSuper;

import com.weldaria.androidcore.network.Model;
import com.weldaria.androidcore.network.global.WebService;

import java.util.List;

/**
 * 持有分页
 */
public abstract class PageRequest<T> extends WebService<T> {
    protected int pageNum = 0; // 页数
    protected int pageSize = 10; // 记录数
    private ListViewHelper mHelper;

    protected abstract boolean isLastPage(T result);

    protected abstract List onPage(T result, String method);

    protected abstract void initPage(int pageNum, int pageSize);

    protected abstract void updateRequestPageNum(int pageNum);

    protected abstract void onFailed(Exception exception, String method);

    @Override
    protected abstract String method();

    @Override
    protected abstract String namespace();

    @Override
    protected abstract void params(Model model);

    @Override
    protected abstract String url();

    @CallSuper
    public void initPage() {
        // For example, firstPageNum 1 and pageSize 20 set the request to page 1; after the first
        // success pageNum becomes 2.
        pageNum = firstPageNum();
        pageSize = pageSize();
        initPage(pageNum, pageSize);
    }

    public void setHelper(ListViewHelper helper) {
        this.mHelper = helper;
    }

    @Override
    public void onSuccess(T result, String method) {
        List data = onPage(result, method);
        if (mHelper.isRefreshing) {
            mHelper.refreshList(data);
        } else {
            mHelper.addList(data);
        }
        // Advances after every success, whether from a refresh or a load; with first page 0 the
        // request becomes page 1, so the next startLoad fetches page 1.
        pageNum = pageNumInc();
        updateRequestPageNum(pageNum);
        // Runs after refreshList or addList have already called endLoading, so the last page ends
        // the footer.
        if (isLastPage(result)) {
            mHelper.nomore();
        }
    }

    @Override
    public void onError(Exception exception, String method) {
        if (mHelper.isRefreshing) {
            // Only a failed refresh shows the failure view and clears the list; a failed load-more
            // keeps the rows and marks the load view failed through errorList.
            mHelper.failed(true);
        }
        onFailed(exception, method);
        mHelper.errorList();
    }

    protected abstract int firstPageNum();

    /**
     * Subclasses can override this for page steps other than one.
     */
    protected int pageNumInc() {
        return pageNum + 1;
    }

    protected abstract int pageSize();
}

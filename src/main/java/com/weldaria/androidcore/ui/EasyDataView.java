/*
 * Combines a swipe-to-refresh container, a load-more footer, an EasyListView and a failure text
 * into one view. Their refresh, load-more and reload events go to a ListViewHelper that drives the
 * paging. A PageRequest set through setRequest is linked to that helper in both directions. List
 * data changes pass straight through to the EasyListView's adapter.
 */
package com.weldaria.androidcore.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldaria.androidcore.R;
import com.weldaria.androidcore.helper.ListViewHelper;
import com.weldaria.androidcore.helper.PageRequest;
import com.weldaria.androidcore.ui.listview.IEasyAdapter;
import com.weldaria.androidcore.utils.L;

import java.util.List;

public class EasyDataView extends RelativeLayout
        implements SwipeRefreshLayout.OnRefreshListener,
                EasyLoadView.OnLoadMoreListener,
                EasyListView.OnLoadListener, IEasyAdapter {

    private SwipeRefreshLayout refreshLayout;
    private EasyLoadView loadView;
    private EasyListView listView;
    private TextView failedView;

    private ListViewHelper mHelper;


    public EasyDataView(Context context) {
        super(context);
        init();
    }

    public EasyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EasyDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EasyDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Attached to this view, so the lookups below search the inflated children; the layout
        // must contain these four ids with these view types.
        LayoutInflater.from(getContext()).inflate(R.layout.core_view_easydata, this);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.core_view_easydata_refresh);
        loadView = (EasyLoadView) findViewById(R.id.core_view_easydata_loadmore);
        listView = (EasyListView) findViewById(R.id.core_view_easydata_list);
        failedView = (TextView) findViewById(R.id.core_view_easydata_failed);

        // This view listens to all three widgets itself and forwards each event to the helper.
        refreshLayout.setOnRefreshListener(this);
        loadView.setOnLoadMoreListener(this);
        listView.setOnLoadListener(this);

        mHelper = new ListViewHelper(listView);
        mHelper.setRefreshLayout(refreshLayout);
        mHelper.setLoadView(loadView);
        mHelper.setFailedView(failedView);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setRequest(PageRequest request) {
        mHelper.setRequest(request);
        request.setHelper(mHelper);
    }

    public void openRefresh() {
        mHelper.openRefresh();
    }

    @Override
    public void onRefresh() {
        // Fired by the SwipeRefreshLayout on a pull-down gesture.
        mHelper.startRefresh();
        L.debug("下拉刷新");
    }

    /**
     * Counts onLoad calls and is never reset, so only the very first onLoad in this view's
     * lifetime is skipped.
     */
    private int flag = 0;

    @Override
    public void onLoad() {
        // flag++ < 1 holds only while flag is 0, so the first call only lets the list ask again
        // and calls from the second onward start a load.
        if (flag++ < 1) {
            listView.endLoading();
            return;
        }
        // EasyListView set its loading flag before calling here, so it asks for no more pages
        // until endLoading is called on it.
        mHelper.startLoad();
    }

    @Override
    public void onLoading() {
        L.debug("开始加载");
    }

    @Override
    public void onReload() {
        L.debug("重新开始加载");
        // Only a reload reaches the helper; the other footer callbacks here just log.
        mHelper.reload();
    }

    @Override
    public void onFailed() {
        L.debug("加载失败");
    }

    @Override
    public void onClosed() {
        L.debug("加载成功");
    }


    @Override
    public void refresh(List data) {
        // The IEasyAdapter methods below pass straight to the list, which ignores them unless its
        // adapter is an EasyAdapter.
        listView.refresh(data);
    }

    @Override
    public void add(Object obj) {
        listView.add(obj);
    }

    @Override
    public void add(int position, Object obj) {
        listView.add(position, obj);
    }

    @Override
    public void addAll(List data) {
        listView.addAll(data);
    }

    @Override
    public void addAll(int position, List data) {
        listView.addAll(position, data);
    }

    @Override
    public void remove(int... position) {
        listView.remove(position);
    }

    @Override
    public boolean remove(Object obj) {
        return listView.remove(obj);
    }

    @Override
    public void clear() {
        listView.clear();
    }

}

/*
 * Shows a pull-to-refresh list of ValueTypeBean results fetched by a Retrofit call that the
 * subclass supplies. initialization builds the adapter and waiting dialog, lets the subclass
 * prepare its request once through initHttpRequest, wires the refresh and scroll listeners, then
 * loads through netGo. Each pull-down empties the adapter and calls netGo again, which asks
 * newCall for a fresh call and appends the parsed results on status 200. The waiting dialog is
 * shown only on open but is dismissed on every response or failure.
 */
package com.belvolio.sunvillage.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.weldaria.androidcore.ui.listview.EasyAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.ValueAdapter;
import com.belvolio.sunvillage.bean.ValueTypeBean;
import com.belvolio.sunvillage.utils.GsonUtils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.widget.WaitingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Base for list screens that load ValueTypeBean results once on open and again on pull-down.
 * Subclasses build the request in initHttpRequest and must assign mCall in newCall.
 */
public abstract class BaseValueActivity extends BaseActivity {
    private PullToRefreshListView mPullToRefreshListView;

    private EasyAdapter mAdapter;

    protected Call<String> mCall;

    private List<ValueTypeBean.ResultBean> mList = new ArrayList<>();
    /**
     * Container shown when the request fails or answers status 506, and hidden on status 200; any
     * other status leaves it as it was.
     */
    private LinearLayout ll;
    /**
     * True while the last row is on screen; onScroll sets it and it is cleared once scrolling goes
     * idle.
     */
    private boolean isDivPage;

    protected abstract void initHttpRequest();

    @Override
    protected void findView() {
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lv);
        ll = (LinearLayout) findViewById(R.id.ll);
    }

    @Override
    protected void addFunction() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_base_value;
    }

    @Override
    public void initialization(Bundle savedInstanceState) {
        initView();
        initHttpRequest();
        initPullToRefresh();
        netGo();
    }


    /**
     * 初始化视图
     */
    private void initView() {
        //从上个页面获取来源标识
        flagActivity = getIntent().getIntExtra("flagActivity", 0);
        mToolbar.setLoadmoreVisibility(false);
        mWaitingDialog = new WaitingDialog(this);
        mWaitingDialog.show();
        // Created here before initPullToRefresh binds it to the list, so initView must run first.
        mAdapter = new ValueAdapter(getApplicationContext());
    }

    /**
     * 初始化刷新控件
     */
    private void initPullToRefresh() {
        mPullToRefreshListView.setAdapter(mAdapter);
        // Only pull-down is enabled, so onPullUpToRefresh stays empty.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Cleared first because the response handler appends with addAll; without this
                // each refresh would duplicate the rows.
                mAdapter.clear();
                netGo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (isDivPage) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        isDivPage = false;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, rows 5 to 14 visible out of 15 gives 5 + 10 == 15, so the flag
                // turns true.
                isDivPage = firstVisibleItem + visibleItemCount == totalItemCount;
            }
        });
    }


    protected abstract void newCall();


    public void netGo() {
        // A Retrofit Call can be enqueued only once, so newCall must create a fresh one each
        // time; if it leaves this null, enqueue throws.
        mCall = null;
        newCall();
        mCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mWaitingDialog.dismiss();
                LogUtil.d((response.body()));
                ValueTypeBean valueTypeBean = GsonUtils.fromJson(response.body(), ValueTypeBean.class);
                // Only statuses 200 and 506 change the screen; a null parse result or any other
                // status skips both branches, though the refresh indicator is still stopped below.
                if (valueTypeBean != null && valueTypeBean.getStatus().equals("200")) {
                    ll.setVisibility(View.GONE);
                    // On status 200 a null result list adds nothing but still hides the container.
                    mList = valueTypeBean.getResult();
                    if (mList != null) mAdapter.addAll(mList);
                } else if (valueTypeBean != null && valueTypeBean.getStatus().equals("506")) {
                    ll.setVisibility(View.VISIBLE);
                    showToast(valueTypeBean.getMemo());
                }
                // Called on every response so the pull-down indicator stops whatever the status.
                mPullToRefreshListView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                mWaitingDialog.dismiss();
                ll.setVisibility(View.VISIBLE);
                mPullToRefreshListView.onRefreshComplete();
                Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }


}

/*
 * Shows a paged list of News rows whose source request depends on the fragment's title, and opens
 * a WebActivity for a tapped row. The adapter and the page counter live on the fragment, so they
 * survive the view being rebuilt, and onViewCreated only loads while nothing has loaded yet.
 * Pulling down resets to page 1 and clears the rows before loading; pulling up loads the next
 * page. Each successful reply appends its rows and advances page, so page always names the next
 * page to fetch.
 */
package com.belvolio.sunvillage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.blankj.utilcode.util.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.WebActivity;
import com.belvolio.sunvillage.adapter.base.CommonAdapter;
import com.belvolio.sunvillage.adapter.base.ViewHolder;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;
import com.belvolio.sunvillage.beans.News;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewsFragment extends BaseFragment {

    public static NewsFragment create(String title) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Bind(R.id.lv)
    PullToRefreshListView listView;

    CommonAdapter<News> adapter;
    /**
     * page starts at 1 and goes up by one only after a successful load, so a failed load asks for
     * the same page again next time.
     */
    int page = 1;
    /**
     * Set after the first successful load; while it is false, every onViewCreated sends the
     * request again.
     */
    boolean loaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // A view created again keeps the rows already loaded.
        if (adapter == null) initAdapter();

        // Both pull directions are enabled: pulling down reloads from the start, and pulling up
        // fetches the next page.
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The reset and clear happen before the request is sent, so the list stays empty
                // if the reload fails.
                page = 1;
                adapter.clear();
                ajax();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                ajax();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // position counts the list's header views
                int p = position - listView.getRefreshableView().getHeaderViewsCount();
                // Example: with one header view, a tap at position 1 opens the item at adapter
                // index 0. title is passed to the activity together with that item's id.
                WebActivity.actionStart(baseActivity,title,adapter.getItem(p).getId());
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!loaded) {
            ajax();
        }
    }

    private void ajax() {
        Flowable flowable = getFlowable();

        flowable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberWithDialog<M<News>>(baseActivity) {
                    @Override
                    public void onFail(String errCode, String info) {
                        ToastUtils.showShort(info);
                        // onRefreshComplete runs on both the failure and the success path, so the
                        // pull indicator stops whether or not the load worked.
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(M<News> newsM) {
                        // Rows are appended and never replaced; only a pull-down clears them
                        // first.
                        adapter.append(newsM.getResult());
                        listView.onRefreshComplete();
                        loaded = true;
                        page++;
                    }
                });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<News>(baseActivity, R.layout.item_news) {
            @Override
            public void convert(ViewHolder helper, News item, int position) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_publisher, "发布人：" + item.getPublisher());
                helper.setText(R.id.tv_time, "发布时间： " + item.getTime());
            }
        };
    }

    private Flowable getFlowable() {
        Flowable<M<News>> flowable;
        String p = "" + page;
        // Each title maps to its list request with the current page sent as text, so page 3 goes
        // out as "3"; 我要投票 uses the same call as 我的提问.
        switch (getTitle()) {
            case "所有工作":
                flowable = Network.getApi2().
                        listWork(p);
                break;
            case "所有提问":
                flowable = Network.getApi2().
                        listAsk(p);
                break;
            case "我的提问":
                flowable = Network.getApi2().
                        listAskMine(p);
                break;
            case "我要投票":
                flowable = Network.getApi2().
                        listAskMine(p);
                break;
            default:
                flowable = null;
        }

        return flowable;
    }


}

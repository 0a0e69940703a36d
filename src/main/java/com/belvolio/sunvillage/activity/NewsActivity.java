/*
 * Shows a paged list whose content depends on the title passed in the intent. A title that maps to
 * a category code loads news of that category; a few other titles load the opinion list or the
 * villager list instead. initView reads the intent, picks the adapter and header, wires
 * pull-to-refresh and loads the first page. The page field is shared by loads, refreshes and
 * config-change events: it goes up after each non-empty result and goes back to 1 when the list is
 * cleared.
 */
package com.belvolio.sunvillage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.blankj.utilcode.util.ToastUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.NewsAdapter;
import com.belvolio.sunvillage.adapter.VillageAdapter;
import com.belvolio.sunvillage.adapter.base.CommonAdapter;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.Custom;
import com.belvolio.sunvillage.app.Version;
import com.belvolio.sunvillage.beans.News;
import com.belvolio.sunvillage.widget.Header;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsActivity extends BaseActivity1 {

    @Bind(R.id.header)    Header                 header;
    @Bind(R.id.lv_huinong) PullToRefreshListView listView;

    String             title       = "";
    String             xwlb        = "";
    /**
     * The next page to request. It starts at 1 and goes up only after a non-empty result.
     */
    int                page        = 1;
    CommonAdapter      mAdatper;

    private int        activity;

    /**
     * The title decides the header text, the adapter and which endpoint ajax calls.
     */
    public static void actionStart(Context context, String title) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    public static void actionStart(Context context, int activity) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra("activity", activity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_1;
    }

    protected void initView(Bundle savedInstanceState) {
        // initConfig must run before initPullToRefresh, because it chooses the mAdatper that gets
        // attached to the list.
        activity = getIntent().getIntExtra("activity", 0);
        title = getIntent().getStringExtra("title");
        initConfig();
        handleHuaiyin();
        initPullToRefresh();
        ajax();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onConfigChange(Integer type){
        // Type 1 means the config changed: the header's village is refreshed and the list restarts
        // from page 1.
        if (type==1){//修改了配置
            header.updateVillage();
            page = 1;
            mAdatper.clear();
            ajax();
        }
    }


    void handleHuaiyin(){
        // The village picker appears only in the HUAI_YIN build with the MANAGE variant.
        if (Version.current()== Version.HUAI_YIN && Custom.current()==Custom.MANAGE){
            header.showPickVillage();
        }
    }

    private void initConfig() {
        if (!TextUtils.isEmpty(title)) {
            header.setText(title);
            // NewsAdapter is the default; it is replaced by VillageAdapter only when the title is
            // "服务对象" and has no category code.
            mAdatper = new NewsAdapter(this);
            xwlb = getXwlb();
            if (TextUtils.isEmpty(xwlb)){
                switch (title) {
                    case "服务对象":
                        mAdatper = new VillageAdapter(this);
                        break;
                }
            }
        }
    }

    private Flowable getFlowable() {
        Flowable f;
        // A category code takes priority over the title branches. page is sent as a string, so
        // page 2 becomes "2".
        if (!TextUtils.isEmpty(xwlb)){
            f = Network.getApi2().getNews("" + page, xwlb);
        }else {
            switch (title) {
                case "请您监督":
                    // "请您监督" asks getAskListHy for kind "2", while "意见查看" in the HUAI_YIN build
                    // asks for kind "1".
                    f = Network.getApi2().getAskListHy("" + page, "2");
                    break;
                case "服务对象":
                    f = Network.getApi2().getVillager();
                    break;
                case "意见查看":
                    if (Version.current()==Version.HUAI_YIN){
                        f = Network.getApi2().getAskListHy("" + page,"1");
                    }else {
                        f = Network.getApi2().getAskList("" + page);
                    }
                    break;
                default:
                    // Falls back to getNews with the current xwlb, which is empty or null on this
                    // branch.
                    f = Network.getApi2().getNews("" + page, xwlb);
                    break;
            }
        }
        return f;
    }


    /**
     * The map is rebuilt on every call and returns null for titles it does not hold; for example,
     * "服务对象" gives null, so initConfig and getFlowable take their title branches.
     */
    String getXwlb(){
        Map<String, String>XWLBS = new HashMap<String , String>(){
            {
                put("通知公告","XWLB_TZGG");
                put("村情概况","XWLB_CQGK");
                put("惠农政策","XWLB_HNZC");
                put("任期承诺","XWLB_RQCN");
                put("村情动态","XWLB_CQDT");
                put("我家往来","XWLB_WJWL");
                put("村务公开","XWLB_CWGK");
                put("党务公开","XWLB_DWGK");
                put("政务公开","XWLB_ZWGK");
                put("事务公开","XWLB_SWGK");
                put("村干部选举、任用、罢免情况","XWLB_CWGK_1");
                put("村级各项事务协商、办理","XWLB_CWGK_2");
                put("村集体经济项目立项、规划","XWLB_CWGK_3");
                put("经村民大会、村民代表大会讨论事项","XWLB_CWGK_4");
                put("村集体经济项目招标、招租结果","XWLB_CWGK_5");
                put("合作医疗。养老保险、各项补贴等","XWLB_CWGK_6");
                put("其他需公示事项","XWLB_CWGK_7");
                put("其它财务事项的公开情况","XWLB_CAIWGK_1");
                put("书记党建项目","XWLB_DWGK_1");
                put("党群议事会议事内容及办理情况","XWLB_DWGK_2");
                put("党员发展","XWLB_DWGK_3");
                put("五星党员户","XWLB_DWGK_4");
                put("党内奖惩及党内关爱","XWLB_DWGK_5");
                put("党费收缴及使用","XWLB_DWGK_6");
                put("第一书记履职情况","XWLB_DWGK_7");
                put("其他需要公开内容","XWLB_DWGK_8");
            }
        };
        return XWLBS.get(title);
    }


    public void ajax() {
        getFlowable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberWithDialog<M<?>>(this) {
                    @Override
                    public void onFail(String errCode, String info) {
                        ToastUtils.showShort(info);
                        // The refresh indicator is stopped on failure too, so the list does not
                        // stay stuck loading.
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(M<?> n) {
                        // An empty result leaves page unchanged, so the next pull-up asks for the
                        // same page again.
                        if (n.isEmpty()) {
                            ToastUtils.showShort("没有更多啦");
                        } else {
                            // villager.do has no page, so its full list replaces the rows instead of adding to them.
                            if ("服务对象".equals(title)) mAdatper.clear();
                            // New rows are appended and then page advances; after page 1 loads,
                            // page becomes 2.
                            mAdatper.append(n.getResult());
                            page++;
                        }
                        listView.onRefreshComplete();
                    }
                });
    }

    /**
     * 下拉刷新
     */
    private void initPullToRefresh() {


        listView.setAdapter(mAdatper);
        // BOTH lets a pull-down reload from the first page and a pull-up fetch the next one.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> ptrListView) {
                // page is reset before clear and ajax so the reload asks for page 1.
                page = 1;
                mAdatper.clear();
                ajax();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> ptrListView) {
                ajax();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /**
                 * 减去列表的 HeaderView 数量
                 */
                int headerViewsCount = listView.getRefreshableView().getHeaderViewsCount();
                // ListView positions count its header views; with one header, a tap at position 3
                // maps to adapter item 2.
                position = position - headerViewsCount;
                Object item = mAdatper.getItem(position);

                // Only News items open WebActivity; taps on other item types do nothing.
                if (item instanceof News) {
                    WebActivity.actionStart(NewsActivity.this, title, ((News) item).getId(), ((News) item).getSourcetype());
                }
            }
        });
    }

}

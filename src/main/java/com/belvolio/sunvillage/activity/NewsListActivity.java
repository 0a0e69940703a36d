/*
 * Shows an expandable menu list with a banner at its top, where the menus come from NewsListUtils
 * for the title passed in the intent. If NewsListUtils has a local list for that title, it fills
 * the groups and their children and pull-to-refresh is turned off. Otherwise the list is fetched
 * over the network: each returned Value becomes a childless group that opens FinanceActivity.
 * Tapping a child, or a group with no children, calls that Menu's to() method. initListview must
 * run before initListData, because the data step writes into the adapter that initListview
 * creates.
 */
package com.belvolio.sunvillage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.base.CommonExpandAdapter;
import com.belvolio.sunvillage.adapter.base.ViewHolder;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberWithDialog;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.bean.Menu;
import com.belvolio.sunvillage.beans.Value;
import com.belvolio.sunvillage.menus.NewsListUtils;
import com.belvolio.sunvillage.widget.BannerView;
import com.belvolio.sunvillage.widget.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity1 {
    @Bind(R.id.lv)
    ExpandableListView listView;
    @Bind(R.id.header)
    Header header;
    @Bind(R.id.refreshlayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Key that selects the menu set; it is read from the intent in initView and may be null or
     * empty.
     */
    String title;
    /**
     * Groups and children are both Menu items; the same adapter is refilled whenever initListData
     * runs again.
     */
    CommonExpandAdapter<Menu, Menu> adapter;

    public static void actionStart(Context context, int activity) {
        Intent i = new Intent(context, NewsListActivity.class);
        i.putExtra("activity", activity);
        context.startActivity(i);

    }

    /**
     * The title is both the header text and the key that NewsListUtils uses to pick the list
     * contents.
     */
    public static void actionStart(Context context, String title) {
        Intent i = new Intent(context, NewsListActivity.class);
        i.putExtra("title", title);
        context.startActivity(i);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");

        // With an empty or missing title, the header keeps the text from its layout.
        if (!TextUtils.isEmpty(title))
            header.setText(title);
        initListview();
        initListData();
    }


    void initListview() {
        BannerView banner = new BannerView(this);
        // AbsListView.LayoutParams is used because the banner is placed inside the list as a
        // header row; 170 dp is converted to pixels for the current screen density.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(170));

        banner.setLayoutParams(layoutParams);

        listView.addHeaderView(banner);
        adapter = new CommonExpandAdapter<Menu, Menu>(this, R.layout.item_newslist, R.layout.item_value_child) {
            @Override
            public void convertParent(ViewHolder helper, Menu item, int position) {
                helper.setText(R.id.value, item.getName());
            }

            @Override
            public void convertChild(ViewHolder helper, Menu item, int position) {
                helper.setText(R.id.tv_value, item.getName());
            }
        };
        listView.setAdapter(adapter);
        // A null indicator hides the default expand/collapse arrow on groups.
        listView.setGroupIndicator(null);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Menu menu = adapter.getChild(groupPosition, childPosition);
                menu.to();
                // Returning false leaves the click unconsumed, so the list still applies its
                // default handling.
                return false;
            }
        });
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Only groups without children navigate on tap. Groups with children return false,
                // so the list's own expand/collapse behaviour runs instead.
                if (adapter.getChildrenCount(groupPosition) == 0) {
                    Menu m = adapter.getGroup(groupPosition);
                    m.to();
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the reload finishes.
                refreshLayout.setRefreshing(false);
                initListData();
            }
        });
    }

    void initListData() {
        // Local data takes precedence, and the network is used only when the local list for this
        // title is empty.
        if (!NewsListUtils.getList(title).isEmpty()) {
            adapter.setDatas(NewsListUtils.getList(title));
            adapter.setmChildrens(NewsListUtils.getListSub(title));
            // Local lists are fixed, so pull-to-refresh is disabled for them.
            refreshLayout.setEnabled(false);
        } else {
            // The request type for the network list is also derived from the title.
            String lx = NewsListUtils.getLx(title);
            SubscriberWithDialog<M<Value>> subscriber = new SubscriberWithDialog<M<Value>>(this) {
                @Override
                public void onFail(String errCode, String info) {
                    ToastUtils.showShort(info);
                }

                @Override
                public void onSuccess(M<Value> valueM) {
                    List<Value> values = valueM.getResult();

                    List<Menu> menus = new ArrayList<>();
                    for (Value v : values) {
                        // Each Value becomes a group labelled by its type that opens
                        // FinanceActivity, with the Value itself passed in the bundle under
                        // "value". No children are set for these groups.
                        Menu menu = new Menu(v.getType(), FinanceActivity.class);
                        menu.getBundle().putSerializable("value", v);
                        menus.add(menu);
                    }
                    adapter.setDatas(menus);
                }
            };

            // Results are observed on the main thread so that adapter.setDatas runs on the UI
            // thread.
            Network.getApi2().getMenuList(lx).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }

    }

}

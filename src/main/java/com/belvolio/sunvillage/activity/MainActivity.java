/*
 * Main screen of the app: it shows menu entries in a three-column grid, and tapping an entry calls
 * that Menu's own to method. The more button opens a Drawer built on the DrawerLayout. An EventBus
 * event of type 4 swaps the grid between the leader menu and the normal menu. Back exits only on a
 * double press.
 */
package com.belvolio.sunvillage.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.MenuAdapter;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.Version;
import com.belvolio.sunvillage.bean.Menu;
import com.belvolio.sunvillage.event.Event;
import com.belvolio.sunvillage.menus.MenuMain;
import com.belvolio.sunvillage.utils.U;
import com.belvolio.sunvillage.widget.Drawer;
import com.belvolio.sunvillage.widget.Header;
import com.belvolio.sunvillage.widget.RecyclerDivider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity1 {

    @Bind(R.id.activity_main) DrawerLayout mDrawerLayout;        //整个主页面
    @Bind(R.id.recycler)      RecyclerView recyclerView;         //菜单
    @Bind(R.id.header)        Header       header;
    /**
     * Created in initView and reused by showLeader to replace the grid contents.
     */
    MenuAdapter adapter;
    /**
     * Created in initView from mDrawerLayout, so openDrawer works only after initView has run.
     */
    Drawer drawer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_huaiyin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle();
        // Three columns per row, so seven menu entries fill rows of 3, 3 and 1.
        GridLayoutManager  layoutManager   = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerDivider(this));
        adapter = new MenuAdapter();
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(MenuMain.getMenuList());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to Menu because the grid is only ever filled from MenuMain's
                // lists.
                Menu bean = (Menu) adapter.getData().get(position);
                bean.to();
            }
        });
        drawer = Drawer.create(mDrawerLayout);
        // Registration comes after the adapter exists because showLeader writes to it; onDestroy
        // unregisters so the bus stops delivering to a destroyed activity.
        EventBus.getDefault().register(this);

        U.checkVersion(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void setTitle(){
        String title = "阳光村务";
        // Only YAN_CHENG changes the title; every other version keeps the default.
        switch (Version.current()) {
            case YAN_CHENG:
                title = "盐城阳光村务";
                break;
        }
        header.setText(title);
    }

    @OnClick(R.id.img_more)
    void openDrawer() {
        drawer.open();
    }

    /**
     * 事件的接收
     *
     * @param event
     */
    @Subscribe
    public void showLeader(Event event) {
        // A type-4 event carries a Boolean: true shows the leader list, false restores the normal
        // menu.
        if (event.getType() == 4) {
            boolean b = (Boolean) event.getObject();
            adapter.setNewData(b ? MenuMain.getLeaderList() : MenuMain.getMenuList());
        }
    }

    @Override
    public void onBackPressed() {
        // Exits only when U.isDoubleClick reports true; otherwise it prompts the user to press
        // Back again.
        if (U.isDoubleClick()) {
            super.onBackPressed();
        } else {
            ToastUtils.showShort("再按一次退出");
        }
    }

}

/*
 * Shows a header above swipeable fragment pages with icon tabs, where the set of pages is chosen
 * by the "title" string in the launching intent. initView first calls initData to fill names,
 * mImgs and list in step, then gives list and names to a QuickFragmentPageAdapter, links the tab
 * layout to the pager and decorates each tab with its icon. A title that matches no case leaves
 * all three empty, so the pager has no pages and the tab strip stays visible but empty.
 */
package com.belvolio.sunvillage.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.adapter.QuickFragmentPageAdapter;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.Version;
import com.belvolio.sunvillage.fragment.AskFragment;
import com.belvolio.sunvillage.fragment.NewsFragment;
import com.belvolio.sunvillage.widget.Header;

import java.util.ArrayList;
import java.util.List;

public class TabActivity extends BaseActivity1 {
    @Bind(R.id.header)
    Header header;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.tablayout)
    TabLayout tabLayout;
    /**
     * Icon drawable ids, one per tab, in the same order as names and list; initData replaces these
     * empty defaults.
     */
    int[] mImgs = {};
    String[] names= {};

    List<Fragment> list = new ArrayList<>();

    QuickFragmentPageAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    /**
     * For the 村民诉求 title the page set also depends on Version.current(): HUAI_YIN gets a single
     * tab, and any other version gets two. A null title skips the switch, because a switch on a
     * null String throws.
     */
    protected void initData(){
        String title = getIntent().getStringExtra("title");

        header.setText(title);
        if (title != null){
            switch (title){
                case "村民诉求":
                    switch (Version.current()){
                        case HUAI_YIN:
                            names = new String[]{"村民诉求"};
                            mImgs = new int[]{R.drawable.selector_tab_myask};
                            list.add(AskFragment.create("村民诉求"));
                            break;
                        default:
                            names = new String[]{"我的提问", "提问"};
                            mImgs = new int[]{R.drawable.selector_tab_myask, R.drawable.selector_tab_ask};
                            list.add(NewsFragment.create("我的提问"));
                            list.add(AskFragment.create("提问"));
                            break;
                    }

                    break;
                case "我要提问":
                case "民意心声":
                    names = new String[]{"所有提问", "我的提问", "提问"};
                    mImgs = new int[]{R.drawable.selector_tab_allask, R.drawable.selector_tab_myask, R.drawable.selector_tab_ask};
                    list.add(NewsFragment.create("所有提问"));
                    list.add(NewsFragment.create("我的提问"));
                    list.add(AskFragment.create("提问"));
                    break;
                case "请您监督":
                    names = new String[]{"请您监督"};
                    mImgs = new int[]{R.drawable.selector_tab_myask};
                    list.add(AskFragment.create("请您监督"));
                    break;
                case "我的工作":
                    names = new String[]{"所有工作", "新增工作"};
                    mImgs = new int[]{R.drawable.selector_tab_allwork, R.drawable.selector_tab_newwork};
                    list.add(NewsFragment.create("所有工作"));
                    list.add(AskFragment.create("我的工作"));
                    break;

            }
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initData();

        // list and names must already be filled here, since the adapter receives them at
        // construction.
        adapter = new QuickFragmentPageAdapter<Fragment>(getSupportFragmentManager(),list,names);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // A zero height hides the sliding underline, so selection shows only through the custom
        // view's selected state.
        tabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0;i<adapter.getCount();i++){
            TabLayout.Tab itemTab = tabLayout.getTabAt(i);
            if (itemTab != null){
                itemTab.setCustomView(R.layout.item_tab);
                ImageView imageView = (ImageView) itemTab.getCustomView().findViewById(R.id.iv_img);
                // Guards against mImgs being shorter than the tab count; such a tab keeps the
                // image from item_tab.
                if(i<mImgs.length){
                    imageView.setImageResource(mImgs[i]);
                }

            }
        }
        int tabcount = tabLayout.getTabCount();
        if(tabcount>0){
            // The pager opens on page 0, so the first tab's custom view starts out marked
            // selected.
            tabLayout.getTabAt(0).getCustomView().setSelected(true);
        }
        // A single page needs no tab strip, so it is hidden; for example 请您监督 builds exactly one
        // tab.
        if(tabcount==1){
            tabLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * Sub-menus used for HUAI_YIN, built around the three titles 村务公开, 党务公开 and 财务公开 rather than 三务公开
 * or 三资情况. getList returns fixed items for a recognised title and an empty list for any other, and
 * getSub never nests anything.
 */
package com.belvolio.sunvillage.menus.imp;

import com.belvolio.sunvillage.activity.FinanceActivity;
import com.belvolio.sunvillage.activity.NewsActivity;
import com.belvolio.sunvillage.bean.Menu;
import com.belvolio.sunvillage.menus.NewsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Huaiyin implements NewsList {
    @Override
    public List<Menu> getList(String title) {
        List<Menu> l = new ArrayList<>();
        // Labels must match the title exactly; 三务公开 and 三资情况, which Default handles, fall through
        // to an empty list here.
        switch (title) {
            case "村务公开":
                l.add(new Menu("村干部选举、任用、罢免情况", NewsActivity.class));
                l.add(new Menu("村级各项事务协商、办理", NewsActivity.class));
                l.add(new Menu("村集体经济项目立项、规划", NewsActivity.class));
                l.add(new Menu("经村民大会、村民代表大会讨论事项", NewsActivity.class));
                l.add(new Menu("村集体经济项目招标、招租结果", NewsActivity.class));
                l.add(new Menu("合作医疗。养老保险、各项补贴等", NewsActivity.class));
                l.add(new Menu("其他需公示事项", NewsActivity.class));
                break;
            case "党务公开":
                l.add(new Menu("书记党建项目", NewsActivity.class));
                l.add(new Menu("党群议事会议事内容及办理情况", NewsActivity.class));
                l.add(new Menu("党员发展", NewsActivity.class));
                l.add(new Menu("五星党员户", NewsActivity.class));
                l.add(new Menu("党内奖惩及党内关爱", NewsActivity.class));
                l.add(new Menu("党费收缴及使用", NewsActivity.class));
                l.add(new Menu("第一书记履职情况", NewsActivity.class));
                l.add(new Menu("其他需要公开内容", NewsActivity.class));
                break;
            case "财务公开":
                l.add(new Menu("村级集体经济收入情况", FinanceActivity.class));
                l.add(new Menu("村级集体经济支出情况", FinanceActivity.class));
                l.add(new Menu("村级集体资产管理情况", FinanceActivity.class));
                l.add(new Menu("村级集体资源管理情况", FinanceActivity.class));
                l.add(new Menu("一事一议资金使用情况表", FinanceActivity.class));
                // The last financial item is the only one in this list that opens NewsActivity
                // instead of FinanceActivity.
                l.add(new Menu("其它财务事项的公开情况", NewsActivity.class));
                break;
        }
        return l;
    }

    @Override
    public Map<String, List<Menu>> getSub(String title) {
        // Always a new empty map whatever the title, so nothing in getList has nested children
        // here; unlike the empty map from NewsListUtils, this one is mutable.
        return new HashMap<>();
    }
}

/*
 * Sub-menus used for HONG_ZE. Three titles expand into lists, and getSub nests the 财务公开 list under
 * 三务公开 by calling getList again, so each call builds new Menu objects. Unknown titles give an
 * empty list or map, never null.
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

public class Hongze implements NewsList {
    @Override
    public List<Menu> getList(String title) {
        List<Menu> l = new ArrayList<>();
        switch (title) {
            case "三务公开":
                l.add(new Menu("村务公开", NewsActivity.class));
                l.add(new Menu("党务公开", NewsActivity.class));
                // Row with no activity class; its nine tables come from getSub.
                l.add(new Menu("财务公开", null));
                break;
            case "三资情况":
                l.add(new Menu("资金", FinanceActivity.class));
                l.add(new Menu("资产", FinanceActivity.class));
                l.add(new Menu("资源", FinanceActivity.class));
                break;
            case "财务公开":
                l.add(new Menu("现金收支明细表", FinanceActivity.class));
                l.add(new Menu("银行收支明细表", FinanceActivity.class));
                l.add(new Menu("财务收支明细表", FinanceActivity.class));
                l.add(new Menu("管理费用明细表", FinanceActivity.class));
                l.add(new Menu("债务明细表", FinanceActivity.class));
                l.add(new Menu("债权明细表", FinanceActivity.class));
                l.add(new Menu("一事一议资金使用情况表", FinanceActivity.class));
                // Unlike Default, all nine tables here, 专项应付款使用情况表 included, open FinanceActivity.
                l.add(new Menu("专项应付款使用情况表", FinanceActivity.class));
                l.add(new Menu("应付福利费明细表", FinanceActivity.class));
                break;
        }
        return l;
    }

    @Override
    public Map<String, List<Menu>> getSub(String title) {
        Map<String, List<Menu>> m = new HashMap<>();
        // At most one key is ever added, and only for 三务公开.
        switch (title) {
            case "三务公开":
                m.put("财务公开", getList("财务公开"));
                break;
        }
        return m;
    }
}

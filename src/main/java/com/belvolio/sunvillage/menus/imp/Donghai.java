/*
 * Sub-menus used for DONG_HAI, laid out like Default except that 财务公开 expands to only two tables,
 * so the entry nested under 三务公开 holds just those two.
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

public class Donghai implements NewsList {
    @Override
    public List<Menu> getList(String title) {
        List<Menu> l = new ArrayList<>();
        // Unknown titles leave l empty.
        switch (title) {
            case "三务公开":
                l.add(new Menu("村务公开", NewsActivity.class));
                l.add(new Menu("党务公开", NewsActivity.class));
                // Opens no activity; its children come from getSub, which calls getList again.
                l.add(new Menu("财务公开", null));
                break;
            case "三资情况":
                l.add(new Menu("资金", FinanceActivity.class));
                l.add(new Menu("资产", FinanceActivity.class));
                l.add(new Menu("资源", FinanceActivity.class));
                break;
            case "财务公开":
                l.add(new Menu("现金收支明细表", FinanceActivity.class));
                l.add(new Menu("财务收支明细表", FinanceActivity.class));
                break;
        }
        return l;
    }

    @Override
    public Map<String, List<Menu>> getSub(String title) {
        Map<String, List<Menu>> m = new HashMap<>();
        // Only 三务公开 gets a nested entry; any other title, 财务公开 included, returns an empty HashMap.
        switch (title) {
            case "三务公开":
                m.put("财务公开", getList("财务公开"));
                break;
        }
        return m;
    }
}

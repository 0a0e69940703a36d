/*
 * Builds the menu entries for a section title: getList returns the entries shown under that title,
 * each pairing a label with the activity to open, and getSub returns, keyed by label, the nested
 * lists for those entries that carry no activity. Under 村务公开 and 三资公开, each entry with a null
 * activity is a key that getSub returns for the same title, so a caller finds its children there.
 * Both methods build new collections on every call.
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

public class Yancheng implements NewsList {


    @Override
    public List<Menu> getList(String title) {
        List<Menu> list = new ArrayList<>();
        // Switching on a String calls its hashCode, so title must be non-null; any title not
        // listed falls to default and gives an empty list.
        switch (title) {
            case "村务公开":
                list.add(new Menu("政务公开", NewsActivity.class));
                list.add(new Menu("党务公开", NewsActivity.class));
                list.add(new Menu("财务公开", null));
                list.add(new Menu("事务公开", NewsActivity.class));
                break;
            case "三资公开":
                list.add(new Menu("资金", FinanceActivity.class));
                list.add(new Menu("资产", null));
                list.add(new Menu("资源", null));
                break;
            case "资产":
                list.add(new Menu("资产", FinanceActivity.class));
                list.add(new Menu("资产出租", FinanceActivity.class));
                break;
            case "资源":
                list.add(new Menu("资源", FinanceActivity.class));
                list.add(new Menu("资源发包", FinanceActivity.class));
                break;
            case "财务公开":
                list.add(new Menu("现金收支明细表", FinanceActivity.class));
                list.add(new Menu("银行收支明细表", FinanceActivity.class));
                list.add(new Menu("财务收支明细表", FinanceActivity.class));
                list.add(new Menu("管理费用明细表", FinanceActivity.class));
                list.add(new Menu("债务明细表", FinanceActivity.class));
                list.add(new Menu("债权明细表", FinanceActivity.class));
                list.add(new Menu("一事一议资金使用情况表", FinanceActivity.class));
                list.add(new Menu("专项应付款使用情况表", FinanceActivity.class));
                list.add(new Menu("应付福利费明细表", FinanceActivity.class));
                break;
            default:
                break;
        }
        return list;
    }

    @Override
    public Map<String, List<Menu>> getSub(String title) {
        Map<String, List<Menu>> map = new HashMap<>();
        switch (title) {
            case "村务公开":
                map.put("财务公开", getList("财务公开"));
                break;
            case "三资公开":
                // Each nested list comes from calling getList with the child label, so the
                // children of 资产 are the two entries of its own getList case.
                map.put("资产", getList("资产"));
                map.put("资源", getList("资源"));
                break;
            default:
                break;
        }
        return map;
    }
}

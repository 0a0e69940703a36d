/*
 * Builds the home-screen icon menus as Menu entries, each made from a string resource, a title and
 * the activity it opens, some with a trailing number. getMenuList picks one of four builders by
 * Version.current(), while getLeaderList always uses the leader builder. Every call allocates a
 * new ArrayList, and items come back in the order they were added. Several titles here, such as
 * 三资情况 and 三务公开, are also case labels in the menus.imp classes, which match titles by exact
 * string.
 */
package com.belvolio.sunvillage.menus;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.FinanceActivity;
import com.belvolio.sunvillage.activity.NewsActivity;
import com.belvolio.sunvillage.activity.NewsListActivity;
import com.belvolio.sunvillage.activity.TabActivity;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.app.Custom;
import com.belvolio.sunvillage.app.Version;
import com.belvolio.sunvillage.bean.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页菜单
 *
 */
public class MenuMain {
    /**
     * DONG_HAI, HONG_ZE and any other variant not named here go to getDefault, which tells
     * DONG_HAI and HONG_ZE apart itself.
     */
    public static List<Menu> getMenuList() {
        List<Menu> list;
        switch (Version.current()) {
            case HUAI_YIN:
                list = getHuaiYin();
                break;
            case GAN_YU:
                list = getGanYu();
                break;
            case YAN_CHENG:
                list = getYanCheng();
                break;
            default:
                list = getDefault();
                break;
        }
        return list;
    }

    public static List<Menu> getLeaderList() {
        return getDefaultLeader();
    }

    /**
     * Three fixed items, plus 请您监督 only for HUAI_YIN when BaseConfig.jdzzdwdm is not empty;
     * because && short-circuits, jdzzdwdm is not read for other variants.
     */
    private static List<Menu> getDefaultLeader() {
        List<Menu> list = new ArrayList<>();
        list.add(new Menu(R.string.str_people, "服务对象", NewsActivity.class));
        list.add(new Menu(R.string.str_work, "我的工作", TabActivity.class, 3));
        list.add(new Menu(R.string.str_idea, "意见查看", NewsActivity.class));
        if (Version.current() == Version.HUAI_YIN && !BaseConfig.jdzzdwdm.isEmpty())
            list.add(new Menu(R.string.str_qnjd, "请您监督", NewsActivity.class));
        return list;
    }

    /**
     * Always nine items; Custom.current() changes where two of them lead, not how many there are.
     */
    private static List<Menu> getHuaiYin() {
        List<Menu> list = new ArrayList<>();
        list.add(new Menu(R.string.str_cunwgk, "村情概况", NewsActivity.class));
        list.add(new Menu(R.string.str_wdzz, "村务公开", NewsListActivity.class, 7));
        list.add(new Menu(R.string.str_wdqb, "财务公开", NewsListActivity.class, 0));
        list.add(new Menu(R.string.str_dwgk, "党务公开", NewsListActivity.class, 7));
        // For Custom.COMMON the appeal item opens TabActivity with 0; otherwise the same resource
        // is titled 意见查看 and opens NewsActivity.
        if (Custom.current() == Custom.COMMON)
            list.add(new Menu(R.string.str_cmsq, "村民诉求", TabActivity.class, 0));
        else
            list.add(new Menu(R.string.str_cmsq, "意见查看", NewsActivity.class));
        list.add(new Menu(R.string.str_hnzc, "通知公告", NewsActivity.class));
        list.add(new Menu(R.string.str_cqdt, "惠农政策", NewsActivity.class));
        list.add(new Menu(R.string.str_rqcn, "任期承诺", NewsActivity.class));
        // Same Custom.COMMON split as above, but the title stays 请您监督 in both branches.
        if (Custom.current() == Custom.COMMON)
            list.add(new Menu(R.string.str_qnjd, "请您监督", TabActivity.class, 0));
        else
            list.add(new Menu(R.string.str_qnjd, "请您监督", NewsActivity.class));
        return list;
    }

    /**
     * The four NewsListActivity items carry 1, 3, 4 and 5, the same numbers getDefault pairs with
     * 我的账单, 我的钱包, its disclosure item and 三资情况.
     */
    private static List<Menu> getGanYu() {
        List<Menu> list = new ArrayList<>();
        list.add(new Menu(R.string.str_wdzz, "我的账单", NewsListActivity.class, 1));
        list.add(new Menu(R.string.str_wdqb, "我的钱包", NewsListActivity.class, 3));
        list.add(new Menu(R.string.str_cwgk, "财务公开", NewsListActivity.class, 4));
        list.add(new Menu(R.string.str_szqk, "三资情况", NewsListActivity.class, 5));
        list.add(new Menu(R.string.str_cunwgk, "村务公开", NewsActivity.class));
        list.add(new Menu(R.string.str_dwgk, "党务公开", NewsActivity.class));
        list.add(new Menu(R.string.str_hnzc, "惠农政策", NewsActivity.class));
        list.add(new Menu(R.string.str_tzgg, "通知公告", NewsActivity.class));
        list.add(new Menu(R.string.str_wytw, "村民诉求", TabActivity.class, 0));
        return list;
    }

    private static List<Menu> getYanCheng() {
        List<Menu> list = new ArrayList<>();
        list.add(new Menu(R.string.str_cqdt, "村情动态", NewsActivity.class));
        list.add(new Menu(R.string.str_tzgg, "通知公告", NewsActivity.class));
        list.add(new Menu(R.string.str_wjdd, "我家土地", FinanceActivity.class, 2));
        // 我家账单 and 我家钱包 are spellings that NewsListUtils.getLx maps to the same codes as 我的账单 and
        // 我的钱包.
        list.add(new Menu(R.string.str_wdzz, "我家账单", FinanceActivity.class, 1));
        list.add(new Menu(R.string.str_szqk, "我家钱包", FinanceActivity.class, 3));
        // Unlike the other FinanceActivity items in this list, 我家往来 has no trailing number.
        list.add(new Menu(R.string.str_hnzc, "我家往来", FinanceActivity.class));
        list.add(new Menu(R.string.str_swgk, "村务公开", NewsListActivity.class, 4));
        list.add(new Menu(R.string.str_szgk, "三资公开", NewsListActivity.class, 5));
        list.add(new Menu(R.string.str_idea, "民意心声", TabActivity.class, 0));
        return list;
    }

    /**
     * Never reached for HUAI_YIN, GAN_YU or YAN_CHENG, so the inner switch only varies the fourth
     * item; every path adds nine items.
     */
    private static List<Menu> getDefault() {
        List<Menu> list = new ArrayList<>();
        list.add(new Menu(R.string.str_wdzz, "我的账单", NewsListActivity.class, 1));
        list.add(new Menu(R.string.str_wjdd, "我家的地", FinanceActivity.class, 2));
        list.add(new Menu(R.string.str_wdqb, "我的钱包", NewsListActivity.class, 3));
        switch (Version.current()) {
            case DONG_HAI: // 东海：显示三务公开
                list.add(new Menu(R.string.str_swgk, "三务公开", NewsListActivity.class, 4));
                break;
            case HONG_ZE: // 洪泽：显示三务公开
                // Same 三务公开 title as DONG_HAI but with the str_cwgk resource; 三务公开 is a title
                // Donghai and Hongze expand into three items.
                list.add(new Menu(R.string.str_cwgk, "三务公开", NewsListActivity.class, 4));
                break;
            default:
                list.add(new Menu(R.string.str_cwgk, "财务公开", NewsListActivity.class, 4));
                break;
        }
        list.add(new Menu(R.string.str_szqk, "三资情况", NewsListActivity.class, 5));
        list.add(new Menu(R.string.str_hnzc, "惠农政策", NewsActivity.class));
        list.add(new Menu(R.string.str_cqdt, "村情动态", NewsActivity.class));
        list.add(new Menu(R.string.str_tzgg, "通知公告", NewsActivity.class));
        list.add(new Menu(R.string.str_wytw, "我要提问", TabActivity.class, 0));
        return list;
    }
}

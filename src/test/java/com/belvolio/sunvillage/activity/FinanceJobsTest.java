/*
 * Opens finance and bill reports as the user would and checks the table they show. Each test logs
 * in as an account from a different region through home, then taps a visible text with go or
 * report and follows the intent that starts. Each request is awaited by settle, which waits for
 * the waiting dialog to close. Report periods are chosen with pickDate on the report's date
 * dialog. rows reads only the table rows that are laid out, so the tall h2000dp qualifier keeps
 * every row of these small reports on screen. Screens are closed with close so the screen below
 * resumes before the next tap.
 */
package com.belvolio.sunvillage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.hongze.YingfukuanDetailHZActivity;
import com.belvolio.sunvillage.adapter.base.CommonExpandAdapter;
import com.belvolio.sunvillage.adapter.base.ViewHolder;
import com.belvolio.sunvillage.adapter.hongze.MyHZExpandableListViewAdapter;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.widget.BannerView;
import com.belvolio.sunvillage.widget.Panel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Bills, ledgers and finance reports (A15–A17), the unit picker (A26), the banner (A27) and the payables table (A28). */
@Config(qualifiers = "h2000dp")
public class FinanceJobsTest extends AppTestBase {

    @Test
    public void billCategoriesOpenTheirItemsByYearAndLandShowsAcres() throws Exception {
        NewsListActivity bills = go(home("13800000001"), "我的账单", NewsListActivity.class);
        // The bill list shows one row per category returned for this account.
        assertEquals(Arrays.asList("水电费", "卫生费"), texts(bills.findViewById(R.id.lv)));
        FinanceActivity fa = report(bills, "水电费", 2026, 0, 0);
        // rows puts the header row first, so each report's data starts at index 1.
        assertEquals(Arrays.asList(Arrays.asList("支出类型", "实际金额"), Arrays.asList("电费", "320.50元"), Arrays.asList("水费", "86.00元")), rows(fa));
        assertEquals("总计：406.50元", panel(fa).getMoney().getText().toString());
        // Picking an earlier year reloads the open report in place.
        pickDate(fa.findViewById(R.id.right), 2025, 0, 0);
        assertEquals(Arrays.asList("电费", "298.00元"), rows(fa).get(1));
        assertEquals(2, rows(fa).size());
        assertEquals("2025年", panel(fa).getYear().getText().toString());
        pickDate(fa.findViewById(R.id.right), 2024, 0, 0);
        // A year with no data leaves only the header row, and the total drops to zero.
        assertEquals(1, rows(fa).size());
        assertEquals("总计：0.00元", panel(fa).getMoney().getText().toString());
        // Closing resumes the list below, and home then logs in again and opens a fresh home
        // screen.
        close(fa);

        FinanceActivity land = report(home("13800000001"), "我家的地", 2026, 0, 0);
        assertEquals(Arrays.asList(Arrays.asList("土地类型", "面积"), Arrays.asList("水稻田", "5.20亩"), Arrays.asList("宅基地", "0.30亩")), rows(land));
        assertEquals("总计：5.50亩", panel(land).getMoney().getText().toString());
    }

    @Test
    public void yanchengHomeBillDrillsIntoACategoryAndDealingsShowTheirColumns() throws Exception {
        FinanceActivity bill = report(home("13800000005"), "我家账单", 2026, 0, 0);
        assertEquals(Arrays.asList(Arrays.asList("水电费", "487.80元"), Arrays.asList("卫生费", "72.00元")), rows(bill));
        // This summary report hides its total line.
        assertEquals(View.GONE, panel(bill).getMoney().getVisibility());
        FinanceActivity items = report(bill, "水电费", 2026, 0, 0);
        // The drilled-in report's header carries the category name as its second text.
        assertEquals("水电费", texts(items.findViewById(R.id.header)).get(1));
        assertEquals(Arrays.asList(Arrays.asList("电费", "384.60元"), Arrays.asList("水费", "103.20元")), rows(items));

        // Screens close top-down so each close resumes the one below it.
        close(items);
        close(bill);
        FinanceActivity dealings = report(home("13800000005"), "我家往来", 2026, 12, 0);
        // Only the first three columns are compared; later columns are left unchecked.
        assertEquals(Arrays.asList("凭证日期", "摘要", "金额"), rows(dealings).get(0).subList(0, 3));
        assertEquals(Arrays.asList("2026-12-05", "收回借款", "2000.00"), rows(dealings).get(1).subList(0, 3));
        // Header plus two entries for the picked month.
        assertEquals(3, rows(dealings).size());
    }

    @Test
    public void financeReportsShowTheirColumnsForThePickedMonths() throws Exception {
        // LinkedHashMap keeps insertion order, so reports open in the listed order and each
        // failure message names its report.
        Map<String, List<String>> firstRows = new LinkedHashMap<>();
        firstRows.put("现金收支明细表", Arrays.asList("2026-12-03", "收到鱼塘承包款", "22500.00", "", "27200.00", "王会计"));
        firstRows.put("银行收支明细表", Arrays.asList("2026-12-03", "收到鱼塘承包款", "22500.00", "", "202200.00", "王会计"));
        firstRows.put("财务收支明细表", Arrays.asList("2026-12-03", "记-02", "502", "发包及上交收入", "收到鱼塘承包款", "22500.00", "", "王会计"));
        firstRows.put("管理费用明细表", Arrays.asList("2026-12-10", "记-06", "购买办公用品", "680.00", "2", "王会计", "李主任"));
        firstRows.put("债务明细表", Arrays.asList("应付工程款", "80000.00", "0.00", "30000.00", "50000.00"));
        firstRows.put("债权明细表", Arrays.asList("应收鱼塘承包款", "22500.00", "0.00", "22500.00", "0.00"));
        firstRows.put("一事一议资金使用情况表", Arrays.asList("12-08", "记-04", "桥梁护栏", "9000.00", "15000.00", "6000.00"));
        firstRows.put("应付福利费明细表", Arrays.asList("应付福利费-五保户", "12000.00", "9000.00", "1500.00", "0.00", "21201"));
        NewsListActivity list = go(home("13800000007"), "财务公开", NewsListActivity.class);
        // The list holds nine reports; eight are checked here and one is checked in the later
        // tests.
        assertEquals(9, texts(list.findViewById(R.id.lv)).size());
        for (Map.Entry<String, List<String>> e : firstRows.entrySet()) {
            FinanceActivity fa = report(list, e.getKey(), 2026, 12, 12);
            // Only as many leading columns as the expected row has are compared.
            assertEquals(e.getKey(), e.getValue(), rows(fa).get(1).subList(0, e.getValue().size()));
            close(fa);
            // Closing a report must also unregister it from the default EventBus, so it hears no
            // later report's events.
            assertFalse(EventBus.getDefault().isRegistered(fa));
        }
        FinanceActivity cash = report(list, "现金收支明细表", 2026, 11, 12);
        // Two months give four entries plus the header, and the month label shows the range.
        assertEquals(5, rows(cash).size());
        assertEquals("2026-11-05", rows(cash).get(1).get(0));
        assertEquals("11月--12月", panel(cash).getMonth().getText().toString());
    }

    @Test
    public void sanziGroupsExpandIntoFundAssetAndResourceReports() throws Exception {
        NewsListActivity list = go(home("13800000005"), "三资公开", NewsListActivity.class);
        assertEquals(Arrays.asList("资金", "资产", "资源"), texts(list.findViewById(R.id.lv)));
        FinanceActivity fund = report(list, "资金", 2026, 12, 0);
        assertEquals(Arrays.asList(Arrays.asList("资金类型", "金额"), Arrays.asList("现金", "8100.00元"), Arrays.asList("银行存款", "468750.00元")), rows(fund));
        assertEquals("总计：476850.00元", panel(fund).getMoney().getText().toString());
        // Picking another month replaces both fund figures.
        pickDate(fund.findViewById(R.id.right), 2026, 6, 0);
        assertEquals(Arrays.asList(Arrays.asList("现金", "12900.00元"), Arrays.asList("银行存款", "384000.00元")), rows(fund).subList(1, 3));
        assertEquals("06月", panel(fund).getMonth().getText().toString());
        close(fund);
        // Tapping a group only expands it, so no screen starts and tap returns null.
        assertNull(tap(list, "资产"));
        assertNull(tap(list, "资源"));
        // After both groups expand, each group's name is followed by its child rows, as the
        // repeated entries show.
        assertEquals(Arrays.asList("资金", "资产", "资产", "资产出租", "资源", "资源", "资源发包"), texts(list.findViewById(R.id.lv)));
        FinanceActivity asset = report(list, "资产", 2026, 0, 0);
        assertEquals(Arrays.asList("村部办公楼", "2012-05", "1", "1275000.00"), rows(asset).get(1));
        close(asset);
        FinanceActivity lease = report(list, "资产出租", 2026, 12, 0);
        assertEquals(Arrays.asList("村部临街门面", "王建国", "2026-01-01至2028-12-31", "36000.00"), rows(lease).get(1).subList(0, 4));
        close(lease);
        FinanceActivity resource = report(list, "资源", 2026, 0, 0);
        assertEquals(Arrays.asList("耕地", "村北片", "480.00", "是", "2024-10"), rows(resource).get(1));
        assertEquals("总计：637.50亩", panel(resource).getMoney().getText().toString());
        close(resource);
        assertEquals(Arrays.asList("村东鱼塘", "45.00", "陈大海", "2026-02-01至2031-01-31", "22500.00"),
                rows(report(list, "资源发包", 2026, 12, 0)).get(1).subList(0, 5));

        // For this region the fund report has no date button, so its period can't be changed.
        FinanceActivity donghaiFund = go(go(home("13800000001"), "三资情况", NewsListActivity.class), "资金", FinanceActivity.class);
        assertEquals(View.GONE, donghaiFund.findViewById(R.id.right).getVisibility());
    }

    @Test
    public void huaiyinUnitPickerReloadsTheOpenReportForTheChosenUnit() throws Exception {
        // The unit picker is checked under MANAGE; the finally block restores COMMON for the tests
        // that follow.
        custom("MANAGE");
        try {
            NewsListActivity list = go(home("13800000004"), "财务公开", NewsListActivity.class);
            FinanceActivity income = report(list, "村级集体经济收入情况", 2026, 12, 12);
            assertEquals(Arrays.asList(Arrays.asList("收入类型", "实际金额"), Arrays.asList("其他收入", "5460.00元")), rows(income));
            TextView zzdw = panel(income).getZzdw();
            // The unit label is the current unit's name prefixed with +.
            assertEquals("+大庄村", zzdw.getText().toString());
            // Tapping the unit label opens the chooser, and open checks that the intent targets
            // ChooseVillageHY.
            ChooseVillageHY chooser = open(ChooseVillageHY.class, tapView(income, zzdw));
            pickWheel(chooser, R.id.tv_town, "王营镇");
            click(chooser, R.id.btn_next);
            // Choosing only the town is not enough to continue.
            assertEquals("请选择完整的组织单位", ShadowToast.getTextOfLatestToast());
            click(chooser, R.id.tv_group);
            // The group level can't open before a village is chosen.
            assertEquals("请先选择上级", ShadowToast.getTextOfLatestToast());
            pickWheel(chooser, R.id.tv_village, "小庄村");
            click(chooser, R.id.btn_next);
            // Confirming updates the label on the report that stayed open and reloads it; the new
            // unit has no rows, so only the header remains.
            assertEquals("+小庄村", zzdw.getText().toString());
            assertEquals(1, rows(income).size());
        } finally {
            custom("COMMON");
        }
    }

    @Test
    public void hongzeBannerPagesOpenWebAndItsPayablesReportSplitsColumns() throws Exception {
        NewsListActivity list = go(home("13800000002"), "三务公开", NewsListActivity.class);
        assertEquals(Arrays.asList("村务公开", "党务公开", "财务公开"), texts(list.findViewById(R.id.lv)));
        // The banner is the list's first child, and its pager is the banner's first child.
        ViewPager pager = (ViewPager) ((BannerView) ((ListView) list.findViewById(R.id.lv)).getChildAt(0)).getChildAt(0);
        int[] images = {R.drawable.banner_ganyu, R.drawable.banner_sanzi, R.drawable.banner_chanquan};
        // The first page opens nothing; the other two start WebActivity with these titles.
        String[] pages = {null, "三资监管", "产权流转"};
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // instantiateItem builds each page directly, so the test doesn't depend on paging.
            ImageView page = (ImageView) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(images[i], shadowOf(page.getDrawable()).getCreatedFromResId());
            page.performClick();
            Intent web = next(list);
            assertEquals(pages[i], web == null ? null : web.getStringExtra("title"));
            if (web != null) assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        }
        // Expanding the group starts no screen, and its reports become tappable rows.
        assertNull(tap(list, "财务公开"));
        FinanceActivity fa = report(list, "专项应付款使用情况表", 2026, 12, 12);
        // Each row fills either the received half or the spent half of the columns, leaving the
        // other half empty, with the balance in the last column.
        assertEquals(Arrays.asList("12-06", "记-03", "30000.00", "上级补助", "", "", "", "", "60000.00"), rows(fa).get(1));
        assertEquals(Arrays.asList("", "", "", "", "12-15", "记-09", "12000.00", "村道维修", "48000.00"), rows(fa).get(2));
    }

    @Test
    public void payablesTableScrollsWithItsHeaderAndShowsTheEmptyPeriod() throws Exception {
        NewsListActivity list = go(home("13800000007"), "财务公开", NewsListActivity.class);
        YingfukuanDetailHZActivity table = go(list, "专项应付款使用情况表", YingfukuanDetailHZActivity.class);
        // The title and date button ids come from the androidcore library's resources, not the
        // app's.
        assertEquals("专项应付款使用情况表", text(table, com.weldaria.androidcore.R.id.core_easyBase_title));
        pickDate(table.findViewById(com.weldaria.androidcore.R.id.core_easyBase_chooseTime), 2026, 12, 12);
        // The start and end month labels are read together; the space between number and 月 is part
        // of the shown text.
        assertEquals("12 月-12 月", text(table, R.id.month) + text(table, R.id.month_end));
        ListView lv = table.findViewById(R.id.lv);
        // This table puts the row number and balance first, then the received and spent columns.
        assertEquals(Arrays.asList("1", "60000.00", "30000.00", "12-06", "记-03", "上级补助", "", "", "", ""), texts(lv.getChildAt(0)));
        assertEquals(Arrays.asList("2", "48000.00", "", "", "", "", "12000.00", "12-15", "记-09", "村道维修"), texts(lv.getChildAt(1)));
        // Scrolling the header's horizontal view must carry every row's scroller to the same
        // offset.
        table.findViewById(R.id.head_layout).findViewById(R.id.h_scrollView).scrollTo(300, 0);
        // One second of looper time lets the posted scroll sync reach the rows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int i = 0; i < 2; i++) {
            View row = lv.getChildAt(i).findViewById(R.id.h_scrollView);
            // computeScroll applies any pending scroller position before the offset is read.
            row.computeScroll();
            assertEquals(300, row.getScrollX());
        }
        pickDate(table.findViewById(com.weldaria.androidcore.R.id.core_easyBase_chooseTime), 2026, 11, 12);
        // Two months show four rows.
        assertEquals(4, lv.getChildCount());
        assertEquals(View.GONE, table.findViewById(R.id.tv_null).getVisibility());
        pickDate(table.findViewById(com.weldaria.androidcore.R.id.core_easyBase_chooseTime), 2025, 12, 12);
        // An empty period leaves the adapter empty and shows the empty-state view.
        assertEquals(0, lv.getAdapter().getCount());
        assertEquals(View.VISIBLE, table.findViewById(R.id.tv_null).getVisibility());
        // While failWith holds 502 the reload fails and the toast reports it; the finally block
        // resets it for later tests.
        server.failWith = 502;
        try {
            pickDate(table.findViewById(com.weldaria.androidcore.R.id.core_easyBase_chooseTime), 2026, 12, 12);
        } finally {
            server.failWith = 0;
        }
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void panelAmountCarriesTheUnitItsLabelShows() {
        Panel card = new Panel(RuntimeEnvironment.getApplication());
        // set takes year, month, unit name, amount and the measuring unit; the unit is appended to
        // the amount and shown on its own label.
        card.set("2026年", "06月", "城北村", "总计：637.50", "亩");
        assertEquals("总计：637.50亩", card.getMoney().getText().toString());
        assertEquals("单位：亩", card.getUnit().getText().toString());
    }

    @Test
    public void groupListsTakeALoadedPageAndARecycledGroupWithChildrenOpensNothing() {
        // The two convert methods are left empty because only the group count is checked.
        CommonExpandAdapter<String, String> groups = new CommonExpandAdapter<String, String>(RuntimeEnvironment.getApplication(), R.layout.item_newslist, R.layout.item_value_child) {
            public void convertParent(ViewHolder vh, String group, int position) {}
            public void convertChild(ViewHolder vh, String child, int position) {}
        };
        // append adds a loaded page of groups to an empty adapter.
        groups.append(Arrays.asList("资金", "资产"));
        assertEquals(2, groups.getGroupCount());

        Map<String, List<String>> data = new LinkedHashMap<>();
        data.put("村务公开", null);
        data.put("财务公开", Arrays.asList("现金收支明细表"));
        MyHZExpandableListViewAdapter hz = new MyHZExpandableListViewAdapter(RuntimeEnvironment.getApplication(), data, new String[]{"村务公开", "财务公开"});
        // Group 0's view, built for a group with no children, is passed back as the recycled view
        // for group 1, which has children.
        View row = hz.getGroupView(1, false, hz.getGroupView(0, false, null, null), null);
        // That row has no click handling of its own and starts no screen.
        assertFalse(row.performClick());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void categoryListShowsTheServersRefusal() throws Exception {
        MainActivity main = home("13800000001");
        // A stale token makes the server refuse the category request; its message appears as a
        // toast and the list stays empty.
        BaseConfig.ACCESS_TOKEN = "stale";
        NewsListActivity wallet = go(main, "我的钱包", NewsListActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(wallet.findViewById(R.id.lv)).isEmpty());
    }

    // ---- helpers ----

    private MainActivity home(String mobile) throws Exception {
        // Each call logs in again and opens a new home screen.
        login(mobile, "123456");
        return open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // Fails early if the tapped row launched a different screen than expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = start(cls, intent);
        settle();
        return a;
    }

    /** Taps the last row showing text (a grid item, list row or report row) and opens the screen it starts. */
    private <T extends Activity> T go(Activity from, String text, Class<T> cls) throws Exception {
        return open(cls, tap(from, text));
    }

    private Intent tap(Activity from, String text) throws Exception {
        List<View> found = new ArrayList<>();
        collect(from.getWindow().getDecorView(), TextView.class, found);
        View row = null;
        // The last matching view wins, so a report row is preferred over an identical header or
        // title text above it.
        for (View v : found) if (text.equals(((TextView) v).getText().toString())) row = v;
        return tapView(from, row);
    }

    private Intent tapView(Activity from, View view) throws Exception {
        View row = view;
        ViewParent p = view.getParent();
        // Climbs from the text to the row that is the direct child of a RecyclerView or
        // AdapterView, or to the root if there is none.
        while (p instanceof View && !(p instanceof RecyclerView || p instanceof AdapterView)) {
            row = (View) p;
            p = p.getParent();
        }
        // Adapter rows have no click listener of their own, so the click goes through
        // performItemClick with the row's position and id; RecyclerView rows take the click on the
        // row, and any other view is clicked itself.
        if (p instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) p;
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            (p instanceof RecyclerView ? row : view).performClick();
        }
        // settle runs the request the tap started, then next reports which screen the tap
        // launched.
        settle();
        return next(from);
    }

    /** Waits for the latest request's waiting dialog to close, then lays the screen out. */
    private static void settle() throws Exception {
        // Also true when no dialog was ever shown.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a report by tapping its text and picks its period (year, and months where the picker has them). */
    private FinanceActivity report(Activity from, String text, int year, int month1, int month2) throws Exception {
        FinanceActivity fa = go(from, text, FinanceActivity.class);
        pickDate(fa.findViewById(R.id.right), year, month1, month2);
        return fa;
    }

    /** Picks year (and months, where the picker has them) on the date dialog opened by button. */
    private static void pickDate(View button, int year, int month1, int month2) throws Exception {
        // The click shows the period dialog synchronously, so the latest AlertDialog is the one
        // this button opened.
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<View> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, pickers);
        int[] values = {year, month1, month2};
        // Wheels are filled in layout order and only as many values as there are wheels are used;
        // a year-only dialog takes just the year and ignores both months.
        for (int i = 0; i < pickers.size(); i++) ((NumberPicker) pickers.get(i)).setValue(values[i]);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps a view and lets the frame pass (ButterKnife ignores a second tap within one frame). */
    private static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        settle();
    }

    private static void pickWheel(ChooseVillageHY chooser, int level, String name) throws Exception {
        chooser.findViewById(level).performClick();
        List<View> pickers = new ArrayList<>();
        waitFor(() -> {
            // The list is rebuilt on every poll so stale wheels from an earlier pass don't
            // accumulate.
            pickers.clear();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), NumberPicker.class, pickers);
            return !pickers.isEmpty();
        });
        // The first wheel in the dialog holds this level's entries.
        NumberPicker wheel = (NumberPicker) pickers.get(0);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(name));
        List<View> buttons = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, buttons);
        ((Button) buttons.get(1)).performClick();
        assertEquals(name, text(chooser, level));
    }

    /** Rows of a finance report as shown, its header row first. */
    private static List<List<String>> rows(FinanceActivity fa) {
        RecyclerView rv = fa.findViewById(R.id.lv);
        List<List<String>> out = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, so off-screen rows would be
        // missing.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    private static Panel panel(Activity a) {
        return a.findViewById(R.id.panel);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        // Depth-first, pre-order walk, so matches come out in layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }
}

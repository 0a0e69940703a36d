/*
 * Drives the app's news and jobs screens end to end under Robolectric, each test starting from a
 * login and a tap on the home grid. The helpers go one way: menu yields the intent of a grid item,
 * the base class's start turns it into an activity, and rows, row and titles read the list that
 * activity shows. pull fires a real touch drag so the pull-to-refresh handler loads or reloads
 * pages. waitFor polls for replies that arrive later. Any record a test creates carries a
 * timestamped title, so rows left by earlier runs cannot satisfy its checks.
 */
package com.belvolio.sunvillage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class NewsJobsTest extends AppTestBase {

    /** Logs in, opens the home grid (the leader grid if asked) and taps the named item; returns the intent it starts. */
    static Intent menu(String mobile, boolean leader, String name) {
        login(mobile, "123456");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The leader switch is tapped before the grid is read, so the search runs over the
        // leader's items.
        if (leader) click(main.findViewById(R.id.ll_cut));
        RecyclerView grid = main.findViewById(R.id.recycler);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child whose texts include the name is clicked; next then reports the intent
            // that MainActivity started.
            if (texts(grid.getChildAt(i)).contains(name)) grid.getChildAt(i).performClick();
        }
        return next(main);
    }

    /** Taps a view and idles, so that ButterKnife's one-click-at-a-time guard is lifted again. */
    static String click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    static ListAdapter rows(PullToRefreshListView lv) {
        ListAdapter a = lv.getRefreshableView().getAdapter();
        // The pull-to-refresh list wraps its adapter when it adds header or footer views, so
        // unwrapping keeps counts and positions to data rows only.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The texts of row i as the list shows them. */
    static List<String> row(PullToRefreshListView lv, int i) {
        return texts(rows(lv).getView(i, null, lv.getRefreshableView()));
    }

    static List<String> titles(PullToRefreshListView lv) {
        List<String> out = new ArrayList<>();
        // The first text of each row is taken as its title, so every row must show at least one
        // text.
        for (int i = 0; i < rows(lv).getCount(); i++) out.add(row(lv, i).get(0));
        return out;
    }

    /** Waits for the list to show the title, taps that row and returns the screen it starts. */
    static WebActivity open(PullToRefreshListView lv, String title) throws Exception {
        waitFor(() -> titles(lv).contains(title));
        ListView list = lv.getRefreshableView();
        // Item positions count header views, so data index 3 under one header is clicked as
        // position 4.
        list.performItemClick(null, titles(lv).indexOf(title) + list.getHeaderViewsCount(), 0);
        // The list's context is cast to the activity that hosts it, whose started intent is then
        // opened.
        return start(WebActivity.class, next((android.app.Activity) lv.getContext()));
    }

    /** Drags the list by hand: up from its end or down from its start, then lets go. */
    static void pull(PullToRefreshListView lv, boolean up) {
        ListView list = lv.getRefreshableView();
        // Twenty scrolls of 400 pixels, 8000 in all, put the list at its end or its start, so the
        // drag pulls the footer or the header in.
        for (int i = 0; i < 20; i++) list.scrollListBy(up ? 400 : -400);
        long t = SystemClock.uptimeMillis();
        // The drag starts at half the height and moves 10 pixels per event, up (negative) for a
        // pull up.
        int y = lv.getHeight() / 2, step = up ? -10 : 10;
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Forty moves of 10 pixels make a 400 pixel drag.
        for (int i = 1; i <= 40; i++) lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y + i * step, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y + 40 * step, 0));
    }

    static String url(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.wb)).getLastLoadedUrl();
    }

    /** Selects tab i as a tap on it does, lets the page scroll in (pages further off lose their views) and returns its view. */
    static View tab(TabActivity tab, int i) {
        ((TabLayout) tab.findViewById(R.id.tablayout)).getTabAt(i).select();
        // Idling a second of clock lets the tab's page change run, and the computeScroll calls
        // move the pager onto the chosen page before its fragment's view is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.viewPager.computeScroll();
        tab.viewPager.computeScroll();
        ShadowLooper.idleMainLooper();
        return tab.list.get(i).getView();
    }

    static View fill(View form, String title, String content) {
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText(content);
        // The form comes back so fill can feed straight into submitted.
        return form;
    }

    static void submitted(View form) throws Exception {
        click(form.findViewById(R.id.btn_commit));
        // The success toast comes after the server replies, so it is polled for rather than read
        // from click.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newsListLoadsPageOneThenPullUpAppendsAndPullDownReloads() throws Exception {
        NewsActivity news = start(NewsActivity.class, menu("13800000003", false, "通知公告"));
        PullToRefreshListView lv = news.findViewById(R.id.lv_huinong);
        // The first page holds ten rows.
        waitFor(() -> rows(lv).getCount() == 10);
        // Row 0 shows the title, then the publisher line, then the time line.
        assertEquals(Arrays.asList("淮阴区关于村级财务公开的通知", "发布人：淮阴区农业农村局", "发布时间： 2026-12-16 10:00"), row(lv, 0));
        pull(lv, true);
        waitFor(() -> rows(lv).getCount() > 10);
        // A pull up appends the second page of two rows, 10 + 2 = 12.
        assertEquals(12, rows(lv).getCount());
        assertEquals("关于防范电信网络诈骗的提醒", row(lv, 11).get(0));
        pull(lv, true);
        // A third page has nothing, so the count stays 12 and the no-more toast shows.
        waitFor(() -> "没有更多啦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(lv).getCount());
        pull(lv, false);
        // A pull down drops the appended rows and shows page one again.
        waitFor(() -> rows(lv).getCount() == 10);
        assertEquals("淮阴区关于村级财务公开的通知", row(lv, 0).get(0));
    }

    @Test
    public void tappingNewsOpensItsAssetPageWithTheBridge() throws Exception {
        NewsActivity news = start(NewsActivity.class, menu("13800000003", false, "通知公告"));
        WebActivity web = open((PullToRefreshListView) news.findViewById(R.id.lv_huinong), "淮阴区关于冬季用电安全的通知");
        // The row's id, 11, is passed to the asset page as a query parameter.
        assertEquals("file:///android_asset/views/tongzhigonggao/tzgg_xxnr.html?id=11", url(web));
        // Opening the asset shows the file the URL points to is packaged.
        web.getAssets().open("views/tongzhigonggao/tzgg_xxnr.html").close();
        // The bridge named android is the activity itself.
        assertEquals(web, shadowOf((WebView) web.findViewById(R.id.wb)).getJavascriptInterface("android"));
        FutureTask<Void> show = new FutureTask<>(web::showDialog, null);
        new Thread(show).start(); // the page's script calls the bridge on a thread of its own
        show.get();
        // Idling runs whatever the bridge call posted to the main thread before the dialog is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(web.dialog.isShowing());
        assertEquals("XWLB_TZGG", web.getSourcetype());
        assertEquals("通知公告", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.right).getVisibility());
        // Another villager's login reaches the same news screen from the same grid item.
        assertEquals(NewsActivity.class.getName(), menu("13800000006", false, "通知公告").getComponent().getClassName());
    }

    @Test
    public void villagerDirectoryListsNamesAndPhonesAndDials() throws Exception {
        NewsActivity news = start(NewsActivity.class, menu("13800000004", true, "服务对象"));
        PullToRefreshListView lv = news.findViewById(R.id.lv_huinong);
        waitFor(() -> rows(lv).getCount() > 0);
        // A row shows the surname, the full name, the phone and the dial button.
        assertEquals(Arrays.asList("王", "王强", "13800000003", "拨打"), row(lv, 0));
        assertEquals("吴芳", row(lv, 1).get(1));
        int shown = rows(lv).getCount();
        pull(lv, true);
        waitFor(() -> !lv.isRefreshing());
        // A pull up in the directory ends without adding rows.
        assertEquals(shown, rows(lv).getCount());
        rows(lv).getView(1, null, lv.getRefreshableView()).findViewById(R.id.item_call).performClick();
        Intent call = next(news);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The second row's dial button calls that person's number directly.
        assertEquals("tel:13800000010", call.getDataString());
    }

    @Test
    public void opinionsListTheUnitsQuestionsAndOpenWithAnAnswerButton() throws Exception {
        NewsActivity news = start(NewsActivity.class, menu("13800000009", true, "意见查看"));
        WebActivity web = open((PullToRefreshListView) news.findViewById(R.id.lv_huinong), "秸秆还田补贴怎么申报");
        assertEquals("file:///android_asset/views/cunganbu/yjck_detail.html?id=103", url(web));
        // The leader's opinion page carries an answer button in place of the hidden one.
        assertEquals("+回答问题", ((TextView) web.findViewById(R.id.right)).getText().toString());
    }

    @Test
    public void supervisionItemSentByAVillagerReachesTheLeadersList() throws Exception {
        String title = "监督" + System.currentTimeMillis();
        TabActivity ask = start(TabActivity.class, menu("13800000010", false, "请您监督"));
        // A villager sends the item from the first tab's form.
        submitted(fill(tab(ask, 0), title, "村里的账目请按月公开"));
        NewsActivity news = start(NewsActivity.class, menu("13800000004", true, "请您监督"));
        PullToRefreshListView lv = news.findViewById(R.id.lv_huinong);
        waitFor(() -> titles(lv).contains(title));
        assertTrue(titles(lv).contains("鱼塘招租是否公开"));
        // The row names the villager who sent it as publisher.
        assertEquals("发布人：吴芳", row(lv, titles(lv).indexOf(title)).get(1));
    }

    @Test
    public void answerFromTheDetailPagePostsAndConfirms() throws Exception {
        NewsActivity news = start(NewsActivity.class, menu("13800000004", true, "请您监督"));
        WebActivity web = open((PullToRefreshListView) news.findViewById(R.id.lv_huinong), "鱼塘招租是否公开");
        // what yjck_detail.html hands over through the bridge once it has loaded the item
        web.setIdeaId("102");
        web.setTitleContent("鱼塘招租是否公开", "村集体鱼塘今年招租结果在哪里公示？");
        // The answer button starts AnswerActivity with the title and content that the bridge set.
        web.findViewById(R.id.right).performClick();
        AnswerActivity answer = start(AnswerActivity.class, next(web));
        assertEquals("鱼塘招租是否公开", ((TextView) answer.findViewById(R.id.title)).getText().toString());
        assertEquals("村集体鱼塘今年招租结果在哪里公示？", ((TextView) answer.findViewById(R.id.tv_content)).getText().toString());
        ((EditText) answer.findViewById(R.id.et_content)).setText("已在村务公开栏公示");
        // The answer form is the whole activity, so its decor view is passed where a tab's view
        // would go.
        submitted(answer.getWindow().getDecorView());
    }

    @Test
    public void askedQuestionShowsInMyQuestions() throws Exception {
        String title = "提问" + System.currentTimeMillis();
        TabActivity tabs = start(TabActivity.class, menu("13800000002", false, "我要提问"));
        PullToRefreshListView all = tab(tabs, 0).findViewById(R.id.lv);
        waitFor(() -> titles(all).containsAll(Arrays.asList("秸秆还田补贴怎么申报", "鱼塘招租是否公开")));
        View form = tab(tabs, 2);
        // The question form has no date row, unlike the work form.
        assertEquals(View.GONE, form.findViewById(R.id.ll_date).getVisibility());
        submitted(fill(form, title, "村里什么时候修桥？"));
        // After a success the form empties its title.
        assertEquals("", ((EditText) form.findViewById(R.id.et_title)).getText().toString());
        assertTrue(titles((PullToRefreshListView) tab(tabs, 0).findViewById(R.id.lv)).contains("秸秆还田补贴怎么申报"));
        // A fresh screen is started so the lists load again with the new question.
        tabs = start(TabActivity.class, menu("13800000002", false, "我要提问"));
        PullToRefreshListView mine = tab(tabs, 1).findViewById(R.id.lv);
        waitFor(() -> titles(mine).contains(title));
        // The second tab lists only this user's questions.
        assertFalse(titles(mine).contains("秸秆还田补贴怎么申报"));
    }

    @Test
    public void workAddedWithADateShowsInMyWork() throws Exception {
        String title = "工作" + System.currentTimeMillis();
        TabActivity tabs = start(TabActivity.class, menu("13800000009", true, "我的工作"));
        WebActivity web = open((PullToRefreshListView) tab(tabs, 0).findViewById(R.id.lv), "召开村民代表会议");
        // The work item's id, 203, reaches the asset page.
        assertEquals("file:///android_asset/views/cunganbu/gznr.html?id=203", url(web));
        View form = tab(tabs, 1);
        click(form.findViewById(R.id.tv_time));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the date picker writes its date into tv_time as yyyy-MM-dd.
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(((TextView) form.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
        submitted(fill(form, title, "走访三组五保户"));
        tabs = start(TabActivity.class, menu("13800000009", true, "我的工作"));
        PullToRefreshListView list = tab(tabs, 0).findViewById(R.id.lv);
        waitFor(() -> titles(list).contains(title));
    }

    @Test
    public void formsRefuseWhatTheirChecksCatch() throws Exception {
        TabActivity tabs = start(TabActivity.class, menu("13800000002", false, "我要提问"));
        View form = tab(tabs, 2);
        fill(form, "修桥？", "村里什么时候修桥？");
        // The three-character title falls below the four character minimum.
        assertEquals("标题长度为4-20字", click(form.findViewById(R.id.btn_commit)));
        fill(form, "什么时候修桥", "修桥");
        // A six-character title passes, but two characters of content fall below four.
        assertEquals("内容长度为4-500字", click(form.findViewById(R.id.btn_commit)));

        tabs = start(TabActivity.class, menu("13800000009", true, "我的工作"));
        form = tab(tabs, 1);
        fill(form, "召开党员大会", "学习会议精神");
        // A work form with text but no date chosen is refused.
        assertEquals("请选择时间", click(form.findViewById(R.id.btn_commit)));

        // AnswerActivity is started directly with the question id under askid, skipping the detail
        // page.
        AnswerActivity answer = start(AnswerActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("askid", "102"));
        ((EditText) answer.findViewById(R.id.et_content)).setText("   ");
        // An answer of three spaces counts as empty.
        assertEquals("请填写回答", click(answer.findViewById(R.id.btn_commit)));
    }
}

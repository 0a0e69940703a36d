/*
 * Tests the paged list view end to end against SoapEndpoint's "page" method, which serves 25 rows.
 * showList builds an EasyDataView in a bare activity with a TitleAdapter and the shared Pages
 * request. Each test then triggers refresh, load-more by scrolling to the last row, and retry
 * after failures, and waits on the adapter's count or the load footer's text. Setting pages.method
 * to "fail" makes the server answer HTTP 500, which is how the failure paths are reached.
 */
package com.weldaria.androidcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.beans.News;
import com.weldaria.androidcore.helper.PageRequest;
import com.weldaria.androidcore.network.Model;
import com.weldaria.androidcore.ui.EasyDataView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The paged list: EasyDataView with ListViewHelper, EasyListView, EasyLoadView, EasyAdapter and a PageRequest. */
public class PagedListTest extends AppTestBase {
    private EasyDataView view;
    private TitleAdapter adapter;
    /**
     * One request object per test; the tests change its method field between loads to make the
     * next call fail or succeed.
     */
    private final Pages pages = new Pages();

    /** A PageRequest as a library user writes one, against the SOAP method "page" of SoapEndpoint. */
    static class Pages extends PageRequest<M<News>> {
        /**
         * method is read by method() at each call, so changing it takes effect on the next load;
         * failure records the last error message.
         */
        String method = "page", failure;

        /**
         * A page shorter than pageSize ends paging: with 25 rows and size 10, pages 1 and 2 are
         * full and page 3 has 5 rows, so it is the last.
         */
        protected boolean isLastPage(M<News> result) { return result.getResult().size() < pageSize; }
        protected List onPage(M<News> result, String msg) { return result.getResult(); }
        protected void initPage(int pageNum, int pageSize) { addParam("page", "" + pageNum); addParam("size", "" + pageSize); }
        /**
         * Replaces only the page parameter; size stays as initPage set it.
         */
        protected void updateRequestPageNum(int pageNum) { addParam("page", "" + pageNum); }
        protected void onFailed(Exception exception, String msg) { failure = msg; }
        protected String method() { return method; }
        protected String namespace() { return SoapEndpoint.NS; }
        protected void params(Model model) { }
        protected int firstPageNum() { return 1; }
        protected int pageSize() { return 10; }

        /**
         * SoapEndpoint.url() may throw IOException while starting the server; it is rethrown
         * unchecked because url() cannot declare it.
         */
        protected String url() {
            try {
                return SoapEndpoint.url();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Before
    public void showList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new EasyDataView(activity);
        activity.setContentView(view);
        adapter = new TitleAdapter(activity);
        view.setAdapter(adapter);
        // The adapter is set before the request, so loaded pages have somewhere to go.
        view.setRequest(pages);
    }

    private ListView list() {
        return (ListView) view.findViewById(R.id.core_view_easydata_list);
    }

    private String loadText() {
        return ((TextView) view.findViewById(R.id.core_easyLoad_tv)).getText().toString();
    }

    /** Scrolls the list to its last row, as the user does to load more. */
    private void scrollToEnd() {
        // Selecting the last row is what makes the list treat the user as at the end and ask for
        // the next page; the idle lets that scroll callback run.
        list().setSelection(adapter.getCount() - 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void refreshThenLoadMoreUntilTheLastPage() throws Exception {
        view.openRefresh();
        // The first refresh loads page 1: rows 1 to 10.
        waitFor(() -> adapter.getCount() == 10);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("通知 1", ((TextView) list().getChildAt(0)).getText().toString());
        assertFalse(((SwipeRefreshLayout) view.findViewById(R.id.core_view_easydata_refresh)).isRefreshing());
        scrollToEnd();
        waitFor(() -> adapter.getCount() == 20);
        assertEquals("通知 11", adapter.getItem(10).getTitle());
        assertEquals("加载成功", loadText());
        // Idles 300 ms so the footer's out animation ends before its visibility is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the footer's out animation ends
        assertEquals(View.GONE, view.findViewById(R.id.core_view_easydata_loadmore).getVisibility());
        scrollToEnd();
        // Page 3 adds the last 5 rows, 21 to 25.
        waitFor(() -> adapter.getCount() == 25);
        // Page 3 was short, so this scroll must start no load and the footer text stays as it was.
        scrollToEnd(); // the last page was short: no more loads
        assertEquals("加载成功", loadText());
    }

    @Test
    public void failuresOfferARetry() throws Exception {
        pages.method = "fail";
        view.openRefresh();
        waitFor(() -> pages.failure != null);
        assertEquals("网络连接错误", pages.failure);
        View failed = view.findViewById(R.id.core_view_easydata_failed);
        assertEquals(View.VISIBLE, failed.getVisibility());
        pages.method = "page";
        // Clicking the failed view retries the refresh, now with the working method.
        failed.performClick();
        waitFor(() -> adapter.getCount() == 10);
        assertEquals(View.GONE, failed.getVisibility());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        pages.method = "fail";
        scrollToEnd();
        // A failed load-more puts the retry text in the footer; clicking the footer retries the
        // same page.
        waitFor(() -> "点击重新加载".equals(loadText()));
        pages.method = "page";
        view.findViewById(R.id.core_easyLoad_layout).performClick();
        waitFor(() -> adapter.getCount() == 20);
        assertEquals("加载成功", loadText());

        pages.method = "fail";
        scrollToEnd();
        waitFor(() -> "点击重新加载".equals(loadText()));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view.findViewById(R.id.core_view_easydata_refresh);
        // A refresh must still be accepted while the footer shows the failed load.
        view.openRefresh(); // not refused after the failed load
        assertTrue(refresh.isRefreshing());
        waitFor(() -> !refresh.isRefreshing());
    }
}

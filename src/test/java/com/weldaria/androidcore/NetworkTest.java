/*
 * Exercises the request workers against live endpoints and reports what their callbacks hand back.
 * Keep stores the callback results into the shared two-slot array got, and each test waits until
 * the message slot is filled. The tests cover a paged news request feeding a TitleAdapter, the
 * failure messages for an unreachable path and for HTML where JSON was expected, a SOAP call
 * through WebService, and a named background work being interrupted by Worker.kill.
 */
package com.weldaria.androidcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.beans.News;
import com.weldaria.androidcore.network.Model;
import com.weldaria.androidcore.network.global.HttpRequest;
import com.weldaria.androidcore.network.global.WebService;
import com.weldaria.androidcore.work.IWork;
import com.weldaria.androidcore.work.Worker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The library's request workers (Worker, HttpRequest, WebService, the clients) and its thread pool. */
public class NetworkTest extends AppTestBase {
    /**
     * Slot 0 holds the result's text and slot 1 the status message; a null in slot 1 means no
     * callback yet, and waitFor polls on it.
     */
    private final String[] got = new String[2];

    /** HttpRequest that keeps what the worker hands back: the decoded result's text, and the status text. */
    private abstract class Keep<T> extends HttpRequest<T> {
        @Override
        public void onSuccess(T result, String msg) {
            // String.valueOf turns a null result into the text "null" instead of throwing.
            got[0] = String.valueOf(result);
            got[1] = msg;
        }

        @Override
        public void onError(Exception exception, String msg) {
            // Only the message is stored on error, so slot 0 keeps any value from an earlier call.
            got[1] = msg;
        }
    }

    /**
     * Sends a request decoded as M<News> to url and blocks until a callback has filled got[1];
     * callers reset got[1] to null between calls, or the wait would return at once with the old
     * message.
     */
    private void http(final String url) throws Exception {
        Worker.http(new Keep<M<News>>() {
            @Override
            protected String url() {
                return url;
            }
        });
        waitFor(() -> got[1] != null);
    }

    @Test
    public void httpRequestFeedsAPageOfNewsIntoAList() throws Exception {
        login("13800000003", "123456");
        final TitleAdapter adapter = new TitleAdapter(RuntimeEnvironment.getApplication());
        // the README example
        Worker.http(new HttpRequest<M<News>>() {
            protected String url() { return BaseConfig.getUrl() + "queryXwPage.do"; }
            protected void params(Model p) {
                p.add("mobile", BaseConfig.getPhone()); p.add("access_token", BaseConfig.ACCESS_TOKEN);
                p.add("zzdwdm", BaseConfig.getzzdwdm()); p.add("xwlb", "XWLB_TZGG"); p.add("page", "2");
            }
            public void onSuccess(M<News> m, String msg) { adapter.addAll(m.getResult()); got[1] = msg; }
            public void onError(Exception e, String msg) { got[1] = msg; }
        });
        waitFor(() -> got[1] != null);
        assertEquals("请求成功", got[1]);
        // The request asks for page 2 of 12 notices at 10 a page, so only rows 11 and 12 arrive: a
        // count of 2.
        assertEquals(2, adapter.getCount()); // 12 notices of 淮阴区, 10 a page
    }

    @Test
    public void failedRequestsReportTheirKind() throws Exception {
        http(server.url() + "nothing.do");
        assertEquals("网络连接错误", got[1]);
        got[1] = null;
        http(server.url() + "sanzi"); // an HTML page where JSON was expected
        assertEquals("返回数据JSON转换错误", got[1]);
        got[1] = null;
        // The same HTML URL succeeds when the result type is String, so whether JSON decoding is
        // tried depends on the request's type argument, not on the response.
        Worker.http(new Keep<String>() {
            @Override
            protected String url() {
                return server.url() + "sanzi";
            }
        });
        waitFor(() -> got[1] != null);
        assertEquals("请求成功", got[1]);
        assertTrue(got[0].contains("<html"));
    }

    @Test
    public void webServiceCallsItsSoapMethod() throws Exception {
        final String url = SoapEndpoint.url();
        Worker.webservice(new WebService<String>() {
            protected String url() { return url; }
            protected String method() { return "hello"; }
            protected String namespace() { return SoapEndpoint.NS; }
            // The name holds XML's special characters, so the exact answer checked below shows
            // they were escaped on the way out and restored on the way back.
            protected void params(Model params) { params.add("name", "李<娜>&"); }
            public void onError(Exception exception, String msg) { got[1] = msg; }
            public void onSuccess(String result, String msg) { got[0] = result; got[1] = msg; }
        });
        waitFor(() -> got[1] != null);
        assertEquals("你好，李<娜>&", got[0]);
    }

    @Test
    public void workerRunsNamedWorkAndKillsIt() throws Exception {
        // started proves the work is running before kill is called; stopped proves the thread
        // actually left the sleep.
        final CountDownLatch started = new CountDownLatch(1), stopped = new CountDownLatch(1);
        Worker.work("wait", new IWork() {
            @Override
            public void work() throws InterruptedException {
                started.countDown();
                try {
                    // Sleeps far longer than the 2-second wait below, so the test passes only if
                    // kill interrupts the thread.
                    Thread.sleep(10000);
                } finally {
                    // In finally so the latch is counted down also when the sleep ends with
                    // InterruptedException.
                    stopped.countDown();
                }
            }
        });
        assertTrue(started.await(5, TimeUnit.SECONDS));
        Worker.kill("wait");
        assertTrue(stopped.await(2, TimeUnit.SECONDS));
    }
}

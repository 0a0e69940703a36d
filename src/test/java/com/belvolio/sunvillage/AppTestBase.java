package com.belvolio.sunvillage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.beans.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.VillageServer;

/** Runs the app under Robolectric against one VillageServer for the whole run, pointed at by sunvillage.server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static VillageServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = VillageServer.start(0);
            System.setProperty("sunvillage.server", "http://127.0.0.1:" + server.port());
        }
        BaseConfig.clear();
    }

    /** Closes every screen a test left open, so none hears a later test's events. */
    @After
    public void destroyStarted() {
        for (ActivityController<?> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        started.clear();
    }

    /** Leaves a screen as back does: it is finished and destroyed, and the screen started before it comes back. */
    protected static void close(Activity activity) {
        ActivityController<?> below = null;
        for (ActivityController<?> c : started) {
            if (c.get() == activity) {
                activity.finish();
                c.pause().stop().destroy();
                if (below != null) below.pause().resume();
                return;
            }
            if (!c.get().isDestroyed()) below = c;
        }
    }

    /** Sets the manifest meta-data CUSTOM as the package manager reports it to app/Custom. */
    protected static void custom(String value) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("CUSTOM", value);
    }

    /** Logs in through Api.login and stores the account as LoginActivity does. */
    protected static LoginBean login(String mobile, String password) {
        M<LoginBean> m = Network.getApi().login(mobile, password).blockingFirst();
        LoginBean bean = m.getResult().get(0);
        BaseConfig.init(bean, mobile, password);
        return bean;
    }

    /** Idles the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }
}

package com.belvolio.sunvillage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.belvolio.sunvillage.app.App;
import com.belvolio.sunvillage.app.BaseConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A29: the push alias (kept by the JPush stand-in) is the account's region, set at app start and by the receiver (login: AccountJobsTest). */
public class PushTest extends AppTestBase {

    private static String alias() {
        ShadowLooper.idleMainLooper();
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null);
    }

    @Test
    public void appStartSetsTheStoredAccountsRegion() {
        login("13800000002", "123456");
        BaseConfig.versionname = ""; // a new process has only the stored account
        App.getInstance().onCreate();
        assertEquals("洪泽区", alias());
    }

    @Test
    public void receiverSetsItForEveryPushButAnOpenedNotification() {
        Context app = RuntimeEnvironment.getApplication();
        login("13800000007", "123456");
        app.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", "旧").commit();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        assertEquals("旧", alias());
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED"));
        assertEquals("海州区", alias());
    }
}

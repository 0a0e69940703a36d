/*
 * Walks the app's real start path once and prints what each screen shows: splash, then login with
 * the chosen account, then home. It reuses AppTestBase's shared server and helpers. The account
 * comes from the account property as mobile:password, and the custom property switches the variant
 * before any screen starts.
 */
package com.belvolio.sunvillage;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belvolio.sunvillage.activity.LoginActivity;
import com.belvolio.sunvillage.activity.MainActivity;
import com.belvolio.sunvillage.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The start command (README): the server replacement, then the app from its manifest, printing each screen.
 * Run with -Dtest=StartApp [-Daccount=mobile:password] [-Dcustom=MANAGE]; not part of the test suite.
 */
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("server replacement at " + server.url());
        String[] account = System.getProperty("account", "13800000003:123456").split(":");
        if (System.getProperty("custom") != null) custom(System.getProperty("custom"));
        SplashActivity splash = start(SplashActivity.class, new Intent());
        show(splash);
        // Runs two seconds of posted main-looper work, long enough for the splash to launch the
        // next screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        LoginActivity login = start(LoginActivity.class, next(splash));
        show(login);
        ((EditText) login.findViewById(R.id.et_phone)).setText(account[0]);
        ((EditText) login.findViewById(R.id.et_password)).setText(account[1]);
        login.findViewById(R.id.btn_login).performClick();
        // The wait ends when the login screen finishes on success or a toast reports a failure,
        // whichever comes first.
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        Intent main = next(login);
        // With no started screen the login failed, so the toast text is printed in place of a home
        // screen.
        if (main == null) {
            System.out.println("  " + ShadowToast.getTextOfLatestToast());
            return;
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        show(home);
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            // Empty texts are skipped so the printout lists only content.
            if (!text.isEmpty()) System.out.println("  " + text);
        }
    }
}

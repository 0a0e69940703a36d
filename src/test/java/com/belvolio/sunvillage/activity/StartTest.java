/*
 * Checks application start-up end to end: the test application class is in place and App's
 * instance exists, then the splash screen is started, the main looper is advanced, and the intent
 * the splash starts is checked to lead to LoginActivity. That intent is then used to start the
 * login screen, whose phone and password fields must be visible.
 */
package com.belvolio.sunvillage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.app.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class StartTest extends AppTestBase {

    @Test
    public void applicationStartsAndSplashMovesOnToLogin() {
        assertEquals("com.belvolio.sunvillage.app.SampleApplication", RuntimeEnvironment.getApplication().getClass().getName());
        assertTrue(App.getInstance() != null);
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // Advances the main looper two seconds so that work the splash posted with a delay inside
        // that window runs before next() reads the activity it started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent login = next(splash);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity activity = start(LoginActivity.class, login);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_phone).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_password).getVisibility());
    }
}

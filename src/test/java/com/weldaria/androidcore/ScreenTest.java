/*
 * Covers EasyActivity and LoadingDialog through the small subclass Page. page() starts Page with a
 * type, a page number and a value in the intent, and the tests check the toolbar title, the body
 * text, the status bar colour and that back finishes. goOffline reports both networks down and
 * sends the connectivity broadcast, which must show the prompt and a toast only while the activity
 * is resumed. The dialog test switches between its states and checks when back closes it and when
 * it also finishes the activity.
 */
package com.weldaria.androidcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belvolio.sunvillage.AppTestBase;
import com.weldaria.androidcore.base.EasyActivity;
import com.weldaria.androidcore.ui.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** EasyActivity with its toolbar, body, status bar and network prompt; the loading dialog. */
public class ScreenTest extends AppTestBase {

    /** An EasyActivity as a library user writes one: android's one-line layout as its body. */
    public static class Page extends EasyActivity {
        /**
         * Filled in findView, so it is set before initialization reads it.
         */
        TextView body;

        @Override
        public int layoutID() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void addFunction() {
        }

        @Override
        protected void findView() {
            body = id(android.R.id.text1);
        }

        @Override
        public void initialization(Bundle savedInstanceState) {
            // The test expects flagActivity and flagValue to come from the intent extras
            // "flagActivity" and "value": 3 and "v1" give the body text checked below.
            body.setText("第" + flagActivity + "页 " + flagValue);
        }
    }

    private static Page page() {
        // The type carries surrounding spaces, and the title is expected without them.
        Intent intent = new Intent().putExtra("type", " 村务公开 ").putExtra("flagActivity", 3).putExtra("value", "v1");
        Page page = Robolectric.buildActivity(Page.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void easyActivityShowsToolbarAndBodyAndBackCloses() {
        Page page = page();
        assertEquals("村务公开", ((TextView) page.findViewById(R.id.core_easyBase_title)).getText().toString());
        assertEquals("第3页 v1", page.body.getText().toString());
        // The status bar must take the colour md_blue_bar from the app's resources.
        assertEquals(page.getResources().getColor(R.color.md_blue_bar), page.getWindow().getStatusBarColor());
        page.findViewById(R.id.core_easyBase_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** Both radios down, then the connectivity broadcast. */
    private static ConnectivityManager goOffline(Activity page) {
        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        page.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        return cm;
    }

    @Test
    public void lostNetworkShowsThePromptUntilWifiReturns() {
        Page page = page();
        View prompt = page.findViewById(R.id.core_easyBase_prompt);
        ConnectivityManager cm = goOffline(page);
        assertEquals("网络连接断开", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // With no mobile network info at all and wifi connected, the prompt must still hide.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // a wifi-only tablet
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        page.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void oneNetworkReceiverWhileResumedAndNoneAfterStop() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        // Pausing and resuming once more checks that resuming again does not register a second
        // receiver: one broadcast must give just one toast.
        controller.pause().resume();
        goOffline(controller.get());
        assertEquals(1, ShadowToast.shownToastCount());
        controller.pause().stop();
        // After stop no receiver remains, so the toast count stays at 1.
        goOffline(controller.get());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * Sends both halves of a back press, since a dialog acts on back when the key comes up; the
     * idle lets any dismiss it posts run.
     */
    private static void back(LoadingDialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadingDialogShowsOneStateAndBackClosesItOnlyWhenCloseable() {
        Page page = page();
        LoadingDialog dialog = new LoadingDialog(page);
        dialog.show();
        dialog.onError();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.easy_dialog_loading_onError).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.easy_dialog_loading_onLoad).getVisibility());
        dialog.onSuccess();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.easy_dialog_loading_onSuccess).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.easy_dialog_loading_onError).getVisibility());

        // With closeable false, back leaves the dialog showing.
        dialog.closeable(false);
        back(dialog);
        assertTrue(dialog.isShowing());
        dialog.closeable(true);
        back(dialog);
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());

        // With closeWithView set, back dismisses the dialog and also finishes the activity it was
        // shown on.
        dialog.closeWithView(true);
        dialog.show();
        back(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
    }
}

/*
 * Drives the side drawer of MainActivity after a real login, one account per scenario. openDrawer
 * logs in, starts MainActivity, taps img_more and steps the slide until the drawer reports open,
 * keeping the activity in the shared field main. The tests then check the profile texts, the
 * weather line, the leader's switch between two grids, saving the QR code to external storage, and
 * logout. grid() reads the current menu of the recycler after idling the looper, so each read sees
 * the grid after the last click.
 */
package com.belvolio.sunvillage.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.activity.LoginActivity;
import com.belvolio.sunvillage.activity.MainActivity;
import com.belvolio.sunvillage.activity.SplashActivity;
import com.belvolio.sunvillage.app.BaseConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DrawerJobsTest extends AppTestBase {

    /**
     * Set by openDrawer and read by grid() and the logout test, so grid() is valid only after
     * openDrawer has run in the same test.
     */
    MainActivity main;

    /** Logs in and opens the side drawer from MainActivity's img_more, as the user does. */
    Drawer openDrawer(String mobile) {
        login(mobile, "123456");
        main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.img_more).performClick();
        DrawerLayout layout = main.findViewById(R.id.activity_main);
        // Takes the drawer as the DrawerLayout's last child, so the layout must keep the Drawer
        // after its content view.
        Drawer drawer = (Drawer) layout.getChildAt(layout.getChildCount() - 1);
        // The slide settles in computeScroll, which drawing calls on a device; run its frames here.
        for (int i = 0; i < 50 && !layout.isDrawerOpen(drawer); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            layout.computeScroll();
        }
        assertTrue(layout.isDrawerOpen(drawer));
        return drawer;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idling first lets posted adapter updates land, so a click on ll_cut just before is reflected
     * in the returned texts.
     */
    List<String> grid() {
        ShadowLooper.idleMainLooper();
        return texts(main.findViewById(R.id.recycler));
    }

    @Test
    public void profileShowsVillageUnitNameAndVillagerType() {
        Drawer drawer = openDrawer("13800000001");
        assertEquals("村庄：城北村", text(drawer, R.id.village));
        assertEquals("组织单位：城北一组", text(drawer, R.id.group));
        assertEquals("身份类型：村民", text(drawer, R.id.tv_type));
        assertEquals("张伟", text(drawer, R.id.name));
        assertEquals("张", text(drawer, R.id.family_name));
        // For a villager account the switch row ll_cut is hidden; the leader account used below
        // sees it.
        assertEquals(View.GONE, drawer.findViewById(R.id.ll_cut).getVisibility());
    }

    @Test
    public void weatherShowsTodaysTypeAndTemperatureOfTheRegion() throws Exception {
        final Drawer drawer = openDrawer("13800000001");
        waitFor(() -> !text(drawer, R.id.tv_weather).isEmpty());
        assertEquals("东海县", text(drawer, R.id.tv_city));
        assertEquals("多云  6℃", text(drawer, R.id.tv_weather));
    }

    @Test
    public void leaderSwitchSwapsTheGridAndBack() {
        Drawer drawer = openDrawer("13800000004");
        assertEquals("身份类型：村干部", text(drawer, R.id.tv_type));
        assertEquals("切换监督界面", text(drawer, R.id.qiehuanjiemian));
        // Keeps the grid before switching, so that after the second click it can be compared entry
        // for entry with the restored grid.
        List<String> menu = grid();
        drawer.findViewById(R.id.ll_cut).performClick();
        assertTrue(grid().containsAll(Arrays.asList("服务对象", "我的工作", "意见查看", "请您监督")));
        assertFalse(grid().contains("村务公开"));
        drawer.findViewById(R.id.ll_cut).performClick();
        assertEquals(menu, grid());
    }

    @Test
    public void qrCodePopupSavesTheCodeAsJpegOnlyWhenStorageIsMounted() throws Exception {
        Drawer drawer = openDrawer("13800000002");
        drawer.findViewById(R.id.ll_twocode).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View save = popup.getContentView().findViewById(R.id.btn_save_img);

        // With storage reported as removed, the save click must only show the toast and write
        // nothing, which the one-file count below relies on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        save.performClick();
        assertEquals("sd卡未被挂载", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "belvolio/img");
        save.performClick();
        assertEquals("保存成功,相册可查看", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        // Exactly one file is expected, so the directory must start empty in each test and the
        // earlier, unmounted click must not have written one.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // A JPEG stream starts with the marker bytes 0xFF 0xD8, so these two reads check the
            // content and not just the .jpg name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // Takes the first broadcast sent in this test, the media-scanner request that makes the
        // saved image appear in the gallery.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void logoutForgetsTheAccountSoSplashGoesToLogin() {
        Drawer drawer = openDrawer("13800000003");
        drawer.findViewById(R.id.ll_exit).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Logout must clear the stored phone and version name to empty strings, which is what lets
        // the fresh splash below choose the login screen again.
        assertEquals("", BaseConfig.getPhone());
        assertEquals("", BaseConfig.getVersionname());

        SplashActivity splash = start(SplashActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}

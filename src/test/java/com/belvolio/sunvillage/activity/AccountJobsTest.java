/*
 * Drives the account screens under Robolectric against AppTestBase's server. Each test either
 * stores an account through the API with login or types it into the login screen. It starts
 * screens with start, follows the intent each screen launches with next, and waits with waitFor
 * for replies that arrive off the main thread. It then checks toasts, finished screens and what
 * BaseConfig holds. The click, type, pick, text and find helpers below work on views found by id
 * or by walking a dialog's view tree.
 */
package com.belvolio.sunvillage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.impl.DownloadService;
import com.belvolio.sunvillage.impl.RegisterService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Jobs A1–A8: auto-login, login, register, reset password, home grid, version check and update. */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void splashLogsInWithStoredAccountAfterTwoSeconds() throws Exception {
        // Storing the account first is what lets the splash log in by itself.
        login("13800000003", "123456");
        final long t0 = System.currentTimeMillis();
        final SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> splash.isFinishing());
        // Checks the splash waited at least its two seconds before moving on.
        assertTrue(System.currentTimeMillis() - t0 >= 2000);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void staleOrUnauthorisedAccountGoesBackToLogin() throws Exception {
        // A stored phone with a wrong password makes the splash's automatic login fail with the
        // server's message.
        BaseConfig.setPhone("13800000001");
        BaseConfig.setPASSWORD("000000");
        final SplashActivity stale = start(SplashActivity.class, new Intent());
        waitFor(() -> stale.isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(stale).getComponent().getClassName());

        // custom changes package meta-data that persists across tests, so the finally block
        // restores COMMON even when an assertion fails.
        custom("MANAGE");
        try {
            // The password is now right, yet under MANAGE this account still lands on the login
            // screen.
            BaseConfig.setPASSWORD("123456");
            final SplashActivity splash = start(SplashActivity.class, new Intent());
            waitFor(() -> splash.isFinishing());
            assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
            // Cleared so the later empty-phone check proves the refused login stored nothing.
            BaseConfig.clear();
            LoginActivity login = start(LoginActivity.class, new Intent());
            type(login, R.id.et_phone, "13800000001");
            type(login, R.id.et_password, "123456");
            click(login, R.id.btn_login);
            waitFor(() -> "此账号权限不足".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());
            assertEquals("", BaseConfig.getPhone());
        } finally {
            custom("COMMON");
        }
    }

    @Test
    public void loginChecksFieldsShowsMemoAndOpensMain() throws Exception {
        final LoginActivity login = start(LoginActivity.class, new Intent());
        // The empty-field checks answer at once with a toast, so no waitFor is needed until a
        // request is actually sent.
        click(login, R.id.btn_login);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "000000");
        click(login, R.id.btn_login);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("13800000002", BaseConfig.getPhone());
        // After login the account's region name is what getVersionname returns, and the next wait
        // checks it also reaches the push alias.
        assertEquals("洪泽区", BaseConfig.getVersionname());
        waitFor(() -> "洪泽区".equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null)));
        // No log line may contain a password= parameter.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) assertFalse(log.msg, log.msg.contains("password="));
    }

    @Test
    public void registerPicksVillageChecksFieldsAndNewAccountLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.btn_register);
        ChooseVillage choose = start(ChooseVillage.class, next(login));
        click(choose, R.id.btn_next);
        assertEquals("请先选择村庄", ShadowToast.getTextOfLatestToast());
        // Without a village, next stays on this screen and starts nothing.
        assertNull(next(choose));
        click(choose, R.id.tv_city);
        // A lower level can't be opened before the one above it is chosen.
        assertEquals("请先选择上级", ShadowToast.getTextOfLatestToast());
        pick(choose, R.id.tv_province, "江苏省");
        pick(choose, R.id.tv_city, "淮安市");
        pick(choose, R.id.tv_county, "淮阴区");
        pick(choose, R.id.tv_town, "王营镇");
        pick(choose, R.id.tv_village, "小庄村");
        click(choose, R.id.btn_next);
        final RegisterActivity register = start(RegisterActivity.class, next(choose));
        // A ten-digit phone is rejected before the mismatched passwords are reported, so the two
        // checks run in this order.
        type(register, R.id.et_phone, "1390000700");
        type(register, R.id.et_name, "钱七");
        type(register, R.id.et_identityCard, "320804199201011234");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_password2, "abc124");
        click(register, R.id.btn_register);
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "13900007001");
        click(register, R.id.btn_register);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_password2, "abc123");
        // While failWith holds 502 the server fails requests; the finally block resets it so a
        // failed assertion doesn't break later tests.
        server.failWith = 502;
        try {
            click(register, R.id.btn_register);
            waitFor(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.failWith = 0;
        }
        assertFalse(register.isFinishing());
        click(register, R.id.btn_register);
        waitFor(() -> register.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A successful registration closes the village chooser too, but the login screen stays
        // open.
        assertTrue(choose.isFinishing());
        assertFalse(login.isFinishing());
        // The new account logs in and carries the organisation code of the village picked above.
        assertEquals("320804101202", login("13900007001", "abc123").getZzdwdm());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        // Creates the account by calling RegisterService directly, so the reset starts from a
        // known old password without going through the register screens.
        new Retrofit.Builder().baseUrl(BaseConfig.host("http://203.0.113.1:8888/"))
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(RegisterService.class)
                .request("13900007002", "孙八", "32080419920101567X", "320804101201", "old111", "", "大庄村").execute();
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.btn_reset);
        final ResetActivity reset = start(ResetActivity.class, next(login));
        type(reset, R.id.et_phone, "13900007002");
        type(reset, R.id.et_name, "孙八");
        // A 17-character ID number is rejected locally before any request.
        type(reset, R.id.et_identityCard, "32080419920101567");
        type(reset, R.id.et_password, "new222");
        type(reset, R.id.et_password2, "new222");
        click(reset, R.id.btn_commit);
        assertEquals("身份证不符合规则", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_identityCard, "32080419920101567X");
        click(reset, R.id.btn_commit);
        waitFor(() -> reset.isFinishing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13900007002");
        // After the reset the old password must fail.
        type(login, R.id.et_password, "old111");
        click(login, R.id.btn_login);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("孙八", login("13900007002", "new222").getName());
    }

    @Test
    public void homeGridShowsRegionMenusOpensTapAndLeavesOnDoubleBack() throws Exception {
        login("13800000005", "123456");
        MainActivity main = start(MainActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(main.findViewById(R.id.header)).contains("盐城阳光村务"));
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler);
        // A RecyclerView binds children only after measure and layout; an exact 1080×1920 frame is
        // large enough for all nine menu items.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(9, grid.getChildCount());
        assertTrue(texts(grid.getChildAt(8)).contains("民意心声"));
        grid.getChildAt(0).performClick();
        NewsActivity news = start(NewsActivity.class, next(main));
        assertTrue(texts(news.findViewById(R.id.header)).contains("村情动态"));
        // The first back press only warns; the second, shortly after, finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(10); // U.isDoubleClick counts presses within the same millisecond as a new first press
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerServerVersionPromptsAndUpdateScreenDownloadsIt() throws Exception {
        login("13800000006", "123456");
        MainActivity main = start(MainActivity.class, new Intent());
        // The version check is asynchronous, so the test waits until its AlertDialog is actually
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        VersionUpdateActivity update = start(VersionUpdateActivity.class, next(main));
        waitFor(() -> !text(update, R.id.newDataVersion).isEmpty()); // BaseConfig.updateurl outlives earlier tests
        assertEquals("Vad2018030101", text(update, R.id.newDataVersion));
        assertEquals("Vad2017122601", text(update, R.id.currentVersion));
        assertEquals("新增村民诉求，优化财务公开表格显示。", text(update, R.id.versionInfo));
        update.findViewById(R.id.btn_version_update).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The started service is created and its start command run by hand, with start id 1.
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download is enqueued, and it points at the stored update URL.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(BaseConfig.updateurl, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertTrue(BaseConfig.updateurl.endsWith("sunvillage-Vad2018030101.apk"));
    }

    @Test
    public void updateScreenDownloadsNothingWhenInstalledVersionIsCurrent() throws Exception {
        // This account's server version equals the installed one, so the update button must do
        // nothing.
        login("13800000003", "123456");
        VersionUpdateActivity update = start(VersionUpdateActivity.class, new Intent());
        waitFor(() -> !text(update, R.id.newDataVersion).isEmpty());
        assertEquals("Vad2017122601", text(update, R.id.newDataVersion));
        update.findViewById(R.id.btn_version_update).performClick();
        assertEquals("暂无可用的更新", ShadowToast.getTextOfLatestToast());
        // No download service was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and lets the main looper run (ButterKnife re-enables clicks by a post). */
    private static void click(Activity a, int id) {
        // Idling after the click runs the posted work that re-enables clicks, so the next click on
        // the same screen counts.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps a level, waits for its wheel from the server's list and confirms the named entry. */
    private static void pick(Activity a, int id, String name) throws Exception {
        a.findViewById(id).performClick();
        // The wheel's entries come from the server, so the test waits until the dialog is showing
        // and holds a NumberPicker.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, null) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker picker = find(root, NumberPicker.class, null);
        // The wheel is set to the index of name among its displayed entries, then the 确定 button
        // confirms it.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(name));
        find(root, Button.class, "确定").performClick();
        // The tapped level's text must now show the chosen name.
        assertEquals(name, text(a, id));
    }

    private static <T extends View> T find(View v, Class<T> cls, String text) {
        // Depth-first search returning the first view of cls; when text is given the match is cast
        // to TextView, so a text filter only suits TextView types such as Button.
        if (cls.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls, text);
                if (t != null) return t;
            }
        }
        return null;
    }
}

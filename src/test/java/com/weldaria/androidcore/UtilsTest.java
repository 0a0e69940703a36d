/*
 * Checks the library's helpers one by one: SPUtils storing each value kind in the file chosen by
 * name, StringUtil's random names, UUIDs, Gson parsing and date formatting, PatternUtil's return
 * extraction and regex check, PhoneInfo's CPU count, and EasyInputView returning its text.
 */
package com.weldaria.androidcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belvolio.sunvillage.AppTestBase;
import com.belvolio.sunvillage.beans.News;
import com.weldaria.androidcore.database.SPUtils;
import com.weldaria.androidcore.ui.EasyInputView;
import com.weldaria.androidcore.utils.PatternUtil;
import com.weldaria.androidcore.utils.PhoneInfo;
import com.weldaria.androidcore.utils.StringUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

/** SPUtils, StringUtil, PatternUtil, PhoneInfo and the input widget. */
public class UtilsTest extends AppTestBase {

    @Test
    public void spUtilsKeepsEachKindInTheNamedFile() {
        Context c = RuntimeEnvironment.getApplication();
        // Selects the preferences file "core"; the direct read at the end checks that the values
        // really went into that file.
        SPUtils.sharedPreference("core");
        SPUtils.setStringSharePerference(c, "name", "张伟");
        SPUtils.setIntSharePerference(c, "page", 3);
        SPUtils.setBooleanSharePerference(c, "first", false);
        SPUtils.setArraySharePreference(c, "ids", new HashSet<>(Arrays.asList("1", "2")));
        assertEquals("张伟", SPUtils.getStringSharePerference(c, "name", ""));
        assertEquals(3, SPUtils.getIntSharePerference(c, "page", 0));
        assertFalse(SPUtils.getBooleanSharePerference(c, "first", true));
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), SPUtils.getArraySharePreference(c, "ids", null));
        // An absent key gives back the passed default.
        assertEquals("无", SPUtils.getStringSharePerference(c, "other", "无"));
        assertEquals("张伟", c.getSharedPreferences("core", Context.MODE_PRIVATE).getString("name", null));
    }

    @Test
    public void stringAndPatternUtilities() {
        assertTrue(StringUtil.randomName(8).matches("[0-9a-z]{8}"));
        assertTrue(StringUtil.UUID().matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertEquals("通知", StringUtil.<News>gson("{\"title\":\"通知\"}", News.class).getTitle());
        Calendar day = Calendar.getInstance();
        // set() leaves the current milliseconds in place, which the second-resolution format does
        // not show.
        day.set(2026, Calendar.DECEMBER, 17, 21, 5, 3);
        assertEquals("2026-12-17 21:05:03", StringUtil.millsToDate(day.getTimeInMillis()));
        // Zero milliseconds must format as an empty string, not as the epoch.
        assertEquals("", StringUtil.millsToDate(0));

        assertEquals("ok", PatternUtil.getReturn("<ns:r><return>ok</return></ns:r>"));
        // Input without a return element comes back unchanged.
        assertEquals("<r/>", PatternUtil.getReturn("<r/>"));
        assertTrue(PatternUtil.validate("13800000001", "1\\d{10}"));
        assertFalse(PatternUtil.validate("13800000001x", "1\\d{10}"));
    }

    @Test
    public void phoneInfoCountsTheCpuCores() {
        // Counts the entries named cpu followed by digits under the sysfs cpu directory; where
        // that directory is missing or holds none, the expected count is 1.
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles((dir, name) -> name.matches("cpu\\d*"));
        PhoneInfo.initialize();
        assertEquals(cpus == null || cpus.length == 0 ? 1 : cpus.length, PhoneInfo.CPU_CORE_NUM);
    }

    @Test
    public void inputViewBuildsAndGivesItsText() {
        EasyInputView input = new EasyInputView(RuntimeEnvironment.getApplication()); // its patterns: none are added
        input.setText(" 13800000001 ");
        // The spaces must be kept: the view hands back its text without trimming.
        assertEquals(" 13800000001 ", input.getText().toString());
    }
}

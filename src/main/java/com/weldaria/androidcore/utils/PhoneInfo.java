/*
 * Caches the device's CPU core count in the public static CPU_CORE_NUM, which stays 1 until
 * initialize runs. The count is the number of cpu-plus-digits entries under the sysfs cpu
 * directory, and it falls back to 1 when there are no entries or the read fails.
 */
package com.weldaria.androidcore.utils;

import android.os.Build;

import java.io.File;
import java.io.FileFilter;

/**
 * 手机信息
 */
public class PhoneInfo {
    public static int CPU_CORE_NUM = 1;

    private static final int DEFAULT_CPU_CORE_NUM = 1;

    public static void initialize() {
        GET_CPU_CORE_NUM();
    }

    /**
     * 获取当前设备可用处理器核心数, default 1
     */
    private static synchronized void GET_CPU_CORE_NUM() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            CPU_CORE_NUM = DEFAULT_CPU_CORE_NUM;
        }
        try {
            // listFiles returns null when the directory cannot be read, and the resulting
            // NullPointerException is caught below so the count falls back to 1.
            int num = new File("/sys/devices/system/cpu/").listFiles(CPU_FILTER).length;
            if (num < 1) {
                CPU_CORE_NUM = DEFAULT_CPU_CORE_NUM;
            } else {
                CPU_CORE_NUM = num;
            }
        } catch (SecurityException | NullPointerException e) {
            CPU_CORE_NUM = DEFAULT_CPU_CORE_NUM;
        }
    }

    /**
     * Accepts the per-core entries under /sys/devices/system/cpu/.
     */
    private static final FileFilter CPU_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            //Check if filename is "cpu", followed only by digits
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                // The check starts at index 3, just past the prefix: cpu0 and cpu12 pass, while
                // cpufreq fails at the f.
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };
}

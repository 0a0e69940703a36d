/*
 * String helpers for random ids and names, JSON mapping through one shared Gson instance, and
 * timestamp formatting.
 */
package com.weldaria.androidcore.utils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

/**
 * 字符串工具
 */
public class StringUtil {

    private static final Gson mGson = new Gson();
    /**
     * 随机名字使用的数据源
     */
    private static final String sWord = "1234567890abcdefghijklmnopqrstuvwxyz";

    /**
     * 生成UUID
     * @return
     */
    public static String UUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 随机产生一个 n 位字符串
     * @param n
     * @return
     */
    public static String randomName(int n){
        // Each of the n characters is drawn independently from the 36 in sWord. An n of 0 gives an
        // empty string, and a negative n throws.
        char[] cs = new char[n];
        Random r = new Random();
        for (int i = 0; i < n; i++) {
            cs[i] = sWord.charAt(r.nextInt(sWord.length()));
        }
        return new String(cs);
    }

    /**
     * 通用Ｇson映射
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T gson(String json, Class type) {
        // The cast is unchecked, so a T that differs from type fails with ClassCastException only
        // where the caller uses the result.
        return (T) mGson.fromJson(json, type);
    }

    /**
     * 时间戳转字符串
     * @param mills
     * @return
     */
    public static String millsToDate(long mills) {
        String dateString = "";
        // Zero or negative timestamps give an empty string and are never formatted.
        if (mills <= 0) {
            return dateString;
        }
        // A new formatter is built on each call and uses the default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(mills);
        dateString = sdf.format(date).toString();
        return dateString;
    }
}

/*
 * Stores and reads String, int, boolean and string-set values in one private SharedPreferences
 * file whose name is held in a static field. Every method reopens that file by the stored name, so
 * sharedPreference has to be called first to select the intended file. Each setter writes one key
 * through an editor and commits it; each getter returns the stored value, or the caller's default
 * when the key is absent.
 */
package com.weldaria.androidcore.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SPUtils {
    //设置全局sp
    private static String SP_NAME;

    /**
     * Sets the file name used by every later call; calling it again points all methods at another
     * file without moving values already stored in the old one.
     */
    public static void sharedPreference(String name){
        SP_NAME = name;
    }

    //设置String型全局参数
    public static void setStringSharePerference(Context context,String key,String def){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);//私有数据
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putString(key, def);
        // commit writes the change synchronously on the calling thread before returning, unlike
        // apply.
        editor.commit();//提交修改
    }
    //获取String型全局参数
    public static String getStringSharePerference(Context context, String key, String defValue){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString(key,defValue);
    }
    //设置int型全局参数
    public static void setIntSharePerference(Context context,String key,int mes){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);//私有数据
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putInt(key, mes);
        editor.commit();//提交修改
    }
    //获取int型全局参数
    public static int getIntSharePerference(Context context, String key, int defValue){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key,defValue);
    }
    //设置boolean型全局参数
    public static void setBooleanSharePerference(Context context,String key,boolean mes){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);//私有数据
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putBoolean(key, mes);
        editor.commit();//提交修改
    }
    //获取boolean型全局参数
    public static boolean getBooleanSharePerference(Context context, String key, boolean defValue){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key,defValue);
    }

    //设置存储一个数组
    public static void setArraySharePreference(Context context, String key, Set<String> set){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);//私有数据
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        // Android advises not modifying a set after storing it, nor the set that getStringSet
        // returns.
        editor.putStringSet(key, set);
        editor.commit();//提交修改
    }

    //获取存储一个数组
    public static Set<String> getArraySharePreference(Context context, String key,Set<String> set){
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // When the key is absent, the caller's own set object is returned, not a copy.
        return sp.getStringSet(key,set);
    }
}

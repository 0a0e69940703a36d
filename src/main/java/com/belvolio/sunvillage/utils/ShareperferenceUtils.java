/*
 * Reads and writes single values in one private SharedPreferences file, SUNVILLEAGE_SP, opened
 * afresh on every call; each setter commits its own one-key edit.
 */
package com.belvolio.sunvillage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class ShareperferenceUtils {
    public static void setStringSharePerference(Context context,String key,String value){
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();
        editor.putString(key,value);
        // commit writes to disk synchronously before returning, so the value is stored by the time
        // the setter ends, at the cost of blocking the calling thread.
        editor.commit();

    }

    public static String getStringSharePerference(Context context,String key,String defValue){
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP",Context.MODE_PRIVATE);
        // The default comes back only when the key is absent; a key stored with another type makes
        // the getter throw ClassCastException.
        return sp.getString(key,defValue);

    }

    public static void setIntSharePerference(Context context,String key,int value){
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();
        editor.putInt(key,value);
        editor.commit();

    }

    public static int getIntSharePerference(Context context,String key,int defValue){
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP",Context.MODE_PRIVATE);
        return sp.getInt(key,defValue);

    }

    public static void setBooleanSharePerference(Context context,String key,boolean value){
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();
        editor.putBoolean(key,value);
        editor.commit();

    }

    public static boolean getBooleanSharePerference(Context context,String key,boolean defValue){
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP",Context.MODE_PRIVATE);
        return sp.getBoolean(key,defValue);

    }
    public static void setArraySharePreference(Context context, String key, Set<String> set) {
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(key, set);
        editor.commit();
    }
    public static Set<String> getArraySharePreference(Context context, String key, Set<String> set) {
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP", Context.MODE_PRIVATE);
        // Android requires that the returned set not be modified; copy it before changing and
        // write the copy back with setArraySharePreference.
        return sp.getStringSet(key, set);
    }
    //清除所有数据
    public static void clear(Context context){
        SharedPreferences sp = context.getSharedPreferences("SUNVILLEAGE_SP",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        // Removes every key in the file, including the flag kept for SPManager, not only values
        // written here.
        editor.clear();
        editor.commit();
    }
}

/*
 * Keeps an update flag under the key updata in the shared preferences file, reading true when it
 * was never set; clear wipes every key in that file.
 */
package com.belvolio.sunvillage.utils;

import android.content.Context;

/**
 * SharePerference工具类
 */
public class SPManager {
    public static void setUpdata(Context context,boolean give){
        ShareperferenceUtils.setBooleanSharePerference(context,"updata",give);
    }

    public static boolean getUpdate(Context context){
        return ShareperferenceUtils.getBooleanSharePerference(context,"updata",true);
    }

    public static void clear(Context context){
        ShareperferenceUtils.clear(context);
    }

}

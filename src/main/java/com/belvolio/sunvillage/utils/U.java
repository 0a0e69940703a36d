/*
 * Gathers app-wide helpers: an icon font from assets, a weather request mapped to a Weather bean,
 * push alias registration, a version check that can raise an update dialog, and a guard against
 * repeated clicks. checkVersion compares the installed name with the server's through
 * compareVersion and, when the installed one is older, calls showUpdateDialog, whose buttons
 * either clear the update flag through SPManager and open the update screen or set updateCancel.
 * lastClickTime is the only state isDoubleClick keeps between calls.
 */
package com.belvolio.sunvillage.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.belvolio.sunvillage.activity.VersionUpdateActivity;
import com.belvolio.sunvillage.api.M;
import com.belvolio.sunvillage.api.Network;
import com.belvolio.sunvillage.api.subscriber.SubscriberBase;
import com.belvolio.sunvillage.app.App;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.bean.VersionUpdateBean;
import com.belvolio.sunvillage.beans.Weather;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.Set;

/**
 * 程序工具类
 */
public class U {

    public static final String APP_ID_BUGLY = "YOUR_BUGLY_APP_ID";
    //取消检查app更新
    public static boolean updateCancel = false;
    /**
     * 判断快速双击
     */
    private static long lastClickTime = 0;

    public static Typeface getTypeface() {
        // The font file is loaded from assets again on every call; nothing here caches the
        // Typeface.
        AssetManager mgr = Utils.getContext().getAssets();//得到AssetManager
        return Typeface.createFromAsset(mgr, "iconfont/iconfont.ttf");//根据路径得到Typeface
    }

    public static Flowable<Weather> getWeatherData() {
        return Network.getApiGet()
                .getweather(BaseConfig.getVersionname())
                .map(new Function<JSONObject, Weather>() {
                    @Override
                    public Weather apply(JSONObject jsonObject) throws Exception {
                        // Reads data.forecast[0].type as the weather and data.wendu as the
                        // temperature; if data or forecast is missing the chained calls throw, and
                        // RxJava passes that exception downstream as an error.
                        JSONObject forecastJson = jsonObject.getJSONObject("data").getJSONArray("forecast").getJSONObject(0);
                        Weather weather = new Weather();
                        weather.setTemperature(jsonObject.getJSONObject("data").getString("wendu"));
                        weather.setWeather(forecastJson.getString("type"));
                        return weather;
                    }
                });
    }

    public static void initJpush() {
        JPushInterface.setAlias(App.getInstance().getCurrentActivity(), BaseConfig.getVersionname(), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                LogUtil.d(code + "");
                // A nonzero code means the alias was not set; it is retried once, and the second
                // result is only logged.
                if (code != 0) {
                    JPushInterface.setAlias(App.getInstance().getCurrentActivity(), BaseConfig.getVersionname(), new TagAliasCallback() {
                        @Override
                        public void gotResult(int code, String alias, Set<String> tags) {
                            LogUtil.d(code + "");
                        }
                    });
                }
            }
        });
    }

    /**
     * 检查app版本
     *
     * @param context
     */
    public static void checkVersion(final Context context) {
        // Results are observed on the main thread so the dialog can be built there; failures show
        // nothing.
        Network.getApi().checkVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberBase<M<VersionUpdateBean.ResultBean>>() {
                    @Override
                    public void onFail(String errCode, String info) {
                    }

                    @Override
                    public void onSuccess(M<VersionUpdateBean.ResultBean> res) {
                        if (!res.getResult().isEmpty()) {
                            String acVersion = AppUtils.getAppVersionName();
                            String svVersion = res.getResult().get(0).getVER();
                            // The prompt appears only when the installed name is older than the
                            // server's first entry, and never for an empty result.
                            if (compareVersion(acVersion, svVersion) < 0) {
                                //新版本
                                showUpdateDialog(context);
                            }
                        }
                    }
                });

    }

    /**
     * Compares version names part by part between dots, parts of digits by their value (1.10 is
     * after 1.9), others as text.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        // Example: 1.9 against 1.10 compares 9 with 10 as numbers and gives a negative value,
        // whereas text order would put 1.10 first.
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            // Parts are compared as numbers only when both are all digits; 2a against 10 falls
            // back to text order.
            int c = x[i].matches("\\d+") && y[i].matches("\\d+") ? Long.valueOf(x[i]).compareTo(Long.valueOf(y[i])) : x[i].compareTo(y[i]);
            if (c != 0) return c;
        }
        // When all shared parts match, the longer name is later, so 1.2 is before 1.2.1 and equal
        // names give 0.
        return x.length - y.length;
    }

    private static void showUpdateDialog(final Context context) {

        AlertDialog.Builder build = new AlertDialog.Builder(context);
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so one
        // of the two buttons must be chosen.
        build.setTitle("更新提示")
                .setMessage("有新版本发布，点击确定前往更新")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming stores false in the update flag before opening the update
                        // screen.
                        SPManager.setUpdata(context, false);
                        Intent intent = new Intent(context, VersionUpdateActivity.class);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        updateCancel = true;
                    }
                }).setCancelable(false);
        AlertDialog alertDialog = build.create();
        alertDialog.show();

    }


    /**
     * 判断快速双击
     */
    public static boolean isDoubleClick() {
        boolean isDoubleClick;
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A call within 3000 ms of the last accepted click counts as a repeat and does not move
        // lastClickTime: accepted at 10000, calls at 12000 and 13500 give true then false, and
        // 13500 becomes the new mark; a call in the same millisecond is not a repeat.
        if (0 < timeD && timeD < 3000) {
            isDoubleClick = true;
        } else {
            isDoubleClick = false;
            lastClickTime = currentTime;
        }
        return isDoubleClick;
    }

}

/*
 * Reacts to push broadcasts: a notification-opened action returns at once, and every other action
 * sets the device's push alias to the value from BaseConfig.getVersionname. The result code is
 * logged, and a nonzero code leads to one more setAlias call with the same alias.
 */
package com.belvolio.sunvillage.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.utils.LogUtil;

import java.util.Set;

public class JPushReceiver extends BroadcastReceiver {
    private String str_action;

    @Override
    public void onReceive(final Context context, Intent intent) {
        str_action = intent.getAction();
        // A switch on a String compares with equals, so the action must not be null here.
        switch (str_action) {
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                return;
            default:
                JPushInterface.setAlias(context, BaseConfig.getVersionname(context), new TagAliasCallback() {
                    @Override
                    public void gotResult(int code, String alias, Set<String> tags) {
                        LogUtil.d(code + "");
                        // retry once if setting the alias failed
                        if (code != 0) {
                            // This inner callback only logs its code, so one broadcast causes at
                            // most two setAlias calls.
                            JPushInterface.setAlias(context, BaseConfig.getVersionname(context), new TagAliasCallback() {
                                @Override
                                public void gotResult(int code, String alias, Set<String> tags) {
                                    LogUtil.d(code + "");
                                }

                            });
                        }
                    }
                });
        }
    }
}

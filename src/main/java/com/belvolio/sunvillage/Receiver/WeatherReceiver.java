/*
 * Any broadcast sends empty message 256 to the Handler given at construction, if one was given,
 * and then posts Integer 2 on the default EventBus.
 */
package com.belvolio.sunvillage.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import org.greenrobot.eventbus.EventBus;

public class WeatherReceiver extends BroadcastReceiver {
    private Handler mHandler;

    public WeatherReceiver(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * With this constructor mHandler stays null, so only the EventBus post happens.
     */
    public WeatherReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(256);
        }
        EventBus.getDefault().post(2);
    }
}

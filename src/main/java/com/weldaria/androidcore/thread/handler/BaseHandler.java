/*
 * Android Handler that holds the response listener given at construction, for subclasses to
 * deliver results to and for callers to read.
 */
package com.weldaria.androidcore.thread.handler;

import android.os.Handler;

import com.weldaria.androidcore.network.OnResponseListener;

public class BaseHandler extends Handler {

    protected OnResponseListener mListener;

    public BaseHandler(OnResponseListener listener){
        this.mListener = listener;
    }

    public OnResponseListener getListener() {
        return mListener;
    }
}

/*
 * Delivers results posted to this handler to its listener on the thread whose looper the handler
 * was created on. A message's what picks the callback, and its obj, a MsgObject, carries the
 * payload and a text message.
 */
package com.weldaria.androidcore.thread.handler;

import android.os.Message;

import com.weldaria.androidcore.network.MsgObject;
import com.weldaria.androidcore.network.OnResponseListener;

public class WorkHandler extends BaseHandler {

    public WorkHandler(OnResponseListener listener) {
        super(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        onHandleMessage(msg);
    }

    protected void onHandleMessage(Message msg) {
        final int state = msg.what;
        // obj must be a MsgObject or this cast throws; any what other than the two handled cases
        // is ignored.
        MsgObject result = (MsgObject) msg.obj;

        // 0: error, 1: success
        switch (state) {
            case 0:
                onError(result);
                break;
            case 1:
                onSuccess(result);
                break;
        }
    }

    private void onError(MsgObject result) {
        // For an error the payload must be an Exception, or this cast throws ClassCastException.
        Exception error = (Exception) result.getObject();
        String msg = result.getMsg();
        mListener.onError(error, msg);
    }

    private void onSuccess(MsgObject result) {
        Object object = result.getObject();
        String msg = result.getMsg();
        mListener.onSuccess(object, msg);
    }
}

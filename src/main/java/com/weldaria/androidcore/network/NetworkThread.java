/*
 * Runs one RequestWork on a WorkThread. If the thread is interrupted, it posts a failure message
 * to the work's own handler, carrying the exception in a MsgObject with what set to 0. That is the
 * same shape RequestWork uses for its errors, so the listener handles an interruption like any
 * other failed request.
 */
package com.weldaria.androidcore.network;

import android.os.Message;

import com.weldaria.androidcore.thread.WorkThread;
import com.weldaria.androidcore.thread.handler.BaseHandler;

/**
 * NetworkThread.java
 *
 *         <br>说明：</br>
 *         网络线程
 */

public class NetworkThread extends WorkThread {

    private RequestWork mWork;

    public NetworkThread(String name, RequestWork work) {
        super(name);
        this.mWork = work;
    }

    @Override
    protected void work() throws InterruptedException {
        mWork.work();
    }

    @Override
    protected void onThreadStop(InterruptedException e) {
        BaseHandler handler = mWork.mHandler;
        Message msg = handler.obtainMessage();
        MsgObject msgObject = new MsgObject();

        // 0 marks failure, as in RequestWork.errorMsg.
        msg.what = 0;
        msgObject.setMsg("网络访问被强行中断");
        msgObject.setObject(e);
        msg.obj = msgObject;
        handler.sendMessage(msg);

        e.printStackTrace();
    }
}

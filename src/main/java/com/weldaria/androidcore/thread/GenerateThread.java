/*
 * Runs a given IWork through WorkThread's final run(). When that work is interrupted, the thread's
 * name is logged as an error and the thread ends.
 */
package com.weldaria.androidcore.thread;

import com.weldaria.androidcore.utils.L;
import com.weldaria.androidcore.work.IWork;

public class GenerateThread extends WorkThread {
    private IWork mWork;

    public GenerateThread(String name, IWork work) {
        super(name);
        mWork = work;
    }

    @Override
    protected void work() throws InterruptedException {
        mWork.work();
    }

    @Override
    protected void onThreadStop(InterruptedException e) {
        L.error(getName() + " has onThreadStop");
    }
}

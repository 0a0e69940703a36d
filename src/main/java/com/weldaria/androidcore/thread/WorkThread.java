/*
 * Thread whose final run() calls work() once and hands an InterruptedException from it to
 * onThreadStop; other exceptions leave run() uncaught.
 */
package com.weldaria.androidcore.thread;

public abstract class WorkThread extends Thread {

    public WorkThread(String name) {
        super(name);
    }

    protected abstract void work() throws InterruptedException;

    @Override
    public final void run() {
        try {
            work();
        } catch (InterruptedException e) {
            onThreadStop(e);
        }
    }

    protected abstract void onThreadStop(InterruptedException e);
}

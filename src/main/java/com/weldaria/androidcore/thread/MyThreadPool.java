/*
 * Runs submitted Thread objects as tasks on one fixed-size executor sized from the core count.
 */
package com.weldaria.androidcore.thread;

import android.support.annotation.NonNull;

import com.weldaria.androidcore.utils.PhoneInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class MyThreadPool {
    private ExecutorService mThreadPool = null;

    private MyThreadPool() {
        int size = poolSize();
        mThreadPool = Executors.newFixedThreadPool(size);
    }

    public static MyThreadPool createPool() {
        return new MyThreadPool();
    }

    private int poolSize() {
        // Eight threads per core with a floor of 16: 4 cores give 32, while 1 core gives 8, which
        // is raised to 16.
        int size = PhoneInfo.CPU_CORE_NUM * 8;
        if (size < 16) size = 16;
        return size;
    }

    /**
     * The thread's run() executes on a pool worker, and the Thread object itself is never started.
     */
    public Future queue(@NonNull Thread thread) {
        return mThreadPool.submit(thread);
    }
}

/*
 * Process-wide scheduler that queues HTTP requests, web-service calls and general tasks onto one
 * thread pool, keeping each queued Future by name so kill can cancel it. initialize must run first
 * to create the single instance and its pool, because every static entry point goes through
 * getInstance, which throws otherwise. Each task is named either by the caller or by its request
 * object's hash code. The name is returned so the caller can kill the task later.
 */
package com.weldaria.androidcore.work;

import com.weldaria.androidcore.network.NetworkThread;
import com.weldaria.androidcore.network.RequestWork;
import com.weldaria.androidcore.network.global.HttpRequest;
import com.weldaria.androidcore.network.global.WebService;
import com.weldaria.androidcore.thread.GenerateThread;
import com.weldaria.androidcore.thread.MyThreadPool;
import com.weldaria.androidcore.thread.WorkThread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class Worker {
    private MyThreadPool mNetworkPool = null;

    /**
     * Maps each name to the Future of the latest task queued under it. Reusing a name replaces the
     * entry, so kill then reaches only the newest task.
     */
    private Map<String, Future> mWorks = new HashMap<>();

    private static Worker mInstance = null;

    public static Worker initialize() {
        if (mInstance == null) {
            mInstance = new Worker();
        }
        return mInstance;
    }

    private static Worker getInstance() {
        if (mInstance == null) {
            throw new NullPointerException("It need initialize Worker first - Worker.initialize()");
        }
        return mInstance;
    }

    private Worker() {
        mNetworkPool = MyThreadPool.createPool();
    }

    /**
     * 创建一个网络请求
     *
     * @param httpRequest 网络请求方法块
     * @return 请求名称
     */
    public static String http(HttpRequest httpRequest) {
        return http(null, httpRequest);
    }

    public static String http(String tag, HttpRequest httpRequest) {
        if (httpRequest == null) throw new NullPointerException("work cannot null");

        // makeRequest runs on the calling thread, and only the resulting RequestWork goes to the
        // pool. A null tag becomes the request's hash code as text.
        return getInstance().queueNetwork(
                tag == null ? httpRequest.hashCode() + "" : tag,
                httpRequest.makeRequest()
        );
    }

    /**
     * 创建一个WebService请求
     *
     * @param webService
     * @return 请求名称
     */
    public static String webservice(WebService webService) {
        return webservice(null, webService);
    }

    public static String webservice(String name, WebService webService) {
        if (webService == null) throw new NullPointerException("work cannot null");

        return getInstance().queueNetwork(
                name == null ? webService.hashCode() + "" : name,
                webService.makeRequest()
        );
    }

    /**
     * 网络请求入队
     *
     * @param name
     * @param work
     * @return 请求名称
     */
    private String queueNetwork(String name, RequestWork work) {
        WorkThread thread = new NetworkThread(name, work);
        // Network and general tasks share this pool, so they compete for its threads.
        Future task = mNetworkPool.queue(thread);
        mWorks.put(name, task);

        return name;
    }

    /**
     * 创建一个通用任务
     *
     * @param name
     * @param work
     */
    public static void work(String name, IWork work) {
        if (work == null) throw new NullPointerException("work cannot null");

        getInstance().queueWork(name == null ? work.hashCode() + "" : name, work);
    }

    /**
     * 通用任务入队
     *
     * @param name
     * @param work
     * @return 任务名称
     */
    private String queueWork(String name, IWork work) {
        WorkThread thread = new GenerateThread(name, work);
        Future task = mNetworkPool.queue(thread);
        mWorks.put(name, task);

        return name;
    }

    /**
     * 取消任务
     *
     * @param name
     */
    public static void kill(String name) {
        getInstance().killWork(name);
    }

    public void killWork(String name) {
        Future work = mWorks.get(name);

        // Unknown names, finished tasks and already cancelled tasks are ignored. cancel(true) also
        // interrupts a task that is already running.
        if (work != null && !work.isCancelled() && !work.isDone()) {
            work.cancel(true);
        }
    }
}

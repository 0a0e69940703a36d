/*
 * A task that Worker queues; work may throw InterruptedException.
 */
package com.weldaria.androidcore.work;

/**
 * 自定义任务
 */
public interface IWork {
    void work() throws InterruptedException;
}

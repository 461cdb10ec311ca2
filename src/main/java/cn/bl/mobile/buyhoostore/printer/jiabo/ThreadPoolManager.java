/*
 * Lazy singleton around one background executor to which printer code hands its Runnables.
 */
package cn.bl.mobile.buyhoostore.printer.jiabo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印机任务线程：连接和发送按提交顺序在同一个后台线程上执行
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;

    /**
     * A single-thread executor runs tasks one at a time in submission order, so a connect queued
     * before a send finishes before the send starts.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}

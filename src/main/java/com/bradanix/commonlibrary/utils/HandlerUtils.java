/*
 * Runs Runnables on the main thread through one shared, lazily created Handler. Every post and
 * removal goes through that Handler. removeRunnable matches by instance, so for the repeating
 * overload only the internal wrapper it posts can be cancelled, not the caller's task.
 */
package com.bradanix.commonlibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler工具类
 */
public final class HandlerUtils {
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    private static Handler mMainHandler;

    private HandlerUtils() {
    }

    public static Handler getMainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    public static void postRunnable(Runnable runnable) {
        if (null != runnable) {
            getMainHandler().post(runnable);
        }
    }

    public static void postRunnable(Runnable runnable, long delayMills) {
        if (null != runnable) {
            getMainHandler().postDelayed(runnable, delayMills);
        }
    }

    /**
     * @param runnable   任务
     * @param delayMills 延迟时间
     * @param times      任务循环次数
     * @param duration   任务循环频率
     */
    public static void postRunnable(final Runnable runnable, long delayMills, final int times, final int duration) {
        if (null != runnable) {
            Runnable mRunnable = new Runnable() {
                private int mTimes;

                @Override
                public void run() {
                    // With times 3, the task runs after delayMills, delayMills+duration and
                    // delayMills+2*duration. A fourth wrapper call then does nothing and posts no
                    // more; times of zero or less never runs the task.
                    if (mTimes < times) {
                        if (null != runnable) {
                            try {
                                // Only Exception subclasses are swallowed; an Error still
                                // propagates to the looper.
                                runnable.run();
                            } catch (Exception e) {
                                // 忽略任务抛出的异常，继续调度
                            }
                        }
                        // 每隔若干时间调度一次
                        getMainHandler().postDelayed(this, duration);
                    }
                    // Incremented even on the final, non-running call, which stops the chain.
                    mTimes++;
                }

            };
            // The handler holds the wrapper, not the caller's runnable.
            getMainHandler().postDelayed(mRunnable, delayMills);
        }
    }

    public static void removeRunnable(Runnable runnable) {
        if (null != runnable) {
            // Removes every pending post of this exact instance from the main handler's queue.
            getMainHandler().removeCallbacks(runnable);
        }
    }

}

/*
 * Singleton that tracks live activities in creation order through activity lifecycle callbacks:
 * each created activity is pushed and each destroyed one is removed. The newest entry counts as
 * the current activity. The finish helpers walk a snapshot, so the stack can change while they
 * loop.
 */
package com.bradanix.commonlibrary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理：BaseApplication注册它，所有Activity创建时入栈、销毁时出栈
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * 当前（最后创建的）Activity，没有时为null
     */
    public Activity currentActivity() {
        // lastElement is the most recently created activity that is still alive, which is not
        // necessarily the one in the foreground.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy so the stack can change during the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // The stack is cleared at once, so currentActivity returns null even before the finished
        // activities are destroyed, and their later destroy callbacks find nothing to remove.
        activityStack.clear();
    }

    /**
     * 结束cls以外的所有Activity
     */
    public void finishAllActivityToIgnore(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Compares exact classes, so an instance of a subclass of cls is finished as well.
            if (activity.getClass() != cls) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

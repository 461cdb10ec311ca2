/*
 * Process-wide registry of screens to be finished together. Screens register through pushActivity.
 * clearActivities, or popAllActivity which delegates to it, finishes every registered screen that
 * is not already finishing, then empties the list.
 */
package cn.bl.mobile.buyhoostore.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录需要一起关闭的页面
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        // Skips an activity already in the list, so registering it again adds no duplicate and it
        // is finished only once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    //关闭记录的页面
    public void clearActivities() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    //退出时关闭所有记录的页面
    public void popAllActivity() {
        clearActivities();
    }
}

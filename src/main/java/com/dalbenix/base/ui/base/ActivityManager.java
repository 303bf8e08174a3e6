/*
 * A single shared list of open activities in push order; BaseActivity adds each screen in onCreate
 * and removes it in onDestroy.
 */
package com.dalbenix.base.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity栈
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activityList = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭栈中所有该类的Activity
     */
    public void popActivity(Class<?> cls) {
        // Iterates over a copy so that removing inside the loop cannot throw
        // ConcurrentModificationException; the class must match exactly, so subclasses of cls stay
        // open.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass() == cls) {
                activityList.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        // finish only schedules destruction, so clear empties the list at once instead of waiting
        // for each onDestroy.
        activityList.clear();
    }
}

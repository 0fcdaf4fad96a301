/*
 * A process-wide stack of activities, reached through one instance that is created eagerly.
 */
package com.galdelix.code.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the running activities, added in onCreate and dropped in onDestroy.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removing an activity that is not on the stack does nothing. finish is only called when the
     * activity isn't already finishing.
     */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}

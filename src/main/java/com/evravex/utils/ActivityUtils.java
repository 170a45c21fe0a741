package com.evravex.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that the whole app can be closed at once.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Records a created activity.
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Forgets a destroyed activity.
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every recorded activity.
     */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

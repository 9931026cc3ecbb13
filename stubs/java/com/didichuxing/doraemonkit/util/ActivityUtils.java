/*
 * Stand-in for DoKit's ActivityUtils (com.didichuxing.doraemonkit.util, not in the served no-op DoKit):
 * the activity in front, read from the process's ActivityThread.
 */
package com.didichuxing.doraemonkit.util;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The resumed activity of this process, else the last one found; null when there is none. */
    public static Activity getTopActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Activity top = null;
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (activity != null && !pausedField.getBoolean(record)) {
                    return activity;
                }
                if (activity != null) {
                    top = activity;
                }
            }
            return top;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

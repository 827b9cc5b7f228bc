/*
 * Tracks open activities in the order they were added, with the bottom at index 0 and the top at
 * the end. It holds them through weak references, so the list itself keeps no activity alive.
 * Callers add and remove entries as activities come and go, read the top or an offset below it,
 * test for an activity by name, or finish groups of activities. A collected activity's entry stays
 * until removeActivity prunes it, so the read methods skip cleared references or return null for
 * them.
 */
package com.telroren.pimenton.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {

    private List<WeakReference<Activity>> activities = new ArrayList<>();

    public void finishAboveActivity(Activity target) {
        // Walks from the top down to index 1, finishing each live activity until target is
        // reached; if target is absent, every live entry above index 0 is finished.
        for (int i = activities.size() - 1; i > 0; i--) {
            WeakReference<Activity> activityWeakReference = activities.get(i);
            Activity activity = activityWeakReference.get();
            if (activity != null) {
                if (activity == target) {
                    return;
                } else {
                    activity.finish();
                }
            }
        }
    }

    public void addActivity(Activity act) {
        if (act == null) return;
        // An activity added again moves to the top instead of being listed twice; the break right
        // after the removal means the for-each iterator is not used after the list changes.
        for (WeakReference<Activity> wAct : activities) {
            final Activity activity = wAct.get();
            if (activity != null && activity == act) {
                activities.remove(wAct);
                break;
            }
        }
        activities.add(new WeakReference<>(act));
    }

    @Nullable
    public Context getContextAt(int offset) {
        if (offset < 0) {
            return null;
        }
        try {
            // Offset 0 is the top and 1 the entry below it; an offset past the bottom throws
            // IndexOutOfBoundsException, which is caught and turned into null, as is a cleared
            // reference.
            return activities.get(activities.size() - 1 - offset).get();
        } catch (Exception ignored) {
            return null;
        }
    }

    public void finishAllActivities() {
        for (WeakReference<Activity> wAct : activities) {
            final Activity activity = wAct.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void removeActivity(Activity act) {
        if (act == null) return;
        for (Iterator<WeakReference<Activity>> iterator = activities.iterator(); iterator.hasNext(); ) {
            final Activity activity = iterator.next().get();
            // Cleared references are dropped in the same pass, and the iterator's remove keeps the
            // loop valid.
            if (activity == null || activity == act) {
                iterator.remove();
            }
        }
    }

    public Context getTopContext() {
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1).get();
        } else {
            return null;
        }
    }

    public boolean containsActivityNamed(String activityId) {
        if (!TextUtils.isEmpty(activityId) && activities != null) {
            for (WeakReference<Activity> wAct : activities) {
                Activity activity = wAct.get();
                // Matches on a substring of toString, so "LoginActivity" matches an instance
                // printed as "com.x.LoginActivity@1f" and also one of "QuickLoginActivity".
                if (activity != null && activity.toString() != null && activity.toString().contains(activityId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 关闭符合条件的页面
     *
     * @param matcher    符合条件的Activity
     * @param startCheck 判断是否从该页面开始执行
     */
    public void finishMatchingActivities(ActivityMatcher matcher, Activity startCheck) {
        if (matcher == null) {
            return;
        }
        // Scans from bottom to top; check turns on at startCheck, so startCheck and everything
        // above it are tested, while a null or absent startCheck finishes nothing.
        final int size = activities.size();
        boolean check = false;
        for (int i = 0; i < size; ++i) {
            final Activity activity = activities.get(i).get();
            if (activity == null) {
                continue;
            }
            if (activity == startCheck) {
                check = true;
            }
            if (check) {
                if (matcher.matches(activity)) {
                    activity.finish();
                }
            }
        }
    }

    public static abstract class ActivityMatcher {
        public abstract boolean matches(Activity activity);
    }

}

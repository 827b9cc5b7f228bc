/*
 * Connects activity lifecycle callbacks to the shared ActivityStack, counts started activities,
 * and offers static helpers that post work to the main thread. Constructing it once with the
 * application does three things: it stores the application in a static field, registers for
 * activity callbacks, and attaches a process lifecycle observer. Created activities are pushed
 * onto the stack and removed when they finish or are destroyed.
 */
package com.telroren.pimenton.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.telroren.wtp.log.LoggerFacade;

import org.jetbrains.annotations.NotNull;

public class BaseApp implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "BaseApp";

    public static volatile Application application;

    /**
     * Shared by the whole process and filled only by the callbacks below, so it stays empty until
     * a BaseApp has been constructed.
     */
    public static ActivityStack activityStack = new ActivityStack();

    /**
     * Bound to the main looper, whichever thread first loads this class.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseApp(Application application) {
        BaseApp.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifecycleObserver());
    }

    /**
     * Statistics are sent from the main process only, so other processes don't report twice.
     */
    public static boolean isReportEnabled() {
        // False until AppEnvironment.initProcessType has marked this process as main.
        return AppEnvironment.isMainProcess();
    }

    /**
     * 取消已Post的任务
     */
    public static void cancelTask(Runnable runnable) {
        // Removes only pending posts of this same Runnable instance; a run already in progress is
        // not stopped.
        mainHandler.removeCallbacks(runnable);
    }

    /** 通过计数确定应用前后台状态 */
    private static int startedActivityCount = 0;

    /**
     * Example: A started (1), B started (2), A stopped (1) still gives true; it turns false only
     * when every started activity has stopped.
     */
    public static boolean hasStartedActivities() {
        return startedActivityCount > 0;
    }

    /**
     * 延迟执行一个任务
     */
    public static void postTaskDelayed(final Runnable runnable, final long delayMillis) {
        // The runnable runs on the main thread after at least delayMillis; keep the same instance
        // to cancel it with cancelTask.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Post一个任务执行
     */
    public static void postTask(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 监听应用前后台状态的变化
     */
    private static class ApplicationLifecycleObserver implements LifecycleObserver {

        /**
         * 回到前台
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private void onAppForeground() {
            // Driven by ProcessLifecycleOwner, which reports on the app as a whole rather than on
            // each activity; these handlers only log.
            LoggerFacade.logInfo(TAG, "ApplicationObserver: app moved to foreground");
        }

        /**
         * 回到后台
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private void onAppBackground() {
            LoggerFacade.logInfo(TAG, "ApplicationObserver: app moved to background");
        }

    }
    @Override
    public void onActivityCreated(@NonNull @NotNull Activity activity, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        LoggerFacade.logVerboseObject(TAG, "onActivityCreated activity = " + activity.getLocalClassName());
        activityStack.addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull @NotNull Activity activity) {
        LoggerFacade.logVerboseObject(TAG, "onActivityDestroyed  activity = " + activity.getLocalClassName());
        activityStack.removeActivity(activity);
    }

    @Override
    public void onActivityPaused(@NonNull @NotNull Activity activity) {
        LoggerFacade.logVerboseObject(TAG, "onActivityPaused  activity = " + activity.getLocalClassName());
        // A finishing activity leaves the stack as early as pause; onActivityDestroyed removes it
        // again without harm, since removeActivity ignores absent entries.
        if (activity.isFinishing()) {
            activityStack.removeActivity(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull @NotNull Activity activity) {
        LoggerFacade.logVerboseObject(TAG, "onActivityResumed  activity = " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull @NotNull Activity activity, @NonNull @NotNull Bundle outState) {
        LoggerFacade.logVerboseObject(TAG, "onActivitySaveInstanceState  activity = " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(@NonNull @NotNull Activity activity) {
        LoggerFacade.logVerboseObject(TAG, "onActivityStarted  activity = " + activity.getLocalClassName());
        // Paired with the decrement in onActivityStopped; the count backs hasStartedActivities.
        ++startedActivityCount;
    }

    @Override
    public void onActivityStopped(@NonNull @NotNull Activity activity) {
        LoggerFacade.logVerboseObject(TAG, "onActivityStopped  activity = " + activity.getLocalClassName());
        --startedActivityCount;
    }
}

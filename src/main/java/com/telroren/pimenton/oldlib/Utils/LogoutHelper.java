/*
 * Ends a user session and resets the app. logout removes the push alias, logs out of IM, leaves
 * the live channel, resets compliance and teenager state, destroys float windows, clears reporting
 * context and live state, then wipes user data. restartApp schedules the launcher activity to
 * start one second later and posts a task that clears the user module, logs out of IM and replaces
 * every activity with a clear-task activity. handleLoginBlock turns a server block code into
 * either a ban or a forced logout.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow.FloatWindow;
import com.telroren.pimenton.oldlib.service.IComplianceCheckingService;
import com.telroren.pimenton.report.StatisticReporter;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.transmit.api.IIMLoginService;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.LoggerFacade;

import java.util.concurrent.TimeUnit;

/**
 * 退出登录
 *
 */
public class LogoutHelper {

    private static void stopReports() {
        StatisticReporter.getInstance().clearMic();
        StatisticReporter.getInstance().clearUser();
        StatisticReporter.getInstance().clearRoom();
    }

    public static void logout() {

        JPushInterface.deleteAlias(BaseApp.application, 200);

        logoutIm();
        ServiceCenter.get(ILiveModule.class).leaveChannelFromOut();
        ServiceCenter.get(IComplianceCheckingService.class).reset();
        ServiceCenter.get(ITeenagerService.class).clear();
        destroyFloatWindow();

        stopReports();
        ServiceCenter.get(ILiveModule.class).clear();
        DataCleaner.clearUserData();
    }

    public static void handleLoginBlock(int blockCode, String blockReason){
        //304 封号
        if (blockCode == 304){
            ServiceCenter.get(ILoginModule.class).blockUser(blockReason);
        }else {
            ServiceCenter.get(ILoginModule.class).forceLogout(blockReason);
        }
    }

    private static void destroyFloatWindow(){
        // Float windows are destroyed only while the room float window exists.
        if (FloatWindow.get("FLOAT_WINDOW_ROOM") != null) {
            FloatWindow.destroyAll();
        }
    }

    @SuppressLint("WrongConstant")
    public static void restartApp() {
        LoggerFacade.logVerboseObject("start", "restartApp");
        Context context = BaseApp.application;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The RTC alarm fires one second from now by wall-clock time; FLAG_CANCEL_CURRENT replaces
        // any earlier pending restart intent.
        mgr.set(AlarmManager.RTC,
                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1),
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The old task is cleared right after scheduling, so the alarm is what brings the launcher
        // activity back.
        restartAfterUserClear();

    }

    private static void logoutIm(){
        ServiceCenter.get(IIMLoginService.class).logout();
    }

    public static void gotoClearTask(){
        BaseApp.activityStack.finishAllActivities();
        startClearTaskActivity(BaseApp.application);
    }

    private static void restartAfterUserClear() {
        BaseApp.postTask(() ->{
            ServiceCenter.get(IUserModule.class).clear();
            logoutIm();
            gotoClearTask();
        });
    }

    private static void startClearTaskActivity(Context mContext) {
        Intent mIntent = new Intent();
        mIntent.setClassName(mContext, "com.telroren.pimenton.ui.ClearTaskActivity");
        // NEW_TASK is needed because the context is the application, not an activity; CLEAR_TASK
        // also removes whatever is left of the old task.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(mIntent);
    }
}

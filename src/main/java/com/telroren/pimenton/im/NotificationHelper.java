/*
 * Posts a chat notification for an incoming message and checks whether this app's package owns the
 * topmost task. showNotification only forwards to postNotification2. That method makes sure the
 * channel exists on Android O and later. It then builds a broadcast PendingIntent that carries the
 * sender as "chatId" to CusNotificationClickReceiver, and posts the notification under an id taken
 * from the clock. isAppForeground is separate and shares no state with the posting path.
 */
package com.telroren.pimenton.im;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import androidx.core.app.NotificationCompat;

import com.telroren.pimenton.im.bean.MessageInfo;

public class NotificationHelper {

    private static final String CHANNEL_ID = "cus_channel_id";
    public static final String CHANNEL_NAME = "cus_chanel_name";

    public static void showNotification(Context context, MessageInfo msgInfo){
        postNotification2(context, msgInfo);
    }



    /**
     * msgInfo and its notify content must be non-null, because toString is called on the content.
     * The builder used depends on the running SDK level, and both paths attach the same pending
     * intent, icon, colour and auto-cancel.
     */
    public static void postNotification2(Context context  , MessageInfo msgInfo){

        NotificationManager  mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every post; recreating an existing channel id leaves the
        // importance, lights and vibration as they were first set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The cast keeps the low 32 bits of the millisecond clock, so the value can be negative.
        // It is used both as the PendingIntent request code and as the notification id, so a later
        // post neither reuses an earlier intent nor replaces its notification.
        int notifyId = (int) System.currentTimeMillis();

        // 点击通知时发送广播给 CusNotificationClickReceiver
        Intent notificationIntent = new Intent(context, CusNotificationClickReceiver.class);
        notificationIntent.putExtra("chatId", msgInfo.getFromUser());
        // FLAG_IMMUTABLE stops the receiving side from filling in the intent; FLAG_UPDATE_CURRENT
        // only matters if a pending intent with the same request code already exists.
        PendingIntent pendingIntent =  PendingIntent.getBroadcast(context, notifyId, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification mNotification;
        // The O branch binds the notification to CHANNEL_ID. Channels do not exist below O, so the
        // compat builder is used without one, and it sets a different title text.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mNotification = new Notification.Builder(context, CHANNEL_ID)
                    .setContentTitle("通知")
                    .setContentText(msgInfo.getNotifyContent().toString())
                    .setWhen(System.currentTimeMillis())
                    .setColor(Color.parseColor("#FEDA26"))
                    .setTicker("巴士门")
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            mNotification = new NotificationCompat.Builder(context)
                    .setContentTitle("通知栏标题")
                    .setContentText(msgInfo.getNotifyContent().toString())
                    .setWhen(System.currentTimeMillis())
                    .setColor(Color.parseColor("#FEDA26"))
                    .setTicker("巴士门")
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();
        }
        mNotificationManager.notify(notifyId, mNotification);
    }



    /**
     * Asks for at most one running task, the most recent one, and returns true only when that
     * task's top activity belongs to this app's package.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty task list means no visible task, so the app is not in the foreground.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.isEmpty()) {
            return false;
        }
        String packageName = tasks.get(0).topActivity.getPackageName();

        // The triple negation works as a single not: an empty package name, or one from another
        // app, gives false.
        if (TextUtils.isEmpty(packageName) || !!!packageName.equals(context.getPackageName())) {
            return false;
        }

        return true;
    }


}

/*
 * Posts ordinary app notifications (big text, bitmap icon, custom RemoteViews, or a broadcast or
 * activity intent) through the system NotificationManager. Each posting method takes a wake lock
 * and builds with the caller's channel. It adds default sound only between hours 8 and 22 and at
 * most once per NOTIFY_INTERVAL_MS, then posts under a NotifyId and releases the lock. The public
 * wrappers without Now strip separators, pick a new rotating id and hold wakeLockLock. wakeLock,
 * lastNotifyTime and notifyIdSeed are static state shared by all callers.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.telroren.pimenton.oldlib.R;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

import java.util.Calendar;

public class NotificationPoster {

    public static final String LOG_TAG = "Notify";
    /**
     * None of the fixed ids 1 to 4 falls in the 5 to 7 range that nextNotifyId hands out, so a
     * rotating id never replaces them.
     */
    private static final int CANCEL_ID = 3;
    public static final int PUBLIC_NOTIFY_ID = 2;
    private static int notifyIdSeed = 5;
    private static final int MAX_NOTIFY_ID_SEQ = 8;
    private static final int ID_CANCEL = 3;
    private static final int RESERVED_ID = 4;
    private static final int MIN_NOTIFY_ID_SEQ = 5;
    public static final int ID_DEFAULT = 1;
    /**
     * Shared by every posting method, and only updated when a notification actually gets sound.
     */
    public static long lastNotifyTime = 0;
    public static long NOTIFY_INTERVAL_MS = 5000;

    /**
     * Zero-length array used only as the monitor for the public wrappers.
     */
    private static Byte[] wakeLockLock = new Byte[0];

    @SuppressLint("InvalidWakeLockTag")
    private static void acquireWakeLock() {
        try {
            if (wakeLock == null) {
                PowerManager p = (PowerManager) ServiceLocator.contextProvider.getContext().getSystemService(Context.POWER_SERVICE);
                wakeLock = p.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK, "KiwiService");
                if (wakeLock != null) {
                    wakeLock.acquire();
                }
            }
        } catch (Exception e) {
            LoggerFacade.logErrorThrowable(LOG_TAG, e);
        }
    }

    public static void cancelDefaultNotification() {
        // CANCEL_ID is 3, one of the fixed ids.
        cancelNotification(CANCEL_ID);
    }

    public static void cancelNotification(int id) {
        Context ctx = ServiceLocator.contextProvider.getContext();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes only this app's untagged notification with this id; an id that is not showing is
        // a no-op.
        nm.cancel(id);
    }

    /**
     * wakeLock is cleared even when release throws, so the next acquireWakeLock creates a fresh
     * lock instead of skipping.
     */
    private static void releaseWakeLock() {
        try {
            if (wakeLock != null) {
                try {
                    wakeLock.release();
                } catch (Exception e) {
                    LoggerFacade.logWtfWithThrowable(LOG_TAG, "releaseWakeLock error %s", e);
                }
                wakeLock = null;
            }
        } catch (Exception e) {
            LoggerFacade.logErrorThrowable(LOG_TAG, e);
        }
    }

    private static PowerManager.WakeLock wakeLock;

    public static final String UPDATE_DIALOG_ACTION = "com.duowan.kiwi.updateDialog";

    /**
     * Builds without posting. Auto-cancel is always on, so a tap dismisses the notification.
     * cancelable false adds FLAG_NO_CLEAR after build, so clear-all leaves it, and an msgNumInit
     * of 0 or less leaves the number unset.
     */
    public static Notification buildNotification(final CharSequence title, final CharSequence notifyContent, final int msgNumInit, final boolean useLargeIcon, final boolean cancelable
            , PendingIntent contentIntent, NotificationChannels.ChannelSpec channelSpec) {
        Context ctx = ServiceLocator.contextProvider.getContext();

        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(ctx)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.wl_ic_app_logo)
                .setContentText(notifyContent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(title)
                .setChannelId(NotificationChannels.ensureChannel(channelSpec));

        if (useLargeIcon) {
            builder.setLargeIcon(BitmapFactory.decodeResource(ServiceLocator.contextProvider.getContext().getResources(), R.mipmap.wl_ic_app_logo));
        }

        // BigTextStyle shows the full notifyContent when expanded, not just the one-line content
        // text.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notifyContent));

        // The window covers hours 8 through 22 inclusive, so 22:59 still qualifies and 23:00 does
        // not. Inside it, with NOTIFY_INTERVAL_MS at 5000, posts at 0 s and 3 s give sound only to
        // the first. Because the silent post does not move lastNotifyTime, a post at 6 s sounds
        // again.
        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 这个手机在8:00----22:00之间默认情况下有声音
        if (8 <= nowHour && nowHour <= 22) {
            if(System.currentTimeMillis()-lastNotifyTime>NOTIFY_INTERVAL_MS) {
                lastNotifyTime = System.currentTimeMillis();
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }

        if (msgNumInit > 0) {
            builder.setNumber(msgNumInit);
        }

        builder.setContentIntent(contentIntent);

        Notification notification = builder.build();

        if (!cancelable) {
            notification.flags |= Notification.FLAG_NO_CLEAR;
        }
        return notification;
    }

    // 通知ID在5到7之间循环使用
    private static int nextNotifyId() {
        // Yields 5, 6, 7, 5 and so on: the seed resets to 5 once it reaches 8, then is returned
        // and incremented. So the fourth wrapper call reuses id 5 and replaces the first call's
        // notification.
        if (notifyIdSeed >= MAX_NOTIFY_ID_SEQ) {
            notifyIdSeed = MIN_NOTIFY_ID_SEQ;
        }
        return notifyIdSeed++;
    }

    public static class NotifyId {
        /**
         * Each new NotifyId takes the next id when it is constructed; reusing one instance updates
         * the same notification.
         */
        public int id = nextNotifyId();
    }

    @NonNull
    public static String replaceSeparators(String message) {
        if (message.contains(SEPARATOR_ASCII)) {
            message = message.replace(SEPARATOR_ASCII, REPLACEMENT);
        }
        if (message.contains(SEPARATOR_FULLWIDTH)) {
            message = message.replace(SEPARATOR_FULLWIDTH, REPLACEMENT);
        }
        return message;
    }

    private static final String SEPARATOR_ASCII = "!";
    private static final String SEPARATOR_FULLWIDTH = "\uff01";
    private static final String REPLACEMENT = " ";

    @NonNull
    public static String replaceCharSequenceSeparators(CharSequence message) {
        // A null CharSequence throws NullPointerException from toString.
        return replaceSeparators(message.toString());
    }


    public static void cancelAllNotifications() {
        Context ctx = ServiceLocator.contextProvider.getContext();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        // Only a failure of cancelAll is caught; getting the NotificationManager happens outside
        // the try.
        try {
            nm.cancelAll();
        } catch (Exception e) {
            LoggerFacade.logErrorMessage(LOG_TAG, "clean all notification error");
        }
    }

    public static void showBitmapNotificationNow(final CharSequence title, final CharSequence notifyContent, Bitmap largeIcon,
                                                 NotifyId notifyId, final int msgNumInit, PendingIntent intent, NotificationChannels.ChannelSpec channelSpec) {
        // largeIcon is used exactly as given, and the sound rule is the same one buildNotification
        // applies.
        acquireWakeLock();

        Context ctx = ServiceLocator.contextProvider.getContext();
        NotificationCompat.Builder builder = null;
        builder = new NotificationCompat.Builder(ctx).setContentTitle(title).setSmallIcon(R.mipmap.wl_ic_app_logo)
                .setLargeIcon(largeIcon).setContentText(notifyContent).setAutoCancel(true).setWhen(System.currentTimeMillis())
                .setTicker(title)
                .setChannelId(NotificationChannels.ensureChannel(channelSpec));

        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        //这个手机在8:00----22:00之间默认情况下有声音
        if (8 <= nowHour && nowHour <= 22) {
            if(System.currentTimeMillis()-lastNotifyTime>NOTIFY_INTERVAL_MS) {
                lastNotifyTime = System.currentTimeMillis();
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }

        if (msgNumInit > 0) {
            builder.setNumber(msgNumInit);
        }

        builder.setContentIntent(intent);

        Notification notification = null;
        notification = builder.build();

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already showing replaces that notification.
        nm.notify(notifyId.id, notification);

        releaseWakeLock();
    }

    public static void showBitmapNotification(final CharSequence title, final CharSequence notify, final Bitmap largeBitmap, PendingIntent intent, NotificationChannels.ChannelSpec channelSpec) {
        // Holding wakeLockLock serializes wrapper calls, so one call's release cannot drop the
        // lock another call's post depends on.
        synchronized (wakeLockLock) {
            showBitmapNotificationNow(replaceCharSequenceSeparators(title), replaceCharSequenceSeparators(notify), largeBitmap, new NotifyId(), 0, intent, channelSpec);
        }
    }

    public static void showBroadcastNotification(CharSequence title, CharSequence notifyContent,
                                                 NotifyId notifyId, int msgNumInit, Intent intent, boolean isBroadcast, NotificationChannels.ChannelSpec channelSpec) {
        // Like showBitmapNotificationNow, but it always uses the app logo as the large icon and
        // builds the content PendingIntent itself; a null intent leaves the notification with no
        // tap action.
        acquireWakeLock();
        Context ctx = ServiceLocator.contextProvider.getContext();

        NotificationCompat.Builder builder = null;
        builder = new NotificationCompat.Builder(ctx)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.wl_ic_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.wl_ic_app_logo))
                .setContentText(notifyContent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(title)
                .setChannelId(NotificationChannels.ensureChannel(channelSpec));


        // The shared interval check applies here too, and a sounding post updates lastNotifyTime.
        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 这个手机在8:00----22:00之间默认情况下有声音
        if (8 <= nowHour && nowHour <= 22) {
            if(System.currentTimeMillis()-lastNotifyTime>NOTIFY_INTERVAL_MS) {
                lastNotifyTime = System.currentTimeMillis();
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }

        if (msgNumInit > 0) {
            builder.setNumber(msgNumInit);
        }

        if (intent != null) {
            // The notify id is the request code, so FLAG_CANCEL_CURRENT only replaces the
            // PendingIntent of a notification posted under the same id.
            PendingIntent pendingIntent = isBroadcast ? PendingIntent.getBroadcast(ctx, notifyId.id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getActivity(ctx, notifyId.id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

        Notification notification = null;
        notification = builder.build();

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(notifyId.id, notification);

        releaseWakeLock();
    }

    public static void showNotificationWithFlags(final CharSequence title, final CharSequence notifyContent
            , NotifyId notifyId, final int msgNumInit, final boolean useLargeIcon, final boolean cancelable, PendingIntent contentIntent, NotificationChannels.ChannelSpec channelSpec) {
        acquireWakeLock();
        // Building is delegated to buildNotification, so the cancelable flag and big-text style
        // apply here as well.
        Notification notification = buildNotification(title, notifyContent, msgNumInit, useLargeIcon, cancelable, contentIntent, channelSpec);

        Context ctx = ServiceLocator.contextProvider.getContext();
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        nm.notify(notifyId.id, notification);
        releaseWakeLock();
    }


    public static void showSimpleNotification(CharSequence title, CharSequence notify, boolean useLargeIcon, PendingIntent contentIntent, NotificationChannels.ChannelSpec channelSpec) {
        synchronized (wakeLockLock) {
            // cancelable is passed as true, so the user can clear these notifications.
            showNotificationWithFlags(replaceCharSequenceSeparators(title), replaceCharSequenceSeparators(notify), new NotifyId(), 0, useLargeIcon, true, contentIntent, channelSpec);
        }

    }

    public static void showRemoteViewNotificationNow(final String ticker, NotifyId notifyId, final int msgNumInit,
                                                     PendingIntent intent, RemoteViews remoteViews, NotificationChannels.ChannelSpec channelSpec) {
        // The RemoteViews supply the whole layout and are also used for the ticker; no title or
        // content text is set.
        acquireWakeLock();

        Context ctx = ServiceLocator.contextProvider.getContext();
        NotificationCompat.Builder builder = null;
        builder = new NotificationCompat.Builder(ctx)
                .setSmallIcon(R.mipmap.wl_ic_app_logo)
                .setContent(remoteViews)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(ticker, remoteViews)
                .setChannelId(NotificationChannels.ensureChannel(channelSpec));

        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        //这个手机在8:00----22:00之间默认情况下有声音
        if (8 <= nowHour && nowHour <= 22) {
            if(System.currentTimeMillis()-lastNotifyTime>NOTIFY_INTERVAL_MS) {
                lastNotifyTime = System.currentTimeMillis();
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }

        if (msgNumInit > 0) {
            builder.setNumber(msgNumInit);
        }

        builder.setContentIntent(intent);

        Notification notification = null;
        notification = builder.build();

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(notifyId.id, notification);

        releaseWakeLock();
    }

    public static void showRemoteViewNotification(String message, PendingIntent intent, RemoteViews remoteViews,
                                                  NotificationChannels.ChannelSpec channelSpec) {
        synchronized (wakeLockLock) {
            // message serves only as the ticker text, after separator replacement.
            showRemoteViewNotificationNow(replaceCharSequenceSeparators(message), new NotifyId(), 0, intent, remoteViews, channelSpec);
        }


    }
}

/*
 * Holds the notification side of KeepAliveService. Subclasses implement the four abstract calls
 * the service dispatches to, and they build into builder. service is set by attach and stays null
 * before it is called. The protected request methods pass notification actions to whichever
 * listener is registered in ServiceRegister at that moment; when none is registered, the request
 * is dropped.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.BackgroundPlayListener;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannels;

/**
 * The foreground notification of KeepAliveService. Requests made from it reach the listener in
 * ServiceRegister; stop also ends the service.
 */
public abstract class NotificationHelper {

    protected KeepAliveService service;
    protected NotificationCompat.Builder builder;

    /**
     * Must run before any other method, because createContentIntent and onStopRequested
     * dereference service.
     */
    public void attach(KeepAliveService service) {
        this.service = service;
    }

    public void release() {
    }

    public abstract void startNotification(String title, String message, NotificationChannels.ChannelSpec channelSpec);

    public abstract void handleMediaButton(Intent intent);

    public abstract void onGangUpStateChanged(boolean needPauseAction);

    public abstract void showPausePlayNotification(boolean hasPauseMedia);

    /**
     * Last changes to the builder before it is shown; none by default.
     */
    protected void prepareNotification() {
    }

    /**
     * Tapping the notification brings the app back to the front.
     */
    protected PendingIntent createContentIntent() {
        Intent intent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        // A package without a launch activity yields null, and an empty intent stands in for it.
        if (intent == null) {
            intent = new Intent();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means each call updates the same PendingIntent
        // rather than adding another.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    protected void onPauseRequested() {
        BackgroundPlayListener listener = ServiceRegister.listenerRegistry.get();
        if (listener != null) {
            listener.onPauseRequested();
        }
    }

    protected void onPlayRequested() {
        BackgroundPlayListener listener = ServiceRegister.listenerRegistry.get();
        if (listener != null) {
            listener.onPlayRequested();
        }
    }

    /**
     * The listener is told first; the service is then stopped even when no listener is registered.
     * stopForeground(true) removes the notification, and stopSelf leads to onDestroy, which
     * releases the helper and the wake lock.
     */
    protected void onStopRequested() {
        BackgroundPlayListener listener = ServiceRegister.listenerRegistry.get();
        if (listener != null) {
            listener.onStopRequested();
        }
        service.stopForeground(true);
        service.stopSelf();
    }
}

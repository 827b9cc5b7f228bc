/*
 * Turns BackgroundPlayManager's calls into intents for KeepAliveService. Each method fetches the
 * app context from ServiceLocator at call time. show uses startForegroundService, while the flag
 * requests use plain startService. The notified field records whether a notification was requested
 * since the last release.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.telroren.wtp.util.ServiceLocator;

/**
 * Sends BackgroundPlayManager's requests to KeepAliveService: showing a notification starts the
 * service in the foreground, release stops it.
 */
public class ServiceCallback {

    /**
     * This field is volatile so that callers on other threads see the latest show or release.
     */
    private volatile boolean notified;

    public boolean isNotified() {
        return notified;
    }

    public void release() {
        notified = false;
        Context context = ServiceLocator.contextProvider.getContext();
        context.stopService(new Intent(context, KeepAliveService.class));
    }

    public void acquireWakeLock() {
        send(KeepAliveService.ACTION_WAKE_LOCK, false);
    }

    /**
     * This sends PAUSE_ACTION, which the service routes to onGangUpStateChanged rather than to
     * showPausePlayNotification.
     */
    public void updatePausePlayNotification(boolean needPauseAction) {
        send(KeepAliveService.ACTION_PAUSE_ACTION, needPauseAction);
    }

    /**
     * This sends PAUSE_STATE, which the service routes to showPausePlayNotification.
     */
    public void notifyPauseState(boolean isPaused) {
        send(KeepAliveService.ACTION_PAUSE_STATE, isPaused);
    }

    public void showRoomNotification(String presenterName, String roomId, String cover) {
        // Here the presenter's name becomes the title and the room id the message text.
        show(presenterName, roomId);
    }

    public void showTitleNotification(String presenterName, String title, String cover) {
        // The arguments are swapped compared with showRoomNotification: title is the title and the
        // presenter's name is the message.
        show(title, presenterName);
    }

    private void show(String title, String message) {
        Context context = ServiceLocator.contextProvider.getContext();
        Intent intent = new Intent(context, KeepAliveService.class).setAction(KeepAliveService.ACTION_SHOW)
                .putExtra(KeepAliveService.EXTRA_TITLE, title)
                .putExtra(KeepAliveService.EXTRA_MESSAGE, message);
        ContextCompat.startForegroundService(context, intent);
        // The flag is set after the start request is made, even though the service handles the
        // intent asynchronously.
        notified = true;
    }

    private void send(String action, boolean flag) {
        Context context = ServiceLocator.contextProvider.getContext();
        // This flag travels as EXTRA_FLAG; for WAKE_LOCK the service ignores it.
        context.startService(new Intent(context, KeepAliveService.class).setAction(action)
                .putExtra(KeepAliveService.EXTRA_FLAG, flag));
    }
}

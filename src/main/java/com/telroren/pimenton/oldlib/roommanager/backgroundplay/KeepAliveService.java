/*
 * Receives action intents built by ServiceCallback and the media-button intents forwarded by
 * MyMediaButtonReceiver. onStartCommand turns each one into a call on a MediaNotificationHelper,
 * which is attached to this service in onCreate. A partial wake lock is taken on the first
 * WAKE_LOCK request and held until the service is destroyed. onDestroy releases both the helper
 * and the wake lock.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannels;

/**
 * Foreground service that keeps a voice room playing while the app is in the background. It shows
 * the media notification and carries out what ServiceCallback sends it.
 */
public class KeepAliveService extends Service {

    /**
     * These action and extra names are shared with ServiceCallback, which builds the intents.
     * EXTRA_FLAG carries the boolean for both pause actions.
     */
    static final String ACTION_SHOW = "com.telroren.pimenton.backgroundplay.SHOW";
    static final String ACTION_PAUSE_STATE = "com.telroren.pimenton.backgroundplay.PAUSE_STATE";
    static final String ACTION_PAUSE_ACTION = "com.telroren.pimenton.backgroundplay.PAUSE_ACTION";
    static final String ACTION_WAKE_LOCK = "com.telroren.pimenton.backgroundplay.WAKE_LOCK";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_MESSAGE = "message";
    static final String EXTRA_FLAG = "flag";

    private final NotificationHelper helper = new MediaNotificationHelper();
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before any onStartCommand, so the helper already holds this service when
        // its notification methods are called.
        helper.attach(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as no action, matches no branch, and only returns.
        String action = intent == null ? null : intent.getAction();
        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            helper.handleMediaButton(intent);
        } else if (ACTION_SHOW.equals(action)) {
            // The default channel's name and description are read from resources on each SHOW
            // request.
            helper.startNotification(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_MESSAGE),
                    new NotificationChannels.ChannelSpec(NotificationChannels.DEFAULT_CHANNEL_ID,
                            getString(R.string.notification_channel_name_default),
                            getString(R.string.notification_channel_desc_default)));
        } else if (ACTION_PAUSE_STATE.equals(action)) {
            helper.showPausePlayNotification(intent.getBooleanExtra(EXTRA_FLAG, false));
        } else if (ACTION_PAUSE_ACTION.equals(action)) {
            helper.onGangUpStateChanged(intent.getBooleanExtra(EXTRA_FLAG, false));
        } else if (ACTION_WAKE_LOCK.equals(action) && wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "pimenton:backgroundPlay");
            // The lock is acquired without a timeout, so it stays held until onDestroy releases
            // it.
            wakeLock.acquire();
        }
        // If the process is killed, the service is not recreated on its own. It runs again only
        // when a new intent is sent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        helper.release();
        // The isHeld check avoids calling release on a lock that is no longer held, which WakeLock
        // rejects with an exception.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is only ever driven by started intents.
        return null;
    }
}

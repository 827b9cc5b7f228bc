/*
 * Runs the keep-alive service's foreground notification as a media-style notification tied to a
 * MediaSessionCompat. startNotification posts the first notification with pause and close buttons.
 * showPausePlayNotification later swaps pause for play and moves the session between the playing
 * and paused states. Session callbacks and media-button intents passed to handleMediaButton end in
 * onPauseRequested, onPlayRequested or onStopRequested. Every post goes through startForeground
 * with id 1001, so each one replaces the same notification.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannelFixer;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannels;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

/**
 * Foreground media notification backed by a MediaSessionCompat. attach must run before
 * startNotification, because attach creates the session and the pause and close actions that
 * startNotification adds.
 */
public class MediaNotificationHelper extends NotificationHelper {

    private static final String TAG = "SystemMediaNotificationHelper";
    //region Actions and Notifications
    private NotificationCompat.Action pauseAction;

    private NotificationCompat.Action playAction;

    private PlaybackStateCompat.Builder playbackStateBuilder;

    private MediaSessionCompat mediaSession;

    private NotificationCompat.Action closeAction;

    @Override
    public void release() {
        if (mediaSession != null) {
            mediaSession.setActive(false);
            mediaSession.release();
            mediaSession = null;
        }
    }


    /**
     * Each button's PendingIntent is a media-button broadcast for one key (pause, play or stop),
     * which MediaButtonReceiver turns back into a call on the session callback.
     */
    private void createActions() {
        pauseAction = new NotificationCompat.Action(R.drawable.wl_background_pause_selector, "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PAUSE));

        playAction = new NotificationCompat.Action(R.drawable.wl_background_play_selector, "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY));

        closeAction = new NotificationCompat.Action(R.drawable.wl_background_close_selector, "Close",
                MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_STOP));

    }


    /**
     * Builds the session on the app context and routes media-button broadcasts to
     * MediaButtonReceiver. It starts in the playing state and installs the callback before
     * setActive(true), so the first button press already has a handler.
     */
    private void setupMediaSession() {
        final ComponentName mediaButtonReceiver = new ComponentName(service.getApplicationContext(),
                MyMediaButtonReceiver.class.getName());

        mediaSession = new MediaSessionCompat(service.getApplicationContext(), "KeepAliveService", mediaButtonReceiver, null);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(service, MediaButtonReceiver.class);

        // FLAG_IMMUTABLE keeps the media-button intent from being altered by whoever fires the
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(service, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE);
        mediaSession.setMediaButtonReceiver(pendingIntent);

        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        playbackStateBuilder = new PlaybackStateCompat.Builder();
        // setPlaybackState has already pushed this state to the session, so this line pushes the
        // same built state again.
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        mediaSession.setPlaybackState(playbackStateBuilder.build());

        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPause() {
                super.onPause();
                onPauseRequested();
            }

            @Override
            public void onPlay() {
                super.onPlay();
                onPlayRequested();
            }

            @Override
            public void onStop() {
                super.onStop();
                onStopRequested();
            }
        });
        mediaSession.setActive(true);
    }

    /**
     * Compact-view indices follow the order in which actions were added: index 0 is pause or play
     * and index 1 is close. With true both buttons show; with false only the toggle shows. The
     * session token links the notification's controls to this session.
     */
    private MediaStyle buildMediaStyle(boolean showPlayAndPauseActions) {
        MediaStyle style = new MediaStyle();
        style.setMediaSession(mediaSession.getSessionToken());
        if (showPlayAndPauseActions) {
            style.setShowActionsInCompactView(0, 1);
        } else {
            style.setShowActionsInCompactView(0);

        }
        style.setShowCancelButton(false);
        return style;
    }

    /**
     * Whatever the state, the session advertises stop, pause and play, with the position unknown
     * and a speed of 0. This needs playbackStateBuilder and mediaSession from setupMediaSession.
     */
    private void setPlaybackState(int state) {
        LoggerFacade.logDebugArgs(TAG, "setMediaPlaybackState, state=%s", state);
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY);
        } else {
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY);
        }
        playbackStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        mediaSession.setPlaybackState(playbackStateBuilder.build());
    }

    @SuppressLint("RestrictedApi")
    private void showPausedNotification() {
        LoggerFacade.logVerboseObject(TAG, "showPausedNotification");
        if (builder != null) {
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED);

            builder.mActions.clear();
            builder.addAction(this.playAction);
            builder.addAction(this.closeAction);
            NotificationChannelFixer.fixChannelId(builder);
            service.startForeground(1001, builder.build());
        }
    }

    @SuppressLint("RestrictedApi")
    private void showPlayingNotification() {
        LoggerFacade.logVerboseObject(TAG, "showPlayingNotification");
        if (builder != null) {
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);

            builder.mActions.clear();
            builder.addAction(this.pauseAction);
            builder.addAction(this.closeAction);
            NotificationChannelFixer.fixChannelId(builder);
            service.startForeground(1001, builder.build());
        }
    }
    //endregion

    @Override
    public void startNotification(String title, String message, NotificationChannels.ChannelSpec channelSpec) {
        // Each call builds a fresh builder, so actions from an earlier call are dropped.
        // pauseAction and closeAction are null unless attach has run. The timestamp set here is
        // the start time, and later pause and play reposts do not refresh it.
        builder = new NotificationCompat.Builder(service);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        builder.setContentTitle(title);
        builder.setContentText(message);

        builder.addAction(this.pauseAction);
        builder.addAction(this.closeAction);
        builder.setStyle(buildMediaStyle(true));

        //设置状态栏中的小图片，这个图片同样也是在下拉状态栏中所显示

        int iconRes = R.mipmap.wl_ic_app_logo;
        builder.setSmallIcon(iconRes);

//            setLargeIcon是设置在通知栏中的那个大(尺寸)图标
        builder.setLargeIcon(BitmapFactory.decodeResource(ServiceLocator.contextProvider.getContext().getResources(), iconRes));
        builder.setContentIntent(createContentIntent());

//            ongoing是设置在通知栏中的常驻、持久，不可滑动删除
        builder.setOngoing(true);

//            setVisibility是设置锁屏上的显示级别 VISIBILITY_PUBLIC：完全显示
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);


        // The channel comes from channelSpec first. fixChannelId below only falls back to the
        // default channel if the built notification still has none.
        builder.setChannelId(NotificationChannels.ensureChannel(channelSpec));
        prepareNotification();

        NotificationChannelFixer.fixChannelId(builder);
        // startForeground with id 1001 promotes the service, and later reposts under the same id
        // replace this notification.
        service.startForeground(1001, builder.build());
    }

    @Override
    public void handleMediaButton(Intent intent) {
        LoggerFacade.logVerboseObject(TAG, "handleMediaButtonIntent");
        // handleIntent reads the key event from the intent and dispatches it to the session
        // callback; for example, a pause key ends in onPauseRequested.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
    }

    @Override
    public void attach(KeepAliveService service) {
        // super.attach runs first so that service is set before the session and actions use it.
        super.attach(service);

        setupMediaSession();
        createActions();
    }

    @Override
    public void onGangUpStateChanged(boolean needPauseAction) {
        // needPauseAction is ignored: this always reposts the playing layout with pause and close.
        LoggerFacade.logVerboseObject(TAG, "onGangUpStateChanged");
        showPlayingNotification();
    }

    @Override
    public void showPausePlayNotification(boolean hasPauseMedia) {
        LoggerFacade.logDebugArgs(TAG, "showPausePlayNotification hasPauseMedia=%b", hasPauseMedia);
        // true shows the paused layout (play and close, session paused); false shows the playing
        // layout.
        if (hasPauseMedia) {
            showPausedNotification();
        } else {
            showPlayingNotification();
        }
    }
}

/*
 * Process-wide singleton that records whether playback has moved to the background and passes
 * notification and wake-lock work to a ServiceCallback it owns. setBackgroundPlaying stores the
 * flag and then calls every registered AppBackgroundListener synchronously on the caller's thread.
 * The deviant flag is volatile and is only stored and read. inBackground is a plain field, so a
 * reader on another thread is not guaranteed to see the latest write.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.AppBackgroundListener;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.BackgroundPlayListener;
import com.telroren.wtp.log.LoggerFacade;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackgroundPlayManager {

    private static BackgroundPlayManager instance;
    private static final String TAG = "BackgroundPlayModule";
    private boolean inBackground = false;

    private BackgroundPlayManager() {
    }

    /**
     * Creation happens lazily under the class lock, so concurrent first calls still share one
     * instance.
     */
    public static synchronized BackgroundPlayManager getInstance() {
        if (instance == null) {
            instance = new BackgroundPlayManager();
        }

        return instance;
    }

    private volatile boolean deviant = false;

    public void setControlActivityDeviant(boolean deviant) {
        LoggerFacade.logDebugArgs(TAG, "controlActivityDeviant deviant=%s", deviant);
        this.deviant = deviant;
    }

    public boolean isControlActivityDeviant() {
        return deviant;
    }

    public boolean isMediaNotified() {
        return notifier.isNotified();
    }

    public boolean isBackgroundPlaying() {
        return inBackground;
    }

    /**
     * The flag is set before the listeners run, so a listener that calls isBackgroundPlaying
     * already sees the new value.
     */
    public void setBackgroundPlaying(boolean inBackground) {
        this.inBackground = inBackground;
        notifyAppBackground(inBackground);
    }

    /**
     * Releases the notifier first, then hands null to the listener registry through
     * registerListener.
     */
    public void reset() {
        notifier.release();
        registerListener(null);
    }

    public void acquireWakeLock() {
        notifier.acquireWakeLock();
    }

    public void registerListener(BackgroundPlayListener observer) {
        ServiceRegister.listenerRegistry.register(observer);
    }

    public void updatePausePlayNotification(boolean needPauseAction) {
        this.notifier.updatePausePlayNotification(needPauseAction);
    }

    public void showRoomNotification(String presenterName, String roomId, String cover) {
        this.notifier.showRoomNotification(presenterName, roomId, cover);
    }

    public void showTitleNotification(String presenterName, String title, String cover) {
        this.notifier.showTitleNotification(presenterName, title, cover);
    }

    public void notifyPauseState(boolean isPaused) {
        this.notifier.notifyPauseState(isPaused);
    }

    /**
     * CopyOnWriteArrayList lets listeners be added while notifyAppBackground iterates; the loop
     * works on the snapshot taken when it started. Adding the same listener twice makes it fire
     * twice.
     */
    private List<AppBackgroundListener> listeners = new CopyOnWriteArrayList<>();
    private ServiceCallback notifier = new ServiceCallback();

    public void addAppBackgroundListener(AppBackgroundListener listener) {
        listeners.add(listener);
    }

    private void notifyAppBackground(boolean isBackground) {
        LoggerFacade.logDebugArgs(TAG, "notifyAppBackground:%s", isBackground);
        if (listeners == null) {
            LoggerFacade.logVerboseObject(TAG, "notifyAppBackground: fail because appBackgroundListenerList is null!");
            return;
        }

        for (AppBackgroundListener listener : listeners) {
            listener.onBackgroundChanged(isBackground);
        }
    }
}

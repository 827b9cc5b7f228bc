package com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener;

/**
 * Receives the pause, play and stop requests made from the background-play notification.
 */
public interface BackgroundPlayListener {
    void onPauseRequested();

    void onPlayRequested();

    void onStopRequested();
}

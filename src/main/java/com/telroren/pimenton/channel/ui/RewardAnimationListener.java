/*
 * Single-method callback; RewardLayout gives one to each runway so a finished runway pulls the
 * next queued gift.
 */
package com.telroren.pimenton.channel.ui;

public interface RewardAnimationListener {
    void onAnimationFinished();
}

package com.telroren.pimenton.channel.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The room's VAP (mp4 with alpha) effect-animation view. No VAP player is served to this build, so
 * it plays nothing: startPlay reports start and end to the listener, stopPlay ends early.
 */
public class VapAnimaPlayerView extends FrameLayout {

    public interface AnimListener {
        void onAnimStart();

        void onAnimEnd(boolean isError);

        void onVideoSizeChanged(int videoWidth, int videoHeight);

        void onAnimError(int errorType, @Nullable String errorMsg);
    }

    private AnimListener animListener;
    private boolean playing;

    public VapAnimaPlayerView(Context context) {
        this(context, null);
    }

    public VapAnimaPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIAnimListener(AnimListener listener) {
        animListener = listener;
    }

    public void startPlay(String path) {
        if (path == null || path.isEmpty()) {
            if (animListener != null) {
                animListener.onAnimError(1, "empty path");
                animListener.onAnimEnd(true);
            }
            return;
        }
        playing = true;
        if (animListener != null) {
            animListener.onAnimStart();
        }
        // Nothing plays: the end follows once the caller is done, as a real play's end would.
        post(this::stopPlay);
    }

    public void stopPlay() {
        if (playing) {
            playing = false;
            if (animListener != null) {
                animListener.onAnimEnd(false);
            }
        }
    }
}

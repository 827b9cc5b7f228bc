package com.telroren.pimenton.main;

import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/** A finger's tap on the screen where a view shows: the window hands it to whatever view is there. */
final class ScreenTap {
    private ScreenTap() {
    }

    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

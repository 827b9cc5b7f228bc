/*
 * Keeps floating views in a static map keyed by tag and never attaches them anywhere itself.
 * destroyAll detaches each recorded view from its parent and empties the map. All the static
 * methods lock on the class.
 */
package com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Floating views shown above the app's screens, kept by tag (for example "FLOAT_WINDOW_ROOM" for
 * the minimised voice room).
 */
public class FloatWindow {

    private static final Map<String, FloatWindow> sWindows = new LinkedHashMap<>();

    private final View view;

    private FloatWindow(View view) {
        this.view = view;
    }

    public static synchronized FloatWindow show(String tag, View view) {
        FloatWindow window = new FloatWindow(view);
        // A repeated tag replaces the entry, so get then returns the newest window.
        sWindows.put(tag, window);
        return window;
    }

    public static synchronized FloatWindow get(String tag) {
        return sWindows.get(tag);
    }

    public static synchronized void destroyAll() {
        // Iterates over a copy of the values, and the LinkedHashMap keeps the order the windows
        // were shown in.
        for (FloatWindow window : new ArrayList<>(sWindows.values())) {
            window.destroy();
        }
        sWindows.clear();
    }

    public View getView() {
        return view;
    }

    private void destroy() {
        // A view whose parent is not a ViewGroup is left as it is.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

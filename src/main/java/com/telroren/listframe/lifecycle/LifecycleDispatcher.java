/*
 * Sends each lifecycle and visibility event to every registered LifecycleListener, in the order
 * the listeners were registered. The listeners live in a CopyOnWriteArrayList, so each dispatch
 * loop walks a snapshot of the list. A listener that is added or removed inside a callback does
 * not change the loop already running. The change only shows up on the next dispatch.
 */
package com.telroren.listframe.lifecycle;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleDispatcher {

    /**
     * Duplicates are allowed. A listener added twice is called twice for every event, and one
     * removeListener call takes out only one of those copies.
     */
    private List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public void dispatchCreate(Bundle savedInstanceState) {
        for (LifecycleListener listener : listeners) {
            listener.onCreate(savedInstanceState);
        }
    }

    public void dispatchDestroy() {
        for (LifecycleListener listener : listeners) {
            listener.onDestroy();
        }
    }

    public void dispatchDestroyView() {
        for (LifecycleListener listener : listeners) {
            listener.onDestroyView();
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * The tag reaches listeners as their fragmentId argument.
     */
    public void dispatchSetup(Bundle arguments, String tag) {
        for (LifecycleListener listener : listeners) {
            listener.onSetup(arguments, tag);
        }
    }

    public void dispatchRestore(Bundle saved, String tag) {
        for (LifecycleListener listener : listeners) {
            listener.onRestore(saved, tag);
        }
    }

    public void removeListener(LifecycleListener listener) {
        // Only the first matching entry is removed. A listener that was never added is ignored.
        listeners.remove(listener);
    }

    public void addListener(LifecycleListener listener) {
        // Null is dropped here, so the dispatch loops never call a method on a null entry.
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * The arguments bundle reaches listeners through the parameter named savedInstanceState.
     */
    public void dispatchViewReady(View rootView, Bundle arguments, String tag) {
        for (LifecycleListener listener : listeners) {
            listener.onViewReady(rootView, arguments, tag);
        }
    }

    public void dispatchStart() {
        for (LifecycleListener listener : listeners) {
            listener.onStart();
        }
    }

    public void dispatchResume() {
        for (LifecycleListener listener : listeners) {
            listener.onResume();
        }
    }

    public void dispatchPause() {
        for (LifecycleListener listener : listeners) {
            listener.onPause();
        }
    }

    public void dispatchStop() {
        for (LifecycleListener listener : listeners) {
            listener.onStop();
        }
    }

    public void dispatchVisible() {
        for (LifecycleListener listener : listeners) {
            listener.onVisibleToUser();
        }
    }

    public void dispatchInvisible() {
        for (LifecycleListener listener : listeners) {
            listener.onInVisibleToUser();
        }
    }
}

/*
 * A single callback that reports whether a view has become visible or hidden.
 */
package com.telroren.listframe.lifecycle;

public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
}

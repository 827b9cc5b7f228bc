/*
 * Receives visible or invisible changes; BaseFragment both implements and notifies it.
 */
package com.telroren.pimenton.ui;

interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
}

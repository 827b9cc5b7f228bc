/*
 * Gives access to the LifecycleManager of an object such as BaseFragment.
 */
package com.telroren.pimenton.ui;

public interface LifecycleManagerOwner {
    LifecycleManager getLifecycleManager();
}

/*
 * Common contract for views that begin a login flow when tapped.
 */
package com.telroren.pimenton.login.core.view;

public interface LoginEntry {

    /**
     * 当按钮被点击时触发的行为
     */
    void startLogin();

}

package com.telroren.pimenton.permissions;

/**
 * Operations in the app that need a staff permission.
 */
public enum AppPermission {
    APP_BAN_USER
}

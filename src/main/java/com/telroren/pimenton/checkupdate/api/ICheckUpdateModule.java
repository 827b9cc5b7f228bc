package com.telroren.pimenton.checkupdate.api;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Checks the backend for a newer version of the app and offers it.
 */
public interface ICheckUpdateModule {

    /**
     * Asks the backend (intf/appver/updateInfo) for the newest version of this type of app. A newer
     * one is offered in a dialog with its download page; otherwise a check the user started
     * (manual) says the app is up to date. onDone runs when the check has ended either way.
     */
    void tryStartUpdateDialog(Activity activity, String type, int versionCode, String versionName,
                              boolean manual, Function0<Unit> onDone);
}

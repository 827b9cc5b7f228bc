/*
 * Shows one ProgressDialog over the current FlutterBoost activity. The dialog is kept in a static
 * field so that HideLoadingHandler can close it through dismiss(). Each show first closes any
 * earlier dialog, so at most one is tracked.
 */
package com.telroren.pimenton.flutter.external.handler;

import android.app.Activity;
import android.app.ProgressDialog;

import com.idlefish.flutterboost.FlutterBoost;
import com.telroren.pimenton.flutter.channel.BaseHandler;

/**
 * Shows a loading dialog over the current container: args {msg} (optional). One dialog at a time;
 * HideLoadingHandler closes it.
 */
public class ShowLoadingHandler extends BaseHandler {
    /**
     * Shared by all handler instances; it is null whenever no dialog is tracked.
     */
    static ProgressDialog dialog;

    @Override
    public void execute() {
        Activity activity = FlutterBoost.instance().currentActivity();
        // No dialog is shown on a missing or finishing activity; the call fails instead.
        if (activity == null || activity.isFinishing()) {
            fail("no activity");
            return;
        }
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(getArgs() == null ? "" : getArgs().optString("msg"));
        // The dialog is not cancelable, so the user cannot close it with the back key; only
        // dismiss() closes it.
        dialog.setCancelable(false);
        dialog.show();
        handleArguments(null);
    }

    static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was already hidden, so a later dismiss() does nothing.
            dialog = null;
        }
    }
}

/*
 * Shows a tips dialog asking the user to log in, and turns a confirm into a trip to the login
 * page. The static showLoginPage builds and shows the dialog only while its context is still
 * alive. Confirm dismisses the dialog, cancels the timeout task through BaseApp, reports a
 * guidance click and opens the login page. Cancel only dismisses and cancels the task. When the
 * timeout task runs, it logs an error and then takes the same path as a confirm.
 */
package com.telroren.pimenton.login.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telroren.pimenton.report.PageEventReporter;
import com.telroren.pimenton.router.ActToActManager;
import com.telroren.pimenton.ui.pop.BaseTipsDialog;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.OpenInstallHelper;
import com.telroren.wtp.log.LoggerFacade;
import com.telroren.wtp.util.ServiceLocator;

public class LoginDialog extends BaseTipsDialog {

    private static final String TAG = "LoginDialog";

    /** Runs when the quick login times out. */
    private final Runnable timeoutTask = () -> onTimeout();

    public LoginDialog(@NonNull Context context) {
        super(context);
        setTips("登录后才能继续");
        setOnOk(this::onLoginClicked);
        setOnCancel(this::cancelTimeout);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Install parameters are requested every time the dialog is shown, before the user makes a
        // choice.
        OpenInstallHelper.getInstallParams();
    }

    private void onLoginClicked() {
        dismiss();
        // Cancelling here stops a later run of timeoutTask from calling onLoginClicked a second
        // time after the user has already confirmed.
        BaseApp.cancelTask(timeoutTask);
        PageEventReporter.reportDeprecatedEvent(ServiceLocator.AppContextHolder.getContext(), "guidance_click_login");
        ActToActManager.toLoginPage();
    }

    private void cancelTimeout() {
        dismiss();
        BaseApp.cancelTask(timeoutTask);
    }

    public static void showLoginPage(Context context) {
        if (UiUtils.isContextDead(context)) {
            LoggerFacade.logVerboseObject(TAG, "showLoginPage context is null");
            return;
        }

        LoginDialog loginDialog = new LoginDialog(context);
        loginDialog.show();

    }

    private void onTimeout() {
        LoggerFacade.logErrorMessage(TAG, "quick login is timeOut");
        onLoginClicked();
    }

}

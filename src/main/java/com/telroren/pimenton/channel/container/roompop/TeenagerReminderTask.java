/*
 * Shows the teenager-mode reminder dialog when the live module asks for it and teenager mode is
 * off, and continues the queue when the dialog is dismissed. In every other case, including a dead
 * activity, it moves on right away.
 */
package com.telroren.pimenton.channel.container.roompop;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.ui.util.UiUtils;
import com.telroren.wtp.log.LoggerFacade;

public class TeenagerReminderTask extends PopTask<TeenagerReminderViewModel> {
    public static final String TASK_NAME = "TeenagerReminderTask";

    public TeenagerReminderTask(PopTaskBean popTaskBean, AppCompatActivity activity) {
        super(popTaskBean, activity);
    }

    @Override
    public void runNext() {
        // Only delegates to the base class, which polls and runs the next task.
        super.runNext();
    }

    @Override
    protected TeenagerReminderViewModel createViewModel(AppCompatActivity activity) {
        return null;
    }

    @Override
    public void run() {
        super.run();
        LoggerFacade.logVerboseObject(TASK_NAME, "start running");
        if (!ServiceCenter.getService(ILiveModuleService.class).isIsTeenagerPopup() || ServiceCenter.getService(ITeenagerService.class).isTeenagersMode()) {
            LoggerFacade.logErrorMessage(TASK_NAME, "run end, does not need running");
            runNext();
            return;
        }
        // When UiUtils reports the activity dead, no dialog is shown and the queue moves on.
        if (UiUtils.isActivityDead(activity)) {
            runNext();
            return;
        }
        Dialog dialog = ServiceCenter.getService(ITeenagerService.class).showTeenagerDialog(activity);
        // The listener is set before show so every dismissal of this dialog advances the queue.
        dialog.setOnDismissListener(this::onDialogDismiss);
        dialog.show();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        runNext();
    }
}

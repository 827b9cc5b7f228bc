/*
 * Shows the teenager-mode dialog that ITeenagerService provides through ServiceCenter, as one task
 * in the pop-up queue, and calls finish() only when that dialog is dismissed.
 */
package com.telroren.pimenton.home.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.wtp.log.LoggerFacade

/**
 * @description
 * <p> 青少年模式弹窗 </p>
 */
class TeenagersModeTask(iPopScheduler: IPopScheduler<AbsPopTask<*>>, activity: AppCompatActivity) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun run() {
        if (UiUtils.isActivityDead(activity)) {
            LoggerFacade.logVerboseObject(TAG, "run activity is finish")
            // This early return does not call finish(), unlike the dismissal path.
            return
        }
        val dialog = ServiceCenter.getService(ITeenagerService::class.java).showTeenagerDialog(activity)
        // Registered before show(), so even a dismissal that comes right away finishes the task;
        // this@TeenagersModeTask makes plain that the task, not the dialog, is finished.
        dialog.setOnDismissListener {
            this@TeenagersModeTask.finish()
        }
        dialog.show()
    }

    companion object {
        const val TAG = "TeenagersModeTask"
    }
}

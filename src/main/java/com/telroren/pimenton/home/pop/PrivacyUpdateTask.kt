/*
 * Shows the privacy-agreement dialog from ISafetyComplianceService, looked up through
 * ServiceCenter, as one task in the pop-up queue. run() skips a dead activity and ends the task
 * when no dialog comes back. Otherwise it registers finish() on dismissal before showing the
 * dialog, so the task closes however the dialog goes away.
 */
package com.telroren.pimenton.home.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.wtp.log.LoggerFacade

/**
 * @description
 * <p> 用户隐私更新弹窗 </p>
 */
class PrivacyUpdateTask(iPopScheduler: IPopScheduler<AbsPopTask<*>>, activity: AppCompatActivity) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun run() {
        // This early return does not call finish(), unlike the null-dialog path below.
        if (UiUtils.isActivityDead(activity)) {
            LoggerFacade.logVerboseObject(TAG, "run activity is finish")
            return
        }
        // The returned dialog is null once the policy is agreed; the task then ends at once.
        val dialog = ServiceCenter.getService(ISafetyComplianceService::class.java).createAgreementDialog(activity)
        if (dialog == null) {
            finish()
            return
        }
        dialog?.setOnDismissListener {
            finish()
        }
        dialog?.show()
    }

    companion object {
        const val TAG = "PrivacyUpdateTask"
    }
}

/*
 * Holds a place in the pop-up queue for a recommended-live dialog but shows nothing: run() logs
 * when the activity is dead and then calls finish() in every case.
 */
package com.telroren.pimenton.home.pop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.wtp.log.LoggerFacade

/**
 * @description 推荐直播弹窗，run 中仅检查 Activity 是否已结束
 */
class RecommendLiveTask(recommendData: RecommendDialogDataBean.DataBean, iPopScheduler: IPopScheduler<AbsPopTask<*>>, activity: AppCompatActivity) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {
    /**
     * Set from the constructor; run() never reads it.
     */
    var recommendData: RecommendDialogDataBean.DataBean

    init {
        this.recommendData = recommendData
    }

    /**
     * ViewModelProvider keyed on the activity returns the same MainViewModel each time for that
     * activity, so this task shares one instance with the other home pop tasks here.
     */
    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun run() {
        if (UiUtils.isActivityDead(activity)) {
            LoggerFacade.logVerboseObject(TAG, "run activity is finish")
        }
        // Nothing is shown, so the task ends here and the scheduler moves on.
        finish()
    }

    companion object {
        const val TAG = "RecommendLiveTask"
    }
}

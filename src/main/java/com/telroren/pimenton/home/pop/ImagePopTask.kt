/*
 * Shows a home-page image dialog built from a callboard entry, as one task in a pop-up queue run
 * by an IPopScheduler. run() checks the activity first, then builds the dialog from the entry's
 * image. It wires two views: the image area jumps to the entry's target, and the close button
 * closes the dialog; each reports its own event before dismissing. Any dismissal reaches the
 * dismiss listener, which calls finish(), and nothing else in this class calls finish().
 */
package com.telroren.pimenton.home.pop

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.home.MainViewModel
import com.telroren.pimenton.home.R
import com.telroren.pimenton.mvvm.pop.AbsPopTask
import com.telroren.pimenton.mvvm.pop.IPopScheduler
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.manager.JumpCommonManager
import com.telroren.pimenton.report.PageEventReporter
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.wtp.log.LoggerFacade

/**
 * @description
 * <p>首页图片弹窗</p>
 */
class ImagePopTask(callBoardBean: DiscoverInitBean.DataBean.CallboardBean, iPopScheduler: IPopScheduler<AbsPopTask<*>>, activity: AppCompatActivity) : AbsPopTask<MainViewModel>(iPopScheduler, activity) {

    /**
     * Kept for the life of the task: run() reads img for the picture, and type with typeParam for
     * the jump target.
     */
    var callBoardBean: DiscoverInitBean.DataBean.CallboardBean

    init {
        this.callBoardBean = callBoardBean
    }

    override fun createViewModel(activity: AppCompatActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun run() {
        if (UiUtils.isActivityDead(activity)) {
            LoggerFacade.logVerboseObject(TAG, "run activity is finish")
            return
        }
        val dialog = DialogUtils.createImageDialog(activity, callBoardBean.img)
        // The !! calls throw if the layout from createImageDialog lacks either of these view ids.
        dialog.findViewById<View>(R.id.campaign_dialog_ll)!!.setOnClickListener(View.OnClickListener {
            JumpCommonManager.nativeJump(activity, callBoardBean.type, callBoardBean.typeParam)
            //活动弹框点击埋点
            PageEventReporter.trackEvent("click_activity_jump")
            dialog.dismiss()
        })
        dialog.findViewById<View>(R.id.iv_close)!!.setOnClickListener(View.OnClickListener {
            PageEventReporter.trackEvent("click_activity_closed")
            dialog.dismiss()
        })
        dialog.show()
        dialog.setOnDismissListener {
            finish()
        }
    }

    companion object {
        const val TAG = "ImagePopTask"
    }
}

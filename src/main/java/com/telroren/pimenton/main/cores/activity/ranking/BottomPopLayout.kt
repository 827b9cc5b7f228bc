/*
 * Configures a popup window to sit at the bottom edge, full screen width and 464dp tall, with the
 * common_bottomPop animation style. BasePop takes it as a layout callback.
 */
package com.telroren.pimenton.main.cores.activity.ranking

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import com.telroren.pimenton.main.R
import com.telroren.pimenton.oldlib.display.DisplayUtils

object BottomPopLayout {

    fun applyLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.height = DisplayUtils.dp(464f)
        params.width = MATCH_PARENT
        params.windowAnimations = R.style.common_bottomPop
    }
}

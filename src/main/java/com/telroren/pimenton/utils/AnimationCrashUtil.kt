/*
 * Returns true when any passed view is not VISIBLE or has a width or height of zero or less, and
 * logs each problem it finds.
 */
package com.telroren.pimenton.utils

import android.view.View
import com.telroren.wtp.log.LoggerFacade

object AnimationCrashUtil {

    private const val TAG = "AnimationCrashUtil"

    /**
     * Check if the current view is a legal view size
     *
     * @return Return true whenever is Illegal value
     */
    fun checkIllegalViewSize(vararg view: View): Boolean {
        var isCrash = false
        for (v in view) {
            if (v.visibility != View.VISIBLE) {
                LoggerFacade.logErrorMessage(TAG, "$v view invisible or gone")
            }
            if (v.width <= 0 || v.height <= 0) {
                LoggerFacade.logErrorMessage(TAG, "$v view size is illegal: ${v.width} - ${v.height}")
            }
            // Stops at the first bad view, so later views go unchecked and unlogged; with no views
            // passed the result is false.
            if (v.visibility != View.VISIBLE || v.width <= 0 || v.height <= 0) {
                isCrash = true
                break
            }
        }
        if (isCrash) {
            LoggerFacade.logErrorMessage(TAG, "view size is illegal")
        }
        return isCrash
    }

}

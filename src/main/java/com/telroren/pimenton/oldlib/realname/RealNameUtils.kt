package com.telroren.pimenton.oldlib.realname

import android.app.Activity
import android.app.AlertDialog

/**
 * The notice that asks the user to pass the real-name check.
 */
object RealNameUtils {

    fun showRealNameDialog(activity: Activity, message: String) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

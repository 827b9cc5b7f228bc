/*
 * Shows a two-item list for one user and sends the chosen ban or unban operation to the server.
 * The host registers a listener and then calls showDialog. A tap runs the operation in an IO
 * coroutine. On success, the listener is called back on the main thread; on failure, the error is
 * logged and a short toast is shown.
 */
package com.telroren.pimenton.mine.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.mine.network.mineApi
import com.telroren.wtp.log.LoggerFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * User management for accounts holding APP_BAN_USER: ban or unban the user
 * (intf/userCtrl/police/op). A done operation tells the listener, which reloads the profile.
 */
class UserManagerDialog : DialogFragment() {

    interface OnUserChangedListener {
        fun onUserChanged()
    }

    /**
     * Held only in memory and not in the arguments, so a dialog the system rebuilds from saved
     * state starts without a listener.
     */
    private var listener: OnUserChangedListener? = null

    fun setOnUserChangedListener(listener: OnUserChangedListener) {
        this.listener = listener
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val userId = arguments?.getString("userId") ?: ""
        return AlertDialog.Builder(requireContext())
            .setItems(arrayOf("封禁用户", "解除封禁")) { _, which -> operate(userId, if (which == 0) "ban" else "unban") }
            .create()
    }

    private fun operate(userId: String, op: String) {
        // Captured now, so the callback goes to the listener set at tap time, even after the
        // dialog has been dismissed.
        val done = listener
        // This scope is not bound to the dialog's lifecycle, so the request keeps running after
        // the dialog closes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mineApi.blockUser(mapOf("userId" to userId, "op" to op))
                // Posting to the main looper moves the callback off the IO thread before the
                // listener runs.
                android.os.Handler(android.os.Looper.getMainLooper()).post { done?.onUserChanged() }
            } catch (e: Exception) {
                LoggerFacade.logError(TAG, "police op: ${e.message}")
                ToastUtils.showShort("操作失败")
            }
        }
    }

    companion object {
        const val TAG = "UserManagerDialog"

        @JvmStatic
        fun newInstance(userId: String, params: HashMap<String, Any?>): UserManagerDialog =
            UserManagerDialog().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                    putSerializable("params", params)
                }
            }
    }
}

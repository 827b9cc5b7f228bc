package com.telroren.pimenton.mine.viewmodel

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.telroren.pimenton.mine.network.mineApi
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.wtp.log.LoggerFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A user's profile page: the profile (userInfo), follow / unfollow, report, and the block menu.
 * Calls run off the main thread; results come back through LiveData or on the main thread.
 */
class PersonModel : AbsViewModel() {
    val userInfo = MutableLiveData<PersonnalInfoResponse>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun call(what: String, block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                LoggerFacade.logError(TAG, "$what: ${e.message}")
            }
        }
    }

    private fun onMain(action: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(action)
    }

    private var userId: String = ""

    fun loadUserInfo(userId: String) = call("getUserInfo") {
        this.userId = userId
        userInfo.postValue(mineApi.getUserInfo(mapOf("userId" to userId)))
    }

    /** The room the user is in now (empty when none). */
    fun roomId(): String? = userInfo.value?.linkMicRoomId

    fun userName(): String? = userInfo.value?.userName

    fun report(userId: String, reason: String) = call("report") {
        mineApi.report(mapOf("reportedUserId" to userId, "reason" to reason))
    }

    /** What the user-management dialog needs to act on this user: id and name. */
    fun manageParams(): HashMap<String, Any?> =
        hashMapOf("userId" to userId, "userName" to userName())

    fun follow(userId: String, onDone: () -> Unit) = call("follow") {
        mineApi.follow(mapOf("userId" to userId))
        onMain(onDone)
    }

    fun unfollow(userId: String, onDone: () -> Unit) = call("unfollow") {
        mineApi.unfollow(mapOf("userId" to userId))
        onMain(onDone)
    }

    /** The "more" menu: block or unblock the user's private messages. */
    fun showMoreMenu(userId: String, activity: Activity, onBlocked: () -> Unit, onUnblocked: () -> Unit) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("屏蔽私信", "解除屏蔽")) { _, which ->
                if (which == 0) {
                    call("addBan") { mineApi.addBanSingleIMUser(mapOf("userId" to userId)); onMain(onBlocked) }
                } else {
                    call("removeBan") { mineApi.removeBanSingleIMUser(mapOf("userId" to userId)); onMain(onUnblocked) }
                }
            }
            .show()
    }

    override fun onCleared() {
        scope.cancel()
    }

    companion object {
        const val TAG = "PersonModel"
    }
}

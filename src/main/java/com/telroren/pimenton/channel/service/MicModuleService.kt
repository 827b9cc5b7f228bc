/*
 * Routes mic actions that other modules ask for. Actions on a uid's seat run on the room page's
 * mic list fragment. Invite answers and hold-up go to RoomRepository on a main-thread coroutine
 * scope. A 200 answer makes the room view model reload the room info, and any other answer toasts
 * its message. The hat record id lives only in this instance.
 */
package com.telroren.pimenton.channel.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.mic.AbsMicFragment
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.userinfo.api.IUserModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Seat actions on one user go to the room page's mic fragment (ILiveUIService), which finds the
 * user's seat; invitations and holding a user up go to the backend, and the seats are read again.
 * Closing one's own mic stops sending one's voice (the mic view model) rather than banning a seat.
 */
class MicModuleService : AbsXService(), IMicModuleService {

    private val repository = RoomRepository()
    /**
     * SupervisorJob keeps one failed request from cancelling the scope for later ones; Main lets
     * the toast and the room refresh touch the UI directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Stays empty until setHatRecordId runs; the activity passed to the getter and the setter
     * plays no part.
     */
    private var hatRecordId: String = ""

    private val live: ILiveModuleService
        get() = ServiceCenter.getService(ILiveModuleService::class.java)

    /**
     * When the room page has no mic list fragment, the action is dropped with no error.
     */
    private fun mics(action: AbsMicFragment<*, *>.() -> Unit) {
        ServiceCenter.getService(ILiveUIService::class.java).micListFragment?.action()
    }

    /**
     * Nothing launches without a room id. Only the status half of the pair is read. A 200
     * refreshes the room only when the context is a FragmentActivity, and a failure with a null
     * message shows nothing.
     */
    private fun send(context: Context, call: suspend () -> Pair<Any?, com.telroren.pimenton.channel.core.repository.ErrorMsg>) {
        val roomId = live.roomId ?: return
        scope.launch {
            val status = call().second
            if (status.code == 200) {
                (context as? FragmentActivity)?.let { live.getRoomViewModel(it).refreshRoomInfo(roomId) }
            } else {
                status.msg?.showToast()
            }
        }
    }

    /** type 1 accepts, 2 refuses. */
    override fun handleInvite(accept: Boolean, activity: Activity) = send(activity) {
        repository.handleInvite(mapOf("roomId" to (live.roomId ?: ""), "type" to if (accept) 1 else 2))
    }

    override fun getHatRecordId(activity: Activity): String = hatRecordId

    override fun setHatRecordId(recordId: String, activity: Activity) {
        hatRecordId = recordId
    }

    override fun unbanMic(uid: String, context: Context) = mics { unlockMicByUid(uid) }

    override fun dropMic(uid: String, context: Context) = mics { dropMicByUid(uid) }

    override fun banMic(uid: String, context: Context) = mics {
        // The uid is compared with the local user id in its string form, so both must use the same
        // text.
        if (uid == ServiceCenter.getService(IUserModule::class.java).userId.toString()) {
            micViewModel?.setSpeakEnabled(false)
        } else {
            banMicByUid(uid)
        }
    }

    override fun holdUpMic(uid: String, context: Context) = send(context) {
        repository.holdUpMic(mapOf("roomId" to (live.roomId ?: ""), "userId" to uid))
    }

    override fun offMic(uid: String, context: Context) = mics { offMicByUid(uid) }

    /**
     * Hands the uid to the fragment's kickOffMic.
     */
    override fun lockMic(uid: String, context: Context) = mics { kickOffMic(uid) }
}

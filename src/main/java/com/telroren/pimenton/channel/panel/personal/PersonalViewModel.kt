package com.telroren.pimenton.channel.panel.personal

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import com.telroren.pimenton.channel.core.repository.ErrorMsg
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.service.LiveModule
import com.telroren.pimenton.mvvm.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The user card's requests on the user it shows: report, room operations (operateType 1 speech
 * ban, 2 room blacklist, 3 small horn, 4 big horn; time in minutes), room roles and clearing his
 * love value. A refused request shows the backend's message.
 */
class PersonalViewModel : ViewModel() {

    private val repository = RoomRepository()

    // Not cancelled with the card: a request sent as the card closes still reaches the backend.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun report(uid: String, reason: String) {
        scope.launch {
            repository.reportCommit(ArrayMap<String, Any>().apply {
                put("reportUserId", uid)
                put("reason", reason)
            })
        }
    }

    @JvmOverloads
    fun operateUser(roomId: String?, uid: String, type: Int, time: String? = null) = send {
        val map = mutableMapOf<String, Any>("roomId" to (roomId ?: ""), "userId" to uid, "operateType" to type)
        time?.let { map["time"] = it }
        repository.addRoomOperation(map)
    }

    fun cancelOperateUser(roomId: String?, uid: String, type: Int) = send {
        repository.cancelRoomOperation(mapOf("roomId" to (roomId ?: ""), "userId" to uid, "operateType" to type))
    }

    /** The room's roles change: the user's own role is read again once the backend has it. */
    fun setManager(roomId: String?, uid: String, role: Int) = send({ LiveModule.reloadRole() }) {
        repository.setRoomRole(mapOf("roomId" to (roomId ?: ""), "userId" to uid, "role" to role))
    }

    fun removeManager(roomId: String?, uid: String) = send({ LiveModule.reloadRole() }) {
        repository.removeRoomRole(mapOf("roomId" to (roomId ?: ""), "userId" to uid))
    }

    fun clearLove(uid: String) {
        scope.launch { repository.loveCleanByUserId(mapOf("userId" to uid)) }
    }

    /** Sends the call; a refusal shows the backend's message, a success runs onSuccess. */
    private fun send(onSuccess: () -> Unit = {}, call: suspend () -> Pair<Any?, ErrorMsg>) {
        scope.launch {
            val status = call().second
            if (status.code != 200) {
                status.msg?.showToast()
            } else {
                onSuccess()
            }
        }
    }
}
